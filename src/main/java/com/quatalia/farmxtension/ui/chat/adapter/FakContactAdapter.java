/*
 * Binds User rows in the order that compare gives the SortedList in SortedRecyclerViewAdapter, and
 * passes taps through each VH to the one OnItemClickListener set on the adapter. Each VH keeps the
 * listener it got in onCreateViewHolder, so the listener must be set before rows are created; the
 * screens shown set it right after construction or never. Avatars load through Nirmana's Glide
 * request manager.
 */
package com.quatalia.farmxtension.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.chat.inter.OnItemClickListener;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.qiscus.nirmana.Nirmana;

/**
 * Chat contacts sorted by name (then id): avatar, name, and a check mark on the users picked in
 * a member list. A tap is reported with the row's position in getData().
 */
public class FakContactAdapter extends SortedRecyclerViewAdapter<User, FakContactAdapter.VH> {

    private final Context context;
    /**
     * May stay null, and then taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public FakContactAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected Class<User> getItemClass() {
        return User.class;
    }

    @Override
    protected int compare(User left, User right) {
        // String.valueOf turns a null name or id into "null" instead of throwing. For example,
        // "ana" and "Ana" tie on name, and the ids then decide case-sensitively, so "a1" comes
        // before "b1".
        int byName = String.valueOf(left.getName()).compareToIgnoreCase(String.valueOf(right.getName()));
        return byName != 0 ? byName : String.valueOf(left.getId()).compareTo(String.valueOf(right.getId()));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        return new VH(itemView, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The SortedList is the adapter's only data, so the RecyclerView position indexes it
        // directly.
        holder.bind(getData().get(position));
    }

    static class VH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView avatar;
        private final TextView name;
        private final ImageView check;
        private final OnItemClickListener onItemClickListener;

        VH(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            check = itemView.findViewById(R.id.img_check);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        void bind(User user) {
            // A null or failing avatar URL shows the account icon, and dontAnimate stops a fade
            // when recycled rows rebind.
            Nirmana.getInstance().get()
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.ic_account_circle)
                            .error(R.drawable.ic_account_circle)
                            .dontAnimate())
                    .load(user.getAvatarUrl())
                    .into(avatar);
            name.setText(user.getName());
            // GONE rather than INVISIBLE, so unpicked rows keep no space for the mark.
            check.setVisibility(user.isSelected() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the row is being removed or laid out again; such taps
            // are dropped so no stale index reaches getData.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        }
    }
}
