/*
 * Shows the full detail of one PPOB transaction from a JSON string that arrives as the intent
 * extra "json". getStartIntent builds that string from a Gson object, and onCreate parses it again
 * with org.json. onCreate picks labels by device language, then branches on "type_ppob" across
 * five cases: mobile, mobile_postpaid, electricity, electricity_postpaid and bpjs_kesehatan. Each
 * branch shows or hides optional rows and fills text views from keys specific to that type. The
 * home button returns to the transaction list in a fresh task.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KpDetailModelPLNPostpaid;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpDetailPlnPostpaidAdapter;
import com.quatalia.koltipaylib.util.KpStringUtils;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on KpBaseActivity for activityComponent and setupToolbarTitle, both called in onCreate.
 */
public class KpDetailTransactionPpobActivity extends KpBaseActivity{

    /**
     * Created only in the electricity_postpaid branch to list each entry of the "bills" array; it
     * stays null for every other type.
     */
    KpDetailPlnPostpaidAdapter plnPostpaidAdapter;

    @BindView(R2.id.rv_detail_pln_postaid) RecyclerView rvDetailPlnPostaid;
    @BindView(R2.id.ly_pln_postpaid) LinearLayout lyPlnPostpaid;
    @BindView(R2.id.ly_date_period) LinearLayout lyDatePeriod;
    @BindView(R2.id.tv_dateperiod) TextView tvDatePeriod;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.price) TextView price;
    @BindView(R2.id.sep_date_period) LinearLayout sepDatePeriod;
    @BindView(R2.id.sep_Name) LinearLayout sepName;
    @BindView(R2.id.ly_name) LinearLayout lyName;
    @BindView(R2.id.tv_paymentstatus) TextView paymentStatus;
    @BindView(R2.id.tv_transaction_number) TextView transactionNumber;
    @BindView(R2.id.tv_tarif_daya) TextView tvTarifDaya;
    @BindView(R2.id.ly_tarif_daya) LinearLayout lyTarifDaya;
    @BindView(R2.id.sep_tarif_daya) LinearLayout sepTarifDaya;
    @BindView(R2.id.sep_lyplnpostpaid) LinearLayout sepLyplnPostpaid;
    @BindView(R2.id.tv_date_transaction) TextView dateTransaction;
    @BindView(R2.id.tv_payment_method) TextView tvPaymentMethod;
    @BindView(R2.id.tv_layanann) TextView tvLayanan;
    @BindView(R2.id.tv_customer_number) TextView tvCustomerNumber;
    @BindView(R2.id.tv_totalprice) TextView totalPrice;
    @BindView(R2.id.service_fee) TextView serviceFee;
    /**
     * Caption of the customer-number row. Each branch relabels it as a phone, meter or BPJS
     * number, while tvCustomerNumber holds the value itself.
     */
    @BindView(R2.id.tv_nmr_pelanggan) TextView labelNmrPelanngan;
    /**
     * Caption of the price row, which some branches replace with amountLabel or
     * totalContributionLabel.
     */
    @BindView(R2.id.tv_harga_label) TextView LabelHarga;
    @BindView(R2.id.ly_harga) LinearLayout lyHarga;
    @BindView(R2.id.sep_harga) LinearLayout sepHarga;
    @BindView(R2.id.ly_fee) LinearLayout lyFee;
    @BindView(R2.id.sep_fee) LinearLayout sepFee;
    @BindView(R2.id.ly_kode_input) LinearLayout lyKodeInput;
    @BindView(R2.id.tv_kode_input) TextView tvKodeInput;
    @BindView(R2.id.tv_nmr_mynt) TextView tvMyntAccount;
    @BindView(R2.id.tv_myationtn_name) TextView tvMyntName;
    @BindView(R2.id.tv_commit_id) TextView tvCommitId;

    /// for BPJS Kesehatan

    @BindView(R2.id.ly_total_peserta) LinearLayout lyTotalPeserta;
    /**
     * Participant-count and month-count rows are made visible and filled from "va_count" and
     * "periode" only in the bpjs_kesehatan branch.
     */
    @BindView(R2.id.sep_TotalPeserta) LinearLayout sepTotalPeserta;
    @BindView(R2.id.tv_TotalPeserta) TextView tvTotalPeserta;
    @BindView(R2.id.tv_JumlahBulan) TextView tvJumlahBulan;
    @BindView(R2.id.ly_Jumlah_bulan) LinearLayout lyJumlahBulan;
    @BindView(R2.id.sep_JumlahBulan) LinearLayout sepJumlahBulan;

    /**
     * Fetched from the app component in onCreate, not injected; it supplies the currency text that
     * prefixes displayed amounts.
     */
    KoltipayManager koltipayManager;



    /**
     * Per-language label strings, chosen once in onCreate before any branch reads them.
     */
    String title,language,loadingText,phoneNumberLabel,phoneBillLabel,totalContributionLabel,
    meterNumberLabel,plnBillLabel,bpjsNumberLabel,amountLabel;
    /**
     * Serialises the Gson object to text because onCreate reads the extra back as a String and
     * reparses it with org.json. The list screen passes the detail payload it received from its
     * presenter.
     */
    public static Intent getStartIntent(Context context,JsonObject data) {
        Intent intent = new Intent(context, KpDetailTransactionPpobActivity.class);
        intent.putExtra("json",data.toString());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_detail_transaction_ppob);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);
        koltipayManager = KoltiPayApp.getComponent().dataManager();

        // On Android, Locale.getLanguage reports Indonesian with the legacy code "in", so this
        // check selects the Indonesian labels. Every other language falls back to English.
        language = Locale.getDefault().getLanguage();
        if ("in".equalsIgnoreCase(language)) {
            title = "Detail Transaksi";
            loadingText = getResources().getString(R.string.kp_dialog_load_ambil);
            phoneNumberLabel = "Nomor Telpon";
            amountLabel = "Jumlah Tagihan";
            phoneBillLabel = "Tagihan Telepon";
            meterNumberLabel = "Nomor Meter";
            plnBillLabel = "Tagihan PLN";
            totalContributionLabel = "Total Jumalah Iuran";
            bpjsNumberLabel = "Nomor BPJS";

        } else {
            title = "Transaction Detail";
            loadingText = "Get Data";
            phoneNumberLabel = "Phone Number";
            amountLabel = "Amount of Bill";
            phoneBillLabel = "Phone Bill";
            meterNumberLabel = "Meter Number";
            plnBillLabel = "PLN Bill";
            totalContributionLabel = "Total Amount of Contribution";
            bpjsNumberLabel = "BPJS Number";

        }
        // The toolbar text comes from a string resource, not from the title chosen above.
        setupToolbarTitle(getResources().getString(R.string.kp_ppob_transdetil));
        Intent intent = getIntent();
        String vjson = intent.getStringExtra("json");
        try {
            // String.valueOf turns a missing extra into the text "null", which does not parse as
            // an object. That case ends in the catch below with nothing filled.
            JSONObject json = new JSONObject(String.valueOf(vjson));
            // type_ppob selects the branch. A value that matches none of the five leaves the
            // screen with only the layout's defaults.
            String typePpob = json.getString("type_ppob");
            if(typePpob.equals("mobile")){
                String statusTrx =  json.getString("status_trx");
                paymentStatus.setText(statusTrx);
                // Only the exact string "success" counts as paid, and any other status gets the
                // waiting colour. In this mobile branch the success colour is white, while the
                // other branches use green.
                if(statusTrx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.white));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
                }
                String createDate = json.getString("created_at_ppob");
                dateTransaction.setText(createDate);
                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));
                tvLayanan.setText(json.getString("label"));
                tvCustomerNumber.setText(json.getString("customer_number"));

                // Amounts arrive as strings. A value that is not numeric throws
                // NumberFormatException, which the JSONException handler below does not catch.
                double priceDouble = Double.parseDouble(json.getString("price"));
                double serviceFeeDouble = Double.parseDouble(json.getString("fee_ppob"));
                double totalPriceDouble = Double.parseDouble(json.getString("total_amount"));
                String priceFormatted = KpUtils.getFormatedAmount(priceDouble);
                String serviceFeeFormatted = KpUtils.getFormatedAmount(serviceFeeDouble);
                String totalPriceFormatted = KpUtils.getFormatedAmount(totalPriceDouble);
                price.setText(priceFormatted);
                serviceFee.setText(serviceFeeFormatted);
                // Only the total carries the currency prefix here. Price and fee stay unprefixed
                // and their rows are hidden just below, so the mobile screen shows a single total.
                totalPrice.setText(koltipayManager.getKpCurrency()+ " " + totalPriceFormatted);
                labelNmrPelanngan.setText(phoneNumberLabel);
                lyHarga.setVisibility(View.GONE);
                sepHarga.setVisibility(View.GONE);
                lyFee.setVisibility(View.GONE);
                sepFee.setVisibility(View.GONE);
                tvMyntAccount.setText(json.getString("account_number_destination"));
                tvMyntName.setText(json.getString("account_name_destination"));
                tvCommitId.setText(json.getString("commit_id"));


            }else if(typePpob.equals("mobile_postpaid")){
                // Postpaid phone bills add name and billing-period rows. This branch reads the
                // number from "customer_no" and the base price from "amount_ppob", not from the
                // mobile branch's keys.
                LabelHarga.setText(amountLabel);
                labelNmrPelanngan.setText(phoneNumberLabel);
                String statusTrx =  json.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if(statusTrx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
                }
                String createDate = json.getString("created_at_ppob");
                dateTransaction.setText(createDate);
                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));
                tvLayanan.setText(phoneBillLabel);
                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(json.getString("customer_name"));
                lyDatePeriod.setVisibility(View.VISIBLE);
                sepDatePeriod.setVisibility(View.VISIBLE);
                tvDatePeriod.setText(json.getString("bill_periode"));
                tvCustomerNumber.setText(json.getString("customer_no"));
                String  priceAmount= json.getString("amount_ppob");
                String serviceFeeAmount= json.getString("fee_ppob");
                String totalAmount= json.getString("total_amount");
                String priceAmountFormated = KpUtils.getFormatedAmount(Double.parseDouble(priceAmount));
                String serviceFeeFormated = KpUtils.getFormatedAmount(Double.parseDouble(serviceFeeAmount));
                String totalAmountFormated = KpUtils.getFormatedAmount(Double.parseDouble(totalAmount));
                // All three amounts get the currency prefix. For example, an amount_ppob of
                // "100000" becomes the currency text, a space, then KpUtils's formatting of
                // 100000.0.
                price.setText(koltipayManager.getKpCurrency() +" "+ priceAmountFormated);
                serviceFee.setText(koltipayManager.getKpCurrency() +" "+ serviceFeeFormated);
                totalPrice.setText(koltipayManager.getKpCurrency() +" "+ totalAmountFormated);

                tvMyntAccount.setText(json.getString("account_number_destination"));
                tvMyntName.setText(json.getString("account_name_destination"));
                tvCommitId.setText(json.getString("commit_id"));

            }else if(typePpob.equals("electricity")){
                // Prepaid electricity shows the tariff row and the token row but hides price and
                // fee, leaving only the total.
                lyTarifDaya.setVisibility(View.VISIBLE);
                sepTarifDaya.setVisibility(View.VISIBLE);
                labelNmrPelanngan.setText(meterNumberLabel);

                lyHarga.setVisibility(View.GONE);
                sepHarga.setVisibility(View.GONE);
                lyFee.setVisibility(View.GONE);
                sepFee.setVisibility(View.GONE);
                String tarifDaya = json.getString("data_subscriber_segmentation");
                String dayaDaya = json.getString("data_power");
                // The tariff row joins segmentation and power with a slash; for example, "R1" and
                // "900" display as "R1/900".
                tvTarifDaya.setText(tarifDaya +"/"+dayaDaya);
                String statusTrx =  json.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if(statusTrx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
                }
                String createDate = json.getString("created_at_ppob");
                dateTransaction.setText(createDate);
                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));

                tvLayanan.setText(json.getString("label"));
                tvCustomerNumber.setText(json.getString("customer_number"));
                String  totalAmount= json.getString("total_amount");
                String totalAmountFormated = KpUtils.getFormatedAmount(Double.parseDouble(totalAmount));
                totalPrice.setText(koltipayManager.getKpCurrency() +" "+ totalAmountFormated);
                lyKodeInput.setVisibility(View.VISIBLE);
                // The token is passed through KpStringUtils.splitEveryNthPosition before display.
                // A missing "token" key throws, which leaves the destination account, name and
                // commit id unset.
                tvKodeInput.setText(KpStringUtils.splitEveryNthPosition(json.getString("token")));
                tvMyntAccount.setText(json.getString("account_number_destination"));
                tvMyntName.setText(json.getString("account_name_destination"));
                tvCommitId.setText(json.getString("commit_id"));


            }else if(typePpob.equals("electricity_postpaid")){
                // Postpaid electricity lists every bill period in a RecyclerView, one
                // KpDetailModelPLNPostpaid per element of "bills" in array order. An empty array
                // gives an empty list, and a bill missing any of its four keys aborts the whole
                // branch.
                lyPlnPostpaid.setVisibility(View.VISIBLE);
                sepLyplnPostpaid.setVisibility(View.VISIBLE);
                ArrayList<KpDetailModelPLNPostpaid> dataDetailPln = new ArrayList<>();
                JSONArray detailPlnArray =  json.getJSONArray("bills");
                for (int i = 0; i < detailPlnArray.length(); i++) {
                    JSONObject obj = detailPlnArray.getJSONObject(i);
                    String datePeriodZ = obj.getString("bill_period");
                    String  due_date = obj.getString("due_date");
                    String  total_electricity_bill = obj.getString("total_electricity_bill");
                    String  penalty_fee = obj.getString("penalty_fee");
                    dataDetailPln.add(new KpDetailModelPLNPostpaid(datePeriodZ,due_date,total_electricity_bill,penalty_fee));
                }
                // The RecyclerView needs a layout manager to place rows; it is set here before the
                // adapter is attached.
                rvDetailPlnPostaid.setLayoutManager(new LinearLayoutManager(this));

                plnPostpaidAdapter = new KpDetailPlnPostpaidAdapter(this,dataDetailPln);
                rvDetailPlnPostaid.setAdapter(plnPostpaidAdapter);

                String statusTrx =  json.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if(statusTrx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
                }
                String createDate = json.getString("created_at_ppob");
                dateTransaction.setText(createDate);
                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));

                lyTarifDaya.setVisibility(View.VISIBLE);
                sepTarifDaya.setVisibility(View.VISIBLE);
                // These keys differ from prepaid electricity: this branch reads
                // "subscriber_segmentation" and "power_pln", where the prepaid branch reads
                // "data_subscriber_segmentation" and "data_power".
                String tarifDaya = json.getString("subscriber_segmentation");
                String dayaDaya = json.getString("power_pln");
                tvTarifDaya.setText(tarifDaya +"/"+dayaDaya);
                tvLayanan.setText(plnBillLabel);
                tvCustomerNumber.setText(json.getString("customer_number"));
                lyDatePeriod.setVisibility(View.VISIBLE);
                sepDatePeriod.setVisibility(View.VISIBLE);
                // For this type, "blth_summary" supplies the billing-period text and
                // "subscriber_name" supplies the customer name.
                tvDatePeriod.setText(json.getString("blth_summary"));
                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(json.getString("subscriber_name"));
                labelNmrPelanngan.setText(meterNumberLabel);
                LabelHarga.setText(amountLabel);

                String  priceAmount= json.getString("amount_ppob");
                String serviceFeeAmount= json.getString("fee_ppob");
                double priceAmountd = Double.parseDouble(priceAmount);
                double serviceFeeDoubled = Double.parseDouble(serviceFeeAmount);
                // Total is computed locally from amount and fee
                double TotalPriceDouble = priceAmountd + serviceFeeDoubled;
                // For example, amount_ppob "150000" and fee_ppob "2500" give 152500.0, which is
                // formatted as the total. Any total_amount in the payload is not read in this
                // branch.
                String priceFormatted = KpUtils.getFormatedAmount(priceAmountd);
                String serviceFeeFormatted = KpUtils.getFormatedAmount(serviceFeeDoubled);
                String totalPriceFormatted = KpUtils.getFormatedAmount(TotalPriceDouble);

                price.setText(koltipayManager.getKpCurrency() +" "+ priceFormatted);
                serviceFee.setText(koltipayManager.getKpCurrency() +" "+ serviceFeeFormatted);
                totalPrice.setText(koltipayManager.getKpCurrency() +" "+ totalPriceFormatted);

                tvMyntAccount.setText(json.getString("account_number_destination"));
                tvMyntName.setText(json.getString("account_name_destination"));
                tvCommitId.setText(json.getString("commit_id"));


            }else if(typePpob.equals("bpjs_kesehatan")){

                // BPJS health puts the contribution label on the price row and adds name,
                // participant-count and month-count rows. It reads the customer number from
                // "no_va".
                LabelHarga.setText(totalContributionLabel);

                String statusTrx =  json.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if(statusTrx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.orangeWaitingPayment));
                }
                labelNmrPelanngan.setText(bpjsNumberLabel);
                /// nama
                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(json.getString("name"));

                lyTotalPeserta.setVisibility(View.VISIBLE);
                sepTotalPeserta.setVisibility(View.VISIBLE);
                tvTotalPeserta.setText(json.getString("va_count"));

                lyJumlahBulan.setVisibility(View.VISIBLE);
                sepJumlahBulan.setVisibility(View.VISIBLE);
                tvJumlahBulan.setText(json.getString("periode"));

                String createDate = json.getString("created_at_ppob");
                dateTransaction.setText(createDate);
                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));
                // setText with a resource id resolves the text from app resources, so this label
                // follows resource localisation rather than the language check above.
                tvLayanan.setText(R.string.kp_bpjs_health_bill);



                tvCustomerNumber.setText(json.getString("no_va"));

                String  priceAmount= json.getString("amount_ppob");
                String serviceFeeAmount= json.getString("fee_ppob");
                String totalAmount= json.getString("total_amount");
                double priceAmountDouble = Double.parseDouble(priceAmount);
                double serviceFeeDouble = Double.parseDouble(serviceFeeAmount);
                double totalPriceDouble = Double.parseDouble(totalAmount);

                String priceFormatted = KpUtils.getFormatedAmount(priceAmountDouble);
                String serviceFeeFormatted = KpUtils.getFormatedAmount(serviceFeeDouble);
                String totalPriceFormatted = KpUtils.getFormatedAmount(totalPriceDouble);

                price.setText(koltipayManager.getKpCurrency()  +" "+ priceFormatted);
                serviceFee.setText(koltipayManager.getKpCurrency()  +" "+ serviceFeeFormatted);
                totalPrice.setText(koltipayManager.getKpCurrency()  +" "+ totalPriceFormatted);

                tvMyntAccount.setText(json.getString("account_number_destination"));
                tvMyntName.setText(json.getString("account_name_destination"));
                tvCommitId.setText(json.getString("commit_id"));

            }

        } catch (JSONException e) {
            // A JSONException ends the current branch early. Views already filled keep their
            // values, the rest stay at layout defaults, and no message is shown to the user.
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation starts the list screen with NEW_TASK and CLEAR_TASK. This clears
                // the existing task and makes the list its only activity, instead of popping the
                // back stack.
                Intent intent = KpListTransactionPpobActivity.getStartIntent(this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
        // The superclass handler still runs for every item, including home after the new activity
        // has been started.
        return super.onOptionsItemSelected(item);
    }
}
