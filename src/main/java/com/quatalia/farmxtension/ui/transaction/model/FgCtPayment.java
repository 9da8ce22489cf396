/*
 * Gson data holder for a payment record: invoice number, payer, time, prices and total. It also
 * holds a unit count that has no explicit JSON key.
 */
package com.quatalia.farmxtension.ui.transaction.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class FgCtPayment {
    @SerializedName("InvoiceNumber")
    private String invoiceNumber;
    /**
     * Integer, unlike the BigDecimal price and total below, so this key can only hold whole
     * numbers.
     */
    @SerializedName("NetPrice")
    private Integer netPrice;
    @SerializedName("PaymentBy")
    private Integer paymentBy;
    /**
     * Kept as the raw JSON string; this class does no date parsing.
     */
    @SerializedName("PaymentTime")
    private String paymentTime;
    @SerializedName("Price")
    private BigDecimal price;
    @SerializedName("TotalPayment")
    private BigDecimal totalPayment;
    private Integer totalUnit;

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Integer getNetPrice() {
        return netPrice;
    }

    public Integer getPaymentBy() {
        return paymentBy;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public Integer getTotalUnit() {
        return totalUnit;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setNetPrice(Integer netPrice) {
        this.netPrice = netPrice;
    }

    public void setPaymentBy(Integer paymentBy) {
        this.paymentBy = paymentBy;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTotalUnit(Integer totalUnit) {
        this.totalUnit = totalUnit;
    }
}
