/*
 * Holds an immutable set of home-access and scheduling details with value-based equality, hashing
 * and string form, plus a Builder to create or copy them. The Builder gathers fields, checks that
 * keyMode was set, and builds a SchedulingInfoImpl; toBuilder goes the other way by copying every
 * accessor of an existing instance into a new Builder. Fields are only assigned in the
 * constructor, so an instance does not change after build.
 */
package com.lanvaria.wagandroid554504.ui.getin;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.WagServiceType;

/**
 * Implements every accessor of SchedulingInfo over private final fields, leaving the Parcel
 * methods to SchedulingInfoImpl.
 */
abstract class SchedulingInfoBase extends SchedulingInfo {
  private final String lockboxCode;
  /**
   * The only primitive field, so it cannot be null and is the one property the Builder insists on.
   */
  private final @SchedulingInfo.KeyMode int keyMode;
  private final String gateCode;
  private final String gateNotes;
  private final String aptNumber;
  private final String dogNotes;
  private final String accessNotes;
  private final String source;
  private final WagServiceType serviceType;

  /**
   * Stores each argument as given with no null or range checks, so keyMode is not checked against
   * the KeyMode values here.
   */
  public SchedulingInfoBase(
      @Nullable String lockboxCode,
      @SchedulingInfo.KeyMode int keyMode,
      @Nullable String gateCode,
      @Nullable String gateNotes,
      @Nullable String aptNumber,
      @Nullable String dogNotes,
      @Nullable String accessNotes,
      @Nullable @SchedulingInfo.Source String source,
      @Nullable WagServiceType serviceType) {
    this.lockboxCode = lockboxCode;
    this.keyMode = keyMode;
    this.gateCode = gateCode;
    this.gateNotes = gateNotes;
    this.aptNumber = aptNumber;
    this.dogNotes = dogNotes;
    this.accessNotes = accessNotes;
    this.source = source;
    this.serviceType = serviceType;
  }

  @Nullable
  @Override
  public String lockboxCode() {
    return lockboxCode;
  }

  @SchedulingInfo.KeyMode
  @Override
  public int keyMode() {
    return keyMode;
  }

  @Nullable
  @Override
  public String gateCode() {
    return gateCode;
  }

  @Nullable
  @Override
  public String gateNotes() {
    return gateNotes;
  }

  @Nullable
  @Override
  public String aptNumber() {
    return aptNumber;
  }

  @Nullable
  @Override
  public String dogNotes() {
    return dogNotes;
  }

  @Nullable
  @Override
  public String accessNotes() {
    return accessNotes;
  }

  @Nullable
  @SchedulingInfo.Source
  @Override
  public String source() {
    return source;
  }

  @Nullable
  @Override
  public WagServiceType serviceType() {
    return serviceType;
  }

  @Override
  public String toString() {
    return "SchedulingInfo{"
        + "lockboxCode=" + lockboxCode + ", "
        + "keyMode=" + keyMode + ", "
        + "gateCode=" + gateCode + ", "
        + "gateNotes=" + gateNotes + ", "
        + "aptNumber=" + aptNumber + ", "
        + "dogNotes=" + dogNotes + ", "
        + "accessNotes=" + accessNotes + ", "
        + "source=" + source + ", "
        + "serviceType=" + serviceType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SchedulingInfo through its accessors, not just this class, so another
    // implementation holding equal values counts as equal.
    if (o instanceof SchedulingInfo) {
      SchedulingInfo that = (SchedulingInfo) o;
      // Each nullable field matches when both sides are null or equals agrees; keyMode is compared
      // with ==.
      return ((this.lockboxCode == null) ? (that.lockboxCode() == null) : this.lockboxCode.equals(that.lockboxCode()))
          && (this.keyMode == that.keyMode())
          && ((this.gateCode == null) ? (that.gateCode() == null) : this.gateCode.equals(that.gateCode()))
          && ((this.gateNotes == null) ? (that.gateNotes() == null) : this.gateNotes.equals(that.gateNotes()))
          && ((this.aptNumber == null) ? (that.aptNumber() == null) : this.aptNumber.equals(that.aptNumber()))
          && ((this.dogNotes == null) ? (that.dogNotes() == null) : this.dogNotes.equals(that.dogNotes()))
          && ((this.accessNotes == null) ? (that.accessNotes() == null) : this.accessNotes.equals(that.accessNotes()))
          && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
          && ((this.serviceType == null) ? (that.serviceType() == null) : this.serviceType.equals(that.serviceType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before mixing each field, multiplies by 1000003 and then XORs in the field's hash, null
    // counting as 0; fields go in the same order equals checks them, and int overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (lockboxCode == null) ? 0 : lockboxCode.hashCode();
    // Example: after the first step h$ is 1000003; a null lockboxCode leaves it unchanged, and
    // multiplying again gives 1000006000009, which wraps to -721379959 as an int.
    h$ *= 1000003;
    h$ ^= keyMode;
    h$ *= 1000003;
    h$ ^= (gateCode == null) ? 0 : gateCode.hashCode();
    h$ *= 1000003;
    h$ ^= (gateNotes == null) ? 0 : gateNotes.hashCode();
    h$ *= 1000003;
    h$ ^= (aptNumber == null) ? 0 : aptNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (dogNotes == null) ? 0 : dogNotes.hashCode();
    h$ *= 1000003;
    h$ ^= (accessNotes == null) ? 0 : accessNotes.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    h$ *= 1000003;
    h$ ^= (serviceType == null) ? 0 : serviceType.hashCode();
    return h$;
  }

  @Override
  public SchedulingInfo.Builder toBuilder() {
    // Returns a Builder already holding every value and marked as having keyMode, so build()
    // succeeds on it without further calls.
    return new Builder(this);
  }

  public static class Builder extends SchedulingInfo.Builder {
    private String lockboxCode;
    private int keyMode;
    private String gateCode;
    private String gateNotes;
    private String aptNumber;
    private String dogNotes;
    private String accessNotes;
    private String source;
    private WagServiceType serviceType;
    /**
     * Bit 0 records whether keyMode was set; no other bit is ever used, so the byte is either 0 or
     * 1.
     */
    private byte setFlags;
    public Builder() {
    }
    /**
     * Copies all nine values from an existing instance; the parameter shares its name with the
     * source field, so this.source is the field and source.source() the copied value.
     */
    private Builder(SchedulingInfo source) {
      this.lockboxCode = source.lockboxCode();
      this.keyMode = source.keyMode();
      this.gateCode = source.gateCode();
      this.gateNotes = source.gateNotes();
      this.aptNumber = source.aptNumber();
      this.dogNotes = source.dogNotes();
      this.accessNotes = source.accessNotes();
      this.source = source.source();
      this.serviceType = source.serviceType();
      setFlags = 1;
    }
    @Override
    public SchedulingInfo.Builder lockboxCode(@Nullable String lockboxCode) {
      this.lockboxCode = lockboxCode;
      return this;
    }
    @Override
    public SchedulingInfo.Builder keyMode(@SchedulingInfo.KeyMode int keyMode) {
      this.keyMode = keyMode;
      // Only this setter touches setFlags; the nullable fields default to null and are never
      // required.
      setFlags |= 1;
      return this;
    }
    @Override
    public SchedulingInfo.Builder gateCode(@Nullable String gateCode) {
      this.gateCode = gateCode;
      return this;
    }
    @Override
    public SchedulingInfo.Builder gateNotes(@Nullable String gateNotes) {
      this.gateNotes = gateNotes;
      return this;
    }
    @Override
    public SchedulingInfo.Builder aptNumber(@Nullable String aptNumber) {
      this.aptNumber = aptNumber;
      return this;
    }
    @Override
    public SchedulingInfo.Builder dogNotes(@Nullable String dogNotes) {
      this.dogNotes = dogNotes;
      return this;
    }
    @Override
    public SchedulingInfo.Builder accessNotes(@Nullable String accessNotes) {
      this.accessNotes = accessNotes;
      return this;
    }
    @Override
    public SchedulingInfo.Builder source(@Nullable @SchedulingInfo.Source String source) {
      this.source = source;
      return this;
    }
    @Override
    public SchedulingInfo.Builder serviceType(@Nullable WagServiceType serviceType) {
      this.serviceType = serviceType;
      return this;
    }
    @Override
    public SchedulingInfo build() {
      // With keyMode unset, building throws IllegalStateException whose message reads Missing
      // required properties: keyMode.
      if (setFlags != 1) {
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
          builder.append(" keyMode");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      // Values are handed over as they stand, so later setter calls on this Builder change only
      // what a further build() returns.
      return new SchedulingInfoImpl(
          this.lockboxCode,
          this.keyMode,
          this.gateCode,
          this.gateNotes,
          this.aptNumber,
          this.dogNotes,
          this.accessNotes,
          this.source,
          this.serviceType);
    }
  }

}
