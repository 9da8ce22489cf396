package com.quatalia.koltipaylib.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quatalia.koltipaylib.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date dialog with the spinner-style DatePicker of layout kp_symbol_popup_datepicker_spinner. On OK
 * the picked date goes to the listener as "yyyy-MM-dd". Dates after today cannot be picked (it is
 * used for dates of birth).
 */
public class KpDatePickerSpinner extends DialogFragment {

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private static final String ARG_TYPE = "type";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private OnDateSelectedListener listener;

    /**
     * type names the kind of date being picked ("date"); it is kept in the arguments.
     */
    public static KpDatePickerSpinner newInstance(String type, OnDateSelectedListener listener) {
        KpDatePickerSpinner fragment = new KpDatePickerSpinner();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.kp_symbol_popup_datepicker_spinner, null);
        final DatePicker datePicker = view.findViewById(R.id.dialog_date_datePicker);
        datePicker.setMaxDate(System.currentTimeMillis());

        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (listener != null) {
                        listener.onDateSelected(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
