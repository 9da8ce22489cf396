/*
 * Holds a status response listing, for each entry, an application id and its status and a contract
 * id and its status, each status with an id, a note and a description.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.util.List;

/**
 * Neither this class nor DataItem implements Serializable, unlike the sibling response classes, so
 * instances cannot go through Java serialization as they are.
 */
public class LoanListStatus {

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

		/**
		 * Ids are ints here but Strings in LoanApplicationHistory.DataItem, so matching needs
		 * conversion: Integer.toString(12) gives "12".
		 */
		private int loanApplicationId;
		private int loanApplicationStatusId;
		private String loanApplicationStatusNote;
		private String loanApplicationStatusDesc;

		private int loanContractId;
		private int loanContractStatusId;
		private String loanContractStatusNote;
		private String loanContractStatusDesc;

		public int getLoanApplicationId() {
			return loanApplicationId;
		}

		public int getLoanApplicationStatusId() {
			return loanApplicationStatusId;
		}

		public String getLoanApplicationStatusNote() {
			return loanApplicationStatusNote;
		}

		public String getLoanApplicationStatusDesc() {
			return loanApplicationStatusDesc;
		}

		public int getLoanContractId() {
			return loanContractId;
		}

		public int getLoanContractStatusId() {
			return loanContractStatusId;
		}

		public String getLoanContractStatusNote() {
			return loanContractStatusNote;
		}

		public String getLoanContractStatusDesc() {
			return loanContractStatusDesc;
		}
	}
}
