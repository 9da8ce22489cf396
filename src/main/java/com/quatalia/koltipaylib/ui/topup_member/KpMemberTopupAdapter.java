/*
 * Shows one row per top-up method with its name. Tapping a row opens KpMemberDetailTopupActivity
 * with that method's instruction lines, the shared top-up account and the method name as the
 * title. The four-argument constructor supplies the context, inflater, list and account that
 * inflation and binding use.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KpMemberTopupAdapter extends RecyclerView.Adapter<KpMemberTopupAdapter.ViewHolder> {
    Context context;
    private LayoutInflater mInflater;
    private List<MemberTopupInstructionModel.Data> mData ;
    String accountTopup;

    @Inject
    public KpMemberTopupAdapter() {
        // Starts with an empty list so that getItemCount returns 0; context, inflater and account
        // stay unset in this constructor.
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position comes from this bind call and is captured by the listener below.
        final MemberTopupInstructionModel.Data item = mData.get(position);

        holder.tvAtm.setText(String.valueOf(item.getName()));

        holder.lyAtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row passes the same accountTopup; only the instructions and the title
                // differ from row to row.
                Intent intent = KpMemberDetailTopupActivity.getStartIntent(context, mData.get(position).getInstruction(), accountTopup, item.getName());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout parameters.
        View view = mInflater.inflate(R.layout.kp_item_list_member_topup, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvAtm)
        TextView tvAtm;

        @BindView(R2.id.lyAtm)
        RelativeLayout lyAtm;

        ViewHolder(View view) {
            super(view);
            // Binds tvAtm and lyAtm from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }

    public KpMemberTopupAdapter(Context context, List<MemberTopupInstructionModel.Data> data, String va) {
        this.mInflater = LayoutInflater.from(context);
        // The list is kept as given, not copied, so later changes to it appear once the adapter is
        // notified.
        this.mData = data;
        this.accountTopup = va;
        this.context = context;
    }
}
