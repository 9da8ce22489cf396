/*
 * Holds one transport option read by Gson, with the price and type ID as ints and the type name as
 * a String.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class TransportItem{
	/**
	 * A missing key leaves this at 0, which cannot be told apart from a real zero price, and a
	 * fractional JSON number fails parsing for this int field.
	 */
	@SerializedName("TransportPrice")
	private int transportPrice;

	@SerializedName("TransportTypeID")
	private int transportTypeID;

	@SerializedName("TransportTypeName")
	private String transportTypeName;

	public int getTransportPrice(){
		return transportPrice;
	}

	public int getTransportTypeID(){
		return transportTypeID;
	}

	public String getTransportTypeName(){
		return transportTypeName;
	}

	public void setTransportPrice(int transportPrice) {
		this.transportPrice = transportPrice;
	}

	public void setTransportTypeID(int transportTypeID) {
		this.transportTypeID = transportTypeID;
	}

	public void setTransportTypeName(String transportTypeName) {
		this.transportTypeName = transportTypeName;
	}
}
