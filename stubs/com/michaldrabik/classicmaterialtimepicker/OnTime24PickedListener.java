// Stand-in for classicmaterialtimepicker (com.michaldrabik, not served by any registry): told the
// time picked in a 24-hour picker.
package com.michaldrabik.classicmaterialtimepicker;

import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime24;

import org.jetbrains.annotations.NotNull;

public interface OnTime24PickedListener {
    void onTimePicked(@NotNull CmtpTime24 time);
}
