/*
 * Serializable booking request with an id and two nested records, its type and its state; each
 * record has its own id, a label string and created and updated timestamps kept as strings.
 */
package com.galtara.owner.api.response;

import java.io.Serializable;

public class BookingRequest implements Serializable {

    public Integer id;
    public RequestType type;
    public RequestState state;

    public static final class RequestType implements Serializable {
        public Integer id;
        public String type;
        public String created_at;
        public String updated_at;
    }

    public static final class RequestState implements Serializable {
        public Integer id;
        public String state;
        public String created_at;
        public String updated_at;
    }
}
