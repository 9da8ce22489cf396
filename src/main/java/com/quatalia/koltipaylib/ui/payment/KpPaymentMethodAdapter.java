/*
 * Renders a list of payment choices as header rows and selectable method rows, with each row's
 * layout chosen by its item's getType(). Method rows show an icon by payment method id, fade and
 * disable when offline for every id except 1, show a formatted balance for id 4, and check the
 * radio button whose id equals the stored "pickPaymentMethodID" value. Picking a row writes its id
 * back through the manager, notifies the listener and rebinds the whole list so only the matching
 * row stays checked.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class KpPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<PaymentMethodTrace> mdata;
	private Context context;
	private onButtonClickListener listener;
	/**
	 * Used only when binding headers, to hide those whose getType() is 3.
	 */
	private boolean isSplit;
	private int paymentMethodID;
	/**
	 * Shared store for the picked method id, balance, currency and token; it comes from the app
	 * component, which must exist before this adapter is built.
	 */
	private KoltipayManager manager;
	/**
	 * The id argument is the adapter position when the radio button fires and the clicked view's
	 * id when the row itself is tapped.
	 */
	public interface onButtonClickListener {
		void onClick(int id, PaymentMethodTrace item);
	}

	public KpPaymentMethodAdapter(Context context, @NonNull List<KpListItem> items, boolean isSplit) {
		// The given list is kept by reference, so its order defines the adapter positions.
		this.items = items;
		this.isSplit = isSplit;
		this.context = context;
		this.manager = KoltiPayApp.getComponent().dataManager();
	}

	static class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.txt_header)
		TextView txt_header;
		@BindView(R.id.ll_payment_header)
		LinearLayout llPaymentHeader;

		HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class EventViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.ll_payment_method)
		LinearLayout llPaymentMethod;
		@BindView(R.id.tv_name_payment)
		TextView tv_name_payment;
		@BindView(R.id.tv_saldo)
		TextView tv_saldo;
		@BindView(R.id.radioButton)
		RadioButton radioButton;
		@BindView(R.id.img_payment)
		ImageView img_payment;

		EventViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


	/**
	 * Starts empty and is replaced in the constructor; each element's getType() selects the row
	 * layout and holder.
	 */
	@NonNull
	private List<KpListItem> items = Collections.emptyList();

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getType();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Reads the stored pick as a string, defaulting to "0" when absent; a value that does not
	 * parse is logged and also yields 0.
	 */
	public int getPickPayment() {
		int result = 0;
		try {
			result = Integer.parseInt(manager.get("pickPaymentMethodID","0"));
		}catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		int inType = getItemViewType(position);


		switch (inType) {
			case KpListItem.TYPE_HEADER:
				final KpHeaderItem headerItem = (KpHeaderItem) items.get(position);
				final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
				headerHolder.txt_header.setText(headerItem.getTitle());
				// Split mode hides headers of type 3 while they keep their position in the list.
				if (isSplit && headerItem.getType() == 3) {
					headerHolder.itemView.setVisibility(View.GONE);
				}
				break;
			case KpListItem.TYPE_EVENT:
				final KpEventItem eventItem = (KpEventItem) items.get(position);
				final EventViewHolder eventHolder = (EventViewHolder) holder;
				Drawable img = context.getResources().getDrawable(R.drawable.kp_ic_cash);
				// Visibility, enabled state and alpha are reset first because holders are
				// recycled; without this a row disabled for an earlier item would stay faded.
				eventHolder.tv_saldo.setVisibility(View.GONE);
				eventHolder.radioButton.setEnabled(true);
				eventHolder.llPaymentMethod.setAlpha(1f);
				eventHolder.llPaymentMethod.setEnabled(true);

				// Groups thousands using the default locale's symbols, e.g. 1500000 becomes
				// 1,500,000 under an English-style locale.
				DecimalFormat formatter = new DecimalFormat("#,###");
				if (eventItem.getEvent().getPaymentMethodID() == 1) {
					img = context.getResources().getDrawable(R.drawable.kp_ic_cash);
				} else if (eventItem.getEvent().getPaymentMethodID() == 2) {
					img = context.getResources().getDrawable(R.drawable.kp_ic_bri);
					// Methods other than id 1 are faded to half opacity and disabled while there
					// is no network connection.
					if (!KpUtils.isNetworkConnected(this.context)) {
						eventHolder.radioButton.setEnabled(false);
						eventHolder.llPaymentMethod.setAlpha(0.5f);
						eventHolder.llPaymentMethod.setEnabled(false);
					}
				} else if (eventItem.getEvent().getPaymentMethodID() == 3) {
					img = context.getResources().getDrawable(R.drawable.kp_ic_bersama);
					if (!KpUtils.isNetworkConnected(this.context)) {
						eventHolder.radioButton.setEnabled(false);
						eventHolder.llPaymentMethod.setAlpha(0.5f);
						eventHolder.llPaymentMethod.setEnabled(false);
					}
				} else if (eventItem.getEvent().getPaymentMethodID() == 4) {
					img = context.getResources().getDrawable(R.drawable.logo_koltipay);
					eventHolder.tv_saldo.setVisibility(View.VISIBLE);

					if (!KpUtils.isNetworkConnected(this.context)) {
						eventHolder.radioButton.setEnabled(false);
						eventHolder.llPaymentMethod.setAlpha(0.5f);
						eventHolder.llPaymentMethod.setEnabled(false);
					}

					// The balance is shown only when the stored member token is not the literal
					// "token_Member"; the stored balance must be an integer string for
					// Integer.valueOf.
					if (!manager.getKoltipayToken("token_Member").equalsIgnoreCase("token_Member")) {
						String str_saldo = formatter.format(Integer.valueOf(manager.getSaldoKoltipay()));
						eventHolder.tv_saldo.setText(manager.getKpCurrency() + " " + str_saldo);
					}
				} else if (eventItem.getEvent().getPaymentMethodID() == 99) {
					img = context.getResources().getDrawable(R.drawable.kp_ic_cash);
					if (!KpUtils.isNetworkConnected(this.context)) {
						eventHolder.radioButton.setEnabled(false);
						eventHolder.llPaymentMethod.setAlpha(0.5f);
						eventHolder.llPaymentMethod.setEnabled(false);
					}
				} else {
					if (!KpUtils.isNetworkConnected(this.context)) {
						eventHolder.radioButton.setEnabled(false);
						eventHolder.llPaymentMethod.setAlpha(0.5f);
						eventHolder.llPaymentMethod.setEnabled(false);
					}
				}
				try {
					// The listener is removed before setChecked so that restoring this row's state
					// does not fire a listener left from an earlier bind and rewrite the stored
					// pick.
					eventHolder.radioButton.setOnCheckedChangeListener(null);
					eventHolder.radioButton.setChecked(false);
					// Example: a stored "3" parses to 3, so only the row whose method id is 3 ends
					// up checked.
					if(eventItem.getEvent().getPaymentMethodID() == getPickPayment()){
						eventHolder.radioButton.setChecked(true);
					}
				}catch (Exception e){
					e.printStackTrace();
				}

				eventHolder.img_payment.setImageDrawable(img);
				eventHolder.tv_name_payment.setText(String.valueOf(eventItem.getEvent().getPaymentMethod()));

				// Checking stores the id as a string and reports the position;
				// notifyDataSetChanged then rebinds every row so the previous pick is unchecked
				// against the new stored id.
				eventHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if(isChecked){
							manager.put("pickPaymentMethodID", String.valueOf(eventItem.getEvent().getPaymentMethodID()));
							if (listener != null)
								listener.onClick(position, eventItem.getEvent());
						}
						notifyDataSetChanged();
					}
				});
				// Tapping the row stores the id, records the position in lastSelectedIndex,
				// reports the view id and refreshes all rows the same way.
				eventHolder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						lastSelectedIndex = position;
						manager.put("pickPaymentMethodID" , eventItem.getEvent().getPaymentMethodID());
						if (listener != null)
							listener.onClick(view.getId(), eventItem.getEvent());
						notifyDataSetChanged();
					}
				});
				break;
			default:
				// Any item type other than header or event is rejected here, as in
				// onCreateViewHolder.
				throw new IllegalStateException("unsupported item type");
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		switch (viewType) {
			case KpListItem.TYPE_HEADER: {
				View view = inflater.inflate(R.layout.kp_row_pick_payment_header, parent, false);
				return new HeaderViewHolder(view);
			}

			case KpListItem.TYPE_EVENT: {
				View view = inflater.inflate(R.layout.kp_row_pick_payment, parent, false);
				return new EventViewHolder(view);
			}
			default:
				throw new IllegalStateException("unsupported item type");
		}
	}

	private int lastSelectedIndex = -1;

	public void setClickListener(onButtonClickListener listener) {
		this.listener = listener;
	}
}
