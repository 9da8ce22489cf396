/*
 * Shows a web chat page inside a WebView. getStartIntent puts the recipient, a history flag and an
 * app name into the Intent. onCreate injects the ChatPresenter, binds the views, and installs a
 * WebViewClient that reports SSL errors in a dialog. It then builds the page URL from those extras
 * and the chat token held by DataManager. The presenter is attached at the end of onCreate and
 * detached in onDestroy.
 */
package com.quatalia.farmxtension.ui.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BaseActivity;

import javax.inject.Inject;

public class ChatActivity extends BaseActivity implements ChatMvpView, View.OnClickListener {
    /**
     * Base address. The query string is appended to it in onCreate, which is why it ends with '?'.
     */
    private static String CHAT_URL = "https://chat.example/?";
    private static final String PARAM_TO = "to";
    private static final String PARAM_HISTORY = "history";
    private static final String PARAM_APPNAME = "appname";

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @Inject
    ChatPresenter presenter;

    /**
     * These three keys must match the ones read back in onCreate. A null appname is appended to
     * the URL as the text null.
     */
    public static Intent getStartIntent(Context context, String to, boolean showHistory, String appname) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(PARAM_TO, to);
        intent.putExtra(PARAM_HISTORY, showHistory);
        intent.putExtra(PARAM_APPNAME, appname);
        return intent;
    }

    @Override
    public void onClick(View view) {
        if (view == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any use of presenter, which stays null until then.
        activityComponent().inject(this);

        setContentView(R.layout.activity_chat);
        // Must follow setContentView, because binding looks up the ids in the inflated layout. The
        // listener on the next line needs mBtnBack to be bound first.
        ButterKnife.bind(this);
        mBtnBack.setOnClickListener(this);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The base WebViewClient cancels the load on an SSL error, so the dialog below
                // only explains why the page did not open.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this, R.style.Theme_AppCompat_Light_Dialog);
                // Fallback text for any primary error that no case below matches.
                String message = "SSL Certificate error.";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);

        // Takes DataManager from the application component rather than through injection. Its chat
        // token is required for the page to load.
        DataManager dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        String to = getIntent().getStringExtra(PARAM_TO);
        String token = dataManager.getChatToken();
        boolean history = getIntent().getBooleanExtra(PARAM_HISTORY, false);
        String appname = getIntent().getStringExtra(PARAM_APPNAME);
        if (to != null && token != null)
            mWebView.loadUrl(CHAT_URL + "to=" + to + "&token=" + token + "&history=" + history + "&appname=" + appname);

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view here stops the presenter from keeping a reference to this activity
        // after it is destroyed.
        presenter.detachView();
    }
}
