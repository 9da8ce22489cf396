/*
 * Gives typed access to the fragment_sna_part_d45 layout: an edit field, two image buttons, a
 * RecyclerView and a toolbar, all below a LinearLayout root. Callers inflate through either
 * inflate method or pass a ready view to bind. bind finds the five views in order and throws on
 * the first missing one, so no field of a built holder is null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentSnaPartD45Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etX5Other;

  @NonNull
  public final ImageButton ibHelp4;

  @NonNull
  public final ImageButton ibHelp5;

  @NonNull
  public final RecyclerView rvX5;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSnaPartD45Binding(@NonNull LinearLayout rootView, @NonNull EditText etX5Other,
      @NonNull ImageButton ibHelp4, @NonNull ImageButton ibHelp5, @NonNull RecyclerView rvX5,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etX5Other = etX5Other;
    this.ibHelp4 = ibHelp4;
    this.ibHelp5 = ibHelp5;
    this.rvX5 = rvX5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnaPartD45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnaPartD45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout parameters but returns the
    // layout's root, which is what bind needs; attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_sna_part_d45, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnaPartD45Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A break skips the return and falls through to the throw, so the code after the block runs
    // only on a failed lookup.
    missingId: {
      id = R.id.etX5Other;
      EditText etX5Other = rootView.findViewById(id);
      if (etX5Other == null) {
        break missingId;
      }

      id = R.id.ibHelp4;
      ImageButton ibHelp4 = rootView.findViewById(id);
      if (ibHelp4 == null) {
        break missingId;
      }

      id = R.id.ibHelp5;
      ImageButton ibHelp5 = rootView.findViewById(id);
      if (ibHelp5 == null) {
        break missingId;
      }

      id = R.id.rvX5;
      RecyclerView rvX5 = rootView.findViewById(id);
      if (rvX5 == null) {
        break missingId;
      }

      // The toolbar id belongs to the com.quatalia.palmoiltraceabilityx R class, not this package's
      // R. The layout must declare the toolbar with that id.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentSnaPartD45Binding((LinearLayout) rootView, etX5Other, ibHelp4, ibHelp5,
          rvX5, toolbar);
    }
    // For example, if ibHelp4 is missing, etX5Other was found, id holds R.id.ibHelp4, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
