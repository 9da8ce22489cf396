/*
 * Shows one form section of an event as a farm view. The presenter is attached in onCreate, the
 * views are bound and a shimmer skeleton is shown in onViewCreated, and onActivityCreated asks the
 * presenter to build the section from the fragment arguments. The presenter calls back
 * showDataEntryForm, which stores the entities in modifiedEntity, renders them into views found by
 * tag and wires the plot-picker button. Value changes from the custom views come back through
 * onValueChanged, which keeps modifiedEntity current and toggles the farm block. An RxBus
 * subscription is registered only when the event's program has child programs, and it is cleared
 * in onDestroy.
 */
package com.quatalia.farmxtension.ui.coaching_task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.coaching_task.view.DateViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.EditTextViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.FilterableViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.RadioButtonViewCustom;
import com.quatalia.farmxtension.ui.questioner.DataEntryPresenterImpl;
import com.quatalia.farmxtension.ui.questioner.DataEntryView;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import ktv.persistence.KtvData;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.models.CalculateSubIndicatorEvent;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityAction;
import org.hisp.dhis.client.sdk.ui.models.FormEntityDate;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.FormEntityRadioButtons;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ViewFarmFragment extends BaseFragment implements DataEntryView, OnCustomValueChangedListener{
    private static final String ARG_MAIN_EVENT_ID = "arg:mainEventId";
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_SECTION_ID = "arg:programStageSectionId";
    private static final int LONG_TEXT_LINE_COUNT = 3;
    public static final String ARG_READ_ONLY = "arg:readOnly";
    private FormSectionAdapter sectionAdapter;
    private LinearLayout mRootView;
    /**
     * Entities of the section currently shown. showDataEntryForm replaces them as a whole, and
     * onValueChanged reacts only to entities in this list.
     */
    private List<FormEntity> modifiedEntity = new ArrayList<>();
    DataEntryPresenterImpl dataEntryPresenter;
    private SkeletonScreen skeletonScreen;
    /**
     * Kept in a field so the completion handler can remove it from subscriptions; it is set to
     * null on error.
     */
    private Subscription rxBusSubscription;
    private String partnerId = "";
    /**
     * Partner flags set from the stored partnerid setting in onViewCreated; renderForm uses them
     * to choose which data elements are disabled.
     */
    private boolean isMars = false;
    private boolean isJB = false;

    private EditTextViewCustom coachingUid,gardenUid,farmerId, clones, trees;
    private Button btnViewAO;
    private FilterableViewCustom gardenNr,aoStatus;
    private RadioButtonViewCustom replanting;
    /**
     * Collects every Rx subscription of this fragment so onDestroy can clear them in one call.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private LinearLayout llViewFarm;

    private void addModified(FormEntity entity) {

        modifiedEntity.add(entity);
    }

    /**
     * Builds the view for one entity. Edit-text and filter entities get their custom views, with
     * this fragment as listener; any other entity type gets a plain inflated row. The view is
     * tagged "root_" plus the entity id and appended to mRootView.
     */
    private void addView(LayoutInflater inflater, FormEntity entity) {
        String entityId = entity.getId();
        View view = null;
        if (entity instanceof FormEntityEditText) {
            EditTextViewCustom editTextViewCustom = new EditTextViewCustom(inflater.getContext(), (FormEntityEditText) entity);
            editTextViewCustom.setOnCustomValueChangedListener(this);
            view = editTextViewCustom;
        } else if (entity instanceof FormEntityFilter) {
            FormEntityFilter filterEntity = (FormEntityFilter) entity;
            FilterableViewCustom filterableViewCustom = new FilterableViewCustom(inflater.getContext(), filterEntity);
            filterableViewCustom.setFragmentManager(getChildFragmentManager());
            filterableViewCustom.setOnCustomValueChangedListener(this);
            view = filterableViewCustom;
        } else {
            view = inflater.inflate(R.layout.recyclerview_row_edittext, null);

        }
        // A name ending in _HIDE gives the view a 0 by 0 size, so it stays in the hierarchy but
        // takes no space.
        if (entity.getName().endsWith("_HIDE")) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
            view.setLayoutParams(layoutParams);

        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
        }

        view.setTag("root_" + entityId);
        mRootView.addView(view);
    }

    private String getArgEventId() {
        // Returns null when the argument is absent, as the other String argument getters do;
        // getArgIsReadOnly defaults to false.
        return getArguments().getString(ARG_EVENT_ID, null);
    }

    private boolean getArgIsReadOnly() {
        return getArguments().getBoolean(ARG_READ_ONLY, false);
    }

    private String getArgMainEventId() {
        return getArguments().getString(ARG_MAIN_EVENT_ID, null);
    }

    private String getArgProgramStageSectionId() {
        return getArguments().getString(ARG_PROGRAM_STAGE_SECTION_ID, null);
    }

    /**
     * The main event id is stored only when one is given, so getArgMainEventId returns null for a
     * standalone event.
     */
    public static ViewFarmFragment newInstanceForSection(@Nullable String mainEventUid, @NonNull String eventUid,
                                                       @NonNull String programStageSectionUid, boolean readOnly) {
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_ID, eventUid);
        args.putString(ARG_PROGRAM_STAGE_SECTION_ID, programStageSectionUid);
        args.putBoolean(ARG_READ_ONLY, readOnly);
        if (mainEventUid != null)
            args.putString(ARG_MAIN_EVENT_ID, mainEventUid);
        ViewFarmFragment fragment = new ViewFarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds each entity to the view whose tag equals its bare entity id, and skips entities with
     * no matching view. The first pass sets each view's value, enabled state and required-error
     * mark. The second pass replays the values through onValueChanged so that dependent visibility
     * matches the loaded data.
     */
    private void renderForm() {
        for (int i = 0; i < modifiedEntity.size(); i++) {
            FormEntity entity = modifiedEntity.get(i);
            String key = entity.getId();
            View view = mRootView.findViewWithTag(key);
            // An entity is marked in error when its id is a key of KtvData.dataElementRequired.
            // The disable test below uses String.contains on space-separated lists. With isMars
            // true, ids in the first two lists are disabled; with only isJB true, ids in the
            // second and last lists are disabled; with neither flag set, only the last list
            // applies.
            boolean isError = KtvData.dataElementRequired.containsKey(key);
            // partner-specific data elements are shown disabled
            boolean toDisable = (isMars && "kxvYtcHP4uC rJJTGkmUw6V pAgiNacBuqK bs3RyISGmt1".contains(entity.getId())) ||
                    ((isJB || isMars) && "oNmaTQaRLE0 ioJ20nlHxnx".contains(entity.getId())) ||
                    (!isMars && "R3WInw7ZN2r".contains(entity.getId()));
            // Each branch casts the found view to the custom type that matches the entity type, so
            // a tag must point to that kind of view or the cast throws ClassCastException.
            if (entity instanceof FormEntityEditText) {
                FormEntityEditText entityEditText = (FormEntityEditText) entity;
                if (view != null) {
                    EditTextViewCustom editTextViewCustom = (EditTextViewCustom) view;
                    editTextViewCustom.initView(entityEditText, toDisable);
                    editTextViewCustom.setOnCustomValueChangedListener(ViewFarmFragment.this);
                    //update error
                    editTextViewCustom.notifyRequired(isError,key, getActivity());
                }
            } else if (entity instanceof FormEntityFilter) {
                if (view != null) {
                    FilterableViewCustom filterableViewCustom = (FilterableViewCustom) view;
                    FormEntityFilter filterEntity = (FormEntityFilter) entity;
                    filterableViewCustom.initView(filterEntity, toDisable);
                    filterableViewCustom.setFragmentManager(getChildFragmentManager());
                    filterableViewCustom.setOnCustomValueChangedListener(ViewFarmFragment.this);
                    //update view
                    filterableViewCustom.notifyRequired(isError,key,getActivity());
                }
            } else if (entity instanceof FormEntityDate) {
                if (view != null) {
                    DateViewCustom dateViewCustom = (DateViewCustom) view;
                    FormEntityDate dateEntityDate = (FormEntityDate) entity;
                    dateViewCustom.initView(dateEntityDate, toDisable);
                    dateViewCustom.setFragmentManager(getChildFragmentManager());
                    dateViewCustom.setOnCustomValueChangedListener(ViewFarmFragment.this);

                    //update view;
                    dateViewCustom.notifyRequired(isError,key,getActivity());
                }
            } else  if (entity instanceof FormEntityRadioButtons){
                // Radio buttons get no value listener here, and they are also left out of the
                // replay pass below.
                if (view!=null){
                    RadioButtonViewCustom radioButtonViewCustom = (RadioButtonViewCustom) view;
                    FormEntityRadioButtons radioButtons  = (FormEntityRadioButtons) entity;
                    radioButtonViewCustom.initView(radioButtons,toDisable);
                    radioButtonViewCustom.setFragmentManager(getChildFragmentManager());
                    //update  view;
                    radioButtonViewCustom.notifyRequired(isError,key,getActivity());
                }
            }
        }

        // The replay runs with updateView false. A filter entity's value comes from the
        // TrackedEntityDataValue in its tag, or is an empty string when the entity has no tag.
        for (int i = 0; i < modifiedEntity.size(); i++) {
            FormEntity entity = modifiedEntity.get(i);
            if (entity instanceof FormEntityEditText) {
                FormEntityEditText entityEditText = (FormEntityEditText) entity;
                this.onValueChanged(entity, entityEditText.getValue(), false);
            } else if (entity instanceof FormEntityFilter) {
                TrackedEntityDataValue value = (TrackedEntityDataValue) entity.getTag();
                this.onValueChanged(entity, value!=null?value.getValue():"" , false);
            } else if (entity instanceof FormEntityDate) {
                FormEntityDate dateEntityDate = (FormEntityDate) entity;
                this.onValueChanged(entity, dateEntityDate.getValue(), false);
            }
        }
    }

    /**
     * Looks up the event's program and counts its child programs in the local database.
     * Registration is skipped when the program is empty or has no child programs.
     */
    private void subscribeRxBus(){
        String eventUId = getArgEventId();
        String programId = "";
        // String.valueOf turns a null id into the text null, and doubling single quotes keeps the
        // value inside the SQL string literal.
        String queryEvents="SELECT program FROM EventFlow WHERE uId = '"+String.valueOf(eventUId).replace("'", "''")+"'";
        programId = KtvDbHelper.getInstance().getValue(queryEvents);

        int childPrograms = 0;
        if(!TextUtils.isEmpty(programId)) {
            String getChildProgram ="SELECT COUNT(*) FROM ktv_programs WHERE parent_uid = '"+programId.replace("'", "''")+"'";
            // Integer.parseInt expects the COUNT(*) query to return a numeric string.
            childPrograms = Integer.parseInt(KtvDbHelper.getInstance().getValue(getChildProgram));
        }

        if(childPrograms<=0){

            Log.e("SUBRX","NO CHILD PROGRAMS, RETURN");
            return;

        }
        // The chained assignment also stores the subscription in rxBusSubscription so the
        // completion handler can find it. The predicate compares two bus events by their event and
        // data element.
        Subscription rxSubcription = rxBusSubscription = RxBus.getRxBus()
                .register(CalculateSubIndicatorEvent.class,
                        (event, event2) ->
                                event.getEvent().equals(event2.getEvent()) && event.getDataElement().equals(event2.getDataElement()),
                        event -> {

                        }, error -> {
                            Log.e("SUBRX", "ERROR: "+ error.getMessage());
                            // Nulling the field on error stops a later completion from removing
                            // the subscription.
                            rxBusSubscription = null;
                        }, () -> {

                            Log.e("SUBRX", "COMPLETED");
                            // On completion, the subscription is removed from the composite unless
                            // an error has already cleared the field.
                            if (rxBusSubscription != null)
                                subscriptions.remove(rxBusSubscription);
                        });
        subscriptions.add(rxSubcription);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The form is built and the bus subscribed only when a section id was passed.
        // onViewCreated has already run by this point, so the root view and the skeleton exist.
        if (!TextUtils.isEmpty(getArgProgramStageSectionId())) {
            dataEntryPresenter.createDataEntryFormSection(getArgMainEventId(), getArgEventId(),
                    getArgProgramStageSectionId(), getArgIsReadOnly());
            subscribeRxBus();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created here, before any view exists, and is detached in onDestroy.
        dataEntryPresenter = new DataEntryPresenterImpl();
        dataEntryPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_farm, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every collected subscription and leaves the composite usable.
        subscriptions.clear();
        dataEntryPresenter.detachView();
    }

    @Override
    public void onError(String message) {
        // The error path matches the success path: the skeleton and the progress dialog are
        // dismissed before the error dialog appears.
        skeletonScreen.hide();
        ProgressDialogTask.dismisDialog();
        Dialog dialog = DialogFactory.createGenericErrorDialog(getContext(), message);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onValueChanged(FormEntity formEntity, Object value, boolean updateView) {
        // Ignores entities that are not in modifiedEntity, compared with equals. For a known
        // entity, the passed instance is stored at its index so later reads see it.
        if (modifiedEntity.contains(formEntity)) {
            try {
                int index = modifiedEntity.indexOf(formEntity);
                if (index >= 0) {
                    modifiedEntity.set(index, formEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // newValue takes a Picker's id or a String value, and stays empty for any other value,
            // including null.
            String newValue = "";
            if (value instanceof Picker) {
                newValue = ((Picker) value).getId();
            } else if (value instanceof String) {
                newValue = (String) value;
            }

            if (!TextUtils.isEmpty(newValue)) {

            }

            if (formEntity instanceof FormEntityFilter) {

            } else if (formEntity instanceof FormEntityEditText) {

            } else if (formEntity instanceof FormEntityDate) {

            }

            // Only entity ZDtbD7lGxlp toggles the farm block: the String "4" hides it and any
            // other value shows it again.
            if("ZDtbD7lGxlp".equals(formEntity.getId()) && "4".equals(value)){
                // The check compares the raw value, so only a value that is itself the String "4"
                // hides the block; a Picker whose id is "4" does not.
                llViewFarm.setVisibility(View.GONE);
            }else if("ZDtbD7lGxlp".equals(formEntity.getId())) {
                llViewFarm.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final String eventId = getArgEventId();
        partnerId = KtvDbHelper.getKtvSetting("partnerid");
        // isMars is true for partner id "9" and isJB for "22"; any other id, or a missing setting,
        // leaves both false.
        isMars = "9".equals(partnerId);
        isJB = "22".equals(partnerId);
        mRootView = (LinearLayout)view.findViewById(R.id.view_farm_root);
        coachingUid = view.findViewById(R.id.coachingUid);
        gardenUid = view.findViewById(R.id.gardenUid);
        farmerId = view.findViewById(R.id.farmerId);
        gardenNr = view.findViewById(R.id.gardenNr);
        clones = view.findViewById(R.id.clones);
        replanting = view.findViewById(R.id.replanting);
        trees = view.findViewById(R.id.trees);
        aoStatus = view.findViewById(R.id.aoStatus);
        btnViewAO = view.findViewById(R.id.btnViewAO);
        llViewFarm = view.findViewById(R.id.ll_view_farm);

        // Clicking the button does nothing until showDataEntryForm installs the picker listener.
        btnViewAO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The skeleton covers mRootView until showDataEntryForm or onError hides it. It is bound
        // here, before onActivityCreated asks the presenter for data.
        skeletonScreen = Skeleton.bind(mRootView).shimmer(true).angle(20).color(
                R.color.ktv_tint_icon_menu).duration(1200).load(
                R.layout.fragment_sna_skeleton).show();
        ProgressDialogTask.dismisDialog();

        // Translation runs over the whole inflated layout after the views are bound.
        TranslationUtil.setUpTranslation(view);
    }

    public void setSectionAdapter(FormSectionAdapter sectionAdapter) {
        this.sectionAdapter = sectionAdapter;
    }

    @Override
    public void showDataEntryForm(List<FormEntity> entities, List<FormEntityAction> formEntityActions) {
        // This overload only hides the skeleton; it does not render the entities or the actions.
        skeletonScreen.hide();
    }

    @Override
    public void updateDataEntryForm(List<FormEntityAction> formEntityActions) {
        ProgressDialogTask.dismisDialog();
    }

    @Override
    public void showDataEntryForm(List<FormEntity> entities) {

        // Clearing first means a null list leaves an empty form. An exception while rendering is
        // printed, and the skeleton is still hidden below.
        modifiedEntity.clear();
        if (entities != null) {
            try {
                modifiedEntity.addAll(entities);
                renderForm();
                btnViewAO.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The garden uid, farmer id and garden number are read from the bound
                        // views at click time. When a plot is chosen, FormSectionActivity starts
                        // for the picked main and event uids, and the dialog is dismissed if one
                        // is given.
                        DialogFactory.createPlotPicker(ViewFarmFragment.this.requireActivity(),getString(R.string.view_ao_result), gardenUid.getDataValue(), farmerId.getDataValue(), gardenNr.getDataValue(), (which, dialog, pickerModel) -> {
                            // open the selected event's form read-only
                            Intent intent = FormSectionActivity.getOpenEventIntent(ViewFarmFragment.this.requireActivity(), pickerModel.getMainUid(), pickerModel.getEventUid(), true);
                            ViewFarmFragment.this.startActivity(intent);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        skeletonScreen.hide();
    }
}
