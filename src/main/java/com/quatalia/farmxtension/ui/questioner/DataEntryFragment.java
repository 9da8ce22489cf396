/*
 * Sets up one questionnaire page. The event, main event, section and read-only flag are stored as
 * fragment arguments, so they survive recreation. When the view is created, the page builds a
 * RowViewAdapter around the shared section adapter, attaches itself to its own presenter and asks
 * it to load the section. The presenter answers through the DataEntryView callbacks. Those
 * callbacks do nothing once onDestroyView has detached the presenter and dropped the row adapter.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.DialogFactory;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityAction;
import org.hisp.dhis.client.sdk.ui.rows.RowViewAdapter;

/**
 * One page of the questionnaire screen: the rows of one program stage section of an event,
 * loaded by DataEntryPresenterImpl from the local database and shown with a RowViewAdapter.
 */
public class DataEntryFragment extends BaseFragment implements DataEntryView {
    /**
     * Keys for the fragment arguments. They are read back through the getters below.
     */
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_SECTION_ID = "arg:programStageSectionId";
    private static final String ARG_MAIN_EVENT_ID = "arg:mainEventId";
    private static final String ARG_READ_ONLY = "arg:readOnly";

    /**
     * Each fragment creates its own presenter here. It is not injected, and it lives as long as
     * this fragment.
     */
    private final DataEntryPresenterImpl presenter = new DataEntryPresenterImpl();
    /**
     * Must be set before onViewCreated, because the RowViewAdapter receives it when it is
     * constructed.
     */
    private FormSectionAdapter sectionAdapter;
    private RowViewAdapter rowViewAdapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    /**
     * A page for one section. The main event, when given, is the event values are copied from.
     */
    public static DataEntryFragment newInstanceForSection(String mainEventUid, String eventUid,
                                                          String sectionUid, boolean readOnly) {
        // The ids go into arguments rather than fields, so they are still there when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_MAIN_EVENT_ID, mainEventUid);
        args.putString(ARG_EVENT_ID, eventUid);
        args.putString(ARG_PROGRAM_STAGE_SECTION_ID, sectionUid);
        args.putBoolean(ARG_READ_ONLY, readOnly);

        DataEntryFragment fragment = new DataEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSectionAdapter(FormSectionAdapter sectionAdapter) {
        this.sectionAdapter = sectionAdapter;
    }

    /**
     * The section this page shows.
     */
    public String getSectionId() {
        // Null when there are no arguments or no section id, and loadSection then does nothing.
        return getArguments() == null ? null : getArguments().getString(ARG_PROGRAM_STAGE_SECTION_ID);
    }

    private String getEventId() {
        return getArguments() == null ? null : getArguments().getString(ARG_EVENT_ID);
    }

    private String getMainEventId() {
        return getArguments() == null ? null : getArguments().getString(ARG_MAIN_EVENT_ID);
    }

    private boolean isReadOnly() {
        // False when there are no arguments or the flag is missing.
        return getArguments() != null && getArguments().getBoolean(ARG_READ_ONLY, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // a page restored by the pager after recreation was not handed the section adapter
        if (sectionAdapter == null && context instanceof FormSectionActivity) {
            sectionAdapter = ((FormSectionActivity) context).getSectionAdapter();
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_entry, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recyclerview_data_entry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Made anew for each view. The previous instance is dropped in onDestroyView.
        rowViewAdapter = new RowViewAdapter(requireActivity(), getChildFragmentManager(), sectionAdapter);
        recyclerView.setAdapter(rowViewAdapter);

        // Attaching before loadSection means the results of the first load have a view to reach.
        presenter.attachView(this);
        loadSection();
    }

    /**
     * (Re)loads the rows of the section from the database.
     */
    public void loadSection() {
        // Does nothing without a section id, or once the view has been destroyed and
        // rowViewAdapter is null.
        if (TextUtils.isEmpty(getSectionId()) || rowViewAdapter == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(android.view.View.VISIBLE);
        }
        presenter.createDataEntryFormSection(getMainEventId(), getEventId(), getSectionId(), isReadOnly());
    }

    @Override
    public void onDestroyView() {
        // Detaches first, so results that arrive later are not delivered to a page without views.
        presenter.detachView();
        recyclerView.setAdapter(null);
        // After this, showDataEntryForm, updateDataEntryForm and loadSection all return without
        // touching views.
        rowViewAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        if (progressBar != null) {
            progressBar.setVisibility(android.view.View.GONE);
        }
        // The error dialog is skipped when the page has no activity or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                // Any exception from building or showing the dialog is printed and swallowed, so
                // an error report cannot crash the page.
                DialogFactory.createGenericErrorDialog(getActivity(), message).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDataEntryForm(List<FormEntity> formEntities) {
        // With no actions, only the rows are replaced.
        showDataEntryForm(formEntities, null);
    }

    @Override
    public void showDataEntryForm(List<FormEntity> formEntities, List<FormEntityAction> formEntityActions) {
        if (progressBar != null) {
            progressBar.setVisibility(android.view.View.GONE);
        }
        if (rowViewAdapter == null) {
            return;
        }
        // swap runs first, so the actions that follow act on the new rows rather than the old
        // ones.
        rowViewAdapter.swap(formEntities);
        if (formEntityActions != null) {
            rowViewAdapter.update(formEntityActions);
        }
    }

    @Override
    public void updateDataEntryForm(List<FormEntityAction> formEntityActions) {
        // Skipped when the view has already been destroyed.
        if (rowViewAdapter != null) {
            rowViewAdapter.update(formEntityActions);
        }
    }
}
