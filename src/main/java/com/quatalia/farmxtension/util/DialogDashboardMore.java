/*
 * Full-screen dialog that lists dashboard menu entries in a vertical RecyclerView and reports the
 * chosen entry's label to an optional listener. The caller passes the menu list to the
 * constructor, sets the title and listener, then shows the dialog. onCreate runs on the first
 * show: it inflates the layout, applies the title, hides the system bars and attaches an
 * OtherMenuAdapter. Closing through the close button or through dismiss also releases the
 * ButterKnife binding.
 */
package com.quatalia.farmxtension.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.DashMenu;
import com.quatalia.farmxtension.ui.adapter.OtherMenuAdapter;

import java.util.List;

public class DialogDashboardMore extends Dialog {
    private Unbinder mUnbinder;
    TextView titleView;
    private List<DashMenu> mButtons;
    String title;
    private RecyclerView recyclerView;

    public DialogDashboardMore(@NonNull Activity context, List<DashMenu> menuLabels) {
        super(context, R.style.BottomSheetDialogTheme);
        this.mButtons = menuLabels;
    }

    public static DialogDashboardMore newInstance(Activity context, List<DashMenu> menuLabels) {
        return new DialogDashboardMore(context, menuLabels);
    }

    /**
     * Dismisses first and then unbinds; mUnbinder is set in onCreate.
     */
    public void dismiss() {
        super.dismiss();
        mUnbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dashboard_more);
        mUnbinder = ButterKnife.bind(this);
        recyclerView = (RecyclerView) findViewById(R.id.rvButtons);
        titleView = (TextView) findViewById(R.id.title);
        // The title is applied only here, so setTitle must be called before the dialog is first
        // shown.
        titleView.setText(title);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // On Android 11 and later, the insets controller hides the status and navigation bars, and
        // a swipe reveals them briefly. Older versions use FLAG_FULLSCREEN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        OtherMenuAdapter adapter = new OtherMenuAdapter(mButtons, "farmer");
        // Position clicks are ignored. A label click reaches the listener only if one is set; the
        // check happens at click time, so the listener can be set after the dialog is shown.
        adapter.setClickListener(new OtherMenuAdapter.onButtonClickListener() {
            @Override
            public void onClick(int pos) {

            }

            @Override
            public void onClick(String menu) {
                if (listener != null){
                    listener.onItemSelected(menu);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private OnItemSelectedListener listener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Overloads Dialog's setTitle for String arguments and only stores the text; no window title
     * is set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String menu);
    }
}
