/*
 * Reads the device contacts and turns them into server contact records, delivered through an
 * RxJava Single. Subscribing runs the work: fetch walks the contacts Data table and merges its
 * rows into one Contact per contact id, collecting phone numbers and emails. getFormattedContacts
 * then keeps only contacts with at least one phone number that parses, reformats those numbers,
 * fills the remaining server fields with fixed defaults and sorts the records by first name. The
 * ContentResolver is taken from the Context once, in the constructor, and reused for every query.
 */
package com.lanvaria.wagandroid554504.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lanvaria.wagandroid554504.model.Contact;
import com.galtara.owner.api.response.ContactsByFirstLetterResponse;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public final class RxContacts {

    /**
     * Phone.NUMBER is the generic data column, so the same column holds the phone number on phone
     * rows and the address on email rows.
     */
    private static final String[] PROJECTION = new String[]{
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.IN_VISIBLE_GROUP,
    };

    final PublishSubject<List<ContactsByFirstLetterResponse.ServerContact>> serverContactListSubject = PublishSubject.create();

    private ContentResolver contentResolver;

    public RxContacts(@NonNull final Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Nothing is queried until subscription, and each new subscriber runs a fresh query. An
     * exception thrown during the work is delivered to the subscriber as an error.
     */
    public Single<List<ContactsByFirstLetterResponse.ServerContact>> fetchContactList() {
        return Single.create(new SingleOnSubscribe<List<ContactsByFirstLetterResponse.ServerContact>>() {
            @Override
            public void subscribe(SingleEmitter<List<ContactsByFirstLetterResponse.ServerContact>> singleEmitter) throws Exception {
                emitFormattedContacts(singleEmitter);
            }
        });
    }

    private void emitFormattedContacts(SingleEmitter<List<ContactsByFirstLetterResponse.ServerContact>> single) throws Exception {
        List<ContactsByFirstLetterResponse.ServerContact> contactsList = getFormattedContacts(fetch());
        single.onSuccess(contactsList);
    }

    /**
     * The Data table has one row per data item, so one contact can span several rows. Rows are
     * grouped by contact id, and the display name is read only from the first row seen for each
     * id.
     */
    private List<Contact> fetch() {
        Map<Long, Contact> contactList = new HashMap<>();
        Cursor query = createCursor();
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        query.moveToFirst();

        final int colContactId = query.getColumnIndex(ContactsContract.Data.CONTACT_ID);
        final int colInVisibleGroup = query.getColumnIndex(ContactsContract.Data.IN_VISIBLE_GROUP);
        final int colDisplayName = query.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);
        final int colMimeType = query.getColumnIndex(ContactsContract.Data.MIMETYPE);
        final int colData1 = query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

        while (!query.isAfterLast()) {
            long id = query.getLong(colContactId);
            Contact contact = contactList.get(id);
            if (contact == null) {
                contact = new Contact(id);
                ContactColumnMapper.mapDisplayName(query, contact, colDisplayName);
                contactList.put(id, contact);
            }

            final String type = query.getString(colMimeType);
            // Only phone and email rows add data. Rows of any other mime type still create the
            // Contact entry but contribute nothing beyond the name.
            switch (type) {
                case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                    ContactColumnMapper.mapPhoneNumber(query, contact, colData1);
                    break;
                case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                    ContactColumnMapper.mapEmail(query, contact, colData1);
                    break;
                default:
                    break;
            }
            query.moveToNext();
        }

        // The cursor is closed only after the whole walk, on the normal path.
        query.close();

        // HashMap order is not the query's contact-id order, so the result is unordered until
        // getFormattedContacts sorts it.
        return new ArrayList<>(contactList.values());
    }

    private Cursor createCursor() {
        return contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                PROJECTION,
                null,
                null,
                ContactsContract.Data.CONTACT_ID
        );
    }

    @NonNull
    private List<ContactsByFirstLetterResponse.ServerContact> getFormattedContacts(@Nullable List<Contact> systemContactList) {
        List<ContactsByFirstLetterResponse.ServerContact> serverContacts = new ArrayList<>();

        if (systemContactList == null || systemContactList.isEmpty()) {
            return serverContacts;
        }

        for(Contact currentContact : systemContactList) {
            // Contacts with no number that parses are dropped entirely, even when they have
            // emails.
            ArrayList<String> contactNumbers = new ArrayList<>(getOnlyValidateContactPhoneNumbers(currentContact.getPhoneNumbers()));
            if (contactNumbers.isEmpty()) {
                continue;
            }

            ContactsByFirstLetterResponse.ServerContact systemContact = new ContactsByFirstLetterResponse.ServerContact();
            systemContact.id = currentContact.getId();
            // first_name and last_name both receive the full display name, and that value is the
            // sort key.
            systemContact.first_name = currentContact.getDisplayName();
            systemContact.last_name = currentContact.getDisplayName();
            systemContact.company = "";
            systemContact.region_name = "";
            systemContact.phone_numbers = contactNumbers;
            systemContact.email_addresses = new ArrayList<>(currentContact.getEmails());
            systemContact.invite_method = "";
            systemContact.invite_email = "";
            systemContact.invite_phone = "";
            systemContact.is_suggested = false;
            systemContact.is_invited = false;
            systemContact.is_customer = false;
            systemContact.is_self = false;
            systemContact.is_shared = Collections.emptyList();
            systemContact.is_invited_autumn_2017_promo = false;
            serverContacts.add(systemContact);
        }

        sortContactByFirstName(serverContacts);

        return serverContacts;
    }

    private Set<String> getOnlyValidateContactPhoneNumbers(@Nullable Set<String> phoneNumbers) {
        Set<String> validatedPhoneNumbers = new HashSet<>();

        if (phoneNumbers == null) {
            return validatedPhoneNumbers;
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        for (String currentPhoneNumber : phoneNumbers) {
            try {
                // "US" is the default region, so a number without a country code is read as a US
                // number. Parsing checks only the format, not whether the number is valid. Each
                // parsed number is rewritten in national format, for example 2025550123 becomes
                // (202) 555-0123. Because the result is a Set, spellings that format the same way
                // collapse into one entry.
                Phonenumber.PhoneNumber phoneNumberProto = phoneUtil.parse(currentPhoneNumber, "US");
                if (phoneNumberProto != null) {
                    String formattedNumber = phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                    validatedPhoneNumbers.add(formattedNumber);
                }
            } catch (NumberParseException e) {
                // A number that cannot be parsed is logged and skipped, and the other numbers of
                // the contact are still processed.
                Timber.e(e);
            }
        }

        return validatedPhoneNumbers;
    }

    private void sortContactByFirstName(@NonNull List<ContactsByFirstLetterResponse.ServerContact> contactList) {
        Collections.sort(
                contactList,
                (left, right) -> compareFirstNames(left, right)
        );
    }

    private static int compareFirstNames(ContactsByFirstLetterResponse.ServerContact left, ContactsByFirstLetterResponse.ServerContact right) {
        // If either first name is null the pair counts as equal, so contacts with null names stay
        // where the stable sort leaves them relative to their neighbours.
        if (left.first_name != null && right.first_name != null) {
            return left.first_name.compareTo(right.first_name);
        } else {
            return 0;
        }
    }
}
