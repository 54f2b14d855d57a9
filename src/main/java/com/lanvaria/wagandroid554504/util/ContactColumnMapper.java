package com.lanvaria.wagandroid554504.util;

import android.database.Cursor;

import com.lanvaria.wagandroid554504.model.Contact;

/* Copies one column of the contacts cursor's current row into a Contact; a missing or empty value is skipped. */
final class ContactColumnMapper {
    private ContactColumnMapper() {
    }

    static void mapDisplayName(Cursor cursor, Contact contact, int column) {
        // Unlike numbers and emails, the name is set even when null or empty, replacing any
        // earlier name.
        contact.setDisplayName(cursor.getString(column));
    }

    static void mapPhoneNumber(Cursor cursor, Contact contact, int column) {
        String number = cursor.getString(column);
        if (number != null && !number.isEmpty()) {
            // Numbers are appended in cursor order, and repeats are kept.
            contact.getPhoneNumbers().add(number);
        }
    }

    static void mapEmail(Cursor cursor, Contact contact, int column) {
        String email = cursor.getString(column);
        if (email != null && !email.isEmpty()) {
            contact.getEmails().add(email);
        }
    }
}
