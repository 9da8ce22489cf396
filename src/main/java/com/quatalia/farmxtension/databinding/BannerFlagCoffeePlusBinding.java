/*
 * Wraps the banner_flag_coffee_plus layout, whose root is a LinearLayout, in a ViewBinding. Both
 * inflate overloads end in bind, which casts the root and exposes it through getRoot and also as
 * lyBannerCoffeePlus. No child views are looked up, so bind fails only on a null root or on a root
 * that is not a LinearLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class BannerFlagCoffeePlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyBannerCoffeePlus;

  private BannerFlagCoffeePlusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyBannerCoffeePlus) {
    this.rootView = rootView;
    this.lyBannerCoffeePlus = lyBannerCoffeePlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFlagCoffeePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFlagCoffeePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_flag_coffee_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFlagCoffeePlusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout lyBannerCoffeePlus = (LinearLayout) rootView;

    return new BannerFlagCoffeePlusBinding((LinearLayout) rootView, lyBannerCoffeePlus);
  }
}
