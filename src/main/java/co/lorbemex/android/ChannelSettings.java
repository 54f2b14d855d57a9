/*
 * Channel configuration read from serialized keys. It adds to Channel the instant, scheduled and
 * voicemail options, a recording option, a phone number and a deflection type. All fields are
 * nullable boxes or strings with plain getters, and the has- checks treat null and empty strings
 * alike.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.channel.Channel;

import org.jetbrains.annotations.Nullable;

public final class ChannelSettings extends Channel {
  @SerializedKey("instant_enabled") @Nullable private Boolean isInstantEnabled;
  @SerializedKey("recording_option") @Nullable private String recordingOption;
  @SerializedKey("schedule_enabled") @Nullable private Boolean isScheduleEnabled;
  /**
   * Read from schedule_deflection_type, not from a plain deflection key.
   */
  @SerializedKey("schedule_deflection_type") @Nullable private String deflectionType;
  @SerializedKey("phone_number") @Nullable private String phoneNumber;
  @SerializedKey("voicemail_enabled") @Nullable private Boolean voicemailEnabled;
  @SerializedKey("voicemail_reason") @Nullable private String voicemailReason;

  @Nullable public final String getDeflectionType() {
    return deflectionType;
  }

  @Nullable public final String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable public final String getRecordingOption() {
    return recordingOption;
  }

  @Nullable public final String getVoicemailReason() {
    return voicemailReason;
  }

  @Nullable public final Boolean getInstantEnabled() {
    return isInstantEnabled;
  }

  /**
   * False for null or "". A number made only of whitespace still counts.
   */
  public final boolean hasPhoneNumber() {
    return phoneNumber != null && phoneNumber.length() != 0;
  }

  @Nullable public final Boolean getScheduleEnabled() {
    return isScheduleEnabled;
  }

  public final boolean hasVoicemailReason() {
    return voicemailReason != null && voicemailReason.length() != 0;
  }
}
