package com.quatalia.farmxtension.data.model;

import java.util.List;

/**
 * A sale of the retail cart together with its payment method, its supplier and its lines, as the
 * buying cart shows them.
 */
public class CartDetailBuy {

    private final Sale sale;
    private final PaymentMethod paymentMethod;
    private final Supplier supplier;
    private final List<SaleDetail> saleDetails;

    public CartDetailBuy(Sale sale, PaymentMethod paymentMethod, Supplier supplier, List<SaleDetail> saleDetails) {
        this.sale = sale;
        this.paymentMethod = paymentMethod;
        this.supplier = supplier;
        this.saleDetails = saleDetails;
    }

    public Sale getSale() {
        return sale;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public List<SaleDetail> getSaleDetails() {
        return saleDetails;
    }
}
