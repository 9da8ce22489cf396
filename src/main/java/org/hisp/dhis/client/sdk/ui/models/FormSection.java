/*
 * Holds one section of a form as an id, a label and a sort position, all fixed when built.
 */
package org.hisp.dhis.client.sdk.ui.models;

/**
 * One page (program stage section) of a questionnaire.
 */
public class FormSection {
    private final String id;
    private final String label;
    /**
     * Position of the section among its siblings; this class itself never sorts by it.
     */
    private final int sortOrder;

    public FormSection(String id, String label, int sortOrder) {
        this.id = id;
        this.label = label;
        this.sortOrder = sortOrder;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
