/*
 * Holds one transaction type read by Gson from JSON keys such as "TransTypeID", with every value
 * kept as a String; a missing key leaves its field null.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class TransTypeItem{
	/**
	 * The quota flag is a string rather than a boolean, so callers must compare its text instead
	 * of testing it directly.
	 */
	@SerializedName("IsCheckQuota")
	private String isCheckQuota;

	@SerializedName("SupplyType")
	private String supplyType;

	@SerializedName("TransTypeID")
	private String transTypeID;

	@SerializedName("TransTypeName")
	private String transTypeName;

	public String getIsCheckQuota(){
		return isCheckQuota;
	}

	public String getSupplyType(){
		return supplyType;
	}

	public String getTransTypeID(){
		return transTypeID;
	}

	public String getTransTypeName(){
		return transTypeName;
	}

	public void setIsCheckQuota(String isCheckQuota) {
		this.isCheckQuota = isCheckQuota;
	}

	public void setSupplyType(String supplyType) {
		this.supplyType = supplyType;
	}

	public void setTransTypeID(String transTypeID) {
		this.transTypeID = transTypeID;
	}

	public void setTransTypeName(String transTypeName) {
		this.transTypeName = transTypeName;
	}
}
