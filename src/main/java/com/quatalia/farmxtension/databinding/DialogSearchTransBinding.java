/*
 * Binds the views of the dialog_search_trans layout (buttons, spinners, text inputs and labels) to
 * typed, non-null fields for the search dialog's code. Callers either inflate the layout through
 * one of the inflate methods, which pass the new tree to bind, or call bind on a tree they already
 * have. bind fetches twenty views in a fixed order. Some ids come from this module's R and others
 * from com.quatalia.palmoiltraceabilityx.R, and bind works only when the tree holds a view for
 * every id it asks for. bind either returns a complete binding or throws with the name of the
 * first id it could not find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class DialogSearchTransBinding implements ViewBinding {
  /**
   * The dialog's outer layout. It is stored only after bind has cast the passed view to
   * RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final LinearLayout barTop;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageButton idCloseDialogSearch;

  /**
   * An EditText, not a picker widget. It and the field below are fetched as EditText by bind.
   */
  @NonNull
  public final EditText idDatePickFirstDialogSearch;

  @NonNull
  public final EditText idDatePickSecondDialogSearch;

  @NonNull
  public final TextView idDateTitleFirstDialogSearch;

  @NonNull
  public final TextView idDateTitleSecondDialogSearch;

  /**
   * Declared as the androidx ConstraintLayout, so the view found under this id must be of that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout idLSearchByFilter;

  @NonNull
  public final EditText idNameDialogSearch;

  @NonNull
  public final TextView idSearchTitleDialogSearch;

  @NonNull
  public final Spinner idSpinnerDialogSearch;

  @NonNull
  public final Spinner idSpinnerTypeDialogSearch;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final EditText textFarmerNameOrId;

  @NonNull
  public final EditText textTypeOrId;

  @NonNull
  public final TextView tvFarmerNameId;

  /**
   * A LinearLayout despite its tv prefix. bind fetches it with that type, so code must not treat
   * it as a TextView.
   */
  @NonNull
  public final LinearLayout tvSearch;

  @NonNull
  public final TextView tvTipeSawitId;

  /**
   * Private. The only caller is bind, which passes views it has already checked for null, in the
   * same order as the fields.
   */
  private DialogSearchTransBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barBottom, @NonNull LinearLayout barTop, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull ImageButton idCloseDialogSearch,
      @NonNull EditText idDatePickFirstDialogSearch, @NonNull EditText idDatePickSecondDialogSearch,
      @NonNull TextView idDateTitleFirstDialogSearch, @NonNull TextView idDateTitleSecondDialogSearch,
      @NonNull ConstraintLayout idLSearchByFilter, @NonNull EditText idNameDialogSearch,
      @NonNull TextView idSearchTitleDialogSearch, @NonNull Spinner idSpinnerDialogSearch,
      @NonNull Spinner idSpinnerTypeDialogSearch, @NonNull View separatorTop,
      @NonNull EditText textFarmerNameOrId, @NonNull EditText textTypeOrId,
      @NonNull TextView tvFarmerNameId, @NonNull LinearLayout tvSearch,
      @NonNull TextView tvTipeSawitId) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.barTop = barTop;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.idCloseDialogSearch = idCloseDialogSearch;
    this.idDatePickFirstDialogSearch = idDatePickFirstDialogSearch;
    this.idDatePickSecondDialogSearch = idDatePickSecondDialogSearch;
    this.idDateTitleFirstDialogSearch = idDateTitleFirstDialogSearch;
    this.idDateTitleSecondDialogSearch = idDateTitleSecondDialogSearch;
    this.idLSearchByFilter = idLSearchByFilter;
    this.idNameDialogSearch = idNameDialogSearch;
    this.idSearchTitleDialogSearch = idSearchTitleDialogSearch;
    this.idSpinnerDialogSearch = idSpinnerDialogSearch;
    this.idSpinnerTypeDialogSearch = idSpinnerTypeDialogSearch;
    this.separatorTop = separatorTop;
    this.textFarmerNameOrId = textFarmerNameOrId;
    this.textTypeOrId = textTypeOrId;
    this.tvFarmerNameId = tvFarmerNameId;
    this.tvSearch = tvSearch;
    this.tvTipeSawitId = tvTipeSawitId;
  }

  /**
   * Returns the same RelativeLayout that bind received, for use as the dialog's content view or as
   * the child that inflate added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back unattached and
   * without params from any parent.
   */
  @NonNull
  public static DialogSearchTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and the attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_search_trans, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, before any
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing view throws while the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static DialogSearchTransBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the code that reports id. Because id is
    // set before each lookup, it always names the first view that was missing.
    missingId: {
      id = R.id.bar_bottom;
      // findViewById searches rootView and every descendant. Its result is cast to the variable's
      // type, so a view of the wrong class throws ClassCastException instead of being reported as
      // missing.
      LinearLayout barBottom = rootView.findViewById(R.id.bar_bottom);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.bar_top;
      LinearLayout barTop = rootView.findViewById(R.id.bar_top);
      if (barTop == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(R.id.btnApply);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(R.id.btnReset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.id_close_dialog_search;
      // Lookups through the spinners below follow the same pattern: set id, look it up, and break
      // on null.
      ImageButton idCloseDialogSearch = rootView.findViewById(R.id.id_close_dialog_search);
      if (idCloseDialogSearch == null) {
        break missingId;
      }

      // This lookup and several below take their ids from com.quatalia.palmoiltraceabilityx.R
      // rather than R. When an id changes, update both the assignment to id and the lookup,
      // because the error report uses only id.
      id = com.quatalia.palmoiltraceabilityx.R.id.id_date_pick_first_dialog_search;
      EditText idDatePickFirstDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_date_pick_first_dialog_search);
      if (idDatePickFirstDialogSearch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_date_pick_second_dialog_search;
      EditText idDatePickSecondDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_date_pick_second_dialog_search);
      if (idDatePickSecondDialogSearch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_date_title_first_dialog_search;
      TextView idDateTitleFirstDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_date_title_first_dialog_search);
      if (idDateTitleFirstDialogSearch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_date_title_second_dialog_search;
      TextView idDateTitleSecondDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_date_title_second_dialog_search);
      if (idDateTitleSecondDialogSearch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_l_search_by_filter;
      ConstraintLayout idLSearchByFilter = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_l_search_by_filter);
      if (idLSearchByFilter == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_name_dialog_search;
      EditText idNameDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_name_dialog_search);
      if (idNameDialogSearch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_search_title_dialog_search;
      TextView idSearchTitleDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_search_title_dialog_search);
      if (idSearchTitleDialogSearch == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.id_spinner_dialog_search;
      Spinner idSpinnerDialogSearch = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.id_spinner_dialog_search);
      if (idSpinnerDialogSearch == null) {
        break missingId;
      }

      // From here on the ids come from R again, apart from tvFarmerNameId further down.
      id = R.id.id_spinner_type_dialog_search;
      Spinner idSpinnerTypeDialogSearch = rootView.findViewById(R.id.id_spinner_type_dialog_search);
      if (idSpinnerTypeDialogSearch == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(R.id.separator_top);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.textFarmerNameOrId;
      EditText textFarmerNameOrId = rootView.findViewById(R.id.textFarmerNameOrId);
      if (textFarmerNameOrId == null) {
        break missingId;
      }

      id = R.id.textTypeOrId;
      EditText textTypeOrId = rootView.findViewById(R.id.textTypeOrId);
      if (textTypeOrId == null) {
        break missingId;
      }

      // Like the date and name fields above, this id comes from
      // com.quatalia.palmoiltraceabilityx.R, while the neighbouring textFarmerNameOrId and
      // tvSearch use R.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerNameId;
      TextView tvFarmerNameId = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerNameId);
      if (tvFarmerNameId == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      LinearLayout tvSearch = rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTipeSawitId;
      TextView tvTipeSawitId = rootView.findViewById(R.id.tvTipeSawitId);
      if (tvTipeSawitId == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogSearchTransBinding((RelativeLayout) rootView, barBottom, barTop, btnApply,
          btnReset, idCloseDialogSearch, idDatePickFirstDialogSearch, idDatePickSecondDialogSearch,
          idDateTitleFirstDialogSearch, idDateTitleSecondDialogSearch, idLSearchByFilter,
          idNameDialogSearch, idSearchTitleDialogSearch, idSpinnerDialogSearch, idSpinnerTypeDialogSearch,
          separatorTop, textFarmerNameOrId, textTypeOrId, tvFarmerNameId, tvSearch, tvTipeSawitId);
    }
    // getResourceName expands the numeric id into package:type/entry form. A missing btnApply, for
    // instance, gives a name ending in ":id/btnApply". If the id is unknown to these resources,
    // getResourceName throws Resources.NotFoundException instead, and the exception below is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this unchecked exception, so callers are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
