/*
 * Describes one sign-up and first-run template payload. Gson fills it from the JSON keys named in
 * each SerializedName, and Room stores it as one row of signup_and_fwe_template_table. Every field
 * is a public mutable column with no logic, so Gson, Room and callers all read and write the
 * fields directly.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "signup_and_fwe_template_table")
public class SignUpAndFWETemplateResponse {

	/**
	 * This is the table's primary key, so templates with equal campaign values occupy one row. The
	 * empty-string initializer keeps the key non-null when the JSON lacks "~campaign". It also
	 * means every template without that key shares the key "".
	 */
	@NonNull
	@SerializedName("~campaign")
	@PrimaryKey()
	public String campaign = "";

	/**
	 * The Java name does not follow the JSON key: this field holds the "~channel" value, and the
	 * next field holds "~feature".
	 */
	@SerializedName("~channel")
	public String utmSource;

	@SerializedName("~feature")
	public String utmMedium;

	@SerializedName("adid")
	public String adid;

	@SerializedName("$canonical_url")
	public String $canonicalUrl;

	@SerializedName("$custom_sms_text")
	public String $customSmsText;

	@SerializedName("$marketing_title")
	public String $marketingTitle;

	@SerializedName("$og_app_id")
	public String $ogAppId;

	@SerializedName("$og_image_url")
	public String $ogImageURL;

	@SerializedName("$og_type")
	public String $ogType;

	/**
	 * This is boxed rather than primitive so that a missing key stays null and can be told apart
	 * from an explicit false. The marketing and creationSource fields below follow the same rule.
	 */
	@SerializedName("$one_time_use")
	public Boolean $oneTimeUse;

	@SerializedName("$twitter_card")
	public String $twitterCard;

	@SerializedName("$twitter_description")
	public String $twitterDescription;

	@SerializedName("$twitter_site")
	public String $twitterSite;

	@SerializedName("$twitter_title")
	public String $twitterTitle;

	@SerializedName("ad_group")
	public String adGroup;

	@SerializedName("ad_creative")
	public String adCreative;

	@SerializedName("applicant_email")
	public String applicantEmail;

	@SerializedName("applicant_name")
	public String applicantName;

	@SerializedName("branch_splash_screen")
	public String branchSplashScreen;

	@SerializedName("custom_fwe_fullscreen")
	public String customFweFullscreen;

	@SerializedName("fwe-button-color")
	public String fweButtonColor;

	@SerializedName("fwe-button-cta-text-color")
	public String fweButtonCtaTextColor;

	@SerializedName("fwe-button-cta")
	public String fweButtonCta;

	@SerializedName("fwe-decline-text-color")
	public String fweDeclineTextColor;

	@SerializedName("fwe-headline-text-color")
	public String fweHeadlineTextColor;

	@SerializedName("gclid")
	public String gclid;

	@SerializedName("walker_uuid")
	@Nullable
	public String walkerId;

	@SerializedName("walker_name")
	@Nullable
	public String walkerName;

	@SerializedName("walker_image_url")
	public String walkerImageUrl;

	@SerializedName("dlwag")
	public String dlwag;

	@SerializedName("fwe-headline-text")
	public String fweHeadlineText;

	@SerializedName("fwe-decline-copy")
	public String fweDeclineCopy;

	@SerializedName("fwe-image-url")
	public String fweImageUrl;

	@SerializedName("headline_text")
	public String headLineText;

	@SerializedName("+url")
	public String url;

	@SerializedName("signup_cta_deeplink")
	public String signupCtaDeeplink;

	@SerializedName("signup_image")
	public String signup_image;

	@SerializedName("~marketing")
	public Boolean marketing;

	@SerializedName("promo_code")
	public String promoCode;

	@SerializedName("utm_content")
	public String utmContent;

	@SerializedName("utm_term")
	public String utmTerm;

	@SerializedName("~creation_source")
	public Integer creationSource;

	@SerializedName("splash-title-text-color")
	public String splashTitleTextColor;

	@SerializedName("~id")
	public String id;

}
