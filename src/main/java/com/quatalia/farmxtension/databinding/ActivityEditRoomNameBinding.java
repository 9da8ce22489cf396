/*
 * Wraps the edit-room-name layout in a typed holder for its cancel and save labels, name field and
 * one other label, under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id, stops at the first one that is absent and
 * throws with its resource name. Otherwise it builds the holder, whose getRoot returns the root
 * that was bound.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class ActivityEditRoomNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText eTName;

  @NonNull
  public final TextView textView11;

  /**
   * Private, so an instance comes only from bind, after each of the four views has been found
   * non-null.
   */
  private ActivityEditRoomNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull EditText eTName, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.eTName = eTName;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the new root rather than the parent. The
    // parent is still passed so the root gets its layout params. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_edit_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the first missing view. For
    // example, if btn_cancel is found but btn_save is not, the message names btn_save and the
    // later lookups never run.
    missingId: {
      // This id and btn_save come from the com.quatalia.palmoiltraceabilityx R class, the other
      // two from this package's R. findViewById matches on the int value alone.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.eTName;
      EditText eTName = rootView.findViewById(id);
      if (eTName == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityEditRoomNameBinding((LinearLayout) rootView, btnCancel, btnSave, eTName,
          textView11);
    }
    // getResourceName returns the package:type/name form, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
