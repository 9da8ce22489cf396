/*
 * Screen that shows a member's name, account type and balance, driving the profile presenter as
 * its view. onCreate injects the presenter, attaches this activity, binds the text views and then
 * starts the profile request, so the view is attached and the fields are bound before any result
 * can reach them. Results arrive through the view callbacks on the main thread, and onDestroy
 * detaches the presenter. Tapping the name closes the screen.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class KpProfileMemberMemberEmoneyActivity extends KpBaseActivity implements KpProfileMemberEmoneyMvpView {

    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.acc_type)
    TextView accType;
    @BindView(R2.id.saldo)
    TextView saldo;

    @Inject
    KpProfileMemberEmoneyPresenter presenter;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter field is used on the next lines, otherwise it is
        // still null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_profile_member_emoney);

        presenter.attachView(this);
        ButterKnife.bind(this);

        // getMemberProfile checks that a view is attached, so it must come after attachView.
        presenter.getMemberProfile();

        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity re-attaches on every resume, in addition to the attach done in onCreate.
        presenter.attachView(this);
    }

    @Override
    public void showConnectionError(String errorMessage, int stringResId) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void showRequestTest(String msg) {

    }

    @Override
    public void showRequestFailed(String message) {
        // Hides any progress dialog before showing the server's message under the connection-error
        // title.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
                message, null).show();

        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put("error_message", message);
    }

    @Override
    public void showRequestSuccess(JsonObject jsonObject) {

        // getAsJsonPrimitive returns null for a missing key, and String.valueOf then renders the
        // text "null".
        JsonPrimitive accName = jsonObject.getAsJsonPrimitive("account_name");
        JsonPrimitive accType = jsonObject.getAsJsonPrimitive("member_type");
        JsonPrimitive saldo = jsonObject.getAsJsonPrimitive("last_balance");

        // String.valueOf uses the primitive's JSON form, so a string value abc is shown with its
        // surrounding quote marks, while a number such as 1500 is shown as 1500.
        name.setText(String.valueOf(accName));
        this.accType.setText(String.valueOf(accType));
        this.saldo.setText(String.valueOf(saldo));

    }
}
