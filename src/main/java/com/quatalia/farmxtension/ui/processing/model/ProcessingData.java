/*
 * Gathers one processing batch: identifying codes and status fields, a ProcessPurchase for the
 * input, a list of ProcessFermentation steps and a ProcessFinalProduct for the output. Each part
 * is read through its own getter and replaced wholesale by its setter, and no field is derived
 * from another. A reader going from getProcessPurchase through getProcessFermentation to
 * getProcessFinalProduct must handle null at every level, since nothing is initialized.
 */
package com.quatalia.farmxtension.ui.processing.model;

import java.util.List;

public class ProcessingData {
    private String dateCreated;
    /**
     * The status is held twice, as text here and as deliveryStatusId; setting one does not update
     * the other.
     */
    private String deliveryStatus;
    private Integer deliveryStatusId;
    private String extBatchCode;
    /**
     * The list may hold several steps in whatever order the caller supplies, and it is stored by
     * reference, not copied.
     */
    private List<ProcessFermentation> processFermentation;
    private ProcessFinalProduct processFinalProduct;
    private ProcessPurchase processPurchase;
    private Integer seaweedTypeId;
    private String shipmentCode;
    private String uid;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public Integer getDeliveryStatusId() {
        return deliveryStatusId;
    }

    public String getExtBatchCode() {
        return extBatchCode;
    }

    public List<ProcessFermentation> getProcessFermentation() {
        return processFermentation;
    }

    public ProcessFinalProduct getProcessFinalProduct() {
        return processFinalProduct;
    }

    public ProcessPurchase getProcessPurchase() {
        return processPurchase;
    }

    public Integer getSeaweedTypeId() {
        return seaweedTypeId;
    }

    public String getShipmentCode() {
        return shipmentCode;
    }

    public String getUid() {
        return uid;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeliveryStatusId(Integer deliveryStatusId) {
        this.deliveryStatusId = deliveryStatusId;
    }

    public void setExtBatchCode(String extBatchCode) {
        this.extBatchCode = extBatchCode;
    }

    public void setProcessFermentation(List<ProcessFermentation> processFermentation) {
        this.processFermentation = processFermentation;
    }

    public void setProcessFinalProduct(ProcessFinalProduct processFinalProduct) {
        this.processFinalProduct = processFinalProduct;
    }

    public void setProcessPurchase(ProcessPurchase processPurchase) {
        this.processPurchase = processPurchase;
    }

    public void setSeaweedTypeId(Integer seaweedTypeId) {
        this.seaweedTypeId = seaweedTypeId;
    }

    public void setShipmentCode(String shipmentCode) {
        this.shipmentCode = shipmentCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
