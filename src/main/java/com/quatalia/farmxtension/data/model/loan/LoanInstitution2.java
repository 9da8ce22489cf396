/*
 * Carries five Strings set together by the one constructor and changeable one at a time through
 * setters; unlike its sibling models it does not implement Serializable.
 */
package com.quatalia.farmxtension.data.model.loan;

public class LoanInstitution2 {
	private String providerName;
	private String packageName;
	private String margin;
	private String maxLoan;
	private String type;

	/**
	 * Parameter order is providerName, packageName, margin, maxLoan, type; all are Strings, so two
	 * swapped arguments still compile. There is no no-argument constructor.
	 */
	public LoanInstitution2(String providerName, String packageName, String margin, String maxLoan, String type) {
		this.providerName = providerName;
		this.packageName = packageName;
		this.margin = margin;
		this.maxLoan = maxLoan;
		this.type = type;
	}

	public String getMargin() {
		return margin;
	}

	public String getMaxLoan() {
		return maxLoan;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getProviderName() {
		return providerName;
	}

	public String getType() {
		return type;
	}

	public void setMargin(String margin) {
		this.margin = margin;
	}

	public void setMaxLoan(String maxLoan) {
		this.maxLoan = maxLoan;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public void setType(String type) {
		this.type = type;
	}
}
