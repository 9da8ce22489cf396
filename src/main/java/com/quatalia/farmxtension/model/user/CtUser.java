/*
 * Holds a reply with a message, a success flag and a results object, which Gson maps onto the
 * inner ResultUserCt. ResultUserCt gathers scalar settings, mostly strings plus two ints. It also
 * holds typed lists of this package's item classes, such as BeanTypeItem, FirstBuyerItem and
 * PackageItem, alongside several untyped lists. Callers check isSuccess, then read getResults and
 * pick out the list they need; nothing here validates or converts values.
 */
package com.quatalia.farmxtension.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtUser{

	@SerializedName("message")
	private String message;

	@SerializedName("results")
	private ResultUserCt resultUserCt;

	/**
	 * A missing success key reads as false, so an incomplete reply looks like a failure.
	 */
	@SerializedName("success")
	private boolean success;

	public String getMessage(){
		return message;
	}

	public ResultUserCt getResults(){
		return resultUserCt;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResults(ResultUserCt resultUserCt){
		this.resultUserCt = resultUserCt;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	/**
	 * Non-static inner class, so code outside CtUser must write ctUser.new ResultUserCt() to build
	 * one by hand.
	 */
	public class ResultUserCt{
		@SerializedName("AllowMixGrade")
		private String allowMixGrade;

		@SerializedName("AllowNewFarmer")
		private String allowNewFarmer;

		/**
		 * Gson builds one BeanTypeItem per array element, taking the type from this declaration.
		 * An absent key leaves null; an empty array gives an empty list.
		 */
		@SerializedName("BeanType")
		private List<BeanTypeItem> beanType;

		@SerializedName("DefaultLanguage")
		private String defaultLanguage;

		@SerializedName("DeliveryBeanType")
		private List<DeliveryBeanTypeItem> deliveryBeanType;

		/**
		 * Declared as List<Object>, so Gson builds elements with no target class: a JSON object
		 * becomes a map of its keys, and a number becomes a Double, so 3 arrives as 3.0. Callers
		 * must cast each element. The same applies to FarmerGroup, OfficerType, Quality, SlotTime,
		 * SubDistrict, TransLabel and Village.
		 */
		@SerializedName("District")
		private List<Object> district;

		@SerializedName("FarmerGroup")
		private List<Object> farmerGroup;

		@SerializedName("FirstBuyer")
		private List<FirstBuyerItem> firstBuyer;

		@SerializedName("HandPhoneType")
		private List<HandPhoneTypeItem> handPhoneType;

		@SerializedName("IMS")
		private String iMS;

		@SerializedName("IsCheckSampleDate")
		private String isCheckSampleDate;

		@SerializedName("KodeArea")
		private String kodeArea;

		/**
		 * These three keys are lower-case, unlike most in this class, and Gson matches keys
		 * case-sensitively, so the strings must match the reply exactly.
		 */
		@SerializedName("lastbatch")
		private String lastbatch;

		@SerializedName("lastfakturnumber")
		private String lastfakturnumber;

		/**
		 * Stored as an int, so an absent lasttrans reads as 0 and cannot be told apart from a real
		 * 0. The same holds for WHTRate.
		 */
		@SerializedName("lasttrans")
		private int lasttrans;

		@SerializedName("NPWP")
		private String nPWP;

		@SerializedName("OfficerType")
		private List<Object> officerType;

		@SerializedName("OrgID")
		private String orgID;

		@SerializedName("OrgName")
		private String orgName;

		@SerializedName("OrgType")
		private String orgType;

		/**
		 * The JSON key Package is stored in the field packagek and reached through getPackage and
		 * setPackage. The accessor names follow the key, not the field.
		 */
		@SerializedName("Package")
		private List<PackageItem> packagek;

		@SerializedName("PartnerID")
		private String partnerID;

		@SerializedName("Quality")
		private List<Object> quality;

		/**
		 * Unlike the untyped lists, QualityStatus elements are read as String values.
		 */
		@SerializedName("QualityStatus")
		private List<String> qualityStatus;

		@SerializedName("Relation")
		private List<RelationItem> relation;

		@SerializedName("SecurityCode")
		private String securityCode;

		@SerializedName("SlotTime")
		private List<Object> slotTime;

		@SerializedName("SubDistrict")
		private List<Object> subDistrict;

		@SerializedName("SupplychainID")
		private String supplychainID;

		@SerializedName("TransLabel")
		private List<Object> transLabel;

		@SerializedName("TransType")
		private List<TransTypeItem> transType;

		@SerializedName("Transport")
		private List<TransportItem> transport;

		@SerializedName("Unit")
		private List<UnitItem> unit;

		@SerializedName("UseFermentation")
		private String useFermentation;

		@SerializedName("UsePartnerID")
		private String usePartnerID;

		@SerializedName("UserID")
		private String userID;

		@SerializedName("UserRealName")
		private String userRealName;

		@SerializedName("Village")
		private List<Object> village;

		/**
		 * A fractional value such as 2.5 cannot be read into this int, so Gson fails the whole
		 * parse rather than rounding.
		 */
		@SerializedName("WHTRate")
		private int wHTRate;

		/**
		 * Getters hand back stored values and list references directly, so changing a returned
		 * list changes this object.
		 */
		public String getAllowMixGrade(){
			return allowMixGrade;
		}

		public String getAllowNewFarmer(){
			return allowNewFarmer;
		}

		public List<BeanTypeItem> getBeanType(){
			return beanType;
		}

		public String getDefaultLanguage(){
			return defaultLanguage;
		}

		public List<DeliveryBeanTypeItem> getDeliveryBeanType(){
			return deliveryBeanType;
		}

		public List<Object> getDistrict(){
			return district;
		}

		public List<Object> getFarmerGroup(){
			return farmerGroup;
		}

		public List<FirstBuyerItem> getFirstBuyer(){
			return firstBuyer;
		}

		public List<HandPhoneTypeItem> getHandPhoneType(){
			return handPhoneType;
		}

		public String getIMS(){
			return iMS;
		}

		public String getIsCheckSampleDate(){
			return isCheckSampleDate;
		}

		public String getKodeArea(){
			return kodeArea;
		}

		public String getLastbatch(){
			return lastbatch;
		}

		public String getLastfakturnumber(){
			return lastfakturnumber;
		}

		public int getLasttrans(){
			return lasttrans;
		}

		public String getNPWP(){
			return nPWP;
		}

		public List<Object> getOfficerType(){
			return officerType;
		}

		public String getOrgID(){
			return orgID;
		}

		public String getOrgName(){
			return orgName;
		}

		public String getOrgType(){
			return orgType;
		}

		public List<PackageItem> getPackage(){
			return packagek;
		}

		public String getPartnerID(){
			return partnerID;
		}

		public List<Object> getQuality(){
			return quality;
		}

		public List<String> getQualityStatus(){
			return qualityStatus;
		}

		public List<RelationItem> getRelation(){
			return relation;
		}

		public String getSecurityCode(){
			return securityCode;
		}

		public List<Object> getSlotTime(){
			return slotTime;
		}

		public List<Object> getSubDistrict(){
			return subDistrict;
		}

		public String getSupplychainID(){
			return supplychainID;
		}

		public List<Object> getTransLabel(){
			return transLabel;
		}

		public List<TransTypeItem> getTransType(){
			return transType;
		}

		public List<TransportItem> getTransport(){
			return transport;
		}

		public List<UnitItem> getUnit(){
			return unit;
		}

		public String getUseFermentation(){
			return useFermentation;
		}

		public String getUsePartnerID(){
			return usePartnerID;
		}

		public String getUserID(){
			return userID;
		}

		public String getUserRealName(){
			return userRealName;
		}

		public List<Object> getVillage(){
			return village;
		}

		public int getWHTRate(){
			return wHTRate;
		}

		/**
		 * Setters store arguments without checks or copies. A null list replaces a parsed one, and
		 * later edits to a passed list show up here.
		 */
		public void setAllowMixGrade(String allowMixGrade){
			this.allowMixGrade = allowMixGrade;
		}

		public void setAllowNewFarmer(String allowNewFarmer){
			this.allowNewFarmer = allowNewFarmer;
		}

		public void setBeanType(List<BeanTypeItem> beanType){
			this.beanType = beanType;
		}

		public void setDefaultLanguage(String defaultLanguage){
			this.defaultLanguage = defaultLanguage;
		}

		public void setDeliveryBeanType(List<DeliveryBeanTypeItem> deliveryBeanType){
			this.deliveryBeanType = deliveryBeanType;
		}

		public void setDistrict(List<Object> district){
			this.district = district;
		}

		public void setFarmerGroup(List<Object> farmerGroup){
			this.farmerGroup = farmerGroup;
		}

		public void setFirstBuyer(List<FirstBuyerItem> firstBuyer){
			this.firstBuyer = firstBuyer;
		}

		public void setHandPhoneType(List<HandPhoneTypeItem> handPhoneType){
			this.handPhoneType = handPhoneType;
		}

		public void setIMS(String iMS){
			this.iMS = iMS;
		}

		public void setIsCheckSampleDate(String isCheckSampleDate){
			this.isCheckSampleDate = isCheckSampleDate;
		}

		public void setKodeArea(String kodeArea){
			this.kodeArea = kodeArea;
		}

		public void setLastbatch(String lastbatch){
			this.lastbatch = lastbatch;
		}

		public void setLastfakturnumber(String lastfakturnumber){
			this.lastfakturnumber = lastfakturnumber;
		}

		public void setLasttrans(int lasttrans){
			this.lasttrans = lasttrans;
		}

		public void setNPWP(String nPWP){
			this.nPWP = nPWP;
		}

		public void setOfficerType(List<Object> officerType){
			this.officerType = officerType;
		}

		public void setOrgID(String orgID){
			this.orgID = orgID;
		}

		public void setOrgName(String orgName){
			this.orgName = orgName;
		}

		public void setOrgType(String orgType){
			this.orgType = orgType;
		}

		public void setPackage(List<PackageItem> packagek){
			this.packagek = packagek;
		}

		public void setPartnerID(String partnerID){
			this.partnerID = partnerID;
		}

		public void setQuality(List<Object> quality){
			this.quality = quality;
		}

		public void setQualityStatus(List<String> qualityStatus){
			this.qualityStatus = qualityStatus;
		}

		public void setRelation(List<RelationItem> relation){
			this.relation = relation;
		}

		public void setSecurityCode(String securityCode){
			this.securityCode = securityCode;
		}

		public void setSlotTime(List<Object> slotTime){
			this.slotTime = slotTime;
		}

		public void setSubDistrict(List<Object> subDistrict){
			this.subDistrict = subDistrict;
		}

		public void setSupplychainID(String supplychainID){
			this.supplychainID = supplychainID;
		}

		public void setTransLabel(List<Object> transLabel){
			this.transLabel = transLabel;
		}

		public void setTransType(List<TransTypeItem> transType){
			this.transType = transType;
		}

		public void setTransport(List<TransportItem> transport){
			this.transport = transport;
		}

		public void setUnit(List<UnitItem> unit){
			this.unit = unit;
		}

		public void setUseFermentation(String useFermentation){
			this.useFermentation = useFermentation;
		}

		public void setUsePartnerID(String usePartnerID){
			this.usePartnerID = usePartnerID;
		}

		public void setUserID(String userID){
			this.userID = userID;
		}

		public void setUserRealName(String userRealName){
			this.userRealName = userRealName;
		}

		public void setVillage(List<Object> village){
			this.village = village;
		}

		public void setWHTRate(int wHTRate){
			this.wHTRate = wHTRate;
		}
	}
}
