package com.quatalia.farmxtension.data.model;

import java.util.List;

/**
 * A sale of the retail cart together with its payment method, its customer and its lines, as one
 * cart screen shows them.
 */
public class CartDetail {

    private final Sale sale;
    private final PaymentMethod paymentMethod;
    private final Customer customer;
    private final List<SaleDetail> saleDetails;

    public CartDetail(Sale sale, PaymentMethod paymentMethod, Customer customer, List<SaleDetail> saleDetails) {
        this.sale = sale;
        this.paymentMethod = paymentMethod;
        this.customer = customer;
        this.saleDetails = saleDetails;
    }

    public Sale getSale() {
        return sale;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public Customer getCustomer() {
        return customer;
    }

    public List<SaleDetail> getSaleDetails() {
        return saleDetails;
    }
}
