package com.quatalia.farmxtension.util;

import com.qiscus.sdk.data.model.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How the chat shows the time of a message: hours and minutes in 24-hour form, e.g. "14:05".
 */
public class CustomTimeFormatter implements DateFormatter {

    @Override
    public String format(Date date) {
        if (date == null) return "";
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}
