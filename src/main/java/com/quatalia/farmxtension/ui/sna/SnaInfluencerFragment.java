/*
 * Shows and edits the list of informal contacts kept in the host activity's answer object, and
 * moves the form on once the host reports that every connection is set. People arrive in three
 * ways: a search screen that returns a "people" list, a dialog that creates a new person, or a
 * dialog that picks an existing one. Each path updates both the adapter and the answer list, then
 * re-evaluates the save button through the host's isAllConnectionIsSet. Tapping a person opens
 * SetConnectionActivity, and its result is matched back to the list by uid. The host can request a
 * reload through passDataToFragment.
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.adapter.PersonAdapter;
import com.quatalia.farmxtension.ui.sna.model.Person;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.views.DividerDecoration;

public class SnaInfluencerFragment extends BaseFragment implements FragmentCommunicator {
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_ID = "arg:programStageId";
    private static final String ARG_EVENT_MODE = "arg:mode";

    private static final String TAG = SnaInfluencerFragment.class.getSimpleName();
    /**
     * Request codes that tell the two kinds of result apart in onActivityResult.
     */
    private static final int REQUEST_PICK_PEOPLE = 101;
    private static final int REQUEST_PICK_ROLE = 102;

    private RecyclerView rvC2;
    private EditText etC2;
    private PersonAdapter mAdapter;

    private Button btnAddPerson;
    private Button btnSaveSna;

    private ImageButton ibHelp1;
    private ImageButton ibHelp2;
    private ImageButton ibHelp3;

    private FragmentInteractionListener mListener;

    public SnaInfluencerFragment() {
        // Required empty public constructor
    }

    /**
     * Both getters read the arguments set by newInstance and return null when a key is missing.
     */
    private String getMode() {
        return getArguments().getString(ARG_EVENT_MODE, null);
    }

    private String getEventId() {
        return getArguments().getString(ARG_EVENT_ID, null);
    }

    /**
     * Works only between onAttach and onDetach, because mListener is cleared on detach. The cast
     * holds because the listener is the host activity itself.
     */
    private FormSectionSnaActivity getMyActivity() {
        return (FormSectionSnaActivity) mListener;
    }

    /**
     * The three values go into the argument bundle so they survive when the fragment is recreated.
     */
    public static SnaInfluencerFragment newInstance(@NonNull String eventId,
                                                    @NonNull String programStageId,
                                                    @NonNull String mode) {

        SnaInfluencerFragment fragment = new SnaInfluencerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_ID, eventId);
        args.putString(ARG_PROGRAM_STAGE_ID, programStageId);
        args.putString(ARG_EVENT_MODE, mode);
        fragment.setArguments(args);

        return fragment;
    }

    void showInfoDialog(String text) {
        DialogFactory.createGenericInfoDialog(getActivity(), text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // People returned by the search screen are appended both to the adapter and to the answer.
        if (requestCode == REQUEST_PICK_PEOPLE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Person> listPeople = data.getParcelableArrayListExtra("people");
                mAdapter.addData(listPeople);

                getMyActivity().getAnswer().addInformals(listPeople);

                btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
            }
        }

        if (requestCode == REQUEST_PICK_ROLE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Integer> role = data.getIntegerArrayListExtra("role");
                Person mSelectedPerson = data.getParcelableExtra("person");
                String other = data.getStringExtra("connection_other");

                if (getMyActivity().getAnswer() != null
                        && getMyActivity().getAnswer().getInformal() != null) {
                    // The loop index serves both as the position in the answer list and as the
                    // adapter position, so the adapter must show the answer list in the same
                    // order.
                    int SIZE = getMyActivity().getAnswer().getInformal().size();

                    for (int i = 0; i < SIZE; i++) {
                        if (getMyActivity().getAnswer().getInformal().get(i).getUid().equals(mSelectedPerson.getUid())) {
                            getMyActivity().getAnswer().getInformal().get(i).setConnections(role);
                            getMyActivity().getAnswer().getInformal().get(i).setConnection_other(other);
                            mAdapter.notifyItemChanged(i);
                        }
                    }

                    // A person counts as set when it has at least one connection code or non-empty
                    // other text. Example: three people of whom two are set give counter 2, so
                    // save stays disabled.
                    int counter = 0;
                    for (int j = 0; j < SIZE; j++) {
                        Person item = getMyActivity().getAnswer().getInformal().get(j);
                        boolean isSet = !item.getConnections().isEmpty();
                        boolean isOtherSet = !TextUtils.isEmpty(item.getConnection_other());

                        if (isSet || isOtherSet) {
                            counter++;
                        }
                    }

                    btnSaveSna.setEnabled(counter == SIZE);
                } else {
                    // With no answer or no list there is nothing to save.
                    btnSaveSna.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a FormSectionSnaActivity. The fragment registers itself there so the
        // activity can reach it through passDataToFragment.
        super.onAttach(context);
        ((FormSectionSnaActivity) context).fragmentCommunicator = this;

        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the fields survive while the views
        // are rebuilt in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sna_part_c, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        rvC2 = view.findViewById(R.id.rvC2);
        etC2 = view.findViewById(R.id.etC2);
        btnAddPerson = view.findViewById(R.id.btnAddPerson);
        btnSaveSna = view.findViewById(R.id.btnSaveSna);

        ibHelp1 = view.findViewById(R.id.ibHelp1);
        ibHelp2 = view.findViewById(R.id.ibHelp2);
        ibHelp3 = view.findViewById(R.id.ibHelp3);

        mAdapter = new PersonAdapter(false, true);
        mAdapter.setListener(new PersonAdapter.OnEventClickListener() {
            @Override
            public void eventClicked(Person person, int position) {
                // Tapping a person opens the connection picker. SetConnectionActivity reads the
                // person and the layout from these extras, and the layout selects the screen it
                // inflates.
                Intent intent = SetConnectionActivity.getStartIntent(getActivity());

                Bundle bundle = new Bundle();
                bundle.putString("mode", getMode());
                bundle.putString("eventId", getEventId());
                bundle.putParcelable("person", person);
                bundle.putInt("layout", R.layout.fragment_sna_part_c45);

                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PICK_ROLE);
            }

            @Override
            public void eventDeleted(Person deletedPerson, int position, List<Person> updatedPeople) {
                Toast.makeText(getActivity(), String.format(getString(R.string.deleted__),
                        deletedPerson.getUid(),
                        deletedPerson.getName()), Toast.LENGTH_SHORT)
                        .show();

                // The adapter's list after removal becomes the answer's informal list, keeping the
                // two in step.
                getMyActivity().getAnswer().setInformal(updatedPeople);
                btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
            }
        });

        rvC2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvC2.setAdapter(mAdapter);
        rvC2.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider2)));

        etC2.setOnClickListener(v -> {
            Intent intent = SearchPeopleActivity.getStartIntent(getActivity());

            Bundle bundle = new Bundle();
            bundle.putString(ARG_EVENT_MODE, getMode());
            bundle.putString(ARG_EVENT_ID, getEventId());
            // The current list goes to the search screen under "CURRENT_PEOPLE". The cast requires
            // the answer to hold an ArrayList.
            bundle.putParcelableArrayList("CURRENT_PEOPLE", (ArrayList<? extends Parcelable>) getMyActivity().getAnswer().getInformal());

            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_PICK_PEOPLE);
        });

        btnSaveSna.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSaveInformal(null, false);
                mListener.onNext();
            }
        });

        btnAddPerson.setOnClickListener(v -> {

            final DialogAddName dialog = DialogAddName.showDialog(getActivity());

            // The result is read when the dialog is dismissed. isSave means a new person was
            // entered, isPick means an existing person was chosen, and neither means the dialog
            // was cancelled.
            dialog.setOnDismissListener(dialog1 -> {
                if (dialog.isSave()) {

                    // An 11-character generated code becomes the new person's uid. It is passed
                    // both to the host and to Person.createNew, so the stored record and the list
                    // entry share it.
                    String uniqeId = CodeGenerator.generateCode(11);
                    long added = mListener.onPersonAdd(uniqeId,
                            dialog.getNamaDepan(),
                            dialog.getNamaBelakang(),
                            dialog.getRegionCode(),
                            dialog.getListRole(),
                            dialog.getRoleName());

                    // Only a non-negative return from onPersonAdd adds the person to the list. A
                    // return of -1 leaves the list unchanged.
                    if (added > -1) {

                        Person person = Person.createNew(uniqeId,
                                dialog.getNamaDepan(),
                                dialog.getNamaBelakang(),
                                dialog.getRegionCode(),
                                dialog.getRegionName(),
                                dialog.getListRole(),
                                true);

                        mAdapter.addSinglePerson(person);

                        // The answer may have no list yet, so one is created before adding.
                        if (getMyActivity().getAnswer().getInformal() == null) {
                            getMyActivity().getAnswer().setInformal(new ArrayList<>());
                        }
                        getMyActivity().getAnswer().getInformal().add(person);

                        btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
                    }

                } else if (dialog.isPick()) {
                    // A picked person is added to the list without going through onPersonAdd.
                    Person manualSelectedPerson = dialog.getSelectedPerson();
                    mAdapter.addSinglePerson(manualSelectedPerson);

                    if (getMyActivity().getAnswer().getInformal() == null) {
                        getMyActivity().getAnswer().setInformal(new ArrayList<>());
                    }
                    getMyActivity().getAnswer().getInformal().add(manualSelectedPerson);

                    btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
                }
            });

        });

        // ibHelp1 and ibHelp2 are matched by id, and any other view, here ibHelp3, gets the third
        // text.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.ibHelp1) {
                showInfoDialog(getString(R.string.info_not_available));
            } else if (v.getId() == R.id.ibHelp2) {
                showInfoDialog(getString(R.string.info_b1));
            } else {
                showInfoDialog(getString(R.string.info_a3));
            }
        };

        ibHelp1.setOnClickListener(listener);
        ibHelp2.setOnClickListener(listener);
        ibHelp3.setOnClickListener(listener);

        // Restores the list from the answer whenever the view is rebuilt, for example after
        // rotation with the retained instance.
        if (getMyActivity().getAnswer() != null) {
            if (getMyActivity().getAnswer().getInformal() != null) {
                mAdapter.swapData(getMyActivity().getAnswer().getInformal());
                int PPL_SIZE = getMyActivity().getAnswer().getInformal().size();
            }
        }

        // Evaluated even when the list is empty, so the host's rule alone decides the initial
        // state.
        btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());

        TranslationUtil.setUpTranslation(view);
    }

    @Override
    public void passDataToFragment(String data) {
        // The host sends "swap_adapter_data" to reload the list, and other messages are ignored.
        // When a list exists, save is enabled only when every person's connections are set.
        if ("swap_adapter_data".equalsIgnoreCase(data)) {
            if (getMyActivity().getAnswer() != null
                    && getMyActivity().getAnswer().getInformal() != null) {
                mAdapter.swapData(getMyActivity().getAnswer().getInformal());
                btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
            } else {
                // With no answer or no list, the view is cleared and the save button keeps its
                // current state.
                mAdapter.swapData(new ArrayList<>());
            }
        }
    }
}
