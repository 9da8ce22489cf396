/*
 * Shows the payment instructions for one top-up method. The intent built by getStartIntent carries
 * the method name, the account number and a list of instruction lines. onCreate reads them back to
 * set the toolbar title, fill tvVa and add one TextView per line to lyInstruction. The copy button
 * puts the account number on the clipboard and shows a toast, and the home button opens
 * KpMemberTopupActivity.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.List;

public class KpMemberDetailTopupActivity extends KpBaseActivity {

    /**
     * Filled from the intent extras in onCreate; copyVa depends on virtualAccount being set there.
     */
    String paymentMethod, virtualAccount;
    ArrayList<String> instructions;

    @BindView(R2.id.tvVa)
    TextView tvVa;
    @BindView(R2.id.lyInstruction)
    LinearLayout lyInstruction;

    /**
     * The keys "va", "method" and "data" must match the ones read in onCreate. The instruction
     * list travels as a string array list extra, so each element reaches the screen as one line,
     * in the same order.
     */
    public static Intent getStartIntent(Context context, List<String> instruction, String va, String methodName) {
        Intent intent = new Intent(context, KpMemberDetailTopupActivity.class);
        intent.putExtra("va", va);
        intent.putExtra("method", methodName);
        intent.putStringArrayListExtra("data", (ArrayList<String>) instruction);
        return intent;
    }

    @OnClick(R2.id.btnCopy)
    public void copyVa() {
        KpUtils.setClipboard(this, virtualAccount);
        Toast.makeText(this, "Virtual Account Tersalin", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and the views are bound.
        activityComponent().inject(this);

        setContentView(R.layout.activity_kp_member_detail_topup);
        // Binding must follow setContentView so that tvVa and lyInstruction resolve against the
        // inflated layout.
        ButterKnife.bind(this);

        paymentMethod = getIntent().getExtras().getString("method");
        virtualAccount = getIntent().getExtras().getString("va");
        instructions = getIntent().getExtras().getStringArrayList("data");

        setupToolbarTitle(paymentMethod);

        tvVa.setText(virtualAccount);

        // Each instruction becomes its own TextView with a 15 pixel top margin, so three lines
        // give three stacked views. An empty list adds no children to lyInstruction.
        for (String instruction : instructions) {
            LinearLayout.LayoutParams myTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myTextLP.setMargins(0, 15, 0, 0);

            TextView myText = new TextView(KpMemberDetailTopupActivity.this);
            myText.setText(instruction);
            myText.setLayoutParams(myTextLP);
            myText.setTextColor(getResources().getColor(R.color.quantum_black_100));
            lyInstruction.addView(myText);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Starts a fresh list screen, which reloads the instructions in its own onCreate;
                // the event is still passed on to the superclass.
                Intent intent = new Intent(this, KpMemberTopupActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
