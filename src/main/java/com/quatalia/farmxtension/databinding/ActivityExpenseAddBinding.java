/*
 * Binds the add-expense form: a LinearLayout root holding a scroll view, four EditText fields for
 * amount, category, date and notes, and a footer with a save button. inflate produces the tree and
 * bind checks each of the seven children in turn. bind returns a holder only if all seven exist
 * and throws with the first missing id otherwise.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityExpenseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private ActivityExpenseAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAmount, @NonNull EditText etCategoryName, @NonNull EditText etDate,
      @NonNull EditText etNotes, @NonNull LinearLayout llFooter, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etCategoryName = etCategoryName;
    this.etDate = etDate;
    this.etNotes = etNotes;
    this.llFooter = llFooter;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent, so the root's own layout attributes get no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself. Adding it to the parent is a
    // separate step, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_expense_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseAddBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out with id still set to that view's id, and the
    // throw below reports it. Views later in the list are not looked up.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etCategoryName;
      EditText etCategoryName = rootView.findViewById(id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      // This id constant comes from the com.hbb20 R class, not this package's R. The lookup
      // succeeds only if a child in this layout carries that same int value.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityExpenseAddBinding((LinearLayout) rootView, btnSave, etAmount,
          etCategoryName, etDate, etNotes, llFooter, scrollView);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
