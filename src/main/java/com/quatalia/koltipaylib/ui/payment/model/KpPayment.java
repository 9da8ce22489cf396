/*
 * Holds one payment record as a plain bean that Gson fills from JSON and writes back to JSON,
 * using the key name given in each SerializedName. Every field is nullable and boxed, so a key
 * absent from the JSON stays null rather than turning into 0 or an empty string, and callers must
 * check before unboxing. The class has no logic beyond getters and setters, which read and write
 * the fields directly. PaymentDetail nests a list of KpPaymentDetailItem, the one field that is
 * not a single value.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KpPayment {

    /**
     * JSON keys are capitalised while field names are not; the SerializedName value, not the field
     * name, is what must match the payload.
     */
    @Nullable
    @SerializedName("AccountEmoney")
    private String accountEmoney;
    @Nullable
    @SerializedName("AccountName")
    private String accountName;
    @Nullable
    @SerializedName("AccountNumber")
    private String accountNumber;

    @Nullable
    @SerializedName("AccountUsername")
    private String accountUsername;

    /**
     * Integer rather than int, so a missing AppTypeID stays distinct from 0; unboxing a null here
     * throws NullPointerException, and the same holds for every Integer field below.
     */
    @Nullable
    @SerializedName("AppTypeID")
    private Integer appTypeID;

    @Nullable
    @SerializedName("BankCode")
    private String bankCode;

    @Nullable
    @SerializedName("BankName")
    private String bankName;

    @Nullable
    @SerializedName("BuyingUnitName")
    private String buyingUnitName;

    @Nullable
    @SerializedName("FarmerSignature")
    private String farmerSignature;

    @Nullable
    @SerializedName("Name")
    private String name;

    @Nullable
    @SerializedName("Notes")
    private String notes;

    /**
     * Gson fills this with KpPaymentDetailItem objects built from the PaymentDetail array; an
     * absent array leaves it null, not empty.
     */
    @Nullable
    @SerializedName("PaymentDetail")
    private List<KpPaymentDetailItem> paymentDetail;

    @Nullable
    @SerializedName("PaymentMethodID")
    private Integer paymentMethodID;

    @Nullable
    @SerializedName("PaymentStatusID")
    private Integer paymentStatusID;

    @Nullable
    @SerializedName("SupplierID")
    private String supplierID;

    @Nullable
    @SerializedName("SupplierName")
    private String supplierName;

    @Nullable
    @SerializedName("SupplierType")
    private String supplierType;

    @Nullable
    @SerializedName("SupplyTransID")
    private Integer supplyTransID;

    /**
     * Whole numbers only: Gson rejects a fractional JSON value for an Integer field, so a total
     * such as 12.5 makes parsing of the whole object fail.
     */
    @Nullable
    @SerializedName("TotalPaid")
    private Integer totalPaid;

    @Nullable
    @SerializedName("TraceTypeID")
    private Integer traceTypeID;

    @Nullable
    @SerializedName("TransactionDate")
    private String transactionDate;

    @Nullable
    @SerializedName("TransactionNumber")
    private String transactionNumber;

    /**
     * Unlike the other keys, this one is lowercase uid in the JSON.
     */
    @Nullable
    @SerializedName("uid")
    private String uid;

    /**
     * The JSON key is FCMID, while the accessors are getfCMID and setfCMID; Gson reads the field
     * itself, so renaming the accessors does not change what is serialized.
     */
    @Nullable
    @SerializedName("FCMID")
    private String fCMID;

    @Nullable
    @SerializedName("PartnerName")
    private String partnerName;



    @Nullable
    public String getAccountEmoney() {
        return accountEmoney;
    }

    @Nullable
    public String getAccountName() {
        return accountName;
    }

    @Nullable
    public String getAccountNumber() {
        return accountNumber;
    }

    @Nullable
    public String getAccountUsername() {
        return accountUsername;
    }

    @Nullable
    public Integer getAppTypeID() {
        return appTypeID;
    }

    @Nullable
    public String getBankCode() {
        return bankCode;
    }

    @Nullable
    public String getBankName() {
        return bankName;
    }

    @Nullable
    public String getBuyingUnitName() {
        return buyingUnitName;
    }

    @Nullable
    public String getFarmerSignature() {
        return farmerSignature;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getNotes() {
        return notes;
    }

    @Nullable
    public String getPartnerName() {
        return partnerName;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in this object.
     */
    @Nullable
    public List<KpPaymentDetailItem> getPaymentDetail() {
        return paymentDetail;
    }

    @Nullable
    public Integer getPaymentMethodID() {
        return paymentMethodID;
    }

    @Nullable
    public Integer getPaymentStatusID() {
        return paymentStatusID;
    }

    @Nullable
    public String getSupplierID() {
        return supplierID;
    }

    @Nullable
    public String getSupplierName() {
        return supplierName;
    }

    @Nullable
    public String getSupplierType() {
        return supplierType;
    }

    @Nullable
    public Integer getSupplyTransID() {
        return supplyTransID;
    }

    @Nullable
    public Integer getTotalPaid() {
        return totalPaid;
    }

    @Nullable
    public Integer getTraceTypeID() {
        return traceTypeID;
    }

    @Nullable
    public String getTransactionDate() {
        return transactionDate;
    }

    @Nullable
    public String getTransactionNumber() {
        return transactionNumber;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getfCMID() {
        return fCMID;
    }

    public void setAccountEmoney(@Nullable String accountEmoney) {
        this.accountEmoney = accountEmoney;
    }

    public void setAccountName(@Nullable String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(@Nullable String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountUsername(@Nullable String accountUsername) {
        this.accountUsername = accountUsername;
    }

    public void setAppTypeID(@Nullable Integer appTypeID) {
        this.appTypeID = appTypeID;
    }

    public void setBankCode(@Nullable String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(@Nullable String bankName) {
        this.bankName = bankName;
    }

    public void setBuyingUnitName(@Nullable String buyingUnitName) {
        this.buyingUnitName = buyingUnitName;
    }

    public void setFarmerSignature(@Nullable String farmerSignature) {
        this.farmerSignature = farmerSignature;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setNotes(@Nullable String notes) {
        this.notes = notes;
    }

    public void setPartnerName(@Nullable String partnerName) {
        this.partnerName = partnerName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are seen
     * here.
     */
    public void setPaymentDetail(@Nullable List<KpPaymentDetailItem> paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public void setPaymentMethodID(@Nullable Integer paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setPaymentStatusID(@Nullable Integer paymentStatusID) {
        this.paymentStatusID = paymentStatusID;
    }

    public void setSupplierID(@Nullable String supplierID) {
        this.supplierID = supplierID;
    }

    public void setSupplierName(@Nullable String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierType(@Nullable String supplierType) {
        this.supplierType = supplierType;
    }

    public void setSupplyTransID(@Nullable Integer supplyTransID) {
        this.supplyTransID = supplyTransID;
    }

    public void setTotalPaid(@Nullable Integer totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTraceTypeID(@Nullable Integer traceTypeID) {
        this.traceTypeID = traceTypeID;
    }

    public void setTransactionDate(@Nullable String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(@Nullable String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setUid(@Nullable String uid) {
        this.uid = uid;
    }

    public void setfCMID(@Nullable String fCMID) {
        this.fCMID = fCMID;
    }

}
