package com.lanvaria.wagandroid554504.adapters;

import com.lanvaria.wagandroid554504.constants.Constants;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class DateAdapter {

    @FromJson
    public Date fromJson(String dateString) {

        // Formats are tried in array order and the first that parses wins, so more specific
        // patterns must come first. Parsing uses the device locale.
        for (String DATE_FORMAT : Constants.DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            try {
                return format.parse(dateString);
            } catch (ParseException e) {
                //Discard error and try next  format
            }
        }
        // Only reached when no format matches; the message lists every supported pattern.
        throw new JsonDataException("Error parsing date: '" + dateString + "'." +
                " Supported formats: " + Arrays.toString(Constants.DATE_FORMATS) +
                ".");
    }

    @ToJson
    public String toJson(Date date) {
        // Always writes with the first pattern, so that pattern must also be one fromJson accepts.
        // The US locale keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_FORMATS[0], Locale.US);
        return format.format(date);
    }
}
