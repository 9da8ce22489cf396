/*
 * Holds one payment detail record as Gson reads it from a JSON object: each field is filled from
 * the key named in its @SerializedName, and the getters and setters only read and replace those
 * fields. Every value is kept as the raw JSON string, amounts and IDs included, except
 * PaymentInstruction, which becomes a list of KpPaymentInstructionItem. No field is parsed,
 * checked or derived from another here, so a key missing from the JSON leaves its field null,
 * whether or not the field carries @Nullable.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KpPaymentDetailItem {
    @SerializedName("TotalServiceCharge")
    @Nullable
    private String totalServiceCharge;

    @SerializedName("ServiceCharge")
    private String serviceCharge;

    @SerializedName("ServiceChargeType")
    @Nullable
    private String serviceChargeType;

    /**
     * Kept as text like the other amounts; no sum of TotalPaid and the service charge is computed
     * here, so this holds whatever the JSON sent.
     */
    @SerializedName("TotalPaidWithServiceCharge")
    @Nullable
    private String totalPaidWithServiceCharge;
    @SerializedName("ReceiptID")
    private String receiptID;
    @SerializedName("TransactionCode")
    private String transactionCode;
    @SerializedName("CompanyCode")
    private String companyCode;
    @SerializedName("PaymentMethod")
    @Nullable
    private String paymentMethod;
    @SerializedName("DestinationAccountID")
    @Nullable
    private String destinationAccountID;
    @SerializedName("DestinationAccountName")
    @Nullable
    private String destinationAccountName;
    @SerializedName("VirtualAccount")
    @Nullable
    private String virtualAccount;
    @SerializedName("PaymentDate")
    @Nullable
    private String paymentDate;
    /**
     * Gson builds this list from a JSON array, one KpPaymentInstructionItem per element; an absent
     * key gives null rather than an empty list, while an empty array gives an empty list.
     */
    @SerializedName("PaymentInstruction")
    @Nullable
    private List<KpPaymentInstructionItem> paymentInstruction;
    /**
     * The only key here in lower case; Gson will not match Uid or UID to it.
     */
    @SerializedName("uid")
    @Nullable
    private String uid;
    /**
     * The amount arrives as a string and stays one; callers that need a number must parse it
     * themselves and handle null or non-numeric text.
     */
    @SerializedName("TotalPaid")
    private String totalPaid;
    @SerializedName("TransactionType")
    @Nullable
    private String transactionType;
    @SerializedName("TraceTypeID")
    @Nullable
    private String traceTypeID;
    @SerializedName("AppTypeID")
    @Nullable
    private String appTypeID;

    @SerializedName("PaymentUsername")
    @Nullable
    private String paymentUsername;
    @SerializedName("PaymentDetailID")
    @Nullable
    private String paymentDetailID;
    @SerializedName("PaymentMethodID")
    @Nullable
    private String paymentMethodID;
    @SerializedName("PaymentStatusID")
    private String paymentStatusID;

    /**
     * Getters return the field unchanged, so any field Gson did not fill comes back null.
     */
    public String getAppTypeID() {
        return appTypeID;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDestinationAccountID() {
        return destinationAccountID;
    }

    public String getDestinationAccountName() {
        return destinationAccountName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentDetailID() {
        return paymentDetailID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null when the JSON had no PaymentInstruction.
     */
    public List<KpPaymentInstructionItem> getPaymentInstruction() {
        return paymentInstruction;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodID() {
        return paymentMethodID;
    }

    public String getPaymentStatusID() {
        return paymentStatusID;
    }

    public String getPaymentUsername() {
        return paymentUsername;
    }

    public String getReceiptID() {
        return receiptID;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getServiceChargeType() {
        return serviceChargeType;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getTotalPaidWithServiceCharge() {
        return totalPaidWithServiceCharge;
    }

    public String getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public String getTraceTypeID() {
        return traceTypeID;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUid() {
        return uid;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    /**
     * Setters overwrite one field each and do no checking; Gson does not need them, since it
     * writes the fields directly.
     */
    public void setAppTypeID(String appTypeID) {
        this.appTypeID = appTypeID;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setDestinationAccountID(String destinationAccountID) {
        this.destinationAccountID = destinationAccountID;
    }

    public void setDestinationAccountName(String destinationAccountName) {
        this.destinationAccountName = destinationAccountName;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentDetailID(String paymentDetailID) {
        this.paymentDetailID = paymentDetailID;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list are visible through
     * getPaymentInstruction; passing null clears it.
     */
    public void setPaymentInstruction(List<KpPaymentInstructionItem> paymentInstruction) {
        this.paymentInstruction = paymentInstruction;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodID(String paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setPaymentStatusID(String paymentStatusID) {
        this.paymentStatusID = paymentStatusID;
    }

    public void setPaymentUsername(String paymentUsername) {
        this.paymentUsername = paymentUsername;
    }

    public void setReceiptID(String receiptID) {
        this.receiptID = receiptID;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setServiceChargeType(String serviceChargeType) {
        this.serviceChargeType = serviceChargeType;
    }

    public void setTotalPaid(String totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTotalPaidWithServiceCharge(String totalPaidWithServiceCharge) {
        this.totalPaidWithServiceCharge = totalPaidWithServiceCharge;
    }

    public void setTotalServiceCharge(String totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }

    public void setTraceTypeID(String traceTypeID) {
        this.traceTypeID = traceTypeID;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }
}
