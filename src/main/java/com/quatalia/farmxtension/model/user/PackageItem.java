/*
 * One element of the Package array in CtUser's results, which ResultUserCt stores in its packagek
 * field. Gson maps all five keys onto String fields.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class PackageItem{
	/**
	 * IsBatch and IsTransaction are strings, not booleans, so callers compare their text.
	 */
	@SerializedName("IsBatch")
	private String isBatch;

	@SerializedName("IsTransaction")
	private String isTransaction;

	@SerializedName("PackageID")
	private String packageID;

	@SerializedName("PackageType")
	private String packageType;

	/**
	 * The weight stays text, so callers must parse it; a value such as "12.5" is not checked or
	 * converted here.
	 */
	@SerializedName("PackageWeight")
	private String packageWeight;

	public String getIsBatch(){
		return isBatch;
	}

	public String getIsTransaction(){
		return isTransaction;
	}

	public String getPackageID(){
		return packageID;
	}

	public String getPackageType(){
		return packageType;
	}

	public String getPackageWeight(){
		return packageWeight;
	}

	public void setIsBatch(String isBatch){
		this.isBatch = isBatch;
	}

	public void setIsTransaction(String isTransaction){
		this.isTransaction = isTransaction;
	}

	public void setPackageID(String packageID){
		this.packageID = packageID;
	}

	public void setPackageType(String packageType){
		this.packageType = packageType;
	}

	public void setPackageWeight(String packageWeight){
		this.packageWeight = packageWeight;
	}
}
