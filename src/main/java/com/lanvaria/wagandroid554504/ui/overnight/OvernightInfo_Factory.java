/*
 * Dagger factory that creates OvernightInfo through its no-argument constructor. get and
 * newInstance build a new object on every call, and create returns one shared factory held by the
 * InstanceHolder class, which the JVM loads on first use.
 */
package com.lanvaria.wagandroid554504.ui.overnight;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lanvaria.wagandroid554504.ui.booking.BookingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvernightInfo_Factory implements Factory<OvernightInfo> {
  @Override
  public OvernightInfo get() {
    return newInstance();
  }

  public static OvernightInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvernightInfo newInstance() {
    return new OvernightInfo();
  }

  public static final class InstanceHolder {
    private static final OvernightInfo_Factory INSTANCE = new OvernightInfo_Factory();

    private InstanceHolder() {
    }
  }
}
