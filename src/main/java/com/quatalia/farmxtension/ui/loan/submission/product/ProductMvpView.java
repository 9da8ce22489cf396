/*
 * Receives the product list's full item list whenever a row's check state or quantity changes.
 */
package com.quatalia.farmxtension.ui.loan.submission.product;

import com.quatalia.farmxtension.data.model.loan.LoanPackage;

import java.util.ArrayList;

public interface ProductMvpView {
    void onOnCheckProduct(ArrayList<LoanPackage.ProductDetailItem> list);

    void onUnCheckProduct(ArrayList<LoanPackage.ProductDetailItem> list);
}
