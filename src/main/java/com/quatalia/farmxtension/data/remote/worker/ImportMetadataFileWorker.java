/*
 * Imports an offline metadata package into the local SQLite database. doWork unzips the archive
 * named in its input into the app directory, then reads a fixed series of comma-separated files
 * from it and rewrites the program, stage, section, data element, option, indicator, rule and
 * translation tables through KtvDbHelper. Each CSV stage builds INSERT ... SELECT text from
 * escaped fields, skipping a row whose key equals the previous line's key, and hands the collected
 * text to execMultiSql about once per second and again at end of file. Progress goes to
 * WorkManager as one percentage spread over 11 steps by updateProgress, which keeps a single
 * throttle timestamp for every stage. The stages depend on their order: all target tables are
 * emptied first, and rule actions are only inserted for rules already loaded.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.ExceptionConverter;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Worker whose output data holds "result" set to "success" when every stage finishes, or "error"
 * with a message when extraction or any later stage throws.
 */
public class ImportMetadataFileWorker extends Worker {
    public static String TAG = "ImportMetadataFileWorker";
    /**
     * Input key for the archive path; doWork opens the value directly with FileInputStream, so it
     * must be a usable file path, not a name inside the app directory.
     */
    public static final String FILE_NAME = "file_name";
    /**
     * Progress key for the integer percentage computed by updateProgress; PROGRESS_TEXT carries
     * the localized label of the current step alongside it.
     */
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";

    /**
     * Separator placed between SELECT terms in the compound inserts built by metadataExecSql.
     */
    private String UNION_ALL = "UNION ALL";
    /**
     * Maximum number of rows combined into one statement by metadataExecSql; this keeps a compound
     * SELECT below SQLite's default limit of 500 terms.
     */
    private int COMPOUND_LIMIT = 400;
    /**
     * Chooses between one INSERT ... SELECT ... UNION ALL statement per batch (true) and a
     * separate INSERT ... VALUES per row (false) in metadataExecSql.
     */
    private boolean USE_UNION = true;

    /**
     * Time in milliseconds of the last published progress value; it starts at 0, so the first
     * updateProgress call always publishes.
     */
    private long lastProgressUpdate = 0L;
    private Context mContext;

    public ImportMetadataFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext=context;

        // Publishes 0 at construction so observers have a PROGRESS value before doWork runs.
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    }
    /**
     * Turns a CSV field into an unquoted SQL literal for a numeric column. The checks run in
     * order: empty gives 0, "true"/"false" in any case give 1/0, a number matching the regex is
     * returned as is, "null" gives the keyword NULL, and anything else becomes a quoted string.
     */
    private String checkEmptyNumber(String pValue) {
        if (pValue.length() > 0) {
            if(pValue.equalsIgnoreCase("false"))
                return "0";
            else if(pValue.equalsIgnoreCase("true"))
                return "1";
            else if(pValue.trim().matches("[-+]?\\d*\\.?\\d+([eE][-+]?\\d+)?"))
                return pValue;
            else if(pValue.trim().equalsIgnoreCase("null"))
                return "NULL";
            else
                return "'" + pValue.replace("'","''").replace(";","~") + "'";


        } else {
            return "0";
        }
    }
    /**
     * Escapes a CSV field for placement between single quotes that the caller adds. Empty input
     * gives "". The branches below are checked in order and only the first match applies, so "a|b"
     * becomes "a,b" while "x'y|z" becomes "x''y|z" with its pipe kept.
     */
    private String checkEmptyString(String pValue) {
        if (pValue.length() > 0) {
            // This exact marker, in any case, maps to an empty string.
            if(pValue.equalsIgnoreCase("N/A_N/A"))
                return "";
            else {
                if(pValue.contains("'")) {
                    // Doubling the quote keeps the value inside the caller's quotes; semicolons
                    // become '~', which doWork converts back to ';' only for
                    // dataelementflow.formname.
                    return pValue.replace("'","''").replace(";","~");
                }
                else if(pValue.contains("|")) {
                    // Commas separate CSV fields, so a pipe is turned back into a comma here.
                    return pValue.replace("|",",");
                }
                else if(pValue.contains(";")) {
                    return pValue.replace(";","~");
                }
                else
                    return pValue;
            }
        } else {
            return "";
        }
    }
    /**
     * Same escaping as checkEmptyString without the pipe branch, so '|' characters survive; doWork
     * uses it for indicator expressions and rule conditions.
     */
    private String checkEmptyString2(String pValue) {
        if (pValue.length() > 0) {
            if(pValue.equalsIgnoreCase("N/A_N/A"))
                return "";
            else {
                if(pValue.contains("'")) {
                    return pValue.replace("'","''").replace(";","~");
                } else if(pValue.contains(";")) {
                    return pValue.replace(";","~");
                } else
                    return pValue;
            }
        } else {
            return "";
        }
    }
    /**
     * Inserts translation rows one at a time through ContentValues into ktv_translation with
     * CONFLICT_IGNORE, so a row rejected by a constraint is skipped rather than stopping the load.
     * Only the first five fields of each line are used. Exceptions are printed and not rethrown,
     * so the caller cannot tell a partial load from a complete one.
     */
    private void metadataContentValues(File pMetadataFile, int pStepNo, int pTotalStep) {
        KtvDbHelper localDBHelper = KtvDbHelper.getInstance();
        long fileLength = pMetadataFile.length();
        ContentValues cv = new ContentValues();
        try {
            FileInputStream fin = new FileInputStream(pMetadataFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            // True here means the header line has not been read yet; the first line is consumed
            // and then the flag is cleared.
            boolean firstHeaderSkipped = true;
            double readLength=0;
            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;
                // Counts characters without line terminators, so the percentage only approximates
                // the position within the file's byte length.
                readLength += line.length();
                // A limit of -1 keeps trailing empty fields, so str[4] exists when the last column
                // is empty; a line with fewer than five fields throws.
                String[] str = line.split(",", -1);
                int percent = (int) ((readLength / fileLength) * 100);
                updateProgress(pStepNo, pTotalStep, percent, mContext.getString(R.string.processing_translation));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    String objectClass = checkEmptyString(str[0]);
                    String objectUID = checkEmptyString(str[1]);
                    String language  = checkEmptyString(str[2]);
                    String objectproperty  = checkEmptyString(str[3]);
                    // After checkEmptyString, remaining pipes become commas and semicolons become
                    // "&#59"; for example "a|b;c" becomes "a,b;c" and then "a,b&#59c".
                    String value  = checkEmptyString(str[4]).replaceAll("\\|", ",").replaceAll(";","&#59");

                    // One ContentValues is reused for every row, so clearing it drops the previous
                    // row's entries before the new ones are added.
                    cv.clear();
                    cv.put("objectclass",objectClass);
                    cv.put("objectuid",objectUID);
                    cv.put("language",language);
                    cv.put("objectproperty",objectproperty);
                    cv.put("value",value);
                    localDBHelper.getDb().insertWithOnConflict("ktv_translation", "", cv, SQLiteDatabase.CONFLICT_IGNORE);

                }
            }

        } catch (Exception pe) {

            pe.printStackTrace();

        }

    }

    /**
     * Loads translation lines into ktv_translation by concatenating many rows into one SQL
     * statement per batch of COMPOUND_LIMIT rows. doWork calls it inside a transaction. Any
     * exception is wrapped and rethrown, so the import as a whole fails.
     */
    private void metadataExecSql(File pMetadataFile, int pStepNo, int pTotalStep) {
        KtvDbHelper localDBHelper = KtvDbHelper.getInstance();
        long fileLength = pMetadataFile.length();
        StringBuilder stmt = new StringBuilder();
        try {
            FileInputStream fin = new FileInputStream(pMetadataFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            boolean firstHeaderSkipped = true;
            int groupCnt = 0;
            double readLength=0;
            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;
                readLength += line.length();
                String[] str = line.split(",", -1);
                int percent = (int) ((readLength / fileLength) * 100);
                updateProgress(pStepNo, pTotalStep, percent, mContext.getString(R.string.processing_translation));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    // Counts rows in the current batch; it returns to 0 after each executed batch,
                    // so the next row opens a new INSERT.
                    groupCnt++;

                    String objectClass = checkEmptyString(str[0]);
                    String objectUID = checkEmptyString(str[1]);
                    String language  = checkEmptyString(str[2]);
                    String objectproperty  = checkEmptyString(str[3]);
                    String value  = checkEmptyString(str[4]).replaceAll("\\|", ",").replaceAll(";","&#59");
                    // In union mode the first row of a batch gets the INSERT header and every row
                    // adds a SELECT term; for example row 1 yields "insert into ... SELECT 'a',
                    // ... UNION ALL".
                    if(groupCnt==1 && USE_UNION) {
                        stmt.append("insert into ktv_translation(`objectclass`, `objectuid`, `language`, `objectproperty`, `value`)");
                    }
                    if(USE_UNION)
                        stmt.append(String.format("\nSELECT '%s', '%s', '%s', '%s', '%s'\n", objectClass,objectUID,language,objectproperty,value));
                    else {
                        stmt.append("insert into ktv_translation(`objectclass`, `objectuid`, `language`, `objectproperty`, `value`)");
                        stmt.append(String.format("\nVALUES('%s', '%s', '%s', '%s', '%s');\n", objectClass, objectUID, language, objectproperty, value));
                    }
                    // Rows below the limit get a trailing UNION ALL so the next SELECT joins the
                    // same statement; the row that reaches the limit gets none and the batch is
                    // executed.
                    if(groupCnt<COMPOUND_LIMIT) {
                        if (USE_UNION)
                            stmt.append(UNION_ALL);
                    } else {
                        if (stmt.toString().endsWith(UNION_ALL)) {
                            stmt.setLength(stmt.length() - UNION_ALL.length());
                        }
                        // Runs the full batch and empties the builder so the next row starts a
                        // fresh statement.
                        localDBHelper.execMultiSql(stmt.toString(), false);
                        stmt.setLength(0);
                        groupCnt=0;
                    }

                }
            }
            // The last leftover row was below the limit and so ends with UNION ALL, which is
            // stripped before executing; for example 1000 rows give two 400-row statements in the
            // loop and a 200-row statement here.
            if(stmt.length()>0 && stmt.toString().endsWith(UNION_ALL)) {
                stmt.setLength(stmt.length() - UNION_ALL.length());
                localDBHelper.execMultiSql(stmt.toString(), false);
            }
        } catch (Exception pe) {

            pe.printStackTrace();
            // Rethrowing lets the caller's finally end the transaction and doWork's catch report
            // the failure.
            throw new RuntimeException(pe);

        }

    }

    /**
     * Inserts translation rows through one compiled SQLiteStatement reused for every line, binding
     * the five fields and clearing the bindings after each insert so no value carries over.
     * Exceptions are printed and not rethrown.
     */
    private void metadataStatement(File pMetadataFile,  int pStepNo, int pTotalStep) {
        KtvDbHelper localDBHelper = KtvDbHelper.getInstance();

        long fileLength = pMetadataFile.length();
        int totalBytes = 0;
        try {
            FileInputStream fin = new FileInputStream(pMetadataFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            boolean firstHeaderSkipped = true;

            SQLiteStatement stmt = localDBHelper.getDb().compileStatement("insert into ktv_translation(`objectclass`, `objectuid`, `language`, `objectproperty`, `value`) VALUES (?, ?, ?, ?, ?)");

            while (true)
            {

                String line = reader.readLine();
                if (line == null)
                    break;
                totalBytes += line.length();
                String[] str = line.split(",",-1);

                int percent = (int) ((totalBytes / fileLength)*100);
                updateProgress(pStepNo, pTotalStep, percent, mContext.getString(R.string.processing_translation));
                if(firstHeaderSkipped)
                {
                    firstHeaderSkipped = false;
                    continue;
                }

                String objectClass = checkEmptyString(str[0]);
                String objectUID = checkEmptyString(str[1]);
                String language  = checkEmptyString(str[2]);
                String objectproperty  = checkEmptyString(str[3]);
                String value  = checkEmptyString(str[4]).replaceAll("\\|", ",").replaceAll(";","&#59");

                stmt.bindString(1, objectClass);
                stmt.bindString(2, objectUID);
                stmt.bindString(3, language);
                stmt.bindString(4, objectproperty);
                stmt.bindString(5, value);

                stmt.executeInsert();
                stmt.clearBindings();

            }
        }
        catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Enqueues a one-time import of the given archive and returns the request id, which callers
     * can use with WorkManager to observe progress and the output data.
     */
    public static UUID request(String pFileName, Activity mActivity){
        // NOT_REQUIRED lets the work start without waiting for any network, since it only reads
        // local files.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();

        Data inputData = new Data.Builder()
                .putString(FILE_NAME, pFileName)
                .build();

        // create un-enqueued work
        final OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(ImportMetadataFileWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                        .setInputData(inputData)
                        .build();

        // put to workmanager queue;
        WorkManager workManager = WorkManager.getInstance(BoilerplateApplication.mContext);
        workManager.enqueue(request);
        // The id exists before the request runs, so it can be returned right after enqueueing.
        return request.getId();
    }

    /**
     * Maps a step number and the percentage within that step to one overall value, publishing at
     * most once every 100 ms; a dropped update is not replayed later.
     */
    private void updateProgress(int pStepNo, int pTotalStep, double pStepPercentage, String pMessage ) {
        final long now = System.currentTimeMillis();
        // throttle progress updates to one every 100 ms
        if (now - lastProgressUpdate > 100) {
            // Integer division applies to the step part only; for example step 2 of 11 at 50%
            // gives 2*100/11 = 18 plus 50/11 ≈ 4.5, published as 22.
            int percent = (int) (pStepNo*100/pTotalStep + pStepPercentage/pTotalStep);
            setProgressAsync(new Data.Builder().putString(PROGRESS_TEXT, pMessage).putInt(PROGRESS, percent).build());
            lastProgressUpdate = now;
        }
    }

    /**
     * Runs the whole import on the worker thread: step 1 extracts the archive, steps 2 to 7 load
     * the CSV files in a fixed order, step 8 fixes form names, and step 9 loads translations and
     * reapplies the app language. Any exception ends the run with a failure result.
     */
    @NonNull
    @Override
    public Result doWork() {
        // Initialization of variables.
        Data input = getInputData();
        String filename = input .getString(FILE_NAME);

        int percent = 0;

        setProgressAsync(new Data.Builder().putInt(PROGRESS, percent).build());
        updateProgress(1, 11, 0, mContext.getString(R.string.extract_file) + " " + filename);

        // EXTRACTION OF ZIP FILE TO FOLDER ===========================================================
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(filename)))) {
            byte [] buff = new byte[8192];
            int byteCount;
            ZipEntry entry;
            double readLength;
            // The canonical form resolves ".." segments and symbolic links, so it can be compared
            // as a string prefix with each entry's resolved path.
            String targetPath = new File(FileUtils.getAppDir() + "/").getCanonicalPath();
            while ((entry = zipInputStream.getNextEntry()) != null) {
                File file = new File(FileUtils.getAppDir() + "/" + entry.getName());
                // Reject entries that would be written outside the app directory
                String entryPath = file.getCanonicalPath();
                // An entry such as "../x" resolves outside the app directory, fails this check and
                // makes the whole import return failure.
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator))
                    throw new FileNotFoundException("Entry is outside of the target directory: " +
                            entry.getName());
                // Directories are created for each file's parent as well, because an archive may
                // list files without separate directory entries.
                File dir = entry.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (entry.isDirectory())
                    continue;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    readLength=0;
                    // The size comes from the entry header; the percentage restarts for each
                    // entry, so step 1 shows progress per file, not per archive.
                    double dataLength = (double)entry.getSize();

                    while ((byteCount = zipInputStream.read(buff)) != -1) {
                        out.write(buff, 0, byteCount);
                        readLength += byteCount;
                        String unZippedMsg = mContext.getString(R.string.extract_file) + " "+filename;
                        updateProgress(1, 11, readLength / dataLength * 100, unZippedMsg);
                    }

                }
            }
        } catch (Exception exception) {
            // Extraction errors return the raw exception message, unlike the later stages, which
            // go through ExceptionConverter.
            return Result.failure(new Data.Builder().putString("error", exception.getMessage()).build());
        }

        // END OF EXTRACTION OF ZIP FILE TO FOLDER =====================================================


        /*==== START OF EXTRACTION OF METADATA CSV TO SQLITE DATABASE =====================================================*/

        /*======PROCESS PROGRAM ==============================================*/
        updateProgress(2, 11, 0, mContext.getString(R.string.process_program));
        // One builder holds pending SQL for every stage; each stage clears it before it starts
        // reading.
        StringBuilder executeSQL = new StringBuilder();
        try {
            //READ VERSION.TXT
            File f = new File(FileUtils.getAppDir(), "version.txt");
            // Only the first line of version.txt is stored, as local_metadata_version; an empty
            // file stores null.
            if(f.exists()) {
                FileInputStream fileInputStream = new FileInputStream(f);
                BufferedReader bufferReader = new BufferedReader(new InputStreamReader(fileInputStream));
                String str=bufferReader.readLine();
                Log.e("METADATA", "VERSION: " + str);
                KtvDbHelper.putKtvSetting("local_metadata_version", str);
                fileInputStream.close();
            }
            KtvDbHelper localDBHelper = KtvDbHelper.getInstance();
            // Each line carries program fields 0–18, program stage 19–38, section 39–45, stage
            // data element 46–56 plus 68, and data element 57–67 side by side, so parents repeat
            // on consecutive lines.
            File metadataMetaFile = new File(FileUtils.getAppDir(), "getMetadataOffline-2017.csv");
            long fileLength = metadataMetaFile.length();
            FileInputStream fin = new FileInputStream(metadataMetaFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            boolean firstHeaderSkipped = true;
            double readLength = 0;
            long lineCount = 0;

            // These hold the keys of the previous line; a row is inserted only when its key
            // differs, so a parent that returns after other parents is inserted again.
            String lastProgramUID = "", lastPSUID = "", lastPSSectionUID = "", lastPSDataElementUID = "", lastDataElement = "";
            // Starts at 0, so the first line triggers a flush at once; it is not reset between
            // stages.
            long lastUpdate = 0;
            // Empties all twelve tables that this import fills, including options, indicators,
            // rules and translations, before any insert runs.
            executeSQL.append("delete from programflow;\ndelete from programstageflow;\ndelete from programstagesectionflow;\ndelete from programstagedataelementflow;\ndelete from dataelementflow;\ndelete from optionflow;\ndelete from optionsetflow;\ndelete from programindicatorflow;\ndelete from programruleflow;\ndelete from programruleactionflow;\ndelete from ktv_translation;\ndelete from programrulevariableflow;\n");

            localDBHelper.execMultiSql(executeSQL.toString());
            executeSQL.setLength(0);

            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;
                lineCount++;
                readLength += line.length();
                if(lineCount==814){
                    Log.d("offline line ", String.valueOf(readLength));
                }
                percent = (int) ((readLength / fileLength) * 100);

                updateProgress(2, 11, percent, mContext.getString(R.string.process_program));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    // Fixed indexes up to 68 are read, so a shorter line throws and the import
                    // ends with a failure result.
                    String[] str = line.split(",", -1);
                    //program process
                    if (!lastProgramUID.equalsIgnoreCase(str[0])) {
                        lastProgramUID = str[0];
                        // A non-integer externalAccess value is blanked so checkEmptyNumber turns
                        // it into 0; for example "1.5" or "yes" both end up as 0.
                        if ((""+str[9]).length() > 0) {
                            try{Integer.parseInt(str[9]);} catch (java.lang.Exception ex) { str[9]=""; }
                        }
                        executeSQL.append("insert into programflow(uId,name,displayName,created,lastUpdated,programType,version,description,onlyEnrollOnce,externalAccess,displayIncidentDate,registration,selectEnrollmentDatesInFuture,dataEntryMethod,singleEvent,ignoreOverdueEvents,relationshipFromA,selectIncidentDatesInFuture,isAssignedToUser) ");
                        // Text columns are wrapped in quotes here while checkEmptyNumber supplies
                        // its own; field 16 is not read and relationshipFromA is always written as
                        // 0.
                        executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString(str[2]) + "','" + checkEmptyString(str[3]) + "','" + checkEmptyString(str[4]) + "','" + checkEmptyString(str[5]) + "'," +
                                          checkEmptyNumber(str[6]) + ",'" + checkEmptyString(str[7]) + "'," + checkEmptyNumber(str[8]) + "," + checkEmptyNumber(str[9]) + "," + checkEmptyNumber(str[10]) + "," + checkEmptyNumber(str[11]) + "," + checkEmptyNumber(str[12]) + "," +
                                          checkEmptyNumber(str[13]) + "," + checkEmptyNumber(str[14]) + "," + checkEmptyNumber(str[15]) + ",0," + checkEmptyNumber(str[17]) + "," + checkEmptyNumber(str[18]) + ";\n");

                    }

                    if (!lastPSUID.equalsIgnoreCase(str[19])) {
                        lastPSUID = str[19];
                        executeSQL.append("insert into programstageflow(uId,name,displayName,created,lastUpdated,program,blockEntryForm,executionDateLabel,displayGenerateEventBox," +
                            "description,openAfterEnrollment,captureCoordinates,remindCompleted,validCompleteOnly,sortOrder," +
                            "generatedByEnrollmentDate,preGenerateUID,allowGenerateNextVisit,repeatable,minDaysFromStart) ");
                        executeSQL.append("select '" + checkEmptyString(str[19]) + "','" + checkEmptyString(str[20]) + "','" + checkEmptyString(str[21]) + "','" + checkEmptyString(str[22]) + "','" + checkEmptyString(str[23]) + "','" + checkEmptyString(str[24]) + "'," +
                                          checkEmptyNumber(str[25]) + ",'" + checkEmptyString(str[26]) + "'," + checkEmptyNumber(str[27]) + ",'" + checkEmptyString(str[28]) + "'," + checkEmptyNumber(str[29]) + "," + checkEmptyNumber(str[30]) + "," +
                                          checkEmptyNumber(str[31]) + "," + checkEmptyNumber(str[32]) + "," + checkEmptyNumber(str[33]) + "," + checkEmptyNumber(str[34]) + "," + checkEmptyNumber(str[35]) + "," +
                                          checkEmptyNumber(str[36]) + "," + checkEmptyNumber(str[37]) + "," + checkEmptyNumber(str[38]) + ";\n");
                    }

                    if (!lastPSSectionUID.equalsIgnoreCase(str[39])) {
                        lastPSSectionUID = str[39];
                        executeSQL.append("insert into programstagesectionflow (uId,name,displayName,created,lastUpdated,sortOrder,programStage)  ");
                        // All seven section values, sortOrder included, are written as quoted
                        // text.
                        executeSQL.append("select '" + checkEmptyString(str[39]) + "','" + checkEmptyString(str[40]) + "','" + checkEmptyString(str[41]) + "','" + checkEmptyString(str[42]) + "','" + checkEmptyString(str[43]) + "','" + checkEmptyString(str[44]) + "','" + checkEmptyString(str[45]) + "'");
                        executeSQL.append(";\n");
                    }

                    if (!lastPSDataElementUID.equalsIgnoreCase(str[46])) {
                        lastPSDataElementUID = str[46];
                        // "insert or ignore" skips a row that a table constraint would reject
                        // instead of failing the flushed batch; psSortOrder is taken from field
                        // 68.
                        executeSQL.append("insert or ignore into programstagedataelementflow (uId,created,lastUpdated,programStage,programStageSection,dataElement,allowFutureDate,sortOrder,displayInReports,allowProvidedElsewhere,compulsory, psSortOrder)  ");
                        executeSQL.append("select '" + checkEmptyString(str[46]) + "','" + checkEmptyString(str[47]) + "','" + checkEmptyString(str[48]) + "','" + checkEmptyString(str[49]) + "','" + checkEmptyString(str[50]) + "','" +
                                          checkEmptyString(str[51]) + "'," + checkEmptyNumber(str[52]) + "," + checkEmptyNumber(str[53]) + "," + checkEmptyNumber(str[54]) + "," + checkEmptyNumber(str[55]) + "," + checkEmptyNumber(str[56]) + "," +
                                          checkEmptyNumber(str[68]));
                        executeSQL.append(";\n");
                    }

                    if (!lastDataElement.equalsIgnoreCase(str[57])) {
                        lastDataElement = str[57];
                        // Semicolons in displayFormName become '#', while formName goes through
                        // checkEmptyString, where ';' becomes '~' and is converted back after the
                        // rule stages.
                        str[66] = str[66].replaceAll(";", "#");
                        executeSQL.append("insert or ignore into dataelementflow (uId,name,displayName,created,lastUpdated,valueType,zeroIsSignificant,formName,domainType,displayFormName,optionset) ");
                        executeSQL.append("select '" + checkEmptyString(str[57]) + "','" + checkEmptyString(str[58]) + "','" + checkEmptyString(str[59]) + "','" + checkEmptyString(str[60]) + "','" + checkEmptyString(str[61]) + "','" + checkEmptyString(str[62]) + "'," + checkEmptyNumber(str[63]) +
                                          ",'" + checkEmptyString(str[64]) + "','" + checkEmptyString(str[65]) + "','" + checkEmptyString(str[66]) + "','" + checkEmptyString(str[67]) + "'");
                        executeSQL.append(";\n");
                    }
                }

                // Flush batched statements at most once per second
                if (System.currentTimeMillis() - lastUpdate > 1000) {
                    lastUpdate = System.currentTimeMillis();
                    localDBHelper.execMultiSql(executeSQL.toString());
                    executeSQL.setLength(0);
                }
            }
            // Sends whatever was appended since the last timed flush.
            localDBHelper.execMultiSql(executeSQL.toString());
            fin.close();
            /*=============END PROCESS PROGRAM=============*/


            /*=============START PROCESS OPTIONSET========*/
            updateProgress(3, 11, 0, mContext.getString(R.string.process_optionset));
            executeSQL.setLength(0);
            File osFile = new File(FileUtils.getAppDir(),"getMetadataOffline-2017 optionset_optionvalue.csv");
            fileLength = osFile.length();
            readLength = 0;
            fin = new FileInputStream(osFile);
            reader = new BufferedReader(new InputStreamReader(fin));
            firstHeaderSkipped = true;
            String lastOptionSetUID = "", lastOptionUID = "";
            String[] str;
            // The option stage runs inside a transaction that the finally block ends, even when a
            // line throws.
            localDBHelper.startTransaction();
            try {
            while (true) {
                String line = reader.readLine();
                if (line == null)
                    break;

                readLength += line.length();
                str = line.split(",", -1);
                percent = (int) ((readLength / fileLength) * 100);
                updateProgress(3, 11, percent, mContext.getString(R.string.process_optionset));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    // Option sets and options are deduplicated separately, each against the
                    // previous line only.
                    if (!lastOptionSetUID.equalsIgnoreCase(str[0])) {
                        lastOptionSetUID = str[0];
                        executeSQL.append("insert or ignore into optionsetflow (uId,name,displayName,created,lastUpdated,version) ");
                        executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString(str[2]) + "','" + checkEmptyString(str[3]) + "','" + checkEmptyString(str[4]) + "'," + checkEmptyNumber(str[5]));
                        executeSQL.append(";\n");
                    }

                    if (!lastOptionUID.equalsIgnoreCase(str[6])) {
                        lastOptionUID = str[6];
                        executeSQL.append("insert or ignore into optionflow (uId,name,displayName,created,lastUpdated,sortOrder,optionSet,code) ");
                        executeSQL.append("select '" + checkEmptyString(str[6]) + "','" + checkEmptyString(str[7]) + "','" + checkEmptyString(str[8]) + "','" + checkEmptyString(str[9]) + "','" + checkEmptyString(str[10]) + "'," +
                                          checkEmptyNumber(str[11]) + ",'" + checkEmptyString(str[12]) + "','" + checkEmptyString(str[13]) + "'");
                        executeSQL.append(";\n");
                    }
                }
                // Flush batched statements at most once per second
                if (System.currentTimeMillis() - lastUpdate > 1000) {
                    lastUpdate = System.currentTimeMillis();
                    localDBHelper.execMultiSql(executeSQL.toString(), false);
                    executeSQL.setLength(0);
                }

            }
            Log.d("respon Sql import"," "+executeSQL.toString());
            localDBHelper.execMultiSql(executeSQL.toString(), false);
            fin.close();
            } finally {
                localDBHelper.endTransaction();
            }
            /*=============END OF OPTIONSET==================================*/


            updateProgress(4, 11, 0, mContext.getString(R.string.process_program_indicator));
            executeSQL.setLength(0);
            File piFile = new File(FileUtils.getAppDir(),"getMetadataOffline-2017 programindicator.csv");
            fileLength = piFile.length();
            readLength = 0;
            fin = new FileInputStream(piFile);
            reader = new BufferedReader(new InputStreamReader(fin));
            firstHeaderSkipped = true;
            String lastPIUID = "";

            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;

                readLength += line.length();
                str = line.split(",", -1);
                percent = (int) ((readLength / fileLength) * 100);
                updateProgress(4, 11, percent, mContext.getString(R.string.process_program_indicator));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    if (!lastPIUID.equalsIgnoreCase(str[0])) {
                        lastPIUID = str[0];
                        // Lines with more than six fields carry code, description and name as
                        // well; shorter lines fill only four columns.
                        if(str.length>6)
                        {
                            executeSQL.append("insert into programindicatorflow (uid,program,programstage,expression, code, displayDescription, name)  ");
                            executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString(str[2]) + "','" + checkEmptyString2(str[3]) + "','" + checkEmptyString(str[4]) + "','" + checkEmptyString(str[5]) + "','" + checkEmptyString(str[6]) + "'");
                            executeSQL.append(";\n");
                        }
                        else
                        {
                            executeSQL.append("insert into programindicatorflow (uid,program,programstage,expression)  ");
                            // In the short form, field 2 goes through checkEmptyString2 into
                            // programstage and field 3 into expression.
                            executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString2(str[2]) + "','" + checkEmptyString(str[3]) + "'");
                            executeSQL.append(";\n");
                        }
                    }
                }

                // Flush batched statements at most once per second
                if (System.currentTimeMillis() - lastUpdate > 1000) {
                    lastUpdate = System.currentTimeMillis();
                    Log.e("METAIND", executeSQL.toString());
                    localDBHelper.execMultiSql(executeSQL.toString());
                    executeSQL.setLength(0);
                }

            }
            Log.e("METAIND2", executeSQL.toString());
            localDBHelper.execMultiSql(executeSQL.toString());
            fin.close();
            /*=============END PROCESS PROGRAM INDICATOR=============*/

            /*=============START PROGRAM RULE ========================*/
            updateProgress(5, 11, 0, mContext.getString(R.string.process_program_rule));
            executeSQL.setLength(0);
            File prFile = new File(FileUtils.getAppDir(),"getMetadataOffline-2017 programrule.csv");
            fileLength = prFile.length();
            readLength = 0;
            fin = new FileInputStream(prFile);
            reader = new BufferedReader(new InputStreamReader(fin));
            firstHeaderSkipped = true;
            String lastPRuleUID = "";

            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;

                readLength += line.length();
                str = line.split(",", -1);
                percent = (int) ((readLength / fileLength) * 100);
                updateProgress(5, 11, percent, mContext.getString(R.string.process_program_rule));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    if (!lastPRuleUID.equalsIgnoreCase(str[0])) {
                        lastPRuleUID = str[0];

                        executeSQL.append("insert into programruleflow (uId,name,displayName,created,lastUpdated,program,condition,description,externalAction)  ");
                        // The condition uses checkEmptyString2 so its '|' characters are kept;
                        // externalAction is always written as 0.
                        executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString(str[2]) + "','" + checkEmptyString(str[3]) + "','" + checkEmptyString(str[4]) + "','" + checkEmptyString(str[5]) + "','" + checkEmptyString2(str[6]) + "','" + checkEmptyString(str[7]) + "',0 ");
                        executeSQL.append(";\n");

                    }
                }

                // Flush batched statements at most once per second
                if (System.currentTimeMillis() - lastUpdate > 1000) {
                    lastUpdate = System.currentTimeMillis();
                    localDBHelper.execMultiSql(executeSQL.toString());
                    executeSQL.setLength(0);
                }

            }
            localDBHelper.execMultiSql(executeSQL.toString());
            fin.close();
            /*=============END PROGRAM RULE ========================*/


            /*=============START PROGRAM RULE ACTION ========================*/
            updateProgress(6, 11, 0, mContext.getString(R.string.process_program_rule_action));
            executeSQL.setLength(0);
            File praFile = new File(FileUtils.getAppDir(),"getMetadataOffline-2017 programrule_programruleaction.csv");
            fileLength = praFile.length();
            readLength = 0;
            fin = new FileInputStream(praFile);
            reader = new BufferedReader(new InputStreamReader(fin));
            firstHeaderSkipped = true;
            String lastPRAUID = "";

            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;

                readLength += line.length();
                str = line.split(",", -1);
                percent = (int) ((readLength / fileLength) * 100);
                updateProgress(6, 11, percent, mContext.getString(R.string.process_program_rule_action));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    if (!lastPRAUID.equalsIgnoreCase(str[0])) {
                        lastPRAUID = str[0];

                        executeSQL.append("insert into programruleactionflow (uId ,created,lastUpdated,programRuleActionType,programRule,programStageSection,dataElement,content) ");
                        executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString(str[2]) + "','" + checkEmptyString(str[3]) + "','" + checkEmptyString(str[4]) + "','" + checkEmptyString(str[5]) + "','" + checkEmptyString(str[6]) + "','" + checkEmptyString(str[7]) + "' ");
                        // An action is inserted only if its rule uid is already in
                        // programruleflow, which is why the rule stage must run and be flushed
                        // first.
                        executeSQL.append("where '"+ checkEmptyString(str[4]) +"' in (select uid from programruleflow)  ");
                        executeSQL.append(";\n");
                    }
                }

                // Flush batched statements at most once per second
                if (System.currentTimeMillis() - lastUpdate > 1000) {
                    lastUpdate = System.currentTimeMillis();
                    localDBHelper.execMultiSql(executeSQL.toString());
                    executeSQL.setLength(0);
                }

            }
            localDBHelper.execMultiSql(executeSQL.toString());
            fin.close();
            /*=============END PROGRAM RULE ACTION ========================*/


            /*=============START PROGRAM RULE VARIABLE ========================*/
            updateProgress(7, 11, 0, mContext.getString(R.string.process_program_rule_variable));
            executeSQL.setLength(0);
            File prvFile = new File(FileUtils.getAppDir(),"getMetadataOffline-2017 programrulevariable.csv");
            fileLength = prvFile.length();
            readLength = 0;
            fin = new FileInputStream(prvFile);
            reader = new BufferedReader(new InputStreamReader(fin));
            firstHeaderSkipped = true;
            String lastPRVUID = "";

            while (true) {

                String line = reader.readLine();
                if (line == null)
                    break;

                readLength += line.length();
                str = line.split(",", -1);
                percent = (int) ((readLength / fileLength) * 100);
                updateProgress(7, 11, percent, mContext.getString(R.string.process_program_rule_variable));
                if (firstHeaderSkipped)
                    firstHeaderSkipped = false;
                else {
                    if (!lastPRVUID.equalsIgnoreCase(str[0])) {
                        lastPRVUID = str[0];

                        executeSQL.append("insert into programrulevariableflow(uId,name,displayName,created,lastUpdated,sourceType,program,dataElement) ");
                        executeSQL.append("select '" + checkEmptyString(str[0]) + "','" + checkEmptyString(str[1]) + "','" + checkEmptyString(str[2]) + "','" + checkEmptyString(str[3]) + "','" + checkEmptyString(str[4]) + "','" + checkEmptyString(str[5]) + "','" + checkEmptyString(str[6]) + "','" + checkEmptyString(str[7]) + "' ");
                        executeSQL.append(";\n");
                    }
                }

                // Flush batched statements at most once per second
                if (System.currentTimeMillis() - lastUpdate > 1000) {
                    lastUpdate = System.currentTimeMillis();
                    localDBHelper.execMultiSql(executeSQL.toString());
                    executeSQL.setLength(0);
                }

            }
            localDBHelper.execMultiSql(executeSQL.toString());
            fin.close();
            /*=============END PROGRAM RULE VARIABLE ========================*/

            updateProgress(8, 11, 0, mContext.getString(R.string.process_program_link));
            executeSQL.setLength(0);
            // Step 8 does no work between its 0 and 100 reports.
            updateProgress(8, 11, 100, mContext.getString(R.string.process_program_link));

            /*restore semicolons in form names that were escaped as '~'*/
            localDBHelper.execSql("update dataelementflow set formname=replace(formname,'~','"+new Character(';').toString()+"'); \n");

            /*===================START METADATA TRANSLATION=============*/
            updateProgress(9, 11, 0, mContext.getString(R.string.import_translation));
            executeSQL.setLength(0);

            File mFile = new File(FileUtils.getAppDir(),"getMetadataOffline-translation.json");
            long start = System.currentTimeMillis();

            // metadataExecSql rethrows on error, so the finally still ends the transaction before
            // the outer catch reports the failure.
            KtvDbHelper.getInstance().startTransaction();
            try {
                metadataExecSql(mFile, 9, 11);
            } finally {
                KtvDbHelper.getInstance().endTransaction();
            }

            Log.e("META", "Translation: " + (System.currentTimeMillis() - start) + "ms");
            // Change language to actual language;
            KtvDbHelper.getInstance().updateKtvSetting("lang", LocaleHelper.getLanguage(mContext));
            KtvDbHelper.getInstance().loadLanguage();

            /*======================END METADATA TRANSLATION===================*/

            fin.close();
            updateProgress(11, 11, 0, mContext.getString(R.string.cleanup_data));

            updateProgress(11, 11, 100, mContext.getString(R.string.finish));

            // Progress jumps from step 9 to 11; step 10 is never reported.
            return Result.success(new Data.Builder().putString("result", "success").build());
        }
        catch (Exception pe){
            // Errors from stages 2 to 9 are turned into a localized message for the "error" output
            // key.
            ExceptionModel localeMessage= ExceptionConverter.getLocalizedMessage(getApplicationContext(), pe);
            return Result.failure(new Data.Builder().putString("error", localeMessage.getFormattedMessage()).build());
        }
    }
}
