/*
 * Wraps an attendance screen whose root is a LinearLayout and keeps 21 of its child views in
 * non-null fields, so callers look each id up only once. Control enters through either inflate
 * overload, which builds the tree from R.layout.training_attendance_coorporate, or through bind
 * when the tree already exists. Both paths end in bind, which finds every id and only then calls
 * the private constructor. An instance therefore exists only when all listed views were found, and
 * its fields never change afterward. Here lvTrainingListAttendanceDetail is a RecyclerView, so the
 * layout must hold a RecyclerView under that id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Stores references and has no other behavior; implementing ViewBinding lets generic code reach
 * the top view through getRoot without knowing this layout.
 */
public final class TrainingAttendanceCoorporateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageView btnDropDown;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageButton imgBtnAttendanceListFile;

  @NonNull
  public final LinearLayout llFilterAttendance;

  @NonNull
  public final RecyclerView lvTrainingListAttendanceDetail;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final Spinner spinTrainingDay;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAttendanceListFile;

  @NonNull
  public final TextView tvTrainingDate;

  @NonNull
  public final EditText tvTrainingDateX;

  /**
   * Private, so bind is the only caller; the constructor makes no checks of its own and relies on
   * bind having rejected null for every argument.
   */
  private TrainingAttendanceCoorporateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNew, @NonNull ImageButton btnCalendar, @NonNull ImageView btnDropDown,
      @NonNull TextView btnSearch, @NonNull DatePicker datePicker, @NonNull EditText editSearch,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageButton imgBtnAttendanceListFile, @NonNull LinearLayout llFilterAttendance,
      @NonNull RecyclerView lvTrainingListAttendanceDetail, @NonNull RecyclerView rv2,
      @NonNull Spinner spinTrainingDay, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView69, @NonNull TextView textView70, @NonNull TextView textView8,
      @NonNull TextView tvAttendanceListFile, @NonNull TextView tvTrainingDate,
      @NonNull EditText tvTrainingDateX) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.btnCalendar = btnCalendar;
    this.btnDropDown = btnDropDown;
    this.btnSearch = btnSearch;
    this.datePicker = datePicker;
    this.editSearch = editSearch;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imgBtnAttendanceListFile = imgBtnAttendanceListFile;
    this.llFilterAttendance = llFilterAttendance;
    this.lvTrainingListAttendanceDetail = lvTrainingListAttendanceDetail;
    this.rv2 = rv2;
    this.spinTrainingDay = spinTrainingDay;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView8 = textView8;
    this.tvAttendanceListFile = tvAttendanceListFile;
    this.tvTrainingDate = tvTrainingDate;
    this.tvTrainingDateX = tvTrainingDateX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingAttendanceCoorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, because there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingAttendanceCoorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout params matching the parent's type are
    // created; attaching is left to the explicit addView below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.training_attendance_coorporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static TrainingAttendanceCoorporateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names exactly the view
      // that failed. For example, if add_new is found but btnCalendar is not, the message cites
      // btnCalendar and the later views are never searched.
      id = R.id.add_new;
      // findViewById searches rootView and all of its descendants, so these ids may sit at any
      // depth of the layout.
      TextView addNew = rootView.findViewById(R.id.add_new);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      ImageButton btnCalendar = rootView.findViewById(R.id.btnCalendar);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_drop_down;
      ImageView btnDropDown = rootView.findViewById(R.id.btn_drop_down);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(R.id.datePicker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(R.id.imageView24);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(R.id.imageView25);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imgBtnAttendanceListFile;
      ImageButton imgBtnAttendanceListFile = rootView.findViewById(R.id.imgBtnAttendanceListFile);
      if (imgBtnAttendanceListFile == null) {
        break missingId;
      }

      id = R.id.ll_filter_attendance;
      LinearLayout llFilterAttendance = rootView.findViewById(R.id.ll_filter_attendance);
      if (llFilterAttendance == null) {
        break missingId;
      }

      id = R.id.lvTrainingListAttendanceDetail;
      RecyclerView lvTrainingListAttendanceDetail = rootView.findViewById(R.id.lvTrainingListAttendanceDetail);
      if (lvTrainingListAttendanceDetail == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(R.id.rv2);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.spinTrainingDay;
      Spinner spinTrainingDay = rootView.findViewById(R.id.spinTrainingDay);
      if (spinTrainingDay == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(R.id.textView69);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(R.id.textView70);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAttendanceListFile;
      TextView tvAttendanceListFile = rootView.findViewById(R.id.tvAttendanceListFile);
      if (tvAttendanceListFile == null) {
        break missingId;
      }

      id = R.id.tvTrainingDate;
      TextView tvTrainingDate = rootView.findViewById(R.id.tvTrainingDate);
      if (tvTrainingDate == null) {
        break missingId;
      }

      id = R.id.tvTrainingDateX;
      EditText tvTrainingDateX = rootView.findViewById(R.id.tvTrainingDateX);
      if (tvTrainingDateX == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, which bind does not check beforehand.
      return new TrainingAttendanceCoorporateBinding((LinearLayout) rootView, addNew, btnCalendar,
          btnDropDown, btnSearch, datePicker, editSearch, imageView24, imageView25,
          imgBtnAttendanceListFile, llFilterAttendance, lvTrainingListAttendanceDetail, rv2,
          spinTrainingDay, textView10, textView12, textView69, textView70, textView8,
          tvAttendanceListFile, tvTrainingDate, tvTrainingDateX);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // identifies the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind and both inflate overloads keep
    // their @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
