/*
 * Carries the fields for updating a loan application: its id, the id of whoever modified it, and a
 * list of documents, each set and read through plain accessors.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.util.List;

public class LoanUpdate{

	/**
	 * Elements are LoanApplicationHistory.DocumentsItem, not the DocumentsItem nested below; the
	 * two types cannot be swapped without changing this field and its accessors.
	 */
	private List<LoanApplicationHistory.DocumentsItem> documents;

	/**
	 * Held as a string here, whereas ProductDetailItem in LoanPackage stores loanApplicationId as
	 * an int.
	 */
	private String loanApplicationId;

	/**
	 * Defaults to 0 when setModifiedBy is never called.
	 */
	private int modifiedBy;

	public List<LoanApplicationHistory.DocumentsItem> getDocuments(){
		return documents;
	}

	public String getLoanApplicationId(){
		return loanApplicationId;
	}

	public int getModifiedBy(){
		return modifiedBy;
	}

	public void setDocuments(List<LoanApplicationHistory.DocumentsItem> documents){
		this.documents = documents;
	}

	public void setLoanApplicationId(String loanApplicationId){
		this.loanApplicationId = loanApplicationId;
	}

	public void setModifiedBy(int modifiedBy){
		this.modifiedBy=modifiedBy;
	}

	/**
	 * Unlike the LoanPackage classes, neither this class nor LoanUpdate implements Serializable.
	 */
	public static class DocumentsItem{

		private String documentInfo;

		private int documentType;

		private String documentUrl;

		private int loanDocumentObjectType;

		public String getDocumentInfo(){
			return documentInfo;
		}

		public int getDocumentType(){
			return documentType;
		}

		public String getDocumentUrl(){
			return documentUrl;
		}

		public int getLoanDocumentObjectType(){
			return loanDocumentObjectType;
		}

		public void setDocumentInfo(String documentInfo){
			this.documentInfo = documentInfo;
		}

		public void setDocumentType(int documentType){
			this.documentType = documentType;
		}

		public void setDocumentUrl(String documentUrl){
			this.documentUrl = documentUrl;
		}

		public void setLoanDocumentObjectType(int loanDocumentObjectType){
			this.loanDocumentObjectType = loanDocumentObjectType;
		}
	}
}
