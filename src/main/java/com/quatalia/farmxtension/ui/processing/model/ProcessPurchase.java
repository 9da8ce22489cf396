/*
 * Describes the purchased input to a processing run: a bean type code, two BigDecimal totals and a
 * list of purchase transaction uids, all set and read directly.
 */
package com.quatalia.farmxtension.ui.processing.model;

import java.math.BigDecimal;
import java.util.List;

public class ProcessPurchase {
    private Integer beanType;
    private BigDecimal totalBeanProcess;
    private BigDecimal totalBeanWeight;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through the getter.
     */
    private List<String> uidTransPurchase;

    public Integer getBeanType() {
        return beanType;
    }

    public BigDecimal getTotalBeanProcess() {
        return totalBeanProcess;
    }

    public BigDecimal getTotalBeanWeight() {
        return totalBeanWeight;
    }

    public List<String> getUidTransPurchase() {
        return uidTransPurchase;
    }

    public void setBeanType(Integer beanType) {
        this.beanType = beanType;
    }

    public void setTotalBeanProcess(BigDecimal totalBeanProcess) {
        this.totalBeanProcess = totalBeanProcess;
    }

    public void setTotalBeanWeight(BigDecimal totalBeanWeight) {
        this.totalBeanWeight = totalBeanWeight;
    }

    public void setUidTransPurchase(List<String> uidTransPurchase) {
        this.uidTransPurchase = uidTransPurchase;
    }
}
