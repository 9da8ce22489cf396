/*
 * One element of the BeanType array inside CtUser's results, with its three keys mapped by Gson
 * onto String fields.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class BeanTypeItem{
	@SerializedName("BeanTypeID")
	private String beanTypeID;

	@SerializedName("BeanTypeName")
	private String beanTypeName;

	/**
	 * Kept as a string with no conversion to boolean, so callers compare the text themselves.
	 */
	@SerializedName("IsPriceEditable")
	private String isPriceEditable;

	public String getBeanTypeID(){
		return beanTypeID;
	}

	public String getBeanTypeName(){
		return beanTypeName;
	}

	public String getIsPriceEditable(){
		return isPriceEditable;
	}

	public void setBeanTypeID(String beanTypeID){
		this.beanTypeID = beanTypeID;
	}

	public void setBeanTypeName(String beanTypeName){
		this.beanTypeName = beanTypeName;
	}

	public void setIsPriceEditable(String isPriceEditable){
		this.isPriceEditable = isPriceEditable;
	}
}
