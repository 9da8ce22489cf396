package com.quatalia.koltipaylib.util;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.koltipaylib.R;

/**
 * Bottom sheet with the library's rounded-top dialog theme.
 */
public class KpRoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.KpBottomSheetDialogTheme;
    }
}
