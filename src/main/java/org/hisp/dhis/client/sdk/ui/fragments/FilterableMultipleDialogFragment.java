/*
 * Shows a dialog listing the options of a Picker taken from the fragment arguments, with a title,
 * a scrolling list and cancel and ok controls. newInstance packs a string and the picker into the
 * arguments bundle. onViewCreated reads them back, stores a serialized deep copy in pickerBackup,
 * and binds a PickerMultipleItemAdapter whose item clicks go to an inner delegate. The delegate
 * forwards each click to the host's item listener and toggles the picker in its own selection
 * list. The cancel icon, the cancel button and the ok button each hand themselves, tagged "Cancel"
 * or "Ok", to the optional host click listener and then dismiss the dialog.
 */
package org.hisp.dhis.client.sdk.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.adapters.PickerMultipleItemAdapter;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.views.DividerDecoration;

public class FilterableMultipleDialogFragment extends AppCompatDialogFragment {

    public static final String TAG = FilterableMultipleDialogFragment.class.getSimpleName();
    /**
     * Bundle keys written by newInstance and read back in onViewCreated.
     */
    public static final String ARGS_DE = "args:de";
    public static final String ARGS_PICKER = "args:picker";

    /**
     * Optional host listener; it receives the pressed view, whose tag is "Cancel" or "Ok", so one
     * listener can tell the controls apart.
     */
    private View.OnClickListener onClickListener;

    /**
     * Created with the fragment, so setOnPickerItemClickListener works whether it is called before
     * or after the list is bound.
     */
    private OnPickerItemClickDelegate onPickerItemClickDelegate = new OnPickerItemClickDelegate();

    /**
     * Deep copy of the picker argument, set in onViewCreated; stays null if there are no arguments
     * or the copy throws.
     */
    public Picker pickerBackup;

    /**
     * Deep-copies by writing orig into an in-memory byte array with Java serialization and reading
     * it back, which builds new instances; every object reachable from orig must be Serializable
     * or writeObject throws, and transient fields come back with default values.
     */
    public static Object copy(Serializable orig)
            throws IOException, ClassNotFoundException {
        Object obj = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        try {
            bos = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bos);
            out.writeObject(orig);
            out.flush();
            byte[] yourBytes = bos.toByteArray();

            ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
            in = new ObjectInputStream(bis);
            obj = in.readObject();
        } finally {
            out.close();
            in.close();
        }
        return obj;
    }

    /**
     * The dialog style is set here, before the dialog is created, so it has no title bar and uses
     * the app dialog theme.
     */
    public static FilterableMultipleDialogFragment newInstance(String de, Picker picker) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_DE, de);
        args.putSerializable(ARGS_PICKER, picker);

        FilterableMultipleDialogFragment fragment = new FilterableMultipleDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filterable_multiple, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        final String de;
        Picker picker = null;
        // Without arguments the string is null and picker stays null, so the early return below
        // skips all binding.
        if (getArguments() != null) {
            de = getArguments().getString(ARGS_DE);
            picker = (Picker) getArguments().getSerializable(ARGS_PICKER);

            // A separate serialized copy, so pickerBackup does not share objects with the picker
            // handed to the adapter.
            try {
                this.pickerBackup = (Picker) copy(getArguments().getSerializable(ARGS_PICKER));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            de = null;
        }

        // With no picker the inflated layout is shown with no title, items or listeners.
        if (picker == null) {
            return;
        }

        TextView titleTextView = (TextView) view.findViewById(R.id.textview_titlebar_title);
        // Only the first asterisk is coloured red; for "Crop *" the star is at index 5, so the
        // span covers 5 to 6, that one character. A null hint leaves the layout's title text.
        if (picker.getHint() != null) {
            if (picker.getHint().indexOf('*') >= 0) {
                int hintStarIndex = picker.getHint().indexOf('*');
                SpannableString ss = new SpannableString(picker.getHint());
                ss.setSpan(new ForegroundColorSpan(Color.RED), hintStarIndex, hintStarIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(ss);
            } else {
                titleTextView.setText(picker.getHint());
            }
        }

        ImageView cancelImageView = view.findViewById(R.id.imageview_cancel);
        cancelImageView.setTag("Cancel");
        cancelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host listener runs before dismiss, while the dialog is still showing.
                if (onClickListener != null) {
                    onClickListener.onClick(cancelImageView);
                }
                dismiss();
            }
        });


        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_picker_items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter receives the string argument and the picker; item clicks are routed to the
        // delegate rather than straight to the host.
        PickerMultipleItemAdapter itemAdapter = new PickerMultipleItemAdapter(getActivity(), de, picker);
        itemAdapter.setOnPickerItemClickListener(onPickerItemClickDelegate);
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // Adds a drawable divider between rows.
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider);
        DividerDecoration divider = new DividerDecoration(dividerDrawable);
        recyclerView.addItemDecoration(divider);

        // Behaves like the cancel icon: same "Cancel" tag, host call, then dismiss.
        final Button btn_cancel = view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_cancel);
        btn_cancel.setTag("Cancel");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(btn_cancel);
                }
                dismiss();
            }
        });

        final Button btn_ok = view.findViewById(R.id.btn_ok);
        // Same flow as cancel, but the "Ok" tag lets the host tell confirmation from cancellation;
        // both dismiss.
        btn_ok.setTag("Ok");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(btn_ok);
                }
                dismiss();
            }
        });

        // Called last, after the title and button tags are set, over the whole inflated view.
        TranslationUtil.setUpTranslation(view);
    }

    /**
     * Replaces any earlier listener; with null the controls still dismiss but notify no one.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stored in the delegate, so it applies to clicks made after this call even if the list is
     * already bound.
     */
    public void setOnPickerItemClickListener(OnPickerItemClickListener onPickerItemClickListener) {
        this.onPickerItemClickDelegate.setOnPickerItemClickListener(onPickerItemClickListener);
    }

    private class OnPickerItemClickDelegate implements OnPickerItemClickListener {
        private OnPickerItemClickListener onPickerItemClickListener;
        /**
         * Toggle list using Picker.equals: a picker clicked again is removed, so each appears at
         * most once; clicks A, B, A leave [B].
         */
        private ArrayList<Picker> mSelected = new ArrayList<>();

        public ArrayList<Picker> getSelected() {
            return mSelected;
        }

        @Override
        public void onPickerItemClickListener(Picker picker) {
            // The host is notified before the selection list is toggled.
            if (onPickerItemClickListener != null) {
                onPickerItemClickListener.onPickerItemClickListener(picker);
            }

            if (mSelected.indexOf(picker) >= 0) {
                mSelected.remove(picker);
            } else {
                mSelected.add(picker);
            }
        }

        public void setOnPickerItemClickListener(OnPickerItemClickListener onPickerItemClickListener) {
            this.onPickerItemClickListener = onPickerItemClickListener;
        }
    }
}
