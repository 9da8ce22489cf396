/*
 * Replaces the locally stored farmer events for program NRKShpDdAny with records from a downloaded
 * JSON response. doWork takes the response string cached under the input "key" and checks its
 * "success" flag, then passes the "results" array to setDbLocal. setDbLocal first deletes every
 * stored event, state row and data value of that program. For each record it then runs one SQL
 * batch that inserts an EventFlow row, a StateFlow row marked SYNCED and
 * TrackedEntityDataValueFlow rows, one per data element the local metadata lists for the program.
 * Progress goes to WorkManager through updateProgress, which publishes at most once per 100 ms.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.User2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.hisp.dhis.client.sdk.models.common.Coordinates;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs synchronously on WorkManager's background thread. The Result it returns carries an "error"
 * string on failure and empty data on success.
 */
public class SyncKtvDownloadEventWorkerSeaweedFarmer extends Worker {
    public static String TAG = SyncKtvDownloadEventWorkerSeaweedFarmer.class.getSimpleName();

    /**
     * Keys of the progress Data that updateProgress publishes: an integer percentage under
     * PROGRESS and a status line under PROGRESS_TEXT.
     */
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";
    /**
     * Wall-clock millis of the last published progress. It starts at 0, so the first
     * updateProgress call always publishes.
     */
    private long lastProgressUpdate = 0L;

    /**
     * Kept so both methods can reach the application component and its DataManager.
     */
    private Context mContext;

    public SyncKtvDownloadEventWorkerSeaweedFarmer(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    /**
     * Each record is handled in its own try block. A JSONException, for example from a key missing
     * for get or getString, drops only that record and processing moves on to the next one. The
     * per-record batch is built in full before it is executed, so a record that fails while its
     * strings are being built writes nothing.
     */
    private void setDbLocal(JSONArray respon ){
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();

        // The data values and states are deleted before the events because both of those deletes
        // select their rows through a subquery on EventFlow. If the events went first, the
        // subqueries would match nothing and leave orphaned rows. The three statements are
        // separated by tabs and sent as one string to execMultiSql.
        String stItemDel =
                "delete from TrackedEntityDataValueFlow where event in (select uId from EventFlow where program = '" + "NRKShpDdAny" + "');\t" +
                        "delete from StateFlow where eventUid in (select uId from EventFlow where program = '" + "NRKShpDdAny" + "');\t" +
                        "delete from EventFlow where program = '" + "NRKShpDdAny" + "';\t" +
                        "";

        // A failed delete is only printed, and the inserts below still run against whatever rows
        // remain.
        try {
            ktvDbHelper.execMultiSql(stItemDel);
        } catch (Exception e ){
            e.printStackTrace();
        }

        // The current user's name is used below as entity, created and created_by. So every
        // inserted row is attributed to the logged-in user and not to anyone named in the
        // response.
        User2 user = dataManager.getUser();
        // If the metadata query below throws, this stays an empty list. No data elements are then
        // iterated, and each record gets only its EventFlow and StateFlow inserts plus an empty
        // data-value insert.
        ArrayList fgElements = new ArrayList<>();
        Log.d("respon Download farmer ", " main");
        try {
            ktvDbHelper = KtvDbHelper.getInstance();
            // Walks program → stages → sections → section data elements → data elements to list
            // every data element of the program together with its name and option set. The left
            // joins keep a row even when a level has no match, in which case dataElement can be
            // null. Such a row matches no switch case below.
            fgElements = ktvDbHelper.execSql2("select ProgramStageDataElementFlow.dataElement as \"dataElement\",\n" +
                    "DataElementFlow.name as \"name\" ,DataElementFlow.optionset from ProgramFlow \n" +
                    "left join ProgramStageFlow on ProgramStageFlow.program == ProgramFlow.uId\n" +
                    "left join ProgramStageSectionFlow on ProgramStageSectionFlow.programStage == ProgramStageFlow.uId \n" +
                    "left join ProgramStageDataElementFlow on ProgramStageDataElementFlow.programStageSection  == ProgramStageSectionFlow.uId \n" +
                    "left join DataElementFlow on DataElementFlow.uId == ProgramStageDataElementFlow.dataElement \n" +
                    "where ProgramFlow.uId  ='" + "NRKShpDdAny" + "'"
            );
        }catch (Exception ex){
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        // Serialising the untyped result to JSON and reading it back lets Gson map each row's
        // column names onto the fields of FgdataElement.
        List<FgdataElement> fgElements2 = gson.fromJson(gson.toJson(fgElements), new TypeToken<List<FgdataElement>>() {}.getType());
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatted once before the loop, so every inserted event shares the same eventDate.
        // lastUpdated, in contrast, is taken per record.
        String format = sdf.format(calendar.getTime());

        Coordinates coordinates = new Coordinates();
        // i is the record index. It drives the progress percentage below.
        for (int i = 0 ; i < respon.length(); i++) {
            // Rebuilt for each record. It collects that record's SeaweedTypeID values as keys,
            // which the last four switch cases test for presence.
            HashMap<String , String> polygon = new HashMap<>();

            try {
                JSONObject respons_res = respon.getJSONObject(i);
                // JSONArray.isNull(0) is true for an empty array as well as for a null first
                // element, so in either case no IDs are collected. A missing "SeaweedType" key
                // throws and drops the record. Each ID is turned into a string, so a numeric 3
                // becomes the key "3".
                if (!respons_res.getJSONArray("SeaweedType").isNull(0)){
                    JSONArray seaweedTypes = respons_res.getJSONArray("SeaweedType");
                    for (int y = 0 ; y < seaweedTypes.length(); y++){
                        String sn = String.valueOf(seaweedTypes.getJSONObject(y).get("SeaweedTypeID"));
                        polygon.put(sn,sn);
                    }

                }

                // Every value spliced into SQL passes through escapeSql. Only the constants
                // written in the code and the locally built date strings are inserted unescaped.
                String entity = escapeSql(user.name());

                 // FarmerID becomes the event uid and the event column of every data value. Two
                 // records with the same FarmerID therefore produce the same uid.
                 String uidString = escapeSql(respons_res.getString("FarmerID"));
                String created = escapeSql(user.name());

                String created_by = escapeSql(user.name());
                String lastUpdated = DateTime.now().toString("yyyy-MM-dd HH:mm:ss");

                String coordinateLatitude = "";
                String coordinateLongitude = "";
                String farmerProfile = String.valueOf("0");
                String ktvFarmSize = String.valueOf("0");

                // Values bind to the column list by position. uId gets the FarmerID, created gets
                // the empty coordinateLatitude, latitude and longitude both get "0", orgUnit gets
                // the empty coordinateLongitude, and status is fixed to COMPLETED with program
                // stage Mn7H3Bj5K0D.
                String stItem3 =
                        "insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy)" +
                                " values " +
                                "('" +  uidString + "', '" + coordinateLatitude + "', '" +
                                 lastUpdated + "', '" +
                                "COMPLETED" + "', '" + farmerProfile + "', '" + ktvFarmSize + "', '" +
                                "NRKShpDdAny" + "', '" + "Mn7H3Bj5K0D" + "', '" +
                                coordinateLongitude + "', '" + format + "', '" +
                                created_by + "', '" + created + "');" +
                                "" +
                                "";

                // Marks the new event SYNCED in StateFlow.
                String stItem4 = "insert into StateFlow (eventUid,itemtype, action) values" +
                        " " +
                        "('" + uidString +
                        "','org.hisp.dhis.client.sdk.models.event.Event','SYNCED');" +
                        "" +
                        "";

                // One multi-row insert. Each matching data element appends a "(event, dataElement,
                // storedBy, value)," tuple, and the trailing separator is stripped after the loop.
                String stItem5 =
                        "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ";
                ;



                // The metadata list, not the JSON record, decides which values are written. A
                // record field with no matching data element is ignored. A listed data element
                // whose id matches no case gets no row but still updates progress.
                for (int j = 0; j < fgElements2.size(); j++){
                    switch (String.valueOf(fgElements2.get(j).getDataElement())){
                        // Stored as the text point(lat lon), with latitude first, both read as
                        // strings from the record.
                        case "MdWGTCNGPwR":
                            stItem5 = stItem5+  ("(" +
                                "'" + uidString + "', '" +
                                fgElements2.get(j).getDataElement() + "', '" +
                                entity + "', 'point("+
                                        escapeSql(respons_res.getString("Latitude"))+" "+escapeSql(respons_res.getString("Longitude"))+")"
                                +"')"
                                + ", "
                                );
                            break;
                        case "Tm75sx25CbD":
                            stItem5 = stItem5+  ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '"+
                                    escapeSql(respons_res.getString("DateCollection"))
                                    +"'),")
                            ;
                            break;
                        case "hMm3MWPc76e":
                            stItem5 = stItem5+  ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '"+
                                    escapeSql(respons_res.getString("DateUpdated"))
                                    +"'),")
                            ;
                            break;
                        case "EGUGv8PsqON":
                            // get returns JSONObject.NULL for a JSON null, whose String.valueOf is
                            // "null". Such a value is skipped here instead of being stored as the
                            // word null. Cases without this check store "null" as the value.
                            if (!String.valueOf(respons_res.get("MaritalStatus")).equals("null")) {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', '" +
                                        escapeSql(respons_res.get("MaritalStatus"))
                                        + "'),")
                                ;
                            }
                            break;
                        case "KMUDSV1Mbkn":
                            stItem5 = stItem5+  ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("Nin"))
                                    +"'),")
                            ;
                            break;

                        case "HMTQaZJXSYt":
                            stItem5 = stItem5+  ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("Address"))
                                    +"'),")
                            ;
                            break;
                        case "fOKde19vIcq":
                            // Compares the string form, so both the number 1 and the string "1"
                            // give 'true'. Every other value, including null, gives 'false'.
                            if(String.valueOf(respons_res.get("inGroup")).equals("1"))
                            {
                                stItem5 =  stItem5+("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'true'),");
                            }else {
                                stItem5 = stItem5+ ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'false'),")
                                ;
                            }
                            break;
                        case "tNIZMwk8UDN":
                            stItem5 = stItem5+ ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("GroupName"))
                                    +"'),")
                            ;
                            break;
                        case "UucFGQAOKIL":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("NinType"))
                                    +"'),")
                            ;
                            break;
                        case "Dz9AgNGJMkO":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CountryID"))
                                    +"'),")
                            ;
                            break;

                        case "WSgxCBozxdW":
                            // Tuples end in either "), " or "),". The strip after the loop removes
                            // a final comma followed by any spaces, so either ending is fine for
                            // the last tuple.
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.getString("FarmerCode"))
                                    + "'), ")
                            ;
                            break;

                        case "UaGtgyPm2MH":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.getString("FarmerID"))
                                    +"'),")
                            ;
                            break;

                        case "jklp0SJu0Fd":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("PartnerID"))
                                    + "'), ");

                            break;
                        case "hgRo1qiF4rQ":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("FarmerName"))
                                    + "'), ");

                            break;
                        case "jrYFScRbl0c":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("FarmerCodeExt"))
                                    + "'), ");

                            break;
                        // Concatenates the two IDs with no separator. For example, CountryID 62
                        // and ProvinceID 05 give 6205. The same pattern is used for the district,
                        // sub-district and village cases.
                        case "knYEMPgdPnn":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CountryID"))+ escapeSql(respons_res.get("ProvinceID"))
                                    + "'), ");

                            break;

                        case "loDLFgaUFk3":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("Photo"))
                                    + "'), ");

                            break;
                        case "mSBrP7c8li6":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CountryID"))+ escapeSql(respons_res.get("DistrictID"))
                                    + "'), ");

                            break;
                        case "x9BFASr6QF1":
                            // Only the exact string m maps to male. Any other value, including
                            // null or M, is stored as female.
                            if(String.valueOf(respons_res.get("Gender")).equals("m")){
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'male'), ");
                            }else {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'female'), ");

                            }
                            break;
                        case "eJeYsJ0PujB":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CertificationHolder"))
                                    + "'), ");

                            break;
                        case "d75R0NSAder":
                            // A JSON null HandphoneType is skipped, as in the MaritalStatus case.
                            if (!String.valueOf(respons_res.get("HandphoneType")).equals("null")) {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', '" +
                                        escapeSql(respons_res.get("HandphoneType"))
                                        + "'), ");
                            }
                            break;
                        case "HPWIySnKrLy":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("Handphone"))
                                    + "'), ");

                            break;
                        case "AzyWu2YL5np":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CountryID"))+ escapeSql(respons_res.get("SubDistrictID"))
                                    + "'), ");

                            break;
                        case "Q86P1cUzRyh":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CountryID"))+ escapeSql(respons_res.get("DistrictID"))
                                    + "'), ");

                            break;
                        case "TnKKYIHm1vj":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("CountryID"))+ escapeSql(respons_res.get("VillageID"))
                                    +"'),")
                            ;
                            break;

                        case "fspItN7DaAt":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.getString("VillageCode"))
                                    +"'),")
                            ;

                            break;

                        case "KjKLXUitC0N":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.getString("FarmerCodeExt"))
                                    +"'),")
                            ;
                            break;

                        case "CYy12yWcKe4":
                            // Stores the string form of the whole SeaweedType array, not a single
                            // ID.
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("SeaweedType"))
                                    +"'),")
                            ;
                            break;
                        case "mp96v7gtGTQ":
                            stItem5 = stItem5 + ("(" +
                                    "'" + uidString + "', '" +
                                    fgElements2.get(j).getDataElement() + "', '" +
                                    entity + "', '" +
                                    escapeSql(respons_res.get("Hightide"))
                                    +"'),")
                            ;
                            break;

                        case "iEtdCk3il6x":
                            // Each of these four elements is written as 'true' only when the
                            // record's SeaweedType list contains the matching ID (1, 2, 3 or 7).
                            // Otherwise no row is written.
                            if (  polygon.get("1") != null) {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'true'),")
                                ;
                            }
                            break;
                        case "fZT9hhM69yL":
                            if (  polygon.get("2") != null) {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'true'),")
                                ;
                            }
                            break;
                        case "SQQSVzP3O1U":
                            if (  polygon.get("3") != null) {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'true'),")
                                ;
                            }
                            break;
                        case "MKouXBpzvLZ":
                            if (  polygon.get("7") != null) {
                                stItem5 = stItem5 + ("(" +
                                        "'" + uidString + "', '" +
                                        fgElements2.get(j).getDataElement() + "', '" +
                                        entity + "', 'true'),")
                                ;
                            }
                            break;

                    }
                    // Based on the record index, so with 4 records the values are 0, 25, 50 and
                    // 75. The value stays the same for every data element of one record, and only
                    // the status text changes.
                    double percentage = (i * 100.0) / respon.length();
                    // Called once per data element, but the 100 ms throttle in updateProgress
                    // drops most of these calls.
                    updateProgress(0,1,percentage,"inserting data "+ fgElements2.get(j).name);
                }


                // Removes the separator after the last tuple. When no tuple was appended, the
                // string ends in "values " and nothing is removed.
                stItem5 = stItem5.replaceAll(",\\s*$", "");

                // Event, state and data-value inserts go to execMultiSql as one string in this
                // order, so the data values follow the event they refer to.
                String stItem = stItem3  +
                        stItem4 +
                        stItem5 +
                        ";" +
                        ""
                        ;
                // An exception here is printed and the loop continues with the next record.
                try {
                    ktvDbHelper.execMultiSql(stItem);
                    ktvDbHelper.closeDb();
                } catch (Exception e ){
                    e.printStackTrace();
                }

            } catch (JSONException e){
                // A record whose JSON could not be read is only logged.
                e.printStackTrace();
            }
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal.
    private static String escapeSql(Object value) {
        // For example, O'Brien becomes O''Brien. A null argument or JSONObject.NULL turns into the
        // text null, and arrays or objects turn into their JSON text.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Integer division is used for the planNo part and double division for the progress part, and
     * the sum is truncated to an int. With planNo 0, totalPlanNo 1 and progress 37.8 the published
     * value is 37. Every caller here passes 0 and 1.
     */
    private void updateProgress(int planNo, int totalPlanNo, double progress, String positionText) {
        // Calls arriving within 100 ms of the last published update are discarded, not queued. A
        // later call can still publish after that.
        if (System.currentTimeMillis() - lastProgressUpdate > 100) {
            Data progressData = new Data.Builder()
                    .putString(PROGRESS_TEXT, positionText)
                    .putInt(PROGRESS, (int) (planNo * 100 / totalPlanNo + progress / totalPlanNo))
                    .build();
            // Publishing is asynchronous. The timestamp is recorded right away, so the throttle
            // counts from the request and not from its completion.
            setProgressAsync(progressData);
            lastProgressUpdate = System.currentTimeMillis();
        }
    }
    /**
     * Returns success with empty data when no response is cached for the key. It returns failure
     * when the response's success flag is false, or when the top-level JSON cannot be read. In the
     * first case the "error" value comes from error_message, and in the second it is the exception
     * text. Per-record problems inside setDbLocal are only logged, so a run that skipped records
     * still reports success.
     */
    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        // The key names the cache entry DownloadDataFarmerSeaweedWorker holds for this run. A
        // missing key reaches takeResult as null.
        String key = getInputData().getString("key");
        // Take the downloaded response cached under the input key.
        String responseStr = DownloadDataFarmerSeaweedWorker.takeResult(key);
        if (responseStr == null) {
            // No cached result for this key, so there is nothing to insert.
            return Result.success(new Data.Builder().build());
        }
        try {
            JSONObject response = new JSONObject(responseStr);
            HashMap<String , String> polygon = new HashMap<>();

            // getBoolean throws when "success" is missing or not boolean, which leads to the
            // failure branch below.
            if (response.getBoolean("success")) {
                JSONArray result_rp = new JSONArray();
                // Always 100.0. It reports a completed download before the inserts start, and the
                // insert progress then restarts from 0.
                double percentage = (1.0 * 100.0) / 1;
                updateProgress(0,1,percentage,"download data ");

                // A missing "results" array throws here, before any local rows are deleted.
                result_rp = response.getJSONArray("results") ;
                Gson gson = new Gson();
                Log.d("respon Result downlaod",  " " + gson.toJson (result_rp));

                // The delete of existing program data happens inside this call. It therefore only
                // runs once the response has passed its success check.
                setDbLocal(result_rp);

                return Result.success(new Data.Builder().build());
            } else {
                // getString throws when error_message is missing, so the outer catch then reports
                // that exception instead.
                String errorMessage = response.getString("error_message");
                return Result.failure(new Data.Builder().putString("error",errorMessage).build());
            }
        } catch (JSONException e) {
            // Reached for unparsable response text, or for a missing or wrongly typed success,
            // results or error_message field.
            return Result.failure(new Data.Builder().putString("error",e.toString()).build());
        }
    }

    /**
     * Holds one row of the metadata query in setDbLocal. Gson fills the fields by matching the
     * query's column names dataElement, name and optionset, so renaming a field or a query alias
     * breaks that mapping silently. dataElement is the id matched by the switch in setDbLocal, and
     * name appears in the progress text.
     */
    public class FgdataElement {
        private String dataElement;
        private String name;
        private String optionset;

        public String getDataElement() {
            return dataElement;
        }

        public String getName() {
            return name;
        }

        public String getOptionset() {
            return optionset;
        }


        public void setDataElement(String dataElement) {
            this.dataElement = dataElement;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOptionset(String optionset) {
            this.optionset = optionset;
        }
    }
}
