/*
 * Routes the app's analytics calls to several services: Branch events for pets, service states and
 * signup, Segment track, screen and identify calls, Braze user changes, and New Relic for error
 * dialogs. Segment events are built by copying each map value's toString into a JSON object
 * through the Segment compat Builders, and they are sent only when WagApp returns a Segment
 * Analytics instance. On construction the instance injects its dependencies and subscribes to the
 * owner stream, so each emitted owner is handed to the Braze sync and then to the Segment sync.
 * Both syncs compare against an id or JSON saved in PersistentDataManager and skip the remote call
 * when nothing changed.
 */
package com.lanvaria.wagandroid554504.managers;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.braze.Braze;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.WagApp;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.compat.Builders;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.NewRelicErrorLogger;
import com.galtara.owner.api.response.Owner;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlinx.serialization.json.JsonObject;

import timber.log.Timber;

@Instrumented
public class WagEventsManager extends ViewModel {

    /**
     * Static, so it is shared by every instance; setUtmSource overwrites it for all callers.
     */
    public static String utmSource = "";
    public static String utmCampaign = "";
    public static String BRANCH_CUSTOM_DATA_KEY_WALK_TYPE = "walk_type";
    public static String BRANCH_CUSTOM_DATA_KEY_WALK_CATEGORY = "walk_type_category";
    public static String BRANCH_CUSTOM_DATA_KEY_WALK_ID = "walk_id";
    public static String BRANCH_CUSTOM_DATA_KEY_USER_ID = "user_id";
    public static String BRANCH_CUSTOM_DATA_KEY_PET_COUNT = "pet_count";
    public static String SEGMENT_DEEPLINK_PREFACE = "deeplink_";
    public static String SEGMENT_PARAM_SOURCE = "source";
    public static String SEGMENT_PARAM_MEDIUM = "medium";
    public static String SEGMENT_PARAM_CAMPAIGN = "campaign";
    public static String SEGMENT_PARAM_NAME = "name";
    public static final String WAG_PREMIUM_SCREEN_VIEW_ANALYTICS = "Wag Premium Screen View";

    /**
     * Serializes the owner traits in syncSegmentProfile into the JSON string that is compared with
     * the saved profile.
     */
    private final Gson gson;

    /**
     * The injected fields are set by WagEventsManager_MembersInjector during the constructor's
     * inject call; apiClient is not read anywhere in this class.
     */
    @Inject
    ApiClient apiClient;
    @Inject
    PersistentDataManager persistentDataManager;
    @Inject
    Application wagApp;
    @Inject
    WagUserManager wagUserManager;

    /**
     * Holds string constants for event names, UTM values, Premium cancellation reasons and Branch
     * custom event names; it has no state.
     */
    public static final class EventData {

        public static final String DEEP_LINK = "deep_link";
        public static final String SMART_MODULE = "smart_module";

        public static final String UTM_MEDIUM = "app";

        public static final String UTM_SOURCE_BROWSE_BOOK = "browse-book";
        public static final String UTM_SOURCE_BROWSE_BOOK_ENDORSEMENT = "endorsement";
        public static final String UTM_SOURCE_BROWSE_BOOK_UPSELL = "browse_book_upsell";
        public static final String UTM_SOURCE_BOOK_DROPIN_DRAWER_UPSELL = "dropin_drawer_upsell";
        public static final String UTM_SOURCE_BOOK_OVERNIGHT_DRAWER_UPSELL = "overnight_drawer_upsell";
        public static final String UTM_SOURCE_BOOK_WALK_DRAWER_UPSELL = "walk_drawer_upsell";
        public static final String UTM_SOURCE_LIVE_WALK_UPSELL = "live_walk_upsell";
        public static final String UTM_SOURCE_NAVIGATION_DRAWER_UPSELL = "sidnav_upsell";
        public static final String UTM_SOURCE_PAST_CAREGIVER = "past-caregivers";
        public static final String UTM_SOURCE_PAST_SERVICES = "past-services";
        public static final String UTM_SOURCE_PREFERRED_CAREGIVER = "preferred-caregivers";
        public static final String UTM_SOURCE_VET_CHAT_UPSELL = "vet_chat_upsell";
        public static final String UTM_SOURCE_REQUEST_DROPIN_UPSELL = "request_dropin_upsell";
        public static final String UTM_SOURCE_REQUEST_OVERNIGHT_UPSELL = "request_overnight_upsell";
        public static final String UTM_SOURCE_REQUEST_WALK_UPSELL = "request_walk_upsell";
        public static final String UTM_SOURCE_SUBMIT_DROPIN_UPSELL = "submit_dropin_upsell";
        public static final String UTM_SOURCE_SUBMIT_OVERNIGHT_UPSELL = "submit_overnight_upsell";
        public static final String UTM_SOURCE_SUBMIT_WALK_UPSELL = "submit_walk_upsell";

        public static final String WAG_PREMIUM_CANCELLED = "Wag Premium Cancelled";
        public static final String WAG_PREMIUM_CANCELLED_REASON = "reason";
        public static final String WAG_PREMIUM_CANCELLED_UNHAPPY = "unhappy_with_caregivers";
        public static final String WAG_PREMIUM_CANCELLED_NOT_USE_ENOUGH = "do_not_use_wag_enough";
        public static final String WAG_PREMIUM_CANCELLED_TOO_EXPENSIVE = "too_expensive";
        public static final String WAG_PREMIUM_CANCELLED_UNSATISFIED = "unsatisfied_with_support";
        public static final String WAG_PREMIUM_CANCELLED_OTHER = "other";
        public static final String WAG_PREMIUM_CANCELLED_OTHER_DESCRIPTION = "description";

        public static final String BRANCH_CUSTOM_EVENT_ADD_PET = "Pet Added";
        public static final String BRANCH_CUSTOM_EVENT_SERVICE_COMPLETED = "Service Completed";
        public static final String BRANCH_CUSTOM_EVENT_SERVICE_REQUESTED = "Service Requested";
        public static final String BRANCH_CUSTOM_EVENT_SERVICE_STARTED = "Service Started";

        public static final String UTM_SOURCE_PAYMENTS_UPSELL = "payments_upsell";
        public static final String UTM_CAMPAIGN_PREMIUM_SUBSCRIPTION = "premium_sub";
        public static final String UTM_SOURCE_REQUEST_TRAINING_UPSELL = "request_training_upsell";
        public static final String UTM_SOURCE_SUBMIT_TRAINING_UPSELL = "submit_training_upsell";
        public static final String UTM_SOURCE_BOOK_TRAINING_DRAWER_UPSELL = "training_drawer_upsell";

    }

    /**
     * Injection must run first because the subscription below reads wagUserManager. gson is
     * assigned before subscribing because each owner emission is serialized through it in
     * syncSegmentProfile. Errors from the owner stream are only logged.
     */
    public WagEventsManager() {
        Injector.obtain().applicationComponent().inject(this);

        gson = new Gson();

        wagUserManager.getOwnerObservable().subscribe(
                owner -> {
                    syncBrazeOwnerProfile(owner);
                    syncSegmentProfile(owner);
                },
                throwable -> Timber.e(throwable)
        );
    }

    /**
     * Logs a Branch custom event whose name and alias are both the pet-added constant, with the
     * count stored as text; for example, 2 becomes "2".
     */
    public void addPetBranchEvent(int petCount, Context context) {
        Timber.i("BRANCH EVENT %s", EventData.BRANCH_CUSTOM_EVENT_ADD_PET);
        BranchEvent addPetBranchEvent = new BranchEvent(EventData.BRANCH_CUSTOM_EVENT_ADD_PET);
        addPetBranchEvent.setCustomerEventAlias(EventData.BRANCH_CUSTOM_EVENT_ADD_PET);
        addPetBranchEvent.addCustomDataProperty(BRANCH_CUSTOM_DATA_KEY_PET_COUNT, String.valueOf(petCount));
        addPetBranchEvent.logEvent(context);
    }

    public void addServiceStateBranchEvent(Context context, String serviceState, String serviceTypeName, String serviceGroupName, @Nullable String walkId) {
        Timber.i("addServiceStateBranchEvent %s", serviceState);

        List<String> validEvents = Arrays.asList(
                EventData.BRANCH_CUSTOM_EVENT_SERVICE_REQUESTED,
                EventData.BRANCH_CUSTOM_EVENT_SERVICE_STARTED,
                EventData.BRANCH_CUSTOM_EVENT_SERVICE_COMPLETED
        );
        // Only the three service-state names pass, compared case-sensitively: "Service Started" is
        // logged, but "service started" or any other state is dropped with nothing sent.
        if (validEvents.contains(serviceState)) {
            BranchEvent serviceRequestBranchEvent = new BranchEvent(serviceState);
            serviceRequestBranchEvent.setCustomerEventAlias(serviceState);
            serviceRequestBranchEvent.addCustomDataProperty(BRANCH_CUSTOM_DATA_KEY_WALK_TYPE, serviceTypeName);
            serviceRequestBranchEvent.addCustomDataProperty(BRANCH_CUSTOM_DATA_KEY_WALK_CATEGORY, serviceGroupName);
            // walk_id is added only when it is known, while type and category are added as given.
            if (walkId != null) {
                serviceRequestBranchEvent.addCustomDataProperty(BRANCH_CUSTOM_DATA_KEY_WALK_ID, walkId);
            }
            serviceRequestBranchEvent.logEvent(context);
        }
    }

    /**
     * A method to construct segment campaign module based on input map to be added to other
     * Segment Event you wish to send.
     *
     * <p>
     *     Warning: the map can only be a depth of 1, ie Object values can't be maps but primitives.
     * </p>
     *
     * @param valueMap - the map you want to convert into a campaign module
     * @return - JsonObject, parsable by the JsonObjectBuilder
     */
    public JsonObject buildSegmentCampaignModule(@NonNull Map<String, Object> valueMap) {
        // Nests the map two levels down, so {source=app, count=3} becomes
        // {"context":{"campaign":{"source":"app","count":"3"}}}. Each value is stored through
        // toString, and a null value throws NullPointerException from requireNonNull, ending the
        // build.
        return Builders.buildJsonObject(contextBuilder ->
                contextBuilder.put("context", Builders.buildJsonObject(campaignBuilder ->
                        campaignBuilder.put("campaign", Builders.buildJsonObject(campaignModulePropertiesBuilder -> {
                            for (String key : valueMap.keySet()) {
                                Object val = valueMap.get(key);
                                Objects.requireNonNull(val);
                                campaignModulePropertiesBuilder.put(key, val.toString());
                            }
                        })))));
    }

    /**
     * Reads the Branch trigger data saved in PersistentDataManager; nothing in this class writes
     * it.
     */
    public String getStoredBranchTriggerData() {
        return persistentDataManager.getBranchTriggersData();
    }

    /** Posts a Segment event; a null map sends it without extra values. */
    public void trackEvent(@NonNull String eventName, @Nullable Map<String, Object> valueMap) {
        postSegmentEvent(eventName, valueMap != null ? valueMap : new HashMap<>());
    }

    /**
     * Sends nothing unless WagApp returns a Segment Analytics instance. The enabled check always
     * returns true, so the instance is the only real gate. Properties are copied from valueMap by
     * addSegmentEventProperties.
     */
    public void postSegmentEvent(@NonNull String eventName, @NonNull Map<String, Object> valueMap) {
        boolean isSegmentAnalyticsEnabled = isSegmentAnalyticsEnabled();
        Analytics segmentAnalytics = ((WagApp) wagApp).getSegmentAnalytics();
        if (segmentAnalytics != null) {
            if (isSegmentAnalyticsEnabled) {
                segmentAnalytics.track(eventName, Builders.buildJsonObject(eventProperties ->
                        addSegmentEventProperties(valueMap, eventName, eventProperties)));
            }
        }
    }

    public static void logThrowable(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * putContextModule, putCampaignModule and putMapEntries build the same context.campaign
     * nesting as buildSegmentCampaignModule, but they write into a builder that the caller
     * supplies.
     */
    public static void putContextModule(Map<String, Object> valueMap, Builders.JsonObjectBuilder contextBuilder) {
        contextBuilder.put("context", Builders.buildJsonObject(campaignBuilder -> putCampaignModule(valueMap, campaignBuilder)));
    }

    public static void putCampaignModule(Map<String, Object> valueMap, Builders.JsonObjectBuilder campaignBuilder) {
        campaignBuilder.put("campaign", Builders.buildJsonObject(builder -> putMapEntries(valueMap, builder)));
    }

    public static void putMapEntries(Map<String, Object> valueMap, Builders.JsonObjectBuilder builder) {
        for (String key : valueMap.keySet()) {
            Object val = valueMap.get(key);
            Objects.requireNonNull(val);
            builder.put(key, val.toString());
        }
    }

    /**
     * Copies each entry as a string property and logs it. For example, key "contact_method" with
     * value "UJET" on event "Contact Support" logs "Segment event name: Contact Support
     * contact_method UJET". A null value throws before that key is logged.
     */
    private static void addSegmentEventProperties(Map<String, Object> valueMap, String eventName, Builders.JsonObjectBuilder eventProperties) {
        for (String key : valueMap.keySet()) {
            Object val = valueMap.get(key);
            Objects.requireNonNull(val);
            eventProperties.put(key, val.toString());
            StringBuilder mapEx = new StringBuilder()
                    .append("Segment event name: ")
                    .append(eventName)
                    .append(" ")
                    .append(key)
                    .append(" ")
                    .append(valueMap.get(key));
            Timber.i(mapEx.toString());
        }
    }

    /**
     * The UTM source, medium and ad group are only stored in PersistentDataManager, and the
     * tracked event carries an empty property object. The utmSource parameter shadows the static
     * field, which is left unchanged.
     */
    public void postSegmentEventCampaignDetails(
            @NonNull String eventName,
            String utmSource,
            String utmMedium,
            String utmAdGroup) {
        persistentDataManager.setSegmentParams(utmSource, utmMedium, utmAdGroup);
        boolean isSegmentAnalyticsEnabled = isSegmentAnalyticsEnabled();
        Analytics segmentAnalytics = ((WagApp) wagApp).getSegmentAnalytics();
        if (segmentAnalytics != null) {
            if (isSegmentAnalyticsEnabled) {
                segmentAnalytics.track(eventName, new JsonObject(Collections.emptyMap()));
            }
        }
    }

    /**
     * Sends a Segment screen call named by analyticsPlacement when an Analytics instance exists;
     * category is not part of the call.
     */
    public void postSegmentScreenEvent(@NonNull String category, @NonNull String analyticsPlacement, @Nullable Map<String, Object> valueMap) {
        boolean isSegmentAnalyticsEnabled = isSegmentAnalyticsEnabled();
        Analytics segmentAnalytics = ((WagApp) wagApp).getSegmentAnalytics();
        if (isSegmentAnalyticsEnabled) {
            if (segmentAnalytics != null) {
                Timber.i("postSegmentEvent posting event: %s", analyticsPlacement); // TODO add valueMap data to this as well
                if (valueMap != null) {
                    segmentAnalytics.screen(analyticsPlacement);
                }
                else {
                    segmentAnalytics.screen(analyticsPlacement);
                }
            }
        }
    }

    /** Sends one owner to Braze, then to Segment. */
    static void syncOwnerProfiles(WagEventsManager manager, Owner owner) {
        manager.syncBrazeOwnerProfile(owner);
        manager.syncSegmentProfile(owner);
    }

    /**
     * Skips owners without an id. The id string is compared with the Braze user id saved earlier.
     * With a saved "42" and owner id 42, nothing is sent. A different id switches the Braze user,
     * sets its email and saves the new id, so the next emission of the same owner is skipped.
     */
    private void syncBrazeOwnerProfile(Owner owner) {
        if (owner != null && owner.id != null) {
            String brazeUserId = persistentDataManager.getBrazeUserId();
            String ownerId = String.valueOf(owner.id);
            if (!ownerId.equals(brazeUserId)) {
                Timber.v("updating braze user.");
                Braze.getInstance(wagApp.getApplicationContext()).changeUser(String.valueOf(owner.id));
                Braze.getInstance(wagApp.getApplicationContext()).getCurrentUser().setEmail(owner.email);
                persistentDataManager.saveBrazeUserId(ownerId);
            } else {
                Timber.v("not updating user since it is the same one");
            }
        }
    }

    /**
     * To minimize updating the identify api call within segment, we only call it if the owner maps
     * differently.
     * @param owner
     */
    private synchronized void syncSegmentProfile(Owner owner) {
        if (owner != null && owner.id != null) {
            WagApp wagApp = (WagApp)this.wagApp;
            // The map holds the owner's id and traits, so the JSON compared below differs whenever
            // the owner or those traits change, and identify is sent again.
            Map<String, Object> innerMap = new HashMap<>();
            innerMap.put("id", String.valueOf(owner.id));
            innerMap.put("firstName", owner.first_name);
            innerMap.put("lastName", owner.last_name);
            innerMap.put("email", owner.email);
            innerMap.put("phone", owner.phone);
            String json;
            // gson is always the Gson created in the constructor, so the else branch runs and
            // serializes through the New Relic GsonInstrumentation wrapper.
            if (!(gson instanceof Gson)) {
                json = gson.toJson(innerMap);
            } else {
                json = GsonInstrumentation.toJson(gson, innerMap);
            }
            String segmentProfile = json;

            String storedSegmentProfile = persistentDataManager.getSavedSegmentProfile();
            // The comparison ignores letter case, so traits that differ only in case count as
            // unchanged. An empty or missing saved profile always leads to an identify call.
            if (TextUtils.isEmpty(storedSegmentProfile) || !storedSegmentProfile.equalsIgnoreCase(segmentProfile)) {
                try {
                    Timber.i("Updating trait for segment profile.");
                    if (wagApp.getSegmentAnalytics() != null && isSegmentAnalyticsEnabled()) {
                        // identify uses the owner id as the user id. The traits carry the raw
                        // names and email, but the phone only in E.164 form, and it is left out
                        // when it cannot be parsed.
                        wagApp.getSegmentAnalytics().identify(String.valueOf(owner.id), Builders.buildJsonObject(identifyProfile -> {
                            identifyProfile.put("firstName", owner.first_name);
                            identifyProfile.put("lastName", owner.last_name);
                            identifyProfile.put("email", owner.email);
                            String e164FormatPhoneNumber = getE164FormatPhoneNumber(owner.phone);
                            if (!TextUtils.isEmpty(e164FormatPhoneNumber)) {
                                identifyProfile.put("phone", e164FormatPhoneNumber);
                            }
                            // The profile is saved while the identify traits are built, so the
                            // next owner with the same JSON skips the call. When Analytics is
                            // absent nothing is saved, and the next emission tries again.
                            persistentDataManager.saveSegmentProfile(segmentProfile);
                        }));
                    } else {
                        Timber.i("Not updating segment profile, it didn't change.");
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * Formats the phone number as E.164, parsing it with the US as default region.
     *
     * @param phoneNumber the raw phone number
     * @return the formatted number, or null if it can't be parsed
     */
    @Nullable
    private String getE164FormatPhoneNumber(@NonNull String phoneNumber) {
        // For example, "(415) 555-0100" parsed with region "US" formats as "+14155550100", while a
        // number written with a leading "+" keeps its own country code. Parse failures are logged
        // and give null.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber parsedPhone = phoneNumberUtil.parse(phoneNumber, Locale.US.getCountry());
            if (parsedPhone != null) {
                return phoneNumberUtil.format(parsedPhone, PhoneNumberUtil.PhoneNumberFormat.E164);
            }
        } catch (NumberParseException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Writes the static field, so the value is seen by every instance and by any code reading
     * WagEventsManager.utmSource.
     */
    public void setUtmSource(@NonNull String utmSource) {
        WagEventsManager.utmSource = utmSource;
    }

    /**
     * Both overloads post the same "Contact Support" event. This one supplies a one-entry map with
     * contact_method, and the other sends the caller's map as given.
     */
    public void sendUJETSegmentEvent() {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("contact_method", "UJET");
        postSegmentEvent("Contact Support", valueMap);
    }

    public void sendUJETSegmentEvent(@NonNull Map<String, Object> valueMap) {
        postSegmentEvent("Contact Support", valueMap);
    }

    /**
     * Send Segment and New Relic events when an error dialog is displayed
     * @param errorContext
     * @param errorTitle
     * @param errorMessage
     */
    public void sendNewRelicAndSegmentErrorDialogData(String errorContext, String errorTitle, String errorMessage) {
        // TODO add Braze here
        sendSegmentErrorDialogsErrorEvent(errorContext, errorTitle, errorMessage);
        // Segment is posted before New Relic, and each sender builds its own attribute map through
        // setErrorAttributes, so the two services receive equal but separate maps.
        sendNewRelicErrorDialogsErrorEvent(errorContext, errorTitle, errorMessage);
        Timber.i("ErrorDialogsErrorEvent: " + errorContext + errorTitle + errorMessage);
    }

    /**
     * Returns true, so Segment sends depend only on whether WagApp provides an Analytics instance.
     */
    private boolean isSegmentAnalyticsEnabled() {
        return true;
    }

    /**
     * Uses Branch's standard COMPLETE_REGISTRATION event rather than a custom name, with alias
     * "Signup" and the owner id under user_id.
     */
    public void setBranchSignupEvent(String ownerId, Context context) {
        Timber.i("setBranchSignupEvent for userId %s", ownerId);
        BranchEvent branchEvent = new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION);
        branchEvent.setCustomerEventAlias("Signup");
        branchEvent.addCustomDataProperty(BRANCH_CUSTOM_DATA_KEY_USER_ID, ownerId);
        branchEvent.logEvent(context);
    }

    /**
     * Posts an error events desired attributes to New Relic
     */
    public void sendNewRelicErrorDialogsErrorEvent(@NonNull String errorContext, @NonNull String errorTitle, @NonNull String errorMessage) {
        Map<String, Object> errorAttributes = setErrorAttributes(errorContext, errorTitle, errorMessage);
        NewRelicErrorLogger.Companion.recordErrorDialogsCustomErrorEvent(errorAttributes);
    }

    /**
     * Posts an error events desired attributes to Segment
     */
    public void sendSegmentErrorDialogsErrorEvent(@NonNull String errorContext, @NonNull String errorTitle, @NonNull String errorMessage) {
        // Posts under the fixed name "Error Message Received" and passes through the same
        // Analytics gate as postSegmentEvent.
        Map<String, Object> errorAttributes = setErrorAttributes(errorContext, errorTitle, errorMessage);
        postSegmentEvent("Error Message Received", errorAttributes);
    }

    /**
     * Builds the map for error event attributes
     * @param errorContext the title of the page during the error
     * @param errorTitle the title of the error
     * @param errorMessage the message of the error
     * @return a map filled with the desired attributes
     */
    @NonNull
    public Map<String, Object> setErrorAttributes(@NonNull String errorContext, @NonNull String errorTitle, @NonNull String errorMessage) {
        // A new map is built on each call, so a caller that adds to it does not affect other
        // events.
        Map<String, Object> errorEventAttributes = new HashMap<>();
        errorEventAttributes.put("error_context", errorContext);
        errorEventAttributes.put("error_title", errorTitle);
        errorEventAttributes.put("error_message", errorMessage);
        return errorEventAttributes;
    }
}
