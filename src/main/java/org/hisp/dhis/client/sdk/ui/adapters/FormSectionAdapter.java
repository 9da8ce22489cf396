package org.hisp.dhis.client.sdk.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * Pager of the sections (pages) of a questionnaire. Besides the pages it shows, it keeps all the
 * sections of the form (default list and picker), so a program rule that hides or shows a section
 * can rebuild the shown list with updateData and setFilterSection.
 */
public abstract class FormSectionAdapter extends FragmentStatePagerAdapter {

    public FormSectionAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Every section of the form as a picker tree (children = sections), hidden ones included.
     */
    public abstract Picker getPickerDefault();

    /**
     * Every section of the form, hidden ones included.
     */
    public abstract List<FormSection> getSectionDefault();

    /**
     * Replaces the shown sections.
     */
    public abstract void updateData(List<FormSection> formSections);

    /**
     * Sets the picker of the shown sections (used by the section filter menu).
     */
    public abstract void setFilterSection(Picker picker);
}
