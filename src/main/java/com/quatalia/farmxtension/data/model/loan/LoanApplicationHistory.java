/*
 * Holds the answer to a loan application history request: a status code and description plus a
 * list of DataItem records, each describing one application with its contract, bank account,
 * applicant, package lines, documents and kiosk details. The outer fields have no setter or
 * constructor, so they get values only when written directly, as Java deserialization does, while
 * each nested type has a getter and setter per field. All five classes implement Serializable, so
 * a whole history, nested lists and objects included, can be written and read back as one object
 * graph.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and reading back an instance written before the change fails
 * with InvalidClassException.
 */
public class LoanApplicationHistory implements Serializable {

	/**
	 * Declared as the List interface, which is not itself Serializable; writing this object
	 * succeeds only if the concrete list held here is serializable, as ArrayList is. Null when
	 * never assigned, so callers must check before iterating.
	 */
	private List<DataItem> data;

	/**
	 * Kept as text, so a check against an expected code has to be a string equals rather than a
	 * numeric comparison.
	 */
	private String statusCode;

	private String statusDescription;

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
	 * this object's state.
	 */
	public List<com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory.DataItem> getData() {
		return data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	/**
	 * One application record. Identifiers such as loanApplicationId and loanContractId are Strings
	 * here but ints in LoanListStatus.DataItem, so matching a status row to a history row needs
	 * conversion: String.valueOf(12) equals "12", while "012" would not match.
	 */
	public static class DataItem implements Serializable {
		private String accountBankName;
		private String dataGender;
		private String dataAddress;
		private String paymentOverdueDate;
		/**
		 * tenor and numberOfInstallment are separate fields of different types, int and String;
		 * nothing here keeps them consistent, so each must be set on its own.
		 */
		private int tenor;
		private String loanApplicationId;
		private String loanDate;
		private String loanApplicationStatusDesc;
		private String loanContractId;
		private String packageName;
		private int deliveryType;
		private String loanNote;
		/**
		 * cashAmount and productAmount are held as text while totalAmount, totalMargin,
		 * totalProvision and installmentPerMonth are doubles, so arithmetic across them needs
		 * parsing first: Double.parseDouble("1500") gives 1500.0, while a null string throws
		 * NullPointerException and a non-numeric one NumberFormatException.
		 */
		private String cashAmount;
		private String entityFarmerUid;
		private String accountNumber;
		private String loanContractStatusDesc;
		private String deliveryTypeDesc;
		private int loanApplicationStatusId;
		/**
		 * Stored as an int that defaults to 0 when never set; no code here limits it to particular
		 * values.
		 */
		private int isSynchro;
		private String loanApplicationStatusNote;
		private String loanStatus;
		private int loanContractStatusId;
		private String accountBankCode;
		private String loanInstitutionLogo;
		/**
		 * Defaults to null, not an empty list, when never assigned, so iterating it without a null
		 * check throws NullPointerException; the same holds for documents.
		 */
		private List<PackagedetailsItem> packagedetails;
		private String dataBirthday;
		/**
		 * margin and provision are ints while totalMargin and totalProvision are doubles; each is
		 * stored on its own and no method here derives one from another.
		 */
		private int margin;
		private String loanPackageId;
		private String dataIdNumber;
		private String dataName;
		private String photo;
		private String path;
		private List<DocumentsItem> documents;
		/**
		 * A single nested object rather than a list; null unless assigned, so reads through it
		 * need a null check.
		 */
		private KiosDetail kiosDetail;
		private double totalMargin;
		private String loanContractStatusNote;
		private String accountBankBranch;
		private String productAmount;
		private double installmentPerMonth;
		private String dataEntityId;
		private double totalProvision;
		private String dataEntityUid;
		private String loanInstitutionName;
		private int provision;
		/**
		 * Primitive numeric fields default to 0 or 0.0, so an unset amount reads the same as a
		 * real zero; only the String fields can show absence as null.
		 */
		private double totalAmount;
		private int loanInstitutionId;
		private String numberOfInstallment;

		public String getAccountBankName() {
			return accountBankName;
		}

		public String getDataGender() {
			return dataGender;
		}

		public String getDataAddress() {
			return dataAddress;
		}

		public String getPaymentOverdueDate() {
			return paymentOverdueDate;
		}

		public int getTenor() {
			return tenor;
		}

		public String getLoanApplicationId() {
			return loanApplicationId;
		}

		public String getLoanDate() {
			return loanDate;
		}

		public String getLoanApplicationStatusDesc() {
			return loanApplicationStatusDesc;
		}

		public String getLoanContractId() {
			return loanContractId;
		}

		public String getPackageName() {
			return packageName;
		}

		public int getDeliveryType() {
			return deliveryType;
		}

		public String getLoanNote() {
			return loanNote;
		}

		public String getCashAmount() {
			return cashAmount;
		}

		public String getEntityFarmerUid() {
			return entityFarmerUid;
		}

		public String getAccountNumber() {
			return accountNumber;
		}

		public String getLoanContractStatusDesc() {
			return loanContractStatusDesc;
		}

		public String getDeliveryTypeDesc() {
			return deliveryTypeDesc;
		}

		// Alias of getDeliveryType()
		public int getDeliveryTypeId() {
			// Reads the same deliveryType field, so this getter and getDeliveryType always return
			// the same value; no field named deliveryTypeId exists for anything that maps by field
			// name.
			return deliveryType;
		}

		public int getLoanApplicationStatusId() {
			return loanApplicationStatusId;
		}

		public int getIsSynchro() {
			return isSynchro;
		}

		public String getLoanApplicationStatusNote() {
			return loanApplicationStatusNote;
		}

		public String getLoanStatus() {
			return loanStatus;
		}

		public int getLoanContractStatusId() {
			return loanContractStatusId;
		}

		public String getAccountBankCode() {
			return accountBankCode;
		}

		public String getLoanInstitutionLogo() {
			return loanInstitutionLogo;
		}

		public List<PackagedetailsItem> getPackagedetails() {
			return packagedetails;
		}

		public String getDataBirthday() {
			return dataBirthday;
		}

		public int getMargin() {
			return margin;
		}

		public String getLoanPackageId() {
			return loanPackageId;
		}

		public String getDataIdNumber() {
			return dataIdNumber;
		}

		public String getDataName() {
			return dataName;
		}

		public String getPhoto() {
			return photo;
		}

		public String getPath() {
			return path;
		}

		public List<DocumentsItem> getDocuments() {
			return documents;
		}

		public KiosDetail getKiosDetail() {
			return kiosDetail;
		}

		public double getTotalMargin() {
			return totalMargin;
		}

		public String getLoanContractStatusNote() {
			return loanContractStatusNote;
		}

		public String getAccountBankBranch() {
			return accountBankBranch;
		}

		public String getProductAmount() {
			return productAmount;
		}

		public double getInstallmentPerMonth() {
			return installmentPerMonth;
		}

		public String getDataEntityId() {
			return dataEntityId;
		}

		public double getTotalProvision() {
			return totalProvision;
		}

		public String getDataEntityUid() {
			return dataEntityUid;
		}

		public String getLoanInstitutionName() {
			return loanInstitutionName;
		}

		public int getProvision() {
			return provision;
		}

		public double getTotalAmount() {
			return totalAmount;
		}

		public int getLoanInstitutionId() {
			return loanInstitutionId;
		}

		public String getNumberOfInstallment() {
			return numberOfInstallment;
		}

		/**
		 * Setters in this class assign without validation or trimming, so null, empty or
		 * out-of-range values are stored exactly as given.
		 */
		public void setAccountBankName(String accountBankName) {
			this.accountBankName = accountBankName;
		}

		public void setDataGender(String dataGender) {
			this.dataGender = dataGender;
		}

		public void setDataAddress(String dataAddress) {
			this.dataAddress = dataAddress;
		}

		public void setPaymentOverdueDate(String paymentOverdueDate) {
			this.paymentOverdueDate = paymentOverdueDate;
		}

		public void setTenor(int tenor) {
			this.tenor = tenor;
		}

		public void setLoanApplicationId(String loanApplicationId) {
			this.loanApplicationId = loanApplicationId;
		}

		public void setLoanDate(String loanDate) {
			this.loanDate = loanDate;
		}

		public void setLoanApplicationStatusDesc(String loanApplicationStatusDesc) {
			this.loanApplicationStatusDesc = loanApplicationStatusDesc;
		}

		public void setLoanContractId(String loanContractId) {
			this.loanContractId = loanContractId;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public void setDeliveryType(int deliveryType) {
			this.deliveryType = deliveryType;
		}

		public void setLoanNote(String loanNote) {
			this.loanNote = loanNote;
		}

		public void setCashAmount(String cashAmount) {
			this.cashAmount = cashAmount;
		}

		public void setEntityFarmerUid(String entityFarmerUid) {
			this.entityFarmerUid = entityFarmerUid;
		}

		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}

		public void setLoanContractStatusDesc(String loanContractStatusDesc) {
			this.loanContractStatusDesc = loanContractStatusDesc;
		}

		public void setDeliveryTypeDesc(String deliveryTypeDesc) {
			this.deliveryTypeDesc = deliveryTypeDesc;
		}

		// Alias of setDeliveryType(int)
		public void setDeliveryTypeId(int deliveryType) {
			// Writes deliveryType too, so whichever of setDeliveryType or setDeliveryTypeId runs
			// last decides the value.
			this.deliveryType = deliveryType;
		}

		public void setLoanApplicationStatusId(int loanApplicationStatusId) {
			this.loanApplicationStatusId = loanApplicationStatusId;
		}

		public void setIsSynchro(int isSynchro) {
			this.isSynchro = isSynchro;
		}

		public void setLoanApplicationStatusNote(String loanApplicationStatusNote) {
			this.loanApplicationStatusNote = loanApplicationStatusNote;
		}

		public void setLoanStatus(String loanStatus) {
			this.loanStatus = loanStatus;
		}

		public void setLoanContractStatusId(int loanContractStatusId) {
			this.loanContractStatusId = loanContractStatusId;
		}

		public void setAccountBankCode(String accountBankCode) {
			this.accountBankCode = accountBankCode;
		}

		public void setLoanInstitutionLogo(String loanInstitutionLogo) {
			this.loanInstitutionLogo = loanInstitutionLogo;
		}

		/**
		 * Stores the caller's list reference, so later changes the caller makes to that list show
		 * through getPackagedetails.
		 */
		public void setPackagedetails(List<PackagedetailsItem> packagedetails) {
			this.packagedetails = packagedetails;
		}

		public void setDataBirthday(String dataBirthday) {
			this.dataBirthday = dataBirthday;
		}

		public void setMargin(int margin) {
			this.margin = margin;
		}

		public void setLoanPackageId(String loanPackageId) {
			this.loanPackageId = loanPackageId;
		}

		public void setDataIdNumber(String dataIdNumber) {
			this.dataIdNumber = dataIdNumber;
		}

		public void setDataName(String dataName) {
			this.dataName = dataName;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public void setDocuments(List<DocumentsItem> documents) {
			this.documents = documents;
		}

		public void setKiosDetail(KiosDetail kiosDetail) {
			this.kiosDetail = kiosDetail;
		}

		public void setTotalMargin(double totalMargin) {
			this.totalMargin = totalMargin;
		}

		public void setLoanContractStatusNote(String loanContractStatusNote) {
			this.loanContractStatusNote = loanContractStatusNote;
		}

		public void setAccountBankBranch(String accountBankBranch) {
			this.accountBankBranch = accountBankBranch;
		}

		public void setProductAmount(String productAmount) {
			this.productAmount = productAmount;
		}

		public void setInstallmentPerMonth(double installmentPerMonth) {
			this.installmentPerMonth = installmentPerMonth;
		}

		public void setDataEntityId(String dataEntityId) {
			this.dataEntityId = dataEntityId;
		}

		public void setTotalProvision(double totalProvision) {
			this.totalProvision = totalProvision;
		}

		public void setDataEntityUid(String dataEntityUid) {
			this.dataEntityUid = dataEntityUid;
		}

		public void setLoanInstitutionName(String loanInstitutionName) {
			this.loanInstitutionName = loanInstitutionName;
		}

		public void setProvision(int provision) {
			this.provision = provision;
		}

		public void setTotalAmount(double totalAmount) {
			this.totalAmount = totalAmount;
		}

		public void setLoanInstitutionId(int loanInstitutionId) {
			this.loanInstitutionId = loanInstitutionId;
		}

		public void setNumberOfInstallment(String numberOfInstallment) {
			this.numberOfInstallment = numberOfInstallment;
		}
	}

	/**
	 * One attached document; documentType and loanDocumentObjectType are ints while type is a
	 * separate String, and nothing here ties the three together.
	 */
	public static class DocumentsItem implements Serializable {
		private String documentInfo;
		private int documentType;
		/**
		 * Plain text with no format check; a malformed value is stored and returned unchanged.
		 */
		private String documentUrl;
		private int loanDocumentObjectType;
		private String type;

		public String getDocumentInfo() {
			return documentInfo;
		}

		public int getDocumentType() {
			return documentType;
		}

		public String getDocumentUrl() {
			return documentUrl;
		}

		public int getLoanDocumentObjectType() {
			return loanDocumentObjectType;
		}

		public String getType() {
			return type;
		}

		public void setDocumentInfo(String documentInfo) {
			this.documentInfo = documentInfo;
		}

		public void setDocumentType(int documentType) {
			this.documentType = documentType;
		}

		public void setDocumentUrl(String documentUrl) {
			this.documentUrl = documentUrl;
		}

		public void setLoanDocumentObjectType(int loanDocumentObjectType) {
			this.loanDocumentObjectType = loanDocumentObjectType;
		}

		public void setType(String type) {
			this.type = type;
		}
	}

	/**
	 * Kiosk contact, location and bank details for a record. Its accountBankName,
	 * accountBankBranch and accountNumber are independent of the DataItem fields with the same
	 * names, so setting one never updates the other.
	 */
	public static class KiosDetail implements Serializable {
		private String subDistrict;
		/**
		 * Coordinates are Strings, so any numeric use must parse them first:
		 * Double.parseDouble("-6.2") gives -6.2, and an empty or null value throws.
		 */
		private String longitude;
		private String address;
		private String entitySubDistrictId;
		private String village;
		private String accountBankBranch;
		private String district;
		private String latitude;
		/**
		 * Spelled with a capital ID unlike its Id siblings; the getter and setter follow this
		 * spelling, and anything that maps by field name must use it too.
		 */
		private String entityProvinceID;
		private String entityVillageId;
		private String entityDistrictId;
		private String accountBankName;
		private String province;
		private String email;
		private String accountHolder;
		private String personName;
		private String entityId;
		private String phoneNumber;
		private String accountNumber;

		public String getSubDistrict() {
			return subDistrict;
		}

		public String getLongitude() {
			return longitude;
		}

		public String getAddress() {
			return address;
		}

		public String getEntitySubDistrictId() {
			return entitySubDistrictId;
		}

		public String getVillage() {
			return village;
		}

		public String getAccountBankBranch() {
			return accountBankBranch;
		}

		public String getDistrict() {
			return district;
		}

		public String getLatitude() {
			return latitude;
		}

		public String getEntityProvinceID() {
			return entityProvinceID;
		}

		public String getEntityVillageId() {
			return entityVillageId;
		}

		public String getEntityDistrictId() {
			return entityDistrictId;
		}

		public String getAccountBankName() {
			return accountBankName;
		}

		public String getProvince() {
			return province;
		}

		public String getEmail() {
			return email;
		}

		public String getAccountHolder() {
			return accountHolder;
		}

		public String getPersonName() {
			return personName;
		}

		public String getEntityId() {
			return entityId;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public String getAccountNumber() {
			return accountNumber;
		}

		public void setSubDistrict(String subDistrict) {
			this.subDistrict = subDistrict;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setEntitySubDistrictId(String entitySubDistrictId) {
			this.entitySubDistrictId = entitySubDistrictId;
		}

		public void setVillage(String village) {
			this.village = village;
		}

		public void setAccountBankBranch(String accountBankBranch) {
			this.accountBankBranch = accountBankBranch;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setEntityProvinceID(String entityProvinceID) {
			this.entityProvinceID = entityProvinceID;
		}

		public void setEntityVillageId(String entityVillageId) {
			this.entityVillageId = entityVillageId;
		}

		public void setEntityDistrictId(String entityDistrictId) {
			this.entityDistrictId = entityDistrictId;
		}

		public void setAccountBankName(String accountBankName) {
			this.accountBankName = accountBankName;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public void setAccountHolder(String accountHolder) {
			this.accountHolder = accountHolder;
		}

		public void setPersonName(String personName) {
			this.personName = personName;
		}

		public void setEntityId(String entityId) {
			this.entityId = entityId;
		}

		public void setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
		}

		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}
	}

	/**
	 * One entry of DataItem.packagedetails, with its own getter and setter per field.
	 */
	public static class PackagedetailsItem implements Serializable {
		private String productUnitName;
		private String name;
		private String currency;
		/**
		 * quantity and quantityApprove are separate ints, both 0 when unset; nothing here relates
		 * one to the other.
		 */
		private int quantity;
		private String productUid;
		private String productUnitID;
		private int productId;
		private int quantityApprove;
		private String productUnitCode;
		private int loanPackageCustomId;
		private String image;
		private int loanPackageId;
		/**
		 * An int here but a String on DataItem, so linking an entry back to its parent record
		 * needs conversion: Integer.parseInt("57") gives 57.
		 */
		private int loanApplicationId;
		/**
		 * salePrice and stock are text while quantity is an int, so a total such as price times
		 * quantity needs parsing first: "2500" parsed to 2500.0 times a quantity of 4 gives
		 * 10000.0.
		 */
		private String salePrice;
		private String stock;

		public String getProductUnitName() {
			return productUnitName;
		}

		public String getName() {
			return name;
		}

		public String getCurrency() {
			return currency;
		}

		public int getQuantity() {
			return quantity;
		}

		public String getProductUid() {
			return productUid;
		}

		public String getProductUnitID() {
			return productUnitID;
		}

		public int getProductId() {
			return productId;
		}

		public int getQuantityApprove() {
			return quantityApprove;
		}

		public String getProductUnitCode() {
			return productUnitCode;
		}

		public int getLoanPackageCustomId() {
			return loanPackageCustomId;
		}

		public String getImage() {
			return image;
		}

		public int getLoanPackageId() {
			return loanPackageId;
		}

		public int getLoanApplicationId() {
			return loanApplicationId;
		}

		public String getSalePrice() {
			return salePrice;
		}

		public String getStock() {
			return stock;
		}

		public void setProductUnitName(String productUnitName) {
			this.productUnitName = productUnitName;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setCurrency(String currency) {
			this.currency = currency;
		}

		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}

		public void setProductUid(String productUid) {
			this.productUid = productUid;
		}

		public void setProductUnitID(String productUnitID) {
			this.productUnitID = productUnitID;
		}

		public void setProductId(int productId) {
			this.productId = productId;
		}

		public void setQuantityApprove(int quantityApprove) {
			this.quantityApprove = quantityApprove;
		}

		public void setProductUnitCode(String productUnitCode) {
			this.productUnitCode = productUnitCode;
		}

		public void setLoanPackageCustomId(int loanPackageCustomId) {
			this.loanPackageCustomId = loanPackageCustomId;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setLoanPackageId(int loanPackageId) {
			this.loanPackageId = loanPackageId;
		}

		public void setLoanApplicationId(int loanApplicationId) {
			this.loanApplicationId = loanApplicationId;
		}

		public void setSalePrice(String salePrice) {
			this.salePrice = salePrice;
		}

		public void setStock(String stock) {
			this.stock = stock;
		}
	}
}
