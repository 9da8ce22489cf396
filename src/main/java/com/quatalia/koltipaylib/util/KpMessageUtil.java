/*
 * Turns server error codes and network exceptions into text for the user, taken from string
 * resources. getMessage first replaces an empty message with the generic error, returns it as is
 * when there is no code, and maps known codes to fixed resources. For code 28 it builds a block
 * notice with the duration and the time the block ends. Unknown codes return the message, and a
 * failure inside falls back to it.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.text.TextUtils;

import com.quatalia.koltipaylib.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KpMessageUtil {

    public static String getMessage(Context context, String errorCode, String errorMessage) {

        try {

            if(TextUtils.isEmpty(errorMessage)) {
                errorMessage = context.getString(R.string.error_message_something_wrong);
            }

            if(TextUtils.isEmpty(errorCode)) {
                return errorMessage;
            } else {
                // Codes are compared ignoring case, so "to" and "ld" also match.
                if (errorCode.equalsIgnoreCase("28")) { //wrong pin block
                    String timeDurationUnit = "";
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(errorMessage);
                    int timeDuration = 0;
                    // Uses the first run of digits as the duration. Example: "blocked for 5
                    // minutes" at 10:58 gives 5, the minutes unit and "11:03". With no digits the
                    // duration is 0, and with neither "minute" nor "second" the unit is empty and
                    // the time stays at now.
                    if (m.find()) {
                        timeDuration = Integer.parseInt(m.group());
                    }

                    Calendar cal = Calendar.getInstance();
                    if (errorMessage.contains("minute")) {
                        timeDurationUnit = context.getString(R.string.minutes);
                        cal.add(Calendar.MINUTE, timeDuration);
                    } else if (errorMessage.contains("second")) {
                        timeDurationUnit = context.getString(R.string.seconds);
                        cal.add(Calendar.SECOND, timeDuration);
                    }

                    String strTime = KpDateUtil.dateToString("HH:mm", cal.getTime());

                    return context.getString(R.string.account_block_message, timeDuration + " " + timeDurationUnit, strTime);
                } else if (errorCode.equalsIgnoreCase("08")) { //invalid pin
                    return context.getString(R.string.error_message_invalid_pin);
                } else if (errorCode.equalsIgnoreCase("07")) { //invalid otp
                    return context.getString(R.string.error_message_invalid_otp);
                } else if (errorCode.equalsIgnoreCase("TO")) {
                    // Only this exact server text (any case) selects the non-transaction timeout
                    // text; any other message under TO gets the general timeout text.
                    if (errorMessage.equalsIgnoreCase("Jaringan Internet bermasalah, silahkan coba beberapa saat lagi."))
                        return context.getString(R.string.timeout_connection_middleware_desc_non_transaction);
                    else
                        return context.getString(R.string.timeout_connection_middleware_desc);
                } else if (errorCode.equalsIgnoreCase("LD")) {
                    return context.getString(R.string.error_connection_middleware_desc);
                } else if (errorCode.equalsIgnoreCase("21")) {
                    return context.getString(R.string.wrong_password);
                } else if (errorCode.equalsIgnoreCase("99")) {
                    return context.getString(R.string.general_error);
                } else if (errorCode.equalsIgnoreCase("03")) {  //balance not enough
                    return context.getString(R.string.balance_not_enough);
                }
            }

            //else return the origin message
            return errorMessage;
        } catch (Exception e) {
            // Returns the message as it stands here, already replaced by the generic error if it
            // was empty and that lookup succeeded.
            return errorMessage;
        }
    }

    /**
     * All three connection failures map to the same connection message. Any other exception
     * returns its own message, or the generic error when it has none.
     */
    public static String getMessageException(Context context, Exception e) {
        try {
            if(e instanceof SocketTimeoutException) {
                return context.getString(R.string.error_connection_desc);
            } else if(e instanceof ConnectException) {
                return context.getString(R.string.error_connection_desc);
            } else if(e instanceof UnknownHostException) {
                return context.getString(R.string.error_connection_desc);
            }
        } catch (Exception ex) {
        }

        // Reached for any other exception and also when a lookup above throws; a null message
        // falls back to the generic error.
        String message = e.getMessage();
        return message != null ? message : context.getString(R.string.error_message_something_wrong);
    }

}
