/*
 * Shows the orange and red totals of the host ViewEventActivity and one of two decision texts,
 * chosen by whether both totals are zero. onViewCreated binds the text views, fills them in
 * createView, then applies translation to the view.
 */
package com.quatalia.farmxtension.ui.view_event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.Locale;

import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;

public class SummaryEventFragment extends BaseFragment {
    private static final String ARG_EVENT = "arg:eventUID";

    @BindView(R.id.tvDecisionGreen)
    TextView tvDecisionGreen;
    @BindView(R.id.tvDecisionYellow)
    TextView tvDecisionYellow;
    @BindView(R.id.tvTotalRed)
    TextView tvTotalRed;
    @BindView(R.id.tvTotalOrange)
    TextView tvTotalOrange;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_summary_event, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        createView();

        TranslationUtil.setUpTranslation(view);
    }

    private void createView() {
        // Counts come from the host, so the fragment must be attached to a ViewEventActivity; the
        // cast throws for any other host, and a detached fragment leaves the texts untouched.
        ViewEventActivity activity = (ViewEventActivity) getActivity();
        if (activity == null)
            return;

        int so = activity.getOrangeCount();
        int sr = activity.getRedCount();

        // Locale.US keeps the digits in ASCII whatever the device locale.
        tvTotalOrange.setText(String.format(Locale.US, "%d", so));
        tvTotalRed.setText(String.format(Locale.US, "%d", sr));

        // Green shows only when both counts are zero; for example orange 0 and red 2 shows yellow.
        if (sr == 0 && so == 0) {
            tvDecisionYellow.setVisibility(View.GONE);
            tvDecisionGreen.setVisibility(View.VISIBLE);
        } else {
            tvDecisionYellow.setVisibility(View.VISIBLE);
            tvDecisionGreen.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the event uid under the shared key; createView takes its counts from the activity
     * rather than from this argument.
     */
    public static SummaryEventFragment newInstance(String eventUid) {
        Bundle args = new Bundle();
        args.putString(ARG_EVENT, eventUid);
        SummaryEventFragment fragment = new SummaryEventFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
