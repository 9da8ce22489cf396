/*
 * Lets the user pick the app language from a list of rows, each with a checkbox image. onCreate
 * binds the views, makes the activity the click listener of every row, and ticks the box for the
 * current locale. A tap goes through onClick to setLang, which applies the locale, notifies
 * Freshchat, saves the code in the local settings table, and reloads language data on a background
 * thread. When that thread ends, it messages the main-thread handler, which sets RESULT_OK and
 * finishes the screen 400 ms later. The presenter is attached in onCreate and detached in
 * onDestroy, and its failure callback shows an error dialog.
 */
package com.quatalia.farmxtension.ui.preference_language;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.Freshchat;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.List;

import javax.inject.Inject;

public class PreferenceLanguageActivity extends BaseActivity implements PreferenceLanguageMvpView, View.OnClickListener {

  /**
   * Null until activityComponent().inject runs in onCreate, so injection must come before
   * presenter.attachView.
   */
  @Inject
  PreferenceLanguagePresenter presenter;

  @BindView(R.id.list_manual)
  LinearLayout mListManual;

  @BindView(R.id.btn_lang_id)
  RelativeLayout mBtnId;

  @BindView(R.id.btn_lang_en)
  RelativeLayout mBtnEn;

  @BindView(R.id.btn_lang_es)
  RelativeLayout mBtnEs;

  @BindView(R.id.btn_lang_fr)
  RelativeLayout mBtnFr;

  @BindView(R.id.btn_lang_pt)
  RelativeLayout mBtnPt;

  @BindView(R.id.btn_lang_vi)
  RelativeLayout mBtnVi;

  @BindView(R.id.btn_lang_zh)
  RelativeLayout mBtnZh;

  @BindView(R.id.rlLangFil)
  RelativeLayout rlLangFil;

  @BindView(R.id.chk_id)
  ImageView mChkId;

  @BindView(R.id.chk_en)
  ImageView mChkEn;

  @BindView(R.id.chk_es)
  ImageView mChkEs;

  @BindView(R.id.chk_fr)
  ImageView mChkFr;

  @BindView(R.id.chk_pt)
  ImageView mChkPt;

  @BindView(R.id.chk_vi)
  ImageView mChkVi;

  @BindView(R.id.chk_zh)
  ImageView mChkZh;


  @BindView(R.id.cbLangFil)
  ImageView imgCbLangFil;

  /**
   * Created while the activity is constructed on the main thread, so it is bound to that thread's
   * looper and lets the worker thread in setLang hand the close back to the UI thread.
   */
  private MsgHandler msgHandler = new MsgHandler();

  // Closes the screen shortly after the language data has been reloaded
  private class MsgHandler extends Handler{

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // setLang sends what == 0, and no other message value does anything here.
      if(msg.what == 0) {
        // RESULT_OK tells the caller that a language was applied; setResult and finish run after a
        // 400 ms pause on the main thread.
        new Handler().postDelayed(() -> {
          setResult(Activity.RESULT_OK);
          finish();
        }, 400);
      }
    }
  }

  /**
   * Clears every language box, including the "ph" row, so that the checkLang call that follows
   * leaves at most one box ticked.
   */
  private void checkCheckBox() {
    mChkId.setImageResource(R.drawable.ic_unchecked_box);
    mChkEn.setImageResource(R.drawable.ic_unchecked_box);
    mChkEs.setImageResource(R.drawable.ic_unchecked_box);
    mChkFr.setImageResource(R.drawable.ic_unchecked_box);
    mChkPt.setImageResource(R.drawable.ic_unchecked_box);
    mChkVi.setImageResource(R.drawable.ic_unchecked_box);
    mChkZh.setImageResource(R.drawable.ic_unchecked_box);


    imgCbLangFil.setImageResource(R.drawable.ic_unchecked_box);

  }

  /**
   * Ticks the box whose code matches, ignoring case, so "EN" ticks mChkEn; an unknown code leaves
   * every box unchecked, and a null code throws NullPointerException.
   */
  private void checkLang(String lang) {
    if(lang.equalsIgnoreCase("in")) {
      mChkId.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("en")) {
      mChkEn.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("es")) {
      mChkEs.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("fr")) {
      mChkFr.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("pt")) {
      mChkPt.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("vi")) {
      mChkVi.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("zh")) {
      mChkZh.setImageResource(R.drawable.ic_checked_box);
    }
    else if(lang.equalsIgnoreCase("ph")) {
      imgCbLangFil.setImageResource(R.drawable.ic_checked_box);
    }
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, PreferenceLanguageActivity.class);
  }

  private void restartApp() {
    Log.e("PREF", "restartApp");
    Intent mStartActivity = new Intent(this, MainActivity2.class);
    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    int mPendingIntentId = 654321;
    PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_IMMUTABLE :PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
    System.exit(0);
  }

  /**
   * Order matters: the locale and the ticks change on the UI thread first, then the code is
   * stored, and only after that does the slow reload run off the UI thread.
   */
  private void setLang(final String lang) {
    final Dialog dialog = DialogFactory.createProgressDialog(this, getString(R.string.change_translation), false);
    dialog.show();
    LocaleHelper.setLocale(this, lang);
    Freshchat.notifyAppLocaleChange(this);
    checkCheckBox();

    checkLang(lang);
    // The code is saved under the "lang" key before the reload thread starts.
    KtvDbHelper.getInstance().updateKtvSetting("lang", lang);

    // loadLanguage runs on a new thread so the UI thread stays responsive while the progress
    // dialog is shown.
    new Thread() {
      @Override
      public void run() {
        KtvDbHelper.getInstance().loadLanguage();
        LogUtil.info(AppHelper.getCurrUser()+" # # change language to " + lang);

        dialog.dismiss();

        // what = 0 is the only value MsgHandler acts on, and it triggers the delayed close.
        Message m = new Message();
        m.what = 0;
        msgHandler.sendMessage(m);
      }

    }.start();
  }

  /**
   * Compares the clicked view by identity against the bound rows, so tapping mBtnVi calls
   * setLang("vi"); a view that is not one of the rows is ignored.
   */
  @Override
  public void onClick(View v) {
    if(v == mBtnId) {
      setLang("in");
    }
    else if(v == mBtnEn) {
      setLang("en");
    }
    else if(v == mBtnEs) {
      setLang("es");
    }
    else if(v == mBtnFr) {
      setLang("fr");
    }
    else if(v == mBtnPt) {
      setLang("pt");
    }
    else if(v == mBtnVi) {
      setLang("vi");
    }
    else if(v == mBtnZh) {
      setLang("zh");
    }
    else if(v == rlLangFil){
      setLang("ph");
    }
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activityComponent().inject(this);
      setContentView(R.layout.activity_preference_language);
      // Must follow setContentView, because the views are looked up in the inflated layout, and a
      // missing id throws.
      ButterKnife.bind(this);

      setupToolbar2(getResources().getString(R.string.account_btn_change_language));

      mBtnId.setOnClickListener(this);
      mBtnEn.setOnClickListener(this);
      mBtnEs.setOnClickListener(this);
      mBtnFr.setOnClickListener(this);
      mBtnPt.setOnClickListener(this);
      mBtnVi.setOnClickListener(this);
      mBtnZh.setOnClickListener(this);

      rlLangFil.setOnClickListener(this);

      // Reads the current language so the screen opens with its box ticked.
      String lang = LocaleHelper.getLanguage(this);
      checkCheckBox();
      checkLang(lang);

      presenter.attachView(this);

      roleFlaveor();

      TranslationUtil.setUpTranslationActivity(this);
    }

    @Override
    protected void onDestroy() {
      super.onDestroy();
      // Pairs with attachView in onCreate, so the presenter holds no view after the activity is
      // destroyed.
      presenter.detachView();
    }

    /**
     * Any menu item, the toolbar's up button included, closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      finish();
      return true;
    }

    private void roleFlaveor(){
    }

    @Override
    public void showRequestSuccess(List<News> result) {
    }

    @Override
    public void showRequestFailed(String error) {
      // createGenericErrorDialog can return null, so the dialog is shown only when one was built.
      final Dialog dialog = DialogFactory.createGenericErrorDialog(this,error);
      if(dialog != null)
        dialog.show();
    }
}
