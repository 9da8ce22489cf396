/*
 * One element of the FirstBuyer array in CtUser's results, pairing a name with a partner ID. Both
 * are kept as strings, which Gson leaves null when absent.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class FirstBuyerItem{
	@SerializedName("FirstBuyerName")
	private String firstBuyerName;

	@SerializedName("FirstBuyerPartnerID")
	private String firstBuyerPartnerID;

	public String getFirstBuyerName(){
		return firstBuyerName;
	}

	public String getFirstBuyerPartnerID(){
		return firstBuyerPartnerID;
	}

	public void setFirstBuyerName(String firstBuyerName){
		this.firstBuyerName = firstBuyerName;
	}

	public void setFirstBuyerPartnerID(String firstBuyerPartnerID){
		this.firstBuyerPartnerID = firstBuyerPartnerID;
	}
}
