/*
 * An immutable record of one walk. It holds IDs, status flags, payment amounts, timestamps kept as
 * text, home-access strings, and nested walker, sitting, training and dog objects. The constructor
 * copies each argument into the field of the same name without checks or conversion. The only
 * behaviour is getHomeAccessInfo, which reads the gate and key fields and builds display lines for
 * entering the home.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Walk implements Serializable {

    public final Integer id;
    public final Integer schedule_id;
    public final Integer dog_id;
    public final Integer walker_id;
    public final String date;
    /**
     * The is_* flags are boxed Integer, not boolean, so any of them may be null. Unboxing a null
     * into an int or a comparison throws NullPointerException, so check for null first.
     */
    public final Integer is_walker_rated;
    public final Integer is_dog_rated;
    public final Integer is_confirmed;
    public final Integer is_recurring;
    public final Integer is_engaged;
    public final Integer is_started;
    public final Integer is_completed;
    public final Integer is_cancelled;
    public final Integer is_aborted;
    public final Float distance;
    public final Float time;
    public final Integer is_poo;
    public final Integer is_pee;
    public final Integer is_dog_wearing_bandana;
    public final Integer is_walker_wearing_apparel;
    public final Integer is_door_locked;
    public final String reason_door_unlocked;
    public final String photo_url;
    public final String video_url;
    public final String created_at;
    public final String updated_at;
    public final String note;
    public final Integer meta_id;
    public final Integer walk_type_id;
    public final Integer meet_and_greet_schedule_id;
    public final Float amount;
    /**
     * Unlike amount and tip, which are Float, the *_unpaid and cancel_fee values are kept as text
     * and must be parsed before any arithmetic.
     */
    public final String amount_unpaid;
    public final Float tip;
    public final String tip_unpaid;
    public final String cancel_fee;
    public final String cancel_fee_unpaid;
    public final Float total;
    public final Float card_payment;
    public final Float ledger_payment;
    public final Integer is_reminded;
    public final Integer is_owner_charged;
    public final Integer is_owner_charged_tip;
    public final Integer is_walker_paid;
    public final Integer is_walker_paid_tip;
    public final Float payout;
    public final Integer owner_id;
    public final String walk_start;
    public final String walk_end;
    public final String walk_engaged;
    public final String walk_started;
    public final String walk_completed;
    public final String mins_from_schedule;
    public final Integer is_full_fare;
    public final String last_reminded;
    public final String admin_report_comment;
    public final String admin_report_status;
    public final String dog_count;
    public final List<List<Float>> locations;
    public final Walker walker;
    public final String invoice_webview;
    public final Float invoice_webview_height;
    public final Boolean has_past_due_balance;
    public final Sitting sitting;
    public final String walk_started_local;
    public final String walk_completed_local;
    public final String start_time;
    public final String walk_id;
    @NonNull
    public final String lockbox_info;
    @NonNull
    public final String gate_code;
    @NonNull
    public final String gate_notes;
    @NonNull
    public final String key_mode;
    @NonNull
    public final String notes;
    public final List<DogV2> dogs;
    public final String end_time;
    /**
     * BigDecimal, while the other money fields are Float, so mixing them needs an explicit
     * conversion.
     */
    public final BigDecimal estimated_price;
    /**
     * These ints are primitives, so unlike the boxed flags they always hold a value.
     */
    public final int is_meet_and_greet;
    public final int state;
    public final Boolean in_app_chat_capable;
    public final String price_4realz;
    public final Training training;
    public final int extension_duration;
    public final String allowedCustomService;
    public final List<String> addOnTags;
    public final String serviceType;


    /**
     * Arguments are positional and many neighbours share a type, such as runs of Integer flags and
     * String timestamps. A swapped pair still compiles and silently puts data in the wrong field,
     * so keep the order in step with the field list.
     */
    public Walk(Integer id, Integer schedule_id, Integer dog_id, Integer walker_id, String date, Integer is_walker_rated,
                Integer is_dog_rated, Integer is_confirmed, Integer is_recurring, Integer is_engaged, Integer is_started,
                Integer is_completed, Integer is_cancelled, Integer is_aborted, Float distance, Float time,
                Integer is_poo, Integer is_pee, Integer is_dog_wearing_bandana, Integer is_walker_wearing_apparel,
                Integer is_door_locked, String reason_door_unlocked, String photo_url, String video_url,
                String created_at, String updated_at, String note, Integer meta_id, Integer walk_type_id,
                Integer meet_and_greet_schedule_id, Float amount, String amount_unpaid, Float tip, String tip_unpaid,
                String cancel_fee, String cancel_fee_unpaid, Float total, Float card_payment, Float ledger_payment, Integer is_reminded,
                Integer is_owner_charged, Integer is_owner_charged_tip, Integer is_walker_paid,
                Integer is_walker_paid_tip, Float payout, Integer owner_id, String walk_start, String walk_end,
                String walk_engaged, String walk_started, String walk_completed, String mins_from_schedule, Integer is_full_fare,
                String last_reminded, String admin_report_comment, String admin_report_status, String dog_count,
                List<List<Float>> locations, Walker walker, String invoice_webview, Float invoice_webview_height,
                Boolean has_past_due_balance, Sitting sitting, String walk_started_local, String walk_completed_local, String start_time,
                String walk_id, @NonNull String  lockbox_info, @NonNull String gate_code, @NonNull String gate_notes, @NonNull String key_mode,
                @NonNull String notes, List<DogV2> dogs, String end_time, BigDecimal estimated_price, int is_meet_and_greet,
                int state, Boolean in_app_chat_capable, String price_4realz, Training training,int extension_duration,
                String allowedCustomService, List<String> addOnTags, String serviceType ) {
        this.id = id;
        this.schedule_id = schedule_id;
        this.dog_id = dog_id;
        this.walker_id = walker_id;
        this.date = date;
        this.is_walker_rated = is_walker_rated;
        this.is_dog_rated = is_dog_rated;
        this.is_confirmed = is_confirmed;
        this.is_recurring = is_recurring;
        this.is_engaged = is_engaged;
        this.is_started = is_started;
        this.is_completed = is_completed;
        this.is_cancelled = is_cancelled;
        this.is_aborted = is_aborted;
        this.distance = distance;
        this.time = time;
        this.is_poo = is_poo;
        this.is_pee = is_pee;
        this.is_dog_wearing_bandana = is_dog_wearing_bandana;
        this.is_walker_wearing_apparel = is_walker_wearing_apparel;
        this.is_door_locked = is_door_locked;
        this.reason_door_unlocked = reason_door_unlocked;
        this.photo_url = photo_url;
        this.video_url = video_url;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.note = note;
        this.meta_id = meta_id;
        this.walk_type_id = walk_type_id;
        this.meet_and_greet_schedule_id = meet_and_greet_schedule_id;
        this.amount = amount;
        this.amount_unpaid = amount_unpaid;
        this.tip = tip;
        this.tip_unpaid = tip_unpaid;
        this.cancel_fee = cancel_fee;
        this.cancel_fee_unpaid = cancel_fee_unpaid;
        this.total = total;
        this.card_payment = card_payment;
        this.ledger_payment = ledger_payment;
        this.is_reminded = is_reminded;
        this.is_owner_charged = is_owner_charged;
        this.is_owner_charged_tip = is_owner_charged_tip;
        this.is_walker_paid = is_walker_paid;
        this.is_walker_paid_tip = is_walker_paid_tip;
        this.payout = payout;
        this.owner_id = owner_id;
        this.walk_start = walk_start;
        this.walk_end = walk_end;
        this.walk_engaged = walk_engaged;
        this.walk_started = walk_started;
        this.walk_completed = walk_completed;
        this.mins_from_schedule = mins_from_schedule;
        this.is_full_fare = is_full_fare;
        this.last_reminded = last_reminded;
        this.admin_report_comment = admin_report_comment;
        this.admin_report_status = admin_report_status;
        this.dog_count = dog_count;
        this.locations = locations;
        this.walker = walker;
        this.invoice_webview = invoice_webview;
        this.invoice_webview_height = invoice_webview_height;
        this.has_past_due_balance = has_past_due_balance;
        this.sitting = sitting;
        this.walk_started_local = walk_started_local;
        this.walk_completed_local = walk_completed_local;
        this.start_time = start_time;
        this.walk_id = walk_id;
        this.lockbox_info = lockbox_info;
        this.gate_code = gate_code;
        this.gate_notes = gate_notes;
        this.key_mode = key_mode;
        this.notes = notes;
        this.dogs = dogs;
        this.end_time = end_time;
        this.estimated_price = estimated_price;
        this.is_meet_and_greet = is_meet_and_greet;
        this.state = state;
        this.in_app_chat_capable = in_app_chat_capable;
        this.price_4realz = price_4realz;
        this.training = training;
        this.extension_duration = extension_duration;
        this.allowedCustomService = allowedCustomService;
        this.addOnTags = addOnTags;
        this.serviceType = serviceType;
    }


    /**
     * Builds a new mutable list on each call, in a fixed order: gate code, gate note, key line,
     * then lockbox_info. The list is empty when neither gate_code nor key_mode holds usable text.
     * Example: gate_code "1234", gate_notes "  ", key_mode "1", lockbox_info "under mat" gives
     * ["Gate/Door Code: 1234", "Hidden Key.", "under mat"]; the blank note is dropped.
     */
    public List<String> getHomeAccessInfo() {
        final List<String> info = new ArrayList<>();

        // A value that is blank after trim() counts as absent, but the untrimmed value is what
        // gets printed.
        if (gate_code != null && !gate_code.trim().isEmpty()) {
            info.add("Gate/Door Code: " + gate_code);

            // The gate note is only reached inside the gate-code branch, so a note with no code is
            // never shown.
            if (gate_notes != null && !gate_notes.trim().isEmpty())
                info.add("Gate note: " + gate_notes);
        }

        if (key_mode != null && !key_mode.trim().isEmpty()) {
            // The branches compare the untrimmed key_mode. So " 1" passes the blank check above
            // but matches no branch, and no key line is added. equalsIgnoreCase acts as plain
            // equals on these digit strings.
            if (key_mode.equalsIgnoreCase("0")) {
                info.add("Key is in Wag Lock Box.");
                // lockbox_info is added only after a recognised key_mode line. With an unknown
                // mode such as "4" it is skipped too, even when it holds text.
                if (lockbox_info != null && !lockbox_info.trim().isEmpty())
                    info.add(lockbox_info);
            } else if (key_mode.equalsIgnoreCase("1")) {
                info.add("Hidden Key.");
                if (lockbox_info != null && !lockbox_info.trim().isEmpty())
                    info.add(lockbox_info);
            } else if (key_mode.equalsIgnoreCase("2")) {
                info.add("Key with Doorman.");
                if (lockbox_info != null && !lockbox_info.trim().isEmpty())
                    info.add(lockbox_info);
            } else if (key_mode.equalsIgnoreCase("3")) {
                info.add("Someone will be home.");
                if (lockbox_info != null && !lockbox_info.trim().isEmpty())
                    info.add(lockbox_info);
            }
        }

        return info;
    }
}
