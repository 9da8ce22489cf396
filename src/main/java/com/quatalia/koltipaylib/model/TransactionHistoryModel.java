/*
 * Gson maps the history reply onto the code, status and message fields and a Data wrapper holding
 * the list of Transaction mutations in the order received. Each Transaction carries its id, time,
 * name and the other party's account name as text, and its credit and debit amounts as primitive
 * longs. The list is null when data or transactions is absent.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of checkHistoryTrx (member and merchant): the wallet mutations, newest first.
 */
public class TransactionHistoryModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("response_code")
    @Expose
    private String responseCode;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("transactions")
        @Expose
        private List<Transaction> transactions;

        public List<Transaction> getTransactions() {
            return transactions;
        }

        public static class Transaction {

            @SerializedName("transaction_id")
            @Expose
            private String transaction_id;

            /**
             * Time text as sent, with no parsing or time-zone handling here.
             */
            @SerializedName("transaction_time")
            @Expose
            private String transaction_time;

            @SerializedName("transaction_name")
            @Expose
            private String transaction_name;

            @SerializedName("related_account_name")
            @Expose
            private String related_account_name;

            /**
             * A long, so a missing or null key reads as 0 and cannot be told apart from a real
             * zero. Callers wanting a signed amount can take credit minus debit: credit 0 and
             * debit 25000 gives -25000.
             */
            @SerializedName("credit")
            @Expose
            private long credit;

            @SerializedName("debit")
            @Expose
            private long debit;

            public String getTransaction_id() {
                return transaction_id;
            }

            public String getTransaction_time() {
                return transaction_time;
            }

            public String getTransaction_name() {
                return transaction_name;
            }

            public String getRelated_account_name() {
                return related_account_name;
            }

            public long getCredit() {
                return credit;
            }

            public long getDebit() {
                return debit;
            }
        }
    }
}
