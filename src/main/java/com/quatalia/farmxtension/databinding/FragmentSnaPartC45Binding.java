/*
 * Binds the fragment_sna_part_c45 layout to typed fields: a text field, two help image buttons, a
 * list and a toolbar under a LinearLayout root. The inflate overloads funnel into bind, which
 * checks the five ids one after another and throws on the first one absent, so a returned holder
 * never has a null field.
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

public final class FragmentSnaPartC45Binding implements ViewBinding {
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

  private FragmentSnaPartC45Binding(@NonNull LinearLayout rootView, @NonNull EditText etX5Other,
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
  public static FragmentSnaPartC45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnaPartC45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout parameters;
    // attaching is left to addView, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sna_part_c45, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnaPartC45Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any break leaves this block and lands on the throw; the return inside is the only way out on
    // success.
    missingId: {
      // Lookups run in this order, so if etX5Other and rvX5 are both missing, only etX5Other is
      // reported.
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

      // This id is read from com.quatalia.palmoiltraceabilityx.R rather than this package's R. The
      // toolbar in the layout has to use that id or the lookup fails.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentSnaPartC45Binding((LinearLayout) rootView, etX5Other, ibHelp4, ibHelp5,
          rvX5, toolbar);
    }
    // The numeric id is turned back into its resource name so the message names the view, for
    // example one ending in id/ibHelp5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
