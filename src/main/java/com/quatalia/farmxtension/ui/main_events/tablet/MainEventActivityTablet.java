/*
 * Sets up the tablet event screen by placing two fragments in the layout: a
 * MainEventFragmentTablet in the main menu container and a MainEventMenuFragmentTablet in the sub
 * menu container. The program uid comes in on the launching intent under ARG_PROGRAM_UID, which
 * getStartIntent writes and getArgProgramUid reads. It is then copied into the main fragment's
 * arguments under the same key. Fragments are created only on the first creation and not when
 * saved state exists.
 */
package com.quatalia.farmxtension.ui.main_events.tablet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;

public class MainEventActivityTablet extends BaseActivity{

    private static final String ARG_PROGRAM_UID = "arg:programUid";
    private static final String STATE_IS_REFRESHING = "state:isRefreshing";
    public static final String LAYOUT_MANAGER_KEY = "LAYOUT_MANAGER_KEY";

    public static Intent getStartIntent(Context context, String programUid) {
        Intent intent = new Intent(context, MainEventActivityTablet.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);

        return intent;
    }

    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_main_event_tablet);
        ButterKnife.bind(this);

        // When saved state exists, the FragmentManager restores both fragments itself, so adding
        // them again here would stack duplicates in each container.
        if (savedInstanceState != null) {
            return;
        }

        Bundle args = new Bundle();
        Fragment mainFragment = new MainEventFragmentTablet();

        // The same key string used for the intent extra is reused for the fragment argument.
        args.putString(ARG_PROGRAM_UID, getArgProgramUid());
        mainFragment.setArguments(args);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragment_main_menu, mainFragment, null)
                .commit();

        // The menu fragment is given as a class with null arguments, so the FragmentManager builds
        // it through its empty public constructor.
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragment_sub_menu, MainEventMenuFragmentTablet.class, null)
                .commit();

    }
}
