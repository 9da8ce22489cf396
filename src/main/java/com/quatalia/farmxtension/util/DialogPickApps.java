/*
 * Shows a bottom sheet of app names laid out as wrapping buttons and reports the one the user
 * taps. newInstance stores the names in the fragment arguments, onCreate reads them back, and
 * onCreateView hands them to a PickAppsAdapter. The adapter's click callback passes the chosen
 * name to the listener from setOnItemSelectedListener and then dismisses the sheet. If no listener
 * is set, a tap only closes the sheet.
 */
package com.quatalia.farmxtension.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.adapter.PickAppsAdapter;

import java.util.ArrayList;

public class DialogPickApps extends RoundedBottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private TextView tvTitle;
    private PickAppsAdapter mAdapter;
    private ArrayList<String> mApps;

    public DialogPickApps() {
        // Required empty public constructor
    }

    /**
     * The names go into the arguments Bundle under "apps" so onCreate can read them back,
     * including after the fragment is recreated.
     */
    public static DialogPickApps newInstance(ArrayList<String> apps) {
        DialogPickApps fragment = new DialogPickApps();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("apps", apps);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be built through
        // newInstance and not through the empty constructor.
        mApps = getArguments().getStringArrayList("apps");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_app, container, false);
        recyclerView = view.findViewById(R.id.rvButtons);

        // Items flow left to right and wrap onto new rows. Space-around spreads each row's
        // leftover width evenly around its items, and stretch makes every item in a row as tall as
        // the tallest one.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.SPACE_AROUND);
        manager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(manager);

        mAdapter = new PickAppsAdapter(mApps);
        // The listener is notified before dismiss(), so the caller receives the name while the
        // sheet is still attached.
        mAdapter.setClickListener(s -> {
            if (listener != null) {
                listener.onItemSelected(s);
            }

            DialogPickApps.this.dismiss();
        });

        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private DialogPickApps.OnItemSelectedListener listener;


    public void setOnItemSelectedListener(DialogPickApps.OnItemSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnItemSelectedListener {
        void onItemSelected(String appName);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
