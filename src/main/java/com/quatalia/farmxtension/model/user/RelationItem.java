/*
 * Holds one relation record as Gson maps it from JSON, where each field is bound to the exact key
 * text in its annotation, so renaming a Java field leaves the mapping intact but editing a key
 * string does not. Every value except the village ID stays a String. Callers read it through the
 * getters, and the setters only overwrite single fields without any checks.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class RelationItem{
	@SerializedName("Address")
	private String address;

	@SerializedName("BeanTypeID")
	private String beanTypeID;

	/**
	 * Coordinates are kept as text exactly as they arrive, so callers must parse them before any
	 * arithmetic and must expect null when the key is absent.
	 */
	@SerializedName("Latitude")
	private String latitude;

	@SerializedName("Longitude")
	private String longitude;

	@SerializedName("Name")
	private String name;

	@SerializedName("OrgID")
	private String orgID;

	@SerializedName("OrgType")
	private String orgType;

	@SerializedName("SupplychainID")
	private String supplychainID;

	/**
	 * Declared as Object so Gson accepts any JSON type here: a number arrives as Double, an object
	 * as a map, and a missing key or JSON null leaves it null, so callers must check the type
	 * before use.
	 */
	@SerializedName("VIllageID")
	private Object vIllageID;

	public String getAddress(){
		return address;
	}

	public String getBeanTypeID(){
		return beanTypeID;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public String getName(){
		return name;
	}

	public String getOrgID(){
		return orgID;
	}

	public String getOrgType(){
		return orgType;
	}

	public String getSupplychainID(){
		return supplychainID;
	}

	public Object getVIllageID(){
		return vIllageID;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBeanTypeID(String beanTypeID) {
		this.beanTypeID = beanTypeID;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public void setSupplychainID(String supplychainID) {
		this.supplychainID = supplychainID;
	}

	public void setVIllageID(Object vIllageID) {
		this.vIllageID = vIllageID;
	}
}
