/*
 * Gives typed, final references to the 25 required views of the fragment_main_event_menu_tablet
 * layout, whose root is a LinearLayout. Either inflate overload creates the view tree and passes
 * its root to bind. bind walks the ids in the same order as the fields are declared and stops at
 * the first one that findViewById cannot resolve under the root. Only when all 25 are found does
 * it call the private constructor. A single missing or renamed view in the layout therefore makes
 * the whole binding fail with a NullPointerException that names it, instead of leaving a field
 * null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentMainEventMenuTabletBinding implements ViewBinding {
  /**
   * Stored apart from the 25 child views and returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the layout's view with id btnMap must be an ImageView or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView docDesc;

  @NonNull
  public final TextView docHeader;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView editData;

  @NonNull
  public final TextView headerPb;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView infoUpload;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblUpload;

  @NonNull
  public final TextView locDesc;

  @NonNull
  public final TextView locHeader;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final LinearLayout lyBasic;

  @NonNull
  public final LinearLayout lyDocument;

  @NonNull
  public final LinearLayout lyProgressFarmer;

  @NonNull
  public final ProgressBar pbFarmer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView percentPb;

  @NonNull
  public final TextView progressTvPb;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Takes the 25 views in the order bind found them. Only bind calls it, after checking each view
   * for null, so no field is ever null.
   */
  private FragmentMainEventMenuTabletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMap, @NonNull Button btnUpload, @NonNull TextView docDesc,
      @NonNull TextView docHeader, @NonNull ImageView docIcon, @NonNull TextView editData,
      @NonNull TextView headerPb, @NonNull CardView imgCard, @NonNull ImageView imgRow,
      @NonNull TextView infoUpload, @NonNull RelativeLayout layLoader, @NonNull TextView lblDetail,
      @NonNull TextView lblUpload, @NonNull TextView locDesc, @NonNull TextView locHeader,
      @NonNull ImageView locIcon, @NonNull LinearLayout lyBasic, @NonNull LinearLayout lyDocument,
      @NonNull LinearLayout lyProgressFarmer, @NonNull ProgressBar pbFarmer,
      @NonNull ProgressBar pbLoader, @NonNull TextView percentPb, @NonNull TextView progressTvPb,
      @NonNull RecyclerView rvList, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnUpload = btnUpload;
    this.docDesc = docDesc;
    this.docHeader = docHeader;
    this.docIcon = docIcon;
    this.editData = editData;
    this.headerPb = headerPb;
    this.imgCard = imgCard;
    this.imgRow = imgRow;
    this.infoUpload = infoUpload;
    this.layLoader = layLoader;
    this.lblDetail = lblDetail;
    this.lblUpload = lblUpload;
    this.locDesc = locDesc;
    this.locHeader = locHeader;
    this.locIcon = locIcon;
    this.lyBasic = lyBasic;
    this.lyDocument = lyDocument;
    this.lyProgressFarmer = lyProgressFarmer;
    this.pbFarmer = pbFarmer;
    this.pbLoader = pbLoader;
    this.percentPb = percentPb;
    this.progressTvPb = progressTvPb;
    this.rvList = rvList;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainEventMenuTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainEventMenuTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind must receive. Attaching is then done with addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_event_menu_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 25 lookups starts again from rootView, so the subtree may be walked once per view;
   * binding once and keeping the instance avoids repeating that work.
   */
  @NonNull
  public static FragmentMainEventMenuTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnMap;
      // findViewById searches rootView and its descendants, so a view with this id is accepted
      // however deeply it is nested.
      ImageView btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.docDesc;
      TextView docDesc = rootView.findViewById(id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.docHeader;
      TextView docHeader = rootView.findViewById(id);
      if (docHeader == null) {
        break missingId;
      }

      id = R.id.docIcon;
      ImageView docIcon = rootView.findViewById(id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.editData;
      TextView editData = rootView.findViewById(id);
      if (editData == null) {
        break missingId;
      }

      id = R.id.headerPb;
      TextView headerPb = rootView.findViewById(id);
      if (headerPb == null) {
        break missingId;
      }

      // From here on, ids with underscores, such as img_card, map to camelCase fields like
      // imgCard, so the field name alone does not give the id to search for.
      id = R.id.img_card;
      CardView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_row;
      ImageView imgRow = rootView.findViewById(id);
      if (imgRow == null) {
        break missingId;
      }

      id = R.id.info_upload;
      TextView infoUpload = rootView.findViewById(id);
      if (infoUpload == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = rootView.findViewById(id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = rootView.findViewById(id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lbl_upload;
      TextView lblUpload = rootView.findViewById(id);
      if (lblUpload == null) {
        break missingId;
      }

      id = R.id.locDesc;
      TextView locDesc = rootView.findViewById(id);
      if (locDesc == null) {
        break missingId;
      }

      id = R.id.locHeader;
      TextView locHeader = rootView.findViewById(id);
      if (locHeader == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = rootView.findViewById(id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.lyBasic;
      LinearLayout lyBasic = rootView.findViewById(id);
      if (lyBasic == null) {
        break missingId;
      }

      id = R.id.lyDocument;
      LinearLayout lyDocument = rootView.findViewById(id);
      if (lyDocument == null) {
        break missingId;
      }

      id = R.id.lyProgressFarmer;
      LinearLayout lyProgressFarmer = rootView.findViewById(id);
      if (lyProgressFarmer == null) {
        break missingId;
      }

      id = R.id.pbFarmer;
      ProgressBar pbFarmer = rootView.findViewById(id);
      if (pbFarmer == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.percentPb;
      TextView percentPb = rootView.findViewById(id);
      if (percentPb == null) {
        break missingId;
      }

      id = R.id.progressTvPb;
      TextView progressTvPb = rootView.findViewById(id);
      if (progressTvPb == null) {
        break missingId;
      }

      // Only looked up and checked for null here; nothing in this class sets an adapter or a
      // layout manager on it.
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as the TextViews docDesc and docHeader, would still compile but bind the wrong views.
      return new FragmentMainEventMenuTabletBinding((LinearLayout) rootView, btnMap, btnUpload,
          docDesc, docHeader, docIcon, editData, headerPb, imgCard, imgRow, infoUpload, layLoader,
          lblDetail, lblUpload, locDesc, locHeader, locIcon, lyBasic, lyDocument,
          lyProgressFarmer, pbFarmer, pbLoader, percentPb, progressTvPb, rvList, textContainer);
    }
    // For example, if the first 24 views are found but text_container is not, id still holds
    // R.id.text_container, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
