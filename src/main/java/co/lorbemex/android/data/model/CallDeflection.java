/*
 * Holds which call-deflection channels are enabled (scheduled call, email, voicemail, phone) and
 * the phone number. JSON maps into it by the SerializedKey names, and it is passed between Android
 * components as a Parcelable. The phone channel only counts as enabled when a non-empty number is
 * also present.
 */
package co.lorbemex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import co.lorbemex.android.SerializedKey;

public class CallDeflection implements Parcelable {

  @SerializedKey("scheduled_call")
  private boolean scheduledCallEnabled;

  @SerializedKey("email")
  private boolean emailEnabled;

  @SerializedKey("voicemail")
  private boolean voicemailEnabled;

  @SerializedKey("phone")
  private boolean phoneEnabled;

  @SerializedKey("phone_number")
  private String phoneNumber;

  public static final Creator<CallDeflection> CREATOR = new Creator<CallDeflection>() {
    @Override
    public CallDeflection createFromParcel(Parcel in) {
      return new CallDeflection(in);
    }

    @Override
    public CallDeflection[] newArray(int size) {
      return new CallDeflection[size];
    }
  };

  /**
   * Kept from removal by code shrinking so reflective deserialization can still create instances.
   */
  @Keep
  public CallDeflection() {
  }

  private CallDeflection(Parcel in) {
    // Fields are read in exactly the order writeToParcel writes them; changing one side without
    // the other would misassign the flags and the number.
    scheduledCallEnabled = in.readByte() != 0;
    emailEnabled = in.readByte() != 0;
    voicemailEnabled = in.readByte() != 0;
    phoneEnabled = in.readByte() != 0;
    phoneNumber = in.readString();
  }

  public boolean hasEnabledChannel() {
    // Uses isPhoneEnabled rather than the raw flag, so a phone flag with an empty or null number
    // does not count as an available channel.
    return isEmailEnabled() || isScheduledCallEnabled() || isVoicemailEnabled()
        || isPhoneEnabled();
  }

  public boolean isEmailEnabled() {
    return emailEnabled;
  }

  public boolean isScheduledCallEnabled() {
    return scheduledCallEnabled;
  }

  public boolean isVoicemailEnabled() {
    return voicemailEnabled;
  }

  public boolean isPhoneEnabled() {
    return phoneEnabled && !TextUtils.isEmpty(phoneNumber);
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans are written as one byte each (1 or 0) because they are read back with readByte() !=
    // 0.
    dest.writeByte((byte) (scheduledCallEnabled ? 1 : 0));
    dest.writeByte((byte) (emailEnabled ? 1 : 0));
    dest.writeByte((byte) (voicemailEnabled ? 1 : 0));
    dest.writeByte((byte) (phoneEnabled ? 1 : 0));
    dest.writeString(phoneNumber);
  }
}
