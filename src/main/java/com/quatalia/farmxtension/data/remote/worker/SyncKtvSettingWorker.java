/*
 * Refreshes the locally stored app settings from a downloaded server response. The response's
 * "data" array holds key_setting/value_setting pairs. Settings are cleared first except a few
 * preserved keys, then each pair is inserted. The special "program_conf" entry instead rebuilds
 * the ktv_programs hierarchy from fixed rows plus entries parsed from its value. Afterwards a
 * compressed summary-color script stored in settings is decoded and run. Finally the settings are
 * reloaded so the rest of the app sees them.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.ExceptionConverter;
import com.quatalia.farmxtension.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncKtvSettingWorker extends Worker {


    public static String TAG = SyncKtvSettingWorker.class.getSimpleName();


    private Context mContext;

    public SyncKtvSettingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String key = data.getString("key");
        // The response text is taken from the store under the input "key", then parsed below.
        String result  = DownloadDataWorker.takeResult(key);

        try {
            JSONObject response = new JSONObject(result);
            // Only a "success" value of 1 applies changes; anything else returns failure with
            // "success false".
            int success = response.getInt("success");
            if(success == 1){
                JSONArray data_array = response.getJSONArray("data");

                KtvDbHelper dbhelper = KtvDbHelper.getInstance();

                //bersihkan dulu data lama, tapi jwtToken, dan selectedRole jangan dibersihkan
                dbhelper.execMultiSql("delete from ktv_setting WHERE " +
                        "setting_key NOT IN ('jwtToken', 'selected_role', 'local_metadata_version', 'online_metadata_version', 'metadata_desciption'); ");

                // Each item must have both key_setting and value_setting, or getString throws and
                // the whole run fails through the outer catch.
                for(int i=0; i<data_array.length(); i++) {
                    //update setting
                    JSONObject  item = data_array.getJSONObject(i);
                    String key_setting = item.getString("key_setting");
                    String value_setting = item.getString("value_setting");

                    //cek kalau key settingnya program_conf, kita olah archyhy program seperti yang sudah dibuat
                    if(key_setting.equals("program_conf")){
                        // program_conf is not stored as a setting. It replaces all ktv_programs
                        // rows each time it appears.
                        dbhelper.execMultiSql("delete from ktv_programs; ");

                        // Four fixed program rows are inserted before the configured ones, with
                        // parent_uid set to the parent's uid or left empty for top-level programs.
                        dbhelper.execSql("insert into ktv_programs(programuid,parent_uid,programorder) values('w7yJZihCl4r','', 1)");
                        dbhelper.execSql("insert into ktv_programs(programuid,parent_uid,programorder) values('e5u8kDjncav','w7yJZihCl4r', 1)");
                        dbhelper.execSql("insert into ktv_programs(programuid,parent_uid,programorder) values('ACKvO7JxdCu','', 2)");
                        dbhelper.execSql("insert into ktv_programs(programuid,parent_uid,programorder) values('A6mQfuKq1Ni','', 3)");

                        //uid:Jl1G4QqyGnv|parent_uid:MIvW6dFXpP9|program_order:3;uid:iEa8jkH9EVL|parent_uid:Gf2pFvSS1mz|program_order:2;uid:vRjsSXmHxkM|parent_uid:Tjj99p1CEHB|program_order:0
                        String[] line_split = value_setting.split(";");

                        // Each ';'-separated entry holds '|'-separated name:value fields. For
                        // example, "uid:X|parent_uid:Y|program_order:2" inserts ('X','Y',2): field
                        // one gives the uid, field two the parent, and the last field the order.
                        for(int line=0; line<line_split.length; line++) {
                            try {
                                String[] col_split = line_split[line].split("\\|");
                                // Entries with fewer than three fields are skipped silently.
                                if(col_split.length >= 3){
                                    String uid = col_split[0].split(":")[1].trim().replace("'", "''");
                                    String parent_uid = col_split[1].split(":")[1].trim().replace("'", "''");
                                    long program_order = Long.parseLong(col_split[col_split.length - 1].split(":")[1].trim());
                                    dbhelper.execMultiSql("insert into ktv_programs(programuid,parent_uid,programorder) values('" + uid + "','" + parent_uid + "', " + program_order + "); ");
                                }
                            }catch (Exception ex)
                            {
                                // A field without ':' or a non-numeric order throws here. Only
                                // that entry is skipped.
                                System.out.println(ex);
                            }
                        }
                    }else {
                        // Ordinary settings are inserted with quotes doubled in both key and
                        // value.
                        dbhelper.execMultiSql("insert into ktv_setting(setting_key,setting_value) values('" + key_setting.replace("'", "''") + "','" + value_setting.replace("'", "''") + "') ");
                    }
                }

                try {
                    // The stored value is Base64-encoded compressed SQL. When it decodes to
                    // non-empty text, it replaces the contents of ktv_summary_color.
                    String color_map = dbhelper.getValue("select setting_value from ktv_setting where setting_key='rule_summary_color_neo'");
                    if(!TextUtils.isEmpty(color_map)){
                        String decode_gps = StringUtils.decompressBase64(color_map);
                        if (!TextUtils.isEmpty(decode_gps)) {

                            dbhelper.execMultiSql("delete from ktv_summary_color;");
                            dbhelper.execMultiSql(decode_gps);
                        }
                    }
                }catch (Exception ex){
                    // Errors in the color step are only printed and do not fail the worker.
                    ex.printStackTrace();
                }

                //load ktv setting, biar dia langsung update ke variable globalnya biar bisa digunakan oleh semua halaman
                KtvDbHelper.getInstance().loadKtvSetting();

                return Worker.Result.success();
            }else {
                //error

                Data outData = new Data.Builder()
                        .putString("error", "success false")
                        .build();
                return Worker.Result.failure(outData);
            }
        }catch (Exception ex) {

            // Any exception, from parsing, missing fields or database calls, becomes a failure
            // with a localized, formatted message under "error".
            ExceptionModel exceptionDetail = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, ex);

            Data outData = new Data.Builder()
                    .putString("error", exceptionDetail.getFormattedMessage())
                    .build();

            return Result.failure(outData);

        }
    }
}
