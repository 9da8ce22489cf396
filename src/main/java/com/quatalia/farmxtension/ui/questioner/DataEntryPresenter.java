/*
 * Extends Presenter with one operation taking a program stage id, event uid, org unit uid and an
 * edit flag.
 */
package com.quatalia.farmxtension.ui.questioner;

public interface DataEntryPresenter extends Presenter {

    void createDataEntryFormSection(String programStageId, String eventUid, String orgUnitUid, boolean eventEdit);
}
