/*
 * Holds a loan package listing as plain mutable objects: a status code and description alongside a
 * list of packages. Each package carries its lender, kiosk, money totals and a list of product
 * lines. The outer class owns the DataItem list, each DataItem owns one KiosDetail and a list of
 * ProductDetailItem, and every class in the tree implements Serializable, so the whole tree can be
 * serialized in one piece. No method computes or validates anything: getters and setters pass
 * references straight through, so callers can fill the objects in any order and read back exactly
 * what they set.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, the JVM derives one from each class's members. Adding,
 * removing or retyping a field here or in the nested classes therefore makes previously serialized
 * instances fail to deserialize.
 */
public class LoanPackage implements Serializable{

	/**
	 * Null until setData is called; getData returns this same list, not a copy, so changes made
	 * through it alter this object.
	 */
	private List<DataItem> data;

	/**
	 * statusCode and statusDescription are stored as given; nothing here interprets them or checks
	 * them against data.
	 */
	private String statusCode;

	private String statusDescription;

	public List<DataItem> getData(){
		return data;
	}

	public String getStatusCode(){
		return statusCode;
	}

	public String getStatusDescription(){
		return statusDescription;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public void setStatusCode(String statusCode){
		this.statusCode = statusCode;
	}

	public void setStatusDescription(String statusDescription){
		this.statusDescription = statusDescription;
	}

	/**
	 * Nested record of a kiosk's contact and location fields. DataItem also keeps a flat kiosk
	 * name, address, phone and coordinates, and nothing here keeps the two in step.
	 */
	public static class KiosDetail implements Serializable{

		private String address;

		private String district;

		private String email;

		/**
		 * The entity*Id fields and villageId are strings kept apart from the readable district,
		 * province, subDistrict and village names; setting one never updates the other.
		 */
		private String entityDistrictId;

		private String entityId;

		private String entityProvinceID;

		private String entitySubDistrictId;

		private String entityVillageId;

		/**
		 * Coordinates are stored as text, so numeric use needs parsing by the caller, which must
		 * handle null or non-numeric values.
		 */
		private String latitude;

		private String longitude;

		private String personName;

		private String phoneNumber;

		private String province;

		private String subDistrict;

		private String village;

		private String villageId;

		public String getAddress(){
			return address;
		}

		public String getDistrict(){
			return district;
		}

		public String getEmail(){
			return email;
		}

		public String getEntityDistrictId(){
			return entityDistrictId;
		}

		public String getEntityId(){
			return entityId;
		}

		public String getEntityProvinceID(){
			return entityProvinceID;
		}

		public String getEntitySubDistrictId(){
			return entitySubDistrictId;
		}

		public String getEntityVillageId(){
			return entityVillageId;
		}

		public String getLatitude(){
			return latitude;
		}

		public String getLongitude(){
			return longitude;
		}

		public String getPersonName(){
			return personName;
		}

		public String getPhoneNumber(){
			return phoneNumber;
		}

		public String getProvince(){
			return province;
		}

		public String getSubDistrict(){
			return subDistrict;
		}

		public String getVillage(){
			return village;
		}

		public String getVillageId(){
			return villageId;
		}

		public void setAddress(String address){
			this.address = address;
		}

		public void setDistrict(String district){
			this.district = district;
		}

		public void setEmail(String email){
			this.email = email;
		}

		public void setEntityDistrictId(String entityDistrictId){
			this.entityDistrictId = entityDistrictId;
		}

		public void setEntityId(String entityId){
			this.entityId = entityId;
		}

		public void setEntityProvinceID(String entityProvinceID){
			this.entityProvinceID = entityProvinceID;
		}

		public void setEntitySubDistrictId(String entitySubDistrictId){
			this.entitySubDistrictId = entitySubDistrictId;
		}

		public void setEntityVillageId(String entityVillageId){
			this.entityVillageId = entityVillageId;
		}

		public void setLatitude(String latitude){
			this.latitude = latitude;
		}

		public void setLongitude(String longitude){
			this.longitude = longitude;
		}

		public void setPersonName(String personName){
			this.personName = personName;
		}

		public void setPhoneNumber(String phoneNumber){
			this.phoneNumber = phoneNumber;
		}

		public void setProvince(String province){
			this.province = province;
		}

		public void setSubDistrict(String subDistrict){
			this.subDistrict = subDistrict;
		}

		public void setVillage(String village){
			this.village = village;
		}

		public void setVillageId(String villageId){
			this.villageId = villageId;
		}
	}

	/**
	 * One product line of a package. Quantities are ints while salePrice and stock are text, so
	 * any arithmetic on price or stock needs parsing first.
	 */
	public static class ProductDetailItem implements Serializable{

		private String currency;

		private String image;

		/**
		 * Defaults to false and changes only through setChecked.
		 */
		private boolean isChecked;

		/**
		 * These three ids default to 0 when never set, so a 0 cannot be told apart from a missing
		 * id.
		 */
		private int loanApplicationId;

		private int loanPackageCustomId;

		private int loanPackageId;

		private String name;

		private int productId;

		private String productUid;

		private String productUnitCode;

		private String productUnitID;

		private String productUnitName;

		/**
		 * quantity and quantityApprove are independent ints; nothing here bounds quantityApprove
		 * by quantity or rejects negative values.
		 */
		private int quantity;

		private int quantityApprove;

		/**
		 * Kept apart from currency, so showing a price means reading both fields.
		 */
		private String salePrice;

		private String stock;

		public String getCurrency(){
			return currency;
		}

		public String getImage(){
			return image;
		}

		public int getLoanApplicationId(){
			return loanApplicationId;
		}

		public int getLoanPackageCustomId(){
			return loanPackageCustomId;
		}

		public int getLoanPackageId(){
			return loanPackageId;
		}

		public String getName(){
			return name;
		}

		public int getProductId(){
			return productId;
		}

		public String getProductUid(){
			return productUid;
		}

		public String getProductUnitCode(){
			return productUnitCode;
		}

		public String getProductUnitID(){
			return productUnitID;
		}

		public String getProductUnitName(){
			return productUnitName;
		}

		public int getQuantity(){
			return quantity;
		}

		public int getQuantityApprove(){
			return quantityApprove;
		}

		public String getSalePrice(){
			return salePrice;
		}

		public String getStock(){
			return stock;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public void setChecked(boolean checked) {
			isChecked = checked;
		}

		public void setCurrency(String currency){
			this.currency = currency;
		}

		public void setImage(String image){
			this.image = image;
		}

		public void setLoanApplicationId(int loanApplicationId){
			this.loanApplicationId = loanApplicationId;
		}

		public void setLoanPackageCustomId(int loanPackageCustomId){
			this.loanPackageCustomId = loanPackageCustomId;
		}

		public void setLoanPackageId(int loanPackageId){
			this.loanPackageId = loanPackageId;
		}

		public void setName(String name){
			this.name = name;
		}

		public void setProductId(int productId){
			this.productId = productId;
		}

		public void setProductUid(String productUid){
			this.productUid = productUid;
		}

		public void setProductUnitCode(String productUnitCode){
			this.productUnitCode = productUnitCode;
		}

		public void setProductUnitID(String productUnitID){
			this.productUnitID = productUnitID;
		}

		public void setProductUnitName(String productUnitName){
			this.productUnitName = productUnitName;
		}

		public void setQuantity(int quantity){
			this.quantity = quantity;
		}

		public void setQuantityApprove(int quantityApprove){
			this.quantityApprove = quantityApprove;
		}

		public void setSalePrice(String salePrice){
			this.salePrice = salePrice;
		}

		public void setStock(String stock){
			this.stock = stock;
		}
	}

	/**
	 * One loan package offered by a lender, with its kiosk, required documents, percentages,
	 * totals and the product lines it covers.
	 */
	public static class DataItem implements Serializable{

		private KiosDetail kiosDetail;

		private String kioskAddress;

		private String kioskName;

		private String kioskPhoneNumber;

		private String latitude;

		/**
		 * loanDocumentRequired and stringLoanDocumentRequired are set independently; nothing here
		 * builds one from the other or keeps them consistent.
		 */
		private List<Integer> loanDocumentRequired;

		private int loanInstitutionId;

		private String loanInstitutionLogo;

		private String loanInstitutionName;

		private int loanPackageId;

		private String loanPackageName;

		private int loanPackageType;

		private String longitude;

		/**
		 * Percentages are whole ints, so a rate such as 2.5 cannot be held; both default to 0 when
		 * unset.
		 */
		private int marginPercentage;

		/**
		 * Null until setProductDetail is called; the getter hands back this same list, so removing
		 * an item through it removes it from this package.
		 */
		private List<ProductDetailItem> productDetail;

		private int provisionPercentage;

		private String stringLoanDocumentRequired;

		/**
		 * The three totals are doubles set from outside, and nothing here sums productDetail or
		 * checks how they relate. For example, 500000 cash and 1500000 product are not added into
		 * a 2000000 loan total here; the caller must supply every value.
		 */
		private double totalCashAmount;

		private double totalLoanAmount;

		private double totalProductAmount;

		public KiosDetail getKiosDetail(){
			return kiosDetail;
		}

		public String getKioskAddress(){
			return kioskAddress;
		}

		public String getKioskName(){
			return kioskName;
		}

		public String getKioskPhoneNumber(){
			return kioskPhoneNumber;
		}

		public String getLatitude(){
			return latitude;
		}

		public List<Integer> getLoanDocumentRequired(){
			return loanDocumentRequired;
		}

		public int getLoanInstitutionId(){
			return loanInstitutionId;
		}

		public String getLoanInstitutionLogo(){
			return loanInstitutionLogo;
		}

		public String getLoanInstitutionName(){
			return loanInstitutionName;
		}

		public int getLoanPackageId(){
			return loanPackageId;
		}

		public String getLoanPackageName(){
			return loanPackageName;
		}

		public int getLoanPackageType(){
			return loanPackageType;
		}

		public String getLongitude(){
			return longitude;
		}

		public int getMarginPercentage(){
			return marginPercentage;
		}

		public List<ProductDetailItem> getProductDetail(){
			return productDetail;
		}

		public int getProvisionPercentage(){
			return provisionPercentage;
		}

		public String getStringLoanDocumentRequired(){
			return stringLoanDocumentRequired;
		}

		public double getTotalCashAmount(){
			return totalCashAmount;
		}

		public double getTotalLoanAmount(){
			return totalLoanAmount;
		}

		public double getTotalProductAmount(){
			return totalProductAmount;
		}

		public void setKiosDetail(KiosDetail kiosDetail){
			this.kiosDetail = kiosDetail;
		}

		public void setKioskAddress(String kioskAddress){
			this.kioskAddress = kioskAddress;
		}

		public void setKioskName(String kioskName){
			this.kioskName = kioskName;
		}

		public void setKioskPhoneNumber(String kioskPhoneNumber){
			this.kioskPhoneNumber = kioskPhoneNumber;
		}

		public void setLatitude(String latitude){
			this.latitude = latitude;
		}

		public void setLoanDocumentRequired(List<Integer> loanDocumentRequired){
			this.loanDocumentRequired = loanDocumentRequired;
		}

		public void setLoanInstitutionId(int loanInstitutionId){
			this.loanInstitutionId = loanInstitutionId;
		}

		public void setLoanInstitutionLogo(String loanInstitutionLogo){
			this.loanInstitutionLogo = loanInstitutionLogo;
		}

		public void setLoanInstitutionName(String loanInstitutionName){
			this.loanInstitutionName = loanInstitutionName;
		}

		public void setLoanPackageId(int loanPackageId){
			this.loanPackageId = loanPackageId;
		}

		public void setLoanPackageName(String loanPackageName){
			this.loanPackageName = loanPackageName;
		}

		public void setLoanPackageType(int loanPackageType){
			this.loanPackageType = loanPackageType;
		}

		public void setLongitude(String longitude){
			this.longitude = longitude;
		}

		public void setMarginPercentage(int marginPercentage){
			this.marginPercentage = marginPercentage;
		}

		public void setProductDetail(List<ProductDetailItem> productDetail){
			this.productDetail = productDetail;
		}

		public void setProvisionPercentage(int provisionPercentage){
			this.provisionPercentage = provisionPercentage;
		}

		public void setStringLoanDocumentRequired(String stringLoanDocumentRequired){
			this.stringLoanDocumentRequired = stringLoanDocumentRequired;
		}

		public void setTotalCashAmount(double totalCashAmount){
			this.totalCashAmount = totalCashAmount;
		}

		public void setTotalLoanAmount(double totalLoanAmount){
			this.totalLoanAmount = totalLoanAmount;
		}

		public void setTotalProductAmount(double totalProductAmount){
			this.totalProductAmount = totalProductAmount;
		}
	}
}
