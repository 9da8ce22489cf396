/*
 * Base bottom sheet that applies BottomSheetDialogTheme and runs the translation setup over each
 * created view; a subclass gets both as long as it calls super.onViewCreated.
 */
package com.quatalia.farmxtension.util;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.farmxtension.R;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TranslationUtil.setUpTranslation(view);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
