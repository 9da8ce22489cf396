/*
 * Wraps one shared SQLite database that holds local program metadata, events, their data values,
 * sync state, settings and translations, and reaches it through a lazily created singleton. Nearly
 * every method builds raw SQL text and runs it in one of two ways. execMultiSql splits the text on
 * semicolons and executes each statement in batched transactions. getValue, execSql2 and the other
 * readers turn cursor rows into strings or column-name maps. The first getInstance call opens the
 * database, reads settings and builds in-memory maps of translated names, option labels and the
 * program tree. The static lookups read those maps, so they reflect the database only as of the
 * last loadLanguage or loadKtvSetting. Writes to event data values also touch the event row, its
 * StateFlow action and a per-event user-name value.
 */
package com.quatalia.farmxtension.data.local;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.model.AuditResult;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import ktv.persistence.ChangeDataEvent;
import ktv.persistence.RxBus;

import org.apache.commons.text.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * All instances share the static database handle and the static singleton. An instance made with
 * the handle-taking constructor therefore redirects every caller, while its own maps stay empty
 * because nothing loads them.
 */
@Singleton
public class KtvDbHelper {

    /**
     * Maps an object uid to its name in the current language. When no translation exists, the
     * value is the untranslated name wrapped in braces, which getUidtoName strips before
     * returning.
     */
    private HashMap<String, String> mMapLangName = new HashMap<String, String>();
    /**
     * Maps an object uid to its translated description. It falls back to the braced untranslated
     * name in the same way, and getUidtoDesc returns it without stripping the braces.
     */
    private HashMap<String, String> mMapLangDescription = new HashMap<String, String>();
    /**
     * In-memory copy of ktv_setting, filled wholesale by loadKtvSetting and one key at a time by
     * updateKtvSetting. getKtvSetting queries the table directly for keys missing here and does
     * not add them.
     */
    private HashMap<String, String> mMapKtvSetting = new HashMap<String, String>();
    /**
     * Filled by loadKtvProgram from program indicators. The key is the indicator code when the
     * description is longer than 15 characters, otherwise a "#{stage.description}" string. It is
     * cleared and rebuilt on every reload.
     */
    private HashMap<String, String> mMapCustomOptionset = new HashMap<String, String>();
    /**
     * Built like mMapCustomOptionset, from a different indicator expression. getEvent probes it
     * with "#{programStage.dataElementUid}" keys to decide whether a value is a comma-separated
     * list of option codes.
     */
    private HashMap<String, String> mMapMultipleOptionset = new HashMap<String, String>();
    /**
     * Maps an object's untranslated name to its translated name, or to the braced name when there
     * is no translation. When two objects share a name, the row read last wins.
     */
    private HashMap<String, String> mMapDENameLangName = new HashMap<String, String>();
    /**
     * Option labels keyed as the lookup in getOptCodetoDesc builds them: a prefix, a hyphen, then
     * the option code. A missing translation falls back to the braced untranslated option name.
     */
    private HashMap<String, String> mMapOptCodeDesc = new HashMap<String, String>();
    /**
     * Root of the program menu tree. loadKtvProgram clears it and rebuilds it in place, so holders
     * of this reference see the new tree after a reload.
     */
    private Picker mPrograms = Picker.create("program");
    public static final String METADATA_VERSION_LOCAL_KEY = "local_metadata_version";
    public static final String METADATA_VERSION_ONLINE_KEY = "online_metadata_version";
    /**
     * This is a ktv_setting key, not a URL itself; getMetadataVersionUrl reads the value stored
     * under it.
     */
    public static final String METADATA_URL = "check_metadata_version";
    public static final String METADATA_DESCRIPTION_KEY = "metadata_desciption";

    /**
     * One handle shared by every instance. The no-argument constructor opens it, setDb and the
     * handle-taking constructor replace it, and setinstancenull closes it and sets it to null.
     */
    private static SQLiteDatabase db;
    /**
     * Created on the first getInstance call and cleared by setinstancenull, which makes the next
     * call reopen the database and reload every map.
     */
    private static KtvDbHelper instance;

    private static final String DHIS_DB = "dhis.db";

    /**
     * Passed to the transactions that execMultiSql and startTransaction open. Only rollbacks
     * produce output, as a verbose log line.
     */
    private SQLiteTransactionListener sqLiteTransactionListener = new SQLiteTransactionListener() {
        @Override
        public void onBegin() {

        }

        @Override
        public void onCommit() {

        }

        @Override
        public void onRollback() {
            Log.v("TRANSACT", "ROLLBACK");

        }
    };

    /**
     * Opens the shared handle when none exists. When a handle is already held but the file at the
     * context's database path is gone, it reopens, which recreates an empty file. Any failure is
     * only logged, leaving the handle as it was.
     */
    public KtvDbHelper() {

        Log.e("KtvDbHelper", "INIT");
        try {
            if (db == null) {
                // getDbFiledir always ends with a slash, so plain concatenation gives the full
                // file path.
                db = SQLiteDatabase.openOrCreateDatabase(getDbFiledir() + getDbFilename(), null);
            } else {
                // The existence check uses Context.getDatabasePath, which can point somewhere
                // other than getDbFiledir on the older-SDK branch.
                File dbFile = BoilerplateApplication.mContext.getDatabasePath(getDbFilename());
                if (!dbFile.exists()) {
                    db = SQLiteDatabase.openOrCreateDatabase(getDbFiledir() + getDbFilename(), null);
                }
            }
        } catch (Exception e) {
            Log.e("KtvDbHelper", "INIT ERROR", e);
        }

    }

    /**
     * Adopts the given handle as the shared one without closing the previous handle. It loads no
     * settings or maps, and it does not become the instance that getInstance returns.
     */
    public KtvDbHelper(SQLiteDatabase db) {
        KtvDbHelper.db = db;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Closes the current shared handle before swapping in the new one, so a handle must already be
     * set or the close call throws.
     */
    public void setDb(SQLiteDatabase db) {
        KtvDbHelper.db.close();
        KtvDbHelper.db = db;
    }

    /**
     * Always marks the transaction successful before ending it, so anything done since
     * startTransaction is committed. Android only commits nested transactions when the outermost
     * one ends. Errors such as no open transaction are printed and swallowed.
     */
    public void endTransaction() {
        try {
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a non-exclusive transaction that stays open until endTransaction. Transactions that
     * execMultiSql opens in the meantime nest inside it, and their work is not committed until the
     * outer transaction ends.
     */
    public void startTransaction() {
        try {
            db.beginTransactionWithListenerNonExclusive(sqLiteTransactionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the whole schema as one semicolon-separated script and runs it through execMultiSql.
     * Then it lets the application's custom module add its own tables, and last creates indexes
     * and the translation view, which need the tables to exist. Tables use IF NOT EXISTS so reruns
     * keep data. The CREATE INDEX statements have no such guard, so on later runs they fail and
     * execMultiSql only prints the error.
     */
    public void createTable() {

        try {

            String sql = "";

            // execMultiSql splits this text on every semicolon, so no statement here may contain
            // one. The UNIQUE(event, dataElement) ON CONFLICT FAIL rule makes a second insert for
            // the same event and data element fail. That is why the update methods count rows
            // before choosing insert or update. StateFlow.eventUid is unique too, giving each
            // event at most one state row.
            sql = "CREATE TABLE IF NOT EXISTS `DataElementFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`valueType` null,`zeroIsSignificant` INTEGER,`aggregationOperator` TEXT,`formName` TEXT,`numberType` TEXT,`domainType` TEXT,`dimension` TEXT,`displayFormName` TEXT,`optionset` TEXT, FOREIGN KEY(`optionset`) REFERENCES OptionSetFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION);CREATE TABLE IF NOT EXISTS `EventFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`status` null,`latitude` REAL,`longitude` REAL,`program` TEXT,`programStage` TEXT,`orgUnit` TEXT,`eventDate` TEXT,`dueDate` TEXT, `createdBy` TEXT,`modifiedBy` TEXT);CREATE TABLE IF NOT EXISTS `OptionFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`sortOrder` INTEGER,`optionSet` TEXT,`code` TEXT, FOREIGN KEY(`optionSet`) REFERENCES OptionSetFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE);CREATE TABLE IF NOT EXISTS `OptionSetFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`version` INTEGER);" +
                    "CREATE TABLE IF NOT EXISTS `OrganisationUnitFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`level` INTEGER,`parent` TEXT,`isAssignedToUser` INTEGER, FOREIGN KEY(`parent`) REFERENCES OrganisationUnitFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION );" +
                    " CREATE TABLE IF NOT EXISTS `ProgramFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`trackedEntity` TEXT,`programType` null,`version` INTEGER,`enrollmentDateLabel` TEXT,`description` TEXT,`displayShortName` TEXT,`onlyEnrollOnce` INTEGER,`externalAccess` INTEGER,`displayIncidentDate` INTEGER,`incidentDateLabel` TEXT,`registration` INTEGER,`selectEnrollmentDatesInFuture` INTEGER,`dataEntryMethod` INTEGER,`singleEvent` INTEGER,`ignoreOverdueEvents` INTEGER,`relationshipFromA` INTEGER,`selectIncidentDatesInFuture` INTEGER,`isAssignedToUser` INTEGER, FOREIGN KEY(`trackedEntity`) REFERENCES TrackedEntityFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramIndicatorFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`program` TEXT,`programstage` TEXT,`programstagesection` TEXT,`code` TEXT,`expression` TEXT,`displayDescription` TEXT,`rootDate` TEXT,`externalAccess` INTEGER,`valueType` null,`displayShortName` TEXT, FOREIGN KEY(`program`) REFERENCES ProgramFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`programstage`) REFERENCES ProgramStageFlow (`uId`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`programstagesection`) REFERENCES ProgramStageSectionFlow (`uId`) ON UPDATE NO ACTION ON DELETE SET NULL);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramRuleActionFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`programRuleActionType` null,`programRule` TEXT,`programStage` TEXT,`programStageSection` TEXT,`programIndicator` TEXT,`trackedEntityAttribute` TEXT,`dataElement` TEXT,`content` TEXT,`location` TEXT,`data` TEXT, FOREIGN KEY(`programRule`) REFERENCES ProgramRuleFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`programStage`) REFERENCES ProgramStageFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`programStageSection`) REFERENCES ProgramStageSectionFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`programIndicator`) REFERENCES ProgramIndicatorFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`trackedEntityAttribute`) REFERENCES TrackedEntityAttributeFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`dataElement`) REFERENCES DataElementFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramRuleFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`programStage` TEXT,`program` TEXT,`condition` TEXT,`description` TEXT,`priority` INTEGER,`externalAction` INTEGER, FOREIGN KEY(`programStage`) REFERENCES ProgramStageFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`program`) REFERENCES ProgramFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramRuleVariableFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`sourceType` null,`program` TEXT,`programStage` TEXT,`dataElement` TEXT,`trackedEntityAttribute` TEXT, FOREIGN KEY(`program`) REFERENCES ProgramFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`programStage`) REFERENCES ProgramStageFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`dataElement`) REFERENCES DataElementFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`trackedEntityAttribute`) REFERENCES TrackedEntityAttributeFlow (`uId`) ON UPDATE NO ACTION ON DELETE NO ACTION);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramStageDataElementFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`programStage` TEXT,`programStageSection` TEXT,`dataElement` TEXT,`allowFutureDate` INTEGER,`sortOrder` INTEGER,`displayInReports` INTEGER,`allowProvidedElsewhere` INTEGER,`compulsory` INTEGER, `psSortOrder` INTEGER , FOREIGN KEY(`programStage`) REFERENCES ProgramStageFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`programStageSection`) REFERENCES ProgramStageSectionFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`dataElement`) REFERENCES DataElementFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramStageFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`program` TEXT,`dataEntryType` TEXT,`blockEntryForm` INTEGER,`reportDateDescription` TEXT,`executionDateLabel` TEXT,`displayGenerateEventBox` INTEGER,`description` TEXT,`externalAccess` INTEGER,`openAfterEnrollment` INTEGER,`captureCoordinates` INTEGER,`defaultTemplateMessage` TEXT,`remindCompleted` INTEGER,`validCompleteOnly` INTEGER,`sortOrder` INTEGER,`generatedByEnrollmentDate` INTEGER,`preGenerateUID` INTEGER,`autoGenerateEvent` INTEGER,`allowGenerateNextVisit` INTEGER,`repeatable` INTEGER,`minDaysFromStart` INTEGER, FOREIGN KEY(`program`) REFERENCES ProgramFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE);" +
                    "CREATE TABLE IF NOT EXISTS `ProgramStageSectionFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`uId` TEXT UNIQUE,`name` TEXT,`displayName` TEXT,`created` TEXT,`lastUpdated` TEXT,`access` TEXT,`sortOrder` INTEGER,`externalAccess` INTEGER,`programStage` TEXT, FOREIGN KEY(`programStage`) REFERENCES  ProgramStageFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE);" +
                    "CREATE TABLE IF NOT EXISTS `StateFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`eventUid` TEXT UNIQUE,`itemType` TEXT,`action` null, `description` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `TrackedEntityDataValueFlow`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`event` TEXT,`dataElement` TEXT,`storedBy` TEXT,`value` TEXT, UNIQUE(`event`,`dataElement`) ON CONFLICT FAIL, FOREIGN KEY(`event`) REFERENCES EventFlow (`uId`) ON UPDATE NO ACTION ON DELETE CASCADE);" +
                    "CREATE TABLE IF NOT EXISTS  `ktv_agreement` ( `agreement_id` INTEGER NOT NULL PRIMARY KEY , `agreement_name` TEXT, `agreement_content` TEXT );" +
                    "CREATE TABLE IF NOT EXISTS  `ktv_translation` ( `translationid` INTEGER NOT NULL PRIMARY KEY , `objectclass` TEXT, `objectuid` TEXT, `language` TEXT, `objectproperty` TEXT, `value` TEXT );" +
                    "CREATE TABLE IF NOT EXISTS `ktv_setting` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `setting_key` TEXT, `setting_value` TEXT );" +
                    "CREATE TABLE IF NOT EXISTS `ktv_programs` (\n" +
                    "\t`programuid`\tTEXT,\n" +
                    "\t`parent_uid`\tTEXT,\n" +
                    "\t`programorder`\tINTEGER );\n" +
                    "CREATE TABLE IF NOT EXISTS  `ktv_resource_stateflow` (\n" +
                    "\t`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "\t`event_uid`\tTEXT,\n" +
                    "\t`dataelement_uid`\tTEXT,\n" +
                    "\t`filename`\tTEXT,\n" +
                    "\t`type`\tTEXT,\n" +
                    "\t`status`\tTEXT,\n" +
                    "\t`sync_time`\tBIGINT,\n" +
                    "\t`bucket`\tTEXT,\n" +
                    "\t`action`\tTEXT,\n" +
                    "\t`s3_id`\tINTEGER\n" +
                    ");" +
                    "CREATE TABLE IF NOT EXISTS `ktv_staff_activity` (\n" +
                    "`staff_activity_id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "`event_uid`\tTEXT,\n" +
                    "`category`\tTEXT,\n" +
                    "`activity_description`\tTEXT,\n" +
                    "`activity_duration`\tTEXT,\n" +
                    "`sync_status`\tTEXT,\n" +
                    "`datetime_activity`\tTEXT,\n" +
                    "`longitude`\tTEXT,\n" +
                    "`latitude`\tTEXT,\n" +
                    "`accuracy`\tTEXT,\n" +
                    "`altitude`\tTEXT\n" +
                    ");\n" +
                    "CREATE TABLE IF NOT EXISTS  `ktv_staff_activity_photo` (\n" +
                    "`photo_id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "`staff_activity_event_uid`\tTEXT NOT NULL,\n" +
                    "`filename`\tTEXT\n" +
                    ");\n" +
                    "CREATE TABLE IF NOT EXISTS `StateDetailFlow`(\n" +
                    "\t`id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "\t`eventUid` TEXT,\n" +
                    "\t`date` TEXT,\n" +
                    "\t`time` TEXT,\n" +
                    "\t`millis` INTEGER,\n" +
                    "\t`status` TEXT,\n" +
                    "\t`source` TEXT,\n" +
                    "\t`description` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS  `ktv_geotrace_trackeddata` (\n" +
                    "\t`id`\tINTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "\t`event`\tTEXT,\n" +
                    "\t`dataElement`\tTEXT,\n" +
                    "\t`latitude`\tTEXT,\n" +
                    "\t`longitude`\tTEXT,\n" +
                    "\t`altitude`\tDOUBLE,\n" +
                    "\t`accuracy`\tNUMERIC\n" +
                    ");" +
                    "CREATE TABLE IF NOT EXISTS `ktv_sna_lookup_farmer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `FarmerID` TEXT, `FarmerName` TEXT, `GroupName` TEXT, `DistrictName` TEXT, `SubDistrictName` TEXT, `VillageName` TEXT, `VillageID` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_sna_org` (`id` TEXT PRIMARY KEY, `nama` TEXT, `kategori` TEXT, `urutan` INTEGER, `is_active` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_sna_person` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `SnaPersonUid` TEXT, `FullName` TEXT, `NickName` TEXT, `Jobs` TEXT, `JobName` TEXT, `VillageId` TEXT, `VillageName` TEXT, `Status` TEXT, `Action` TEXT, `CreatedBy` TEXT, `DateCreated` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_loan_application` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `loanApplicationId` INTEGER, `entityFarmerUid` TEXT, `entityIdLoanInstitution` TEXT, `loanInstitutionId` TEXT, `loanInstitutionName` TEXT, `cashAmount` TEXT, `productAmount` TEXT, `totalAmount` TEXT, `loanPackageId` TEXT, `loanContractId` TEXT, `loanDate` TEXT, `loanStatus` TEXT, `loanNote` TEXT, `isSynchro` TEXT, `dataEntityId` TEXT, `dataName` TEXT, `dataGender` TEXT, `dataBirthday` TEXT, `dataAddress` TEXT, `accountBankName` TEXT, `accountBankBranch` TEXT, `accountBankCode` TEXT, `accountNumber` TEXT, `tenor` TEXT, `margin` TEXT, `provision` TEXT, `paymentOverdueDate` TEXT, `document` TEXT, `deliveryType` TEXT, `packageDetails` TEXT, `numberOfInstallment` TEXT, `path` TEXT, `photo` TEXT, `kioskName` TEXT, `kioskAddress` TEXT, `kioskPhoneNumber` TEXT, `latitude` TEXT, `longitude` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_loan_package` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `loanPackageId` TEXT, `loanPackageName` TEXT, `loanInstitutionId` TEXT, `loanInstitutionName` TEXT, `loanInstitutionLogo` TEXT, `marginPercentage` TEXT, `provisionPercentage` TEXT, `totalLoanAmount` TEXT, `totalCashAmount` TEXT, `totalProductAmount` TEXT, `stringLoanDocumentRequired` TEXT, `loanPackageType` TEXT, `kioskName` TEXT, `kioskAddress` TEXT, `kioskPhoneNumber` TEXT, `latitude` TEXT, `longitude` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_loan_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` TEXT, `loanPackageId` TEXT, `name` TEXT, `image` TEXT, `stock` TEXT, `salePrice` TEXT, `quantity` TEXT, `productUnitName` TEXT, `currency` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_loan_list_value` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `entityListOfValueId` TEXT, `listOfValueType` TEXT, `value` TEXT, `parentId` TEXT, `code` TEXT, `active` TEXT);" +
                    "CREATE TABLE IF NOT EXISTS `ktv_loan_bank` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bankId` TEXT, `bankName` TEXT, `bankCode` TEXT, `bankDesc` TEXT);";

            // Each CREATE runs in its own try inside execMultiSql, so one bad statement does not
            // stop the rest. The script is well under 100 statements, so it commits as a single
            // transaction.
            execMultiSql(sql);
            // Runs after the base tables exist, for tables that belong to the application module
            // rather than this helper.
            BoilerplateApplication.get(BoilerplateApplication.mContext).getCustomModule().createTable();
            // Indexes and the view refer to ktv_translation, StateDetailFlow and the metadata
            // tables, so these calls must come after the script above.
            createIndexTranslation();
            createViewTranslation();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Goes through getInstance rather than this, which reaches the same static handle. If either
     * index already exists, its statement fails and execMultiSql prints the error.
     */
    private void createIndexTranslation() {
        try {
            KtvDbHelper.getInstance().execMultiSql("CREATE INDEX `idx_object_uid` ON `ktv_translation` (`objectuid`);");
            KtvDbHelper.getInstance().execMultiSql("CREATE INDEX `idx_state_eventuid` ON `StateDetailFlow` (`eventUid` ASC);");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swallows every exception, including the one raised when the index already exists, so calling
     * it repeatedly is harmless.
     */
    public void createIndexTrackedEntity() {
        try {
            KtvDbHelper.getInstance().execMultiSql("CREATE INDEX `idx_tracked_value` ON `TrackedEntityDataValueFlow` (`value` ASC);");
        } catch (Exception e) {
        }
    }

    /**
     * Recreates view_translasi from scratch. Because of the inner join, it lists only objects that
     * have a 'name' translation. The language comes from a subquery on ktv_setting evaluated at
     * query time, so changing the 'lang' setting needs no view rebuild.
     */
    public void createViewTranslation() {
        // execSql runs the statement through rawQuery and steps the cursor, which executes it.
        // Failures are printed and give an empty string, so a failed drop does not stop the create
        // below.
        execSql("DROP VIEW IF EXISTS view_translasi;");
        String sql = "";
        sql = "CREATE VIEW \"view_translasi\" AS \n" +
                "select\n" +
                "d.name keyname,\n" +
                "t.objectuid, \n" +
                "case t.value  when  t.value is null then d.name else t.value end name, \n" +
                "case t2.value  when  t2.value is null then d.name else t2.value end  description \n" +
                "from ktv_translation t inner join \n" +
                "(\n" +
                " select name,uid from  dataelementflow \n" +
                " union\n" +
                " select name,uid from optionflow\n" +
                " union \n" +
                " select name,uid from programflow\n" +
                " union \n" +
                " select name,uid from OptionSetFlow\n" +
                " union \n" +
                " select name, uid from programstagesectionflow\n" +
                ")\n" +
                "d on t.objectuid=d.uid  \n" +
                "left join ktv_translation t2 on t2.objectuid = t.objectuid and t2.objectproperty = 'description' and t2.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') \n" +
                "where t.objectproperty = 'name' \n" +
                "and t.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')";
        execSql(sql);
    }

    /**
     * Above SDK 28 the directory is the parent of the context's database path. Otherwise it is a
     * fixed data/databases path under the package directory. Either way the result ends in a
     * slash, and every call logs it at error level.
     */
    public static String getDbFiledir() {
        String filedir = null;
        if (Build.VERSION.SDK_INT > 28) {
            filedir = BoilerplateApplication.mContext.getDatabasePath(KtvDbHelper.getDbFilename())
                    .getParentFile().getPath() + "/";
        } else {
            filedir = "/data/data/" + "com.quatalia.palmoiltraceabilityx" + "/databases/";
        }
        Log.e("KtvDbHelper", "DBPATH: " + filedir);
        return filedir;

    }

    public static String getDbFilename() {
        return DHIS_DB;
    }

    /**
     * Upserts the event row chosen by a row count. A new event is inserted with the current user
     * as creator and modifier, zero coordinates and StateFlow action TO_POST. An existing event
     * only gets new lastupdated and status values and action TO_UPDATE. It then replaces the
     * user-name value and appends a StateDetailFlow history row carrying the chosen state.
     */
    public void updateEventValue(Event e) {
        System.out.println("######## updateEventValue ");
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault());

        SimpleDateFormat evtDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

        String currUser = AppHelper.getCurrUser();

        try {

            String sqlE = "";
            String sqlS = "";
            String state = "";
            // getValue returns an empty string when the query fails. Only the exact text "0"
            // selects the insert path, so a failed count falls through to the update branch.
            String isExisting = "select count(*) from eventflow where uid='" + e.getUId() + "'";

            isExisting = getValue(isExisting);
            if (isExisting.equalsIgnoreCase("0")) {
                // created and eventDate use a space-separated pattern, while lastUpdated uses a T
                // separator with milliseconds. The trailing ";\n" lets this statement join sqlS in
                // one execMultiSql call and one transaction.
                sqlE = "insert into eventflow (uid,created,createdby,modifiedby,lastupdated,status,program,programstage,orgunit,eventdate,latitude,longitude) values('" + e.getUId() + "','" + df.format(e.getCreated().toDate()) + "','" + currUser + "','" + currUser + "','" + evtDate.format(e.getLastUpdated().toDate()) + "','" + e.getStatus() + "','" + e.getProgram() + "','" + e.getProgramStage() + "','" + e.getOrgUnit() + "','" + df.format(e.getEventDate().toDate()) + "',0,0);\n";
                sqlS = "insert into stateflow (eventUid, itemType, action) values('" + e.getUId() + "', '', '" + ReportEntity.Status.TO_POST + "');";
                state = ReportEntity.Status.TO_POST.toString();
            } else {
                // The SQL line comment ends at the newline, so the WHERE clause on the next line
                // still applies. execMultiSql splits only on semicolons and leaves the comment
                // inside the statement.
                sqlE = "update eventflow set lastupdated='" + evtDate.format(e.getLastUpdated().toDate()) + "',status='" + e.getStatus() + "'\n-- ,duedate='2050-12-31' \nwhere uid='" + e.getUId() + "';";
                // Updates an existing StateFlow row only. If the event has none, no state row is
                // created here.
                sqlS = "update stateflow set action='" + ReportEntity.Status.TO_UPDATE + "' where eventUid='" + e.getUId() + "';";
                state = ReportEntity.Status.TO_UPDATE.toString();
            }


            // record the current user as the last editor of the event
            String uname = AppHelper.getCurrUser();
            // A plain insert would hit the UNIQUE(event, dataElement) FAIL rule when the value
            // already exists, so the row is deleted and inserted again in one script.
            String withTranQ = "delete from TrackedEntityDataValueFlow where TrackedEntityDataValueFlow.dataElement  = 'CgcrHfJP0bq' and TrackedEntityDataValueFlow.event  = '" + e.getUId() + "';\n";
            withTranQ += "insert into TrackedEntityDataValueFlow(dataElement,event,storedBy,value)  values('CgcrHfJP0bq','" + e.getUId() + "','" + uname + "', '" + uname + "');\n";

            // Event and state statements run in one transaction. The user-name script runs in a
            // second one, so a failure there does not undo the event change.
            execMultiSql(sqlE + sqlS);
            execMultiSql(withTranQ);

            insertStateDetail(e.getUId(), state, "Active Survey (Mobile)", "-");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Shortcut that defaults to no occurrence or original value, notification on, and isState off.
     */
    public void updateTrackedEntitiyDataValue(Object object, String value) {
        updateTrackedEntitiyDataValue(object, value, null, null, true, false);
    }

    public void updateTrackedEntitiyDataValue(Object object, String value, String occurance, String originalValue) {
        updateTrackedEntitiyDataValue(object, value, occurance, originalValue, true, false);
    }

    /**
     * Casts the object to TrackedEntityDataValue, so any other type throws before the try block.
     * With no data element it returns without writing. Otherwise it upserts the value by row
     * count. When isNotify is set, it marks the event ACTIVE with the storing user and current
     * time, signals RxBus observers, and sets the StateFlow action to TO_UPDATE with an empty
     * description. The user-name value is rewritten in every case.
     */
    public void updateTrackedEntitiyDataValue(Object object, String value, String occurance, String originalValue, boolean isNotify, boolean isState) {

        // An empty value is still written below, but value must be non-null because the replace
        // call that follows would throw.
        if (TextUtils.isEmpty(value)) {
            System.out.println(value);
        }

        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        TrackedEntityDataValue e = (TrackedEntityDataValue) object;

        String eventUid = e.getEvent().getUId();
        String dataelement = e.getDataElement();
        String storedBy = e.getStoredBy();

        if (dataelement == null) {
            System.out.println(value);
            return;
        }

        // Semicolons are encoded so execMultiSql does not split the statement; it decodes them
        // just before executing. For example "a;b" is stored via "a&#59b" and arrives as "a;b".
        // Doubling single quotes below turns "it's" into "it''s".
        value = value.replace(";", "&#59");
        String cntsql = "select count(*) total from trackedentitydatavalueflow where event='" + eventUid + "' and dataelement='" + dataelement + "' ";

        String sqlInsert = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values('" + eventUid + "','" + dataelement + "','" + storedBy + "','" + value.replace("'", "''") + "');";
        String sqlUpdate = "update trackedentitydatavalueflow set value='" + value.replace("'", "''") + "' where event='" + eventUid + "' and dataElement='" + dataelement + "';";
        // The timestamp comes from Java in the device's default locale, using the T-separated
        // pattern with milliseconds.
        String sqlEvent = "update eventflow set status='ACTIVE',modifiedBy='" + storedBy + "',lastupdated='" + formater.format(new Date()) + "' where uid='" + eventUid + "'";

        String uname = AppHelper.getCurrUser();
        String sqlQ = "update stateflow set action='TO_UPDATE', description=''  where eventUid= '" + eventUid + "' ";
        String withTranQ = "delete from TrackedEntityDataValueFlow where TrackedEntityDataValueFlow.dataElement  = 'CgcrHfJP0bq' and TrackedEntityDataValueFlow.event  = '" + eventUid + "';\n";
        withTranQ += "insert into TrackedEntityDataValueFlow(dataElement,event,storedBy,value)  values('CgcrHfJP0bq','" + eventUid + "','" + uname + "', '" + uname + "');\n";
        try {

            // When the count query fails, getValue returns an empty string and parseInt throws
            // NumberFormatException. The catch below then logs it and nothing is written.
            int count = Integer.parseInt(getValue(cntsql));
            Log.i("ktv", "=========================total record " + count);
            if (count > 0) {
                Log.i("ktv", "=========================" + sqlUpdate);
                execMultiSql(sqlUpdate);
            } else {
                Log.i("ktv", "=========================" + sqlInsert);
                execMultiSql(sqlInsert);
            }

            if (isNotify) {
                execMultiSql(sqlEvent);
                Log.i("ktv", "=========================" + sqlEvent);


                // The change event is posted only when something is subscribed, and it carries an
                // empty string.
                RxBus mRxBus = RxBus.getRxBus();
                if (mRxBus.hasObservers()) {
                    mRxBus.send(new ChangeDataEvent(""));
                }
            }

            // The StateFlow update runs after the event row update under the same flag, so an
            // event flagged TO_UPDATE already carries its new status.
            if (isNotify) {
                Log.i("ktv", "=========================" + sqlQ);
                execMultiSql(sqlQ);
            }

            // Runs whether or not isNotify is set, so every value write also refreshes the
            // user-name value for that event.
            execMultiSql(withTranQ);

        } catch (Exception e2) {
            e2.printStackTrace();
            Log.i("ktv", "=========================error" + e2.getMessage());
        }
        finally {
            closeDb();
        }

    }

    /**
     * Same upsert as the object overload, but the fields arrive as strings. Semicolons are encoded
     * before the empty check, so a null value throws at once. The event update sets status and
     * lastupdated but not modifiedBy, and sends no RxBus signal.
     */
    public void updateTrackedEntitiyDataValue(String value, String eventUid, String dataelement, String storedBy, boolean isNotify) {
        value = value.replace(";", "&#59");

        if (TextUtils.isEmpty(value)) {
            System.out.println(value);
        }

        String cntsql = "select count(*) total from trackedentitydatavalueflow where event='" + eventUid + "' and dataelement='" + dataelement + "' ";

        String sqlInsert = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values('" + eventUid + "','" + dataelement + "','" + storedBy + "','" + value.replace("'", "''") + "');";
        String sqlUpdate = "update trackedentitydatavalueflow set value='" + value.replace("'", "''") + "' where event='" + eventUid + "' and dataElement='" + dataelement + "';";
        // lastupdated is computed by SQLite's strftime rather than a Java formatter, in the same
        // T-separated shape, with %f supplying seconds plus milliseconds.
        String sqlEvent = "update eventflow set status='ACTIVE',lastupdated=strftime('%Y-%m-%dT%H:%M:%f') where uid='" + eventUid + "'";

        String uname = AppHelper.getCurrUser();
        String withTranQ = "delete from TrackedEntityDataValueFlow where TrackedEntityDataValueFlow.dataElement  = 'CgcrHfJP0bq' and TrackedEntityDataValueFlow.event  = '" + eventUid + "';\n";
        withTranQ += "insert into TrackedEntityDataValueFlow(dataElement,event,storedBy,value)  values('CgcrHfJP0bq','" + eventUid + "','" + uname + "', '" + uname + "');\n";

        try {

            int count = Integer.parseInt(getValue(cntsql));
            Log.i("ktv", "=========================total record" + count);
            if (count > 0) {
                Log.i("ktv", "=========================" + sqlUpdate);
                execMultiSql(sqlUpdate);
            } else {
                Log.i("ktv", "=========================" + sqlInsert);
                execMultiSql(sqlInsert);
            }

            if (isNotify) {
                execMultiSql(sqlEvent);
            }

            String sqlQ = "update stateflow set action='TO_UPDATE', description=''  where eventUid= '" + eventUid + "' ";
            if (isNotify) {
                Log.i("ktv", "=========================" + sqlQ);
                execMultiSql(sqlQ);
            }

            execMultiSql(withTranQ);

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("ktv", "=========================error" + e.getMessage());
        }
        finally {
            closeDb();
        }

    }

    /**
     * Upserts the value exactly like the string overload, but never touches the event row or sends
     * a signal. The StateFlow action changes to TO_UPDATE only when isState is true. The user-name
     * value is still rewritten.
     */
    public void updateTrackedEntitiyDataValueToNullified(String value, String eventUid, String dataelement, String storedBy, boolean isState) {
        value = value.replace(";", "&#59");

        String cntsql = "select count(*) total from trackedentitydatavalueflow where event='" + eventUid + "' and dataelement='" + dataelement + "' ";

        String sqlInsert = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values('" + eventUid + "','" + dataelement + "','" + storedBy + "','" + value.replace("'", "''") + "');";
        String sqlUpdate = "update trackedentitydatavalueflow set value='" + value.replace("'", "''") + "' where event='" + eventUid + "' and dataElement='" + dataelement + "';";

        String uname = AppHelper.getCurrUser();
        String sqlQ = "update stateflow set action='TO_UPDATE', description=''  where eventUid= '" + eventUid + "' ";
        String withTranQ = "delete from TrackedEntityDataValueFlow where TrackedEntityDataValueFlow.dataElement  = 'CgcrHfJP0bq' and TrackedEntityDataValueFlow.event  = '" + eventUid + "';\n";
        withTranQ += "insert into TrackedEntityDataValueFlow(dataElement,event,storedBy,value)  values('CgcrHfJP0bq','" + eventUid + "','" + uname + "', '" + uname + "');\n";

        try {

            int count = Integer.parseInt(getValue(cntsql));
            Log.i("ktv", "=========================total record" + count);
            if (count > 0) {
                Log.i("ktv", "=========================" + sqlUpdate);
                execMultiSql(sqlUpdate);
            } else {
                Log.i("ktv", "=========================" + sqlInsert);
                execMultiSql(sqlInsert);
            }

            if (isState) {
                Log.i("ktv", "=========================" + sqlQ);
                execMultiSql(sqlQ);
            }

            execMultiSql(withTranQ);

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("ktv", "=========================error" + e.getMessage());
        }
        finally {
            closeDb();
        }

    }

    /**
     * Same as the two-argument overload but passes isState through; the notify flag stays true.
     */
    public void updateTrackedEntitiyDataValue(boolean isState, Object object, String value) {
        updateTrackedEntitiyDataValue(object, value, null, null, true, isState);
    }

    /**
     * sectionUids is placed verbatim inside IN(...), so the caller must pass quoted,
     * comma-separated uids such as "'s1','s2'". The query lists each compulsory data element of
     * those sections whose value for the event is missing or empty, with section and element names
     * translated when possible. It returns an HTML list, for example "<ul><li><b>Sec A</b>: Field
     * 1</li></ul>", or an empty string when nothing is missing or the query fails.
     */
    public String checkMandatoryFieldsNew(String eventUid, String sectionUids) {

        String sql = "select * from (\n" +
                "\tselect pss.uid section,\n" +
                "\t\tifnull(tsec.value, pss.name) secName,\n" +
                "\t\tpsde.dataElement dataElement,\n" +
                "\t\tifnull(tde.value, de.name) deName,\n" +
                "\t\tifnull(tedv.value, '') value\n" +
                "\tfrom ProgramStageSectionFlow pss\n" +
                "\t\tleft join ktv_translation tsec on tsec.objectuid = pss.uid and tsec.objectproperty = 'name' and tsec.\"language\" = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang')\n" +
                "\t\tleft join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uid\n" +
                "\t\tleft join DataElementFlow de on de.uid = psde.dataElement\n" +
                "\t\tleft join ktv_translation tde on tde.objectuid = de.uid and tde.objectproperty = 'name' and tde.\"language\" = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang')\n" +
                "\t\tleft join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uid and tedv.event = '" + eventUid + "'\n" +
                "\twhere pss.uid in (" + sectionUids + ")\n" +
                "\t\tand psde.compulsory = '1'\n" +
                "\torder by \n" +
                "\t\tpss.sortOrder asc, psde.sortOrder\n" +
                ") where value == ''";

        System.out.println("######## checkMandatoryFieldsNew " + sql);

        StringBuilder result = new StringBuilder();
        try {
            ArrayList<HashMap<String, String>> listData = execSql2(sql);
            long s = System.currentTimeMillis();

            // list the empty mandatory fields as an HTML list
            if (listData.size() > 0) {
                result.append("<ul>");
                for (int i = 0; i < listData.size(); i++) {
                    HashMap<String, String> hm = listData.get(i);
                    result.append("<li><b>");
                    result.append(hm.get("secName"));
                    result.append("</b>: ");
                    result.append(hm.get("deName"));
                    result.append("</li>");
                }
                result.append("</ul>");
            }
            Log.e("TAG", "checkMandatoryFields elapsed " + (System.currentTimeMillis() - s) + "ms");

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        finally {
            closeDb();
        }

        return result.toString();
    }

    /**
     * Reads a compressed Base64 query from the setting v_ktv_summary_report_neo and decodes it. It
     * replaces the _EVENT_, _LANG_ and _PROGRAM_ placeholders, then counts result rows by their
     * color column. Zero red and zero orange rows give "Passed without Requirement"; anything else
     * gives "Passed with Requirement". That text is upserted as a data value of the event. When
     * the setting is empty or any step throws, the returned AuditResult keeps its defaults,
     * because its fields are set only at the end.
     */
    public AuditResult calculateAuditStatus(String programUid, String eventUid) {
        AuditResult result = new AuditResult();
        String summarySql = getKtvSetting("v_ktv_summary_report_neo");
        if (!TextUtils.isEmpty(summarySql)) {
            try {
                // replaceAll treats the placeholders as regular expressions, which works because
                // they contain no special characters. Every occurrence is replaced.
                String sql = StringUtils.decompressBase64(summarySql).replaceAll("_EVENT_", eventUid)
                        .replaceAll("_LANG_", getKtvSetting("lang")).replaceAll("_PROGRAM_", programUid);
                HashMap<String, String> colorMap = new HashMap<String, String>();
                ArrayList<HashMap<String, String>> listData = getInstance().execSql2(sql);
                int redCount = 0;
                int orangeCount = 0;
                for (int i = 0; i < listData.size(); i++) {
                    HashMap<String, String> hm = listData.get(i);
                    // A missing color becomes the text "null". Red and darkred map to one hex
                    // shade and count as red; orange and darkorange do the same for orange; any
                    // other color is stored unchanged. For example colors red, green and
                    // darkorange give one red, one orange, and a "Passed with Requirement" result.
                    String color = "" + hm.get("color");
                    if ("red".equalsIgnoreCase(color) || "darkred".equalsIgnoreCase(color)) {
                        color = "#d02630";
                        redCount++;
                    } else if ("orange".equalsIgnoreCase(color) || "darkorange".equalsIgnoreCase(color)) {
                        color = "#f5a623";
                        orangeCount++;
                    }
                    // Keyed by data element uid, so when the query returns one uid twice the later
                    // row's color wins.
                    colorMap.put("" + hm.get("de_uid"), color);
                }

                String currUser = AppHelper.getCurrUser();
                String count = getInstance().getValue("select count(*) from trackedentitydatavalueflow where event='" + eventUid
                        + "' and dataelement='tofUarPuu5P'");
                String auditResult;
                if (redCount <= 0 && orangeCount <= 0) {
                    auditResult = "Passed without Requirement";
                } else {
                    auditResult = "Passed with Requirement";
                }
                if (count.equalsIgnoreCase("0")) {
                    getInstance().execMultiSql("insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values ('"
                            + eventUid + "','tofUarPuu5P','" + currUser + "','" + auditResult + "')");
                } else {
                    getInstance().execMultiSql("update trackedentitydatavalueflow set value='" + auditResult + "'  where event='" + eventUid
                            + "' and dataelement='tofUarPuu5P'");
                }

                result.setRedCount(redCount);
                result.setOrangeCount(orangeCount);
                result.setResult(auditResult);
                result.setColorMap(colorMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean isFieldExist(String tableName, String fieldName) {
        String sql = "SELECT COUNT(*) FROM pragma_table_info('" + tableName + "') WHERE name='" + fieldName + "'";
        int val = Integer.parseInt(getValue(sql));

        return val > 0;
    }


    /**
     * Updates the cache before the database, so the cached value changes even if the write fails.
     * Delete and insert run in one execMultiSql call, which commits them together. Key and value
     * are inserted unescaped and must contain no semicolon or single quote.
     */
    public void updateKtvSetting(String key, String value) {
        mMapKtvSetting.put(key, value);

        try {
            String sql = "delete from ktv_setting where setting_key = '" + key + "'; insert into ktv_setting(setting_key,setting_value) values('" + key + "','" + value + "') ";
            execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static shortcut that also initialises the singleton when needed.
     */
    public static void putKtvSetting(String key, String value) {
        getInstance().updateKtvSetting(key, value);
    }

    /**
     * Returns the first column of the last row, since every row overwrites val; for example rows 3
     * then 5 give "5". No rows, a null cell and any error all give an empty string, never null.
     */
    public String getValue(String sql) {
        Log.d("KtvDB getValue", sql);
        String val = "";
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                val = c.getString(0);
            }
            if (val == null) {
                val = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            val = "";
        }

        return val;
    }

    /**
     * Like getValue but numeric: the first column of the last row, or 0 when there are no rows or
     * the query fails.
     */
    public double getValueDouble(String sql) {
        double val = 0;
        try {
            Cursor c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                val = c.getDouble(0);
            }
            if (val == 0) {
                val = 0;
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
            val = 0;
        }
        return val;
    }

    public boolean execMultiSql(String sql) throws Exception {
        return execMultiSql(sql, true);
    }

    /**
     * Returns false for an empty script; a null script throws at the split. Each piece is decoded,
     * with "&#59" and "~" becoming semicolons, and executed alone. A failing statement is printed
     * and skipped, so later ones still run, and errors whose message contains "not an error" are
     * not printed. Because of this decoding, any "~" written through this method is stored as a
     * semicolon. The return value is true whenever the loop finishes, even when individual
     * statements failed.
     */
    public boolean execMultiSql(String sql, boolean useTransaction) throws Exception {
        Log.d("KtvDB execMultiSql", sql);

        if (sql != null) if (sql.length() <= 0) return false;

        String[] listsql = sql.split(";");

        try {
            if (useTransaction) {
                db.beginTransactionWithListenerNonExclusive(sqLiteTransactionListener);
            }

            int count = 0;
            for (int i = 0; i < listsql.length; i++) {
                try {
                    // "&#59" and "~" stand for literal semicolons inside a statement
                    listsql[i] = listsql[i].replaceAll("&#59", ";").replace("~", ";").trim();
                    db.execSQL(listsql[i]);
                } catch (Exception e) {
                    if (!e.getMessage().contains("not an error"))
                        e.printStackTrace();
                }

                count++;
                // commit every 100 statements
                if (count == 100) {
                    // With 250 statements the work commits after the 100th and the 200th, and the
                    // last 50 commit after the loop. A later failure therefore cannot undo earlier
                    // batches. The follow-on transactions are opened without the rollback
                    // listener.
                    if (useTransaction) {
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        db.beginTransactionNonExclusive();
                    }
                    count = 0;
                }
            }

            // count is reset to 0 when it reaches 100, so it is always below 100 here and the open
            // transaction is always committed.
            if (count < 100) {
                if (useTransaction) {
                    db.setTransactionSuccessful();
                    db.endTransaction();
                }
            }

            return true;
        } catch (Exception e2) {
            Log.d("SQL ERROR", sql);
            if (!e2.getMessage().contains("not an error"))
                throw e2;

            if (useTransaction) {
                db.setTransactionSuccessful();
            }

            if (useTransaction) {
                db.endTransaction();
            }
            return true;
        }
    }

    /**
     * Building the instance opens the database, then loadLanguage reads settings, the program
     * tree, option maps and translations. Everything the static lookups use is ready once this
     * returns.
     */
    public static KtvDbHelper getInstance() {
        if (instance == null) {
            instance = new KtvDbHelper();
            instance.loadLanguage();
        }

        return instance;
    }

    /**
     * Loads every setting when the cache is empty. A key not in the cache is read straight from
     * the table, and an absent key gives an empty string because getValue returns that for no
     * rows. Misses are not cached, so each repeated miss runs the query again.
     */
    public static String getKtvSetting(String seting_key) {
        if (KtvDbHelper.getInstance().mMapKtvSetting.size() <= 0) {
            KtvDbHelper.getInstance().loadKtvSetting();
        }

        String s = KtvDbHelper.getInstance().mMapKtvSetting.get(seting_key);

        if (s == null) {
            try {
                s = KtvDbHelper.getInstance().getValue("select setting_value from ktv_setting where setting_key = '" + seting_key + "'");
            } catch (Exception e) {
                s = "";
            }
        }


        return s;

    }

    /**
     * An empty stored value also yields the default, not only an absent key.
     */
    public static String getKtvSetting(String seting_key, String defaultValue) {
        String s = getKtvSetting(seting_key);
        if (s.length() <= 0) {
            return defaultValue;
        }
        return s;
    }

    public static String getSocialisationPullUrl() {
        return getKtvSetting("check_event_training_soc");
    }

    /**
     * Pads the business unit code to three characters when it is shorter than two: "7" becomes
     * "007". The country code also reaches three characters, with two characters gaining one zero
     * and one character gaining two. For example business "7" and country "62" give "007062".
     * Longer codes are used unchanged.
     */
    public String getCodeTopic() {
        String businessUnit = getKtvSetting("business_unit_code");
        String countryAccess = getKtvSetting("country_access");
        if (businessUnit.length() < 2) {
            businessUnit = "00" + businessUnit;
        }
        if (countryAccess.length() == 2) {
            countryAccess = "0" + countryAccess;
        }
        return businessUnit + (countryAccess.length() == 1 ? "00" + countryAccess : countryAccess);
    }

    /**
     * Returns an empty string for an unknown pair. Braces are removed so an untranslated fallback
     * such as "{Yes}" shows as "Yes".
     */
    public static String getOptCodetoDesc(String optset, String code) {
        String s = KtvDbHelper.getInstance().mMapOptCodeDesc.get(optset + "-" + code);
        if (s == null) s = "";
        s = s.replace("{", "").replace("}", "");
        return s;
    }

    /**
     * Returns null when the data element has no entry.
     */
    public static String getMultipleOptionset(String de_uid) {
        return KtvDbHelper.getInstance().mMapMultipleOptionset.get(de_uid);
    }

    /**
     * Unknown names come back as the key itself, and braces are stripped in both cases.
     */
    public static String getKeyNametoName(String key) {
        String s = KtvDbHelper.getInstance().mMapDENameLangName.get(key);
        s = s == null ? key : s;
        s = s.replace("{", "").replace("}", "");
        return s;
    }

    /**
     * Returns null when the data element has no entry.
     */
    public static String getCustomOptionset(String de_uid) {
        return KtvDbHelper.getInstance().mMapCustomOptionset.get(de_uid);
    }

    public Picker getKtvProgram() {

        return mPrograms;
    }


    /**
     * Rebuilds the program tree and the option-set maps from the database. Only the tree and
     * mMapCustomOptionset are cleared; the other maps filled here keep older entries, and keys
     * found again are overwritten. Programs come from ktv_programs in programorder order, three
     * levels deep, each level queried by its parent's uid. Names are the translation in the
     * current language or the braced program name. The icon comes from ProgramFlow.description.
     */
    private void loadKtvProgram() {
        mPrograms.clear();
        mMapCustomOptionset.clear();

        try {

            String sql = "select distinct programuid, ProgramFlow.name prog_name, ktv_translation.value name, ProgramFlow.description icon from ktv_programs \n"
                    + "left join ProgramFlow on ProgramFlow.uId = ktv_programs.programuid \n"
                    + "left join ktv_translation on ktv_translation.objectuid = ktv_programs.programuid and ktv_translation.objectproperty = 'name' and ktv_translation.\"language\" = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang' )\n"
                    + "where parent_uid = '' order by programorder asc\n";

            ArrayList<HashMap<String, String>> listData = execSql2(sql);

            for (int i = 0; i < listData.size(); i++) {
                // A null translation yields "{name}", whose braces show that no translation
                // exists. Any non-null value is turned into a string.
                String name = listData.get(i).get("name") == null ? "{" + listData.get(i).get("prog_name") + "}" : "" + listData.get(i).get("name");

                Picker l1 = Picker.create("" + listData.get(i).get("programuid"), name, "" + listData.get(i).get("icon"), mPrograms);
                l1.setDescription("" + listData.get(i).get("prog_name"));
                // A program whose untranslated name ends with "_HIDE" is left out of the menu. Its
                // children are still queried and attached to it, so they are hidden along with it.
                if (!l1.getDescription().endsWith("_HIDE")) {
                    mPrograms.addChild(l1);
                }

                // Top-level programs are those whose parent_uid is the empty string; a child lists
                // its parent's programuid there.
                sql = "select distinct programuid, ProgramFlow.name prog_name, ktv_translation.value name, ProgramFlow.description icon from ktv_programs \n"
                        + "left join ProgramFlow on ProgramFlow.uId = ktv_programs.programuid \n"
                        + "left join ktv_translation on ktv_translation.objectuid = ktv_programs.programuid and ktv_translation.objectproperty = 'name' and ktv_translation.\"language\" = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang' )\n"
                        + "where parent_uid = '" + listData.get(i).get("programuid") + "' order by programorder asc";
                ArrayList<HashMap<String, String>> listData2 = execSql2(sql);


                for (int j = 0; j < listData2.size(); j++) {
                    name = listData2.get(j).get("name") == null ? "{" + listData2.get(j).get("prog_name") + "}" : "" + listData2.get(j).get("name");

                    Picker l2 = Picker.create("" + listData2.get(j).get("programuid"), name, "" + listData2.get(j).get("icon"), l1);
                    l2.setDescription("" + listData2.get(j).get("prog_name"));
                    if (!l2.getDescription().endsWith("_HIDE")) {
                        l1.addChild(l2);
                    }

                    sql = "select distinct programuid, ProgramFlow.name prog_name, ktv_translation.value name, ProgramFlow.description icon from ktv_programs \n"
                            + "left join ProgramFlow on ProgramFlow.uId = ktv_programs.programuid \n"
                            + "left join ktv_translation on ktv_translation.objectuid = ktv_programs.programuid and ktv_translation.objectproperty = 'name' and ktv_translation.\"language\" = (select ktv_setting.setting_value from ktv_setting where ktv_setting.setting_key = 'lang' )\n"
                            + "where parent_uid = '" + listData2.get(j).get("programuid") + "' order by programorder asc";

                    ArrayList<HashMap<String, String>> listData3 = execSql2(sql);

                    for (int k = 0; k < listData3.size(); k++) {
                        name = listData3.get(k).get("name") == null ? "{" + listData3.get(k).get("programuid") + "}" : "" + listData3.get(k).get("name");
                        Picker l3 = Picker.create("" + listData3.get(k).get("programuid"), name, "" + listData3.get(k).get("icon"), l1);
                        l3.setDescription("" + listData3.get(k).get("prog_name"));
                        if (!l3.getDescription().endsWith("_HIDE")) {
                            l2.addChild(l3);
                        }
                    }

                }

            }

            // Indicators whose expression equals this fixed literal define custom option sets. A
            // description longer than 15 characters is keyed by the indicator code; a shorter one
            // by "#{programStage.description}". For example description "abc" on stage "S1" gives
            // key "#{S1.abc}".
            sql = "select code key2, '#{' || programstage || '.' || displayDescription || '}' key, displayDescription value from ProgramIndicatorFlow where expression = 'C{YXg1fOEzVlY}'";
            listData = execSql2(sql);

            for (int i = 0; i < listData.size(); i++) {
                HashMap<String, String> hm = listData.get(i);

                if (("" + hm.get("value")).length() > 15) {
                    mMapCustomOptionset.put("" + hm.get("key2"), "" + hm.get("value"));
                } else {
                    mMapCustomOptionset.put("" + hm.get("key"), "" + hm.get("value"));
                }
            }

            // The expression is unwrapped from FilterableQuery("...") by removing the prefix and
            // suffix, so FilterableQuery("X") stores X. These entries always use the
            // "#{stage.description}" key and overwrite an entry from the block above with the same
            // key.
            sql = "select code key2, '#{' || programstage || '.' || displayDescription || '}' key, expression value from ProgramIndicatorFlow WHERE expression  LIKE 'FilterableQuery%'";
            listData = execSql2(sql);

            for (int i = 0; i < listData.size(); i++) {
                HashMap<String, String> hm = listData.get(i);

                String optionset = hm.get("value") + "";
                optionset = optionset.replace("FilterableQuery(\"", "");
                optionset = optionset.replace("\")", "");
                mMapCustomOptionset.put("" + hm.get("key"), optionset);
            }

            // Same keying rule as the custom block but feeding mMapMultipleOptionset. The
            // "#{stage.dataElement}" form is what getEvent looks up.
            sql = "select code key2, '#{' || programstage || '.' || displayDescription || '}' key, displayDescription value from ProgramIndicatorFlow where expression = 'C{Nh6RLWlHgwf}'";
            listData = execSql2(sql);

            for (int i = 0; i < listData.size(); i++) {
                HashMap<String, String> hm = listData.get(i);
                if (("" + hm.get("value")).length() > 15) {
                    mMapMultipleOptionset.put("" + hm.get("key2"), "" + hm.get("value"));
                } else {
                    mMapMultipleOptionset.put("" + hm.get("key"), "" + hm.get("value"));
                }
            }


            // Lists every option of every data element's option set with its translated name. Data
            // elements without an option set still produce a row, with a null code.
            sql = "select DataElementFlow.uid, of2.code, ktv_translation.value, of2.name value_untranslate from DataElementFlow \n" +
                    "left join OptionFlow of2  on of2.optionSet = DataElementFlow.optionset \n" +
                    "left join ktv_translation on ktv_translation.objectuid = of2.uid and ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key=\"lang\") and ktv_translation.objectproperty = 'name'";
            listData = execSql2(sql);

            for (int i = 0; i < listData.size(); i++) {

                HashMap<String, String> hm = listData.get(i);

                String desc = listData.get(i).get("value") == null ? "{" + listData.get(i).get("value_untranslate") + "}" : "" + listData.get(i).get("value");

                if (desc.length() == 0 || desc.equals("null")) {
                    System.out.println("");
                }

                mMapOptCodeDesc.put(listData.get(i).get("uId") + "-" + hm.get("code"), desc);
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Unknown uids come back unchanged, and braces are stripped so untranslated names show
     * plainly.
     */
    public static String getUidtoName(String uid) {
        String s = KtvDbHelper.getInstance().mMapLangName.get(uid);
        s = s == null ? uid : s;
        s = s.replace("{", "").replace("}", "");
        return s;
    }

    /**
     * Unknown uids come back unchanged, but braces are kept, so an untranslated description reads
     * as "{name}".
     */
    public static String getUidtoDesc(String uid) {
        String s = KtvDbHelper.getInstance().mMapLangDescription.get(uid);
        s = s == null ? uid : s;
        return s;
    }

    /**
     * True only when the first data element has a value for the event and the second has none or
     * an empty one.
     */
    public static boolean isParticipantCoaching(String eventUid) {
        String value = getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                "WHERE event = '" + eventUid + "' AND dataElement = 'EpAGeIMlXHe'");
        String value2 = getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                "WHERE event = '" + eventUid + "' AND dataElement = 'NSW41QD09As'");
        return !TextUtils.isEmpty(value) && TextUtils.isEmpty(value2);
    }

    /**
     * Closes and clears the shared handle and the singleton. The next getInstance call reopens the
     * database and reloads all maps.
     */
    public static void setinstancenull() {
        if (db != null) {
            if (db.isOpen()) db.close();
            db = null;
        }
        instance = null;
    }

    public boolean shouldRefreshToken() {
        String prefs = "palmoil_traceability";
        List<String> shouldRefreshToken = Arrays.asList("cocoatrace", "rubbertrace", "cocoatrace_nestle", "cocoatrace_global");
        return shouldRefreshToken.contains(prefs);
    }


    /**
     * Reloads settings first, which also rebuilds the program and option maps, then rebuilds the
     * three translation maps. It takes a deduplicated union of names and uids from five metadata
     * tables, left-joined to translations in the current language. Untranslated entries become
     * "{name}". A query error is printed and leaves the maps partly filled.
     */
    public void loadLanguage() {
        loadKtvSetting();

        mMapLangName.clear();
        mMapLangDescription.clear();
        mMapDENameLangName.clear();

        // The description join matches on t.objectuid, so a description translation is found only
        // when a name translation also exists; otherwise the description falls back to "{name}".
        String sql = "select\t\n"
                + "\t d.uid objectuid,\n"
                + "\t ifnull(t.value, '{'||d.name||'}') name,\n"
                + "\t ifnull(t2.value, '{'||d.name||'}') description,\n"
                + "\t d.name keyname \n"
                + "\t from (\n"
                + "\t select name,uid from  dataelementflow \n"
                + "\t union\n"
                + "\t select name,uid from optionflow\n"
                + "\t union \n"
                + "\t select name,uid from programflow\n"
                + "\t union \n"
                + "\t select name,uid from OptionSetFlow\n"
                + "\t union \n"
                + "\t select name, uid from programstagesectionflow\n"
                + "\t ) d left join \n"
                + "\t ktv_translation\n"
                + "\t t on t.objectuid=d.uid   and t.objectproperty = 'name'  and t.language = (select setting_value from ktv_setting where setting_key = 'lang')\n"
                + "\t left join ktv_translation t2 on t2.objectuid = t.objectuid and t2.objectproperty = 'description' and t2.language = (select setting_value from ktv_setting where setting_key = 'lang') \n"
                + "\t";

        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                String objectuid = c.getString(0);
                String name = c.getString(1);
                String description = c.getString(2);
                String keynametoname = c.getString(3);
                mMapLangName.put(objectuid, name);
                mMapLangDescription.put(objectuid, description);

                mMapDENameLangName.put(keynametoname, name);
            }

        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Replaces the whole settings cache with the table's contents. It then rebuilds the program
     * tree and option maps, so every settings reload refreshes those too.
     */
    public void loadKtvSetting() {
        mMapKtvSetting.clear();

        String sql = "select setting_key, setting_value from ktv_setting";
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                String setting_key = c.getString(0);
                String setting_value = c.getString(1);
                mMapKtvSetting.put(setting_key, setting_value);
            }

        } catch (Exception e) {
            System.out.println(e);
        }

        // The program tree and option queries read the 'lang' setting from the table, not from the
        // cache just loaded.
        loadKtvProgram();
    }

    /**
     * Returns one report row for the event, or null when it does not exist or anything throws.
     * Each data element marked for reports contributes "deuid|value|icon|valueType", and these are
     * joined with "~". Option codes in each entry are replaced by their labels, and the StateFlow
     * action defaults to TO_POST when the event has no state row.
     */
    public ReportEntity getEvent(String eventuid) {
        ReportEntity event = null;
        try {

            String sql = "select id, programuid, programStage, lastUpdated, eventuid, group_concat(   deuid || '|'|| value || '|'|| icon || '|' || valueType, '~') data, status, action from \n" +
                    "\t( \n" +
                    "\tselect t1.valueType, t1.programStage, EventFlow.id, t1.programuid, EventFlow.lastUpdated, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
                    "\tleft join \n" +
                    "\t\t(select DataElementFlow.valueType, DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid, ProgramStageFlow.uid programStage\n" +
                    "\t\tfrom ProgramStageDataElementFlow\n" +
                    "\t\tleft join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
                    "\t\tleft join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
                    "\t\twhere  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n" +
                    "\t\t) t1 on EventFlow.program = t1.programuid\n" +
                    "\tleft join \n" +
                    "\t\t(select value, event, dataelement from TrackedEntityDataValueFlow\n" +
                    "\t\t) t2 on t2.event = EventFlow.uid and t2.dataelement = t1.deuid  \n" +
                    "\tleft join StateFlow on \tStateFlow.eventUid = EventFlow.uId \n" +
                    "\t\n" +
                    "\twhere eventuid = '" + eventuid + "' \n" +
                    "\torder by EventFlow.uid, t1.deorder asc\n" +
                    "\t)\n" +
                    "group by eventuid \n" +
                    "order by lastUpdated,id asc";

            ArrayList<HashMap<String, String>> list = getInstance().execSql2(sql);


            if (list.size() > 0) {
                HashMap<String, String> event2 = list.get(0);
                String programStage = event2.get("programStage") + "";
                String data = event2.get("data") + "";
                StringBuilder hasilData = new StringBuilder();
                // Stored values containing "~" or "|" would shift this split, so they cannot be
                // shown correctly here.
                String[] a = data.split("~");
                String optusdat = "";
                for (int i = 0; i < a.length; i++) {
                    // split takes a regular expression, so the pipe must be escaped to be matched
                    // literally.
                    String[] a2 = a[i].split("\\|");
                    String de_uid = a2[0];
                    optusdat = "#{" + programStage + "." + de_uid + "}";
                    // A multiple-choice element is expanded only when its value contains a comma.
                    // For example "A,B" becomes "Label A,Label B", and the rewritten entry keeps
                    // three parts, dropping valueType. A single code stays as stored.
                    if (!TextUtils.isEmpty(KtvDbHelper.getMultipleOptionset(optusdat)) && !TextUtils.isEmpty(a2[1])) {
                        StringBuilder hasil = new StringBuilder();
                        String[] a3 = a2[1].split(",");
                        if (a3.length > 1) {
                            for (int j = 0; j < a3.length; j++) {
                                String opt = KtvDbHelper.getInstance().getOptionSetValue(de_uid, a3[j]);
                                hasil.append(opt);
                                if (j < a3.length - 1) {
                                    hasil.append(",");
                                }
                            }

                            a[i] = de_uid + "|" + hasil + "|" + a2[2];
                        }
                    }
                    else {

                        try {
                            // getOptionSetValue returns an empty string when the code matches no
                            // option, which leaves the entry as stored.
                            String opt = KtvDbHelper.getInstance().getOptionSetValue(de_uid, a2[1]);
                            if (!TextUtils.isEmpty(opt)) {
                                if (!TextUtils.isEmpty(a2[1])) {
                                    a[i] = de_uid + "|" + opt + "|" + a2[2];
                                }
                            }
                        } catch (Exception e) {
                            System.out.println(e);
                        }

                    }
                    hasilData.append(a[i]);
                    if (i < a.length - 1) {
                        hasilData.append("~");
                    }
                }


                // Missing columns become the text "null" before the status lookups parse them.
                event = new ReportEntity(
                        event2.get("programuid") + "",
                        event2.get("eventuid") + "",
                        event2.get("lastUpdated") + "",
                        event2.get("id") + "",
                        ReportEntity.Status.fromString("" + event2.get("action")),
                        Event.EventStatus.fromString("" + event2.get("status"))
                );
                event.setData(hasilData.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
     * Deletes the event together with every event holding a data value equal to its uid. The data
     * values are deleted last because the first two statements find those events through that
     * table. All three run in one transaction.
     */
    public void deleteEvent(String event_uid) {
        try {
            String sql = "" +
                    "delete from StateFlow where eventUid in (select event from TrackedEntityDataValueFlow where value = '" + event_uid + "' union select '" + event_uid + "' );\n" +
                    "delete from EventFlow where Uid in (select event from TrackedEntityDataValueFlow where value = '" + event_uid + "' union select '" + event_uid + "' );\n" +
                    "delete from TrackedEntityDataValueFlow where event in (select event from TrackedEntityDataValueFlow where value = '" + event_uid + "' union select '" + event_uid + "' );\n";

            execMultiSql(sql);
        } catch (Exception e2) {
            System.out.println(e2);
        }
    }

    /**
     * Finds events of one fixed program whose training element equals training_uid and whose
     * person element equals participant_uid. It marks each StateFlow row TO_DELETE instead of
     * deleting it. Each UPDATE runs through execSql, which swallows its own errors.
     */
    public void deleteParticipantTraining(String participant_uid, String training_uid) {
        ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
        String withTranQ = "";
        try {

            withTranQ = "select deTraining.event eventUid\n" +
                    "from TrackedEntityDataValueFlow deTraining\n" +
                    "\tleft join TrackedEntityDataValueFlow dePeople on dePeople.event = deTraining.event and dePeople.dataElement = 'HUL7JdYikOd'\n" +
                    "\tleft join TrackedEntityDataValueFlow deDay on deDay.event = deTraining.event and deDay.dataElement = 'aID5XKrA7tw'\n" +
                    "\tleft join EventFlow ef on ef.uid = deTraining.event \n" +
                    "\tleft join ProgramFlow pf on pf.uid = ef.program \n" +
                    "\twhere deTraining .dataElement = 'ucbzykdmqit' \n" +
                    "\tand deTraining.value = '" + training_uid + "'\n" +
                    "\tand pf.uId = 'QaKleli9RaQ'\n" +
                    "\tand dePeople.value = '" + participant_uid + "'";

            listData = execSql2(withTranQ);
            Log.d("deleteParticipant2", listData.toString());
            for (int i = 0; i < listData.size(); i++) {
                HashMap<String, String> hm = listData.get(i);
                withTranQ = "UPDATE StateFlow SET action = 'TO_DELETE' where eventUid = '" + hm.get("eventUid").toString() + "'";
                execSql(withTranQ);
            }
        } catch (Exception e2) {
            Log.e("deleteParticipant", e2.getMessage());
        }
    }

    /**
     * Returns each row as a map from column name to string. Floats pass through getFloat, so
     * 1234567.89 comes back as "1234567.9". Integers pass through getInt, so only values within
     * the 32-bit range come back intact. NULL cells map to null, and a repeated column name keeps
     * the last value. Query errors are rethrown.
     */
    public ArrayList execSql2(String query) throws Exception {
        Log.d("KtvDB execSql2", query);
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        try (Cursor c = db.rawQuery(query, null)) {
            while (c.moveToNext()) {
                HashMap<String, String> hm = new HashMap<String, String>();
                for (int i = 0; i < c.getColumnNames().length; i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_FLOAT: {
                            float s = c.getFloat(i);
                            hm.put(c.getColumnName(i), String.valueOf(s));
                            break;
                        }
                        case Cursor.FIELD_TYPE_INTEGER: {
                            int s = c.getInt(i);
                            hm.put(c.getColumnName(i), String.valueOf(s));
                            break;
                        }
                        default: {
                            String s = c.getString(i);
                            hm.put(c.getColumnName(i), s);
                            break;
                        }
                    }

                }
                list.add(hm);
            }
        } catch (Exception ex) {
            throw ex;
        }
        return list;
    }

    /**
     * Flattens every column of every row into one list in row order; for example two rows of
     * columns (a, b) give a1, b1, a2, b2. Every cell is read as a string.
     */
    public List<String> execSql_getListvalue(String query) throws Exception {
        Log.d("KtvDB execSql2", query);
        List<String> list = new ArrayList<String>();
        try (Cursor c = db.rawQuery(query, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnNames().length; i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_FLOAT: {
                            String s = c.getString(i);
                            list.add(s);
                            break;
                        }
                        case Cursor.FIELD_TYPE_INTEGER: {
                            String s = c.getString(i);
                            list.add(s);
                            break;
                        }
                        default: {
                            String s = c.getString(i);
                            list.add(s);
                            break;
                        }
                    }

                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return list;
    }

    /**
     * Returns each cell as a line "\ncolumn : value". Stepping the cursor also executes non-query
     * statements, which is how other methods use it. On any error it prints the exception and
     * returns an empty string.
     */
    public String execSql(String query) {

        StringBuilder adv = new StringBuilder();
        try (Cursor c = db.rawQuery(query, null)) {
            while (c.moveToNext()) {

                for (int i = 0; i < c.getColumnNames().length; i++) {

                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_FLOAT: {
                            adv.append("\n" + c.getColumnName(i) + " : " + c.getFloat(i));
                            break;
                        }
                        case Cursor.FIELD_TYPE_INTEGER: {
                            adv.append("\n" + c.getColumnName(i) + " : " + c.getInt(i));
                            break;
                        }
                        default: {
                            adv.append("\n" + c.getColumnName(i) + " : " + c.getString(i));
                            break;
                        }
                    }

                }
            }
        } catch (Exception ex) {
            System.out.println(ex);
            return "";
        }
        return adv.toString();
    }

    /**
     * Single quotes are doubled first, then XML entities are decoded, so "&amp;" becomes "&". It
     * returns the translated label or the displayName of the first option with this code, or an
     * empty string when none matches. The code itself is returned only when an exception occurs.
     */
    public String getOptionSetValue(String uid, String code) {
        code = code.replace("'", "''");
        code = StringEscapeUtils.unescapeXml(code);

        try {
            String sql = "select IFNULL(ktv_translation.value, OptionFlow.displayName) from DataElementFlow\n" +
                    "left join OptionSetFlow on OptionSetFlow.uid = DataElementFlow.optionset\n" +
                    "left join OptionFlow on OptionFlow.optionSet = OptionSetFlow.uId\n" +
                    "left join ktv_translation on ktv_translation.objectuid = OptionFlow.uid and ktv_translation.objectproperty = 'name' and "

                    + "language = (select setting_value from ktv_setting where setting_key='lang')"
                    + "where DataElementFlow.uid = '" + uid + "' and OptionFlow.code = '" + code + "' LIMIT 1\n";
            String s = "";
            try (Cursor c = db.rawQuery(sql, null)) {
                s = c.moveToNext() ? c.getString(0) : "";
                c.close();
            }

            return s;

        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return code;

    }

    /**
     * Returns only the translated option description in the current language, or an empty string
     * when none exists; there is no untranslated fallback.
     */
    public String getOptionSetDescriptionForInfo(String uid, String code) {

        return getValue("select ktv_translation.value\n" +
                "from DataElementFlow\n" +
                "left join OptionFlow of2  on of2.optionSet = DataElementFlow.optionset\n" +
                "left join ktv_translation on ktv_translation.objectuid = of2.uid and \n" +
                "ktv_translation.`language` = (SELECT setting_value from ktv_setting where setting_key='lang') and ktv_translation.objectproperty = 'description'\n" +
                "where DataElementFlow.uId = '" + uid + "' AND of2.code = '" + StringEscapeUtils.unescapeXml(code.replace("'","''")) + "'");
    }

    /**
     * Looks up a data element named "ct_fg_" plus the resource's entry name; a string resource
     * named "title" is looked up as "ct_fg_title". It returns that element's name translation in
     * the current language, or the app's own string when there is none. Any exception, such as an
     * unknown resource id, gives an empty string.
     */
    public static String getTranslation(Context context, int resId) {
        String result = "";

        try {
            Configuration conf = context.getResources().getConfiguration();
            DisplayMetrics dm = new DisplayMetrics();
            Resources res = new Resources(context.getAssets(), dm, conf);

            String deName = "ct_fg_" + res.getResourceEntryName(resId);

            String sql = "select ktv_translation.value from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                    "and DataElementFlow.name = '" + deName + "'";
            result = KtvDbHelper.getInstance().getValue(sql);
            if (result.isEmpty()) {
                result = res.getString(resId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Finds a data element whose name contains deNameContext and whose English name translation
     * contains value, then returns that element's translation in the current language. By SQL
     * precedence the final OR stands alone, so an exact match on value with spaces turned into
     * non-breaking spaces also qualifies. When the first lookup finds nothing, value is returned
     * unchanged; when the second finds nothing, the result is empty.
     */
    public static String getTranslationByValue(String value, String deNameContext) {
        String retval = "";
        // handle charCode(160), the non-breaking space
        String tres = value.replace(" ", Character.toString((char) 160));

        try {
            String oid = value;

            String sql = "select DataElementFlow.name from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.language = 'en'\n" +
                    "and DataElementFlow.name like '%" + deNameContext + "%'\n" +
                    "and ktv_translation.value like '%" + value + "%' or ktv_translation.value = '" + tres + "' limit 1";

            Log.d("getTranslationLoan ", sql);
            retval = KtvDbHelper.getInstance().getValue(sql);
            if (!retval.isEmpty()) {

                // get translation
                sql = "select ktv_translation.value from DataElementFlow \n" +
                        "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                        "and ktv_translation.objectproperty = 'name'\n" +
                        "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                        "and DataElementFlow.name = '" + retval + "'";

                Log.d("getTranslationLoan ", sql);
                retval = KtvDbHelper.getInstance().getValue(sql);

            } else {
                retval = oid;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Same lookup as getTranslation(Context, int) but with the "loan_" prefix.
     */
    public static String getTranslationLoan(Context context, int resId) {
        String result = "";

        try {
            Configuration conf = context.getResources().getConfiguration();
            DisplayMetrics dm = new DisplayMetrics();
            Resources res = new Resources(context.getAssets(), dm, conf);
            String deName = "loan_" + res.getResourceEntryName(resId);

            String sql = "select ktv_translation.value from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                    "and DataElementFlow.name = '" + deName + "'";
            result = KtvDbHelper.getInstance().getValue(sql);
            if (result.isEmpty()) {
                result = res.getString(resId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same lookup and fallback as getTranslation(Context, int) with a caller-supplied prefix.
     */
    public static String getTranslation(Context context, int resId, String prefix) {
        String result = "";

        try {
            Configuration conf = context.getResources().getConfiguration();
            DisplayMetrics dm = new DisplayMetrics();
            Resources res = new Resources(context.getAssets(), dm, conf);

            String deName = prefix + "" + res.getResourceEntryName(resId);

            String sql = "select ktv_translation.value from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                    "and DataElementFlow.name = '" + deName + "'";
            result = KtvDbHelper.getInstance().getValue(sql);
            if (result.isEmpty()) {
                result = res.getString(resId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Looks up the data element named prefix plus value and falls back to value itself when there
     * is no translation or the query fails.
     */
    public static String getTranslation(String value, String prefix) {
        String result = "", deName = "";

        try {
            deName = prefix + "" + value;

            String sql = "select ktv_translation.value from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                    "and DataElementFlow.name = '" + deName + "'";
            result = KtvDbHelper.getInstance().getValue(sql);
            if (result.isEmpty()) {
                result = value;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Behaves exactly like getTranslation(Context, int, String).
     */
    public static String getTranslationLoan(Context context, int resId, String prefix) {
        String result = "";

        try {
            Configuration conf = context.getResources().getConfiguration();
            DisplayMetrics dm = new DisplayMetrics();
            Resources res = new Resources(context.getAssets(), dm, conf);
            String deName = prefix + "" + res.getResourceEntryName(resId);

            String sql = "select ktv_translation.value from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                    "and DataElementFlow.name = '" + deName + "'";
            result = KtvDbHelper.getInstance().getValue(sql);
            if (result.isEmpty()) {
                result = res.getString(resId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public void fixTrainingTable(String uid, String storedBy) {
    }

    /**
     * Looks up the option set named "ct_fg_" plus de_uid and the option with the given numeric
     * code. It returns the option's translated name in the current language, or s unchanged when
     * there is none. The query runs a second time to fetch the value it just tested.
     */
    public static String getTranslationOpt(String de_uid, int code, String s) {
        try {
            de_uid = "ct_fg_" + de_uid;
            String sql = "SELECT ktv_translation.value from OptionSetFlow\n" +
                    "left join OptionFlow on OptionFlow.optionSet = OptionSetFlow.uId \n" +
                    "left join ktv_translation on ktv_translation.objectuid = OptionFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where OptionSetFlow.name = '" + de_uid + "'\n" +
                    "and OptionFlow.code = '" + code + "'\n" +
                    "and ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')";

            if (!getInstance().getValue(sql).equalsIgnoreCase("")) {
                s = getInstance().getValue(sql);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * Exact lookup of a data element's translated name by its untranslated name, falling back to
     * the name itself.
     */
    public static String getTranslationSingleValue(String value) {
        String res = "";
        try {

            String sql = "select ktv_translation.value from DataElementFlow \n" +
                    "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
                    "and ktv_translation.objectproperty = 'name'\n" +
                    "where ktv_translation.\"language\" = (SELECT setting_value from ktv_setting where setting_key='lang')\n" +
                    "and DataElementFlow.name = '" + value + "'";
            res = KtvDbHelper.getInstance().getValue(sql);
            if (res.isEmpty()) {
                res = value;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Returns only a WITH clause defining the CTE fische, so the caller must append a statement
     * that reads from it and replace _EVENT_ with the parent event uid. Each row is a completed
     * event, not marked TO_DELETE, from one of two fixed programs, whose overview element equals
     * that uid. It carries thirteen 0/1 columns set to 1 when the matching element's value is the
     * text 'true'. The "--" notes are SQL line comments ended by "\n", so removing those newlines
     * would comment out the rest of each line. The unique event and data element pair keeps every
     * join at one row per event.
     */
    public static String getBasicFischeSQLForF2andF3() {
        return "WITH fische(uId, program, status, `action`, overViewUid, F1_Uid, hazardWork, a, b, c, d, e, f, g, h, i, j, k, l, m) AS (\n" +
                "SELECT e.uId, e.program, e.status, s.action, t.value overViewUid, taa.value f1Uid,\n" +
                "t00.value hazardWork, \n" +
                "CASE WHEN IFNULL(t01.value, '') = 'true' THEN 1 ELSE 0 END a,\n" +
                "CASE WHEN IFNULL(t02.value, '') = 'true' THEN 1 ELSE 0 END b,\n" +
                "CASE WHEN IFNULL(t03.value, '') = 'true' THEN 1 ELSE 0 END c,\n" +
                "CASE WHEN IFNULL(t04.value, '') = 'true' THEN 1 ELSE 0 END d,\n" +
                "CASE WHEN IFNULL(t05.value, '') = 'true' THEN 1 ELSE 0 END e,\n" +
                "CASE WHEN IFNULL(t06.value, '') = 'true' THEN 1 ELSE 0 END f,\n" +
                "CASE WHEN IFNULL(t07.value, '') = 'true' THEN 1 ELSE 0 END g,\n" +
                "CASE WHEN IFNULL(t08.value, '') = 'true' THEN 1 ELSE 0 END h,\n" +
                "CASE WHEN IFNULL(t09.value, '') = 'true' THEN 1 ELSE 0 END i,\n" +
                "CASE WHEN IFNULL(t10.value, '') = 'true' THEN 1 ELSE 0 END j,\n" +
                "CASE WHEN IFNULL(t11.value, '') = 'true' THEN 1 ELSE 0 END k,\n" +
                "CASE WHEN IFNULL(t12.value, '') = 'true' THEN 1 ELSE 0 END l,\n" +
                "CASE WHEN IFNULL(t13.value, '') = 'true' THEN 1 ELSE 0 END m\n" +
                "FROM EventFlow e \n" +
                "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId \n" +
                "JOIN StateFlow s ON e.uId = s.eventUid\n" +
                "JOIN ProgramFlow p ON p.uId = e.program AND p.uId IN ('CQI3Vwzxc7X', 'sG05BZ8lEn5') \n" +
                "LEFT JOIN TrackedEntityDataValueFlow taa ON taa.event = e.uId AND taa.dataElement = 'vI11uId8YFP' -- F2 Child Uid, PICKED FROM F1\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t00 ON t00.event = e.uId AND t00.dataElement = 'km6xIXaAyAm' -- Does he do hazardous work\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t01 ON t01.event = e.uId AND t01.dataElement = 'RkzVRV6lLKS' -- A Land clearing \n" +
                "LEFT JOIN TrackedEntityDataValueFlow t02 ON t02.event = e.uId AND t02.dataElement = 'NV0MduVfd24' -- B Tree felling\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t03 ON t03.event = e.uId AND t03.dataElement = 'cPg32s7mOU9' -- C Burning of plots\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t04 ON t04.event = e.uId AND t04.dataElement = 'COCilWBBDM0' -- D Game hunting with a weapon \n" +
                "LEFT JOIN TrackedEntityDataValueFlow t05 ON t05.event = e.uId AND t05.dataElement = 'W4FwmwoShzb' -- E Logging - lumberjack work\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t06 ON t06.event = e.uId AND t06.dataElement = 'LFua6ZN1nkC' -- F Charcoal production\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t07 ON t07.event = e.uId AND t07.dataElement = 'HR74neiRwqX' -- G Stumping\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t08 ON t08.event = e.uId AND t08.dataElement = 'DeJVOH7W8v2' -- H Drilling of holes\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t09 ON t09.event = e.uId AND t09.dataElement = 'cGysJnrm760' -- I Harvesting with a machete or sickle\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t10 ON t10.event = e.uId AND t10.dataElement = 'Go2WNBeUNG2' -- J handling agrochemicals\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t11 ON t11.event = e.uId AND t11.dataElement = 'jrVqWuqIo2Y' -- K driving motorized vehicles \n" +
                "LEFT JOIN TrackedEntityDataValueFlow t12 ON t12.event = e.uId AND t12.dataElement = 'LEn72cuSQcd' -- L Carrying heavy loads\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t13 ON t13.event = e.uId AND t13.dataElement = 'pzjaXpIsJnr' -- N Pod opening with machete or other sharp tool\n" +
                "WHERE t.dataElement = 'Rx5LMdvYrQP' -- OVERVIEW HOUSEHOLD UID\n" +
                "AND t.value = '_EVENT_' -- PARENT EVENT UID\n" +
                "AND e.status = 'COMPLETED' AND s.`action` <> 'TO_DELETE' \n" +
                ")\n";
    }

    /**
     * Returns a query selecting the area value of each completed plot event, chained by garden uid
     * to a completed farm event and by farmer uid to a farmer event. Every event involved must
     * have a StateFlow row. The leading "--" turns the other column names into a comment up to the
     * newline, so only AreaHa is selected.
     */
    public static String getBasicPlotAreaSql() {
        return "SELECT -- farmer.*, -- farm.*, plot.* \n" +
                "plot.AreaHa \n" +
                "FROM\n" +
                "(SELECT e.uId, e.created, \n" +
                "t1.value FarmerUid, \n" +
                "t2.value FarmerId, \n" +
                "t3.value FarmerName \n" +
                "FROM EventFlow e\n" +
                "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                "JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'UaGtgyPm2MH' -- FarmerUid\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = 'WSgxCBozxdW' -- FarmerId\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t3 ON t3.event = e.uId AND t3.dataElement = 'hgRo1qiF4rQ' -- FarmerName\n" +
                "WHERE e.program = 'QxauNvjcpBw') farmer\n" +
                "\n" +
                "JOIN (SELECT e.uId, e.created, \n" +
                "t1.value FarmerUid, \n" +
                "t2.value GardenUid\n" +
                "FROM EventFlow e\n" +
                "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                "JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'UaGtgyPm2MH' -- FarmerUid\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = 'ZvLotrPNS2d' -- GardenUid\n" +
                "WHERE e.program = 'RhooPWAACJo' AND e.status = 'COMPLETED') farm ON farm.FarmerUid = farmer.farmerUid\n" +
                "\n" +
                "JOIN (SELECT e.uId, e.created, \n" +
                "t1.value GardenUid, \n" +
                "t4.value GardenNr, \n" +
                "t5.value SurveyNr, \n" +
                "t2.value AreaHa,\n" +
                "t3.value PolygonStatus\n" +
                "FROM EventFlow e\n" +
                "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                "JOIN TrackedEntityDataValueFlow t1 ON t1.event = e.uId AND t1.dataElement = 'ZvLotrPNS2d' -- GardenUid\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = 'PZ1mdF9lsZ2' -- Area of Polygon (Ha)\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t3 ON t3.event = e.uId AND t3.dataElement = 'jQJ9dapGfOm' -- Polygon Status_HIDE\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t4 ON t4.event = e.uId AND t4.dataElement = 'NSW41QD09As' -- GardenNr\n" +
                "LEFT JOIN TrackedEntityDataValueFlow t5 ON t5.event = e.uId AND t5.dataElement = 'VxbY49zNTrA' -- SurveyNr\n" +
                "WHERE e.program = 'PGvo6fFZvc0' AND e.status = 'COMPLETED') plot ON plot.GardenUid = farm.GardenUid\n";
    }

    public static boolean isCocoaAndCoaching(String eventUid) {
        return false;
    }

    public static boolean isCocoaAndCoachingTask(String eventUid) {
        return false;
    }

    public void closeDb() {

    }

    public void deleteDb(Context con) {

    }


    /**
     * Fills ktv_setting once with keys "cpd_" plus a value of the form "a_b_c", and returns the
     * stored values. The recursive split breaks the group_access setting on "#", so "12#34" yields
     * codes "12" and "34". Prefixes of each code with lengths param3, param5 and param7 give the
     * country, province and district codes. b is the option name in set param4, and c the name in
     * set param6; each falls back to the level before it. With no space, "West Java" gives
     * "GRP_WestJava_WestJava" when no district option matches.
     */
    public List<String> getdataKMLsetting(String newvalue, String param2, int param3, String param4, int param5, String param6, int param7) throws Exception {
        String sql = "";

        String cpvkmlgroup = newvalue;
        if (!TextUtils.isEmpty(cpvkmlgroup)) {
            // SQLite's substr with start 0 returns one character fewer than the requested length,
            // so substr(Code_No, 0, n + 1) yields the first n characters, or the whole code when
            // it is shorter. This branch uses newvalue itself as the first part and as the last
            // fallback; it is inserted unescaped, so it must contain no semicolon or single quote.
            sql = "WITH subevent(country,province,distric) AS (\n" +
                    "select     substr(Code_No,0, case when (length(Code_No) >= " + (param3 + 1) + ") then " + (param3 + 1) + " else (length(Code_No)+1) end) as country,\n" +
                    "   substr(Code_No,0, case when (length(Code_No) >= " + (param5 + 1) + ") then " + (param5 + 1) + " else (length(Code_No)+1) end) as province,\n" +
                    "   substr(Code_No,0, case when (length(Code_No) >= " + (param7 + 1) + ") then " + (param7 + 1) + " else (length(Code_No)+1) end) as distric\n" +
                    "\t from (\n" +
                    "\n" +
                    "WITH RECURSIVE split(content, last, rest) AS (\n" +
                    "VALUES('', '', (SELECT setting_value FROM ktv_setting where setting_key = 'group_access'))\n" +
                    "UNION ALL\n" +
                    "  SELECT \n" +
                    "\n" +
                    "    CASE WHEN last = '#' \n" +
                    "            THEN\n" +
                    "                substr(rest, 1, 1)\n" +
                    "            ELSE\n" +
                    "                content || substr(rest, 1, 1)\n" +
                    "    END,\n" +
                    "     substr(rest, 1, 1),\n" +
                    "     substr(rest, 2)\n" +
                    "  FROM split\n" +
                    "  WHERE rest <> ''\n" +
                    ")\n" +
                    "SELECT \n" +
                    "       REPLACE(content, '#','') AS 'Code_No'     \n" +
                    "FROM \n" +
                    "       split\n" +
                    "WHERE \n" +
                    "       last = '#' OR rest ='' )\n" +
                    "\n" +
                    ")\n" +
                    "\tINSERT INTO ktv_setting (setting_key,setting_value)\n" +
                    "\n" +
                    " \tselect 'cpd_'||value, value from(select \n" +
                    "(\n" +
                    "\n" +
                    "select value||'_'||value2||'_'||value3 as value from (\n" +
                    "\n" +
                    "    (select '" + cpvkmlgroup + "' as value \n" +
                    "\n" +
                    "  ),(\n" +
                    "\n" +
                    "  select \n" +
                    "  case when (select count(*) from optionflow where optionset = '" + param4 + "' and code = province limit 1) > 0\n" +
                    "  then (select replace(name, ' ', '') from optionflow where optionset = '" + param4 + "' and code = province limit 1)\n" +
                    "  else ( select '" + cpvkmlgroup + "' as value )end as value2\n" +
                    "\n" +
                    "  ),(\n" +
                    "\n" +
                    "  select \n" +
                    "  case when (select count(*) from optionflow where optionset = '" + param6 + "' and code = distric limit 1) > 0  \n" +
                    "  then (select replace(name, ' ', '') from optionflow where optionset = '" + param6 + "' and code = distric limit 1)\n" +
                    "  else (\n" +
                    "  select \n" +
                    "  case when (select count(*) from optionflow where optionset = '" + param4 + "' and code = province limit 1) > 0 \n" +
                    "  then (select replace(name, ' ', '') from optionflow where optionset = '" + param4 + "' and code =province limit 1 )\n" +
                    "  else ( select '" + cpvkmlgroup + "' as value )end\n" +
                    ") end  as value3)\n" +
                    ")\n" +
                    ") as value\n" +
                    " from subevent GROUP by value)\n\n";
        } else {
            // Without a newvalue, the first part and the final fallback are the country code's
            // option name from option set param2, with spaces removed.
            sql = "WITH subevent(country,province,distric) AS (\n" +
                    "select     substr(Code_No,0, case when (length(Code_No) >= " + (param3 + 1) + ") then " + (param3 + 1) + " else (length(Code_No)+1) end) as country,\n" +
                    "   substr(Code_No,0, case when (length(Code_No) >= " + (param5 + 1) + ") then " + (param5 + 1) + " else (length(Code_No)+1) end) as province,\n" +
                    "   substr(Code_No,0, case when (length(Code_No) >= " + (param7 + 1) + ") then " + (param7 + 1) + " else (length(Code_No)+1) end) as distric\n" +
                    "\t from (\n" +
                    "\n" +
                    "WITH RECURSIVE split(content, last, rest) AS (\n" +
                    "VALUES('', '', (SELECT setting_value FROM ktv_setting where setting_key = 'group_access'))\n" +
                    "UNION ALL\n" +
                    "  SELECT \n" +
                    "\n" +
                    "    CASE WHEN last = '#' \n" +
                    "            THEN\n" +
                    "                substr(rest, 1, 1)\n" +
                    "            ELSE\n" +
                    "                content || substr(rest, 1, 1)\n" +
                    "    END,\n" +
                    "     substr(rest, 1, 1),\n" +
                    "     substr(rest, 2)\n" +
                    "  FROM split\n" +
                    "  WHERE rest <> ''\n" +
                    ")\n" +
                    "SELECT \n" +
                    "       REPLACE(content, '#','') AS 'Code_No'     \n" +
                    "FROM \n" +
                    "       split\n" +
                    "WHERE \n" +
                    "       last = '#' OR rest ='' )\n" +
                    "\n" +
                    ")\n" +
                    "\tINSERT INTO ktv_setting (setting_key,setting_value)\n" +
                    "\n" +
                    " \tselect 'cpd_'||value, value from(select \n" +
                    "(\n" +
                    "select value||'_'||value2||'_'||value3 as value from (\n" +
                    "\n" +
                    "  (select  replace(name, ' ', '') as value from optionflow where optionset = '" + param2 + "' and code = country\n" +
                    "\n" +
                    "  ),(\n" +
                    "\n" +
                    "  select \n" +
                    "  case when (select count(*) from optionflow where optionset = '" + param4 + "' and code = province limit 1) > 0 \n" +
                    "  then (select replace(name, ' ', '') from optionflow where optionset = '" + param4 + "' and code = province limit 1 )\n" +
                    "  else (  select replace(name, ' ', '') as value from optionflow where optionset = '" + param2 + "' and code = country limit 1)end value2\n" +
                    "\n" +
                    "  ),(\n" +
                    "\n" +
                    "  select \n" +
                    "  case when (select count(*) from optionflow where optionset = '" + param6 + "' and code = distric limit 1) >0 \n" +
                    "  then (select replace(name, ' ', '') from optionflow where optionset = '" + param6 + "' and code =  distric limit 1)\n" +
                    "  else (\n" +
                    "  select \n" +
                    "  case when (select count(*) from optionflow where optionset = '" + param4 + "' and code = province limit 1) > 0 \n" +
                    "  then (select replace(name, ' ', '') from optionflow where optionset = '" + param4 + "' and code =province limit 1)\n" +
                    "  else ( select replace(name, ' ', '') as value from optionflow where optionset = '" + param2 + "' and code = country limit 1)end\n" +
                    "       ) end as value3)   )\n" +
                    ") as value\n" +
                    " from subevent GROUP by value)\n\n";
        }
        // The script runs only when no matching keys exist yet. Otherwise the stored values are
        // returned without rebuilding, so later changes to group_access are not picked up.
        String cntsql = "select count(*) from ktv_setting where setting_key like '%cpd_%'";
        String value = getValue(cntsql);
        if (value.equals("0")) {
            boolean result = execMultiSql(sql);
            if (result) {
                return execSql_getListvalue("select setting_value from ktv_setting where setting_key like '%cpd_%'");
            } else {
                return new ArrayList<>();
            }
        } else {
            return execSql_getListvalue("select setting_value from ktv_setting where setting_key like '%cpd_%'");
        }
    }

    /**
     * True when no metadata URL is configured, when there is no current version, or when the new
     * version string is not less than the current one. The comparison is lexicographic: "10"
     * against "9" gives false.
     */
    public static boolean checkMetadata(String newMetadataValue, String currentMetadataValue) {
        return
                (TextUtils.isEmpty(getMetadataVersionUrl()) ||
                        TextUtils.isEmpty(currentMetadataValue) ||
                        newMetadataValue.compareTo(currentMetadataValue) >= 0);

    }

    public static String getMetadataVersionUrl() {
        return getKtvSetting(METADATA_URL);
    }

    /**
     * DateUtils returns a local time string that must contain a space: the part before it is
     * stored as date and the part after as time, with the raw millis alongside. A result without a
     * space throws before the try. Only the description has its quotes doubled.
     */
    public void insertStateDetail(String eventUid, String state, String source, String description) {
        long millis = System.currentTimeMillis();
        String dtStart = DateUtils.utcTimeMillisToLocalTimeZone(millis, 15);
        String[] arr = dtStart.split(" ");
        String sql = "INSERT INTO `StateDetailFlow` (`eventUid`, `millis`, `date`, `time`, `status`, `source`, `description`)\n" +
                "VALUES('" + eventUid + "', '" + millis + "', '" + arr[0] + "', '" + arr[1] + "', '" + state + "', '" + source + "', '" + description.replaceAll("'", "''") + "')";

        try {
            execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one row per event and data element pair, updating it when the count finds one and
     * inserting otherwise. A failed count gives an empty string, and parseInt then throws to the
     * caller.
     */
    public void insertOrUpdateResource(String eventUid, String dataElementUid, String bucket, String filename, String type, String action, String status, long syncTime, int s3Id) {
        String sql;
        if (Integer.parseInt(getValue("SELECT COUNT(*) FROM ktv_resource_stateflow\n" +
                "WHERE event_uid = '" + eventUid + "' AND dataelement_uid = '" + dataElementUid + "'")) > 0) {
            sql = "UPDATE ktv_resource_stateflow SET\n" +
                    "`bucket` = '" + bucket + "', `filename` = '" + filename + "', `type` = '" + type + "', `action` = '" + action + "', `status` = '" + status + "', `sync_time` = '" + syncTime + "', `s3_id` = '" + s3Id + "' \n" +
                    "WHERE event_uid = '" + eventUid + "' AND dataelement_uid = '" + dataElementUid + "'";
        } else {
            sql = "INSERT INTO ktv_resource_stateflow(`event_uid`, `dataelement_uid`, `bucket`, `filename`, `type`, `action`, `status`, `sync_time`, `s3_id`)\n" +
                    "VALUES('" + eventUid + "', '" + dataElementUid + "' ,'" + bucket + "', '" + filename + "', '" + type + "', '" + action + "', '" + status + "', '" + syncTime + "', '" + s3Id + "')";
        }
        Log.e("RESOURCE", "SQL: " + sql);
        try {
            execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates only an existing row for the event and data element; when there is none, nothing
     * changes.
     */
    public void updateStatusResource(String eventUid, String code, String action, String status, long syncTime, int s3Id) {
        try {
            String sql = "UPDATE ktv_resource_stateflow SET\n" +
                    "`action` = '" + action + "', `status` = '" + status + "', `sync_time` = '" + syncTime + "', `s3_id` = '" + s3Id + "' \n" +
                    "WHERE event_uid = '" + eventUid + "' AND dataelement_uid = '" + code + "'";
            Log.e("RESOURCE", "SQL: " + sql);
            execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The update and the conditional insert run in one execMultiSql call and one transaction.
     * changes() in the second statement therefore reports the update just before it, and the
     * insert happens only when no row was updated.
     */
    public void insertOrUpdateSocStatus(String socUid, String status) {
        String sql = "update ktv_soz_state set status = '" + status + "' where training_id = '" + socUid + "';\n" +
                "insert or replace into ktv_soz_state(training_id, status)\n" +
                "select '" + socUid + "', '" + status + "' where (select changes() = 0);\n";
        try {
            execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same update-then-insert pattern as insertOrUpdateSocStatus, applied to ktv_training_state.
     */
    public void insertOrUpdateTrainingStatus(String trainingUid, String status) {
        String sql = "update ktv_training_state set status = '" + status + "' where training_id = '" + trainingUid + "';\n" +
                "insert or replace into ktv_training_state(training_id, status)\n" +
                "select '" + trainingUid + "', '" + status + "' where (select changes() = 0);\n";
        try {
            execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
