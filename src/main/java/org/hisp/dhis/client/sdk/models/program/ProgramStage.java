/*
 * Describes one stage as a bean whose program is held as a full Program object, unlike Event,
 * which stores program and stage only as uid strings.
 */
package org.hisp.dhis.client.sdk.models.program;

/**
 * A stage of a program (a row of ProgramStageFlow).
 */
public class ProgramStage {
    private String uId;
    private String name;
    private Program program;
    /**
     * Compared as a plain int; nothing here enforces unique orders across the stages of a program.
     */
    private int sortOrder;

    public ProgramStage() {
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

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
