/*
 * Shows a legal text page in a WebView: terms, privacy, imprint, or caller-supplied HTML. The
 * start intents pick the content. With no extra, the raw terms resource is used, resId selects
 * another raw resource, and title plus resString pass HTML directly. onCreate attaches both
 * presenters, sends a tracking event named after the chosen resource, sets the toolbar title, and
 * then loads either the passed HTML or the raw file's text. onDestroy detaches the presenters.
 */
package com.quatalia.farmxtension.ui.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class TermsActivity extends BaseActivity implements TermsMvpView, View.OnClickListener {

  @BindView(R.id.txt_terms) TextView mTerms;

  private int mResourceId;

  @Inject TermsPresenter presenter;
  @Inject TrackingPresenter trackingPresenter;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, TermsActivity.class);
  }

  public static Intent getStartIntent(Context context, int resId) {
    Intent intent = new Intent(context, TermsActivity.class);
    intent.putExtra("resId", resId);
    return intent;
  }

  public static Intent getStartIntent(Context context, String title, String htmlString) {
    Intent intent = new Intent(context, TermsActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("resString", htmlString);
    return intent;
  }

  /**
   * Copies the raw resource into memory one byte at a time and decodes it with the platform
   * default charset. On an IOException it returns whatever was read before the failure, possibly
   * an empty string.
   */
  private String readTextFromResource(int resourceId) {
    InputStream raw = getResources().openRawResource(resourceId);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();

    int i;
    try {
      i = raw.read();
      while (i != -1)
      {
        stream.write(i);
        i = raw.read();
      }
      raw.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return stream.toString();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setContentView(R.layout.activity_terms);
    ButterKnife.bind(this);

    // Without a resId extra the terms file is used, so both the plain intent and the HTML intent
    // end in the final else branch below.
    mResourceId = getIntent().getIntExtra("resId", R.raw.terms);

    presenter.attachView(this);
    trackingPresenter.attachView(this);

    if (mResourceId == R.raw.privacy) {
      setupToolbar2(getResources().getString(R.string.account_btn_privacy));
      trackingPresenter.sendTracking("Privacy", null);
    } else if (mResourceId == R.raw.impressum) {
      setupToolbar2("Impressum");
      trackingPresenter.sendTracking("Impressum", null);
    } else {
      setupToolbar2(getResources().getString(R.string.account_btn_term_of_use));
      trackingPresenter.sendTracking("Terms and Condition", null);
    }

    // A title extra replaces the toolbar title set just above. The tracking event already sent
    // still names the resource branch.
    if (getIntent().hasExtra("title")) {
      setupToolbar2(getIntent().getStringExtra("title"));
    }


    WebView mWebView = findViewById(R.id.webView);
    mWebView.getSettings().setAllowFileAccess(true);
    // Inline HTML wins over the raw resource when both are present, and either is loaded with no
    // base URL.
    if (getIntent().hasExtra("resString")) {
      mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("resString"), "text/html", "utf-8", null);
    } else {
      mWebView.loadDataWithBaseURL(null, readTextFromResource(mResourceId), "text/html", "utf-8", null);
    }

    TranslationUtil.setUpTranslationActivity(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    trackingPresenter.detachView();
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item, including the up arrow, closes the screen.
    finish();
    return true;
  }

  @Override
  public void onClick(View view) {
  }
}
