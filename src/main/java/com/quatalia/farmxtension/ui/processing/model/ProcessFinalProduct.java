/*
 * Carries the final product of a processing run as five settable fields with plain accessors, no
 * validation and no derived values.
 */
package com.quatalia.farmxtension.ui.processing.model;

import java.math.BigDecimal;

public class ProcessFinalProduct {
    /**
     * Bean and quality types are Integer codes, so null means unset; what each code stands for is
     * decided outside this class.
     */
    private Integer finalBeanType;
    /**
     * The date is an unparsed string, and the weight is a BigDecimal stored exactly as given.
     */
    private String finalDate;
    private String finalNotes;
    private BigDecimal finalProductWeight;
    private Integer finalQualityType;

    public Integer getFinalBeanType() {
        return finalBeanType;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public String getFinalNotes() {
        return finalNotes;
    }

    public BigDecimal getFinalProductWeight() {
        return finalProductWeight;
    }

    public Integer getFinalQualityType() {
        return finalQualityType;
    }

    public void setFinalBeanType(Integer finalBeanType) {
        this.finalBeanType = finalBeanType;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public void setFinalNotes(String finalNotes) {
        this.finalNotes = finalNotes;
    }

    public void setFinalProductWeight(BigDecimal finalProductWeight) {
        this.finalProductWeight = finalProductWeight;
    }

    public void setFinalQualityType(Integer finalQualityType) {
        this.finalQualityType = finalQualityType;
    }
}
