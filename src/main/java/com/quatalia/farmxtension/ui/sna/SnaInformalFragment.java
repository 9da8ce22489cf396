/*
 * Shows and edits the informal contacts of an SNA answer that the host activity owns, keeping
 * `personAdapter` and the answer's informal list in step. People join the list in three ways:
 * returned from `SearchPeopleActivity` (`REQUEST_PICK_PEOPLE`), created new through the host's
 * `onPersonAdd`, or picked in `DialogAddName`. Tapping a row opens `SetConnectionActivity`
 * (`REQUEST_PICK_ROLE`), and the result is written back onto the matching person by uid. After
 * each change the save button is re-enabled or disabled from the connection state, and saving
 * calls `onSaveInformal` and then `onNext` on the host. The host must implement
 * `FragmentInteractionListener` and also be a `FormSectionSnaActivity`, because `getMyActivity`
 * casts the listener to that type.
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

public class SnaInformalFragment extends BaseFragment {
    private static final String TAG = SnaInformalFragment.class.getSimpleName();

    /**
     * The mode and event id keys double as the extra keys in the bundle sent to
     * `SearchPeopleActivity`.
     */
    private static final String ARG_EVENT_MODE = "arg:mode";
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_SECTION_ID = "arg:programStageSectionId";
    private static final String ARG_PROGRAM_STAGE_ID = "arg:programStageId";
    private static final String ARG_DATA = "arg:data";
    /**
     * The two request codes let `onActivityResult` tell a people-search result from a
     * connection-editor result.
     */
    private static final int REQUEST_PICK_PEOPLE = 101;
    private static final int REQUEST_PICK_ROLE = 102;

    private RecyclerView rvB2;
    private EditText etB2;
    private Button btnAddPerson;
    private Button btnSaveSna;
    private ImageButton ibHelp1;
    private ImageButton ibHelp2;
    private ImageButton ibHelp3;

    /**
     * The argument getters assume the fragment was built by `newInstance`; without arguments,
     * `getArguments()` is null and these calls throw.
     */
    private String getEventId() {
        return getArguments().getString(ARG_EVENT_ID, null);
    }

    private String getMode() {
        return getArguments().getString(ARG_EVENT_MODE, null);
    }

    private String getProgramStageSectionId() {
        return getArguments().getString(ARG_PROGRAM_STAGE_SECTION_ID, null);
    }

    private String getProgramStageId() {
        return getArguments().getString(ARG_PROGRAM_STAGE_ID, null);
    }

    public SnaInformalFragment() {
    }

    /**
     * Set in `onAttach` and cleared in `onDetach`; it also serves as the host activity through
     * `getMyActivity`.
     */
    private FragmentInteractionListener mListener;

    public static SnaInformalFragment newInstance(@NonNull String eventId, @NonNull String programStageId, @NonNull String mode) {
        SnaInformalFragment fragment = new SnaInformalFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_EVENT_ID, eventId);
        arguments.putString(ARG_PROGRAM_STAGE_ID, programStageId);
        arguments.putString(ARG_EVENT_MODE, mode);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Rebuilt on every `onViewCreated`, then refilled from the answer's informal list, which holds
     * the data between views.
     */
    PersonAdapter personAdapter;

    void showInfoDialog(String message) {
        DialogFactory.createGenericInfoDialog(getActivity(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Search results are appended both to the adapter and to the answer, so list positions in
        // the two stay aligned.
        if (requestCode == REQUEST_PICK_PEOPLE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Person> people =
                        data.getParcelableArrayListExtra("people");
                personAdapter.addData(people);
                getMyActivity().getAnswer().addInformals(people);
                btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
            }
        } else if (requestCode == REQUEST_PICK_ROLE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Integer> stringArrayListExtra = data.getIntegerArrayListExtra("role");
                Person person = data.getParcelableExtra("person");
                String roles_text = data.getStringExtra("connection_other");
                // Only the answer's list is updated here; the adapter is refreshed by position,
                // which assumes adapter row i is answer entry i.
                if (getMyActivity().getAnswer() != null && getMyActivity().getAnswer().getInformal() != null) {
                    int size = getMyActivity().getAnswer().getInformal().size();

                    // Every entry whose uid matches the returned person is updated, so duplicate
                    // uids all receive the same connections.
                    for (int i = 0; i < size; i++) {
                        if (getMyActivity().getAnswer().getInformal().get(i).getUid().equals(person.getUid())) {
                            getMyActivity().getAnswer().getInformal().get(i).setConnections(stringArrayListExtra);
                            getMyActivity().getAnswer().getInformal().get(i).setConnection_other(roles_text);
                            personAdapter.notifyItemChanged(i);
                        }
                    }

                    // saving is allowed only once every person has a connection set
                    int numOfSetConnections = 0;
                    // A person counts as set if either the connection list or the free-text other
                    // connection is non-empty. For example, with 3 people of whom one has an empty
                    // list and empty text, the count is 2 and saving stays off. An empty list
                    // gives 0 == 0, which enables the button.
                    for (int i = 0; i < size; i++) {
                        Person per = getMyActivity().getAnswer().getInformal().get(i);
                        // Assumes `getConnections()` never returns null for a person in the list.
                        boolean emptyConnection = per.getConnections().isEmpty();
                        boolean emptyOtherConnection = TextUtils.isEmpty(per.getConnection_other());
                        if (!emptyConnection || !emptyOtherConnection) {
                            numOfSetConnections++;
                        }
                    }

                    btnSaveSna.setEnabled(numOfSetConnections == size);
                } else {
                    // With no answer or no informal list, nothing can be saved.
                    btnSaveSna.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast at attach time, so later code can call the listener without type checks.
        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        mListener = (FragmentInteractionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instance survives configuration changes while its view is recreated, which is why
        // `onViewCreated` rebuilds the adapter and rebinds listeners.
        setRetainInstance(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_sna_part_b, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the save handler's null check stops calls after detach; `getMyActivity` also
        // returns null from this point.
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        rvB2 = (RecyclerView) view.findViewById(R.id.rvB2);
        etB2 = (EditText) view.findViewById(R.id.etB2);
        btnAddPerson = (Button) view.findViewById(R.id.btnAddPerson);
        btnSaveSna = (Button) view.findViewById(R.id.btnSaveSna);
        ibHelp1 = (ImageButton) view.findViewById(R.id.ibHelp1);
        ibHelp2 = (ImageButton) view.findViewById(R.id.ibHelp2);
        ibHelp3 = (ImageButton) view.findViewById(R.id.ibHelp3);
        // The adapter's click and delete callbacks route row actions to the connection editor and
        // to the answer.
        personAdapter = new PersonAdapter(false, false);
        personAdapter.setListener(new PersonAdapter.OnEventClickListener() {
            @Override
            public void eventClicked(Person person, int pos) {
                // The whole `Person` is sent as a parcel; the editor returns it under "person",
                // and its uid picks the row to update.
                Intent intent = SetConnectionActivity.getStartIntent(getActivity());
                Bundle bundle = new Bundle();
                bundle.putString("mode", getMode());
                bundle.putString("eventId", getEventId());
                bundle.putParcelable("person", person);
                bundle.putInt("layout", R.layout.fragment_sna_part_b45);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PICK_ROLE);
            }

            @Override
            public void eventDeleted(Person person, int pos, List<Person> remainingData) {
                Toast.makeText(getActivity(), String.format(getString(R.string.deleted__), person.getUid(), person.getName()), Toast.LENGTH_SHORT).show();
                // The adapter hands over the list left after the deletion, and that list replaces
                // the answer's informal list so both agree.
                getMyActivity().getAnswer().setInformal(remainingData);
                btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
            }
        });
        rvB2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvB2.setAdapter(personAdapter);
        rvB2.addItemDecoration(
                new DividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider2)));

        // The EditText acts as a button that opens the people search.
        etB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = SearchPeopleActivity.getStartIntent(getActivity());
                Bundle bundle = new Bundle();
                bundle.putString(ARG_EVENT_MODE, getMode());
                bundle.putString(ARG_EVENT_ID, getEventId());
                // The cast requires the answer's informal list to be an `ArrayList` at runtime;
                // any other `List` throws `ClassCastException`.
                bundle.putParcelableArrayList("CURRENT_PEOPLE", (ArrayList<? extends Parcelable>) getMyActivity().getAnswer().getInformal());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PICK_PEOPLE);
            }
        });

        btnSaveSna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Saving happens before `onNext`, so the host stores the informal data before
                    // moving to the next section.
                    mListener.onSaveInformal(null, true);
                    mListener.onNext();
                }
            }
        });

        btnAddPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAddName dialog = DialogAddName.showDialog(getActivity());
                // On dismiss, the dialog reports one of two outcomes: save creates a new person
                // and pick reuses an existing one; any other outcome adds nothing.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog1) {
                        if (dialog.isSave()) {
                            // The same 11-character code is passed to `onPersonAdd` and to
                            // `Person.createNew`, so the stored record and the in-memory person
                            // share one uid.
                            String personId = CodeGenerator.generateCode(11);
                            long id = mListener.onPersonAdd(personId, dialog.getNamaDepan(), dialog.getNamaBelakang(), dialog.getRegionCode(), dialog.getListRole(), dialog.getRoleName());
                            // Only a non-negative id from `onPersonAdd` adds the person; a result
                            // of -1 or lower leaves the list unchanged.
                            if (id > -1) {
                                Person newPerson = Person.createNew(personId, dialog.getNamaDepan(), dialog.getNamaBelakang(), dialog.getRegionCode(), dialog.getRegionName(), dialog.getListRole(), false);
                                personAdapter.addSinglePerson(newPerson);
                                // Creates the informal list on first use so the add below has a
                                // target.
                                if (getMyActivity().getAnswer().getInformal() == null) {
                                    getMyActivity().getAnswer().setInformal(new ArrayList<Person>());
                                }
                                getMyActivity().getAnswer().getInformal().add(newPerson);
                                btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
                            }
                        } else if (dialog.isPick()) {
                            Person pickedPerson = dialog.getSelectedPerson();
                            personAdapter.addSinglePerson(pickedPerson);
                            if (getMyActivity().getAnswer().getInformal() == null) {
                                getMyActivity().getAnswer().setInformal(new ArrayList<Person>());
                            }
                            getMyActivity().getAnswer().getInformal().add(pickedPerson);
                            btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());
                        }
                    }
                });
            }
        });

        // One listener serves all three help buttons and dispatches on view id; any id other than
        // `ibHelp1` or `ibHelp2` shows `info_a3`.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.ibHelp1) {
                    showInfoDialog(getString(R.string.info_a1));
                } else if (view.getId() == R.id.ibHelp2) {
                    showInfoDialog(getString(R.string.info_a2));
                } else {
                    showInfoDialog(getString(R.string.info_a3));
                }
            }
        };

        ibHelp1.setOnClickListener(click);
        ibHelp2.setOnClickListener(click);
        ibHelp3.setOnClickListener(click);

        // Refills the freshly created adapter from the answer, for example after the view is
        // recreated on rotation.
        if (getMyActivity().getAnswer() != null && getMyActivity().getAnswer().getInformal() != null) {
            personAdapter.swapData(getMyActivity().getAnswer().getInformal());
        }

        // Sets the initial save state from the host's own all-connections check.
        btnSaveSna.setEnabled(getMyActivity().isAllConnectionIsSet());

        // Runs after all views are bound, over the whole inflated view tree.
        TranslationUtil.setUpTranslation(view);
    }

    /**
     * Returns null after detach and throws `ClassCastException` if the host is not a
     * `FormSectionSnaActivity`.
     */
    private FormSectionSnaActivity getMyActivity() {
        return (FormSectionSnaActivity) mListener;
    }
}
