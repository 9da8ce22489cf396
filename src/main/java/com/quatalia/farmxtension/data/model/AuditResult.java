package com.quatalia.farmxtension.data.model;

import java.util.HashMap;

/**
 * The outcome of an audit event: how many data elements are flagged red and orange by the summary
 * report, the color of each flagged data element (by its uid), and the decision text.
 */
public class AuditResult {

    private int redCount;
    private int orangeCount;
    private String result;
    private HashMap<String, String> colorMap = new HashMap<>();

    public int getRedCount() {
        return redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }

    public int getOrangeCount() {
        return orangeCount;
    }

    public void setOrangeCount(int orangeCount) {
        this.orangeCount = orangeCount;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public HashMap<String, String> getColorMap() {
        return colorMap;
    }

    public void setColorMap(HashMap<String, String> colorMap) {
        this.colorMap = colorMap;
    }
}
