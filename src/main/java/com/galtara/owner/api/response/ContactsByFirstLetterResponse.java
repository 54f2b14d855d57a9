/*
 * Contact list response grouped for display: contacts is a list of maps, and each map keys a
 * string to the ServerContact list under it. ServerContact carries server-provided names, phones,
 * emails and invite flags, plus three UI state flags.
 */
package com.galtara.owner.api.response;

import java.util.List;
import java.util.Map;

public class ContactsByFirstLetterResponse {

    public Boolean success;
    public List<Map<String, List<ServerContact>>> contacts;

    @Override
    public String toString() {
        // Prints the contacts field under the label letterIndexList, not contacts.
        return "ContactsByFirstLetterResponse{" +
                "success=" + success +
                ", letterIndexList=" + contacts +
                '}';
    }

    public static class ServerContact {
        public long id;
        public String first_name;
        public String last_name;
        public String company;
        public String region_name;
        public List<String> phone_numbers;
        public List<String> email_addresses;
        public String invite_method;
        public String invite_email;
        public String invite_phone;
        public boolean is_suggested;
        public boolean is_invited;
        public boolean is_customer;
        public boolean is_self;
        public List<Boolean> is_shared;
        public boolean is_invited_autumn_2017_promo;

        /**
         * toString does not print these camelCase flags, and equals ignores them.
         */
        public boolean isSelectedItem;
        public boolean isTrustedContact;
        public boolean isLastTrustedContact;

        @Override
        public String toString() {
            return "ServerContact{" +
                    "id=" + id +
                    ", first_name='" + first_name + '\'' +
                    ", last_name='" + last_name + '\'' +
                    ", company='" + company + '\'' +
                    ", region_name='" + region_name + '\'' +
                    ", phone_numbers=" + phone_numbers +
                    ", email_addresses=" + email_addresses +
                    ", invite_method='" + invite_method + '\'' +
                    ", invite_email='" + invite_email + '\'' +
                    ", invite_phone='" + invite_phone + '\'' +
                    ", is_suggested='" + is_suggested + '\'' +
                    ", is_invited='" + is_invited + '\'' +
                    ", is_customer='" + is_customer + '\'' +
                    ", is_self='" + is_self + '\'' +
                    ", is_shared=" + is_shared +
                    ", is_invited_autumn_2017_promo=" + is_invited_autumn_2017_promo +
                    '}';
        }

        /**
         * Two contacts are equal when their ids match, whatever their other fields hold; null or
         * any non-ServerContact yields false through the instanceof check. For example, two
         * entries with id 7 but different names are equal, so a list's contains or remove treats
         * them as the same contact.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ServerContact)) return false;

            ServerContact serverContact = (ServerContact) o;
            return serverContact.id == this.id;
        }
    }
}
