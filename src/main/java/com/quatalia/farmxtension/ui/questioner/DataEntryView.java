/*
 * Callbacks that a presenter uses to fill the screen of one form section: reporting an error,
 * showing the rows with or without their rule actions, and applying new actions later.
 */
package com.quatalia.farmxtension.ui.questioner;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityAction;

/**
 * A screen that shows the rows of one form section.
 */
public interface DataEntryView extends View {
    void onError(String message);

    void showDataEntryForm(List<FormEntity> formEntities);

    void showDataEntryForm(List<FormEntity> formEntities, List<FormEntityAction> formEntityActions);

    void updateDataEntryForm(List<FormEntityAction> formEntityActions);
}
