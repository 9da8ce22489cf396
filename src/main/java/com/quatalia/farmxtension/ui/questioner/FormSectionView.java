/*
 * Callbacks a presenter uses to report to a form-section screen: progress, an empty result, a
 * loaded FormSectionModel or an error, the outcome of adding a farmer, an event's status, and the
 * section lists and pickers to show.
 */
package com.quatalia.farmxtension.ui.questioner;

import java.util.List;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.FormSectionModel;
import org.hisp.dhis.client.sdk.ui.models.Picker;

public interface FormSectionView extends View {
    void onInProcess(String message);

    void onEmpty();

    void onSuccess(FormSectionModel formSectionModel);

    void onError(String message);

    void onSuccessAddFarmer(String message);

    void onErrorAddFarmer(String message);

    void showEventStatus(Event.EventStatus eventStatus);

    void showFormSections(List<FormSection> sectionList, List<FormSection> allSectionList);

    void setFormSectionsPicker(Picker formSectionsPicker, Picker menus);
}
