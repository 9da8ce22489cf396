/*
 * Draws one intro page. onCreateView reads the "position" argument and sets the indicators, image,
 * texts and button visibility for page 0, page 1 or any later page. On page 1 it also binds the
 * YouTube player view to the fragment lifecycle and registers a player listener. Button taps go to
 * the NavigationFragment listener set by the host, passing the static mCurrPosition shared by all
 * pages and the activity. The language button opens a popup list, stores the chosen locale through
 * LocaleHelper and recreates the activity after a short delay. onDestroyView releases the player
 * view.
 */
package com.quatalia.farmxtension.ui.greeting;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

public class GreetingFragment extends Fragment {
    private static final String VIDEO_ID = "xMLjZ4KuEIY";
    /**
     * Static, so one value is shared by every page and by the activity, which updates it on scroll
     * and on back and next taps. Being static, it is not reset when the activity is recreated.
     */
    public static int mCurrPosition = 0;
    ImageView naviIndicator1;
    ImageView naviIndicator2;
    ImageView naviIndicator3;
    ImageView mainImage;
    public LinearLayout mBtnSkip;
    public ImageView mBtnNext;
    public ImageView mBtnBack;
    public TextView mTxtTerms;
    public TextView mTxtPrivacy;
    public TextView mTxtConfirm;
    public LinearLayout mBtnLang;
    public TextView mTxtLang;
    public LinearLayout mLinearTerms;
    public LinearLayout mLinearConfirm;
    public Button mBtnStart;
    public TextView mTxtTitle;
    public TextView mTxtSubTitle;
    CardView playerContainer;
    YouTubePlayerView playerView;
    /**
     * Set by the host both from the adapter and from onAttachFragment. The click handlers assume
     * it is non-null by the time a button is tapped.
     */
    private NavigationFragment mListener;
    private YouTubePlayerListener playerListener;
    /**
     * Stays null until the player reports onReady.
     */
    private YouTubePlayer player;
    // The player view of this library version has no built-in controls; this one is set on it once the player is ready.
    private DefaultPlayerUiController playerUiController;
    /**
     * True only while the last reported player state is PLAYING.
     */
    private boolean isVideoPlaying = false;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout containing a title and body text.
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(R.layout.fragment_greeting, container, false);

        mLinearTerms = (LinearLayout) rootView.findViewById(R.id.lin_terms);
        mLinearConfirm = (LinearLayout) rootView.findViewById(R.id.lin_confirm);
        naviIndicator1 = (ImageView) rootView.findViewById(R.id.img_greeting_navi_1);
        naviIndicator2 = (ImageView) rootView.findViewById(R.id.img_greeting_navi_2);
        naviIndicator3 = (ImageView) rootView.findViewById(R.id.img_greeting_navi_3);
        naviIndicator2.setVisibility(View.VISIBLE);
        mainImage = (ImageView) rootView.findViewById(R.id.img_greeting_main);
        mTxtTitle = (TextView) rootView.findViewById(R.id.txt_greeting_title);
        mTxtSubTitle = (TextView) rootView.findViewById(R.id.txt_greeting_subtitle);
        mTxtConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        mTxtLang = (TextView) rootView.findViewById(R.id.tv_lang);
        mBtnLang = (LinearLayout) rootView.findViewById(R.id.lin_lang);
        mBtnSkip = (LinearLayout) rootView.findViewById(R.id.btn_greeting_skip);
        mBtnNext = (ImageView) rootView.findViewById(R.id.btn_greeting_next);
        mBtnBack = (ImageView) rootView.findViewById(R.id.img_greeting_back);
        mBtnStart = (Button) rootView.findViewById(R.id.button_start);
        mTxtTerms = (TextView) rootView.findViewById(R.id.txt_terms);
        mTxtPrivacy = (TextView) rootView.findViewById(R.id.txt_privacy);
        playerContainer = (CardView) rootView.findViewById(R.id.player_container);
        playerView = (YouTubePlayerView) rootView.findViewById(R.id.player_view);
        LocaleHelper.onAttach(getActivity());
        TextView skip = (TextView) rootView.findViewById(R.id.lbl_skip_to);
        TextView signin = (TextView) rootView.findViewById(R.id.lbl_sign_in);
        // The skip and sign-in labels may be absent from the layout, so each one is set only when
        // found.
        if (skip!=null) {
            skip.setText(R.string.greeting_lbl_skip);
        }
        if (signin!=null) {
            signin.setText(R.string.signin_lbl_login);
        }
        // Shows the stored language code as its display name; for example, "fr" shows lang_french.
        // A code outside the eight listed leaves the label as inflated.
        String selectedLang = KtvDbHelper.getKtvSetting("lang");
        if(selectedLang.equals("in")){
            mTxtLang.setText(getString(R.string.lang_indonesia));
        }
        else if(selectedLang.equals("en")){
            mTxtLang.setText(getString(R.string.lang_english));
        }
        else if(selectedLang.equals("es")){
            mTxtLang.setText(getString(R.string.lang_spanish));
        }
        else if(selectedLang.equals("fr")){
            mTxtLang.setText(getString(R.string.lang_french));
        }
        else if(selectedLang.equals("pt")){
            mTxtLang.setText(getString(R.string.lang_portuguese));
        }
        else if(selectedLang.equals("vi")){
            mTxtLang.setText(getString(R.string.lang_vietnamese));
        }
        else if(selectedLang.equals("zh")){
            mTxtLang.setText(getString(R.string.lang_china));
        }
        else if(selectedLang.equals("ph")){
            mTxtLang.setText(getString(R.string.lang_philipines));
        }
        // Requires the arguments bundle the adapter sets, since getArguments() is null without it.
        // The three calls after it reset the shared controls before the per-page branch sets them.
        int position = getArguments().getInt("position");
        mBtnStart.setVisibility(View.INVISIBLE);
        mLinearConfirm.setVisibility(View.GONE);
        mLinearTerms.setVisibility(View.GONE);


        // Page 0 hides back, and page 1 shows both skip and back. Any position other than 0 or 1
        // is treated as the last page, which hides skip and next and shows the start button.
        if (position == 0) {
            naviIndicator1.setImageResource(R.drawable.nav_active);
            naviIndicator2.setImageResource(R.drawable.greeting_navi_unfocus);
            naviIndicator3.setImageResource(R.drawable.greeting_navi_unfocus);
            mainImage.setImageResource(R.drawable.a);
            mTxtTitle.setText(getString(R.string.greeting_lbl_title_1));
            mTxtSubTitle.setText(getString(R.string.greeting_lbl_subtitle_palmoil_1));
            playerContainer.setVisibility(View.GONE);
            mBtnSkip.setVisibility(View.VISIBLE);
            mBtnBack.setVisibility(View.INVISIBLE);
            mBtnStart.setVisibility(View.INVISIBLE);
            playerContainer.setVisibility(View.GONE);
            mainImage.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            naviIndicator1.setImageResource(R.drawable.greeting_navi_unfocus);
            naviIndicator2.setImageResource(R.drawable.nav_active);
            naviIndicator3.setImageResource(R.drawable.greeting_navi_unfocus);
            mainImage.setImageResource(R.drawable.b);
            mTxtTitle.setText(getString(R.string.greeting_lbl_title_2));
            mTxtSubTitle.setText(getString(R.string.greeting_lbl_subtitle_palmoil_2));
            // This second setText replaces the title set two lines above, so page 1 shows the
            // palm-oil title.
            mTxtTitle.setText(getString(R.string.greeting_lbl_title_palmoil_2));
            mBtnSkip.setVisibility(View.VISIBLE);
            mBtnBack.setVisibility(View.VISIBLE);
            mBtnStart.setVisibility(View.INVISIBLE);
            playerContainer.setVisibility(View.GONE);
            mainImage.setVisibility(View.VISIBLE);
        } else {
            naviIndicator1.setImageResource(R.drawable.greeting_navi_unfocus);
            naviIndicator2.setImageResource(R.drawable.greeting_navi_unfocus);
            naviIndicator3.setImageResource(R.drawable.nav_active);
            mainImage.setImageResource(R.drawable.c);
            mTxtTitle.setText(getString(R.string.greeting_lbl_title_3));
            mTxtSubTitle.setText(getString(R.string.greeting_lbl_subtitle_3));
            mBtnSkip.setVisibility(View.GONE);
            mBtnBack.setVisibility(View.VISIBLE);
            mBtnStart.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.GONE);

            // These replace the title and subtitle set a few lines above, so they are what the
            // last page shows.
            mTxtTitle.setText(getString(R.string.greeting_lbl_title_palmoil_3));
            mTxtSubTitle.setText(getString(R.string.greeting_lbl_subtitle_palmoil_3));
        }

        // The listener maps the picked display name back to a locale code by comparing it,
        // ignoring case, with each localized name. A value that matches none leaves the locale
        // unchanged but still updates the label and recreates the activity.
        mBtnLang.setOnClickListener(v -> {
            DialogFactory.MyPopupDialogListener onclicklistener = value -> {
                if (getString(R.string.lang_indonesia).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "in");
                } else if (getString(R.string.lang_english).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "en");
                } else if (getString(R.string.lang_spanish).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "es");
                } else if (getString(R.string.lang_french).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "fr");
                } else if (getString(R.string.lang_portuguese).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "pt");
                } else if (getString(R.string.lang_vietnamese).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "vi");
                } else if (getString(R.string.lang_china).equalsIgnoreCase(value)) {
                    LocaleHelper.setLocale(getActivity(), "zh");
                } else if (value.equalsIgnoreCase(getString(R.string.lang_philipines))) {
                    LocaleHelper.setLocale(getActivity(), "ph");
                }
                mTxtLang.setText(value);
                // Recreate the activity shortly so the new locale takes effect
                new Handler().postDelayed(() -> {
                    // Recreation runs 300 ms later on this thread's Handler, and getActivity() is
                    // checked again because the fragment may have been detached by then.
                    if (getActivity() != null) {
                        getActivity().recreate();
                    }
                }, 300);
            };
            DialogFactory.showPopupDialog(
                    mBtnLang,
                    R.drawable.bg_select_dialog,
                    new String[]{getString(R.string.lang_indonesia), getString(R.string.lang_english), getString(R.string.lang_french), getString(R.string.lang_spanish), getString(R.string.lang_vietnamese), getString(R.string.lang_china)},
                    onclicklistener
            );
        });

        // Start on the last page and skip both end in onSkip on the host.
        mTxtConfirm.setOnClickListener(v -> mListener.onConfirm());
        mBtnSkip.setOnClickListener(v -> mListener.onSkip());
        mBtnStart.setOnClickListener(v -> mListener.onSkip());
        // Next and back pass the shared static rather than this page's own argument, so they act
        // on whichever page the pager last settled on.
        mBtnNext.setOnClickListener(v -> mListener.onNext(mCurrPosition));
        mBtnBack.setOnClickListener(v -> mListener.onBack(mCurrPosition));
        mTxtTerms.setOnClickListener(v -> {
            // TermsActivity receives the raw resource to show: terms here, privacy below.
            startActivity(TermsActivity.getStartIntent(getActivity(), R.raw.terms));
        });
        mTxtPrivacy.setOnClickListener(v -> {
            startActivity(TermsActivity.getStartIntent(getActivity(), R.raw.privacy));
        });

        // A one-element array lets the anonymous listener update it; it holds the latest playback
        // second from onCurrentSecond.
        final float[] currentSecond = {0};
        if (position == 1) {

            // Registering the view as a lifecycle observer lets the player follow this fragment's
            // lifecycle.
            getLifecycle().addObserver(playerView);

            playerListener = new AbstractYouTubePlayerListener() {

                @Override
                public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                    super.onCurrentSecond(youTubePlayer, second);
                    currentSecond[0] = second;
                }

                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    player = youTubePlayer;
                    // The controller needs the ready player instance, so it is built here. Until
                    // then, onStateChange returns before touching it.
                    playerUiController = new DefaultPlayerUiController(playerView, youTubePlayer);
                    playerView.setCustomPlayerUi(playerUiController.getRootView());
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    isVideoPlaying = (state == PlayerConstants.PlayerState.PLAYING);
                    if (playerUiController == null) return;
                    // The seek bar, fullscreen button, current time and duration show only while
                    // PLAYING and hide on any other state, such as PAUSED.
                    playerUiController.showSeekBar(isVideoPlaying);
                    playerUiController.showFullscreenButton(isVideoPlaying);
                    playerUiController.showCurrentTime(isVideoPlaying);
                    playerUiController.showDuration(isVideoPlaying);
                }

            };
            playerView.addYouTubePlayerListener(playerListener);

        }

        TranslationUtil.setUpTranslation(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // playerView is looked up on every page, so release runs for each page, including those
        // that never registered a player listener.
        if (playerView != null)
            playerView.release();
    }

    public void setListener(NavigationFragment listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host activity. currPos is the shared position the fragment reports, from
     * which the host picks the next or previous page.
     */
    interface NavigationFragment {
        void onRegister();

        void onSkip();

        void onNext(int currPos);

        void onBack(int currPos);

        void onConfirm();
    }
}
