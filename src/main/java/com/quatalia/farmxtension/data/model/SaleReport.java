/*
 * Plain immutable holder for one row of a sales-report query, built only through parseCursor.
 * parseCursor looks up each column by name with lenient helpers, so the query may leave columns
 * out. The sale_detail and product column names come from SaleDetail's constants, but the date
 * column is the literal tanggal, so the query must expose that name.
 */
package com.quatalia.farmxtension.data.model;

import android.database.Cursor;

/**
 * One sold line for the sales report: the day of the sale (column tanggal), the sale_detail columns
 * and the product's name and description.
 */
public class SaleReport {

    private final String date;
    private final String kodeTransaksi;
    private final String productUid;
    private final String productName;
    private final String description;
    private final int jumlah;
    private final double harga;
    private final double potongan;
    private final double total;

    public SaleReport(String date, String kodeTransaksi, String productUid, String productName, String description,
                      int jumlah, double harga, double potongan, double total) {
        this.date = date;
        this.kodeTransaksi = kodeTransaksi;
        this.productUid = productUid;
        this.productName = productName;
        this.description = description;
        this.jumlah = jumlah;
        this.harga = harga;
        this.potongan = potongan;
        this.total = total;
    }

    /** Columns that are missing or NULL give null or 0. */
    public static SaleReport parseCursor(Cursor cursor) {
        // jumlah is read as a double and cast, which truncates: a stored 3.7 gives 3, and a
        // missing column gives 0.
        return new SaleReport(
                string(cursor, "tanggal"),
                string(cursor, SaleDetail.COL_KODE_TRANSAKSI),
                string(cursor, SaleDetail.COL_PRODUCT_UID),
                string(cursor, SaleDetail.COL_PRODUCT_NAME),
                string(cursor, SaleDetail.COL_DESCRIPTION),
                (int) number(cursor, SaleDetail.COL_JUMLAH),
                number(cursor, SaleDetail.COL_HARGA),
                number(cursor, SaleDetail.COL_POTONGAN),
                number(cursor, SaleDetail.COL_TOTAL));
    }

    /**
     * getColumnIndex returns -1 for an absent column, so the index < 0 test replaces
     * getColumnIndexOrThrow and yields null instead of an exception.
     */
    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Every numeric column goes through getDouble, integers included, and the caller casts where
     * needed; absent or NULL gives 0, so a zero price and a missing one look the same.
     */
    private static double number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getDouble(index);
    }

    public String getDate() {
        return date;
    }

    public String getKodeTransaksi() {
        return kodeTransaksi;
    }

    public String getProductUid() {
        return productUid;
    }

    public String getProductName() {
        return productName;
    }

    public String getDescription() {
        return description;
    }

    public int getJumlah() {
        return jumlah;
    }

    public double getHarga() {
        return harga;
    }

    public double getPotongan() {
        return potongan;
    }

    public double getTotal() {
        return total;
    }
}
