/*
 * Binds the views of the training_item_new layout, whose root is a CardView, to typed final
 * fields: delete and icon images, three LinearLayout groups, a set of text views and a divider
 * view. The static inflate methods build the tree from the layout resource and hand it to bind.
 * bind looks up every required child by id and passes them to the private constructor, which only
 * stores them. If any child is missing, bind throws a NullPointerException carrying that view's
 * resource name, so a constructed binding never holds a null field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class TrainingItemNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers that need the card itself, rather than one of its children, go
   * through that method.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound to the id btn_delete. Field names are camel-cased from the layout ids, so renaming an id
   * in the layout changes both the lookup below and this field.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout llTrainingItemCpg;

  @NonNull
  public final LinearLayout llTrainingItemLoc;

  @NonNull
  public final LinearLayout llTrainingItemStat;

  @NonNull
  public final TextView trainingTvEventUid;

  @NonNull
  public final TextView trainingTvValue1;

  @NonNull
  public final TextView trainingTvValue2;

  @NonNull
  public final TextView trainingTvValue3;

  @NonNull
  public final TextView trainingTvValue4;

  @NonNull
  public final TextView trainingTvValue5;

  @NonNull
  public final TextView trainingTvValue6;

  @NonNull
  public final TextView tvTrainingItemStatusSync;

  @NonNull
  public final TextView tvTrainningItemDate;

  @NonNull
  public final TextView tvTrainningItemMonth;

  @NonNull
  public final TextView tvTrainningItemYear;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, which has already proved every argument non-null. The fields are final
   * and set once here.
   */
  private TrainingItemNewBinding(@NonNull CardView rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imageView23, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull LinearLayout llTrainingItemCpg,
      @NonNull LinearLayout llTrainingItemLoc, @NonNull LinearLayout llTrainingItemStat,
      @NonNull TextView trainingTvEventUid, @NonNull TextView trainingTvValue1,
      @NonNull TextView trainingTvValue2, @NonNull TextView trainingTvValue3,
      @NonNull TextView trainingTvValue4, @NonNull TextView trainingTvValue5,
      @NonNull TextView trainingTvValue6, @NonNull TextView tvTrainingItemStatusSync,
      @NonNull TextView tvTrainningItemDate, @NonNull TextView tvTrainningItemMonth,
      @NonNull TextView tvTrainningItemYear, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView23 = imageView23;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.llTrainingItemCpg = llTrainingItemCpg;
    this.llTrainingItemLoc = llTrainingItemLoc;
    this.llTrainingItemStat = llTrainingItemStat;
    this.trainingTvEventUid = trainingTvEventUid;
    this.trainingTvValue1 = trainingTvValue1;
    this.trainingTvValue2 = trainingTvValue2;
    this.trainingTvValue3 = trainingTvValue3;
    this.trainingTvValue4 = trainingTvValue4;
    this.trainingTvValue5 = trainingTvValue5;
    this.trainingTvValue6 = trainingTvValue6;
    this.tvTrainingItemStatusSync = tvTrainingItemStatusSync;
    this.tvTrainningItemDate = tvTrainningItemDate;
    this.tvTrainningItemMonth = tvTrainningItemMonth;
    this.tvTrainningItemYear = tvTrainningItemYear;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root then has no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CardView root, which bind
    // requires. Attaching, when requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.training_item_new, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingItemNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // The label lets any failed lookup jump straight to the error path below. Because id is
    // assigned just before each findViewById, it identifies the view whose lookup failed.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(R.id.imageView23);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(R.id.imageView27);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(R.id.imageView28);
      if (imageView28 == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. A view with this id nested
      // anywhere in the card satisfies the lookup.
      id = R.id.ll_training_item_cpg;
      LinearLayout llTrainingItemCpg = rootView.findViewById(R.id.ll_training_item_cpg);
      if (llTrainingItemCpg == null) {
        break missingId;
      }

      id = R.id.ll_training_item_loc;
      LinearLayout llTrainingItemLoc = rootView.findViewById(R.id.ll_training_item_loc);
      if (llTrainingItemLoc == null) {
        break missingId;
      }

      id = R.id.ll_training_item_stat;
      LinearLayout llTrainingItemStat = rootView.findViewById(R.id.ll_training_item_stat);
      if (llTrainingItemStat == null) {
        break missingId;
      }

      id = R.id.training_tvEventUid;
      TextView trainingTvEventUid = rootView.findViewById(R.id.training_tvEventUid);
      if (trainingTvEventUid == null) {
        break missingId;
      }

      id = R.id.training_tvValue1;
      TextView trainingTvValue1 = rootView.findViewById(R.id.training_tvValue1);
      if (trainingTvValue1 == null) {
        break missingId;
      }

      id = R.id.training_tvValue2;
      TextView trainingTvValue2 = rootView.findViewById(R.id.training_tvValue2);
      if (trainingTvValue2 == null) {
        break missingId;
      }

      id = R.id.training_tvValue3;
      TextView trainingTvValue3 = rootView.findViewById(R.id.training_tvValue3);
      if (trainingTvValue3 == null) {
        break missingId;
      }

      id = R.id.training_tvValue4;
      TextView trainingTvValue4 = rootView.findViewById(R.id.training_tvValue4);
      if (trainingTvValue4 == null) {
        break missingId;
      }

      id = R.id.training_tvValue5;
      TextView trainingTvValue5 = rootView.findViewById(R.id.training_tvValue5);
      if (trainingTvValue5 == null) {
        break missingId;
      }

      id = R.id.training_tvValue6;
      TextView trainingTvValue6 = rootView.findViewById(R.id.training_tvValue6);
      if (trainingTvValue6 == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both this view and an earlier one are missing, only the
      // earlier one is named in the exception.
      id = R.id.tv_training_item_status_sync;
      TextView tvTrainingItemStatusSync = rootView.findViewById(R.id.tv_training_item_status_sync);
      if (tvTrainingItemStatusSync == null) {
        break missingId;
      }

      id = R.id.tv_trainning_item_date;
      TextView tvTrainningItemDate = rootView.findViewById(R.id.tv_trainning_item_date);
      if (tvTrainningItemDate == null) {
        break missingId;
      }

      id = R.id.tv_trainning_item_month;
      TextView tvTrainningItemMonth = rootView.findViewById(R.id.tv_trainning_item_month);
      if (tvTrainningItemMonth == null) {
        break missingId;
      }

      id = R.id.tv_trainning_item_year;
      TextView tvTrainningItemYear = rootView.findViewById(R.id.tv_trainning_item_year);
      if (tvTrainningItemYear == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. A different root type passes
      // every lookup but then fails here with ClassCastException.
      return new TrainingItemNewBinding((CardView) rootView, btnDelete, imageView23, imageView27,
          imageView28, llTrainingItemCpg, llTrainingItemLoc, llTrainingItemStat, trainingTvEventUid,
          trainingTvValue1, trainingTvValue2, trainingTvValue3, trainingTvValue4, trainingTvValue5,
          trainingTvValue6, tvTrainingItemStatusSync, tvTrainningItemDate, tvTrainningItemMonth,
          tvTrainningItemYear, viewDivider);
    }
    // Only reached after a break, so id always holds the id of a lookup that returned null. The
    // resource name is the full "package:id/entry" string, for example one ending in
    // "id/view_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
