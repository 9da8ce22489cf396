/*
 * Maps a bank list response to Java objects: a status code, a description and a list of banks,
 * each carrying code, description, id and name as Strings.
 */
package com.quatalia.farmxtension.data.model.loan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoanListOfBank implements Serializable {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("statusCode")
	private String statusCode;

	@SerializedName("statusDescription")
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

	/**
	 * Only getters exist, so fields get values only when written directly, as Gson does, and other
	 * code can read but not change them.
	 */
	public static class DataItem implements Serializable {

		@SerializedName("bankCode")
		private String bankCode;

		@SerializedName("bankDesc")
		private String bankDesc;

		@SerializedName("bankId")
		private String bankId;

		@SerializedName("bankName")
		private String bankName;

		public String getBankCode() {
			return bankCode;
		}

		public String getBankDesc() {
			return bankDesc;
		}

		public String getBankId() {
			return bankId;
		}

		public String getBankName() {
			return bankName;
		}
	}
}
