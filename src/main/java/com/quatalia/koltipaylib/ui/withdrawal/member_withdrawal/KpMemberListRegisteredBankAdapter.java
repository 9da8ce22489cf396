/*
 * Lists a member's registered bank accounts from MemberRegisteredBankModel rows and turns a tap on
 * a row into a fragment replacement inside the hosting activity's frameLayout. The three-argument
 * constructor must be used before the RecyclerView asks for rows, since it sets the inflater,
 * backing list, user type string and context that onCreateViewHolder and the click handler read.
 * Each bound row shows the account name and a "bank name, space, account number" line, such as
 * "BankA 0123".
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalMoneyDetailFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpMemberListRegisteredBankAdapter
    extends RecyclerView.Adapter<KpMemberListRegisteredBankAdapter.ViewHolder> {

  /**
   * Kept by reference from the constructor; a null list would fail in getItemCount.
   */
  private List<MemberRegisteredBankModel.Data> mData;
  private LayoutInflater mInflater;
  String withdrawalUserType;
  Context context;

  @Inject
  public KpMemberListRegisteredBankAdapter() {
    mData = new ArrayList<>();
  }

  // inflates the row layout from xml when needed
  @Override
  public KpMemberListRegisteredBankAdapter.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.kp_item_list_registered_bank, parent, false);
    return new KpMemberListRegisteredBankAdapter.ViewHolder(view);
  }

  // binds the data to the view and textview in each row
  @Override
  public void onBindViewHolder(final KpMemberListRegisteredBankAdapter.ViewHolder holder, int position) {
    // Declared final so the anonymous click listener can capture the row it was bound with; a
    // recycled holder gets a new listener on its next bind, which replaces the old one.
    final MemberRegisteredBankModel.Data data = mData.get(position);
    holder.txtAccName.setText(data.getAccount_name());
    holder.txtRekDetail.setText(data.getBank_name() + " " + data.getAccount_number());
    holder.lyRek.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The comparison is case-sensitive. An unmatched value such as "Member" ignores the
            // tap, and a null type throws when equals is called on it.
            if (withdrawalUserType.equals("merchant")) {
              FragmentManager fragmentManager =
                      ((AppCompatActivity) context).getSupportFragmentManager();
              FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
              fragmentTransaction.replace(
                      R.id.frameLayout, new KpMerchantWithdrawalMoneyDetailFragment());
              fragmentTransaction.commit();
            } else if (withdrawalUserType.equals("member")) {
              FragmentManager fragmentManager =
                      ((AppCompatActivity) context).getSupportFragmentManager();
              FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
              fragmentTransaction.replace(
                      R.id.frameLayout,
                      new KpMemberWithdrawalMoneyDetailFragment(
                              data.getBank_code(),
                              data.getBank_name(),
                              data.getAccount_number(),
                              data.getAccount_name()));
              // The transaction is not added to the back stack, so a back-stack pop does not bring
              // back the list it replaced.
              fragmentTransaction.commit();
            }
          }
        });
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  // stores and recycles views as they are scrolled off screen
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.lyRek)
    LinearLayout lyRek;

    @BindView(R2.id.txtAccName)
    TextView txtAccName;

    @BindView(R2.id.txtRekDetail)
    TextView txtRekDetail;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public KpMemberListRegisteredBankAdapter(Context context, List<MemberRegisteredBankModel.Data> mData,String withdrawalUserType) {
    this.mInflater = LayoutInflater.from(context);
    this.mData = mData;
    this.withdrawalUserType = withdrawalUserType;
    this.context = context;
  }
}
