/*
 * Plain holder of one billing-month row: period, due date, bill total and penalty, all kept as
 * strings exactly as received or passed in.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One billing month of a PLN postpaid bill, built by the screens from the inquiry detail.
 */
public class KpDetailModelPLNPostpaid {

    /**
     * Lets Gson build an instance from JSON using the members named below.
     */
    public KpDetailModelPLNPostpaid() {
    }

    /**
     * Values are stored as given, with no parsing or checks; amounts stay strings, so any sum or
     * formatting is up to the caller.
     */
    public KpDetailModelPLNPostpaid(String bill_period, String due_date, String total_electricity_bill, String penalty_fee) {
        this.bill_period = bill_period;
        this.due_date = due_date;
        this.total_electricity_bill = total_electricity_bill;
        this.penalty_fee = penalty_fee;
    }

    @SerializedName("bill_period")
    @Expose
    private String bill_period;

    @SerializedName("due_date")
    @Expose
    private String due_date;

    @SerializedName("total_electricity_bill")
    @Expose
    private String total_electricity_bill;

    @SerializedName("penalty_fee")
    @Expose
    private String penalty_fee;

    public String getBill_period() {
        return bill_period;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getTotal_electricity_bill() {
        return total_electricity_bill;
    }

    public String getPenalty_fee() {
        return penalty_fee;
    }
}
