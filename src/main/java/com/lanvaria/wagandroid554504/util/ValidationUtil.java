/*
 * Static checks and cleanups for user-entered strings: minimum length, non-emptiness, email
 * pattern and US phone number forms.
 */
package com.lanvaria.wagandroid554504.util;

import android.util.Patterns;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import timber.log.Timber;

public class ValidationUtil {

    public static boolean validateBasicStringLength(String stringToValidate) {
        boolean validated = false;
        // Passes only strings of 8 or more characters, and null fails.
        if (stringToValidate != null
                && !stringToValidate.isEmpty()
                && stringToValidate.length() > 7) {
            validated = true;
        }
        return validated;
    }

    public static boolean isStringEmpty(String username) {
        // Returns true when the string has content, that is, when it is non-null and not empty.
        return username != null && !username.isEmpty();
    }

    public static boolean isValidEmail(@NonNull String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(
        @NonNull String phone
    ) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // Numbers without a country code are read as US numbers. Any parse failure is logged
            // and gives false.
            Phonenumber.PhoneNumber number = util.parse(phone, Locale.US.getCountry());
            return util.isValidNumber(number);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    public static boolean validatePhoneNumberString(String phoneNumberString) {
        return phoneNumberString.matches("[0-9]+") && phoneNumberString.length() == 10;
    }

    public static String stripStringOfAllExceptDigits(String string) {
        // Keeps digits and also '.', so "1-202.555" becomes "1202.555".
        return string.replaceAll("[^\\d.]", "");
    }

    public static String stripLeading1IfPhoneNumberIs11Digits(String phoneNumberString) {
        if (phoneNumberString.length() != 11) {
            return phoneNumberString;
        }
        // Only an 11-character string starting with '1' is shortened, for example "12025550123"
        // becomes "2025550123".
        return phoneNumberString.charAt(0) == '1' ? phoneNumberString.substring(1) : phoneNumberString;
    }
}
