/*
 * Gathers shared literals: bundle and shared-preference keys, web page addresses, activity and
 * permission request codes, media types, and two enums that pair each lockbox type or status with
 * an integer code. The class is marked deprecated and holds no logic apart from the enums'
 * getters.
 */
package com.lanvaria.wagandroid554504.constants;

@Deprecated
public class Constants {

    /**
     * Patterns in SimpleDateFormat letter syntax for a date alone, a 24-hour time of day alone,
     * and both joined by a space.
     */
    public static final String[] DATE_FORMATS = {
            "yyyy-MM-dd",
            "HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss"
    };

    /**
     * Sentinel for an int with no value yet, so a real value of -1 cannot be told apart from
     * unset.
     */
    public static final int DEFAULT_INT = -1;
    public static final String DEFAULT_STRING = "";
    public static final int DAYS_IN_WEEK = 7;

    public static final String BUNDLE_PROFILE_ADDRESS = "profile_address";
    public static final String BUNDLE_PROFILE_APT = "profile_apt";
    public static final String BUNDLE_PROFILE_ZIP = "profile_zip";
    public static final String BUNDLE_SHOW_PHONE_ON_ADDRESS_PAGE = "phone_on_address_page";
    public static final String USER_DATA = "user_data";
    public static final String BUNDLE_PHONE = "phone";
    public static final String BUNDLE_EMAIL = "email";
    public static final String TOS_URL = "https://wagwalking.com/terms?plain=1";
    public static final String PP_URL = "https://wagwalking.com/privacy?plain=1";
    public static final String WAG_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.lanvaria.wagandroid554504";
    /**
     * Holds the same string as BUNDLE_PHONE, just as ACTIONABLE_CS_EMAIL_ME matches BUNDLE_EMAIL,
     * so the paired names are interchangeable wherever the strings are compared.
     */
    public static final String ACTIONABLE_CS_CALL_ME = "phone";
    public static final String ACTIONABLE_CS_EMAIL_ME = "email";
    public static final String BUNDLE_FB_SKIP_SIGNUP_PAGE = "fb_skip_signup_page";
    public static final String BUNDLE_SHOW_EMAIL_MISSING_SIGNUP_PAGE = "email_missing_signup_page";
    public static final String BUNDLE_FROM_FACEBOOK_FLOW = "from_facebook_flow";
    public static final String SHARED_PREFS_CITY_FROM_SIGNUP_FLOW = "city_from_signup_flow";

    public static final String BUNDLE_START_DATE = "startDate";

    public static final String SHARED_PREFS_TAKEOVER_WALKER_NAME = "home_take_over_walker_name";
    public static final String SHARED_PREFS_TAKEOVER_WALKER_ID = "home_take_over_walker_id";
    public static final String SHARED_PREFS_TAKEOVER_WALKER_PHONE = "home_take_over_walker_phone";
    public static final String SHARED_PREFS_TAKEOVER_WALK_AVATAR = "home_take_over_walker_avatar";
    public static final String SHARED_PREFS_TAKEOVER_WALK_ID = "home_take_over_walk_id";
    public static final String SHARED_PREFS_EXTENSION_DURATION = "home_take_over_extension_duration";
    public static final String SHARED_PREFS_HOME_TAKE_OVER = "home_take_over";
    public static final String SHARED_PREFS_TAKEOVER_CHAT_ENABLED = "home_take_over_chat_enabled";
    public static final String SHARED_PREFS_SCHEDULE_ID = "schedule_id";

    public static final String BUNDLE_WALKER_NAME = "walker_name";
    public static final String BUNDLE_CANCELLATION_REASONS = "cancellation_reasons";
    public static final String BUNDLE_CANCELLATION_AMOUNT = "cancellation_amount";
    public static final String BUNDLE_DUPE_CREATED_AT_TIME = "dupe_created_at_time";
    public static final String BUNDLE_DUPE_WALK_TIME = "dupe_walk_time";
    public static final String BUNDLE_DUPE_WALK_TYPE = "dupe_walk_type";
    public static final String BUNDLE_DUPE_IS_ASAP = "dupe_is_asap";
    public static final String BUNDLE_INVITE_REWARDS = "invite_rewards";
    public static final String BUNDLE_MULTIPLE_SERVICES_DATE_LIST = "multiple_services_date_list";

    public static final String BUNDLE_DOG_NAME = "dog_name";
    public static final String BUNDLE_DOG_BREED = "dog_breed";
    public static final String BUNDLE_DOG_AGE = "dog_age";
    public static final String BUNDLE_DOG_INDEX = "dog_index";

    public static final String BUNDLE_CREDITS_REFILL_CREDITS = "credits";
    public static final String BUNDLE_CREDITS_REFILL_COST = "cost";

    public static final String USER_ENDPOINT = "dev_endpoint";
    /** Where ServerDeployDetailsActivity reads the deploy list when set, as dev_endpoint sets the API's server. */
    public static final String SERVERS_DEPLOY_ENDPOINT = "servers_deploy_endpoint";
    public static final String PRODUCTION_FLAVOR = "production";
    public static final String STAGING_FLAVOR = "staging";

    /**
     * Symbol and ISO 4217 code for the one currency these constants name.
     */
    public static final String CURRENCY_SYMBOL = "$";
    public static final String CURRENCY = "USD";

    /**
     * Activity result request codes. Each pair here and below uses distinct values so a result
     * callback can tell them apart, and all stay within the lower 16 bits that androidx fragment
     * request codes are limited to.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1337;
    public static final int REQUEST_GALLERY_IMAGE = 1338;

    //Permissions request codes
    public static final int REQUEST_CODE_CAMERA_PERMISSIONS = 3557;
    public static final int REQUEST_CODE_GALLERY_PERMISSIONS = 3667;

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    /**
     * MIME type strings; the file extension below keeps its leading dot.
     */
    public static final String HTTP_MEDIA_TYPE_VIDEO = "video/mp4";
    public static final String HTTP_MEDIA_TYPE_JPEG = "image/jpeg";
    public static final String JPEG_FILE_EXTENSION = ".jpg";

    //Activity Request numbers
    public static final int REQUEST_ADD_CREDIT_CARD = 2273;
    public static final int REQUEST_SELECT_CREDIT_CARD = 3273;

    public static final String CREDIT_CARD_ID = "card_id";
    /**
     * A system property key to pass to System.getProperty, not the separator characters
     * themselves.
     */
    public static final String LINE_SEPARATOR = "line.separator";
    /**
     * Starts with a dot, so it is a suffix to join onto another string rather than a complete
     * value.
     */
    public static final String ANDROID_FILE_PROVIDER_CONSTANT = ".fileprovider";

    /**
     * Each constant carries an explicit code returned by getValue; for this enum the codes happen
     * to equal ordinal(), 0 and 1.
     */
    public enum LockboxType {
        STANDARD(0),
        FOUR_DIGIT(1);

        private int value;

        private LockboxType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }
    /**
     * Codes run 0 to 5, then jump to 9 for UNKNOWN, whose ordinal() is 6, so stored or compared
     * statuses must use getValue and not ordinal().
     */
    public enum LockboxStatus {
        NOT_REQUESTED(0),
        REQUESTED(1),
        SENT(2),
        DELIVERED(3),
        CANCELLED(4),
        UNDELIVERABLE(5),
        UNKNOWN(9);

        private int value;

        private LockboxStatus(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

}
