/*
 * Turns a locally stored event into a JSON body and hands it to a background upload worker,
 * choosing the endpoint by the event's program. sync looks up the program, builds the body with
 * getPayload, and passes the endpoint, body and event uid to FgCtSyncDataWorker.downloadWorker,
 * returning the work id it gives back. getPayload reads the event row from EventFlow and its
 * values from TrackedEntityDataValueFlow, then fills one string per data element and writes them
 * into a hand-built JSON string. For the program that sync sends to submit-plantation, getPayload
 * can first insert a new collecting-point event linked to the plantation and call sync on it. That
 * nested call runs before the plantation body is finished.
 */
package com.quatalia.farmxtension;

import android.util.Log;

import androidx.work.WorkManager;

import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.worker.FgCtSyncDataWorker;
import com.quatalia.farmxtension.ui.questioner.SyncEvent;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.NetworkUtil;
import com.quatalia.farmxtension.util.UidAndIdKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * Shared through getInstance. It holds no per-call state, so every payload is built from the
 * database on each call.
 */
public class KtvSyncEvent implements SyncEvent, KtvSyncEventInterface {

    /**
     * Null until the first getInstance call, which creates the one instance that later calls
     * return.
     */
    private static KtvSyncEvent INSTACE = null;

    /**
     * Creates the instance lazily on first use; later calls return that same object.
     */
    public static KtvSyncEvent getInstance() {
        if(INSTACE == null) {
            INSTACE = new KtvSyncEvent();
        }
        return INSTACE;
    }

    // doubles single quotes so a value can sit inside a SQL string literal
    private static String escapeSql(String value) {
        // Used on every value pasted into a SQL string literal here, for example it's becomes
        // it''s. A null input comes back as null, and string concatenation then writes the text
        // null into the statement.
        return value == null ? null : value.replace("'", "''");
    }

    // escapes a value so it can sit inside a JSON string literal
    private static String escapeJson(String value) {
        // A null value stays null, so the JSON gets the bare text null between the quotes it is
        // placed in.
        if (value == null) return null;
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the result
        // in double quotes; for example a"b becomes "a\"b" with the surrounding quotes included.
        String quoted = JSONObject.quote(value);
        // Drops the first and last character, which are the quotes added by quote, leaving a\"b so
        // the caller can supply its own quotes.
        return quoted.substring(1, quoted.length() - 1);
    }


    /**
     * Returns the JSON body for one event, or an empty string when the event row is missing, its
     * program matches none of the four cases, or any exception is thrown. Each case queries every
     * value row of the event, keeps the values of the data elements it knows and ignores the rest.
     * It then concatenates a fixed set of keys in a fixed order, with an empty string for each
     * element the event lacks. The plantation case also writes to the database and starts a sync
     * of a new collecting event, so calling it is not free of side effects.
     */
    @Override
    public String getPayload(String eventId) {
        try {
            StringBuilder sb = new StringBuilder();
            // Only the first matching row is used below, so a uid that matches several rows still
            // yields a single payload.
            ArrayList<HashMap<String, String>> events = KtvDbHelper.getInstance().execSql2("select program, created, lastUpdated, createdBy, modifiedBy from EventFlow where uid = '"+escapeSql(eventId)+"'");
            if (events.size() > 0) {
                HashMap<String, String> event = events.get(0);
                // Appending an empty string turns a null column into the literal text null instead
                // of throwing, so a missing program simply matches no case.
                String programId = event.get("program")+"";
                String createAt = event.get("created")+"";
                String updateAt = event.get("lastUpdated") + "";
                // The four program ids are the same ones sync maps to submit-sme, submit-farmer,
                // submit-collecting and submit-plantation, so a payload shape and its endpoint
                // always come from the same id.
                switch (programId) {
                    // The sme body escapes every read value for JSON and writes fixed values for
                    // MemberDisplayID, CreatedBy, DateUpdated and LastModifiedBy.
                    case "ACKvO7JxdCu": { //sme
                        ArrayList<HashMap<String, String>> values = KtvDbHelper.getInstance().execSql2("select * from TrackedEntityDataValueFlow tedvf where event = '"+escapeSql(eventId)+"'");
                        String MemberID = "";
                        String MemberUID = "";
                        String SPB = "";
                        String MemberName = "";
                        String DealerType = "";
                        String DateOfBirth = "";
                        String Gender = "";
                        String VillageID = "";
                        String Address = "";
                        String Handphone = "";
                        String Nin = "";
                        String Email = "";
                        String Latitude = "";
                        String Longitude = "";
                        String Education = "";
                        String agLegalStatusCompany = "";
                        String agCompanyName = "";
                        String agYearEstablished = "";
                        String userid = "";
                        String uid = "";
                        // The rows come back in no set order. If a data element appears twice, the
                        // later row's value wins.
                        for (int v = 0; v < values.size(); v++) {
                            HashMap<String, String> value = values.get(v);
                            String dataElement = value.get("dataElement")+"";
                            // As with program, a null value becomes the four letters null, which
                            // is then stored as the field's text.
                            String dataValue = value.get("value")+"";

                            switch (dataElement) {
                                case "f2OAuyghTK9":
                                    MemberID = dataValue;
                                    // userid repeats MemberID so the body carries the same value
                                    // under both keys.
                                    userid = MemberID;
                                    break;
                                case "dyJsyaRCMOt":
                                    MemberUID =   dataValue;
                                    // uid likewise mirrors MemberUID in the output.
                                    uid = MemberUID;
                                    break;
                                case "jpMBioj7CUj":
                                    SPB = dataValue;
                                    break;
                                case "R93uJuISWP5":
                                    MemberName = dataValue;
                                    break;
                                case "Gjdq8yJUL8P":
                                    DealerType = dataValue;
                                    break;
                                case "O1UIrn5Fgnr":
                                    DateOfBirth = dataValue;
                                    break;
                                case "x9BFASr6QF1":
                                    // Only the exact text 1 maps to m. Every other value,
                                    // including an empty value or the text null, maps to f.
                                    Gender = dataValue.equals("1") ? "m" :"f";
                                    break;
                                case "N3mOHozcJqX":
                                    VillageID = dataValue;
                                    break;
                                case "HMTQaZJXSYt":
                                    Address = dataValue;
                                    break;
                                case "HPWIySnKrLy":
                                    Handphone = dataValue;
                                    break;
                                case "i8rl63kSsqQ":
                                    Nin = dataValue;
                                    break;
                                case "Qk9K6SAcATl":
                                    Email = dataValue;
                                    break;
                                case "bAZC8rl3pnN": // POINT (-0.355713 0.123123)
                                    // Strips the WKT wrapper: POINT (-0.355713 0.123123) becomes
                                    // -0.355713 0.123123, and splitting on a space gives the two
                                    // parts.
                                    String[] coordinate = dataValue.replaceAll("POINT", "").replaceAll("\\(", "").replaceAll("\\)", "").trim().split(" ");
                                    // With fewer than two parts, both coordinates keep their empty
                                    // default. The first number goes to Latitude and the second to
                                    // Longitude, in the order they are stored.
                                    if (coordinate.length > 1) {
                                        Latitude = coordinate[0];
                                        Longitude = coordinate[1];
                                    }
                                    break;
                                case "x2kdQFPcoJT":
                                    Education = dataValue;
                                    break;
                                case "rWajIUUS6lt":
                                    agLegalStatusCompany =  dataValue;
                                    break;
                                case "skde6eyqcn8":
                                    agCompanyName =  dataValue;
                                    break;
                                case "eEgXWpNH8bS":
                                    agYearEstablished =  dataValue;
                                    break;
                            }
                        }

                        sb.setLength(0);
                        // Key order and the mix of tabs and spaces make no difference to a JSON
                        // parser; only the quoting of values matters.
                        sb.append("{\n")
                                .append("\"MemberID\": \"" + escapeJson(MemberID) + "\",\n")
                                .append("\t\"MemberUID\": \"" + escapeJson(MemberUID) + "\",\n")
                                .append("\t\"SPB\": \"" + escapeJson(SPB) + "\",\n")
                                .append("\"MemberDisplayID\": " + "\"\",\n")
                                .append("\"MemberName\": \"" + escapeJson(MemberName) + "\",\n")
                                .append("\t\"DealerType\": \"" + escapeJson(DealerType) + "\",\n")
                                .append("\"DateOfBirth\": \"" + escapeJson(DateOfBirth) + "\",\n")
                                .append("\"Gender\": \"" + escapeJson(Gender) + "\",\n")
                                .append("\"VillageID\": \"" + escapeJson(VillageID) + "\",\n")
                                .append("\"Address\": \"" + escapeJson(Address) + "\",\n")
                                .append("\"Handphone\": \"" + escapeJson(Handphone) + "\",\n")
                                .append("\"Nin\": \"" + escapeJson(Nin) + "\",\n")
                                .append("\"Email\": \"" + escapeJson(Email) + "\",\n")
                                .append("\"Latitude\": \"" + escapeJson(Latitude) + "\",\n")
                                .append("\"Longitude\": \"" + escapeJson(Longitude) + "\",\n")
                                .append("\"Education\": \"" + escapeJson(Education) + "\",\n")
                                .append("\"DateCreated\": \"" + escapeJson(createAt) + "\",\n")
                                .append("\"userid\": \"" + escapeJson(userid)+ "\",\n")
                                .append("\t\"agLegalStatusCompany\": \"" + escapeJson(agLegalStatusCompany) + "\",\n")
                                .append("\t\"agCompanyName\": \"" + escapeJson(agCompanyName) + "\",\n")
                                .append("\t\"CreatedBy\": \"admin\",\n")
                                .append("\t\"agYearEstablished\": \"" + escapeJson(agYearEstablished) + "\",\n")
                                .append("\t\"DateUpdated\": \"\",\n")
                                .append("\t\"LastModifiedBy\": \"\",\n")
                                .append("\"uid\": \"" + escapeJson(uid)+ "\"")
                                .append("}");
                        return sb.toString();
                    }
                    // The farmer body passes MemberName, Address, GapoktanName, groupName and
                    // PlotOwner through escapeJson, while the other values are placed between
                    // quotes as read.
                    case "w7yJZihCl4r": { //farmer
                        ArrayList<HashMap<String, String>> values = KtvDbHelper.getInstance().execSql2("select * from TrackedEntityDataValueFlow tedvf where event = '"+escapeSql(eventId)+"'");
                        String FarmerUID = "";
                        String CollectedPlace = "";
                        String CollectingPoint = "";
                        String MemberID = "";
                        String MemberName = "";
                        String Nin = "";
                        String DateOfBirth = "";
                        String Gender = "";
                        String Photo = "";
                        String Address = "";
                        String MemberDisplayID = "";
                        String Handphone = "";
                        String GapoktanName = "";
                        String groupName = "";
                        String VillageID = "";
                        String PlotOwner = "";
                        for (int v = 0; v < values.size(); v++) {
                            HashMap<String, String> value  = values.get(v);
                            String dataElement = value.get("dataElement")+"";
                            String dataValue = value.get("value")+"";

                            switch (dataElement) {
                                case "UaGtgyPm2MH":
                                    FarmerUID = dataValue;
                                    break;
                                case "XfE2IEtn89C":
                                    CollectedPlace = dataValue;
                                    break;
                                case "M1fbMr3VDPG":
                                    // The stored value is not copied directly; it is converted
                                    // through UidAndIdKt.getEventWithValueCollection before being
                                    // sent as CollectingPoint.
                                    CollectingPoint = UidAndIdKt.getEventWithValueCollection(dataValue);
                                    break;
                                case "WSgxCBozxdW":
                                    MemberID = dataValue;
                                    break;
                                case "hgRo1qiF4rQ":
                                    MemberName = dataValue;
                                    break;
                                case "i8rl63kSsqQ":
                                    Nin = dataValue;
                                    break;
                                case "O1UIrn5Fgnr":
                                    DateOfBirth = dataValue;
                                    break;
                                case "x9BFASr6QF1":
                                    Gender = dataValue.equals("1") ? "m" :"f";
                                    break;
                                case "MI8YFSKAiry":
                                    Photo = dataValue;
                                    break;
                                case "HMTQaZJXSYt":
                                    Address = dataValue;
                                    break;
                                case "PlHXCnPekD0":
                                    MemberDisplayID = dataValue;
                                    break;
                                case "HPWIySnKrLy":
                                    Handphone = dataValue;
                                    break;
                                case "dtfS9RwylcR":
                                    GapoktanName = dataValue;
                                    break;
                                case "nPzZjmW8v5U":
                                    groupName = dataValue;
                                    break;
                                case "N3mOHozcJqX":
                                    VillageID = dataValue;
                                    break;
                                case "p7QfuLuGVY7":
                                    PlotOwner = dataValue;
                                    break;
                            }

                        }
                        sb.setLength(0);
                        // DateCreated and DateUpdated come from the EventFlow row rather than from
                        // data values, and both CreatedBy and LastModifiedBy are fixed to admin.
                        sb.append("{\n")
                                .append("\t\"FarmerUID\": \"" + FarmerUID + "\",\n")
                                .append("\t\"CollectedPlace\": \"" + CollectedPlace + "\",\n")
                                .append("\t\"CollectingPoint\": \"" + CollectingPoint + "\",\n")
                                .append("\t\"MemberID\": \"" + MemberID + "\",\n")
                                .append("\t\"MemberName\": \"" + escapeJson(MemberName) + "\",\n")
                                .append("\t\"Nin\": \"" + Nin + "\",\n")
                                .append("\t\"DateOfBirth\": \"" + DateOfBirth + "\",\n")
                                .append("\t\"Gender\": \"" + Gender + "\",\n")
                                .append("\t\"Photo\": \"" + Photo + "\",\n")
                                .append("\t\"Address\": \"" + escapeJson(Address) + "\",\n")
                                .append("\t\"MemberDisplayID\": \"" + MemberDisplayID + "\",\n")
                                .append("\t\"Handphone\": \"" + Handphone + "\",\n")
                                .append("\t\"GapoktanName\": \"" + escapeJson(GapoktanName) + "\",\n")
                                .append("\t\"groupName\": \"" + escapeJson(groupName) + "\",\n")
                                .append("\t\"VillageID\": \"" + VillageID + "\",\n")
                                .append("\t\"PlotOwner\": \"" + escapeJson(PlotOwner) + "\",\n")
                                .append("\"DateCreated\": \"" + createAt + "\",\n")
                                .append("\"DateUpdated\": \"" + updateAt + "\",\n")
                                .append("\"LastModifiedBy\": \"admin\",\n")
                                .append("\"CreatedBy\": \"admin\"")
                                .append("\n}");

                        return sb.toString();
                    }
                    // The collecting-point body is also what the nested sync sends when the
                    // plantation case below creates a collecting event.
                    case "A6mQfuKq1Ni": { //collecting
                        ArrayList<HashMap<String, String>> values = KtvDbHelper.getInstance().execSql2("select * from TrackedEntityDataValueFlow tedvf where event = '"+escapeSql(eventId)+"'");
                        String CollectingID = "";
                        String CollectingUID = "";
                        String CollectionType = "";
                        String CollectpointName = "";
                        String CollectpointAddress = "";
                        String VillageID = "";
                        String Latitude = "";
                        String Longitude = "";
                        String Farmers = "";

                        // For an event created by the plantation case, this loop reads the
                        // plantation uid as CollectingID, the generated code as CollectingUID, 1
                        // as CollectionType and the farmer uid as Farmers.
                        for (int v = 0; v < values.size(); v++) {
                            HashMap<String, String> value = values.get(v);
                            String dataElement = value.get("dataElement")+"";
                            String dataValue = value.get("value")+"";

                            switch (dataElement) {
                                case "hsjszBnGp94":
                                    CollectingID = dataValue;
                                    break;
                                case "NxGKfCrUj1i":
                                    CollectingUID = dataValue;
                                    break;
                                case "Vub8gr3XM5N":
                                    CollectionType = dataValue;
                                    break;
                                case "N3mOHozcJqX":
                                    VillageID = dataValue;
                                    break;
                                case "bAZC8rl3pnN": // POINT (-0.355713 0.123123)
                                    String[] coordinate = dataValue.replaceAll("POINT", "").replaceAll("\\(", "").replaceAll("\\)", "").trim().split(" ");
                                    if (coordinate.length > 1) {
                                        Latitude = coordinate[0];
                                        Longitude = coordinate[1];
                                    }
                                    break;
                                case "HMTQaZJXSYt":
                                    CollectpointAddress = dataValue;
                                    break;
                                case "lFNzd5H4H7W":
                                    CollectpointName = dataValue;
                                    break;
                                case "kLszLajlQgy":
                                    Farmers = dataValue;
                                    break;
                            }
                        }

                        sb.setLength(0);
                        // CollectingID is written twice, once as CollectingID and once as
                        // CollectpointID. CollectpointDisplayID and OrgType are always empty, and
                        // member is always an empty array.
                        sb.append("{\n")
                                .append("\"CollectingID\": \"" + CollectingID + "\",\n")
                                .append("\"CollectingUID\": \"" + CollectingUID + "\",\n")
                                .append("\"CollectpointDisplayID\": " + "\"\",\n")
                                .append("\"CollectionType\": \"" + CollectionType + "\",\n")
                                .append("\"OrgType\": " + "\"\",\n")
                                .append("\"CollectpointID\": \"" + CollectingID + "\",\n")
                                .append("\"CollectpointName\": \"" + escapeJson(CollectpointName) + "\",\n")
                                .append("\"CollectpointAddress\": \"" + escapeJson(CollectpointAddress) + "\",\n")
                                .append("\"VillageID\": \"" + VillageID + "\",\n")
                                .append("\"Latitude\": \"" + Latitude + "\",\n")
                                .append("\"Longitude\": \"" + Longitude + "\",\n")
                                .append("\"DateCreated\": \"" + createAt + "\",\n")
                                .append("\"DateUpdated\": \"" + updateAt + "\",\n")
                                .append("\"LastModifiedBy\": \"admin\",\n")
                                .append("\"CreatedBy\": \"admin\",\n")
                                .append("\"Farmers\": \"" + Farmers + "\",\n")
                                .append("\"member\": []\n")
                                .append("}");
                        return sb.toString();
                    }
                    // Unlike the other cases, this one can create a collecting-point event and
                    // sync it before returning its own body.
                    case "e5u8kDjncav": { //plantation
                        ArrayList<HashMap<String, String>> values = KtvDbHelper.getInstance().execSql2("select * from TrackedEntityDataValueFlow where event = '"+escapeSql(eventId)+"'");
                        String CollectingID = "";
                        String UseAsCollectingPoint = "";
                        String PlotSize = "";
                        String OwnerOfGarden = "";
                        String PlotManager = "";
                        String TahunTanam = "";
                        String TM = "";
                        String TBM = "";
                        String TR = "";
                        String MemberID = "";
                        String SurveyNr = "";
                        String PlotNr = "";
                        String Latitude = "";
                        String Longitude = "";
                        String LandLegality = "";
                        String Production = "";
                        String SoilType = "";
                        String RecipientDealer = "";
                        String Address = "";
                        String VillageID = "";
                        String FarmerUID = "";
                        String coordinate = "";
                        // The coordinate string is kept as read, wrapper included, so the same
                        // text can be copied into a new collecting event.
                        for (int v = 0; v < values.size(); v++) {
                            HashMap<String, String> value = values.get(v);
                            String dataElement = value.get("dataElement")+"";
                            String dataValue = value.get("value")+"";

                            switch (dataElement) {
                                case "hsjszBnGp94":
                                    CollectingID = dataValue;
                                    break;
                                case "l8gtCCEPDij":
                                    UseAsCollectingPoint = dataValue;
                                    break;
                                case "iZ7j8J0wUX0":
                                    PlotSize = dataValue;
                                    break;
                                case "odLuOFFsmTA":
                                    OwnerOfGarden = dataValue;
                                    break;
                                case "V5Qi8NKNjMU":
                                    PlotManager = dataValue;
                                    break;
                                case "h28f7kYcJvm":
                                    TahunTanam = dataValue;
                                    break;
                                case "p5s7PVH2q4u":
                                    TM = dataValue;
                                    break;
                                case "zw3ud3Slqta":
                                    TBM = dataValue;
                                    break;
                                case "evfOza1yJh7":
                                    TR = dataValue;
                                    break;
                                case "WSgxCBozxdW":
                                    MemberID = dataValue;
                                    break;
                                case "dZN1nlEn4lR":
                                    SurveyNr = dataValue;
                                    break;
                                case "JWNChiKMf6J":
                                    PlotNr = dataValue;
                                    break;
                                case "bAZC8rl3pnN": // POINT (-0.355713 0.123123)
                                    coordinate = dataValue;
                                    String[] coordinates =  dataValue.replaceAll("POINT", "").replaceAll("\\(", "").replaceAll("\\)", "").trim().split(" ");
                                    if (coordinates.length > 1) {
                                        Latitude = coordinates[0];
                                        Longitude = coordinates[1];
                                    }
                                    break;
                                case "gmEhdvZvhYZ":
                                    LandLegality = dataValue;
                                    break;
                                case "dobRGpAFXoG":
                                    Production = dataValue;
                                    break;
                                case "DeLZv8glGNs":
                                    SoilType = dataValue;
                                    break;
                                case "Cta6aVcNtyA":
                                    RecipientDealer = dataValue;
                                    break;
                                case "HMTQaZJXSYt":
                                    Address = dataValue;
                                    break;
                                case "N3mOHozcJqX":
                                    VillageID = dataValue;
                                    break;
                                case "UaGtgyPm2MH":
                                    // The value is a farmer event uid. Its stored MemberID is
                                    // looked up and replaces the plantation's own, but only when
                                    // the lookup finds a non-empty value.
                                    String farmerMemberId = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where dataelement='WSgxCBozxdW' and event='" + escapeSql(dataValue) + "'");
                                    if (farmerMemberId != null && !farmerMemberId.isEmpty())
                                        MemberID = farmerMemberId;
                                    // If the plantation's own member-id row comes after this row
                                    // in the unordered results, it overwrites the value taken from
                                    // the farmer event; whichever of the two rows is read last
                                    // decides MemberID.
                                    FarmerUID = dataValue;
                                    break;
                            }

                        }
                        Log.d("wfh", "getPayload usecollecting : " + UseAsCollectingPoint + " and collectId :" + CollectingID);
                        // Runs only when the use-as-collecting-point flag is exactly the text true
                        // and no collecting id is stored yet. Because the insert below stores the
                        // new id on this plantation, a later call for the same plantation finds
                        // CollectingID set and does not create a second collecting event.
                        if ((UseAsCollectingPoint.equals("true") &&  CollectingID.isEmpty())) { //create also collecting
                            StringBuffer sb1 = new StringBuffer();
                            // Timestamps are written as local-time text in the pattern yyyy-MM-dd
                            // HH:mm:ss, matching what the inserted rows expect as strings.
                            String createdAt = DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
                            String createdBy = AppHelper.getCurrUser();
                            sb1.setLength(0);
                            // The generated code becomes both the new event's uid and, below, the
                            // value of its collecting-uid element. It also replaces CollectingID,
                            // so the plantation body ends with the new id.
                            CollectingID = CodeGenerator.generateCode();
                            // The new event uses the program id that sync sends to
                            // submit-collecting, status COMPLETED and zero coordinates. The
                            // StateFlow row marks it TO_UPDATE, so it stays flagged locally
                            // whether or not the upload below runs.
                            sb1.append("insert into EventFlow (uId, created, lastUpdated, status, latitude, longitude, program, programStage, orgUnit, eventDate, createdBy, modifiedBy) values ")
                                    .append("('" + CollectingID + "', '" + createdAt +"', '" + DateTime.now().toString("yyyy-MM-dd HH:mm:ss") + "', 'COMPLETED', '0', '0', 'A6mQfuKq1Ni', 'MNU95nZKlgw', '', '" + DateTime.now().toString("yyyy-MM-dd HH:mm:ss") + "', '" + escapeSql(createdBy) + "', '" + escapeSql(AppHelper.getCurrUser()) + "');")
                                    .append("insert into StateFlow (eventUid, action) values ('" + CollectingID + "', 'TO_UPDATE');");

                            // Reads the farmer event's element that the farmer case sends as
                            // MemberName, for use in the collecting point's display name.
                            String plotOwner = KtvDbHelper.getInstance().getValue("select tedvf.value from TrackedEntityDataValueFlow tedvf \n" +
                                    "left join DataElementFlow def on def.uid = tedvf.dataElement \n" +
                                    "where tedvf.event = '"+escapeSql(FarmerUID)+"' and tedvf.dataElement = 'hgRo1qiF4rQ'");

                            // Gives the collecting event the farmer uid, the raw coordinate, a
                            // name such as Plot 3 - <owner>, its own id, the village, the address
                            // and three village-id prefixes. The plantation uid and the collecting
                            // id are each stored on the other event, so the two stay linked.
                            sb1.append("insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ")
                                    .append("('" + CollectingID + "', 'kLszLajlQgy', '" + escapeSql(createdBy) + "', '" + escapeSql(FarmerUID) + "'),")
                                    .append("('" + CollectingID + "', 'bAZC8rl3pnN', '" + escapeSql(createdBy) + "', '" + escapeSql(coordinate) + "'),")
                                    .append("('" + CollectingID + "', 'lFNzd5H4H7W', '" + escapeSql(createdBy) + "', 'Plot " + escapeSql(PlotNr) + " - " + escapeSql(plotOwner) + "'),")
                                    .append("('" + CollectingID + "', 'NxGKfCrUj1i', '" + escapeSql(createdBy) + "', '" + CollectingID + "'),")
                                    .append("('" + CollectingID + "', 'N3mOHozcJqX', '" + escapeSql(createdBy) + "', '" + escapeSql(VillageID) + "'),")
                                    .append("('" + CollectingID + "', 'HMTQaZJXSYt', '" + escapeSql(createdBy) + "', '" + escapeSql(Address) + "'),")
                                    // prefixes of the village id
                                    .append("('" + CollectingID + "', 'AzyWu2YL5np', '" + escapeSql(createdBy) + "', '" + escapeSql(VillageID.length()  > 7 ? VillageID.substring(0, 7) : "") + "'),")
                                    .append("('" + CollectingID + "', 'knYEMPgdPnn', '" + escapeSql(createdBy) + "', '" + escapeSql(VillageID.length()  > 2 ? VillageID.substring(0, 2) : "") + "'),")
                                    .append("('" + CollectingID + "', 'mSBrP7c8li6', '" + escapeSql(createdBy) + "', '" + escapeSql(VillageID.length()  > 4 ? VillageID.substring(0, 4) : "") + "'),")
                                    .append("('" + CollectingID + "', 'hsjszBnGp94', '" + escapeSql(createdBy) + "', '" + escapeSql(eventId) + "'),")
                                    .append("('" + escapeSql(eventId) + "', 'hsjszBnGp94', '" + escapeSql(createdBy) + "', '" + CollectingID + "'),")
                                    .append("('" + CollectingID + "', 'Vub8gr3XM5N', '" + escapeSql(createdBy) + "', '1');");
                            // All statements go in one string separated by semicolons. They must
                            // be written before the nested sync, because that call rebuilds the
                            // collecting body from these rows.
                            KtvDbHelper.getInstance().execMultiSql(sb1.toString());
                            Log.d("wfh prester", "syncEvent: 8");

                            // Calls sync on the new event, which re-enters getPayload through the
                            // collecting case and returns the id of the queued work.
                            UUID syncWork = sync(CollectingID);
                            // With no network the queued work is cancelled by its id. The inserted
                            // rows, including the TO_UPDATE flag, stay in the local database.
                            if (!NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext))
                                WorkManager.getInstance(BoilerplateApplication.mContext).cancelWorkById(syncWork);
                        }

                        sb.setLength(0);
                        // CollectingID here is either the stored link or the id generated above,
                        // so the plantation upload always names the collecting point it is tied to
                        // when one exists.
                        sb.append("{\n")
                                .append("\t\"FarmerUID\": \"" + FarmerUID + "\",\n")
                                .append("    \"UseAsCollectingPoint\": \"" + UseAsCollectingPoint + "\",\n")
                                .append("    \"PlotSize\": \"" + PlotSize + "\",\n")
                                .append("    \"OwnerOfGarden\": \"" + escapeJson(OwnerOfGarden) + "\",\n")
                                .append("    \"PlotManager\": \"" + escapeJson(PlotManager) + "\",\n")
                                .append("    \"TahunTanam\": \"" + TahunTanam + "\",\n")
                                .append("    \"TM\": \"" + TM + "\",\n")
                                .append("    \"TBM\": \"" + TBM + "\",\n")
                                .append("    \"TR\": \"" + TR + "\",\n")
                                .append("    \"MemberID\": \"" + MemberID + "\",\n")
                                .append("    \"SurveyNr\": \"" + SurveyNr + "\",\n")
                                .append("    \"PlotNr\": \"" + PlotNr + "\",\n")
                                .append("    \"Latitude\": \"" + Latitude + "\",\n")
                                .append("    \"Longitude\": \"" + Longitude + "\",\n")
                                .append("    \"LandLegality\": \"" + LandLegality + "\",\n")
                                .append("    \"Production\": \"" + Production + "\",\n")
                                .append("    \"SoilType\": \"" + SoilType + "\",\n")
                                .append("    \"RecipientDealer\": \"" + RecipientDealer + "\",\n")
                                .append("    \"Address\": \"" + escapeJson(Address) + "\",\n")
                                .append("    \"VillageID\": \"" + VillageID + "\",\n")
                                .append("    \"DateCreated\": \"" + createAt + "\",\n")
                                .append("    \"DateUpdated\": \"" + updateAt + "\",\n")
                                .append("    \"LastModifiedBy\": \"admin\",\n")
                                .append("    \"CreatedBy\": \"admin\",\n")
                                .append("    \"CollectingID\": \"" + CollectingID + "\"\n")
                                .append("}");
                        return sb.toString();
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, including a failure inside the nested collecting sync, is printed to
            // standard output and the method falls through to the empty result.
            System.out.println(e);
        }
        // Reached when no event row exists, the program matches no case, or an exception was
        // caught; sync then sends an empty body.
        return "";
    }

    /**
     * Picks the endpoint path from the event's program, builds the body, logs the uid, URL and
     * payload, and hands all three to the worker. The returned UUID is the id that the plantation
     * case passes to WorkManager.cancelWorkById.
     */
    @Override
    public UUID sync(String eventId) {
        Log.e("wfh PALM OIL", "SYNC EVENT: " + eventId);
        // The program is read again here, separately from getPayload, so the endpoint and the
        // payload shape are chosen from the same column in two lookups.
        String program = KtvDbHelper.getInstance().getValue("select program from EventFlow where uid = '"+escapeSql(eventId)+"'");
        String baseURl ="";

        // For a program outside these four cases, baseURl stays empty and the worker is still
        // called with an empty path.
        switch (program) {
            case "w7yJZihCl4r": { //farmer
                baseURl = "api/traceabilityx/submit-farmer";
                break;
            }
            case "e5u8kDjncav": { //plantation
                baseURl = "api/traceabilityx/submit-plantation";
                break;
            }
            case "ACKvO7JxdCu": { //sme
                baseURl = "api/traceabilityx/submit-sme";
                break;
            }
            case "A6mQfuKq1Ni": { // collecting point
                baseURl =  "api/traceabilityx/submit-collecting";
                break;
            }
        }


        // For a plantation event this can insert and sync a collecting event first, so one sync
        // call may queue two uploads.
        String body = getPayload(eventId);

        Log.e("wfh PALM OIL", "SYNC EVENT uid : " + eventId);
        Log.e("wfh PALM OIL", "SYNC EVENT URL : " + baseURl);
        Log.e("wfh PALM OIL", "SYNC EVENT payload : " + body);

        // The event uid is passed along with the path and body so the worker can tie the upload
        // back to the local event.
        return FgCtSyncDataWorker.downloadWorker(baseURl, body, eventId);
    }

    /**
     * Delegates directly, so both interface entry points send the same payload to the same
     * endpoint.
     */
    @Override
    public UUID syncMain(String eventId) {
        return sync(eventId);
    }
}
