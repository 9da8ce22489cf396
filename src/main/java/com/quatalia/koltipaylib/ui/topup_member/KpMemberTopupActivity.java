/*
 * Lists the member top-up methods. onCreate shows a progress dialog, reads the member token from
 * the data manager and asks the presenter for the instructions. The presenter answers through
 * successMessages, failedMessages or showConnectionError, and each of these hides the dialog. On
 * success the list gets a KpMemberTopupAdapter built from the response data and its top-up
 * account. On failure the list is hidden. Back and the toolbar home button both go to the activity
 * class that the data manager names.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import javax.inject.Inject;

public class KpMemberTopupActivity extends KpBaseActivity implements KpMemberTopupMvpView {

    /**
     * Member token read under the key "token_Member" and passed unchanged to the presenter.
     */
    String token;

    @Inject
    KpMemberTopupPresenter presenter;
    @BindView(R2.id.rvList)
    RecyclerView recyclerView;
    KpMemberTopupAdapter adapter;

    @Override
    public void onBackPressed() {
        KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
        // NEW_TASK together with CLEAR_TOP removes any activities above the target if it is
        // already in the task, and finish closes this screen as well.
        Intent intent = new Intent(this, manager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This injects presenter, so it must run before attachView and the request below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_member_topup);
        // The view is attached before the request because the presenter checks for an attached
        // view before it loads.
        presenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbarTitle(getResources().getString(R.string.kp_topup_lbl_toolbar));

        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        token = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Member");
        presenter.getMemberTopupInstruction(token);
    }

    @Override
    protected void onDestroy() {
        // Detaching first lets the presenter drop its view and dispose any stored subscription
        // before the activity is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is routed through onBackPressed, so both exits lead to the same screen.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String message, int status) {
        KpDialogFactory.hideProgressDialog();
        // The message and status are not shown; the dialog uses a fixed title and a fixed
        // description.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void successMessages(MemberTopupInstructionModel model) {
        List<MemberTopupInstructionModel.Data> data = model.getData();
        KpDialogFactory.hideProgressDialog();
        recyclerView.setVisibility(View.VISIBLE);
        // The layout manager and adapter are set on each success, which replaces any earlier
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KpMemberTopupAdapter(this, data, model.getAccount_topup());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void failedMessages(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
        recyclerView.setVisibility(View.GONE);
    }
}
