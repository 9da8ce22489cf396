// Stand-in for classicmaterialtimepicker (com.michaldrabik, not served by any registry): a dialog
// fragment with a 24-hour time picker that reports the picked time.
package com.michaldrabik.classicmaterialtimepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime24;

import java.util.Calendar;

/**
 * The initial time is kept in the arguments, so it survives the fragment being recreated; the
 * listener is not, as it usually captures the screen that set it.
 */
public class CmtpTimeDialogFragment extends DialogFragment {

    private static final String ARG_HOUR = "cmtp_hour";
    private static final String ARG_MINUTE = "cmtp_minute";

    private OnTime24PickedListener time24Listener;

    public static CmtpTimeDialogFragment newInstance() {
        CmtpTimeDialogFragment fragment = new CmtpTimeDialogFragment();
        Calendar now = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt(ARG_HOUR, now.get(Calendar.HOUR_OF_DAY));
        args.putInt(ARG_MINUTE, now.get(Calendar.MINUTE));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @throws IllegalArgumentException when the hour is not 0-23 or the minute not 0-59
     */
    public void setInitialTime24(int hour, int minute) {
        new CmtpTime24(hour, minute);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putInt(ARG_HOUR, hour);
        args.putInt(ARG_MINUTE, minute);
        setArguments(args);
    }

    public void setOnTime24PickedListener(OnTime24PickedListener listener) {
        this.time24Listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
            if (time24Listener != null) {
                time24Listener.onTimePicked(new CmtpTime24(hourOfDay, minute));
            }
        }, args.getInt(ARG_HOUR), args.getInt(ARG_MINUTE), true);
    }
}
