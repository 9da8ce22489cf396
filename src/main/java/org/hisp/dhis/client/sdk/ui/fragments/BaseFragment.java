package org.hisp.dhis.client.sdk.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the form library's fragments.
 */
public class BaseFragment extends Fragment {
}
