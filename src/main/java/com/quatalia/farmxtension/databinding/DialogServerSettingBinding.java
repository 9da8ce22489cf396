/*
 * Gives typed access to each widget of the server-setting dialog layout, so callers use fields
 * instead of repeating view lookups. The inflate overloads build the view tree from the dialog
 * layout and pass its root to bind. bind looks up each child by ID, stops at the first one that is
 * absent, and otherwise passes every view to the private constructor. All fields are final and set
 * once, so a binding always reflects the single tree it was bound to, and binding another tree
 * needs a new instance.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogServerSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etResource;

  @NonNull
  public final EditText etServer;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final RadioButton rbDemo;

  @NonNull
  public final RadioButton rbDevel;

  @NonNull
  public final RadioButton rbProduction;

  @NonNull
  public final RadioGroup rgTarget;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvResourceDefault;

  @NonNull
  public final TextView tvServerDefault;

  @NonNull
  public final TextView txtPopup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private DialogServerSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnOk, @NonNull EditText etResource, @NonNull EditText etServer,
      @NonNull LinearLayout layEdit, @NonNull RadioButton rbDemo, @NonNull RadioButton rbDevel,
      @NonNull RadioButton rbProduction, @NonNull RadioGroup rgTarget, @NonNull TextView textView5,
      @NonNull TextView tvResourceDefault, @NonNull TextView tvServerDefault,
      @NonNull TextView txtPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.etResource = etResource;
    this.etServer = etServer;
    this.layEdit = layEdit;
    this.rbDemo = rbDemo;
    this.rbDevel = rbDevel;
    this.rbProduction = rbProduction;
    this.rgTarget = rgTarget;
    this.textView5 = textView5;
    this.tvResourceDefault = tvResourceDefault;
    this.tvServerDefault = tvServerDefault;
    this.txtPopup = txtPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The parent
    // is still passed so the inflater can create layout parameters that suit it.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_server_setting, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on its first null and so skips the constructor. Views
    // are checked in field order: if both btnClose and etServer are absent, only btnClose is
    // reported.
    missingId: {
      // This ID is read from the imported R class and the later ones from the fully qualified R
      // class. Each must match an ID in the inflated tree, or the lookup returns null.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.etResource;
      EditText etResource = rootView.findViewById(id);
      if (etResource == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.etServer;
      EditText etServer = rootView.findViewById(id);
      if (etServer == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layEdit;
      LinearLayout layEdit = rootView.findViewById(id);
      if (layEdit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rbDemo;
      RadioButton rbDemo = rootView.findViewById(id);
      if (rbDemo == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rbDevel;
      RadioButton rbDevel = rootView.findViewById(id);
      if (rbDevel == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rbProduction;
      RadioButton rbProduction = rootView.findViewById(id);
      if (rbProduction == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rgTarget;
      RadioGroup rgTarget = rootView.findViewById(id);
      if (rgTarget == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvResourceDefault;
      TextView tvResourceDefault = rootView.findViewById(id);
      if (tvResourceDefault == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvServerDefault;
      TextView tvServerDefault = rootView.findViewById(id);
      if (tvServerDefault == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_popup;
      TextView txtPopup = rootView.findViewById(id);
      if (txtPopup == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new DialogServerSettingBinding((RelativeLayout) rootView, btnClose, btnOk, etResource,
          etServer, layEdit, rbDemo, rbDevel, rbProduction, rgTarget, textView5, tvResourceDefault,
          tvServerDefault, txtPopup);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if no
    // resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning a partly filled binding, so a
    // returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
