/*
 * Account snapshot for one owner: a long positional constructor copies each argument into a
 * matching field, and almost all fields are final. A few helpers derive display and service data
 * from that state: joined dog names from dogs, training checks over available_services, a
 * multi-line mailing address, and the lockbox code chosen by lockbox_type. The helpers only read
 * fields, so their results reflect whatever the constructor received.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class Owner {
    /**
     * Boxed fields such as this Integer, and the Boolean, Double and Integer fields below, can
     * hold null, and unboxing a null one into a primitive throws NullPointerException.
     */
    public final Integer id;
    /**
     * Created inline rather than passed in, so every Owner gets its own non-null PartnerNames no
     * matter what constructor arguments are used.
     */
    public final PartnerNames partner_names = new PartnerNames();
    /**
     * The name, phone and email fields are the only non-final ones set by the constructor, so they
     * can be changed on an existing instance; getMailingAddress reads the current names.
     */
    public String first_name;
    public String last_name;
    public String phone;
    public String email;
    public final String address;
    public final String state;
    public final String zipcode;
    public final String dog_id;
    /**
     * Stored independently of dogs, so nothing here keeps it equal to dogs.size().
     */
    public final Integer dog_count;
    /**
     * Timestamps are kept as the strings received; no parsing happens here.
     */
    public final String created_at;
    public final String updated_at;
    public final Double latitude;
    public final Double longitude;
    public final String lockbox_address;
    /**
     * Independent of lockbox_type; getLockBoxCode ignores it.
     */
    public final Integer lockbox_status;
    public final String lockbox_code;
    /**
     * Typed as Object, as are lockbox_request and lockbox_deliver, so readers must check the
     * runtime type before casting.
     */
    public final Object lockbox_code_imported;
    public final String apt;
    public final String device_token;
    public final String appsflyer_id;
    public final String promo_code;
    public final Integer free_walk;
    public final Integer total_referral;
    public final Object lockbox_request;
    public final Object lockbox_deliver;
    public final Integer has_approved_schedule;
    public final Boolean has_completed_grooming;
    public final Boolean has_recurring_schedule;
    public final String last_schedule_approved;
    public final String last_walk_completed;
    public final Integer walk_completed_count;
    public final String app_version;
    public final String region_id;
    public final String notes;
    public final String stripe_customer_id;
    /**
     * Held as a String, not a boolean, so any check must compare its text.
     */
    public final String is_card_invalid;
    public final CardResponse stripe_card;
    public final String image_url;
    /**
     * The constructor stores list references as given, so later changes to the caller's list show
     * up here.
     */
    public final List<Walker> preferred_walkers;
    public final String schedule_flow;
    public final Integer should_show_browse_walkers;
    /**
     * Scanned by isTrainingServiceAvailable and getInHomeTrainingServiceInfo; a null or empty list
     * means neither finds a service.
     */
    public final List<AvailableService> available_services;
    public final List<String> cohorts;
    public final Boolean sees_priority_walker_screen;
    public final Boolean is_service_fee_owner;
    public final Boolean is_dog_valid;
    public final Boolean is_prompted_for_num_dogs;
    public final Boolean gets_ftu_credits;
    public final Boolean has_purchased_credits;
    public final Boolean is_credit_refill_active;
    public final String can_turn_on_auto_refill_after_package_purchase;
    /**
     * Selects which code getLockBoxCode returns: 0 or 2 pick lockbox_code, 1 picks
     * lockbox_compartment_code, and anything else or null gives an empty string;
     * lockbox_hatch_code is never returned there.
     */
    public final Integer lockbox_type;
    public final String lockbox_hatch_code;
    public final String lockbox_compartment_code;
    public final String lockbox_price;
    public final LockboxPrices lockbox_prices;
    /**
     * Separate from dogs; getAllDogNameToDisplay reads only the dogs list, never this field.
     */
    public final Dog dog;
    public final List<Dog> dogs;
    public final Boolean is_unsubscribed_from_wag_facts;
    public final Boolean use_prechecked_lockbox_screen_on_signup;
    public final Boolean use_new_wag_cares_screen;
    public final Integer min_hours_between_popups;
    public final Boolean use_lockbox_gif;
    public final Boolean show_dog_birthday;
    public final Boolean show_lockbox_popup;
    public final Boolean show_package_confirmation_popup;
    public final String balloon_behavior;
    public final Boolean show_wag_vacation_button;
    public final Boolean use_prize_wheel_sharing;
    public final Boolean lockbox_cta_screen_cancel_button_enabled;
    public final Boolean lockbox_cta_popup_cancel_button_enabled;
    public final WeekOfWalksShareLinks week_of_walks_share_links;
    public final Boolean has_pending_wag_fact;
    public final Integer wagopoly_defensiveness;
    public final Integer wagopoly_badge_number;
    public final Boolean show_wagopoly_takeover;
    public final String help_number_sms;
    public final String help_number_voice;
    public final Boolean is_temp_password;
    public final Integer skin;
    public final Boolean use_week_of_walks_sharing;
    public final Integer week_of_walks_invites_remaining;
    public final Boolean is_flash_sale_feature_live;

    /**
     * Not final and not a constructor argument, so it is null until assigned after construction.
     */
    public OwnerChoiceWaitWalkTypeMinutes owner_choice_wait_walk_type_minutes;

    public final ConfirmationTimes request_confirmation_times;
    public final List<RebookOwnerRequest> rebook_requests;
    public final Boolean enable_smart_modules;
    public final @Nullable FeatureFlags feature_flags;
    public final @Nullable ShareLinks share_links;
    /**
     * A second device token field, set independently of device_token; the constructor takes it as
     * its last argument.
     */
    public final String android_device_token;

    /**
     * Nested holder of two link strings, both null unless assigned.
     */
    public static class ShareLinks {
        public String give_walk_get_walk;
        public String trusted_contacts;
    }

    /**
     * Arguments are positional and many share a type, so swapping two Strings or Booleans compiles
     * silently; rebook_requests comes right after cohorts here, unlike its place in the field
     * list.
     */
    public Owner(Integer id, String first_name, String last_name, String phone, String email, String address, String state, String zipcode, String dog_id, Integer dog_count, String created_at, String updated_at, Double latitude, Double longitude, String lockbox_address, Integer lockbox_status, String lockbox_code, Object lockbox_code_imported, String apt, String device_token, String appsflyer_id, String promo_code, Integer free_walk, Integer total_referral, Object lockbox_request, Object lockbox_deliver, Integer has_approved_schedule, Boolean has_completed_grooming, Boolean has_recurring_schedule, String last_schedule_approved, String last_walk_completed, Integer walk_completed_count, String app_version, String region_id, String notes, String stripe_customer_id, String is_card_invalid, CardResponse stripe_card, String image_url, List<Walker> preferred_walkers, String schedule_flow, Integer should_show_browse_walkers, List<AvailableService> available_services, List<String> cohorts, List<RebookOwnerRequest> rebook_requests, Boolean sees_priority_walker_screen, Boolean is_service_fee_owner, Boolean is_dog_valid, Boolean is_prompted_for_num_dogs, Boolean gets_ftu_credits, Boolean has_purchased_credits, Boolean is_credit_refill_active, String can_turn_on_auto_refill_after_package_purchase, Integer lockbox_type, String lockbox_hatch_code, String lockbox_compartment_code, String lockbox_price, LockboxPrices lockbox_prices, Dog dog, List<Dog> dogs, Boolean is_unsubscribed_from_wag_facts, Boolean use_prechecked_lockbox_screen_on_signup, Boolean use_new_wag_cares_screen, Integer min_hours_between_popups, Boolean use_lockbox_gif, Boolean show_dog_birthday, Boolean show_lockbox_popup, Boolean show_package_confirmation_popup, String balloon_behavior, Boolean show_wag_vacation_button, Boolean use_prize_wheel_sharing, Boolean lockbox_cta_screen_cancel_button_enabled, Boolean lockbox_cta_popup_cancel_button_enabled, WeekOfWalksShareLinks week_of_walks_share_links, Boolean has_pending_wag_fact, Integer wagopoly_defensiveness, Integer wagopoly_badge_number, Boolean show_wagopoly_takeover, String help_number_sms, String help_number_voice, Boolean is_temp_password, Integer skin, Boolean use_week_of_walks_sharing, Integer week_of_walks_invites_remaining, Boolean is_flash_sale_feature_live, ConfirmationTimes request_confirmation_times, Boolean enable_smart_modules, @Nullable FeatureFlags feature_flags, @Nullable ShareLinks share_links, String android_device_token) {
        this.id = id;
        this.first_name = first_name;
        this.last_name = last_name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.state = state;
        this.zipcode = zipcode;
        this.dog_id = dog_id;
        this.dog_count = dog_count;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.latitude = latitude;
        this.longitude = longitude;
        this.lockbox_address = lockbox_address;
        this.lockbox_status = lockbox_status;
        this.lockbox_code = lockbox_code;
        this.lockbox_code_imported = lockbox_code_imported;
        this.apt = apt;
        this.device_token = device_token;
        this.appsflyer_id = appsflyer_id;
        this.promo_code = promo_code;
        this.free_walk = free_walk;
        this.total_referral = total_referral;
        this.lockbox_request = lockbox_request;
        this.lockbox_deliver = lockbox_deliver;
        this.has_approved_schedule = has_approved_schedule;
        this.has_completed_grooming = has_completed_grooming;
        this.has_recurring_schedule = has_recurring_schedule;
        this.last_schedule_approved = last_schedule_approved;
        this.last_walk_completed = last_walk_completed;
        this.walk_completed_count = walk_completed_count;
        this.app_version = app_version;
        this.region_id = region_id;
        this.notes = notes;
        this.stripe_customer_id = stripe_customer_id;
        this.is_card_invalid = is_card_invalid;
        this.stripe_card = stripe_card;
        this.image_url = image_url;
        this.preferred_walkers = preferred_walkers;
        this.schedule_flow = schedule_flow;
        this.should_show_browse_walkers = should_show_browse_walkers;
        this.available_services = available_services;
        this.cohorts = cohorts;
        this.sees_priority_walker_screen = sees_priority_walker_screen;
        this.is_service_fee_owner = is_service_fee_owner;
        this.is_dog_valid = is_dog_valid;
        this.is_prompted_for_num_dogs = is_prompted_for_num_dogs;
        this.gets_ftu_credits = gets_ftu_credits;
        this.has_purchased_credits = has_purchased_credits;
        this.is_credit_refill_active = is_credit_refill_active;
        this.can_turn_on_auto_refill_after_package_purchase = can_turn_on_auto_refill_after_package_purchase;
        this.lockbox_type = lockbox_type;
        this.lockbox_hatch_code = lockbox_hatch_code;
        this.lockbox_compartment_code = lockbox_compartment_code;
        this.lockbox_price = lockbox_price;
        this.lockbox_prices = lockbox_prices;
        this.dog = dog;
        this.dogs = dogs;
        this.is_unsubscribed_from_wag_facts = is_unsubscribed_from_wag_facts;
        this.use_prechecked_lockbox_screen_on_signup = use_prechecked_lockbox_screen_on_signup;
        this.use_new_wag_cares_screen = use_new_wag_cares_screen;
        this.min_hours_between_popups = min_hours_between_popups;
        this.use_lockbox_gif = use_lockbox_gif;
        this.show_dog_birthday = show_dog_birthday;
        this.show_lockbox_popup = show_lockbox_popup;
        this.show_package_confirmation_popup = show_package_confirmation_popup;
        this.balloon_behavior = balloon_behavior;
        this.show_wag_vacation_button = show_wag_vacation_button;
        this.use_prize_wheel_sharing = use_prize_wheel_sharing;
        this.lockbox_cta_screen_cancel_button_enabled = lockbox_cta_screen_cancel_button_enabled;
        this.lockbox_cta_popup_cancel_button_enabled = lockbox_cta_popup_cancel_button_enabled;
        this.week_of_walks_share_links = week_of_walks_share_links;
        this.has_pending_wag_fact = has_pending_wag_fact;
        this.wagopoly_defensiveness = wagopoly_defensiveness;
        this.wagopoly_badge_number = wagopoly_badge_number;
        this.show_wagopoly_takeover = show_wagopoly_takeover;
        this.help_number_sms = help_number_sms;
        this.help_number_voice = help_number_voice;
        this.is_temp_password = is_temp_password;
        this.skin = skin;
        this.use_week_of_walks_sharing = use_week_of_walks_sharing;
        this.week_of_walks_invites_remaining = week_of_walks_invites_remaining;
        this.is_flash_sale_feature_live = is_flash_sale_feature_live;
        this.request_confirmation_times = request_confirmation_times;
        this.rebook_requests = rebook_requests;
        this.enable_smart_modules = enable_smart_modules;
        this.feature_flags = feature_flags;
        this.share_links = share_links;
        this.android_device_token = android_device_token;
    }

    @NonNull
    public String getAllDogNameToDisplay() {
        // Builds the display text from dogs only: a null or empty list gives "", one dog gives its
        // name, and several are joined with ", ", so dogs named Rex and Max become "Rex, Max".
        final StringBuilder allDogNames = new StringBuilder();
        if (dogs != null) {
            if (dogs.size() == 1) {
                // A null name is appended by StringBuilder as the text "null".
                allDogNames.append(dogs.get(0).name);
            } else {
                for (Dog dog : dogs) {
                    // The separator is added only once something has been written, so after an
                    // empty first name the next name gets no leading comma.
                    if (allDogNames.length() > 0) {
                        allDogNames.append(", ");
                    }
                    allDogNames.append(dog.name);
                }
            }
        }

        return allDogNames.toString();
    }

    public boolean isTrainingServiceAvailable() {
        // Every service is checked with no early exit; the result is true when any walk_type_id
        // maps to a type whose isTraining() is true.
        boolean isTrainingServiceAvailable = false;
        if (available_services != null && !available_services.isEmpty()) {
            for (AvailableService service : available_services) {
                // The result of getWagServiceType is dereferenced directly, so it must return an
                // object for every walk_type_id in the list.
                if (WagServiceType.getWagServiceType(service.walk_type_id).isTraining()) {
                    isTrainingServiceAvailable = true;
                }
            }
        }
        return isTrainingServiceAvailable;
    }

    /**
     * See {@link WagServiceType#isInHomeTraining()}.
     */
    @Nullable
    public AvailableService getInHomeTrainingServiceInfo() {
        // There is no break, so if several services match, the last one in list order is returned;
        // the result is null when the list is null, empty or has no match.
        AvailableService foundService = null;
        if (available_services != null && !available_services.isEmpty()) {
            for (AvailableService service : available_services) {
                // Same lookup as the training check, but it tests isInHomeTraining() and keeps the
                // service object itself.
                if (WagServiceType.getWagServiceType(service.walk_type_id).isInHomeTraining()) {
                    foundService = service;
                }
            }
        }
        return foundService;
    }

    /**
     * Lines are name, street with " #apt" when apt is non-empty, "state," and zipcode. A null apt
     * is treated as empty; null name or address parts
     * print as "null".
     */
    public String getMailingAddress() {
        // Example: first_name F, last_name L, address A, apt "4B", state S, zipcode Z gives "F
        // L\nA #4B\nS,\nZ"; the comma after state is followed by a newline, so zipcode sits on its
        // own line.
        return first_name + " " + last_name + "\n"
                + address + (apt == null || apt.isEmpty() ? "" : " #" + apt) + "\n"
                + state + ",\n" + zipcode;
    }

    public String getLockBoxCode() {
        // A null type returns "" before the switch, which would otherwise throw
        // NullPointerException when unboxing.
        if (lockbox_type == null) {
            return "";
        }
        // Every branch returns a non-null string; for example, type 1 with a null compartment code
        // yields "".
        switch (lockbox_type) {
            case 2:
            case 0:
                // Types 0 and 2 share lockbox_code, falling back to "" when it is null.
                return (lockbox_code != null) ? lockbox_code : "";

            case 1:
                return (lockbox_compartment_code != null) ? lockbox_compartment_code : "";

            default:
                return "";
        }
    }
}
