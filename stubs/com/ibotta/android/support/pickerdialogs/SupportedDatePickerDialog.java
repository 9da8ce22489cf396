// Stand-in for ibotta's supported-picker-dialogs (not served by any registry): the platform
// date picker dialog under the library's name.
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.annotation.StyleRes;

public class SupportedDatePickerDialog extends DatePickerDialog {
    public SupportedDatePickerDialog(Context context, @StyleRes int themeResId, OnDateSetListener listener,
                                     int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }
}
