/*
 * Binds the loan-farm layout: a search field, a list, a SwipyRefreshLayout and two text views
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the five children in order and throws NullPointerException with the resource
 * name of the first one missing. Returned instances therefore always carry non-null views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityLoanFarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inpSearch;

  @NonNull
  public final RecyclerView lstLoanFarmer;

  @NonNull
  public final SwipyRefreshLayout swpLoanFarmer;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  @NonNull
  public final AppCompatTextView txtPackageName;

  private ActivityLoanFarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inpSearch, @NonNull RecyclerView lstLoanFarmer,
      @NonNull SwipyRefreshLayout swpLoanFarmer, @NonNull AppCompatTextView txtInstitutionName,
      @NonNull AppCompatTextView txtPackageName) {
    this.rootView = rootView;
    this.inpSearch = inpSearch;
    this.lstLoanFarmer = lstLoanFarmer;
    this.swpLoanFarmer = swpLoanFarmer;
    this.txtInstitutionName = txtInstitutionName;
    this.txtPackageName = txtPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind, and any parent is used only for
    // layout params. Attaching happens solely through the addView call when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_loan_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanFarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inp_search;
      AppCompatEditText inpSearch = rootView.findViewById(id);
      if (inpSearch == null) {
        break missingId;
      }

      id = R.id.lst_loan_farmer;
      RecyclerView lstLoanFarmer = rootView.findViewById(id);
      if (lstLoanFarmer == null) {
        break missingId;
      }

      id = R.id.swp_loan_farmer;
      // The found view is cast to SwipyRefreshLayout on assignment. A view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      SwipyRefreshLayout swpLoanFarmer = rootView.findViewById(id);
      if (swpLoanFarmer == null) {
        break missingId;
      }

      id = R.id.txt_institution_name;
      AppCompatTextView txtInstitutionName = rootView.findViewById(id);
      if (txtInstitutionName == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      AppCompatTextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new ActivityLoanFarmBinding((ConstraintLayout) rootView, inpSearch, lstLoanFarmer,
          swpLoanFarmer, txtInstitutionName, txtPackageName);
    }
    // For example, if inp_search and lst_loan_farmer are found but swp_loan_farmer is not, id is
    // still R.id.swp_loan_farmer here. The exception names that resource, and the last two lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
