/*
 * Holds a walker relation reply: a Data that may be null and wraps one Walker, plus a message. The
 * @Json names give the keys that Moshi maps onto the private fields, and getters and setters are
 * the only outside access. Both classes compare by value through canEqual, equals and hashCode
 * over the same fields, so equal objects hash alike.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

public class PreferredWalkerRelationResponse{

    public static class Data {
        @Json(name = "walker")
        private Walker walker;

        /**
         * Returns true for any Data, subclasses included. equals calls it on the other object, so
         * a subclass that narrows it makes equality fail in both directions.
         */
        public boolean canEqual(Object o) {
            return o instanceof Data;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data other = (Data) o;
            if (!other.canEqual(this)) {
                return false;
            }
            Walker walker = getWalker();
            Walker otherWalker = other.getWalker();
            // Two null walkers count as equal; otherwise Walker.equals decides.
            if (walker == null ? otherWalker != null : !walker.equals(otherWalker)) {
                return false;
            }
            return true;
        }

        public Walker getWalker() {
            return walker;
        }

        @Override
        public int hashCode() {
            Walker walker = getWalker();
            // A null walker gives 59 + 43 = 102; otherwise the result is 59 plus the walker's own
            // hash.
            return 59 + (walker == null ? 43 : walker.hashCode());
        }

        public void setWalker(Walker walker) {
            this.walker = walker;
        }

        @Override
        public String toString() {
            return "PreferredWalkerRelationResponse.Data(walker=" + getWalker() + ")";
        }
    }

    @Nullable
    @Json(name = "data")
    private Data data;
    @Json(name = "message")
    private String message;

    public boolean canEqual(Object o) {
        return o instanceof PreferredWalkerRelationResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PreferredWalkerRelationResponse)) {
            return false;
        }
        PreferredWalkerRelationResponse other = (PreferredWalkerRelationResponse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Data data = getData();
        Data otherData = other.getData();
        // Delegates to Data.equals, which compares only the wrapped walker.
        if (data == null ? otherData != null : !data.equals(otherData)) {
            return false;
        }
        String message = getMessage();
        String otherMessage = other.getMessage();
        if (message == null ? otherMessage != null : !message.equals(otherMessage)) {
            return false;
        }
        return true;
    }

    @Nullable
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        Data data = getData();
        // With data and message both null: (43 + 59) * 59 + 43 = 6061.
        int result = (data == null ? 43 : data.hashCode()) + 59;
        String message = getMessage();
        return result * 59 + (message == null ? 43 : message.hashCode());
    }

    public void setData(@Nullable Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PreferredWalkerRelationResponse(data=" + getData() + ", message=" + getMessage() + ")";
    }
}
