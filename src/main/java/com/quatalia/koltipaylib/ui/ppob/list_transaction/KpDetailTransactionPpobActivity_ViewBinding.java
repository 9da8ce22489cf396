/*
 * Fills the transaction detail screen's thirty-eight view fields by id and empties them again on
 * unbind. The constructor records the activity, then binds one RecyclerView, many LinearLayout
 * containers and TextViews from a single root view. unbind drops that record first and then sets
 * each field to null, so the two lists must name the same fields.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_detail_transaction_ppob.xml. Every lookup
 * is required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpDetailTransactionPpobActivity_ViewBinding implements Unbinder {
  private KpDetailTransactionPpobActivity target;

  @UiThread
  public KpDetailTransactionPpobActivity_ViewBinding(KpDetailTransactionPpobActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpDetailTransactionPpobActivity_ViewBinding(KpDetailTransactionPpobActivity target, View source) {
    // Recorded first so unbind can reach the activity. A throwing lookup leaves the earlier fields
    // bound, and the binding is never returned.
    this.target = target;

    // This is the only RecyclerView bound here. Its field and id are spelled rvDetailPlnPostaid
    // and rv_detail_pln_postaid, and renaming either side must keep them in step.
    target.rvDetailPlnPostaid = Utils.findRequiredViewAsType(source, R.id.rv_detail_pln_postaid, "field 'rvDetailPlnPostaid'", RecyclerView.class);
    target.lyPlnPostpaid = Utils.findRequiredViewAsType(source, R.id.ly_pln_postpaid, "field 'lyPlnPostpaid'", LinearLayout.class);
    target.lyDatePeriod = Utils.findRequiredViewAsType(source, R.id.ly_date_period, "field 'lyDatePeriod'", LinearLayout.class);
    // Several ids differ from their field names, such as tv_dateperiod here, tv_layanann for
    // tvLayanan and tv_myationtn_name for tvMyntName. Match fields to ids by these lines, not by
    // name.
    target.tvDatePeriod = Utils.findRequiredViewAsType(source, R.id.tv_dateperiod, "field 'tvDatePeriod'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The sep and ly fields are all bound as LinearLayout. The layout must use LinearLayout or a
    // subclass for each of them, or the cast fails at bind time.
    target.sepDatePeriod = Utils.findRequiredViewAsType(source, R.id.sep_date_period, "field 'sepDatePeriod'", LinearLayout.class);
    // Resource ids are case-sensitive. sep_Name, sep_TotalPeserta, tv_TotalPeserta,
    // tv_JumlahBulan, sep_JumlahBulan and ly_Jumlah_bulan keep capitals that the XML must match
    // exactly.
    target.sepName = Utils.findRequiredViewAsType(source, R.id.sep_Name, "field 'sepName'", LinearLayout.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.ly_name, "field 'lyName'", LinearLayout.class);
    // Fields without a tv prefix, such as paymentStatus, transactionNumber, price and serviceFee,
    // still hold TextViews.
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_paymentstatus, "field 'paymentStatus'", TextView.class);
    target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'transactionNumber'", TextView.class);
    target.tvTarifDaya = Utils.findRequiredViewAsType(source, R.id.tv_tarif_daya, "field 'tvTarifDaya'", TextView.class);
    target.lyTarifDaya = Utils.findRequiredViewAsType(source, R.id.ly_tarif_daya, "field 'lyTarifDaya'", LinearLayout.class);
    target.sepTarifDaya = Utils.findRequiredViewAsType(source, R.id.sep_tarif_daya, "field 'sepTarifDaya'", LinearLayout.class);
    target.sepLyplnPostpaid = Utils.findRequiredViewAsType(source, R.id.sep_lyplnpostpaid, "field 'sepLyplnPostpaid'", LinearLayout.class);
    target.dateTransaction = Utils.findRequiredViewAsType(source, R.id.tv_date_transaction, "field 'dateTransaction'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tv_layanann, "field 'tvLayanan'", TextView.class);
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number, "field 'tvCustomerNumber'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'totalPrice'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFee'", TextView.class);
    // labelNmrPelanngan is bound from tv_nmr_pelanggan. The field and id spellings differ, so a
    // rename must be done on each side separately.
    target.labelNmrPelanngan = Utils.findRequiredViewAsType(source, R.id.tv_nmr_pelanggan, "field 'labelNmrPelanngan'", TextView.class);
    target.LabelHarga = Utils.findRequiredViewAsType(source, R.id.tv_harga_label, "field 'LabelHarga'", TextView.class);
    target.lyHarga = Utils.findRequiredViewAsType(source, R.id.ly_harga, "field 'lyHarga'", LinearLayout.class);
    target.sepHarga = Utils.findRequiredViewAsType(source, R.id.sep_harga, "field 'sepHarga'", LinearLayout.class);
    target.lyFee = Utils.findRequiredViewAsType(source, R.id.ly_fee, "field 'lyFee'", LinearLayout.class);
    target.sepFee = Utils.findRequiredViewAsType(source, R.id.sep_fee, "field 'sepFee'", LinearLayout.class);
    target.lyKodeInput = Utils.findRequiredViewAsType(source, R.id.ly_kode_input, "field 'lyKodeInput'", LinearLayout.class);
    target.tvKodeInput = Utils.findRequiredViewAsType(source, R.id.tv_kode_input, "field 'tvKodeInput'", TextView.class);
    // No ly or sep container is bound alongside tvMyntAccount, tvMyntName or tvCommitId, unlike
    // most rows above.
    target.tvMyntAccount = Utils.findRequiredViewAsType(source, R.id.tv_nmr_mynt, "field 'tvMyntAccount'", TextView.class);
    target.tvMyntName = Utils.findRequiredViewAsType(source, R.id.tv_myationtn_name, "field 'tvMyntName'", TextView.class);
    target.tvCommitId = Utils.findRequiredViewAsType(source, R.id.tv_commit_id, "field 'tvCommitId'", TextView.class);
    target.lyTotalPeserta = Utils.findRequiredViewAsType(source, R.id.ly_total_peserta, "field 'lyTotalPeserta'", LinearLayout.class);
    target.sepTotalPeserta = Utils.findRequiredViewAsType(source, R.id.sep_TotalPeserta, "field 'sepTotalPeserta'", LinearLayout.class);
    target.tvTotalPeserta = Utils.findRequiredViewAsType(source, R.id.tv_TotalPeserta, "field 'tvTotalPeserta'", TextView.class);
    target.tvJumlahBulan = Utils.findRequiredViewAsType(source, R.id.tv_JumlahBulan, "field 'tvJumlahBulan'", TextView.class);
    target.lyJumlahBulan = Utils.findRequiredViewAsType(source, R.id.ly_Jumlah_bulan, "field 'lyJumlahBulan'", LinearLayout.class);
    target.sepJumlahBulan = Utils.findRequiredViewAsType(source, R.id.sep_JumlahBulan, "field 'sepJumlahBulan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and clearing this.target before the fields means a second unbind throws
    // at the null check and touches nothing.
    KpDetailTransactionPpobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list every field the constructor binds, all thirty-eight. A field left out keeps a
    // reference to its view after unbind.
    target.rvDetailPlnPostaid = null;
    target.lyPlnPostpaid = null;
    target.lyDatePeriod = null;
    target.tvDatePeriod = null;
    target.tvName = null;
    target.price = null;
    target.sepDatePeriod = null;
    target.sepName = null;
    target.lyName = null;
    target.paymentStatus = null;
    target.transactionNumber = null;
    target.tvTarifDaya = null;
    target.lyTarifDaya = null;
    target.sepTarifDaya = null;
    target.sepLyplnPostpaid = null;
    target.dateTransaction = null;
    target.tvPaymentMethod = null;
    target.tvLayanan = null;
    target.tvCustomerNumber = null;
    target.totalPrice = null;
    target.serviceFee = null;
    target.labelNmrPelanngan = null;
    target.LabelHarga = null;
    target.lyHarga = null;
    target.sepHarga = null;
    target.lyFee = null;
    target.sepFee = null;
    target.lyKodeInput = null;
    target.tvKodeInput = null;
    target.tvMyntAccount = null;
    target.tvMyntName = null;
    target.tvCommitId = null;
    target.lyTotalPeserta = null;
    target.sepTotalPeserta = null;
    target.tvTotalPeserta = null;
    target.tvJumlahBulan = null;
    target.lyJumlahBulan = null;
    // This is the last field bound and the last cleared. After unbind, any use of these fields by
    // the activity meets null.
    target.sepJumlahBulan = null;
  }
}
