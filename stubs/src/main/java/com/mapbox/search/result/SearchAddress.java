// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.result;

public final class SearchAddress {
    private final String houseNumber, street, postcode, place, region, country;

    public SearchAddress(String houseNumber, String street, String postcode, String place, String region, String country) {
        this.houseNumber = houseNumber;
        this.street = street;
        this.postcode = postcode;
        this.place = place;
        this.region = region;
        this.country = country;
    }

    /** Short style: house number and street, e.g. "12 Main St". */
    public String formattedAddress(FormatStyle style) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{houseNumber, street}) {
            if (part != null && !part.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(part);
        }
        return sb.toString();
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPlace() {
        return place;
    }

    public String getRegion() {
        return region;
    }

    public String getCountry() {
        return country;
    }

    public abstract static class FormatStyle {
        private FormatStyle() {
        }

        public static final class Short extends FormatStyle {
            public static final Short INSTANCE = new Short();

            private Short() {
            }
        }
    }
}
