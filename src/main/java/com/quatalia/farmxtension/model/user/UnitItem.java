/*
 * Holds one unit entry read by Gson, with the conversion value, the default flag, the ID and the
 * name all kept as Strings.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

public class UnitItem{
	/**
	 * The conversion value is text, so it must be parsed before it is used as a factor, and it is
	 * null when the key is missing.
	 */
	@SerializedName("Conversion")
	private String conversion;

	@SerializedName("IsDefault")
	private String isDefault;

	@SerializedName("UnitID")
	private String unitID;

	@SerializedName("UnitName")
	private String unitName;

	public String getConversion(){
		return conversion;
	}

	public String getIsDefault(){
		return isDefault;
	}

	public String getUnitID(){
		return unitID;
	}

	public String getUnitName(){
		return unitName;
	}

	public void setConversion(String conversion) {
		this.conversion = conversion;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public void setUnitID(String unitID) {
		this.unitID = unitID;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
