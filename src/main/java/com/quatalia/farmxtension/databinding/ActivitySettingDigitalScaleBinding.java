/*
 * Binds the six child views of the digital-scale settings layout (a text view, a list view, a
 * linear layout and three buttons) to final fields. inflate creates the tree from
 * R.layout.activity_setting_digital_scale and forwards the root to bind. bind resolves each child
 * by ID in a fixed order and throws a NullPointerException that names the first one absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivitySettingDigitalScaleBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jmlBerat;

  @NonNull
  public final ListView listBle;

  @NonNull
  public final LinearLayout llSettingTestWeight;

  @NonNull
  public final Button readBle;

  @NonNull
  public final Button scanBle;

  @NonNull
  public final Button writeBle;

  /**
   * Reached only through bind, once every view is known to be non-null.
   */
  private ActivitySettingDigitalScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jmlBerat, @NonNull ListView listBle,
      @NonNull LinearLayout llSettingTestWeight, @NonNull Button readBle, @NonNull Button scanBle,
      @NonNull Button writeBle) {
    this.rootView = rootView;
    this.jmlBerat = jmlBerat;
    this.listBle = listBle;
    this.llSettingTestWeight = llSettingTestWeight;
    this.readBle = readBle;
    this.scanBle = scanBle;
    this.writeBle = writeBle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDigitalScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDigitalScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_setting_digital_scale, parent, false);
    if (attachToParent) {
      // There is no null check on parent: attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDigitalScaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run from jml_berat to writeBle, and each writes its ID to id first. If scanBle is
    // missing, the first four succeed, the fifth breaks out with id still equal to R.id.scanBle,
    // and writeBle is never looked up.
    missingId: {
      id = R.id.jml_berat;
      TextView jmlBerat = rootView.findViewById(id);
      if (jmlBerat == null) {
        break missingId;
      }

      id = R.id.listBle;
      ListView listBle = rootView.findViewById(id);
      if (listBle == null) {
        break missingId;
      }

      id = R.id.ll_setting_test_weight;
      LinearLayout llSettingTestWeight = rootView.findViewById(id);
      if (llSettingTestWeight == null) {
        break missingId;
      }

      id = R.id.readBle;
      Button readBle = rootView.findViewById(id);
      if (readBle == null) {
        break missingId;
      }

      id = R.id.scanBle;
      Button scanBle = rootView.findViewById(id);
      if (scanBle == null) {
        break missingId;
      }

      id = R.id.writeBle;
      Button writeBle = rootView.findViewById(id);
      if (writeBle == null) {
        break missingId;
      }

      return new ActivitySettingDigitalScaleBinding((RelativeLayout) rootView, jmlBerat, listBle,
          llSettingTestWeight, readBle, scanBle, writeBle);
    }
    // Converts the stored ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
