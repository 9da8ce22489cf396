/*
 * Holds one base URL string, as a non-static instance field.
 */
package com.quatalia.farmxtension.ui.loan.UtilLoan;

public class ConstantData {
    public String BASE_S3_LOAN = "https://files.example/produk/";
}
