/*
 * Links a data element to its stage, together with the flags the form reads for each field, and
 * supplies a comparator that puts a stage's elements in display order. The data element and stage
 * are full objects, while the section is only its uid string, so grouping fields by section means
 * comparing that string with ProgramStageSection.getUId().
 */
package org.hisp.dhis.client.sdk.models.program;

import java.util.Comparator;

import org.hisp.dhis.client.sdk.models.dataelement.DataElement;

/**
 * The place of a data element in a program stage (a row of ProgramStageDataElementFlow). Here
 * allowProvidedElsewhere marks an element whose value is filled automatically (read-only).
 */
public class ProgramStageDataElement {

    /**
     * Ascending sort order. Collections.sort is stable, so elements of equal order keep the order
     * they were read in.
     */
    public static final Comparator<ProgramStageDataElement> SORT_ORDER_COMPARATOR =
            new Comparator<ProgramStageDataElement>() {
                @Override
                public int compare(ProgramStageDataElement first, ProgramStageDataElement second) {
                    // Integer.compare avoids the overflow that subtracting two orders could cause;
                    // for example, Integer.MIN_VALUE minus 1 wraps to a positive number and would
                    // invert the result.
                    return Integer.compare(first.getSortOrder(), second.getSortOrder());
                }
            };

    private String uId;
    /**
     * Null until set; the comparator never reads it, so sorting works even for elements without a
     * data element.
     */
    private DataElement dataElement;
    private ProgramStage programStage;
    private String programStageSection;
    private boolean allowFutureDate;
    private boolean allowProvidedElsewhere;
    /**
     * Only stored here; nothing in this class checks it against a value.
     */
    private boolean compulsory;
    private boolean displayInReports;
    /**
     * Defaults to 0, so elements whose order was never set sort before every element with a
     * positive order.
     */
    private int sortOrder;

    public ProgramStageDataElement() {
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public DataElement getDataElement() {
        return dataElement;
    }

    public void setDataElement(DataElement dataElement) {
        this.dataElement = dataElement;
    }

    public ProgramStage getProgramStage() {
        return programStage;
    }

    public void setProgramStage(ProgramStage programStage) {
        this.programStage = programStage;
    }

    public String getProgramStageSection() {
        return programStageSection;
    }

    public void setProgramStageSection(String programStageSection) {
        this.programStageSection = programStageSection;
    }

    public boolean isAllowFutureDate() {
        return allowFutureDate;
    }

    public void setAllowFutureDate(boolean allowFutureDate) {
        this.allowFutureDate = allowFutureDate;
    }

    public boolean isAllowProvidedElsewhere() {
        return allowProvidedElsewhere;
    }

    public void setAllowProvidedElsewhere(boolean allowProvidedElsewhere) {
        this.allowProvidedElsewhere = allowProvidedElsewhere;
    }

    public boolean isCompulsory() {
        return compulsory;
    }

    public void setCompulsory(boolean compulsory) {
        this.compulsory = compulsory;
    }

    public boolean isDisplayInReports() {
        return displayInReports;
    }

    public void setDisplayInReports(boolean displayInReports) {
        this.displayInReports = displayInReports;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
