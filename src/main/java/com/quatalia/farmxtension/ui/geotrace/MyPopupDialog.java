/*
 * Shows a small vertical menu of text rows in a PopupWindow below and to the left of an anchor
 * view, and reports the tapped row's index to a listener. locateView turns the anchor into screen
 * coordinates. showPolygonDialog's sibling showPopupDialog builds one bold TextView per item,
 * greys out disabled rows and separates rows with white two-pixel dividers as wide as the widest
 * row. A tap on any row dismisses the popup. The four-argument overload leaves every row enabled.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPopupDialog {
    public interface MyPopupDialogListener {
        public void onSelectionListener(int position);
    }

    /**
     * Returns the view's bounds in screen pixels, or null for a null view or a failed lookup. For
     * example, a 100x40 view at (500, 260) gives left 500, top 260, right 600, bottom 300.
     */
    private static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }


    public static void showPopupDialog(View anchorView, int background, String[] items, boolean[] enabledRowIndex, MyPopupDialogListener listener) {
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Rect location = locateView(anchorView);
        LinearLayout layout = new LinearLayout(anchorView.getContext());
        layout.setBackgroundResource(background);

        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        List<TextView> listTv = new ArrayList<>();


        // Tracks the widest measured row so the dividers match it.
        int maxWidth = 0;
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(anchorView.getContext());
            item.setTextSize(12);
            item.setText(items[i]);
            item.setTextColor(ContextCompat.getColor(anchorView.getContext(), R.color.primary_text));
            item.setGravity(Gravity.LEFT);
            item.setTypeface(item.getTypeface(), Typeface.BOLD);
            item.setPadding(30, 20, 30, 20);
            // UNSPECIFIED lets each row measure at its natural text width, which maxWidth then
            // compares.
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (maxWidth <= item.getMeasuredWidth()) {
                maxWidth = item.getMeasuredWidth();
            }
            listTv.add(item);
            if (enabledRowIndex != null) {
                // If enabledRowIndex is shorter than items, the out-of-range read is caught and
                // that row stays enabled.
                try {
                    item.setEnabled(enabledRowIndex[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!item.isEnabled()) {
                item.setTextColor(ContextCompat.getColor(anchorView.getContext(), R.color.colorGray78));
            }
            // A copy of i is needed because the lambda can only capture an effectively final
            // variable.
            int index = i;
            // The listener is optional; the popup closes on a tap either way.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelectionListener(index);
                }
                popup.dismiss();
            });
        }
        for (int i = 0; i < listTv.size(); i++) {
            layout.addView(listTv.get(i));
            // Dividers go only between rows, so three items give two dividers.
            if (i != listTv.size() - 1) {
                View view = new View(anchorView.getContext());
                view.setLayoutParams(new LinearLayout.LayoutParams(maxWidth, 2));
                view.setBackgroundColor(Color.parseColor("#ffffff"));
                layout.addView(view);
            }
        }
        popup.setContentView(layout);
        // Outside-touchable plus focusable lets a tap outside the popup or the back key close it.
        // The transparent window background leaves the layout's own background visible.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The popup's top-left sits 200 pixels left of the anchor's left edge and 20 pixels below
        // its bottom. With the bounds in the locateView example it lands at (300, 320).
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, location.left - 200, location.bottom + 20);
       TranslationUtil.setUpTranslation(layout);
    }

    public static void showPopupDialog(View anchorView, int background, String[] items, MyPopupDialogListener listener) {
        showPopupDialog(anchorView, background, items, null, listener);
    }

}
