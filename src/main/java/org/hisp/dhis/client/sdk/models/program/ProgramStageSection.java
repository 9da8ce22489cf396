package org.hisp.dhis.client.sdk.models.program;

import java.util.Comparator;

/**
 * A section (page) of a program stage (a row of ProgramStageSectionFlow).
 */
public class ProgramStageSection {

    /**
     * Ascending sort order; sections of equal order keep the order they were read in.
     */
    public static final Comparator<ProgramStageSection> SORT_ORDER_COMPARATOR =
            new Comparator<ProgramStageSection>() {
                @Override
                public int compare(ProgramStageSection first, ProgramStageSection second) {
                    return Integer.compare(first.getSortOrder(), second.getSortOrder());
                }
            };

    private String uId;
    private String name;
    private String displayName;
    private String programStage;
    private int sortOrder;

    public ProgramStageSection() {
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The display name, or the name when no display name was set.
     */
    public String getDisplayName() {
        return displayName != null ? displayName : name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProgramStage() {
        return programStage;
    }

    public void setProgramStage(String programStage) {
        this.programStage = programStage;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
