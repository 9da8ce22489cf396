/*
 * Holds one row of a loan list: number, contract number, submission target, date and status as
 * Strings plus a boolean sync mark, with LoanStatus supplying two status values to store in
 * statusSubmission.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.io.Serializable;

public class LoanList implements Serializable {

	private String no;
	private String noContract;
	private String toSubmission;
	private String dateSubmission;
	private String statusSubmission;
	private boolean isSync;

	/**
	 * The two values differ in case, "Draft" against "new", so a String.equals check of
	 * statusSubmission must match that case exactly.
	 */
	public static class LoanStatus {
		public static String DRAFT = "Draft";
		public static String SUBMISSION = "new";
	}

	/**
	 * Leaves every String null and isSync false until setters run.
	 */
	public LoanList() {

	}

	public LoanList(String no, String noContract, String toSubmission, String dateSubmission, String statusSubmission, boolean isSync) {
		this.no = no;
		this.noContract = noContract;
		this.toSubmission = toSubmission;
		this.dateSubmission = dateSubmission;
		this.statusSubmission = statusSubmission;
		this.isSync = isSync;
	}

	public String getDateSubmission() {
		return dateSubmission;
	}

	public String getNo() {
		return no;
	}

	public String getNoContract() {
		return noContract;
	}

	public String getStatusSubmission() {
		return statusSubmission;
	}

	public String getToSubmission() {
		return toSubmission;
	}

	/**
	 * The boolean field isSync is read through isSync() and written through setSync, the usual
	 * bean naming for a boolean.
	 */
	public boolean isSync() {
		return isSync;
	}

	public void setDateSubmission(String dateSubmission) {
		this.dateSubmission = dateSubmission;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setNoContract(String noContract) {
		this.noContract = noContract;
	}

	public void setStatusSubmission(String statusSubmission) {
		this.statusSubmission = statusSubmission;
	}

	public void setSync(boolean sync) {
		isSync = sync;
	}

	public void setToSubmission(String toSubmission) {
		this.toSubmission = toSubmission;
	}

	@Override
	public String toString() {
		// Unlike the other String fields, statusSubmission is printed without quotes, so a status
		// of Draft appears as statusSubmission=Draft.
		return "LoanList{" +
			"no='" + no + '\'' +
			", noContract='" + noContract + '\'' +
			", toSubmission='" + toSubmission + '\'' +
			", dateSubmission='" + dateSubmission + '\'' +
			", statusSubmission=" + statusSubmission +
			", isSync=" + isSync +
			'}';
	}
}
