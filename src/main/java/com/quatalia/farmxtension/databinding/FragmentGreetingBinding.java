/*
 * Wraps the fragment_greeting layout, whose root is a RelativeLayout, in an object with one final
 * field per child view it needs. Both inflate overloads build the tree and call bind. bind looks
 * up 23 children by id, in alphabetical order of their field names, and throws at the first one
 * that is absent; only a complete set reaches the private constructor. The class only stores
 * references: no listeners, text or player setup happen here, so the views are configured after
 * binding.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentGreetingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so a layout with
   * another root type throws ClassCastException before a binding is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so bind requires the layout element with this id to be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView btnGreetingNext;

  /**
   * Held as a LinearLayout, so without a further cast only View and ViewGroup methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout btnGreetingSkip;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imgGreetingBack;

  @NonNull
  public final ImageView imgGreetingMain;

  @NonNull
  public final ImageView imgGreetingNavi1;

  @NonNull
  public final ImageView imgGreetingNavi2;

  @NonNull
  public final ImageView imgGreetingNavi3;

  @NonNull
  public final TextView lblSignIn;

  @NonNull
  public final TextView lblSkipTo;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linConfirm;

  @NonNull
  public final LinearLayout linLang;

  @NonNull
  public final LinearLayout linTerms;

  /**
   * A CardView that bind requires separately from playerView; both are looked up from the same
   * root, whatever their nesting.
   */
  @NonNull
  public final CardView playerContainer;

  /**
   * Stored only as a reference; this class does not register the player with any lifecycle or
   * start playback, so any such setup happens outside it.
   */
  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView txtGreetingSubtitle;

  @NonNull
  public final TextView txtGreetingTitle;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtTerms;

  /**
   * Parameters follow the alphabetical order of the field names, matching the call at the end of
   * bind; many neighbouring parameters share a type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  private FragmentGreetingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnGreetingNext, @NonNull LinearLayout btnGreetingSkip,
      @NonNull Button buttonStart, @NonNull ImageView imgGreetingBack,
      @NonNull ImageView imgGreetingMain, @NonNull ImageView imgGreetingNavi1,
      @NonNull ImageView imgGreetingNavi2, @NonNull ImageView imgGreetingNavi3,
      @NonNull TextView lblSignIn, @NonNull TextView lblSkipTo, @NonNull LinearLayout linAll,
      @NonNull LinearLayout linButton, @NonNull LinearLayout linConfirm,
      @NonNull LinearLayout linLang, @NonNull LinearLayout linTerms,
      @NonNull CardView playerContainer, @NonNull YouTubePlayerView playerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvLang, @NonNull TextView txtGreetingSubtitle,
      @NonNull TextView txtGreetingTitle, @NonNull TextView txtPrivacy,
      @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnGreetingNext = btnGreetingNext;
    this.btnGreetingSkip = btnGreetingSkip;
    this.buttonStart = buttonStart;
    this.imgGreetingBack = imgGreetingBack;
    this.imgGreetingMain = imgGreetingMain;
    this.imgGreetingNavi1 = imgGreetingNavi1;
    this.imgGreetingNavi2 = imgGreetingNavi2;
    this.imgGreetingNavi3 = imgGreetingNavi3;
    this.lblSignIn = lblSignIn;
    this.lblSkipTo = lblSkipTo;
    this.linAll = linAll;
    this.linButton = linButton;
    this.linConfirm = linConfirm;
    this.linLang = linLang;
    this.linTerms = linTerms;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.tvConfirm = tvConfirm;
    this.tvLang = tvLang;
    this.txtGreetingSubtitle = txtGreetingSubtitle;
    this.txtGreetingTitle = txtGreetingTitle;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the next step, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each of the 23 lookups, so the break leaves it holding the id that
    // failed: if every view up to lbl_skip_to exists but lin_all does not, id is R.id.lin_all and
    // the message reports that resource's full name.
    missingId: {
      id = R.id.btn_greeting_next;
      // findViewById searches the root and all its descendants; its generic result is cast to
      // ImageView on assignment, so a view with this id but another type throws ClassCastException
      // instead of being reported as missing.
      ImageView btnGreetingNext = rootView.findViewById(R.id.btn_greeting_next);
      if (btnGreetingNext == null) {
        break missingId;
      }

      id = R.id.btn_greeting_skip;
      LinearLayout btnGreetingSkip = rootView.findViewById(R.id.btn_greeting_skip);
      if (btnGreetingSkip == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button buttonStart = rootView.findViewById(R.id.button_start);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.img_greeting_back;
      ImageView imgGreetingBack = rootView.findViewById(R.id.img_greeting_back);
      if (imgGreetingBack == null) {
        break missingId;
      }

      id = R.id.img_greeting_main;
      ImageView imgGreetingMain = rootView.findViewById(R.id.img_greeting_main);
      if (imgGreetingMain == null) {
        break missingId;
      }

      id = R.id.img_greeting_navi_1;
      ImageView imgGreetingNavi1 = rootView.findViewById(R.id.img_greeting_navi_1);
      if (imgGreetingNavi1 == null) {
        break missingId;
      }

      id = R.id.img_greeting_navi_2;
      ImageView imgGreetingNavi2 = rootView.findViewById(R.id.img_greeting_navi_2);
      if (imgGreetingNavi2 == null) {
        break missingId;
      }

      id = R.id.img_greeting_navi_3;
      ImageView imgGreetingNavi3 = rootView.findViewById(R.id.img_greeting_navi_3);
      if (imgGreetingNavi3 == null) {
        break missingId;
      }

      id = R.id.lbl_sign_in;
      TextView lblSignIn = rootView.findViewById(R.id.lbl_sign_in);
      if (lblSignIn == null) {
        break missingId;
      }

      id = R.id.lbl_skip_to;
      TextView lblSkipTo = rootView.findViewById(R.id.lbl_skip_to);
      if (lblSkipTo == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = rootView.findViewById(R.id.lin_all);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = rootView.findViewById(R.id.lin_button);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_confirm;
      LinearLayout linConfirm = rootView.findViewById(R.id.lin_confirm);
      if (linConfirm == null) {
        break missingId;
      }

      id = R.id.lin_lang;
      LinearLayout linLang = rootView.findViewById(R.id.lin_lang);
      if (linLang == null) {
        break missingId;
      }

      id = R.id.lin_terms;
      LinearLayout linTerms = rootView.findViewById(R.id.lin_terms);
      if (linTerms == null) {
        break missingId;
      }

      id = R.id.player_container;
      CardView playerContainer = rootView.findViewById(R.id.player_container);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The same lookup rule applies to the player: the element with the player_view id must be a
      // YouTubePlayerView or a subclass, or the assignment throws.
      YouTubePlayerView playerView = rootView.findViewById(R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = rootView.findViewById(R.id.tv_lang);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.txt_greeting_subtitle;
      TextView txtGreetingSubtitle = rootView.findViewById(R.id.txt_greeting_subtitle);
      if (txtGreetingSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_greeting_title;
      TextView txtGreetingTitle = rootView.findViewById(R.id.txt_greeting_title);
      if (txtGreetingTitle == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = rootView.findViewById(R.id.txt_privacy);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(R.id.txt_terms);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so all 23 arguments are non-null, as
      // the @NonNull fields require.
      return new FragmentGreetingBinding((RelativeLayout) rootView, btnGreetingNext, btnGreetingSkip,
          buttonStart, imgGreetingBack, imgGreetingMain, imgGreetingNavi1, imgGreetingNavi2,
          imgGreetingNavi3, lblSignIn, lblSkipTo, linAll, linButton, linConfirm, linLang, linTerms,
          playerContainer, playerView, tvConfirm, tvLang, txtGreetingSubtitle, txtGreetingTitle,
          txtPrivacy, txtTerms);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message; an id
    // with no resource behind it makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
