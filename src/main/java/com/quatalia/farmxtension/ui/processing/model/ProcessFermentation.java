/*
 * Holds one fermentation record as mutable fields, each with a getter and a setter. Nothing is
 * computed or checked, so any field may be null until it is set, and every setter accepts any
 * value.
 */
package com.quatalia.farmxtension.ui.processing.model;

import java.math.BigDecimal;

public class ProcessFermentation {
    /**
     * Weights and the bean total use BigDecimal so decimal quantities are kept exactly. The class
     * does not relate afterWeight to beforeWeight or totalBeanProcess, so callers must keep those
     * values consistent themselves.
     */
    private BigDecimal afterWeight;
    private BigDecimal beforeWeight;
    /**
     * Start and end dates are plain strings. No format is parsed or enforced here, and nothing
     * checks that the end date comes after the start date.
     */
    private String endDate;
    private Integer processingItems;
    private Integer processorID;
    private String remark;
    private String startDate;
    private BigDecimal totalBeanProcess;

    public BigDecimal getAfterWeight() {
        return afterWeight;
    }

    public BigDecimal getBeforeWeight() {
        return beforeWeight;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getProcessingItems() {
        return processingItems;
    }

    public Integer getProcessorID() {
        return processorID;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public BigDecimal getTotalBeanProcess() {
        return totalBeanProcess;
    }

    public void setAfterWeight(BigDecimal afterWeight) {
        this.afterWeight = afterWeight;
    }

    public void setBeforeWeight(BigDecimal beforeWeight) {
        this.beforeWeight = beforeWeight;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setProcessingItems(Integer processingItems) {
        this.processingItems = processingItems;
    }

    public void setProcessorID(Integer processorID) {
        this.processorID = processorID;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalBeanProcess(BigDecimal totalBeanProcess) {
        this.totalBeanProcess = totalBeanProcess;
    }
}
