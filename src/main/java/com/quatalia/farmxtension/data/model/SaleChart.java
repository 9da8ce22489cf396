package com.quatalia.farmxtension.data.model;

import android.database.Cursor;

/**
 * One point of a sales, money or task chart: the period (column tanggal, e.g. 1231 for 31 December
 * or 12 for December), the number of transactions and their summed amount.
 */
public class SaleChart {

    public static final String COL_PERIOD = "tanggal";
    public static final String COL_TRANSACTIONS = "transaksi";
    public static final String COL_SALES = "sales";

    private final int period;
    private final int transactions;
    private final double sales;

    public SaleChart(int period, int transactions, double sales) {
        this.period = period;
        this.transactions = transactions;
        this.sales = sales;
    }

    public static SaleChart parseCursor(Cursor cursor) {
        return new SaleChart(
                cursor.getInt(cursor.getColumnIndexOrThrow(COL_PERIOD)),
                cursor.getInt(cursor.getColumnIndexOrThrow(COL_TRANSACTIONS)),
                cursor.getDouble(cursor.getColumnIndexOrThrow(COL_SALES)));
    }

    public int getPeriod() {
        return period;
    }

    public int getTransactions() {
        return transactions;
    }

    public double getSales() {
        return sales;
    }
}
