/*
 * Shows a result screen whose text comes from the "title" and "desc" intent extras on first
 * launch, or from the saved instance state after recreation. Both the close button and the back
 * key go to the activity that the KoltipayManager names as the return target. onSaveInstanceState
 * writes the same two keys that onCreate reads back, so the text survives recreation such as
 * rotation.
 */
package com.quatalia.koltipaylib.ui.my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpSuccessPageActivity  extends KpBaseActivity {
    /**
     * Both stay null when the launching intent carries no extras, and the text views then show
     * empty text.
     */
    String title, desc;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvDesc)
    TextView tvDesc;
    @OnClick(R2.id.btnClose)
    public void closePage(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        KoltipayManager mKoltipayManager = KoltiPayApp.getComponent().dataManager();
        Intent i = new Intent(KpSuccessPageActivity.this, mKoltipayManager.getClassActivityToBack());
        // If the target already runs in this task, CLEAR_TOP closes the activities above it
        // instead of stacking a second copy of the target.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_koltipay_success_page);
        // Must follow setContentView, because the annotated views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                title= null;
                desc= null;
            } else {
                title = extras.getString("title");
                desc = extras.getString("desc");

            }
        } else {
            // The values were stored with putString, so reading them as Serializable returns the
            // same String objects, which is why the cast is needed.
            title= (String) savedInstanceState.getSerializable("title");
            desc= (String) savedInstanceState.getSerializable("desc");
        }
        tvTitle.setText(title);
        tvDesc.setText(desc);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("desc", desc);
    }
}
