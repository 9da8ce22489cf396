/*
 * Mutable Serializable bean for one loan application: amounts, ids, bank-account and status
 * strings, plus lists of ProductItem and DocumentsItem. Getters and setters pass references
 * straight to and from the fields, with no checks and no derived values. Both nested classes are
 * Serializable too, so a whole application can go through Java serialization as long as the lists
 * it holds are serializable.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.io.Serializable;
import java.util.List;

public class LoanApplication implements Serializable {

    /**
     * The three totals are independent doubles: nothing here computes totalLoanAmount from the
     * product and cash amounts. As binary floating point, values such as 0.1 are not stored
     * exactly.
     */
    private double totalProductAmount;
    private String loanDate;
    /**
     * Null until setProduct is called; getProduct returns this same list instance, so changes made
     * through it change this object.
     */
    private List<ProductItem> product;
    /**
     * Unset int fields read as 0 and unset doubles as 0.0, which cannot be told apart from a real
     * zero.
     */
    private int entityFarmerId;
    private String loanContractId;
    private int loanApplicationId;
    private List<DocumentsItem> documents;
    private int numberOfInstallment;
    private int deliveryType;
    private String loanStatus;
    private String entityIdLoanInstitution;
    private int loanPackageId;
    private String accountBankId;
    /**
     * tenor and numberOfInstallment are stored separately, and no relation between them is
     * enforced.
     */
    private int tenor;
    private double totalLoanAmount;
    private String createdBy;
    private String loanInstitutionName;
    /**
     * Written by both setFieldAgent and setFieldAgentId, so the last call wins.
     */
    private String fieldAgent;
    private double totalCashAmount;
    private int paymentOverdueDate;
    private String accountHolder;
    private String accountNumber;
    /**
     * Stored alongside the int entityFarmerId; neither is derived from or checked against the
     * other.
     */
    private String entityFarmerUid;

    public String getAccountBankId() {
        return accountBankId;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public List<DocumentsItem> getDocuments() {
        return documents;
    }

    public int getEntityFarmerId() {
        return entityFarmerId;
    }

    public String getEntityFarmerUid() {
        return entityFarmerUid;
    }

    public String getEntityIdLoanInstitution() {
        return entityIdLoanInstitution;
    }

    public String getFieldAgent() {
        return fieldAgent;
    }

    public int getLoanApplicationId() {
        return loanApplicationId;
    }

    public String getLoanContractId() {
        return loanContractId;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public String getLoanInstitutionName() {
        return loanInstitutionName;
    }

    public int getLoanPackageId() {
        return loanPackageId;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public int getNumberOfInstallment() {
        return numberOfInstallment;
    }

    public int getPaymentOverdueDate() {
        return paymentOverdueDate;
    }

    public List<ProductItem> getProduct() {
        return product;
    }

    public int getTenor() {
        return tenor;
    }

    public double getTotalCashAmount() {
        return totalCashAmount;
    }

    public double getTotalLoanAmount() {
        return totalLoanAmount;
    }

    public double getTotalProductAmount() {
        return totalProductAmount;
    }

    public void setAccountBankId(String accountBankId) {
        this.accountBankId = accountBankId;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDocuments(List<DocumentsItem> documents) {
        this.documents = documents;
    }

    public void setEntityFarmerId(int entityFarmerId) {
        this.entityFarmerId = entityFarmerId;
    }

    public void setEntityFarmerUid(String entityFarmerUid) {
        this.entityFarmerUid = entityFarmerUid;
    }

    public void setEntityIdLoanInstitution(String entityIdLoanInstitution) {
        this.entityIdLoanInstitution = entityIdLoanInstitution;
    }

    public void setFieldAgent(String fieldAgent) {
        this.fieldAgent = fieldAgent;
    }

    /**
     * Writes the same field as setFieldAgent; there is no separate id field, and getFieldAgent
     * returns whatever either setter stored last.
     */
    public void setFieldAgentId(String fieldAgentId) {
        this.fieldAgent = fieldAgentId;
    }

    public void setLoanApplicationId(int loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    public void setLoanContractId(String loanContractId) {
        this.loanContractId = loanContractId;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public void setLoanInstitutionName(String loanInstitutionName) {
        this.loanInstitutionName = loanInstitutionName;
    }

    public void setLoanPackageId(int loanPackageId) {
        this.loanPackageId = loanPackageId;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public void setNumberOfInstallment(int numberOfInstallment) {
        this.numberOfInstallment = numberOfInstallment;
    }

    public void setPaymentOverdueDate(int paymentOverdueDate) {
        this.paymentOverdueDate = paymentOverdueDate;
    }

    public void setProduct(List<ProductItem> product) {
        this.product = product;
    }

    public void setTenor(int tenor) {
        this.tenor = tenor;
    }

    public void setTotalCashAmount(double totalCashAmount) {
        this.totalCashAmount = totalCashAmount;
    }

    public void setTotalLoanAmount(double totalLoanAmount) {
        this.totalLoanAmount = totalLoanAmount;
    }

    public void setTotalProductAmount(double totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }

    /**
     * Prints only some of the fields. loanDate, loanStatus, loanContractId, loanApplicationId,
     * loanInstitutionName, entityFarmerUid and the three account fields are left out. fieldAgent
     * appears under the label fieldAgentId, and createdBy is unquoted. The nested item classes
     * don't override toString, so list entries print as class name and hash code, and an unset
     * list prints null.
     */
    @Override
    public String toString() {
        return "LoanApplication{" +
                "totalProductAmount=" + totalProductAmount +
                ", entityFarmerId=" + entityFarmerId +
                ", product=" + product +
                ", documents=" + documents +
                ", numberOfInstallment=" + numberOfInstallment +
                ", deliveryType=" + deliveryType +
                ", entityIdLoanInstitution='" + entityIdLoanInstitution + '\'' +
                ", loanPackageId=" + loanPackageId +
                ", tenor=" + tenor +
                ", totalLoanAmount=" + totalLoanAmount +
                ", createdBy=" + createdBy +
                ", fieldAgentId=" + fieldAgent +
                ", totalCashAmount=" + totalCashAmount +
                ", paymentOverdueDate=" + paymentOverdueDate +
                '}';
    }

    /**
     * One product line: a product id and a quantity, both ints defaulting to 0. Quantity has no
     * range check, so zero or negative values are accepted.
     */
    public static class ProductItem implements Serializable{
        private int productId;
        private int quantity;

        public int getProductId() {
            return productId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * One attached document: free-text info, a URL kept only as a string, and two int type codes.
     * None of these is parsed or checked here.
     */
    public static class DocumentsItem implements Serializable{
        private String documentInfo;
        private int documentType;
        private String documentUrl;
        private int loanDocumentObjectType;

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
    }

}
