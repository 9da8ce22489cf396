package com.quatalia.farmxtension.data.model.loan;

import java.util.List;

/**
 * The status history of one loan as the loan service returns it, read through Gson: a list of
 * entries in time order, each with its date, status (new, unverified, verified, Revised, approved,
 * rejected, contract, disburse, repayment, closed or Draft) and an optional note.
 */
public class LoanStatus {

	private List<DataItem> data;
	private String statusCode;
	private String statusDescription;

	public List<DataItem> getData() {
		return data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public static class DataItem {

		private String date;
		private String status;
		private String note;

		public String getDate() {
			return date;
		}

		public String getStatus() {
			return status;
		}

		public String getNote() {
			return note;
		}
	}
}
