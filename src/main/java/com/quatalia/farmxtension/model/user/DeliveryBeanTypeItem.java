/*
 * One element of the DeliveryBeanType array in CtUser's results. Gson maps its two keys onto
 * String fields, which stay null when a key is missing.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class DeliveryBeanTypeItem{
	@SerializedName("DeliveryBeanTypeID")
	private String deliveryBeanTypeID;

	@SerializedName("DeliveryBeanTypeName")
	private String deliveryBeanTypeName;

	public String getDeliveryBeanTypeID(){
		return deliveryBeanTypeID;
	}

	public String getDeliveryBeanTypeName(){
		return deliveryBeanTypeName;
	}

	public void setDeliveryBeanTypeID(String deliveryBeanTypeID){
		this.deliveryBeanTypeID = deliveryBeanTypeID;
	}

	public void setDeliveryBeanTypeName(String deliveryBeanTypeName){
		this.deliveryBeanTypeName = deliveryBeanTypeName;
	}
}
