package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Data;

/**
 * Keys are mostly camelCase, but client_chosen_entry_cohort uses snake_case, so each name must
 * match its JSON key exactly.
 */
@Data
public class UserRegisterRequest {
    // The email for the new account
    @Json(name = "email") public String email;
    // The first name for the new account
    @Json(name = "firstName") public String firstName;
    // The last name for the new account
    @Json(name = "lastName") public String lastName;
    // The password for the new account
    @Json(name = "password") public String password;
    // The phone number for the new account
    @Json(name = "phoneNumber") public String phoneNumber;
    // The optional voucher code for the new account
    @Json(name = "promoCode") public String promoCode;
    // The optional branch triggers
    @Json(name = "branchTriggers") public List<String> branchTriggers;
    // The analytics referral cohort chosen by the client
    @Json(name = "client_chosen_entry_cohort") public String clientChosenEntryCohort;
}
