/*
 * A Parcelable holder for a walk report passed between screens. The walk, optional source, invoice
 * endpoint and feature flags are fixed at construction. The rating, anonymity choice, receipt
 * email and tip are set afterwards and travel with it. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.model.FeatureFlags;
import com.lanvaria.wagandroid554504.model.Walk;

public class Report implements Parcelable {

	public static final Creator CREATOR = new Creator() {
		@Override
		public Report createFromParcel(Parcel in) {
			return new Report(in);
		}

		@Override
		public Report[] newArray(int size) {
			return new Report[size];
		}
	};

	public final Walk walk;
	@Nullable
	public final String sourcePastWalks;
	@Nullable
	public final String invoiceEndpoint;
	@Nullable
	public final FeatureFlags featureFlags;
	private int rating;
	private boolean isAnonymousChecked;
	private String receiptEmail;
	/**
	 * The tip fields are boxed and can be set to null; writeToParcel writes null as 0 or 0f, so a
	 * round trip turns null into zero.
	 */
	public Integer tipType = 0;
	public Float tipAmount = 0f;

	public Report(Walk walk, @Nullable final FeatureFlags featureFlags) {
		this(walk, null, null, featureFlags);
	}

	public Report(Walk walk,
				  @Nullable final FeatureFlags featureFlags,
				  @Nullable String sourcePastWalks) {
		this(walk, sourcePastWalks, null, featureFlags);
	}

	public Report(Walk walk, @Nullable String sourcePastWalks, @Nullable String invoiceEndpoint) {
		this(walk, sourcePastWalks, invoiceEndpoint, null);
	}

	/**
	 * Every other constructor delegates here, passing null for each value it leaves out. The
	 * mutable fields start at their defaults: rating 0, not anonymous, no email.
	 */
	public Report(Walk walk,
				  @Nullable String sourcePastWalks,
				  @Nullable String invoiceEndpoint,
				  @Nullable FeatureFlags featureFlags) {
		this.walk = walk;
		this.sourcePastWalks = sourcePastWalks;
		this.invoiceEndpoint = invoiceEndpoint;
		this.featureFlags = featureFlags;
	}

	public Report(Parcel in) {
		walk = in.readParcelable(Walk.class.getClassLoader());
		sourcePastWalks = in.readString();
		invoiceEndpoint = in.readString();
		rating = in.readInt();
		// The boolean travels as a byte, where 1 reads back as true and anything else reads back
		// as false.
		isAnonymousChecked = in.readByte() == 1;
		receiptEmail = in.readString();
		featureFlags = in.readParcelable(Walk.class.getClassLoader());
		tipType = in.readInt();
		tipAmount = in.readFloat();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Nullable
	public FeatureFlags getFeatureFlags() {
		return featureFlags;
	}

	public int getRating() {
		return rating;
	}

	public String getReceiptEmail() {
		return receiptEmail;
	}

	public boolean isAnonymousChecked() {
		return isAnonymousChecked;
	}

	public void setAnonymousChecked(boolean anonymousChecked) {
		isAnonymousChecked = anonymousChecked;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setReceiptEmail(String receiptEmail) {
		this.receiptEmail = receiptEmail;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match Report(Parcel) field by field, so a new field needs the same
		// position in both methods.
		dest.writeParcelable(walk, 0);
		dest.writeString(sourcePastWalks);
		dest.writeString(invoiceEndpoint);
		dest.writeInt(rating);
		dest.writeByte((byte)(isAnonymousChecked ? 1 : 0));
		dest.writeString(receiptEmail);
		dest.writeParcelable(featureFlags, 0);
		dest.writeInt(tipType != null ? tipType : 0);
		dest.writeFloat(tipAmount != null ? tipAmount : 0f);
	}
}
