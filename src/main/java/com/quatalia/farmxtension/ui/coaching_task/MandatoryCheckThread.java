/*
 * Checks one event's form data on a background thread before the event is completed, and stops
 * early unless the local metadata version passes the check against the online one. It deletes
 * stored values of sections and data elements that the KtvData action maps flag, deletes empty
 * option-set values, and then either auto-fixes or reports values outside their option set.
 * Mandatory-field errors, rule errors and rule warnings are gathered into one HTML message.
 * KtvData.sectionRequired and dataElementRequired are rebuilt here as per-section problem counts
 * and a set of problem element uids. Results reach the activity's msgHandler as code -1 (metadata
 * outdated), 2 (no problems) or 0 (HTML list of problems).
 */
package com.quatalia.farmxtension.ui.coaching_task;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import ktv.persistence.KtvData;

import org.hisp.dhis.client.sdk.ui.models.FormSection;

/**
 * Runs one check for the given activity, reading its event uid, shown form sections, resources and
 * handler; any change to views goes through runOnUiThread or the handler, because run() executes
 * off the UI thread.
 */
class MandatoryCheckThread extends Thread {
    final FormSectionCoachingTaskActivity activity;

    MandatoryCheckThread(FormSectionCoachingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both shared maps are emptied at the start of each run, so counts from an earlier check
        // never add to this one; every step below only adds to them.
        KtvData.sectionRequired.clear();
        KtvData.dataElementRequired.clear();

        // check local metadata version with online metadata version
        String localMetaVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");
        String onlineMetaVersion = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'online_metadata_version'");
        // If checkMetadata rejects the pair, the check ends here with code -1 and a text naming
        // both versions, where an empty version is shown as '-'.
        if(!KtvDbHelper.checkMetadata(localMetaVersion, onlineMetaVersion)) {
            Message msgObj = new Message();
            msgObj.what = -1;
            msgObj.obj = activity.getString(R.string.metadata_outdated, TextUtils.isEmpty(localMetaVersion) ? "-" : localMetaVersion, TextUtils.isEmpty(onlineMetaVersion) ? "-" : onlineMetaVersion);
            activity.msgHandler.sendMessage(msgObj);
            return;
        }

        // Kept in a local variable so the finally block can close the same helper whether the
        // steps succeed or throw.
        KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
        try {
            long start = System.currentTimeMillis();

            String eventUid = activity.getArgEventUid();

            // Builds a quoted, comma-separated id list of the shown sections for SQL IN clauses;
            // for example, sections S1 and S2 give 'S1','S2'. The same list is reused by the
            // mandatory check and by both later section lookups.
            StringBuilder sectionUids = new StringBuilder();
            for (int i = 0; i < activity.listFormSection.size(); i++) {
                FormSection formSection = (FormSection) activity.listFormSection.get(i);
                sectionUids.append("'").append(formSection.getId()).append("'");
                if (i < activity.listFormSection.size() - 1) {
                    sectionUids.append(",");
                }
            }
            // errInfo is HTML from checkMandatoryFieldsNew; any non-empty result makes the check
            // fail below, and the text is placed into the message as it is.
            String errInfo = ktvDbHelper.checkMandatoryFieldsNew(activity.getArgEventUid(), sectionUids.toString());

            // auto-delete untuk section/DataElement yg tidak tampil tp masih ada isinya sebelum Upload
            // 1. disable/delete section
            Iterator<Map.Entry<String, Boolean>> iterator = KtvData.actionSection.entrySet().iterator();
            // Only sections flagged true are handled: every data element placed in that section is
            // gathered, and all of their values for this event are removed in one delete. A
            // failure on one section is logged, and the loop goes on.
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> entry = iterator.next();
                Log.e("CLOSE_FORM", "ENTRY DEL-SECTION: " + entry.getKey() + " - " + entry.getValue());
                if (entry.getValue()) {
                    try {
                        StringBuilder dataElements = new StringBuilder();
                        ArrayList<HashMap> listData = ktvDbHelper.execSql2("select dataElement from ProgramStageDataElementFlow where programStageSection = '" + entry.getKey() + "'");
                        for (int ii = 0; ii < listData.size(); ii++) {
                            String dataElement = (String) listData.get(ii).get("dataElement");
                            dataElements.append("'").append(dataElement).append("'");
                            if (ii < listData.size() - 1) {
                                dataElements.append(",");
                            }
                        }
                        ktvDbHelper.execSql("delete from TrackedEntityDataValueFlow where dataElement in (" + dataElements + ") and event = '" + activity.getArgEventUid() + "'");
                        Log.e("CLOSE_FORM", "DELETE SECTION: " + activity.getArgEventUid() + " - " + dataElements);
                    } catch (Exception e) {
                        Log.e("CLOSE_FORM", "ERROR DEL-SECTION: " + e.getMessage());
                    }
                }
            }

            // 2. hide DataElement
            Iterator<Map.Entry<String, Boolean>> iterator2 = KtvData.actionHide.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, Boolean> entry = iterator2.next();
                Log.e("CLOSE_FORM", "ENTRY DEL-ELEMENT: " + entry.getKey() + " - " + entry.getValue());
                String elementUid = entry.getKey();
                if (entry.getValue()) {
                    try {
                        String formName = ktvDbHelper.getValue("SELECT displayFormName FROM DataElementFlow WHERE uId = '" + elementUid + "'");
                        // A hidden element keeps its value when its display form name is empty or
                        // contains the TOGGLE_VIEW= marker; any other hidden element loses its
                        // value for this event.
                        if (!TextUtils.isEmpty(formName) && !formName.contains("TOGGLE_VIEW=")) {
                            ktvDbHelper.execSql("delete from TrackedEntityDataValueFlow where dataElement = '" + elementUid + "' and event = '" + activity.getArgEventUid() + "'");
                            Log.e("CLOSE_FORM", "DELETE ELEMENT: " + activity.getArgEventUid() + " - " + elementUid + " [" + KtvDbHelper.getUidtoName(elementUid) + "]");
                        }
                    } catch (Exception e) {
                        Log.e("CLOSE_FORM", "ERROR DEL-ELEMENT: " + e.getMessage());
                    }
                }
            }

            // 3. disable DataElement
            Iterator<Map.Entry<String, Boolean>> iterator3 = KtvData.actionDisable.entrySet().iterator();
            while (iterator3.hasNext()) {
                Map.Entry<String, Boolean> entry = iterator3.next();
                Log.e("CLOSE_FORM", "ENTRY DEL-ELEMENT: " + entry.getKey() + " - " + entry.getValue());
                String elementUid = entry.getKey();
                if (entry.getValue()) {
                    try {
                        // Disabled elements lose their value for this event without the
                        // display-name test that applies to hidden ones.
                        ktvDbHelper.execSql("delete from TrackedEntityDataValueFlow where dataElement = '" + elementUid + "' and event = '" + activity.getArgEventUid() + "'");
                        Log.e("CLOSE_FORM", "DELETE ELEMENT: " + activity.getArgEventUid() + " - " + elementUid);
                    } catch (Exception e) {
                        Log.e("CLOSE_FORM", "ERROR DEL-ELEMENT: " + e.getMessage());
                    }
                }
            }

            // Base query for this event's values of option-set elements that match no option. The
            // LEFT JOIN looks for an option of the element's own set whose code equals the stored
            // value, and o.name IS NULL keeps the rows where none was found. validValues joins
            // every code of that option set with commas through GROUP_CONCAT. The text ends in a
            // newline so that steps 4 and 5 can append more clauses.
            String query = "SELECT t.event eventUid, p.uId programUid, p.name programName, \n"
                    + "pss.uId sectionUid, pss.name sectionName,\n"
                    + "psde.dataElement dataElementUid, de.name dataElementName,\n"
                    + "t.value, o.name optionSetValue, ox.validValues\n"
                    + "FROM \n"
                    + "EventFlow e\n"
                    + "JOIN ProgramFlow p ON p.uId = e.program\n"
                    + "JOIN StateFlow s ON s.eventUid = e.uid\n"
                    + "JOIN ProgramStageFlow AS ps ON p.uId = ps.program\n"
                    + "JOIN ProgramStageSectionFlow pss ON pss.programStage = ps.uId\n"
                    + "JOIN ProgramStageDataElementFlow AS psde ON psde.programStage = ps.uId AND psde.programStageSection = pss.uId\n"
                    + "JOIN DataElementFlow de ON de.uId = psde.dataElement\n"
                    + "JOIN TrackedEntityDataValueFlow t ON t.event = e.uid AND t.dataElement = de.uId\n"
                    + "LEFT JOIN OptionFlow o ON o.code = t.value AND de.optionset = o.optionSet\n"
                    + "LEFT JOIN (SELECT optionSet, GROUP_CONCAT(code) validValues FROM OptionFlow GROUP BY optionSet) ox ON ox.optionSet = de.optionset\n"
                    + "WHERE 1 = 1\n"
                    + "AND IFNULL(de.optionset, '') <> ''\n"
                    + "AND e.uId = '" + eventUid + "'\n"
                    + "AND o.name IS NULL\n";

            // 4. KHUSUS value kosong
            {
                // Runs before step 5 so that empty values are deleted instead of being reported as
                // outside their option set. Element VxbY49zNTrA is left out here, so an empty
                // value for it can still reach the auto-fix in step 5.
                String queryCheckVal = query + "AND t.value = '' AND de.uId <> 'VxbY49zNTrA'";      // select element yg valuenya kosong dan bukan element default survey
                queryCheckVal += "ORDER BY pss.sortOrder, psde.sortOrder";

                ArrayList<HashMap> listData = ktvDbHelper.execSql2(queryCheckVal);
                int sizeData = listData.size();
                if(sizeData > 0) {
                    for (HashMap data : listData) {
                        // Each row matched here leads to a delete of that element's value for this
                        // event.
                        String dataElementUid = "" + data.get("dataElementUid");

                        // auto-delete empty DataElement value
                        ktvDbHelper.execSql("DELETE FROM TrackedEntityDataValueFlow WHERE event = '" + eventUid + "' AND dataElement = '" + dataElementUid + "'");
                        Log.e("CLOSE_FORM", "DELETE OPT SET ELEMENT: " + activity.getArgEventUid() + " - " + dataElementUid);
                    }
                }
            }

            StringBuilder logInfo = new StringBuilder();

            // 5. check element yg punya optionSet tp values tidak ada di list option tersebut
            {
                // Changes query itself by adding only the ordering, so rows come section by
                // section in form order. Values deleted in step 4 no longer appear.
                query += "ORDER BY pss.sortOrder, psde.sortOrder";

                ArrayList<HashMap> listData = ktvDbHelper.execSql2(query);
                int sizeData = listData.size();
                if(sizeData > 0) {
                    String valueNotInOptionSet = activity.getResources().getString(R.string.value_not_in_option_set);

                    for (HashMap data : listData) {
                        String value = String.valueOf(data.get("value"));
                        String sectionUid = String.valueOf(data.get("sectionUid"));
                        String dataElementUid = String.valueOf(data.get("dataElementUid"));
                        String validValues = String.valueOf(data.get("validValues"));

                        // Element name translated into the language stored under the lang setting;
                        // it is used only in the auto-fix state detail text.
                        String elementName = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '" + dataElementUid + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')");

                        // auto-update value jika ada di Form (apa pun section-nya)
                        if("VxbY49zNTrA".equals(dataElementUid)) {
                            String survey = KtvDbHelper.getKtvSetting("default_survey");
                            if(!TextUtils.isEmpty(survey)) {
                                String[] validArr = validValues.split(",");
                                if(validArr.length > 0) {
                                    if (Arrays.asList(validArr).contains(survey)) {
                                        ktvDbHelper.insertStateDetail(eventUid, "TO_UPDATE", "Active Survey (Mobile)", "Auto fix value <b>" + elementName + "</b>: From [" + value + "] to [" + survey + "]");
                                        ktvDbHelper.execSql("update TrackedEntityDataValueFlow set value = '" + survey + "' where dataElement = '" + dataElementUid + "' and event = '" + eventUid + "'");
                                        continue;       // lanjut ke elemen selanjutnya
                                    }
                                }
                            }
                        }

                        // The bold header and the opening list tag are written once, before the
                        // first reported row.
                        if (logInfo.length() <= 0) {
                            logInfo.append("<b>").append(valueNotInOptionSet).append("</b>:<br/><br/>");
                            logInfo.append("<ul style='text-align: left;'>");
                        }

                        logInfo.append("<li>");
                        logInfo.append("<b>").append(KtvDbHelper.getUidtoName(sectionUid)).append(" - ").append(KtvDbHelper.getUidtoName(dataElementUid)).append(": </b>").append(value);
                        logInfo.append("</li>");

                        // sectionRequired counts problem rows per section; two bad values in one
                        // section store 2. dataElementRequired serves as a set of element uids,
                        // with each key mapped to itself.
                        if (KtvData.sectionRequired.containsKey(sectionUid)) {
                            int count = KtvData.sectionRequired.get(sectionUid);
                            count++;
                            KtvData.sectionRequired.put(sectionUid, count);
                        } else {
                            KtvData.sectionRequired.put(sectionUid, 1);
                        }
                        KtvData.dataElementRequired.put(dataElementUid, dataElementUid);

                    }

                    logInfo.append("</ul>");
                }
            }

            // checkRuleMinCharacter is called here, before KtvData.actionError is read in the pass
            // test below.
            activity.checkRuleMinCharacter(activity.getArgEventUid());

            // Elapsed time in seconds with two decimals; for example, 1234 ms gives "1.23".
            String duration = String.format(Locale.US, "%.2f", (System.currentTimeMillis() - start) / 1000.0F);
            Log.d("checkmandatory", eventUid + " " + duration);

            // Program uid of the event, used to limit the section-name lookup for rule errors to
            // this program.
            String program = KtvDbHelper.getInstance().getValue("select program from EventFlow ef where ef.uId  = '" + eventUid + "'");

            // The check passes only with no option-set report, no mandatory-field error and no
            // rule error; rule warnings alone never block it.
            if (logInfo.length() == 0 && errInfo.length() == 0 && KtvData.actionError.size() == 0) {
                Message msgObj = new Message();
                msgObj.what = 2;
                activity.msgHandler.sendMessage(msgObj);
                // The theme and button text change only when the arg:dialogEventUid extra is true,
                // and they run on the UI thread because this thread may not touch views.
                if(activity.getIntent().getExtras().getBoolean("arg:dialogEventUid", false)) {
                    activity.runOnUiThread(() -> {
                        activity.setTheme(R.style.CmtpDialogTheme);
                        activity.fabCompleteEvent.setText(R.string.save);
                    });
                }
            } else {
                StringBuilder message = new StringBuilder();

                duration = String.format(Locale.US, "%.2f", (System.currentTimeMillis() - start) / 1000.0F);

                // Message order is option-set problems first, then mandatory fields, then rule
                // errors, then warnings.
                if(logInfo.length() > 0) {
                    message.append(logInfo.toString());
                }

                if (errInfo.length() > 0) {
                    String requiredMsg = activity.getResources().getString(R.string.mandatory_empty);
                    message.append("<b>").append(requiredMsg).append("</b>:<br/><br/>");
                    message.append(errInfo);

                    // Lists compulsory elements in the shown sections whose value for this event
                    // is missing or empty. The LEFT JOIN with IFNULL turns a missing value row
                    // into an empty string, so both cases match. Each hit adds to its section's
                    // count and to the element set; this only runs when errInfo is non-empty.
                    String query2 = "select psde.programStageSection section, psde.dataElement dataElement, ifnull(tedv.value, '') val from ProgramStageDataElementFlow psde\n"
                            + "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = psde.dataElement and tedv.event = '" + activity.getArgEventUid() + "'\n"
                            + "where psde.programStageSection in (" + sectionUids + ") and psde.compulsory = '1' and val = ''";
                    try {
                        ArrayList<HashMap> listData = KtvDbHelper.getInstance().execSql2(query2);
                        for (HashMap data : listData) {
                            String sectionUid = data.get("section") + "";
                            String dataElementUid = data.get("dataElement") + "";

                            if (KtvData.sectionRequired.containsKey(sectionUid)) {
                                int count = KtvData.sectionRequired.get(sectionUid);
                                count++;
                                KtvData.sectionRequired.put(sectionUid, count);
                            } else {
                                KtvData.sectionRequired.put(sectionUid, 1);
                            }
                            KtvData.dataElementRequired.put(dataElementUid, dataElementUid);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // checkRuleMinCharacter is called a second time before the actionError map is
                // listed.
                activity.checkRuleMinCharacter(activity.getArgEventUid());

                if(KtvData.actionError.size() > 0) {
                    StringBuilder allElementsError = new StringBuilder();
                    message.append("<br/><br/>");
                    message.append("<b>").append(activity.getResources().getString(R.string.check_rule_value_not_follow)).append("</b><br/>");
                    message.append("<ul style='text-align: left;'>");
                    for (Map.Entry<String, String> entry : KtvData.actionError.entrySet()) {
                        // Rule error keys are split on dashes: the first part is the default
                        // label, and with two or more parts the last part is taken as a data
                        // element uid. For example, key 'A-B-de1' gives label 'A - B', which
                        // becomes 'Sec - A - B' when de1's section name is found. Each uid is
                        // added to allElementsError with a trailing comma.
                        String sectionNameNew = entry.getKey().split("-")[0];
                        String[] arrSec = entry.getKey().split("-");
                        if(arrSec.length >= 2) {
                            String deUidNew = arrSec[arrSec.length - 1];
                            allElementsError.append("'").append(deUidNew).append("'").append(",");

                            // Section name for that element within this program, taken from the
                            // translation for the current language when one exists, otherwise the
                            // raw section name in braces.
                            String querySecName = "SELECT IFNULL(t.value, '{' || pss.name || '}') AS sectionName\n"
                                    + "FROM\n"
                                    + "DataElementFlow AS de ,\n"
                                    + "ProgramFlow AS p\n"
                                    + "INNER JOIN ProgramStageFlow AS ps ON ps.program = p.uId\n"
                                    + "INNER JOIN ProgramStageDataElementFlow AS psde ON psde.programStage = ps.uId AND psde.dataElement = de.uId\n"
                                    + "INNER JOIN ProgramStageSectionFlow pss ON pss.programStage = ps.uId AND psde.programStageSection = pss.uId\n"
                                    + "LEFT JOIN ktv_translation t ON t.objectuid = pss.uId AND t.objectclass = 'ProgramStageSection' AND t.objectproperty = 'name'\t\t\n"
                                    + "and t.language = (SELECT setting_value FROM ktv_setting WHERE setting_key = 'lang')\n"
                                    + "WHERE de.uId = '" + deUidNew + "' AND p.uId = '" + program + "'\n";
                            String secName = KtvDbHelper.getInstance().getValue(querySecName);
                            if(arrSec.length == 3) {
                                sectionNameNew = arrSec[0] + " - " + arrSec[1];
                            }
                            if(!TextUtils.isEmpty(secName)) {
                                sectionNameNew = secName + " - " + sectionNameNew;
                            }
                        }

                        message.append("<li>");
                        message.append("<b>").append(sectionNameNew).append("</b>").append(": ").append(entry.getValue());
                        message.append("</li>");
                    }
                    message.append("</ul>");

                    // The trailing comma is cut off before the IN list. Only placements inside the
                    // shown sections are counted, and each one found raises its section's count
                    // and records the element.
                    if (allElementsError.length() > 0) {
                        String query2 = "select psde.programStageSection section, psde.dataElement dataElement from ProgramStageDataElementFlow psde\n"
                                + "where psde.dataElement in (" + allElementsError.substring(0, allElementsError.length() - 1) + ") and psde.programStageSection in (" + sectionUids + ")";
                        try {
                            ArrayList<HashMap> listData = KtvDbHelper.getInstance().execSql2(query2);
                            for (HashMap data : listData) {
                                String sectionUid = data.get("section") + "";
                                String dataElementUid = data.get("dataElement") + "";

                                if (KtvData.sectionRequired.containsKey(sectionUid)) {
                                    int count = KtvData.sectionRequired.get(sectionUid);
                                    count++;
                                    KtvData.sectionRequired.put(sectionUid, count);
                                } else {
                                    KtvData.sectionRequired.put(sectionUid, 1);
                                }
                                KtvData.dataElementRequired.put(dataElementUid, dataElementUid);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Warnings are labelled with the first dash-separated part of their key, but
                // unlike errors they add nothing to the section counts or the element set.
                if(KtvData.actionWarning.size() > 0) {
                    message.append("<br/><br/>");
                    message.append("<b>").append(activity.getResources().getString(R.string.check_rule_value_warning)).append("</b><br/>");
                    message.append("<ul style='text-align: left;'>");
                    for (Map.Entry<String, String> entry : KtvData.actionWarning.entrySet()) {
                        String sectionNameNew = entry.getKey().split("-")[0];
                        message.append("<li>");
                        message.append("<b>").append(sectionNameNew).append("</b>").append(": ").append(entry.getValue());
                        message.append("</li>");
                    }
                    message.append("</ul>");
                }

                // The presenter's createDataEntryForm is called for this event only when at least
                // one problem element was recorded by the steps above.
                if (!KtvData.dataElementRequired.isEmpty()) {
                    activity.presenter.createDataEntryForm(activity.getArgEventUid());
                }

                message.append("<b>").append("").append("</b>");
                Message msgObj = new Message();
                // Code 0 carries the full HTML text, built from every non-empty part, for the
                // activity to show.
                msgObj.what = 0;
                msgObj.obj = message.toString();
                activity.msgHandler.sendMessage(msgObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The helper is closed whether the steps above finish or throw; the early return for
            // outdated metadata happens before the try and does not reach this block.
            ktvDbHelper.closeDb();
        }
    }
}
