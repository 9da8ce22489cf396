/*
 * Downloads the user's settings with authSetting and persists them in three ways. The whole "data"
 * object goes into preferences under CT_USER as JSON text. One ktv_ct_setting row is written by a
 * hand-built SQL insert, and row-by-row inserts fill the relation, org and org relation tables.
 * doWork calls the savers in a fixed order, and each saver catches its own exceptions, so a
 * failure in one still lets the others run. A missing "data" object, an empty body, an error
 * status or an exception returns failure; no path returns retry.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse;
import com.quatalia.farmxtension.util.FgCtConstant;

import io.gsonfire.builders.JsonObjectBuilder;

import retrofit2.Response;

public class FgCtSettingWorker extends Worker {

    public static String TAG = FgCtSettingWorker.class.getSimpleName();
    private Context mContext;

    public FgCtSettingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escapeSql(Object value) {
        // String.valueOf calls toString, so a JsonElement arrives as JSON text: a string field
        // keeps its double quotes, and a missing field (null) becomes "null". Quotes are then
        // doubled, so it's becomes it''s.
        return String.valueOf(value).replace("'", "''");
    }

    private void saveDbRelation(JsonObject data, DataManager dataManager){
        try{
            // getAsJsonArray returns null for a missing key and throws for a non-array value, so
            // either case ends in the catch below with no relation rows inserted.
            if(!data.getAsJsonArray("relation").isJsonNull()){
                JsonArray arrayRelation = data.getAsJsonArray("relation");

                for (int i = 0 ; i < arrayRelation.size() ; i++){
                    JsonObject objRelation = arrayRelation.get(i).getAsJsonObject();
                    // Each array item must be an object; getAsJsonObject throws otherwise,
                    // stopping the loop with the earlier rows already inserted.
                    ContentValues values = FgCtSettingResponse.Companion.createContentValuesRelation(objRelation);
                    dataManager.dbTransInsert(values, "ktv_ct_setting_relation");
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setDbLocal(JsonObject data){
        try{
            // serializeNulls keeps null fields inside the arrays as null in the stored JSON
            // instead of dropping them.
            Gson gson = new GsonBuilder().serializeNulls().create();

            // The empty defaults mean Province and District are stored as "[]" when the server
            // omits them.
            JsonArray provinces = new JsonArray();
            JsonArray districts = new JsonArray();

            try{
                // If Province is missing, the exception skips the District lookup as well, so both
                // stay empty.
                if(!data.getAsJsonArray("Province").isJsonNull()){
                    provinces = data.getAsJsonArray("Province");
                }
                if(!data.getAsJsonArray("District").isJsonNull()){
                    districts = data.getAsJsonArray("District");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            String isEnablePayment = "";

            // IsEnablePayment must be present and numeric, or the outer catch ends the method and
            // no setting row is written; a value of 1 gives "true" and any other number gives
            // "false".
            int isEnablePayTmp = data.get("IsEnablePayment").getAsInt();

            if(isEnablePayTmp == 1){
                isEnablePayment = "true";
            }else{
                isEnablePayment = "false";
            }

            String isGHGEmissions = data.get("IsGHGEmissions").getAsString();
            // These arrays are used as found: a missing one is serialised as "null", except
            // deliveryStatus, whose absence makes the add below throw.
            JsonArray villages = data.getAsJsonArray("Village");
            JsonArray transports = data.getAsJsonArray("transport");
            // The variable names do not follow the keys: fuels holds RefTcGHGVehicleType,
            // deliveryStatus holds RefTcGHGFuelType and status holds deliveryStatus.
            JsonArray fuels = data.getAsJsonArray("RefTcGHGVehicleType");
            JsonArray deliveryStatus = data.getAsJsonArray("RefTcGHGFuelType");
            JsonArray status = data.getAsJsonArray("deliveryStatus");
            // The "New" status is appended to the array inside data itself; for example, a server
            // list of two statuses is stored with three, the last being StatusID 0.
            status.add(new JsonObjectBuilder()
                    .set("StatusID",0)
                    .set("StatusName","New")
                    .build());


            // The statement lists 24 columns with id fixed at '1', and each value sits at its
            // column's position. The payment flag fills both IsEnablePayment and IsUseKoltipay,
            // the fuel-type array goes to TypeFuel and the vehicle-type array to TypeTransport.
            // Adding a column needs a value at the matching position.
            String insert = "insert into ktv_ct_setting("+
                    "id,"+
                    FgCtSettingResponse.Companion.getRealName()+","+
                    FgCtSettingResponse.Companion.getUserID()+","+
                    FgCtSettingResponse.Companion.getSupplychainID()+","+
                    FgCtSettingResponse.Companion.getPartnerID()+","+
                    FgCtSettingResponse.Companion.getIsFarmer()+","+
                    FgCtSettingResponse.Companion.getIsNonFarmer()+","+
                    FgCtSettingResponse.Companion.getIsCompany()+","+
                    FgCtSettingResponse.Companion.getIsBatch()+","+
                    FgCtSettingResponse.Companion.getCurrID()+","+
                    FgCtSettingResponse.Companion.getAccessBy()+","+
                    FgCtSettingResponse.Companion.getActiveCurrency()+","+
                    FgCtSettingResponse.Companion.getIsSent()+","+
                    FgCtSettingResponse.Companion.getIsStorage()+","+
                    FgCtSettingResponse.Companion.getIsEnablePayment()+","+
                    FgCtSettingResponse.Companion.getIsUseKoltipay()+","+
                    FgCtSettingResponse.Companion.getIsGHGEmissions()+","+
                    FgCtSettingResponse.Companion.getProvince()+","+
                    FgCtSettingResponse.Companion.getDistrict()+","+
                    FgCtSettingResponse.Companion.getVillage()+","+
                    FgCtSettingResponse.Companion.getTransport()+","+
                    FgCtSettingResponse.Companion.getTypeFuel()+","+
                    FgCtSettingResponse.Companion.getTypeTransport()+","+

                    FgCtSettingResponse.Companion.getDeliveryStatus()+""+

                    ") values('1', "+
                    "'"+escapeSql(data.get("RealName"))+"', '"+escapeSql(data.get("UserID"))+"', '"+escapeSql(data.get("SupplychainID"))+"', '"+
                    escapeSql(data.get("PartnerID"))+"', '"+escapeSql(data.get("IsFarmer"))+"', '"+
                    escapeSql(data.get("IsNonFarmer"))+"', '"+escapeSql(data.get("IsCompany"))+"', '"+
                    escapeSql(data.get("IsBatch"))+"', '"+escapeSql(data.get("CurrID"))+"', '"+
                    escapeSql(data.get("AccessBy"))+"', '"+escapeSql(data.get("ActiveCurrency"))+"', '"+
                    escapeSql(data.get("IsSent"))+"', '"+escapeSql(data.get("IsStorage"))+"', '"+
                    isEnablePayment+"', '"+isEnablePayment+"', '"+
                    escapeSql(isGHGEmissions)+"', '"+escapeSql(gson.toJson(provinces))+"', '"+
                    escapeSql(gson.toJson(districts))+"', '"+escapeSql(gson.toJson(villages))+"', '"+
                    escapeSql(gson.toJson(transports))+"', '"+escapeSql(gson.toJson(deliveryStatus))+"', '"+
                    escapeSql(gson.toJson(fuels))+"', '"+
                    escapeSql(gson.toJson(status))+"'"+
                    ");\n";

            KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
            ktvDbHelper.execMultiSql(insert);

        }catch (Exception e){
            // Any exception here leaves ktv_ct_setting unwritten, while doWork still goes on to
            // the other savers.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {

            // This call sends userheaderToken, not the userHeader used by the receipt workers.
            Response<JsonObject> response = dataManager.getPalmOilTraceService().authSetting(dataManager.userheaderToken()).execute();

            if (response.isSuccessful()) {
                if (response.body() != null) {
                    JsonObject data = response.body().getAsJsonObject("data");
                    // Without a "data" object the method falls through to the failure returned at
                    // its end.
                    if(data != null){
                        // Each save catches its own errors, so doWork returns success even when
                        // some tables were not written.
                        // The purchase settings (Package, Unit, Quality, ...) are kept whole for DataManager's readers.
                        dataManager.getPreferencesHelper().put(FgCtConstant.CT_USER, data.toString());
                        // CT_USER is written before setDbLocal changes data, so the preference
                        // copy lacks the added "New" status.
                        setDbLocal(data);
                        saveDbRelation(data, dataManager);
                        saveDbOrg(data, dataManager);
                        return Result.success();
                    }
                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                if (response.errorBody() != null) {
                    String message = response.errorBody().string();
                    Log.e(TAG, message);
                    Exception e = new Exception(message);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                return Result.failure();
            }
        } catch (Exception e) {
            // Exceptions fall through to the final failure return rather than returning inside the
            // catch.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            System.out.println("FGSETTING:" + e.getMessage());
        }

        return Result.failure();
    }

    /**
     * Org rows are inserted before org relation rows inside one try. A missing "org" array
     * therefore also skips the org relations, while a missing "orgRel" keeps the org rows already
     * inserted.
     */
    void saveDbOrg(JsonObject data, DataManager dataManager){
        try{

            JsonArray org = data.getAsJsonArray("org");
            JsonArray orgRel = data.getAsJsonArray("orgRel");

            for(int i = 0 ; i < org.size(); i++){

                JsonObject obj = org.get(i).getAsJsonObject();

                ContentValues cv = FgCtSettingResponse.Companion.createContentValuesOrg(obj);
                dataManager.dbTransInsert(cv, "ktv_ct_setting_org");

            }

            for(int y = 0 ; y < orgRel.size(); y++){

                JsonObject obj = orgRel.get(y).getAsJsonObject();

                ContentValues cv = FgCtSettingResponse.Companion.createContentValuesOrgRel(obj);
                dataManager.dbTransInsert(cv, "ktv_ct_setting_org_rel");

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
