/*
 * Lists the people returned by a people search and lets the user open a connection editor for each
 * of them, identified by uid and name. Unlike the informal screen, the list lives in this fragment
 * (`mAdapter`, `mSocialData`) rather than in the host's answer. The retained instance keeps both
 * across configuration changes. The inflated view is reused between `onCreateView` calls until
 * `onDestroyView`. Any successful search or connection result enables the save button, and saving
 * only asks the host to move to the next step.
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.adapter.PersonAdapter;
import com.quatalia.farmxtension.ui.sna.model.Person;
import com.quatalia.farmxtension.ui.sna.model.Social;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.views.DividerDecoration;

public class SnaPartDFragment extends BaseFragment {
    private static final String TAG = SnaPartDFragment.class.getSimpleName();

    private static final String ARG_EVENT_MODE = "arg:mode";
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_ID = "arg:programStageId";
    private static final int REQUEST_PICK_PEOPLE = 101;
    private static final int REQUEST_PICK_ROLE = 102;

    private RecyclerView rvD2;
    private EditText etD2;
    private Button btnAddPerson;
    private Button btnSaveSna;
    private ImageButton ibHelp1;
    private ImageButton ibHelp2;
    private ImageButton ibHelp3;

    private FragmentInteractionListener mListener;
    private PersonAdapter mAdapter;
    /**
     * Created on the first people result, with that result as its farmers and an empty people
     * list.
     */
    private Social mSocialData;

    /**
     * Requires the arguments set by `newInstance`; otherwise `getArguments()` is null.
     */
    private String getEventId() {
        return getArguments().getString(ARG_EVENT_ID, null);
    }

    private String getMode() {
        return getArguments().getString(ARG_EVENT_MODE, null);
    }

    public SnaPartDFragment() { }

    public static SnaPartDFragment newInstance(@NonNull String eventId, @NonNull String programStageId, @NonNull String mode) {
        SnaPartDFragment fragment = new SnaPartDFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_EVENT_ID, eventId);
        arguments.putString(ARG_PROGRAM_STAGE_ID, programStageId);
        arguments.putString(ARG_EVENT_MODE, mode);
        fragment.setArguments(arguments);
        return fragment;
    }

    void showInfoDialog(String message) {
        DialogFactory.createGenericInfoDialog(getActivity(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_PEOPLE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Person> people =
                        data.getParcelableArrayListExtra("people");

                // Only the first result initialises the data; later results reach the adapter but
                // leave `mSocialData` as it was.
                if(mSocialData == null) {
                    mSocialData = new Social();
                    mSocialData.setFarmers(people);
                    mSocialData.setPeople(new ArrayList<>());
                }

                // The new result replaces the list shown, rather than being appended to it.
                mAdapter.swapData(people);
                btnSaveSna.setEnabled(true);
            }
        } else if (requestCode == REQUEST_PICK_ROLE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getIntegerArrayListExtra("role");
                data.getStringExtra("farmerId");
                // The connection editor's result only unlocks saving; nothing from it is kept in
                // this fragment.
                btnSaveSna.setEnabled(true);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof FragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        mListener = (FragmentInteractionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached until onDestroyView releases it. With the retained
        // instance, onViewCreated keeps the existing adapter and rebinds every listener.
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_sna_part_d, container, false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        rvD2 = (RecyclerView) view.findViewById(R.id.rvD2);
        etD2 = (EditText) view.findViewById(R.id.etD2);
        btnAddPerson = (Button) view.findViewById(R.id.btnAddPerson);
        btnSaveSna = (Button) view.findViewById(R.id.btnSaveSna);
        ibHelp1 = (ImageButton) view.findViewById(R.id.ibHelp1);
        ibHelp2 = (ImageButton) view.findViewById(R.id.ibHelp2);
        ibHelp3 = (ImageButton) view.findViewById(R.id.ibHelp3);

        if (mAdapter == null) {
        mAdapter = new PersonAdapter(false, false);
        mAdapter.setListener(new PersonAdapter.OnEventClickListener() {
            @Override
            public void eventClicked(Person data, int pos) {
                Intent intent = SetConnectionActivity.getStartIntent(getActivity());
                Bundle bundle = new Bundle();
                bundle.putString("mode", getMode());
                bundle.putString("eventId", getEventId());
                // Sends the farmer's uid and name as separate strings rather than a `Person`
                // parcel, and the editor's result carries a "farmerId" extra.
                bundle.putString("farmerId", data.getUid());
                bundle.putString("farmerName", data.getName());
                bundle.putInt("layout", R.layout.fragment_sna_part_d45);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PICK_ROLE);
            }

            @Override
            public void eventDeleted(Person data, int pos, List<Person> remainingData) {

            }
        });
        }

        rvD2.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells `RecyclerView` that changes to the adapter's contents do not change the list's own
        // size, which skips relayout on item changes.
        rvD2.setHasFixedSize(true);
        rvD2.setAdapter(mAdapter);
        rvD2.addItemDecoration(
                new DividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider2)));

        // Unlike the informal screen, the search is started without the people already chosen.
        etD2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = SearchPeopleActivity.getStartIntent(getActivity());
                Bundle bundle = new Bundle();
                bundle.putString(ARG_EVENT_MODE, getMode());
                bundle.putString(ARG_EVENT_ID, getEventId());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PICK_PEOPLE);
            }
        });

        btnSaveSna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null) {
                    // Saving here only advances; there is no save callback to the host.
                    mListener.onNext();
                }
            }
        });
        btnAddPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Only `ibHelp1` shows a dialog, with a fixed message; clicks on the other two help
        // buttons do nothing.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getId() == R.id.ibHelp1) {
                    showInfoDialog("Tidak tersedia");
                }
            }
        };

        ibHelp1.setOnClickListener(click);
        ibHelp2.setOnClickListener(click);
        ibHelp3.setOnClickListener(click);

        // Applies translation to the whole view after its listeners are bound.
        TranslationUtil.setUpTranslation(view);
    }
}
