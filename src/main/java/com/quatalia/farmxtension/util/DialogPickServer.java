/*
 * Shows the available server modes in a bottom-sheet list, with the current one marked, and
 * reports the mode the user taps. newInstance stores the current server name in the arguments, and
 * onCreate reads it back. The list of modes, however, comes only through setModes, which must be
 * called before the view is created. A tap forwards the chosen server to the listener, if one is
 * set, and closes the sheet.
 */
package com.quatalia.farmxtension.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.adapter.ServerAdapter;

import java.util.List;

public class DialogPickServer extends RoundedBottomSheetDialogFragment {

    private String currentServer;
    private RecyclerView recyclerView;
    private List<String> mModes;

    public DialogPickServer() {
        // Required empty public constructor
    }

    public static DialogPickServer newInstance(String currentServer) {
        DialogPickServer fragment = new DialogPickServer();
        Bundle bundle = new Bundle();
        // The value "live", in any letter case, is stored as "production", so the adapter compares
        // against that name. For example, "LIVE" becomes "production", while "staging" is kept
        // unchanged.
        if ("live".equalsIgnoreCase(currentServer)) {
            bundle.putString("server", "production");
        }
        else {
            bundle.putString("server", currentServer);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Modes are held only in this field and not in the arguments, so they are available to
     * onCreateView only if set on this instance beforehand.
     */
    public void setModes(List<String> modes) {
        mModes = modes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the "server" key holds no value, DataManager.defaultMode is used as the current
            // server.
            currentServer = getArguments().getString("server", DataManager.defaultMode);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_server, container, false);
        recyclerView = view.findViewById(R.id.rv_mode);

        // adapter
        ServerAdapter adapter = new ServerAdapter(mModes);
        // The current server is given to the adapter before the click listener is attached and
        // before the adapter is set on the list.
        adapter.setCurrentServer(currentServer);
        adapter.setClickListener(server -> {
            if (listener != null) {
                listener.onItemSelected(server);
            }

            DialogPickServer.this.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the inflated view, so every text view in
        // dialog_pick_server exists when the translation setup walks it.
        TranslationUtil.setUpTranslation(view);
    }

    private OnItemSelectedListener listener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String server);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
