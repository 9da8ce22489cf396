/*
 * Shows a list of payment methods as header rows and method rows, and each item gives its own
 * type. Each method row gets its icon, its name and whether its card is dimmed and disabled from
 * several inputs: the method ID, the offline count, the cash and disable flags given at
 * construction, and the current network state. A click stores the picked ID in the shared data
 * manager. It then passes the method to the listener only if the same rules allow it, and rebinds
 * every row. setClickListener can be called before or after binding, since the click handler reads
 * the listener only when it fires.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.KpEventItem;
import com.quatalia.koltipaylib.ui.payment.model.KpHeaderItem;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.List;

public class KpPaymentMethodBulkyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference and never changed here; its size and the type of each entry
     * decide the row count and the layout of each row.
     */
    @NonNull
    private final List<KpListItem> items;
    /**
     * Taken from the app component at construction; read for the stored token and balance, and
     * written on every row click.
     */
    private final KoltipayManager manager;
    private final Context context;
    /**
     * Null until setClickListener runs; with no listener a click still stores the picked ID and
     * refreshes the rows.
     */
    private onButtonClickListener listener;
    /**
     * itemHasCash dims and blocks method ID 1, while disableKoltipay does the same only for method
     * ID 4.
     */
    private final boolean itemHasCash, disableKoltipay;

    /**
     * Any value above zero dims every method row except ID 1, and on click only ID 1 can then
     * reach the listener.
     */
    private final int itemOffline;

    public KpPaymentMethodBulkyAdapter(Context context, @NonNull List<KpListItem> items,
                                       int itemOffline, boolean itemHasCash, boolean disableKoltipay) {
        this.items = items;
        this.context = context;
        this.itemHasCash = itemHasCash;
        this.disableKoltipay = disableKoltipay;
        manager = KoltiPayApp.getComponent().dataManager();
        this.itemOffline = itemOffline;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder receives this same value, so it must build the matching holder for
        // the casts in onBindViewHolder to hold.
        return items.get(position).getType();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int item = this.getItemViewType(position);
        switch (item) {
            case KpListItem.TYPE_HEADER:
                // The cast assumes a header-typed item is a KpHeaderItem, and the holder was built
                // as a HeaderViewHolder for this same type.
                KpHeaderItem header = (KpHeaderItem) items.get(position);
                ((HeaderViewHolder) holder).txt_header.setText(header.getTitle());
                break;
            case KpListItem.TYPE_EVENT:
                KpEventItem itemEvent = (KpEventItem) items.get(position);
                EventViewHolder eventHolder = (EventViewHolder) holder;
                // Every branch below assigns its own icon, so this first value is always replaced.
                Drawable drawable = context.getResources().getDrawable(R.drawable.kp_pay_cash);
                // Holders are recycled, so the balance view, alpha and enabled state are reset
                // first; otherwise a card dimmed for an earlier row would stay dimmed here.
                eventHolder.tv_saldo.setVisibility(View.GONE);
                eventHolder.cd_content.setAlpha(1f);
                eventHolder.cd_content.setEnabled(true);
                // Only method ID 1 ignores itemOffline and the network, and only it takes its name
                // from a string resource rather than from the event.
                if (itemEvent.getEvent().getPaymentMethodID() == 1) {
                    drawable = context.getResources().getDrawable(R.drawable.kp_pay_cash);
                    // For example, with itemHasCash true the card is drawn at half opacity and
                    // disabled, and the click handler below refuses the same case.
                    if (itemHasCash) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    eventHolder.tv_name_payment.setText(context.getString(R.string.kp_payment_lbl_ins_cash));
                } else if (itemEvent.getEvent().getPaymentMethodID() == 2) {
                    drawable = context.getResources().getDrawable(R.drawable.kp_pay_briva);
                    // The offline check and the network check each set the same dimmed state, so
                    // either one alone is enough; itemOffline 2 with the network up still gives
                    // alpha 0.5 and a disabled card.
                    if (itemOffline > 0) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    // String.valueOf turns a null method name into the text "null" instead of
                    // throwing.
                    eventHolder.tv_name_payment.setText(String.valueOf(itemEvent.getEvent().getPaymentMethod()));
                } else if (itemEvent.getEvent().getPaymentMethodID() == 3) {
                    drawable = context.getResources().getDrawable(R.drawable.kp_pay_bersama);
                    if (itemOffline > 0) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    eventHolder.tv_name_payment.setText(String.valueOf(itemEvent.getEvent().getPaymentMethod()));
                } else if (itemEvent.getEvent().getPaymentMethodID() == 4) {
                    drawable = context.getResources().getDrawable(R.drawable.logo_koltipay);
                    eventHolder.tv_saldo.setVisibility(View.VISIBLE);
                    // The balance text is set only when the stored value for "token_Member"
                    // differs, ignoring case, from that same string; otherwise tv_saldo is shown
                    // but its text is not set here.
                    if (!manager.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
                        // The balance is wrapped in a BigDecimal, formatted by KpUtils, then
                        // prefixed with "Rp. ".
                        String saldo = String.format("Rp. %s",
                                KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(manager.getSaldoKoltipay())));
                        eventHolder.tv_saldo.setText(saldo);
                    }
                    if (itemOffline > 0) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    // Only this branch reads disableKoltipay, so the flag affects method ID 4
                    // alone.
                    if (disableKoltipay) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    eventHolder.tv_name_payment.setText(String.valueOf(itemEvent.getEvent().getPaymentMethod()));
                } else if (itemEvent.getEvent().getPaymentMethodID() == 99) {
                    drawable = context.getResources().getDrawable(R.drawable.kp_pay_cash);
                    if (itemOffline > 0) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    eventHolder.tv_name_payment.setText(String.valueOf(itemEvent.getEvent().getPaymentMethod()));
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.kp_pay_cash);
                    if (itemOffline > 0) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    if (!KpUtils.isNetworkConnected(context)) {
                        eventHolder.cd_content.setAlpha(0.5f);
                        eventHolder.cd_content.setEnabled(false);
                    }
                    eventHolder.tv_name_payment.setText(String.valueOf(itemEvent.getEvent().getPaymentMethod()));
                }
                eventHolder.img_payment.setImageDrawable(drawable);

                // The listener sits on itemView while the dimming targets cd_content, so this
                // handler repeats the gating. In offline mode only cash passes, and only without
                // existing cash. Online, cash passes without existing cash, and any other method
                // passes while the network is up, except method 4 when disableKoltipay is set.
                eventHolder.itemView.setOnClickListener(view -> {
                    // Stored before any gating, so even a click that the rules refuse records this
                    // ID under "pickPaymentMethodID".
                    manager.put("pickPaymentMethodID", String.valueOf(itemEvent.getEvent().getPaymentMethodID()));
                    if (listener != null) {
                        if (itemOffline > 0) {
                            if (itemEvent.getEvent().getPaymentMethodID() == 1 && !itemHasCash) {
                                // The listener receives the clicked view's id, not the adapter
                                // position, together with the event.
                                listener.onClick(view.getId(), itemEvent.getEvent());
                            }
                        } else {
                            if (itemEvent.getEvent().getPaymentMethodID() == 1) {
                                if (!itemHasCash) {
                                    listener.onClick(view.getId(), itemEvent.getEvent());
                                }
                            } else {
                                if (KpUtils.isNetworkConnected(context)
                                        && !(disableKoltipay && itemEvent.getEvent().getPaymentMethodID() == 4)) {
                                    listener.onClick(view.getId(), itemEvent.getEvent());
                                }
                            }
                        }
                    }
                    // Every click rebinds all rows, which also refreshes the network-based dimming
                    // of each card.
                    notifyDataSetChanged();
                });
                break;
            default:
                // Any item type other than header or event ends binding with an exception.
                throw new IllegalStateException("unsupported item type");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;
        switch (type) {
            case KpListItem.TYPE_HEADER:
                // Inflated with the parent only for layout params; RecyclerView attaches the view
                // itself.
                view = inflater.inflate(R.layout.kp_row_pick_payment_header, viewGroup, false);
                return new HeaderViewHolder(view);
            case KpListItem.TYPE_EVENT:
                view = inflater.inflate(R.layout.kp_row_pick_payment_bulky, viewGroup, false);
                return new EventViewHolder(view);
            default:
                // An unknown type fails here first, before binding is reached.
                throw new IllegalStateException("unsupported item type");
        }
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * txt_header is bound from the view with id tv_title_payment, so the field name and the layout
     * id differ.
     */
    @SuppressLint("NonConstantResourceId")
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_payment)
        TextView txt_header;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The card is what gets dimmed, while itemView carries the click listener; ButterKnife.bind
     * throws if any of the four ids is absent from the row layout.
     */
    @SuppressLint("NonConstantResourceId")
    static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_payment)
        TextView tv_name_payment;
        @BindView(R.id.tv_saldo)
        TextView tv_saldo;
        @BindView(R.id.img_payment)
        ImageView img_payment;
        @BindView(R.id.cd_content)
        CardView cd_content;

        EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from a row click with the clicked view's id and the picked method.
     */
    public interface onButtonClickListener {
        void onClick(int pos, PaymentMethodTrace paymentHistoryRes);
    }
}
