/*
 * Shows a web page in a WebView with JavaScript and zoom turned on. When the intent carries an
 * auth extra, it is sent as an Authorization header. After each page load the activity adds a
 * small replace helper to the page head and uses it to fill the elements with ids TOT_LOCATION,
 * TOT_DATE and SIGNATURE from intent extras. The presenter is attached at the end of onCreate and
 * detached in onDestroy. getStartIntent sets only the URL, so the other extras stay null unless a
 * caller adds them.
 */
package com.quatalia.farmxtension.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.LogUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class WebActivity extends BaseActivity implements WebMvpView {

  public static final String PARAM_URL = "url";
  public static final String PARAM_AUTH = "auth";
  public static final String PARAM_DIV_LOCATION = "TOT_LOCATION";
  public static final String PARAM_DIV_DATE = "TOT_DATE";
  public static final String PARAM_DIV_SIGNATURE = "SIGNATURE";

  public static Intent getStartIntent(Context context, String url) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra(PARAM_URL, url);
    return intent;
  }

  @Inject
  WebPresenter presenter;

  @BindView(R.id.webview)
  WebView mWebView;

  private String auth;

  // Escapes text for use inside a single-quoted JavaScript string literal.
  private static String escapeJs(String text) {
    // Backslashes are doubled first so that the backslashes added for quotes and line breaks are
    // not doubled again. For example, it's becomes it\'s.
    return text.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
  }

  /**
   * Defines a global JavaScript function replace(id, text) by appending a script element to the
   * page head. The function sets innerHTML only when an element with that id exists, so a page
   * without the target ids is left unchanged.
   */
  private void injectJS(WebView mWebView) {
    try {
      String jsFunction =
          "function replace(id, text) { var ss = document.getElementById(id); if (ss) { ss.innerHTML = text; } }";
      String js = "javascript:(function() {";
      js += "var parent = document.getElementsByTagName(\'head\').item(0);";
      js += "var script = document.createElement(\'script\');";
      js += "script.type = \'text/javascript\';";
      // The function text has no single quote, so it can sit unescaped inside this single-quoted
      // literal.
      js += "script.innerHTML = '" + jsFunction + "';";
      js += "parent.appendChild(script)";
      js += "})()";
      mWebView.loadUrl(js);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);

    setContentView(R.layout.activity_web);
    ButterKnife.bind(this);

    if (mWebView.getSettings() != null) {
      mWebView.getSettings().setJavaScriptEnabled(true);
      mWebView.getSettings().setBuiltInZoomControls(true);
    }

    String url = getIntent().getStringExtra(PARAM_URL);
    auth = getIntent().getStringExtra(PARAM_AUTH);
    String location = getIntent().getStringExtra(PARAM_DIV_LOCATION);
    String date = getIntent().getStringExtra(PARAM_DIV_DATE);
    String signature = getIntent().getStringExtra(PARAM_DIV_SIGNATURE);

    // location, date and signature are captured from onCreate, so every later page load in this
    // WebView gets the same values.
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // This has to run before the replace calls below, because they call the function it
        // defines.
        injectJS(view);

        if (!TextUtils.isEmpty(location)) {
          view.loadUrl("javascript:replace('TOT_LOCATION', '" + escapeJs(location) + "')");
        }
        if (!TextUtils.isEmpty(date)) {
          // The date is reformatted, made into a string and HTML-encoded before JavaScript
          // escaping, because replace writes it as innerHTML.
          String dateText = TextUtils.htmlEncode(String.valueOf(DateUtils.convertDateFormat(date, 2, 6)));
          view.loadUrl("javascript:replace('TOT_DATE', '" + escapeJs(dateText) + "')");
        }
        if (!TextUtils.isEmpty(signature)) {
          // The signature is embedded as a base64 JPEG data URI. htmlEncode keeps it inside the
          // src attribute, and escapeJs then keeps the whole markup inside the JavaScript literal.
          String signatureHtml = "<br/><img width=\"220px\" src=\"data:image/jpeg;charset=utf-8;base64," + TextUtils.htmlEncode(signature) + "\" /></br/><br/><br/>";
          view.loadUrl("javascript:replace('SIGNATURE', '" + escapeJs(signatureHtml) + "')");
        }

      }
    });

    if (url != null) {
      LogUtil.info(AppHelper.getCurrUser() + " # # WebActivity open url " + url);
      HashMap<String, String> headerMap = new HashMap<String, String>();
      // The header is added only when auth is non-empty; otherwise the page is requested with an
      // empty header map.
      if (!TextUtils.isEmpty(auth)) {
        headerMap.put("Authorization", auth);
      }
      mWebView.loadUrl(url, headerMap);
    }

    presenter.attachView(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }
}
