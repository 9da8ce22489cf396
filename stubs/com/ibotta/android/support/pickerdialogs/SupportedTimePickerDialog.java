// Stand-in for ibotta's supported-picker-dialogs (not served by any registry): the platform
// time picker dialog under the library's name.
package com.ibotta.android.support.pickerdialogs;

import android.app.TimePickerDialog;
import android.content.Context;

import androidx.annotation.StyleRes;

public class SupportedTimePickerDialog extends TimePickerDialog {
    public SupportedTimePickerDialog(Context context, @StyleRes int themeResId, OnTimeSetListener listener,
                                     int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId, listener, hourOfDay, minute, is24HourView);
    }
}
