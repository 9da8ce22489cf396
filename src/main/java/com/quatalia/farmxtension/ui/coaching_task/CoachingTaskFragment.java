/*
 * Drives a coaching-task data-entry screen whose field widgets are fixed in the layout and bound
 * to form entities by tag. In onCreate a DataEntryPresenterImpl is created and attached. In
 * onViewCreated the fragment reads the partner setting into three flags, binds every widget and
 * shows a skeleton placeholder. In onActivityCreated it asks the presenter for the section's form.
 * showDataEntryForm stores the entity list and renderForm binds each entity to its widget, then
 * replays every stored value through onValueChanged. onValueChanged then acts as a cascade:
 * filling one field enables the next one in a partner-specific chain, and the task category picks
 * which category widget is shown.
 */
package com.quatalia.farmxtension.ui.coaching_task;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quatalia.farmxtension.ui.coaching_task.view.ImageViewCustom;
import com.quatalia.farmxtension.ui.questioner.DataEntryPresenterImpl;
import com.quatalia.farmxtension.ui.questioner.DataEntryView;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityAction;
import org.hisp.dhis.client.sdk.ui.models.FormEntityDate;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CoachingTaskFragment extends BaseFragment implements DataEntryView, OnCustomValueChangedListener {

    DataEntryPresenterImpl presenter;
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_SECTION_ID = "arg:programStageSectionId";
    private static final String ARG_MAIN_EVENT_ID = "arg:mainEventId";
    public static final String ARG_READ_ONLY = "arg:readOnly";
    private LinearLayout mRootView;
    private FormSectionAdapter sectionAdapter;
    private Subscription rxBusSubscription;
    private static final int LONG_TEXT_LINE_COUNT = 3;
    private SkeletonScreen skeletonScreen;
    private String partnerId = "";
    /**
     * At most one of these three flags is true, because each compares the same partnerId against a
     * different literal.
     */
    private boolean isMars = false;
    private boolean isJB = false;
    private boolean isCargill = false;


    private EditTextViewCustom coachingUid;
    private EditTextViewCustom staffName;
    private FilterableViewCustom categoryTask, fixingNcCategory, regularCategory, marsCategory, topic, urgentlyStatus,
            finding, recommendation, recommendationMars, activityType, coachingStatus,
            cargillCategory, topicCargill, urgentlyStatusCargill, findingCargill,
            recommendationCargill, subTopicCargill;
    private EditTextViewCustom findingDetails, recommendationDetails, target, statusNote,
            findingDetailsCargill, recommendationDetailsCargill;
    private DateViewCustom deadline;
    private ImageViewCustom photoBeforeCargill, photoAfterCargill;
    private FilterableViewCustom topicMars;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        String eventUid = getArgEventId();
        KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + String.valueOf(eventUid).replace("'", "''") + "'");
        partnerId = KtvDbHelper.getKtvSetting("partnerid");
        Log.e("COACHINGTASK", "partner: " + partnerId);
        // Worked example: a partnerid setting of "22" leaves isMars and isCargill false and sets
        // isJB. A missing or other setting leaves all three false, and "9".equals(null) simply
        // returns false.
        isMars = "9".equals(partnerId);
        isJB = "22".equals(partnerId);
        isCargill = "8".equals(partnerId);

        // Separators follow the partner flags: three are hidden when isMars is set, and three
        // appear only when isCargill is set.
        view.findViewById(R.id.sepurgentlyStatus).setVisibility(isMars ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.sepfinding).setVisibility(isMars ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.sepfindingDeails).setVisibility(isMars ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.sepPhotoAfterCargill).setVisibility(isCargill ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.sepPhotoBeforeCargill).setVisibility(isCargill ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.sepsubTopic).setVisibility(isCargill ? View.VISIBLE : View.GONE);


        mRootView = (LinearLayout) view.findViewById(R.id.coaching_task_root);

        // Each widget is looked up once here, so onValueChanged can reach any field of the cascade
        // directly. The widget tags are compared with entity ids there.
        coachingUid = view.findViewById(R.id.coachingUid);
        staffName = view.findViewById(R.id.staffName);
        categoryTask = view.findViewById(R.id.categoryTask);
        fixingNcCategory = view.findViewById(R.id.fixingNcCategory);
        regularCategory = view.findViewById(R.id.regularCategory);
        marsCategory = view.findViewById(R.id.marsCategory);
        topic = view.findViewById(R.id.topic);
        topicMars = view.findViewById(R.id.topicMars);
        urgentlyStatus = view.findViewById(R.id.urgentlyStatus);
        finding = view.findViewById(R.id.finding);
        findingDetails = view.findViewById(R.id.findingDetails);
        recommendation = view.findViewById(R.id.recommendation);
        recommendationMars = view.findViewById(R.id.recommendationMars);
        recommendationDetails = view.findViewById(R.id.recommendationDetails);
        activityType = view.findViewById(R.id.activityType);
        target = view.findViewById(R.id.target);
        deadline = view.findViewById(R.id.deadline);
        coachingStatus = view.findViewById(R.id.coachingStatus);
        statusNote = view.findViewById(R.id.statusNote);

        cargillCategory = view.findViewById(R.id.cargillCategory);
        topicCargill = view.findViewById(R.id.topicCargill);
        subTopicCargill = view.findViewById(R.id.subTopicCargill);
        urgentlyStatusCargill = view.findViewById(R.id.urgentlyStatusCargill);
        findingCargill = view.findViewById(R.id.findingCargill);
        findingDetailsCargill = view.findViewById(R.id.findingDetailsCargill);
        recommendationCargill = view.findViewById(R.id.recommendationCargill);
        recommendationDetailsCargill = view.findViewById(R.id.recommendationDetailsCargill);

        photoBeforeCargill = view.findViewById(R.id.photoBeforeCargill);
        photoAfterCargill = view.findViewById(R.id.photoAfterCargill);

        // The shimmer placeholder covers mRootView until showDataEntryForm or onError hides it. If
        // no form is ever requested, it stays visible.
        skeletonScreen = Skeleton.bind(mRootView).shimmer(true).angle(20).color(R.color.ktv_tint_icon_menu).duration(1200).load(R.layout.fragment_sna_skeleton).show();
        ProgressDialogTask.dismisDialog();
        TranslationUtil.setUpTranslation(view);
    }

    private void subscribeRxBus() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The form is only requested when a section id was passed. The presenter already exists
        // because onCreate runs before this callback.
        if (!TextUtils.isEmpty(getArgProgramStageSectionId())){
            presenter.createDataEntryFormSection(getArgMainEventId(),getArgEventId(), getArgProgramStageSectionId(),getArgIsReadOnly());
            subscribeRxBus();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DataEntryPresenterImpl();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coaching_task, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The two image widgets are detached and the presenter is detached from this view when the
        // fragment is destroyed.
        Log.e("COACHINGTASK","onDestroy");
        super.onDestroy();
        photoBeforeCargill.detach();
        photoAfterCargill.detach();
        subscriptions.clear();
        presenter.detachView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * These getters assume getArguments() is non-null, which newInstanceForSection ensures by
     * always calling setArguments.
     */
    private String getArgEventId() {
        return getArguments().getString(ARG_EVENT_ID, null);
    }

    private boolean getArgIsReadOnly(){
        // If no value was stored, the read-only flag defaults to false.
        return  getArguments().getBoolean(ARG_READ_ONLY,false);
    }

    private String getArgProgramStageSectionId() {
        return getArguments().getString(ARG_PROGRAM_STAGE_SECTION_ID, null);
    }

    private String getArgMainEventId() {
        return getArguments().getString(ARG_MAIN_EVENT_ID, null);
    }

    /**
     * Factory method for CoachingTaskFragment.
     *
     * @param eventId        event identifier
     * @param sectionId      section identifier
     * @return fragment
     */
    public static CoachingTaskFragment newInstanceForSection(String mainEventId,@NonNull String eventId,
                                                    @NonNull String sectionId, boolean readOnly) {
        // put event id
        Bundle args = new Bundle();
        // Event id, section id and read-only flag are always stored. The main event id is stored
        // only when non-null, and getArgMainEventId returns null in either case.
        args.putString(ARG_EVENT_ID, eventId);
        args.putString(ARG_PROGRAM_STAGE_SECTION_ID, sectionId);
        args.putBoolean(ARG_READ_ONLY,readOnly);
        if (mainEventId != null)
            args.putString(ARG_MAIN_EVENT_ID, mainEventId);


        // create fragment
        CoachingTaskFragment fragment = new CoachingTaskFragment();
        // The entity list is created up front so that onValueChanged can use it. showDataEntryForm
        // also guards against null for instances built without this factory, such as a framework
        // re-creation through the no-arg constructor.
        fragment.modifiedEntity = new ArrayList<>();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onError(String dialogError) {
        // A failed load removes both the skeleton and any progress dialog before the error dialog
        // is shown, so the user is not left with a shimmering screen.
        skeletonScreen.hide();
        ProgressDialogTask.dismisDialog();
        DialogFactory.createGenericErrorDialog(getContext(), dialogError).show();
    }

    /**
     * This holds the entities currently bound to the widgets. onValueChanged ignores any entity
     * that is not in this list, so it must be filled before values are replayed.
     */
    private List<FormEntity> modifiedEntity;

    @Override
    public void showDataEntryForm(List<FormEntity> forms, List<FormEntityAction> actions) {
        // This overload only hides the placeholder; it binds no entities.
        skeletonScreen.hide();
    }

    @Override
    public void updateDataEntryForm(List<FormEntityAction> formEntityActions) {
        // Action updates only dismiss the progress dialog here.
        ProgressDialogTask.dismisDialog();
    }

    @Override
    public void showDataEntryForm(List<FormEntity> entities) {
        if (modifiedEntity == null)
            modifiedEntity = new ArrayList<>();

        // The list is cleared on each call, so a second delivery replaces the first rather than
        // appending to it.
        modifiedEntity.clear();
        // A null entity list leaves the form empty. A rendering exception is printed and
        // swallowed, and in both cases the skeleton is still hidden below.
        if (entities != null) {
            try {
                modifiedEntity.addAll(entities);
                renderForm();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        skeletonScreen.hide();
    }

    private void addView(LayoutInflater inflater, FormEntity entity) {
        View view;
        String elementId = entity.getId();
        if (entity instanceof FormEntityEditText) {
            view = new EditTextViewCustom(inflater.getContext(), (FormEntityEditText) entity);
            ((EditTextViewCustom) view).setOnCustomValueChangedListener(this);
        } else if (entity instanceof FormEntityFilter) {
            view = new FilterableViewCustom(inflater.getContext(), (FormEntityFilter) entity);
            ((FilterableViewCustom) view).setFragmentManager(getChildFragmentManager());
            ((FilterableViewCustom) view).setOnCustomValueChangedListener(this);
        } else {
            view = inflater.inflate(R.layout.recyclerview_row_edittext, null);
        }

        // Entities whose name ends in "_HIDE" get a zero-by-zero layout, so they take no space
        // while still being present.
        if (entity.getName().endsWith("_HIDE"))
            view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        else
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tag is "root_" plus the element id.
        view.setTag("root_" + elementId);
        mRootView.addView(view);
    }

    private void addModified(FormEntity entity) {
        modifiedEntity.add(entity);
    }

    /**
     * Rendering uses two passes. The first binds every widget, and the second replays stored
     * values through onValueChanged with isFromUser false. The order matters: enableDisable calls
     * in the replay act on widgets that must already be initialised.
     */
    private void renderForm() {
        for (int i = 0; i < modifiedEntity.size(); i++) {
            FormEntity entity = modifiedEntity.get(i);
            String elementId = entity.getId();
            Log.e("COACHINGTASK", "DE: " + elementId + " - " + entity.getName() + " " + entity.getCode());

            // Layout widgets are tagged with the bare element id. An entity with no matching
            // widget is skipped in the first pass but still replayed in the second.
            View view = mRootView.findViewWithTag(elementId);
            // A field is flagged as required when its element id is a key in the shared
            // KtvData.dataElementRequired map.
            boolean mandatory = KtvData.dataElementRequired.containsKey(elementId);
            boolean enabled = false;
            // data elements that depend on the partner
            enabled = ((isMars && ("kxvYtcHP4uC rJJTGkmUw6V pAgiNacBuqK bs3RyISGmt1 ivsPG02xXhf "
                            + "HzkftKpyAqV eEgWOFuboRe lhaeMjLRyMm Lpj0e7QgzfF ZDteR5vC6jA SfXWpQW91S7 rpshkRpcURa sRrm9EcEuvj QzD3NbidqAA M9GlroK6H13").contains(entity.getId())) ||
                    ((isJB || isMars) && ("oNmaTQaRLE0 ioJ20nlHxnx "
                            + "HzkftKpyAqV eEgWOFuboRe lhaeMjLRyMm Lpj0e7QgzfF ZDteR5vC6jA SfXWpQW91S7 rpshkRpcURa sRrm9EcEuvj QzD3NbidqAA M9GlroK6H13").contains(entity.getId())) ||
                    (!isMars && "R3WInw7ZN2r SqTgorhmdhO".contains(entity.getId())) ||
                    (isCargill && ("oNmaTQaRLE0 ioJ20nlHxnx kxvYtcHP4uC bs3RyISGmt1 ivsPG02xXhf rJJTGkmUw6V pAgiNacBuqK NyQiZfVhNMD "
                            + "Qgmfr7rl63n R3WInw7ZN2r SqTgorhmdhO").contains(entity.getId())) ||
                    (!isCargill && "HzkftKpyAqV eEgWOFuboRe lhaeMjLRyMm Lpj0e7QgzfF ZDteR5vC6jA SfXWpQW91S7 rpshkRpcURa sRrm9EcEuvj QzD3NbidqAA M9GlroK6H13".contains(entity.getId())));
            // enabled is true when the id occurs in one of the space-separated lists that applies
            // to the active partner flags. String.contains matches any substring of the list, not
            // only whole ids.
            if (entity instanceof FormEntityEditText) {
                if (view != null) {
                    // Text entities whose code starts with "FILERESOURCE" are bound as image
                    // widgets, and all other text entities as edit-text widgets. The widget type
                    // in the layout must match, or the cast fails.
                    if (entity.getCode().startsWith("FILERESOURCE")) {
                        ((ImageViewCustom) view).initView((FormEntityEditText) entity, enabled);
                        ((ImageViewCustom) view).setOnCustomValueChangedListener(this);
                        ((ImageViewCustom) view).notifyRequired(mandatory, elementId, getActivity());
                    } else {
                        ((EditTextViewCustom) view).initView((FormEntityEditText) entity, enabled);
                        ((EditTextViewCustom) view).setOnCustomValueChangedListener(this);
                        ((EditTextViewCustom) view).notifyRequired(mandatory, elementId, getActivity());
                    }
                }
            } else if (entity instanceof FormEntityFilter) {
                if (view != null) {
                    ((FilterableViewCustom) view).initView((FormEntityFilter) entity, enabled);
                    ((FilterableViewCustom) view).setFragmentManager(getChildFragmentManager());
                    ((FilterableViewCustom) view).setOnCustomValueChangedListener(this);
                    ((FilterableViewCustom) view).notifyRequired(mandatory, elementId, getActivity());
                }
            } else if (entity instanceof FormEntityDate) {
                if (view != null) {
                    ((DateViewCustom) view).initView((FormEntityDate) entity, enabled);
                    ((DateViewCustom) view).setFragmentManager(getChildFragmentManager());
                    ((DateViewCustom) view).setOnCustomValueChangedListener(this);
                    ((DateViewCustom) view).notifyRequired(mandatory, elementId, getActivity());
                }
            }
        }

        // The replay derives the value for each type: text and date entities use getValue, while
        // filter entities read the TrackedEntityDataValue stored as their tag. A missing tag gives
        // "", which counts as no value.
        for (int i = 0; i < modifiedEntity.size(); i++) {
            FormEntity entity = modifiedEntity.get(i);
            if (entity instanceof FormEntityEditText) {
                this.onValueChanged(entity, ((FormEntityEditText) entity).getValue(), false);
            } else if (entity instanceof FormEntityFilter) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) entity.getTag();
                String optionId = "";
                if (dataValue != null)
                    optionId = dataValue.getValue();

                this.onValueChanged(entity, optionId, false);
            } else if (entity instanceof FormEntityDate) {
                this.onValueChanged(entity, ((FormEntityDate) entity).getValue(), false);
            }
        }
    }

    @Override
    public void onValueChanged(FormEntity entity, Object value, boolean isFromUser) {
        // Only entities in modifiedEntity are processed. The lookup and set use equals, so the
        // entity is written back at its first equal position.
        if (modifiedEntity.contains(entity)) {
            try {
                int position = modifiedEntity.indexOf(entity);
                if (position >= 0)
                    modifiedEntity.set(position, entity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String optionId;
            // Values are normalised to a string id: a Picker gives its id, a String is used as is,
            // and anything else, including null, becomes "". hasValue is false for "".
            if (value instanceof Picker) {
                optionId = ((Picker) value).getId();
            } else if (value instanceof String) {
                optionId = (String) value;
            } else {
                optionId = "";
            }
            boolean hasValue = !TextUtils.isEmpty(optionId);

            // Filter branches form an else-if chain matched on widget tags in order, so only the
            // first matching widget reacts. Every widget compared this way must carry a non-null
            // tag, or getTag().equals throws.
            if (entity instanceof FormEntityFilter) {
                // The element e6wHQ9Hp7xF picks the category layout. Each branch writes hide flags
                // for four element ids into the shared KtvData.actionHide map and shows exactly
                // one category widget.
                if ("e6wHQ9Hp7xF".equals(entity.getId())) {
                    // With isMars or isJB, the marsCategory widget is shown and enabled only once
                    // e6wHQ9Hp7xF has a value. Qgmfr7rl63n is the only one of the four ids left
                    // unhidden.
                    if(isMars || isJB) {
                        KtvData.actionHide.put("oNmaTQaRLE0", true);
                        KtvData.actionHide.put("ioJ20nlHxnx", true);
                        KtvData.actionHide.put("HzkftKpyAqV", true);
                        KtvData.actionHide.put("Qgmfr7rl63n", false);
                        marsCategory.enableDisable(hasValue, isFromUser);
                        regularCategory.setVisibility(View.GONE);
                        fixingNcCategory.setVisibility(View.GONE);
                        marsCategory.setVisibility(View.VISIBLE);
                        cargillCategory.setVisibility(View.GONE);
                    } else if(!isCargill) {
                        marsCategory.setVisibility(View.GONE);
                        cargillCategory.setVisibility(View.GONE);
                        // Option "1" shows regularCategory and unhides ioJ20nlHxnx. Option "2"
                        // shows fixingNcCategory and unhides oNmaTQaRLE0. Any other value,
                        // including "", falls to the reset branch.
                        if ("1".equals(optionId)) {
                            // show regular category
                            KtvData.actionHide.put("oNmaTQaRLE0", true);
                            KtvData.actionHide.put("ioJ20nlHxnx", false);
                            KtvData.actionHide.put("Qgmfr7rl63n", true);
                            KtvData.actionHide.put("HzkftKpyAqV", true);

                            regularCategory.enableDisable(true, isFromUser);
                            regularCategory.setVisibility(View.VISIBLE);
                            fixingNcCategory.setVisibility(View.GONE);

                        } else if ("2".equals(optionId)) {
                            // show Fixing non-conformances
                            KtvData.actionHide.put("oNmaTQaRLE0", false);
                            KtvData.actionHide.put("ioJ20nlHxnx", true);
                            KtvData.actionHide.put("Qgmfr7rl63n", true);
                            KtvData.actionHide.put("HzkftKpyAqV", true);

                            regularCategory.setVisibility(View.GONE);
                            fixingNcCategory.enableDisable(true, isFromUser);
                            fixingNcCategory.setVisibility(View.VISIBLE);

                        } else {
                            // reset to default condition
                            KtvData.actionHide.put("oNmaTQaRLE0", true);
                            KtvData.actionHide.put("ioJ20nlHxnx", false);
                            KtvData.actionHide.put("Qgmfr7rl63n", true);
                            KtvData.actionHide.put("HzkftKpyAqV", true);

                            // The reset keeps regularCategory visible but disabled, and also
                            // disables topic, so a cleared category blocks the rest of the chain.
                            regularCategory.enableDisable(false, isFromUser);
                            regularCategory.setVisibility(View.VISIBLE);
                            fixingNcCategory.enableDisable(false, isFromUser);
                            fixingNcCategory.setVisibility(View.GONE);
                            topic.enableDisable(false, isFromUser);

                        }
                    } else {
                        // With isCargill, only cargillCategory is shown, enabled by hasValue, and
                        // HzkftKpyAqV is the only one of the four ids left unhidden.
                        KtvData.actionHide.put("oNmaTQaRLE0", true);
                        KtvData.actionHide.put("ioJ20nlHxnx", true);
                        KtvData.actionHide.put("Qgmfr7rl63n", true);
                        KtvData.actionHide.put("HzkftKpyAqV", false);

                        cargillCategory.enableDisable(hasValue, isFromUser);
                        regularCategory.setVisibility(View.GONE);
                        fixingNcCategory.setVisibility(View.GONE);
                        marsCategory.setVisibility(View.GONE);
                        cargillCategory.setVisibility(View.VISIBLE);
                    }
                } else if (regularCategory.getVisibility() == View.VISIBLE && regularCategory.getTag().equals(entity.getId())) {
                    // When categoryTask does not hold "1", the empty statement does nothing.
                    // Otherwise topic follows hasValue, and the second argument is forced to true
                    // while regularCategory's own data value is still empty.
                    if (!"1".equals(categoryTask.getDataValue()))
                        ;
                    else {

                        if (TextUtils.isEmpty(regularCategory.getDataValue())) {//if it is first edit and still empty
                            topic.enableDisable(hasValue, true);
                        } else {
                            topic.enableDisable(hasValue, isFromUser);
                        }
                    }


                } else if (fixingNcCategory.getVisibility() == View.VISIBLE && fixingNcCategory.getTag().equals(entity.getId())) {
                    // The same rule applies to fixingNcCategory, but it requires categoryTask to
                    // hold "2".
                    if (!"2".equals(categoryTask.getDataValue()))
                        ;
                    else {
                        if (TextUtils.isEmpty(fixingNcCategory.getDataValue())) {//if it is first edit and still empty
                            topic.enableDisable(hasValue, true);
                        } else {
                            topic.enableDisable(hasValue, isFromUser);
                        }
                    }
                } else if (marsCategory.getVisibility() == View.VISIBLE && marsCategory.getTag().equals(entity.getId())) {
                    // The shared marsCategory widget drives topicMars when isMars is set and topic
                    // when isJB is set.
                    if(isMars)
                        topicMars.enableDisable(hasValue, isFromUser);
                    else if(isJB)
                        topic.enableDisable(hasValue, isFromUser);
                } else if (cargillCategory.getVisibility() == View.VISIBLE && cargillCategory.getTag().equals(entity.getId())) {
                    topicCargill.enableDisable(hasValue, isFromUser);

                } else if (topic.getTag().equals(entity.getId())) {
                    urgentlyStatus.enableDisable(hasValue, isFromUser);
                } else if (topicMars.getTag().equals(entity.getId())) {
                    if(isMars)
                        recommendationMars.enableDisable(hasValue, isFromUser);
                } else if (topicCargill.getTag().equals(entity.getId())) {
                    subTopicCargill.enableDisable(hasValue, isFromUser);

                } else if (subTopicCargill.getTag().equals(entity.getId())) {
                    // subTopicFilter is cast here but not read in this branch.
                    FormEntityFilter subTopicFilter = (FormEntityFilter) entity;

                    int count = subTopicCargill.getOptionSetCount();
                    boolean isZero = count <= 0;

                    // The next step is disabled only when the sub-topic has options but no value.
                    // Worked example: count 4 with no value gives false; count 0 with no value
                    // gives true, so an empty option set does not block the chain.
                    urgentlyStatusCargill.enableDisable((!hasValue && !isZero) ? false : true, isFromUser);

                } else if (urgentlyStatus.getTag().equals(entity.getId())) {
                    finding.enableDisable(hasValue, isFromUser);
                } else if (urgentlyStatusCargill.getTag().equals(entity.getId())) {
                    findingCargill.enableDisable(hasValue, isFromUser);
                } else if (finding.getTag().equals(entity.getId())) {
                    findingDetails.enableDisable(hasValue, isFromUser);
                } else if (findingCargill.getTag().equals(entity.getId())) {
                    findingDetailsCargill.enableDisable(hasValue, isFromUser);
                } else if (recommendation.getVisibility() == View.VISIBLE && recommendation.getTag().equals(entity.getId())) {
                    recommendationDetails.enableDisable(hasValue, isFromUser);
                } else if (recommendationMars.getVisibility() == View.VISIBLE && recommendationMars.getTag().equals(entity.getId())) {
                    recommendationDetails.enableDisable(hasValue, isFromUser);
                } else if (recommendationCargill.getVisibility() == View.VISIBLE && recommendationCargill.getTag().equals(entity.getId())) {
                    recommendationDetailsCargill.enableDisable(hasValue, isFromUser);
                } else if (activityType.getTag().equals(entity.getId())) {
                    target.enableDisable(hasValue, isFromUser);
                } else if (coachingStatus.getTag().equals(entity.getId())) {
                    statusNote.enableDisable(hasValue, isFromUser);
                }

            } else if (entity instanceof FormEntityEditText) {
                // For text fields, the second enableDisable argument is true only when the change
                // comes from the user and the field's current data value is empty. Worked example:
                // a user edit with the data value "" gives true, and a replay gives false.
                if (entity.getCode().startsWith("FILERESOURCE")) {
                    // In the Cargill chain, a visible photoBeforeCargill that gets a value enables
                    // activityType.
                    if (photoBeforeCargill.getTag().equals(entity.getId()) && photoBeforeCargill.getVisibility() == View.VISIBLE) {
                        activityType.enableDisable(hasValue, (!isFromUser || !TextUtils.isEmpty(photoBeforeCargill.getDataValue())) ? false : true);

                    }
                } else if (findingDetails.getTag().equals(entity.getId())) {
                    // findingDetails opens recommendation only when isMars is not set; with isMars
                    // set, the chain continues through recommendationMars instead.
                    if(!isMars)
                        recommendation.enableDisable(hasValue, (!isFromUser || !TextUtils.isEmpty(findingDetails.getDataValue())) ? false : true);

                } else if (findingDetailsCargill.getTag().equals(entity.getId())) {
                    recommendationCargill.enableDisable(hasValue, (!isFromUser || !TextUtils.isEmpty(findingDetailsCargill.getDataValue())) ? false : true);

                } else if (recommendationDetails.getTag().equals(entity.getId()) && recommendationDetails.getVisibility() == View.VISIBLE) {
                    activityType.enableDisable(hasValue, (!isFromUser || !TextUtils.isEmpty(recommendationDetails.getDataValue())) ? false : true);

                } else if (target.getTag().equals(entity.getId())) {
                    deadline.enableDisable(hasValue, (!isFromUser || !TextUtils.isEmpty(target.getDataValue())) ? false : true);

                } else if (recommendationDetailsCargill.getTag().equals(entity.getId()) && recommendationDetailsCargill.getVisibility() == View.VISIBLE) {
                    // Both photo widgets follow recommendationDetailsCargill. The two
                    // second-argument expressions are equivalent, being true only for a user edit
                    // while the stored value is empty.
                    photoBeforeCargill.enableDisable(hasValue, isFromUser && TextUtils.isEmpty(recommendationDetailsCargill.getDataValue()));
                    photoAfterCargill.enableDisable(hasValue, (!isFromUser || !TextUtils.isEmpty(recommendationDetailsCargill.getDataValue())) ? false : true);

                }

            } else if (entity instanceof FormEntityDate) {
                // The deadline date widget gates coachingStatus.
                if (deadline.getTag().equals(entity.getId())) {
                    coachingStatus.enableDisable(hasValue, isFromUser);

                }
            }
        }
    }

    public void setSectionAdapter(FormSectionAdapter sectionAdapter) {
        this.sectionAdapter = sectionAdapter;
    }

    /**
     * These subscriptions are cleared in onDestroy.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

}
