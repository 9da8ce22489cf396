/*
 * Gives callers typed references to the views of the activity_main_event_menu_new_ui layout, so
 * they need no findViewById calls of their own. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each required child under that root and calls the private
 * constructor only once all of them are found. An instance therefore never holds a null view, and
 * it keeps no other state than these final references. getRoot returns the LinearLayout at the top
 * of the layout.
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

public final class ActivityMainEventMenuNewUiBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. The cast in bind means the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind is the only way to build an instance. It only stores references that bind has
   * already checked are non-null.
   */
  private ActivityMainEventMenuNewUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMap,
      @NonNull Button btnUpload, @NonNull TextView docDesc, @NonNull TextView docHeader,
      @NonNull ImageView docIcon, @NonNull TextView editData, @NonNull TextView headerPb,
      @NonNull CardView imgCard, @NonNull ImageView imgRow, @NonNull TextView infoUpload,
      @NonNull RelativeLayout layLoader, @NonNull TextView lblDetail, @NonNull TextView lblUpload,
      @NonNull TextView locDesc, @NonNull TextView locHeader, @NonNull ImageView locIcon,
      @NonNull LinearLayout lyBasic, @NonNull LinearLayout lyDocument,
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

  /**
   * With no parent, layout_ attributes on the XML root that need a parent's LayoutParams are not
   * applied, and the view is left unattached.
   */
  @NonNull
  public static ActivityMainEventMenuNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEventMenuNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind expects. parent, when given, still supplies the LayoutParams for that root. Attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_main_event_menu_new_ui, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a LinearLayout, and each
   * view found by id must have the declared type, or the matching cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMainEventMenuNewUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips every later lookup and the constructor, and lands
    // on the error path with id still naming the view that failed. For example, if docHeader is
    // absent, then btnMap, btnUpload and docDesc are found, id is R.id.docHeader at the break, and
    // none of the views after it are looked up.
    missingId: {
      id = R.id.btnMap;
      // findViewById searches rootView itself and its descendants, so a view with this id may sit
      // anywhere in the tree.
      ImageView btnMap = (ImageView) rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = (Button) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.docDesc;
      TextView docDesc = (TextView) rootView.findViewById(id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.docHeader;
      TextView docHeader = (TextView) rootView.findViewById(id);
      if (docHeader == null) {
        break missingId;
      }

      id = R.id.docIcon;
      ImageView docIcon = (ImageView) rootView.findViewById(id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.editData;
      TextView editData = (TextView) rootView.findViewById(id);
      if (editData == null) {
        break missingId;
      }

      id = R.id.headerPb;
      TextView headerPb = (TextView) rootView.findViewById(id);
      if (headerPb == null) {
        break missingId;
      }

      // Here the XML id is snake_case while the field is camelCase. The same holds for
      // info_upload, lbl_detail, lbl_upload and text_container, so renaming an id in the layout
      // means editing the matching line here.
      id = R.id.img_card;
      CardView imgCard = (CardView) rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_row;
      ImageView imgRow = (ImageView) rootView.findViewById(id);
      if (imgRow == null) {
        break missingId;
      }

      id = R.id.info_upload;
      TextView infoUpload = (TextView) rootView.findViewById(id);
      if (infoUpload == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = (RelativeLayout) rootView.findViewById(id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.lbl_detail;
      TextView lblDetail = (TextView) rootView.findViewById(id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lbl_upload;
      TextView lblUpload = (TextView) rootView.findViewById(id);
      if (lblUpload == null) {
        break missingId;
      }

      id = R.id.locDesc;
      TextView locDesc = (TextView) rootView.findViewById(id);
      if (locDesc == null) {
        break missingId;
      }

      id = R.id.locHeader;
      TextView locHeader = (TextView) rootView.findViewById(id);
      if (locHeader == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = (ImageView) rootView.findViewById(id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.lyBasic;
      LinearLayout lyBasic = (LinearLayout) rootView.findViewById(id);
      if (lyBasic == null) {
        break missingId;
      }

      id = R.id.lyDocument;
      LinearLayout lyDocument = (LinearLayout) rootView.findViewById(id);
      if (lyDocument == null) {
        break missingId;
      }

      id = R.id.lyProgressFarmer;
      LinearLayout lyProgressFarmer = (LinearLayout) rootView.findViewById(id);
      if (lyProgressFarmer == null) {
        break missingId;
      }

      id = R.id.pbFarmer;
      ProgressBar pbFarmer = (ProgressBar) rootView.findViewById(id);
      if (pbFarmer == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = (ProgressBar) rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.percentPb;
      TextView percentPb = (TextView) rootView.findViewById(id);
      if (percentPb == null) {
        break missingId;
      }

      id = R.id.progressTvPb;
      TextView progressTvPb = (TextView) rootView.findViewById(id);
      if (progressTvPb == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what lets each public field carry
      // @NonNull.
      return new ActivityMainEventMenuNewUiBinding((LinearLayout) rootView, btnMap, btnUpload,
          docDesc, docHeader, docIcon, editData, headerPb, imgCard, imgRow, infoUpload, layLoader,
          lblDetail, lblUpload, locDesc, locHeader, locIcon, lyBasic, lyDocument, lyProgressFarmer,
          pbFarmer, pbLoader, percentPb, progressTvPb, rvList, textContainer);
    }
    // Turns the id that failed into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, even though nothing was dereferenced,
    // so callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
