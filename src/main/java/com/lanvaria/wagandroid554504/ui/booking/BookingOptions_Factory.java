/*
 * Dagger factory for BookingOptions. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a fresh BookingOptions on every call. Reuse
 * within BookingScope therefore comes from the component that caches the result, not from this
 * class.
 */
package com.lanvaria.wagandroid554504.ui.booking;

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
public final class BookingOptions_Factory implements Factory<BookingOptions> {
  @Override
  public BookingOptions get() {
    return newInstance();
  }

  public static BookingOptions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingOptions newInstance() {
    return new BookingOptions();
  }

  public static final class InstanceHolder {
    private static final BookingOptions_Factory INSTANCE = new BookingOptions_Factory();

    private InstanceHolder() {
    }
  }
}
