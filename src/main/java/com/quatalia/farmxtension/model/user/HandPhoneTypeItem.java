/*
 * One element of the HandPhoneType array in CtUser's results. Gson fills both String fields from
 * their keys, leaving null for any key the element lacks.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class HandPhoneTypeItem{
	@SerializedName("HandPhoneType")
	private String handPhoneType;

	@SerializedName("HandPhoneTypeName")
	private String handPhoneTypeName;


	public String getHandPhoneType(){
		return handPhoneType;
	}

	public String getHandPhoneTypeName(){
		return handPhoneTypeName;
	}

	public void setHandPhoneType(String handPhoneType){
		this.handPhoneType = handPhoneType;
	}

	public void setHandPhoneTypeName(String handPhoneTypeName){
		this.handPhoneTypeName = handPhoneTypeName;
	}
}
