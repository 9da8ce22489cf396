package org.hisp.dhis.client.sdk.ui.models;

import java.util.List;

/**
 * The sections of an event's form: all of them (default) and the ones program rules leave
 * visible, each as a list and as a picker tree.
 */
public class FormSectionModel {
    private final Picker pickerDefault;
    private final Picker picker;
    private final List<FormSection> formSectionsDefault;
    private final List<FormSection> formSections;

    public FormSectionModel(Picker pickerDefault, Picker picker,
                            List<FormSection> formSectionsDefault, List<FormSection> formSections) {
        this.pickerDefault = pickerDefault;
        this.picker = picker;
        this.formSectionsDefault = formSectionsDefault;
        this.formSections = formSections;
    }

    public Picker getPickerDefault() {
        return pickerDefault;
    }

    public Picker getPicker() {
        return picker;
    }

    public List<FormSection> getFormSectionsDefault() {
        return formSectionsDefault;
    }

    public List<FormSection> getFormSections() {
        return formSections;
    }
}
