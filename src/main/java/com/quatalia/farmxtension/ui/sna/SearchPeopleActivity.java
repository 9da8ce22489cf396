/*
 * Lets the user choose people for the SNA interview from two tabs, district farmers and persons
 * added by hand, each backed by a local database query. Each tab reloads its list as the search
 * text changes, at most 200 rows, and keeps a map of checked people by uid. Before a new list
 * replaces the shown one, the map takes in the check boxes of the shown one. Done gathers both
 * tabs' checked people, farmers first, and returns them as the activity result; going up returns
 * nothing.
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.adapter.PersonAdapter;
import com.quatalia.farmxtension.ui.sna.adapter.VpAdapter;
import com.quatalia.farmxtension.ui.sna.model.Person;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;

/**
 * Picks people for the SNA interview from two tabs, the district farmers and the persons added
 * by hand, each with a search field. Done returns the checked people as the parcelable list
 * extra "people".
 */
public class SearchPeopleActivity extends AppCompatActivity {
    public static final String RESULT_PEOPLE = "people";
    /**
     * Row cap for every search in either tab.
     */
    private static final int SEARCH_LIMIT = 200;

    private PeopleFragment farmersPage;
    private PeopleFragment personsPage;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SearchPeopleActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.sna_search_people);
        }

        // After the activity is recreated, the FragmentManager already holds the restored tabs, so
        // those are reused and these fields point to the fragments actually on screen; new ones
        // are made only when none match.
        farmersPage = findPage(PeopleFragment.KIND_FARMER);
        personsPage = findPage(PeopleFragment.KIND_PERSON);
        // Tab order is farmers, then persons, matching the order of the results on Done.
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        adapter.addFragment(farmersPage, getString(R.string.sna_tab_farmer));
        adapter.addFragment(personsPage, getString(R.string.sna_tab_person));

        ViewPager viewPager = findViewById(R.id.viewpager_people);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tablayout_people);
        tabLayout.setupWithViewPager(viewPager);
    }

    private PeopleFragment findPage(String kind) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PeopleFragment && fragment.getArguments() != null
                    && kind.equals(fragment.getArguments().getString(PeopleFragment.ARG_KIND))) {
                return (PeopleFragment) fragment;
            }
        }
        return PeopleFragment.newInstance(kind);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_people, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult returns RESULT_CANCELED to the caller.
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_done) {
            // People checked in both tabs are all returned, farmers before persons.
            ArrayList<Person> people = new ArrayList<>();
            // getSelected first takes in the current check boxes, so a check made just before Done
            // is not lost.
            people.addAll(farmersPage.getSelected());
            people.addAll(personsPage.getSelected());
            Intent result = new Intent();
            result.putParcelableArrayListExtra(RESULT_PEOPLE, people);
            setResult(Activity.RESULT_OK, result);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One tab: a search field and the matching people, each with a check box.
     */
    public static class PeopleFragment extends Fragment {
        static final String KIND_FARMER = "farmer";
        static final String KIND_PERSON = "person";
        private static final String ARG_KIND = "arg:kind";

        private final PersonAdapter adapter = new PersonAdapter(true, false);
        /**
         * Checked people by uid, kept across searches.
         */
        private final Map<String, Person> selected = new LinkedHashMap<>();
        /**
         * The list the adapter is showing now, the only one whose check boxes syncSelection reads.
         */
        private List<Person> shown = new ArrayList<>();

        static PeopleFragment newInstance(String kind) {
            Bundle args = new Bundle();
            args.putString(ARG_KIND, kind);
            PeopleFragment fragment = new PeopleFragment();
            fragment.setArguments(args);
            return fragment;
        }

        List<Person> getSelected() {
            syncSelection();
            // A copy, so callers cannot change the kept selection.
            return new ArrayList<>(selected.values());
        }

        /**
         * Takes the check boxes of the shown people into the kept selection.
         */
        private void syncSelection() {
            for (Person person : shown) {
                // A person without a uid cannot be kept across searches and is skipped.
                if (person.getUid() == null) {
                    continue;
                }
                // If "F1" was checked and is still shown but now unchecked, it is removed from the
                // kept selection; people not shown are left as they are.
                if (person.isSelected()) {
                    selected.put(person.getUid(), person);
                } else {
                    selected.remove(person.getUid());
                }
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_search_people, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            RecyclerView recyclerView = view.findViewById(R.id.rv_people);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);

            EditText search = view.findViewById(R.id.et_search_people);
            // Every edit of the search text runs a new query.
            search.addTextChangedListener(new AbsTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    load(s.toString());
                }
            });
            // The first load uses the empty query, so the tab opens with the first 200 rows in
            // name order.
            load("");
        }

        private void load(String query) {
            // A tab without arguments or without a kind acts as the farmer tab.
            String kind = getArguments() == null ? KIND_FARMER : getArguments().getString(ARG_KIND, KIND_FARMER);
            List<Person> people = KIND_PERSON.equals(kind)
                    ? SnaPeople.persons(query, SEARCH_LIMIT)
                    : SnaPeople.farmers(query, SEARCH_LIMIT);
            // checked people stay checked while the search changes
            syncSelection();
            for (Person person : people) {
                // Fresh Person objects come from each query, so kept people are marked checked
                // again by uid.
                if (person.getUid() != null && selected.containsKey(person.getUid())) {
                    person.setSelected(true);
                }
            }
            // shown must change with the adapter's data, so the next syncSelection reads the list
            // on screen.
            shown = people;
            adapter.swapData(people);
        }
    }
}
