package com.galtara.owner.api.response;

public class WagTimeStamp {

    public final String date;
    public final Integer timezone_type;
    public final String timezone;

    /**
     * All three fields are final. date stays raw text, and no field is validated.
     */
    public WagTimeStamp(String date, Integer timezone_type, String timezone) {
        this.date = date;
        this.timezone_type = timezone_type;
        this.timezone = timezone;
    }
}
