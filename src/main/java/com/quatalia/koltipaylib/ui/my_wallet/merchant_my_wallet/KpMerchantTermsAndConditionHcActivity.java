/*
 * Shows terms and conditions read from a raw resource whose id arrives in the resId extra,
 * rendered as HTML in a WebView with JavaScript off. The text is XML-escaped when read and
 * unescaped just before loading. An id of 0, which the one-argument getStartIntent sets, loads an
 * empty page. The presenter is attached in onCreate and again in onResume, but this screen makes
 * no request, so most view callbacks do nothing.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.apache.commons.text.StringEscapeUtils;

public class KpMerchantTermsAndConditionHcActivity extends KpBaseActivity implements KpMerchantMyWalletMvpView, View.OnClickListener {
    private int mResourceId;

    @BindView(R2.id.textTerms)
    TextView mTerms;

    @Inject
    KpMerchantMyWalletPresenter presenter;

    /**
     * Same as passing resId 0, which leaves the page blank.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, KpMerchantTermsAndConditionHcActivity.class);
        intent.putExtra("resId", 0);
        return intent;
    }


    public static Intent getStartIntent(Context context, int resId) {
        Intent intent = new Intent(context, KpMerchantTermsAndConditionHcActivity.class);
        intent.putExtra("resId", resId);
        return intent;

    }

    /**
     * Reads the resource one byte at a time until read returns -1, then builds the String with the
     * platform default charset. If an IOException occurs, the bytes read so far are still returned
     * and the stream is left open.
     */
    private String readTextFromResource(int resourceId) {
        InputStream raw = getResources().openRawResource(resourceId);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        int i;
        try {
            i = raw.read();
            while (i != -1) {
                stream.write(i);
                i = raw.read();
            }
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return StringEscapeUtils.escapeXml10(stream.toString());
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_terms_and_condition_hc_activity);
        ButterKnife.bind(this);

        presenter.attachView(this);

        mResourceId = getIntent().getIntExtra("resId", 0);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            ab.setDisplayShowTitleEnabled(true);
        }

        setTitle("Syarat dan Ketentuan");

        WebView web = (WebView) findViewById(R.id.webView);
        WebSettings settings = web.getSettings();
        // With JavaScript off, scripts inside the resource text do not run.
        settings.setJavaScriptEnabled(false);

        // 0 is also the default when the extra is missing; skipping the lookup for it avoids
        // Resources.NotFoundException on an invalid id.
        String content = mResourceId != 0 ? readTextFromResource(mResourceId) : "";

        // This reverses the escaping from readTextFromResource, so "<p>" goes to "&lt;p&gt;" and
        // back. Characters that are invalid in XML 1.0 are dropped by escapeXml10 and do not come
        // back.
        web.loadDataWithBaseURL("", StringEscapeUtils.unescapeXml(content), "text/html", "utf-8", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here the presenter is detached after super.onDestroy, the reverse of the settings
        // screen's order.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just home, closes the screen.
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this runs after onCreate, so attachView receives the same view a second
        // time.
        presenter.attachView(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showConnectionError(final String message, int statusCode) {
        // Only this callback shows a dialog; the others stay empty because no request is issued
        // from this screen.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void showDataSuccess(String string) {

    }

    @Override
    public void showDataMerchant(MerchantModel merchantModel) {

    }

    @Override
    public void showDataFailed(String message) {

    }
}
