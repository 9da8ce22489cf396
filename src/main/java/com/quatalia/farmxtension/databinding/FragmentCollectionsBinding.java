/*
 * Holds typed references to the views of the fragment_collections layout: a close button, a
 * LinearLayout, a progress bar and two RecyclerViews, all under a RelativeLayout root. The inflate
 * overloads inflate unattached, optionally add the root to a parent, and pass it to bind. bind
 * looks up each id in declaration order and constructs the object only if all five are found. The
 * first missing id stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCLoseStorage;

  @NonNull
  public final LinearLayout llStorage;

  @NonNull
  public final ProgressBar progrssBarStorage;

  @NonNull
  public final RecyclerView rvListBrondolanStorage;

  @NonNull
  public final RecyclerView rvListFbbStorage;

  /**
   * Private; bind is its only caller and has already checked every argument for null. The two
   * RecyclerView parameters share a type, so swapping them in bind would compile but bind each
   * list to the other's view.
   */
  private FragmentCollectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCLoseStorage, @NonNull LinearLayout llStorage,
      @NonNull ProgressBar progrssBarStorage, @NonNull RecyclerView rvListBrondolanStorage,
      @NonNull RecyclerView rvListFbbStorage) {
    this.rootView = rootView;
    this.btnCLoseStorage = btnCLoseStorage;
    this.llStorage = llStorage;
    this.progrssBarStorage = progrssBarStorage;
    this.rvListBrondolanStorage = rvListBrondolanStorage;
    this.rvListFbbStorage = rvListFbbStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only contributes layout parameters to the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Any failed lookup breaks out past the return to the throw below; finishing the block
    // normally means all five views exist.
    missingId: {
      id = R.id.btnCLoseStorage;
      Button btnCLoseStorage = rootView.findViewById(R.id.btnCLoseStorage);
      if (btnCLoseStorage == null) {
        break missingId;
      }

      id = R.id.llStorage;
      LinearLayout llStorage = rootView.findViewById(R.id.llStorage);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.progrssBarStorage;
      ProgressBar progrssBarStorage = rootView.findViewById(R.id.progrssBarStorage);
      if (progrssBarStorage == null) {
        break missingId;
      }

      id = R.id.rvListBrondolanStorage;
      RecyclerView rvListBrondolanStorage = rootView.findViewById(R.id.rvListBrondolanStorage);
      if (rvListBrondolanStorage == null) {
        break missingId;
      }

      id = R.id.rvListFbbStorage;
      RecyclerView rvListFbbStorage = rootView.findViewById(R.id.rvListFbbStorage);
      if (rvListFbbStorage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException here
      // even though every child was found.
      return new FragmentCollectionsBinding((RelativeLayout) rootView, btnCLoseStorage, llStorage,
          progrssBarStorage, rvListBrondolanStorage, rvListFbbStorage);
    }
    // For example, if progrssBarStorage is absent, id still holds R.id.progrssBarStorage, and the
    // message ends with a name of the form package:id/progrssBarStorage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
