/*
 * Builds the list of form fields for one section of an event's data entry form and hands it to the
 * attached view. loadFormData does the work off the main thread: it reads the section's data
 * elements from local SQLite tables into model objects, loads the event's stored values, fills or
 * copies automatic values for read-only elements, and writes them back unless the form is
 * read-only. It then calls transformDataElements, which pairs each element with its value and maps
 * it to a FormEntity subtype through transformDataElement. The view field and the current
 * subscription are shared state: createDataEntryFormSection cancels any earlier load before
 * starting a new one, and detachView drops the view and cancels the load. Results and errors are
 * delivered on the main thread through getMvpView(), so a view must be attached by then.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.database.DatabaseUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;
import com.quatalia.farmxtension.util.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.dataelement.DataElement;
import org.hisp.dhis.client.sdk.models.dataelement.ValueType;
import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.optionset.OptionSet;
import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.models.program.ProgramStage;
import org.hisp.dhis.client.sdk.models.program.ProgramStageDataElement;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCheckBox;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCoordinate;
import org.hisp.dhis.client.sdk.ui.models.FormEntityDate;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText.InputType;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterUOM;
import org.hisp.dhis.client.sdk.ui.models.FormEntityGroupToggle;
import org.hisp.dhis.client.sdk.ui.models.FormEntityGroupToggleFooter;
import org.hisp.dhis.client.sdk.ui.models.FormEntityListEvent;
import org.hisp.dhis.client.sdk.ui.models.FormEntityPhone;
import org.hisp.dhis.client.sdk.ui.models.FormEntityRadioButtons;
import org.hisp.dhis.client.sdk.ui.models.FormEntitySearchEvent;
import org.hisp.dhis.client.sdk.ui.models.FormEntityText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityTime;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the data entry screen; it holds at most one attached view and one running load at
 * a time.
 */
public class DataEntryPresenterImpl implements DataEntryPresenter {

    private static final String TAG = DataEntryPresenterImpl.class.getSimpleName();

    /**
     * Set by attachView and cleared by detachView; the load callbacks read it through getMvpView
     * when they fire, not when the load starts.
     */
    private DataEntryView dataEntryView;
    /**
     * Holds the load started by the latest createDataEntryFormSection call; it is replaced with a
     * new instance each time, so an unsubscribed one is never added to again.
     */
    private CompositeSubscription subscription;

    /**
     * Turns any value into a quoted SQL literal by surrounding it with single quotes and doubling
     * inner ones, so O'Neil becomes 'O''Neil'. String.valueOf maps null to the text null, so a
     * null value becomes the literal 'null', not SQL NULL. Every value spliced into SQL text in
     * this class goes through here.
     */
    private static String sqlQuote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Label order: the name KtvDbHelper.getUidtoName returns for the element uid, else
     * displayFormName, else displayName when displayFormName is empty. Compulsory elements get a
     * marker suffix, so a compulsory element labelled Farm size is shown as Farm size (*).
     */
    private String getFormEntityLabel(ProgramStageDataElement programStageDataElement) {
        DataElement dataElement = programStageDataElement.getDataElement();

        String label = KtvDbHelper.getUidtoName(dataElement.getUId());
        if (TextUtils.isEmpty(label)) {
            label = TextUtils.isEmpty(dataElement.getDisplayFormName()) ?
                    dataElement.getDisplayName() : dataElement.getDisplayFormName();
        }

        if (programStageDataElement.isCompulsory()) {
            label += " (*)";
        }
        return label;
    }

    /**
     * Chooses and fills the FormEntity for one element. Any option set, even an empty one, routes
     * to a picker entity before the value type is looked at; otherwise the value type picks the
     * entity in the switch below. Where a case sets read-only, it copies allowProvidedElsewhere,
     * which loadFormData turns on for read-only forms.
     */
    private FormEntity transformDataElement(String currentUser, Event event, TrackedEntityDataValue trackedEntityDataValue, ProgramStageDataElement programStageDataElement) {
        DataElement dataElement = programStageDataElement.getDataElement();
        boolean allowFutureDate = programStageDataElement.isAllowFutureDate();
        boolean readOnly = programStageDataElement.isAllowProvidedElsewhere();

        // A missing stored value is replaced by a new value bound to this event, element uid and
        // current user, so each entity below gets a value object to edit and none holds null. The
        // new value is not saved here.
        if (trackedEntityDataValue == null) {
            TrackedEntityDataValue tempTrackedEntityDataValue = new TrackedEntityDataValue();
            tempTrackedEntityDataValue.setEvent(event);
            tempTrackedEntityDataValue.setDataElement(dataElement.getUId());
            tempTrackedEntityDataValue.setStoredBy(currentUser);

            trackedEntityDataValue = tempTrackedEntityDataValue;
        }

        // A real option set, the custom marker set by loadFormData, and the empty set added in
        // transformDataElements all take this picker branch.
        if (dataElement.getOptionSet() != null) {
            dataElement.getOptionSet().getOptions();

            // The root picker is titled with the name getUidtoName returns, or with the display
            // name when that lookup gives null.
            String dname = KtvDbHelper.getUidtoName(dataElement.getUId());

            Picker obj = Picker.create(dname == null ? dataElement.getDisplayName() : ""+dname);

            // The description checked here is filled by loadFormData from the table's formName
            // column. Either marker, in any letter case, selects the image picker.
            if (dataElement.getDescription().toLowerCase().contains("image_picker") || dataElement.getDescription().toLowerCase().contains("color_picker")) {

                FormEntityFilterImage entityFilterImage = new FormEntityFilterImage(
                        dataElement.getUId(),    // Data Element.UID
                        getFormEntityLabel(programStageDataElement),
                        dataElement.getName(),
                        trackedEntityDataValue);

                entityFilterImage.setType(dataElement.getDescription());
                entityFilterImage.setPicker(obj);
                entityFilterImage.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                entityFilterImage.setCode(dataElement.getFormName());

                // The description must hold an equals sign with at least three
                // underscore-separated parts before it, or the indexing throws here, outside the
                // try below. For example image_picker_grid=leaf gives icon leaf, prefix
                // image_picker_grid, and grid as the part passed to TypePicker.fromString.
                String description = dataElement.getDescription();
                String iconSetting = description.split("=")[1];
                String typePicker = description.split("=")[0];
                String typePicker2 = typePicker.split("_")[2];
                entityFilterImage.setIcon(iconSetting);
                entityFilterImage.setTypePicker(FormEntityFilterImage.TypePicker.fromString(typePicker2));

                // The picker's children are the data elements in the stages of one fixed program
                // that share this element's option set. Each name comes from ktv_translation for
                // the language in the lang setting, else from displayName; formName is read as
                // desc and displayFormName as code.
                KtvDbHelper db = KtvDbHelper.getInstance();
                try {
                    String sql = "select de.uid, ifnull(trans.value, de.displayName) displayName, de.formName desc, de.displayFormName code from ProgramStageFlow ps\n" +
                            "\tleft join ProgramStageDataElementFlow psde on psde.programStage = ps.uId\n" +
                            "\tleft join DataElementFlow de on de.uId = psde.dataElement\n" +
                            "\tleft join ktv_translation trans on trans.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectproperty = 'name' and trans.objectuid = de.uId\n" +
                            "where ps.program = 'PALMOIL TRACE' and de.optionset = " + sqlQuote(dataElement.getOptionSet().getUId());
                    ArrayList<HashMap<String, Object>> lstMap = db.execSql2(sql);
                    obj.setDescription(getFormEntityLabel(programStageDataElement));
                    List<Picker> c = new ArrayList<Picker>();
                    for (HashMap<String, Object> x:lstMap) {
                        // Each row becomes a child picker of the root. The +"" concatenation turns
                        // a missing column into the text null rather than passing a null argument.
                        c.add(Picker.create(x.get("code")+"",x.get("displayName")+"",null,x.get("desc")+"",obj));
                    }
                    obj.setChildren(c);
                    entityFilterImage.setPicker(obj);
                } catch (Exception ex) {
                    // A query failure is printed and the entity is still returned, with the root
                    // picker left without children.
                    ex.printStackTrace();
                }

                return entityFilterImage;
            }
            else {
                // UOM elements with an option set get the unit-of-measure picker; all other
                // option-set elements get the plain filter below. Both run the same custom option
                // set lookup.
                if (dataElement.getValueType().toString().equals("UOM")) {
                    FormEntityFilterUOM entityFilter = new FormEntityFilterUOM(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    entityFilter.setPicker(obj);
                    entityFilter.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    entityFilter.setCode(dataElement.getFormName());

                    // Custom option set SQL is stored under the key #{stageUid.elementUid}, for
                    // example #{S1.D1}. Its ' | ' separators become commas and an opt_uid
                    // condition on the current value is appended with and, so the stored SQL must
                    // already end in a where clause. The first matching row sets the picker
                    // description and selected child; any error leaves the picker with no
                    // selection.
                    String tbl = KtvDbHelper.getCustomOptionset("#{"+programStageDataElement.getProgramStage().getUId()+"."+dataElement.getUId()+"}");
                    if (tbl != null && tbl.length() > 0) {
                        try {
                            ArrayList<HashMap<String, Object>> lstMap = KtvDbHelper.getInstance().execSql2(tbl.replace(" | ", ",") + " and opt_uid = " + sqlQuote(trackedEntityDataValue.getValue()));
                            if (lstMap.size() > 0) {
                                HashMap<String, Object> data = lstMap.get(0);
                                obj.setDescription((String) data.get("opt_description"));
                                obj.setSelectedChild(Picker.create((String) data.get("opt_uid"),(String) data.get("opt_display"),null, obj));
                            }
                        }catch (Exception ex){}
                    }

                    Log.d("transformDataElement12"," UOM2= "+entityFilter.getType()+" "+dataElement.getValueType()+" "+dataElement.getFormName());
                    return entityFilter;
                } else {
                    // Same setup as the UOM branch but with the plain filter entity; the custom
                    // option set lookup is repeated here, so a change to it belongs in both
                    // places.
                    FormEntityFilter entityFilter = new FormEntityFilter(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    entityFilter.setPicker(obj);
                    entityFilter.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    entityFilter.setCode(dataElement.getFormName());

                    String tbl = KtvDbHelper.getCustomOptionset("#{" + programStageDataElement.getProgramStage().getUId() + "." + dataElement.getUId() + "}");
                    if (tbl != null && tbl.length() > 0) {
                        try {
                            ArrayList<HashMap<String, Object>> lstMap = KtvDbHelper.getInstance().execSql2(tbl.replace(" | ", ",") + " and opt_uid = " + sqlQuote(trackedEntityDataValue.getValue()));
                            if (lstMap.size() > 0) {
                                HashMap<String, Object> data = lstMap.get(0);
                                obj.setDescription((String) data.get("opt_description"));
                                obj.setSelectedChild(Picker.create((String) data.get("opt_uid"), (String) data.get("opt_display"), null, obj));
                            }
                        } catch (Exception ex) {
                        }
                    }

                    return entityFilter;
                }
            }
        } else {
            // Without an option set the value type decides the entity. Most cases copy the stored
            // value, the element's formName as code, its description, and allowProvidedElsewhere
            // as the read-only flag; the cases differ in entity class, input type and which of
            // these they copy.
            FormEntity formEntity = null;

            switch (dataElement.getValueType()) {
                // Multi-line free text; the long text input type is also reused below for headers,
                // images, signatures and file resources.
                case LONG_TEXT: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            InputType.LONG_TEXT,
                            trackedEntityDataValue);

                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode(dataElement.getFormName());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }

                // allowFutureDate comes from the stage element's flag, which loadFormData sets
                // only when the column holds the string 1, and is written straight into the
                // entity's public field.
                case DATE: {
                    FormEntityDate formEntityDate = new FormEntityDate(
                            dataElement.getUId(),
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    formEntityDate.setValue(trackedEntityDataValue.getValue());
                    formEntityDate.isAllowFutureDate = allowFutureDate;

                    formEntityDate.setDescription(dataElement.getDescription());
                    formEntityDate.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityDate;
                    break;
                }

                // Time fields reuse the date shape, including the future-date flag, with a time
                // entity. loadFormData assigns TIME also when the deform column starts with
                // VALUETYPE=TIME.
                case TIME: {
                    FormEntityTime formEntityDate = new FormEntityTime(
                            dataElement.getUId(),
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    formEntityDate.setValue(trackedEntityDataValue.getValue());
                    formEntityDate.isAllowFutureDate = allowFutureDate;

                    formEntityDate.setDescription(dataElement.getDescription());
                    formEntityDate.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityDate;
                    break;
                }

                // Whole numbers pass the INTEGER input type; the stored string is copied unchanged
                // into the entity.
                case INTEGER: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            InputType.INTEGER,
                            trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode(dataElement.getFormName());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }

                // Text elements whose name holds gps location or gps_location in any letter case
                // get a coordinate field instead of a text box, so an element named Plot GPS
                // Location becomes a coordinate entry.
                case TEXT: {
                    if (dataElement.getName().toLowerCase().indexOf("gps location")>=0 ||
                            dataElement.getName().toLowerCase().indexOf("gps_location")>=0) {
                        FormEntityCoordinate formEntityCoordinate = new FormEntityCoordinate(
                                dataElement.getUId(),
                                getFormEntityLabel(programStageDataElement),
                                dataElement.getName(),
                                trackedEntityDataValue);
                        formEntityCoordinate.setCode(dataElement.getFormName());
                        formEntityCoordinate.setValue(trackedEntityDataValue.getValue());
                        formEntityCoordinate.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                        formEntity = formEntityCoordinate;
                    }
                    else {
                        FormEntityEditText formEntityEditText = new FormEntityEditText(
                                dataElement.getUId(),    // Data Element.UID
                                getFormEntityLabel(programStageDataElement),
                                dataElement.getName(),
                                InputType.TEXT,
                                trackedEntityDataValue);
                        formEntityEditText.setCode(dataElement.getFormName());
                        formEntityEditText.setValue(trackedEntityDataValue.getValue());
                        formEntityEditText.setDescription(dataElement.getDescription());
                        formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                        formEntity = formEntityEditText;
                    }
                    break;
                }

                // Checkbox for true-only values, carrying the stored value, code and description.
                case TRUE_ONLY: {
                    FormEntityCheckBox formEntityCheckBox = new FormEntityCheckBox(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    formEntityCheckBox.setValue(trackedEntityDataValue.getValue());
                    formEntityCheckBox.setCode(dataElement.getFormName());
                    formEntityCheckBox.setDescription(dataElement.getDescription());

                    formEntity = formEntityCheckBox;
                    break;
                }

                // Boolean elements become radio buttons holding the stored value.
                case BOOLEAN: {
                    FormEntityRadioButtons formEntityRadioButtons = new FormEntityRadioButtons(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    formEntityRadioButtons.setValue(trackedEntityDataValue.getValue());
                    formEntityRadioButtons.setCode(dataElement.getFormName());

                    formEntityRadioButtons.setDescription(dataElement.getDescription());
                    formEntityRadioButtons.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());

                    formEntity = formEntityRadioButtons;
                    break;
                }

                // A formName containing TOGGLE_VIEW_HEADER makes the header a collapsible group
                // toggle; any other header becomes a long text entity. The code is prefixed with
                // the header kind, so formName X gives SUBGROUPHEADERX and a null formName gives
                // SUBGROUPHEADERnull.
                case SUBGROUPHEADER: {
                    // TOGGLE_VIEW_HEADER
                    if (dataElement.getFormName() != null && dataElement.getFormName().contains("TOGGLE_VIEW_HEADER")) {
                        FormEntityGroupToggle formEntityCheckBox = new FormEntityGroupToggle(
                                dataElement.getUId(),
                                getFormEntityLabel(programStageDataElement),
                                dataElement.getName(),
                                trackedEntityDataValue);

                        formEntityCheckBox.setValue(trackedEntityDataValue.getValue());
                        formEntityCheckBox.setCode("SUBGROUPHEADER" + dataElement.getFormName());
                        formEntityCheckBox.setDescription(dataElement.getDescription());

                        formEntity = formEntityCheckBox;
                    }
                    else {
                        FormEntityEditText formEntityEditText = new FormEntityEditText(
                                dataElement.getUId(),    // Data Element.UID
                                getFormEntityLabel(programStageDataElement),
                                dataElement.getName(),
                                InputType.LONG_TEXT,
                                trackedEntityDataValue);

                        formEntityEditText.setValue(trackedEntityDataValue.getValue());
                        formEntityEditText.setCode("SUBGROUPHEADER" + dataElement.getFormName());
                        formEntityEditText.setDescription(dataElement.getDescription());
                        formEntity = formEntityEditText;
                    }
                    break;
                }

                // Same split as SUBGROUPHEADER, with GROUPHEADER as the code prefix, so formName X
                // gives GROUPHEADERX.
                case GROUPHEADER: {
                    // TOGGLE_VIEW_HEADER
                    if (dataElement.getFormName() != null && dataElement.getFormName().contains("TOGGLE_VIEW_HEADER")) {
                        FormEntityGroupToggle formEntityCheckBox = new FormEntityGroupToggle(
                                dataElement.getUId(),
                                getFormEntityLabel(programStageDataElement),
                                dataElement.getName(),
                                trackedEntityDataValue);

                        formEntityCheckBox.setValue(trackedEntityDataValue.getValue());
                        formEntityCheckBox.setCode("GROUPHEADER" + dataElement.getFormName());
                        formEntityCheckBox.setDescription(dataElement.getDescription());

                        formEntity = formEntityCheckBox;
                    }
                    else {
                        FormEntityEditText formEntityEditText = new FormEntityEditText(
                                dataElement.getUId(),    // Data Element.UID
                                getFormEntityLabel(programStageDataElement),
                                dataElement.getName(),
                                InputType.LONG_TEXT,
                                trackedEntityDataValue);
                        formEntityEditText.setValue(trackedEntityDataValue.getValue());
                        formEntityEditText.setCode("GROUPHEADER" + dataElement.getFormName());
                        formEntityEditText.setDescription(dataElement.getDescription());
                        formEntity = formEntityEditText;
                    }
                    break;
                }

                // Footers always become the toggle footer, with no TOGGLE_VIEW_HEADER check; the
                // code gets the GROUPFOOTER prefix.
                case GROUPFOOTER: {
                    FormEntityGroupToggleFooter formEntityCheckBox = new FormEntityGroupToggleFooter(
                            dataElement.getUId(),    // Data Element.UID
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);

                    formEntityCheckBox.setValue(trackedEntityDataValue.getValue());
                    formEntityCheckBox.setCode("GROUPFOOTER" + dataElement.getFormName());
                    formEntityCheckBox.setDescription(dataElement.getDescription());

                    formEntity = formEntityCheckBox;

                    break;
                }

                // Coordinate elements use the same coordinate entity as the GPS-named text
                // elements above.
                case COORDINATE: {
                    FormEntityCoordinate formEntityCoordinate = new FormEntityCoordinate(
                            dataElement.getUId(),
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            trackedEntityDataValue);
                    formEntityCoordinate.setCode(dataElement.getFormName());
                    formEntityCoordinate.setValue(trackedEntityDataValue.getValue());
                    formEntityCoordinate.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityCoordinate;

                    break;
                }
                // Polygons are kept as text, with the fixed code GEOTRACE in place of the
                // element's formName.
                case POLYGON: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(),
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            InputType.TEXT,
                            trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode("GEOTRACE");
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityEditText;
                    break;
                }

                // The fourth constructor argument is passed as null here, and the phone entity
                // gets no code.
                case PHONE_NUMBER: {
                    FormEntityPhone formEntityPhone = new FormEntityPhone(
                            dataElement.getUId(),
                            getFormEntityLabel(programStageDataElement),
                            dataElement.getName(),
                            null,
                            trackedEntityDataValue);
                    formEntityPhone.setValue(trackedEntityDataValue.getValue());
                    formEntityPhone.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityPhone.setDescription(dataElement.getDescription());
                    formEntity = formEntityPhone;
                    break;
                }
                // Images are held as long text; the FILERESOURCE prefix, giving FILERESOURCEX for
                // formName X, sets them apart from plain text fields that share the same input
                // type.
                case IMAGE: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.LONG_TEXT, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode("FILERESOURCE" + dataElement.getFormName());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityEditText;
                    break;
                }
                // Signatures follow the image shape, with the SIGNATUREFILERESOURCE prefix
                // instead.
                case SIGNATURE: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.LONG_TEXT, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode("SIGNATUREFILERESOURCE" + dataElement.getFormName());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityEditText;
                    break;
                }
                // loadFormData assigns LIST_EVENT for the type names LIST_EVENT and LIST EVENT, or
                // for a deform column starting with VALUETYPE=LIST EVENT.
                case LIST_EVENT: {
                    FormEntityListEvent formEntityListEvent = new FormEntityListEvent(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            trackedEntityDataValue);
                    formEntityListEvent.setCode(dataElement.getFormName());
                    formEntityListEvent.setValue(trackedEntityDataValue.getValue());
                    formEntityListEvent.setDescription(dataElement.getDescription());
                    formEntityListEvent.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityListEvent;
                    break;
                }
                // loadFormData assigns SEARCH_EVENT for SEARCH_EVENT, SEARCH EVENT, or a deform
                // column starting with VALUETYPE=SEARCH EVENT.
                case SEARCH_EVENT: {
                    FormEntitySearchEvent formEntitySearch = new FormEntitySearchEvent(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            trackedEntityDataValue);
                    formEntitySearch.setCode(dataElement.getFormName());
                    formEntitySearch.setValue(trackedEntityDataValue.getValue());
                    formEntitySearch.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntitySearch.setDescription(dataElement.getDescription());

                    formEntity = formEntitySearch;
                    break;
                }

                // File resources keep the plain formName as code and set no description.
                case FILE_RESOURCE: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.LONG_TEXT, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode(dataElement.getFormName());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntity = formEntityEditText;
                    break;
                }

                // Numbers use the NUMBER input type, with code, description and read-only flag.
                case NUMBER: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.NUMBER, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode(dataElement.getFormName());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }

                // Email values use plain text input and set no code.
                case EMAIL: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.TEXT, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }
                // Each sign-restricted integer type passes its own input type; INTEGER_POSITIVE
                // and INTEGER_ZERO_OR_POSITIVE set the code, INTEGER_NEGATIVE does not.
                case INTEGER_POSITIVE: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.INTEGER_POSITIVE, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode(dataElement.getFormName());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }
                case INTEGER_NEGATIVE: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.INTEGER_NEGATIVE, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }
                case INTEGER_ZERO_OR_POSITIVE: {
                    FormEntityEditText formEntityEditText = new FormEntityEditText(
                            dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                            InputType.INTEGER_ZERO_OR_POSITIVE, trackedEntityDataValue);
                    formEntityEditText.setValue(trackedEntityDataValue.getValue());
                    formEntityEditText.setCode(dataElement.getFormName());
                    formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                    formEntityEditText.setDescription(dataElement.getDescription());
                    formEntity = formEntityEditText;
                    break;
                }
                case IMAGE_PICKER:
                case COLOR_PICKER:
                case UOM:
                default: {
                    // Picker and UOM types reach this point only without an option set, and fall
                    // back to numeric input. Any other type, such as MULTIPLE_IMAGE or INFORMATION
                    // from loadFormData, gets a text entity whose value names the type.
                    if (dataElement.getValueType() == ValueType.IMAGE_PICKER || dataElement.getValueType() == ValueType.COLOR_PICKER || dataElement.getValueType() == ValueType.UOM) {
                        FormEntityEditText formEntityEditText = new FormEntityEditText(
                                dataElement.getUId(), getFormEntityLabel(programStageDataElement), dataElement.getName(),
                                InputType.NUMBER, trackedEntityDataValue);
                        formEntityEditText.setCode(dataElement.getFormName());
                        formEntityEditText.setValue(trackedEntityDataValue.getValue());
                        formEntityEditText.setDescription(dataElement.getDescription());
                        formEntityEditText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                        formEntity = formEntityEditText;
                    } else {
                        Log.d(TAG, "Unsupported FormEntity type: " + dataElement.getValueType());
                        FormEntityText formEntityText = new FormEntityText(
                                dataElement.getUId(), getFormEntityLabel(programStageDataElement),
                                dataElement.getName(), trackedEntityDataValue);
                        // The entity's value is set to the message, for example Unsupported value
                        // type: INFORMATION.
                        formEntityText.setValue("Unsupported value type: " + dataElement.getValueType());
                        formEntityText.setReadOnly(programStageDataElement.isAllowProvidedElsewhere());
                        formEntityText.setDescription(dataElement.getDescription());
                        formEntity = formEntityText;
                    }
                    break;
                }
            }

            // Every switch path assigns formEntity, since the default covers all types without
            // their own case.
            return formEntity;
        }
    }


    /**
     * Turns section elements into entities in two passes: the first checks each element, empties
     * its options and may give it an empty option set from a setting; the second pairs each
     * element with its stored value by element uid. A null or empty list gives a new empty list;
     * otherwise there is one entity per element, in the same order.
     */
    private List<FormEntity> transformDataElements(String currentUser, Event eventArg, List<ProgramStageDataElement> listPsDataElement) {
        if (listPsDataElement == null || listPsDataElement.isEmpty()) {
            return new ArrayList<>();
        }

        for(ProgramStageDataElement psde : listPsDataElement) {
            DataElement de = psde.getDataElement();

            // A stage element without a data element stops the whole build with a RuntimeException
            // thrown out of call().
            if (de == null) {
                throw new RuntimeException("Malformed metadata: ProgramStageDataElement "
                        + psde.getUId() + " does not have reference to DataElement");
            }

            // Options are emptied so that only the presence of an option set, not its contents,
            // reaches transformDataElement; the picker children are queried there.
            OptionSet setOpt = de.getOptionSet();
            if (setOpt != null) {
                setOpt.setOptions(new ArrayList<>());
            }

            KtvDbHelper db = KtvDbHelper.getInstance();
            try {
                String pid = psde.getProgramStage().getProgram().getUId();
                String did = de.getUId();

                // The setting key is filterablerowview_<programUid>_<elementUid>, tried as is and
                // then with an online_ prefix, for example filterablerowview_P1_D1 and then
                // online_filterablerowview_P1_D1. A non-empty setting gives the element a fresh
                // empty option set, which makes transformDataElement build a picker.
                String ktvParam = "filterablerowview_" + pid + "_" + did;
                String filterableRow = KtvDbHelper.getKtvSetting(ktvParam);
                if (filterableRow.length() <= 0)
                    filterableRow = KtvDbHelper.getKtvSetting("online_" + ktvParam);

                String eventId = eventArg.getUId();

                if (filterableRow.length() > 0) {
                    OptionSet setOpt2 = new OptionSet();
                    setOpt2.setOptions(new ArrayList<>());
                    de.setOptionSet(setOpt2);
                }

            } catch (Exception ex) {
                // Any failure here, such as a stage with no program, is printed and the element
                // keeps its current option set.
                ex.printStackTrace();
            } finally {
                // closeDb runs after each element, whether or not the lookup failed.
                db.closeDb();
            }
        }

        // Values are keyed by element uid; if an element appears twice in the event's list, the
        // later entry wins.
        Map<String, TrackedEntityDataValue> dataValueMap = new HashMap<>();
        if (eventArg.getDataValues() != null && !eventArg.getDataValues().isEmpty()) {
            for (TrackedEntityDataValue dataValue : eventArg.getDataValues()) {
                dataValueMap.put(dataValue.getDataElement(), dataValue);
            }
        }

        List<FormEntity> listFormEntity = new ArrayList<>();
        // Second pass: the element's value, or null when none is stored, goes to
        // transformDataElement, which makes a placeholder for null.
        for (ProgramStageDataElement psde : listPsDataElement) {
            String deUid = psde.getDataElement().getUId();
            TrackedEntityDataValue dataValue = dataValueMap.get(deUid);
            FormEntity formEntity = transformDataElement(currentUser, eventArg, dataValue, psde);
            listFormEntity.add(formEntity);
        }

        return listFormEntity;
    }

    /**
     * The view is cast to DataEntryView, so a view of any other type throws ClassCastException
     * here.
     */
    @Override
    public void attachView(View view) {
        Preconditions.isNull(view, "view must not be null");
        dataEntryView = (DataEntryView) view;
    }

    /**
     * Starts loading one section. Any unfinished earlier load is unsubscribed first so its results
     * cannot reach the view after the new one starts. eventUidCopy names a source event whose
     * values may be copied in, and null turns copying off; isReadonly makes elements read-only and
     * skips every database write in the load.
     */
    @Override
    public void createDataEntryFormSection(String eventUidCopy, String eventUid, String programStageSectionUid, boolean isReadonly) {
        Log.d(TAG, "ProgramStageSectionId: " + programStageSectionUid);

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        subscription = new CompositeSubscription();

        subscription.add(loadFormData(eventUidCopy, eventUid, programStageSectionUid, isReadonly));
    }

    /**
     * Drops the view and cancels the running load, so neither the result nor the error callback is
     * delivered afterwards.
     */
    @Override
    public void detachView() {
        dataEntryView = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * The load callbacks call this at delivery time, so they see whatever view is attached then.
     */
    public DataEntryView getMvpView() {
        return dataEntryView;
    }

    /**
     * Builds and subscribes the load; the returned Subscription is what createDataEntryFormSection
     * stores and detachView cancels. The body runs on the computation scheduler and its result is
     * observed on the main thread. isFirstTime is a one-element array because the inner class can
     * capture only effectively final locals, yet sets the flag when it copies a value.
     */
    public Subscription loadFormData(String eventUidCopy, String eventUid, String programStageSectionUid, boolean isReadonly) {
        final boolean[] isFirstTime = {false};

        // call() performs every query and write for the section and returns its entity list.
        Observable<List<FormEntity>> dataEntityObservable = Observable.create(new DefaultOnSubscribe<List<FormEntity>>() {
            @Override
            public List<FormEntity> call() throws Exception {
                // Keys are data element uids of read-only elements. The value is the
                // ProgramStageDataElement while the element still needs an automatic value, and
                // becomes the stored TrackedEntityDataValue once a non-empty stored value is
                // found; the loop near the end treats the two cases differently.
                Map<String, Object> dataValueMap = new HashMap<>();
                List<ProgramStageDataElement> listPsDataElement = new ArrayList<>();
                // load Program Stage Data Elements of the section
                KtvDbHelper db = KtvDbHelper.getInstance();
                // Reads the section's elements in psSortOrder order. Columns are shifted against
                // the model fields: formName is read as dedesc and stored as the description,
                // displayFormName is read as deform and stored as formName, and displayName is
                // stored as displayFormName. The ProgramIndicatorFlow join adds no selected
                // column.
                ArrayList<HashMap<String, Object>> lstM = db.execSql2("select DataElementFlow.optionset deoptset"
                        + ", DataElementFlow.uid deuid"
                        + ", DataElementFlow.name dename"
                        + ", DataElementFlow.displayName dedisplay"
                        + ", DataElementFlow.valueType detype"
                        + ", DataElementFlow.formName dedesc"
                        + ", DataElementFlow.displayFormName deform"
                        + ", ProgramStageDataElementFlow.uid psduid"
                        + ", ProgramStageDataElementFlow.allowFutureDate"
                        + ", ProgramStageDataElementFlow.allowProvidedElsewhere"
                        + ", ProgramStageDataElementFlow.compulsory"
                        + ", ProgramStageFlow.program"
                        + ", ProgramStageFlow.uid psuid"
                        + " from ProgramStageDataElementFlow" +
                        "\nleft join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId" +
                        "\nleft join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement" +
                        "\nleft join ProgramIndicatorFlow on ProgramIndicatorFlow.programstage = ProgramStageFlow.uId and expression = 'C{YXg1fOEzVlY}' and code like '%' || DataElementFlow.uid||'%'" +
                        "\nwhere ProgramStageDataElementFlow.programStageSection = " + sqlQuote(programStageSectionUid) +
                        " order by ProgramStageDataElementFlow.psSortOrder asc");

                // After the loop these hold the program and stage of the last row, or stay empty
                // when the section has no elements; they feed the event and the indicator count
                // below.
                String programId = "";
                String programStageId = "";

                boolean isUomElement = false;
                ProgramStageDataElement psdeTemp = null;
                for (int x = 0; x < lstM.size(); x++) {
                    HashMap<String, Object> data = lstM.get(x);

                    ProgramStageDataElement psde = new ProgramStageDataElement();
                    DataElement de = new DataElement();

                    de.setUId((String) data.get("deuid"));
                    de.setName((String) data.get("dename"));
                    de.setDisplayFormName((String) data.get("dedisplay"));

                    // An empty deoptset means no option set; the equals call expects the column to
                    // come back non-null.
                    if (!data.get("deoptset").equals("")) {
                        OptionSet optionSet = new OptionSet();
                        optionSet.setUId((String) data.get("deoptset"));
                        de.setOptionSet(optionSet);
                    }

                    programId = (String) data.get("program");
                    programStageId = (String) data.get("psuid");
                    // A stored custom option set for #{stageUid.elementUid} replaces any real
                    // option set with one whose uid is custom, so the element becomes a picker and
                    // transformDataElement finds the custom SQL by the same key.
                    String tbl = KtvDbHelper.getCustomOptionset("#{"+data.get("psuid")+"."+de.getUId()+"}");
                    if (tbl != null && tbl.length() > 0) {
                        OptionSet optionSet = new OptionSet();
                        optionSet.setUId("custom");
                        de.setOptionSet(optionSet);
                    }

                    // Unlisted type names fall back to TEXT, for example PERCENTAGE. The checks
                    // run in order and the first match wins, so a DATE type whose deform starts
                    // with VALUETYPE=TIME stays DATE, while a TEXT type with that deform becomes
                    // TIME. Once those branches are reached, the deform cast and startsWith need a
                    // non-null column.
                    ValueType vType = ValueType.TEXT;
                    if ("BOOLEAN".equals(data.get("detype")))
                        vType = ValueType.BOOLEAN;
                    else if ("DATE".equals(data.get("detype")))
                        vType = ValueType.DATE;
                    else if ("TIME".equals(data.get("detype")) || ((String) data.get("deform")).startsWith("VALUETYPE=TIME"))
                        vType = ValueType.TIME;
                    else if ("LIST_EVENT".equals(data.get("detype"))||"LIST EVENT".equals(data.get("detype"))||((String) data.get("deform")).startsWith("VALUETYPE=LIST EVENT"))
                        vType = ValueType.LIST_EVENT;
                    else if ("SEARCH_EVENT".equals(data.get("detype"))||"SEARCH EVENT".equals(data.get("detype"))||((String) data.get("deform")).startsWith("VALUETYPE=SEARCH EVENT"))
                        vType = ValueType.SEARCH_EVENT;
                    else if ("POLYGON".equals(data.get("detype"))) vType = ValueType.POLYGON;
                    else if ("COORDINATE".equals(data.get("detype")))
                        vType = ValueType.COORDINATE;
                    else if ("SIGNATURE".equals(data.get("detype")))
                        vType = ValueType.SIGNATURE;
                    else if ("IMAGE".equals(data.get("detype"))) vType = ValueType.IMAGE;
                    else if ("MULTIPLE_IMAGE".equals(data.get("detype")))
                        vType = ValueType.MULTIPLE_IMAGE;
                    else if ("INFORMATION".equals(data.get("detype")))
                        vType = ValueType.INFORMATION;
                    else if ("GROUPHEADER".equals(data.get("detype")))
                        vType = ValueType.GROUPHEADER;
                    else if ("SUBGROUPHEADER".equals(data.get("detype")))
                        vType = ValueType.SUBGROUPHEADER;
                    else if ("EMAIL".equals(data.get("detype"))) vType = ValueType.EMAIL;
                    else if ("INTEGER".equals(data.get("detype"))) vType = ValueType.INTEGER;
                    else if ("LONG_TEXT".equals(data.get("detype"))) vType = ValueType.LONG_TEXT;
                    else if ("NUMBER".equals(data.get("detype"))) vType = ValueType.NUMBER;
                    else if ("PHONE_NUMBER".equals(data.get("detype")))
                        vType = ValueType.PHONE_NUMBER;
                    else if ("IMAGE_PICKER".equals(data.get("detype")))
                        vType = ValueType.IMAGE_PICKER;
                    else if ("COLOR_PICKER".equals(data.get("detype")))
                        vType = ValueType.COLOR_PICKER;
                    else if ("TRUE_ONLY".equals(data.get("detype"))) vType = ValueType.TRUE_ONLY;
                    else if ("GROUPFOOTER".equals(data.get("detype")))
                        vType = ValueType.GROUPFOOTER;
                    else if ("INTEGER_POSITIVE".equals(data.get("detype")))
                        vType = ValueType.INTEGER_POSITIVE;
                    else if ("UOM".equals(data.get("detype")))
                    {
                        // The flag stays set across rows until a non-UOM row is placed, and it
                        // drives the reordering below.
                        vType = ValueType.UOM;
                        isUomElement = true;
                    }

                    de.setValueType(vType);
                    // formName carries data element parameters, e.g. COPY_DE=<dataElementUid>
                    de.setFormName((String) data.get("deform"));
                    // The description that transformDataElement reads for picker markers and icons
                    // comes from the table's formName column.
                    de.setDescription((String) data.get("dedesc"));

                    psde.setUId((String) data.get("psduid"));
                    psde.setDataElement(de);
                    // Flag columns count as true only for the string 1; any other value or type,
                    // including null, is false.
                    psde.setAllowFutureDate("1".equals(data.get("allowFutureDate")));
                    psde.setAllowProvidedElsewhere("1".equals(data.get("allowProvidedElsewhere")));
                    // In read-only mode every element is marked provided elsewhere, which becomes
                    // the entity's read-only flag, except names containing _EDIT_IN_READONLY in
                    // any case, such as notes_edit_in_readonly; those become editable even when
                    // the table marked them provided elsewhere.
                    if (isReadonly) {
                        psde.setAllowProvidedElsewhere(true);
                        if (psde.getDataElement().getName().toUpperCase().indexOf("_EDIT_IN_READONLY")>=0) {
                            psde.setAllowProvidedElsewhere(false);
                        }
                    }
                    psde.setCompulsory("1".equals(data.get("compulsory")));

                    // Stub stage and program objects carry only uids, which is enough for the
                    // filterable-row setting key and the custom option set key later.
                    ProgramStage ps = new ProgramStage();
                    Program p = new Program();
                    p.setUId((String) data.get("program"));
                    ps.setProgram(p);

                    ps.setUId((String) data.get("psuid"));
                    psde.setProgramStage(ps);

                    // Only read-only elements become candidates for automatic values.
                    if (psde.isAllowProvidedElsewhere())
                        dataValueMap.put(psde.getDataElement().getUId(), psde);

                    // a UOM element is placed after the element that follows it
                    if (isUomElement) {
                        // Trace: rows U (UOM) then B give B, U. Rows U1, U2, B give U1, B, U2,
                        // because U2 pushes the held U1 out before it is held itself.
                        if (!"UOM".equals(data.get("detype"))) {
                            listPsDataElement.add(psde);
                            if (psdeTemp != null) {
                                listPsDataElement.add(psdeTemp);
                            }

                            isUomElement = false;
                            psdeTemp = null;
                        }
                        else {
                            if (psdeTemp != null) {
                                listPsDataElement.add(psdeTemp);
                            }
                            psdeTemp = psde;
                        }
                    }
                    else {
                        listPsDataElement.add(psde);
                    }
                }

                // A UOM row at the end of the section has no follower and is appended last.
                if (psdeTemp != null) {
                    listPsDataElement.add(psdeTemp);
                }

                // Sorting runs after the UOM reordering, so the comparator decides the final
                // order.
                Collections.sort(listPsDataElement, ProgramStageDataElement.SORT_ORDER_COMPARATOR);

                String currentUser = AppHelper.getCurrUser();

                // The event is built in memory with only stage, program and uid; it is not saved
                // here and is shared by every value below.
                Event event = new Event();
                event.setProgramStage(programStageId);
                event.setProgram(programId);
                event.setUId(eventUid);

                List<TrackedEntityDataValue> listDataValue = new ArrayList<>();
                // Loads every stored value of the event. The id column goes through
                // Long.parseLong, so a non-numeric id fails the whole load.
                ArrayList<HashMap<String, Object>> lstMap = db.execSql2("select * from trackedentitydatavalueflow where event = " + sqlQuote(eventUid));
                for (int x = 0; x < lstMap.size(); x++) {
                    HashMap<String, Object> data = lstMap.get(x);

                    TrackedEntityDataValue dataValue = new TrackedEntityDataValue();
                    dataValue.setValue((String) data.get("value"));
                    dataValue.setDataElement((String) data.get("dataElement"));
                    dataValue.setStoredBy((String) data.get("storedBy"));
                    dataValue.setId(Long.parseLong((String) data.get("id")));

                    dataValue.setEvent(event);

                    // Rows with no value or no element are skipped; empty strings are kept.
                    if (dataValue.getValue() == null || dataValue.getDataElement() == null) {
                        continue;
                    }

                    if (dataValue.getValue() != null && dataValue.getDataElement() != null) {
                        // A non-empty stored value for a read-only element replaces its marker, so
                        // it is not regenerated. An empty one leaves the marker, so a stored empty
                        // value for element D still gets an automatic value.
                        if (dataValue.getValue().length() > 0 && dataValueMap.containsKey(dataValue.getDataElement())) {
                            dataValueMap.put(dataValue.getDataElement(), dataValue);
                        }
                        listDataValue.add(dataValue);
                    }
                }

                // Each read-only element takes one of two paths, depending on what the map holds
                // for it.
                for (String key : dataValueMap.keySet()) {
                    Object obj = dataValueMap.get(key);
                    if (obj instanceof ProgramStageDataElement) {
                        // generate auto data value
                        ProgramStageDataElement psde = (ProgramStageDataElement) obj;
                        DataElement de = psde.getDataElement();
                        if (de != null) {
                            Log.e("DATAELEMENTXY", "DATAENTRY " + de.getFormName());
                        }

                        // The automatic value starts with the element, the current user and the
                        // in-memory event; its text comes from the indicator expression below.
                        TrackedEntityDataValue dataValue = new TrackedEntityDataValue();
                        dataValue.setDataElement(key);
                        dataValue.setStoredBy(currentUser);
                        dataValue.setEvent(event);

                        // The expression comes from an indicator of the same program whose code
                        // ends with <elementUid>} or whose displayDescription equals the element
                        // uid. The branches below compare it with fixed indicator strings and
                        // prefixes.
                        String val = KtvDbHelper.getInstance().getValue("select expression from ProgramIndicatorFlow where program = " + sqlQuote(psde.getProgramStage().getProgram().getUId()) + " and code IS NOT NULL and (code like " + sqlQuote("%" + dataValue.getDataElement() + "}") + " or displayDescription = " + sqlQuote(dataValue.getDataElement()) + " )");

                        // This expression sets the value to the current event's uid.
                        if ("C{iEykQdDyO3G}".equals(val)) {
                            dataValue.setValue(eventUid);
                        }
                        else if ("C{mEaxDy4Bt5a}".equals(val)) {
                            // This expression stores the current time as epoch milliseconds in
                            // text.
                            dataValue.setValue(System.currentTimeMillis()+"");
                        }
                        else if ("currentDate".equalsIgnoreCase(val)) {
                            // current datetime system
                            String currDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            // Only the date part is stored, formatted as yyyy-MM-dd with the
                            // default locale.
                            dataValue.setValue(currDate);
                        }
                        else if ("C{rAX2Og7MHAr}".equals(val)) {
                            // This expression copies the partner_type setting.
                            String ptype = KtvDbHelper.getKtvSetting("partner_type");
                            dataValue.setValue(ptype);
                        }
                        else if (val.startsWith("GET_KTV_SETTING=")) {
                            String[] arr = val.split("=");
                            String settingVal = "";
                            if (arr.length > 1)
                                settingVal = KtvDbHelper.getKtvSetting(arr[1]);

                            dataValue.setValue(settingVal);
                        } else if ("C{BJwJozqynly}".equals(val)) {
                            // copy another event data
                            String De = "";
                            // The source element comes from COPY_DE=<uid> in formName, taking the
                            // text after the first equals sign up to any next one, so COPY_DE=abc
                            // gives abc; otherwise it is the matching indicator's
                            // displayDescription.
                            if (de != null && de.getFormName() != null && de.getFormName().contains("COPY_DE=")) {
                                De = de.getFormName().split("=")[1];
                            } else
                                De = KtvDbHelper.getInstance().getValue("select displayDescription from ProgramIndicatorFlow where program = " + sqlQuote(psde.getProgramStage().getProgram().getUId()) + " and code IS NOT NULL and (code like " + sqlQuote("%" + dataValue.getDataElement() + "}") + " or displayDescription = " + sqlQuote(dataValue.getDataElement()) + " )");

                            // Without a source event or a source element the value is empty, so
                            // nothing is written for it, but it is still added to the list.
                            if (eventUidCopy == null || De.length() <= 0)
                                dataValue.setValue("");
                            else {
                                // On an editable form the copied value is written at once, as an
                                // insert or an update; the generic write below then updates the
                                // same row again when the value is non-empty.
                                val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlQuote(De) + " and event = " + sqlQuote(eventUidCopy));
                                dataValue.setValue(val);
                                Log.e("DATAELEMENTX", "DATAENTRY: COPY VALUE FROM: " + De + " > " + val);
                                String sqlCnt = "";
                                sqlCnt = "select count(*) total from trackedentitydatavalueflow where event=" + sqlQuote(eventUid) + " and dataelement=" + sqlQuote(key) + " ";
                                String sql = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values(" + sqlQuote(eventUid) + "," + sqlQuote(key) + "," + sqlQuote(currentUser) + "," + sqlQuote(val) + ");";
                                String sql2 = "update trackedentitydatavalueflow set value=" + sqlQuote(val) + " where event = " + sqlQuote(eventUid) + " and dataelement = " + sqlQuote(key);
                                if (!isReadonly) {
                                    if ("0".equalsIgnoreCase(KtvDbHelper.getInstance().getValue(sqlCnt))) {
                                        KtvDbHelper.getInstance().execSql(sql);
                                    }
                                    else {
                                        KtvDbHelper.getInstance().execSql(sql2);
                                    }
                                }
                            }
                        }
                        else if ("C{tnaNzbvb7ZN}".equals(val) || "C{N75u9oSkASc}".equals(val)) {
                            // current connected username
                            String jwtToken = KtvDbHelper.getKtvSetting("jwtToken");
                            // The name comes from the stored jwtToken: its second dot-separated
                            // part is decoded as URL-safe Base64 and parsed as JSON, taking the
                            // name claim, else a username claim. XML entities are unescaped, so A
                            // &amp; B becomes A & B. Any decode or parse failure gives an empty
                            // value.
                            if (!TextUtils.isEmpty(jwtToken)) {
                                // decode token
                                try {
                                    String[] split = jwtToken.split("\\.");
                                    String result = new String(Base64.decode(split[1], Base64.URL_SAFE | Base64.NO_WRAP));
                                    Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
                                    JsonObject jsonObject = gson.fromJson(result, JsonObject.class);

                                    String jwtName = "";
                                    if (jsonObject.has("name"))
                                        jwtName = jsonObject.get("name").getAsString();

                                    if (jwtName.isEmpty()) {
                                        if (jsonObject.has("cognito:username"))
                                            jwtName = jsonObject.get("cognito:username").getAsString();
                                    }

                                    val = StringEscapeUtils.unescapeXml(jwtName);
                                } catch (Exception ex){
                                    ex.printStackTrace();
                                    val = "";
                                }
                            } else {
                                try {
                                    // Without a token the name comes from the application's
                                    // current user; any failure gives an empty value.
                                    BoilerplateApplication app = BoilerplateApplication.get(BoilerplateApplication.mContext);
                                    val = app.getComponent().dataManager().getUser().name();
                                }catch (Exception ex) {
                                    System.out.println(ex);
                                    val = "";
                                }
                            }

                            dataValue.setValue(val);
                        }
                        else if ("C{Zalt09bO1iN}".equals(val)) {// get value from "Event Date" system column.
                            // The event date is read as stored in EventFlow for this event.
                            val = KtvDbHelper.getInstance().getValue("SELECT eventDate FROM EventFlow WHERE uid = " + sqlQuote(eventUid) + " ");
                            dataValue.setValue(val);
                        }
                        else if ("C{ZQyOvFLnlFs}".equals(val)) { // get value from last updated data
                            // lastUpdated is formatted by SQLite as %Y-%m-%d %H:%M:%S.
                            val = KtvDbHelper.getInstance().getValue("SELECT strftime('%Y-%m-%d %H:%M:%S', lastUpdated) FROM EventFlow WHERE uid = "+sqlQuote(eventUid)+" ");
                            dataValue.setValue(val);
                        }
                        else if ("C{xEa4Naa2G4N}".equals(val)) {// get year from "Event Date" system column.
                            // Only the four-digit year of the event date is stored.
                            val = KtvDbHelper.getInstance().getValue("SELECT strftime('%Y', eventDate) FROM EventFlow WHERE uid = " + sqlQuote(eventUid) + " ");
                            dataValue.setValue(val);
                        }
                        else if ("C{HsEPRaO7DZ4}".equals(val)) { // get value previous survey number.
                            // Among events of one fixed program linked through a fixed element to
                            // the source event, or to this event when there is none, it keeps
                            // those whose second fixed element equals 1. It orders them by the
                            // highest value of a third element and then by the newest event date,
                            // and returns a fourth element's value from the first event.
                            String sqlPrevSurvey = "SELECT value FROM TrackedEntityDataValueFlow tx \n" +
                                    "JOIN (\n" +
                                    "\tSELECT e.uId event, MAX(t4.value) surveyNr\n" +
                                    "\tFROM EventFlow e \n" +
                                    "\tJOIN TrackedEntityDataValueFlow t ON t.event = e.uId \n" +
                                    "\tJOIN StateFlow s ON e.uId = s.eventUid\n" +
                                    "\tJOIN ProgramFlow p ON p.uId = e.program AND p.uId = 'ss4VEROU81T' -- Acme - Farm\n" +
                                    "\tLEFT JOIN TrackedEntityDataValueFlow t3 ON t3.event = e.uId AND t3.dataElement = 'dt0cVTj4yTI' -- Garden Number\n" +
                                    "\tLEFT JOIN TrackedEntityDataValueFlow t4 ON t4.event = e.uId AND t4.dataElement = 'fCQOU95mW8u' -- Survey Number\n" +
                                    "\tWHERE t.dataElement = 'UaGtgyPm2MH' AND t.value = " + sqlQuote(eventUidCopy!=null ? eventUidCopy : eventUid) + " -- FarmrUid\n" +
                                    "AND t3.value = '1' -- Garden 1\n" +
                                    "GROUP BY e.uId\n" +
                                    "ORDER BY surveyNr DESC, e.eventDate DESC\n" +
                                    ") latest ON latest.event = tx.event\n" +
                                    "WHERE dataElement = 'ODfm06gpKqO'\n" +
                                    "LIMIT 1";
                            val = KtvDbHelper.getInstance().getValue(sqlPrevSurvey);
                            dataValue.setValue(val);
                        }
                        else if (eventUidCopy != null){
                            // No indicator branch matched but a source event exists, so the same
                            // element's value is copied from the source event.
                            val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlQuote(dataValue.getDataElement()) + " and event = " + sqlQuote(eventUidCopy));
                            dataValue.setValue(val);
                        }
                        else {
                            // Otherwise the event's own stored value is read back; markers remain
                            // only where no non-empty value was stored, so this reads an empty or
                            // missing value and nothing is written for it.
                            val = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlQuote(dataValue.getDataElement()) + " and event = " + sqlQuote(eventUid));
                            dataValue.setValue(val);
                        }

                        // On an editable form, every non-empty auto value is written for the
                        // current user, as an insert when no row exists, or as an update when one
                        // does.
                        if (!isReadonly && dataValue.getValue() != null && dataValue.getValue().length() > 0) {
                            // whereArgs feeds both the row count and the update as bound
                            // parameters, while the insert text is built with sqlQuote.
                            String[] whereArgs = {dataValue.getEvent().getUId(), dataValue.getDataElement()};
                            String sql = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values("+sqlQuote(dataValue.getEvent().getUId())+","+sqlQuote(dataValue.getDataElement())+","+sqlQuote(dataValue.getStoredBy())+","+sqlQuote(dataValue.getValue())+");";
                            if (DatabaseUtils.queryNumEntries(KtvDbHelper.getInstance().getDb(), "trackedentitydatavalueflow", "event=? and dataelement=?", whereArgs) == 0) {
                                KtvDbHelper.getInstance().execSql(sql);
                            }
                            else {
                                KtvDbHelper.getInstance().getDb().execSQL("update trackedentitydatavalueflow set value=? where event=? and dataelement=?", new Object[]{dataValue.getValue(), whereArgs[0], whereArgs[1]});
                            }
                        }

                        // The automatic value joins the event's list even when empty; if the event
                        // also held a stored empty value for this element, this later entry wins
                        // in transformDataElements' map.
                        listDataValue.add(dataValue);
                    } else if (obj instanceof TrackedEntityDataValue) {

                        // copy the value from the source event when no program indicator covers this data element
                        if (eventUidCopy != null && !TextUtils.isEmpty(key)) {
                            KtvDbHelper db2 = KtvDbHelper.getInstance();
                            String sql = "SELECT COUNT(*) FROM ProgramIndicatorFlow\n" +
                                    "WHERE programstage = " + sqlQuote(programStageId) + " AND displayDescription LIKE " + sqlQuote("%" + key + "%");
                            // Counts indicators of this stage whose displayDescription mentions
                            // the element uid; the count text must parse as an integer or the load
                            // fails. Only elements that no indicator mentions are copied from the
                            // source event.
                            int iCountPI = Integer.parseInt(db2.getValue(sql));

                            if (iCountPI <= 0) {
                                // The source value overwrites only this event's row in the table;
                                // the stored value already in listDataValue, and so the form built
                                // in this pass, keeps the earlier text.
                                String tmp = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataElement = " + sqlQuote(key) + " and event = " + sqlQuote(eventUidCopy));
                                if (tmp.length() > 0) {
                                    String sqlCnt = "";
                                    sqlCnt = "select count(*) total from trackedentitydatavalueflow where event=" + sqlQuote(eventUid) + " and dataelement=" + sqlQuote(key) + " ";
                                    String sql2 = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values(" + sqlQuote(eventUid) + "," + sqlQuote(key) + "," + sqlQuote(currentUser) + "," + sqlQuote(tmp) + ");";
                                    String sql3 = "update trackedentitydatavalueflow set value=" + sqlQuote(tmp) + " where event = " + sqlQuote(eventUid) + " and dataelement = " + sqlQuote(key);

                                    if (!isReadonly) {
                                        // insert new value or update the existing one
                                        if ("0".equalsIgnoreCase(KtvDbHelper.getInstance().getValue(sqlCnt)))
                                            KtvDbHelper.getInstance().execSql(sql2);
                                        else
                                            KtvDbHelper.getInstance().execSql(sql3);

                                        isFirstTime[0] = true;
                                    }
                                }
                            }
                        }
                    }
                }

               // All stored and automatic values are put on the event before the transform pairs
               // them with elements.
               event.setDataValues(listDataValue);
               return transformDataElements(currentUser, event, listPsDataElement);
            }
        });

        // doOnError and both subscriber callbacks run on the main thread and call getMvpView();
        // doOnError hands the error text to the view before the error consumer logs it.
        return dataEntityObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getMvpView().onError(throwable.toString()))
                .subscribe(listformEntity -> getMvpView().showDataEntryForm(listformEntity),
                        throwable -> Log.e(TAG, "loadFormData failed", throwable));
    }
}
