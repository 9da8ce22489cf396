/*
 * Keeps the app's local SQLite data and hands it out mostly as RxJava Observables through a
 * SqlBrite BriteDatabase, so a read re-runs and re-emits whenever a write through the same wrapper
 * triggers one of the tables it was registered on. Writes either run at once inside a
 * BriteDatabase transaction and return Observable.just of the outcome, or are wrapped in
 * Observable.create so nothing changes until something subscribes. The cart flow chains reads and
 * writes: saveSale2 finds the sale_detail line, saves it through saveSaleDetail, re-sums every
 * line through getSaleSummary and only then writes the sale header; deleteFromCart subtracts a
 * removed line from that header. Reference tables are refilled by the init methods, each wiping
 * and reloading one table in a single transaction on the io scheduler. The static query helpers
 * and several list readers splice SQL fragments built by their callers into the statement and run
 * it through KtvDbHelper.getInstance(), which returns rows as maps.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.AgriCalendar;
import com.quatalia.farmxtension.data.model.Ao;
import com.quatalia.farmxtension.data.model.AoDetail;
import com.quatalia.farmxtension.data.model.AoFailReason;
import com.quatalia.farmxtension.data.model.AoQuiz;
import com.quatalia.farmxtension.data.model.CartDetail;
import com.quatalia.farmxtension.data.model.CartDetailBuy;
import com.quatalia.farmxtension.data.model.CategoryAndCount;
import com.quatalia.farmxtension.data.model.Coaching;
import com.quatalia.farmxtension.data.model.CoachingDetail;
import com.quatalia.farmxtension.data.model.CoachingPhoto;
import com.quatalia.farmxtension.data.model.Customer;
import com.quatalia.farmxtension.data.model.CustomerFdp;
import com.quatalia.farmxtension.data.model.DashMenu;
import com.quatalia.farmxtension.data.model.Expense;
import com.quatalia.farmxtension.data.model.ExpenseCategory;
import com.quatalia.farmxtension.data.model.Farmer;
import com.quatalia.farmxtension.data.model.FgCtSummary;
import com.quatalia.farmxtension.data.model.GardenFdp;
import com.quatalia.farmxtension.data.model.LegalStatus;
import com.quatalia.farmxtension.data.model.MoneyCategory;
import com.quatalia.farmxtension.data.model.MoneyCommodity;
import com.quatalia.farmxtension.data.model.MoneyIn;
import com.quatalia.farmxtension.data.model.MoneyOutType;
import com.quatalia.farmxtension.data.model.MoneyUnit;
import com.quatalia.farmxtension.data.model.Nursery;
import com.quatalia.farmxtension.data.model.PaymentMethod;
import com.quatalia.farmxtension.data.model.Product;
import com.quatalia.farmxtension.data.model.ProductCategory;
import com.quatalia.farmxtension.data.model.ProductDiscountHistory;
import com.quatalia.farmxtension.data.model.ProductImage;
import com.quatalia.farmxtension.data.model.ProductPriceHistory;
import com.quatalia.farmxtension.data.model.ProductStockHistory;
import com.quatalia.farmxtension.data.model.ProductUnit;
import com.quatalia.farmxtension.data.model.Region;
import com.quatalia.farmxtension.data.model.Sale;
import com.quatalia.farmxtension.data.model.SaleChart;
import com.quatalia.farmxtension.data.model.SaleDetail;
import com.quatalia.farmxtension.data.model.SaleReport;
import com.quatalia.farmxtension.data.model.SmeCategory;
import com.quatalia.farmxtension.data.model.Supplier;
import com.quatalia.farmxtension.data.model.TaskCategory;
import com.quatalia.farmxtension.data.model.TaskStatus;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDownloadTable;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPayment;
import com.quatalia.farmxtension.data.model.weather.Forecast;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.StringUtils;
import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.QueryObservable;
import com.squareup.sqlbrite2.SqlBrite;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * One injected instance owns the BriteDatabase. Every instance method reads and writes through
 * mDb, while the static helpers reach the database through KtvDbHelper.getInstance() and need no
 * instance.
 */
@Singleton
public class DatabaseHelper {

  private static final String TAG = "DatabaseHelper";

  /**
   * The wrapper all reactive reads go through. createQuery observables re-emit after insert,
   * update, delete or executeAndTrigger on a table they were registered on; plain execute sends no
   * such notification.
   */
  private final BriteDatabase mDb;
  private Observer mContentSubscription;

  public static int DATABASE_FLAVOR_VERSION  = 59;

  /**
   * Built over the readable database in the constructor; the static helpers below call
   * KtvDbHelper.getInstance() rather than this field.
   */
  private KtvDbHelper mKtvDb = null;
  /**
   * Cart action codes read by reOrderTransaction, saveSale2 and saveSaleDetail. Each one chooses
   * the sale tipe (SELL, BUY, SELL_RETUR, BUY_RETUR) and the prefix of a new transaction code (JL,
   * BL, JLR, BLR); copySale compares the same numbers as raw ints.
   */
  public  static final int ACTION_MODE_NORMAL = 0;
  public  static final int ACTION_MODE_SELLING = 1;
  public  static final int ACTION_MODE_BUYING = 2;
  public  static final int ACTION_MODE_SELL_RETUR = 3;
  public  static final int ACTION_MODE_BUY_RETUR = 4;

  /**
   * Production path: SqlBrite runs queries and delivers their results on the RxJava io scheduler,
   * so subscribers must switch threads themselves before touching views.
   */
  @Inject
  public DatabaseHelper(DbOpenHelper dbOpenHelper) {
    this(dbOpenHelper, Schedulers.io());
  }

  /**
   * Lets tests pass their own scheduler, for example a trampoline one, so query results arrive on
   * the calling thread and can be asserted without waiting.
   */
  @VisibleForTesting
  public DatabaseHelper(DbOpenHelper dbOpenHelper, Scheduler scheduler) {
    this.mDb = new SqlBrite.Builder().build().wrapDatabaseHelper(dbOpenHelper, scheduler);
    this.mDb.setLoggingEnabled(false);
    // getReadableDatabase opens the database during construction, on whatever thread builds this
    // object, before any query has been made.
    mKtvDb = new KtvDbHelper(mDb.getReadableDatabase());
  }

  /**
   * Lets callers run their own queries or transactions on the same wrapper, so their writes notify
   * the observables created here.
   */
  public BriteDatabase getBriteDb() {
    return mDb;
  }

  public static void onCreate(SQLiteDatabase database) {
  }

  /**
   * Called with the stored and the target schema version. Only the last two digits of each decide
   * whether the single migration step runs. Example: 58 to 59 pads to '00000058' and '00000059',
   * minors 58 and 59, so the ALTER runs; 159 to 201 gives minors 59 and 01, so it does not. The
   * step is not guarded by a column check, so running it on a table that already has uidBatch
   * throws.
   */
  public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    String _from = oldVersion + "";
    String _to = newVersion + "";

    _from = "000000" + _from;
    _to = "000000" + _to;

    String _fromMajor = _from.substring(_from.length() - 6, _from.length() - 3);
    String _toMajor = _to.substring(_to.length() - 6, _to.length() - 3);

    // Only the last two digits of the zero-padded versions decide whether the migration runs
    String _fromMinor = _from.substring(_from.length() - 2);
    String _toMinor = _to.substring(_to.length() - 2);

    // parseInt succeeds here because the last two characters are always digits: the padding
    // guarantees at least six characters even for a version of 0.
    int Frommn = Integer.parseInt(_fromMinor);
    int FTommn = Integer.parseInt(_toMinor);
    // Equal or lower minors skip the migration entirely, so a downgrade changes nothing.
    if (FTommn > Frommn) {
      try {
        Log.d("respon Masukk sini", " yes");
        // SQLite allows ADD COLUMN without a type; the new column has no declared type and
        // existing rows read it as NULL. Any failure, such as the column already existing, is
        // printed by the catch below and the upgrade continues.
        database.execSQL("ALTER TABLE ktv_ct_delivery_detail ADD COLUMN uidBatch");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns the OptionFlow names for one option set and a comma-separated list of codes, in the
   * order the query returns them. Failures in either try block are printed and the method still
   * returns the names gathered so far, so callers get an empty list rather than an exception when
   * the lookup fails.
   */
  public static ArrayList<String> categoryName(String optionSet, String codes) {
    ArrayList<String> names = new ArrayList<>();
    ArrayList rows = new ArrayList<>();
    try {
      // Default filter treats the whole codes string as one escaped literal; it is kept when the
      // string has at most one character.
      String codeFilter = "in (" + DatabaseUtils.sqlEscapeString(codes) + ")";
      // Longer strings are split on commas and each part trimmed and escaped separately, so 'A, B'
      // becomes IN ('A','B'). A single code longer than one character, with no comma, still ends
      // up as one escaped literal.
      if (codes.length() > 1) {
        String[] codeParts = codes.split(",");
        String quotedCodes = "";
        for (int i = 0; i < codeParts.length; i++) {
          quotedCodes = quotedCodes + DatabaseUtils.sqlEscapeString(codeParts[i].trim());
          if (i != codeParts.length - 1) {
            quotedCodes = quotedCodes + ",";
          }
        }
        codeFilter = "in (" + quotedCodes + ")";
      }
      // execSql2 returns a list of row maps keyed by column name; the statement has no bound
      // arguments, so both values are escaped into the text.
      rows = KtvDbHelper.getInstance()
              .execSql2("SELECT name from OptionFlow where optionSet =" + DatabaseUtils.sqlEscapeString(optionSet) + " and code " + codeFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // The Gson to org.json round trip turns the row maps into JSON objects so the 'name' key can
      // be read uniformly. A row without that key throws JSONException, which ends the loop but
      // keeps the names added before it.
      String json = new Gson().toJson(rows);
      JSONArray array = new JSONArray(json);
      for (int i = 0; i < array.length(); i++) {
        names.add(array.getJSONObject(i).getString("name"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return names;
  }

  /**
   * Live count of customer rows stored by one agent. map runs the query itself so the cursor is
   * closed in finally; COUNT(*) always returns one row, so the AssertionError branch only fires on
   * an empty cursor.
   */
  public Observable<Integer> getCustomerCount(String agentId) {
    return mDb.createQuery("customer", "SELECT COUNT(*) FROM customer WHERE stored_by=?", agentId)
        .map(new Function<SqlBrite.Query, Integer>() {
          @Override
          public Integer apply(SqlBrite.Query query) {
            Cursor cursor = query.run();
            try {
              // moveToNext positions the cursor on the single aggregate row before getInt reads
              // column 0.
              if(cursor.moveToNext()) {
                return cursor.getInt(0);
              }
              throw new AssertionError("No rows");
            } finally {
              cursor.close();
            }
          }
        });
  }

  /**
   * Same kind of count over customer_fdp, but mapToOneOrDefault emits 0 when the cursor has no row
   * instead of throwing.
   */
  public Observable<Integer> getAoCustomerFdpCount(String agentId) {
    return mDb.createQuery("customer_fdp", "SELECT COUNT(*) FROM customer_fdp WHERE stored_by=?", agentId)
        .mapToOneOrDefault(new Function<Cursor, Integer>() {
          @Override
          public Integer apply(@NonNull Cursor cursor) throws Exception {
            return cursor.getInt(0);
          }
        }, 0);
  }

  /**
   * Every customer stored by the given uid, re-emitted whenever the customer table is triggered.
   */
  public Observable<List<Customer>> getCustomerList(String createdByUid) {
    return mDb.createQuery("customer", "SELECT * FROM customer WHERE stored_by=?", createdByUid)
        .mapToList(new Function<Cursor, Customer>() {
          @Override
          public Customer apply(@NonNull Cursor cursor) throws Exception {
            return CustomerTable.parseCursor(cursor);
          }
        });
  }

  /**
   * One customer by uid. mapToOneOrDefault emits Customer.empty() when nothing matches, so
   * subscribers always receive a value they can test for emptiness.
   */
  public Observable<Customer> getCustomerDetail(String uid) {
    return mDb.createQuery("customer","SELECT * FROM customer WHERE uid=?", uid)
            .mapToOneOrDefault(new Function<Cursor, Customer>() {
              @Override public Customer apply(@NonNull Cursor cursor) throws Exception {
                return CustomerTable.parseCursor(cursor);
              }
            }, Customer.empty());
  }

  /**
   * Pages through customer_fdp rows that have a positive farmer_id; IFNULL maps NULL to 0, so rows
   * without an id drop out. pos is the number of rows skipped and limit the page size, so pos 20
   * and limit 10 return the 21st to 30th rows in table order.
   */
  public Observable<List<CustomerFdp>> getCustomerFDPList(String createdByUid, int pos, int limit) {
    return mDb.createQuery("customer_fdp","SELECT * FROM customer_fdp" +
            " WHERE IFNULL(farmer_id, 0) > 0 " +
            " AND stored_by=? " +
            " LIMIT ?, ?", createdByUid, String.valueOf(pos), String.valueOf(limit))
            .mapToList(new Function<Cursor, CustomerFdp>() {
              @Override
              public CustomerFdp apply(@NonNull Cursor cursor) throws Exception {
                return CustomerFdpTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Same page and filter as getCustomerFDPList, but each row is mapped to Customer through
   * parseCursorAsCustomer so FDP rows can feed lists built for customers.
   */
  public Observable<List<Customer>> getCustomerFDPAsCustomer(String createdByUid, int pos, int limit) {
    return mDb.createQuery("customer_fdp","SELECT * FROM customer_fdp" +
            " WHERE IFNULL(farmer_id, 0) > 0 " +
            " AND stored_by=? " +
            " LIMIT ?, ?", createdByUid, String.valueOf(pos), String.valueOf(limit))
            .mapToList(new Function<Cursor, Customer>() {
              @Override
              public Customer apply(@NonNull Cursor cursor) throws Exception {
                return CustomerFdpTable.parseCursorAsCustomer(cursor);
              }
            });
  }

  /**
   * Finds the customer_fdp row whose farmer_id equals customerId and maps it to a Customer; emits
   * Customer.empty() when none matches.
   */
  public Observable<Customer> getCustomerFdpDetailAsCustomer(String customerId) {
    return mDb.createQuery("customer","SELECT * FROM customer_fdp WHERE farmer_id=?", customerId)
            .mapToOneOrDefault(new Function<Cursor, Customer>() {
              @Override public Customer apply(@NonNull Cursor cursor) throws Exception {
                return CustomerFdpTable.parseCursorAsCustomer(cursor);
              }
            }, Customer.empty());
  }

  /**
   * Pages customers that have both a positive farmer_id and status_fdp 1, with the same
   * skip-then-take LIMIT as the FDP pages above.
   */
  public Observable<List<Customer>> getCustomerListWithFarmerId(String createdByUid, int pos, int limit) {
    return mDb.createQuery("customer","SELECT * FROM customer" +
            " WHERE IFNULL(farmer_id, 0) > 0" +
            " AND status_fdp = 1" +
            " AND stored_by = ?" +
            " LIMIT ?, ?", createdByUid, String.valueOf(pos), String.valueOf(limit))
            .mapToList(new Function<Cursor, Customer>() {
              @Override
              public Customer apply(@NonNull Cursor cursor) throws Exception {
                return CustomerTable.parseCursor(cursor);
              }
            });
  }
  /**
   * ProductCategoryID picks the filter: 0 returns all of the agent's customers, 1 those with
   * status_fdp 1, 2 those with a farmer_id above 0, and any other value those with a farmer_id of
   * 0 or NULL. The ids 1, 2 and 3 are the ones getCustomerCategoriesAndTotal gives its FDP,
   * Registered and UnRegistered entries.
   */
  public Observable<List<Customer>> getCustomerListByCategory(String createdByUid, int ProductCategoryID) {
    String query = ProductCategoryID == 0 ? "SELECT * FROM customer WHERE stored_by = ?" : 1 == ProductCategoryID ? "SELECT * FROM customer WHERE status_fdp = 1 AND stored_by = ?" : 2 == ProductCategoryID ? "SELECT * FROM customer WHERE IFNULL(farmer_id, 0) > 0 AND stored_by = ?" : "SELECT * FROM customer WHERE IFNULL(farmer_id, 0) <= 0 AND stored_by = ?";
    return mDb.createQuery("customer", query, createdByUid)
        .mapToList(new Function<Cursor, Customer>() {
          @Override
          public Customer apply(@NonNull Cursor cursor) throws Exception {
            return CustomerTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Builds the customer category tabs from four live counts. Each entry is a ProductCategory built
   * in code, not read from product_category, and the CategoryAndCount total is the count of all
   * the agent's customers.
   */
  public Observable<CategoryAndCount> getCustomerCategoriesAndTotal(String createdByUid) {
    // COUNT(farmer_id) skips NULL ids, and only customers whose farmer_id also appears in
    // customer_fdp are counted; this becomes the FDP entry's count.
    Observable<Integer> allCount = mDb.createQuery("customer", "SELECT COUNT(farmer_id) jumlah\nFROM customer\nWHERE farmer_id IN (SELECT farmer_id FROM customer_fdp) AND stored_by = ?" , createdByUid)
            .mapToOneOrDefault(new Function<Cursor, Integer>() {
              @Override
              public Integer apply(@NonNull Cursor cursor) throws Exception {
                return cursor.getInt(0);
              }
            }, 0);

    // Customers with a farmer_id above 0; despite the variable name this count is given to the
    // Registered entry below.
    Observable<Integer> fdp = mDb.createQuery("customer", "SELECT COUNT(farmer_id) jumlah\nFROM customer \nWHERE IFNULL(farmer_id, 0) > 0\nAND stored_by = ?", createdByUid)
        .mapToOneOrDefault(new Function<Cursor, Integer>() {
          @Override
          public Integer apply(@NonNull Cursor cursor) throws Exception {
            return cursor.getInt(0);
          }
        }, 0);

    // Customers whose farmer_id is 0 or NULL; this count becomes the UnRegistered entry, so it and
    // the Registered count add up to the total.
    Observable<Integer> reg = mDb.createQuery("customer", "SELECT COUNT(*) jumlah\nFROM customer \nWHERE IFNULL(farmer_id, 0) <= 0 AND stored_by = ?", createdByUid)
        .mapToOneOrDefault(new Function<Cursor, Integer>() {
          @Override
          public Integer apply(@NonNull Cursor cursor) throws Exception {
            return cursor.getInt(0);
          }
        }, 0);

    // Every customer stored by the agent, used as the overall total.
    Observable<Integer> all = mDb.createQuery("customer","SELECT COUNT(*) jumlah\nFROM customer \nWHERE stored_by = ?", createdByUid)
            .mapToOneOrDefault(new Function<Cursor, Integer>() {
              @Override
              public Integer apply(@NonNull Cursor cursor) throws Exception {
                return cursor.getInt(0);
              }
            }, 0);


    // zip pairs the nth emission of each count. All four are registered on the customer table, so
    // one trigger re-emits each of them once and the four values stay from the same moment.
    return Observable.zip(all, allCount, fdp, reg, new Function4<Integer, Integer, Integer, Integer, CategoryAndCount>() {
      @Override
      public CategoryAndCount apply(Integer all, Integer allCount, Integer fdp, Integer reg) throws Exception {
        List<ProductCategory> cat = new ArrayList<>();

        // Only count differs between runs; uid, id, icon and both names are fixed, with
        // ProductCategoryID 1 to 3 matching the filters in getCustomerListByCategory.
        ProductCategory fdpc = ProductCategory.builder()
              .uid("fdp")
              .ProductCategoryID(1)
              .Icon("")
              .ProductCategeoryNameIn("FDP")
              .ProductCategoryName("FDP")
              .count(allCount).build();

        ProductCategory regCat = ProductCategory.builder()
            .uid("reg")
            .ProductCategoryID(2)
            .Icon("")
            .ProductCategeoryNameIn("Terdaftar")
            .ProductCategoryName("Registered")
            .count(fdp).build();

        ProductCategory unregCat = ProductCategory.builder()
            .uid("unreg")
            .ProductCategoryID(3)
            .Icon("")
            .ProductCategeoryNameIn("Tidak Terdaftar")
            .ProductCategoryName("UnRegistered")
            .count(reg).build();
        cat.add(fdpc);
        cat.add(regCat);
        cat.add(unregCat);

        // The list order FDP, Registered, UnRegistered is the order the tabs receive.
        return new CategoryAndCount(cat, all);
          }
    });
  }

  /**
   * One row per supplier with its legal status, district and province names, and all matching
   * sme_category names joined by group_concat. The category join is a substring test on
   * category_ids, so a value of '12' matches category ids 1, 2 and 12. GROUP BY s.id folds the
   * joined category rows back into a single supplier row.
   */
  public Observable<List<Supplier>> getSupplierList(String agentId) {
    return mDb.createQuery("supplier",
            "SELECT DISTINCT l.legal_status_name, l.legal_status_name_in," +
            "group_concat(c.category_name) category_name," +
            "group_concat(c.category_name_in) category_name_in, p.province_name, p.district_name, s.*\n" +
            "FROM\n" +
            "supplier s\n" +
            "LEFT JOIN legal_status l ON s.legal_status_id = l.id\n" +
            "LEFT JOIN sme_category c ON s.category_ids like '%' || c.id || '%'\n" +
            "LEFT JOIN region p ON p.district_id = s.village_id\n" +
            "WHERE s.stored_by = ?\n" +
            "GROUP BY s.id\n", agentId).mapToList(new Function<Cursor, Supplier>() {
              @Override public Supplier apply(@NonNull Cursor cursor) throws Exception {
                return SupplierTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Pages the farmer table; start and limit are formatted into LIMIT start, limit, so 0 and 50
   * return the first 50 rows.
   */
  public Observable<List<Farmer>> getFarmerList(int start, int limit) {
    String sql = String.format(Locale.getDefault(), "SELECT * FROM %s LIMIT %d, %d", "farmer", start, limit);
    return mDb.createQuery("farmer", sql).mapToList(new Function<Cursor, Farmer>() {
      @Override public Farmer apply(@NonNull Cursor cursor) throws Exception {
        return FarmerTable.parseCursor(cursor);
      }
    });
  }

  /**
   * farmerId.toString() runs before the query is built, so a null id throws at once; a missing row
   * emits Farmer.empty().
   */
  public Observable<Farmer> getFarmerDetail(Long farmerId) {
    return mDb.createQuery("farmer","SELECT * FROM farmer WHERE farmer_id=? LIMIT 1",
        farmerId.toString())
        .mapToOneOrDefault(new Function<Cursor, Farmer>() {
          @Override public Farmer apply(@NonNull Cursor cursor) throws Exception {
            return FarmerTable.parseCursor(cursor);
          }
        }, Farmer.empty());
  }

  /**
   * Keeps only forecast entries whose local time of day falls between 07:00 and 09:00 or between
   * 15:00 and 17:00, both ends included, and labels them 'morning' or 'noon' in day_part. dt_txt
   * is converted with SQLite's 'localtime' modifier, so an entry stored at a time that shifts to
   * 08:00:00 locally is returned as 'morning', while one at 12:00:00 local time is dropped.
   */
  public Observable<List<Forecast>> getForecast() {
    return mDb.createQuery("forecast", "SELECT t.*,\n" +
            "CASE \n" +
            "\tWHEN tm_local BETWEEN '07:00:00' AND '09:00:00' THEN 'morning'\n" +
            "\tWHEN tm_local BETWEEN '15:00:00' AND '17:00:00' THEN 'noon'\n" +
            "END AS day_part\n" +
            "FROM (\n" +
            "\tSELECT *, datetime(dt_txt, 'localtime') dt_local, strftime('%H:%M:%S', datetime(dt_txt, 'localtime')) tm_local\n" +
            "\tFROM forecast\n" +
            ") t\n" +
            "WHERE tm_local BETWEEN '07:00:00' AND '09:00:00' OR tm_local BETWEEN '15:00:00' AND '17:00:00'")
            .mapToList(new Function<Cursor, Forecast>() {
              @Override public Forecast apply(@NonNull Cursor cursor) throws Exception {
                return Forecast.parseCursor(cursor);
              }
            });
  }

  /**
   * One garden of a farmer, matched by farmer_id and garden_nr; GardenFdp.empty() when the pair is
   * missing.
   */
  public Observable<GardenFdp> getGardenDetail(final String farmerId, final String garden)
  {
    return mDb.createQuery("garden_fdp","SELECT * FROM garden_fdp WHERE farmer_id = ? AND garden_nr = ?",
            farmerId, garden)
            .mapToOneOrDefault(new Function<Cursor, GardenFdp>() {
              @Override public GardenFdp apply(@NonNull Cursor cursor) throws Exception {
                return GardenFdpTable.parseCursor(cursor);
              }
            }, GardenFdp.empty());
  }

  /**
   * Reads the stored garden_count column of the farmer's customer_fdp row rather than counting
   * garden_fdp rows; 0 when the farmer has no row.
   */
  public Observable<Integer> getGardenCount(final String farmerId)
  {
    return mDb.createQuery("customer_fdp","SELECT garden_count FROM customer_fdp WHERE farmer_id = ? LIMIT 1", farmerId)
            .mapToOneOrDefault(new Function<Cursor, Integer>() {
              @Override public Integer apply(@NonNull Cursor cursor) throws Exception {
                return cursor.getInt(0);
              }
            }, 0);

  }

  /**
   * All garden_fdp rows of one farmer, live on the garden_fdp table.
   */
  public Observable<List<GardenFdp>> getGardenList(final String farmerId)
  {
    return mDb.createQuery("garden_fdp","SELECT * FROM garden_fdp WHERE farmer_id = ?", farmerId)
            .mapToList(new Function<Cursor, GardenFdp>() {
              @Override public GardenFdp apply(@NonNull Cursor cursor) throws Exception {
                return GardenFdpTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Whole sme_category table, refilled by initSmeCategory; re-emits after that reload.
   */
  public Observable<List<SmeCategory>> getSmeCategories() {
    return mDb.createQuery("sme_category","SELECT * FROM sme_category").mapToList(new Function<Cursor, SmeCategory>() {
      @Override public SmeCategory apply(@NonNull Cursor cursor) throws Exception {
        return SmeCategoryTable.parseCursor(cursor);
      }
    });
  }

  public Observable<List<LegalStatus>> getLegalStatuses() {
    return mDb.createQuery("legal_status","SELECT * FROM legal_status").mapToList(new Function<Cursor, LegalStatus>() {
      @Override public LegalStatus apply(@NonNull Cursor cursor) throws Exception {
        return LegalStatusTable.parseCursor(cursor);
      }
    });
  }

  /**
   * The id column is compared with the uid argument; LegalStatus.empty() is emitted when no row
   * has that id.
   */
  public Observable<LegalStatus> getLegalStatusById(String uid) {
    return mDb.createQuery("legal_status","SELECT * FROM legal_status WHERE id=?", uid)
            .mapToOneOrDefault(new Function<Cursor, LegalStatus>() {
              @Override public LegalStatus apply(@NonNull Cursor cursor) throws Exception {
                return LegalStatusTable.parseCursor(cursor);
              }
            }, LegalStatus.empty());
  }

  /**
   * Whole payment_method table as loaded by initPaymentMethod.
   */
  public Observable<List<PaymentMethod>> getPaymentMethods() {
    return mDb.createQuery("payment_method","SELECT * FROM payment_method").mapToList(new Function<Cursor, PaymentMethod>() {
      @Override public PaymentMethod apply(@NonNull Cursor cursor) throws Exception {
        return PaymentMethodTable.parseCursor(cursor);
      }
    });
  }

  /**
   * Every product_category row with jumlah set to the count of products in it, regardless of
   * status or owner. The LEFT JOIN keeps categories with no products, which get 0, and ORDER BY
   * c.id fixes the order.
   */
  public Observable<List<ProductCategory>> getProductCategories() {
    return mDb.createQuery("product_category",
            "SELECT c.*, COUNT(p.id) as jumlah FROM product_category c LEFT JOIN product p ON p.category_id = c.id GROUP BY c.id ORDER BY c.id")
        .mapToList(new Function<Cursor, ProductCategory>() {
          @Override public ProductCategory apply(@NonNull Cursor cursor) throws Exception {
            return ProductCategoryTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Unlike getProductCategories, the per-category count only includes Active products, through the
   * join condition, stored by the given agent, through the CASE; categories with none still appear
   * with 0. The separate total counts every Active product of any agent, so it can exceed the sum
   * of the category counts.
   */
  public Observable<CategoryAndCount> getProductCategoriesAndTotal(final String agent) {
    Observable<List<ProductCategory>> categories = mDb.createQuery("product",
            "SELECT c.*, COUNT(CASE WHEN p.stored_by = ? THEN p.id ELSE null END) as jumlah \n" +
                    "FROM product_category c LEFT JOIN product p ON p.category_id = c.id AND p.status = 'Active'\n" +
                    "GROUP BY c.id ORDER BY c.id", agent)
            .mapToList(new Function<Cursor, ProductCategory>() {
              @Override public ProductCategory apply(@NonNull Cursor cursor) throws Exception {
                return ProductCategoryTable.parseCursor(cursor);
              }
            });

    // COUNT(*) always yields a row, so the AssertionError is only reached on an empty cursor; the
    // cursor is closed in finally either way.
    Observable<Integer> counter = mDb.createQuery("product",
            "SELECT COUNT(*) FROM product WHERE status = 'Active'")
            .map(new Function<SqlBrite.Query, Integer>() {
              @Override
              public Integer apply(SqlBrite.Query query) {
                Cursor cursor = query.run();
                try {
                  if(cursor.moveToNext()) {
                    return cursor.getInt(0);
                  }
                  throw new AssertionError("No rows");
                } finally {
                  cursor.close();
                }
              }
            });

    // Both sources are registered on the product table, so a product change re-emits each once and
    // zip keeps each category list paired with the total from the same moment.
    return Observable.zip(categories, counter, new BiFunction<List<ProductCategory>, Integer, CategoryAndCount>() {
      @Override
      public CategoryAndCount apply(List<ProductCategory> productCategories, Integer count) {
        return new CategoryAndCount(productCategories, count);
      }
    });
  }

  /**
   * Images of one product, leaving out those whose status is 'Nullified'.
   */
  public Observable<List<ProductImage>> getProductImages(String productUid) {
    return mDb.createQuery("product_image","SELECT * FROM product_image WHERE product_uid = ? AND status != 'Nullified'", productUid)
        .mapToList(new Function<Cursor, ProductImage>() {
          @Override public ProductImage apply(@NonNull Cursor cursor) throws Exception {
            return ProductImageTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Images of every product that is not 'Nullified', themselves not 'Nullified', for the given
   * stored_by value; the inner join drops images whose product row is missing.
   */
  public Observable<List<ProductImage>> getProductImagesOnly(final String agent) {
    String qry = "SELECT pi.*\n" +
            "FROM\n" +
            "product AS p\n" +
            "INNER JOIN product_image AS pi ON pi.product_uid = p.uid\n" +
            "WHERE p.status != 'Nullified' AND pi.status != 'Nullified'" +
            "AND stored_by = ?";

    return mDb.createQuery("product_image", qry, agent)
        .mapToList(new Function<Cursor, ProductImage>() {
          @Override public ProductImage apply(@NonNull Cursor cursor) throws Exception {
            return ProductImageTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Price history of one product for one agent, newest date_created first; the stock and discount
   * histories below follow the same pattern.
   */
  public Observable<List<ProductPriceHistory>> getProductPriceHistory(String agent, String productUid) {
    return mDb.createQuery("product_price_history","SELECT * FROM product_price_history WHERE stored_by=? " +
                    " AND product_uid=? " +
                    " ORDER BY date_created DESC",
            agent, productUid)
            .mapToList(new Function<Cursor, ProductPriceHistory>() {
              @Override public ProductPriceHistory apply(@NonNull Cursor cursor) throws Exception {
                return ProductPriceHistoryTable.parseCursor(cursor);
              }
            });
  }

  public Observable<List<ProductStockHistory>> getProductStockHistory(String agent, String productUid) {
    return mDb.createQuery("product_stock_history","SELECT * FROM product_stock_history WHERE stored_by=?" +
                " AND product_uid=? " +
                " ORDER BY date_created DESC",
            agent, productUid)
            .mapToList(new Function<Cursor, ProductStockHistory>() {
              @Override public ProductStockHistory apply(@NonNull Cursor cursor) throws Exception {
                return ProductStockHistoryTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Orders by created_at, not date_created as the price and stock histories do.
   */
  public Observable<List<ProductDiscountHistory>> getProductDiscountHistory(String agent, String productUid) {
    return mDb.createQuery("product_discount_history","SELECT * FROM product_discount_history WHERE stored_by=? " +
                " AND product_uid=? " +
                " ORDER BY created_at DESC",
            agent, productUid)
            .mapToList(new Function<Cursor, ProductDiscountHistory>() {
              @Override public ProductDiscountHistory apply(@NonNull Cursor cursor) throws Exception {
                return ProductDiscountHistoryTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Whole product_unit table as loaded by initProductUnits.
   */
  public Observable<List<ProductUnit>> getProductUnits() {
    return mDb.createQuery("product_unit","SELECT * FROM product_unit").mapToList(new Function<Cursor, ProductUnit>() {
      @Override public ProductUnit apply(@NonNull Cursor cursor) throws Exception {
        return ProductUnitTable.parseCursor(cursor);
      }
    });
  }

  /**
   * Stock of one Active product owned by storedBy. Emits 0 when the product is missing, inactive
   * or belongs to another agent, so callers cannot tell those cases apart from a real zero.
   */
  public Observable<Integer> getProductStock(final String storedBy, final String productUid) {
    return mDb.createQuery("product", "SELECT stock FROM product WHERE status = 'Active'" +
        " AND uid=? AND stored_by=?", productUid, storedBy)
        .map(new Function<SqlBrite.Query, Integer>() {
          @Override
          public Integer apply(SqlBrite.Query query) {
            Cursor cursor = query.run();
            try {
              if(cursor != null) {
                if(cursor.moveToNext()) {
                  return cursor.getInt(0);
                }
              }
              return 0;
            } finally {
              if(cursor != null) cursor.close();
            }
          }
        });
  }

  /**
   * base_price of one Active product of this agent multiplied by quantity, e.g. 2500 times 4 gives
   * 10000; 0.0 when no such product exists.
   */
  public Observable<Double> getBuyingPrice(final String agent, final String productUid, final int quantity) {
    return mDb.createQuery("product", "SELECT base_price FROM product WHERE status = 'Active'" +
        " AND uid=? AND stored_by=?", productUid, agent)
        .map(new Function<SqlBrite.Query, Double>() {
          @Override
          public Double apply(SqlBrite.Query query) {
            Cursor cursor = query.run();
            try {
              if(cursor != null) {
                if(cursor.moveToNext()) {
                  return cursor.getDouble(0) * quantity;
                }
              }
              return 0.0;
            } finally {
              if(cursor != null) cursor.close();
            }
          }
        });
  }

  /**
   * Line price after the percentage discount: sale_price minus discount percent of it, times
   * quantity. Example: sale_price 10000 and discount 10 give 10000 - 1000 = 9000 per unit, so
   * quantity 3 returns 27000. A missing product returns 0.0.
   */
  public Observable<Double> getProductPrice(final String agent, final String productUid, final int quantity) {
    return mDb.createQuery("product", "SELECT sale_price, discount FROM product WHERE status = 'Active'" +
        " AND uid=? AND stored_by=?", productUid, agent)
        .map(new Function<SqlBrite.Query, Double>() {
          @Override
          public Double apply(SqlBrite.Query query) {
            Cursor cursor = query.run();
            try {
              if(cursor != null) {
                if(cursor.moveToNext()) {
                  double price = cursor.getDouble(0);
                  // discount is read as a percentage of the price, not as an amount: 10 takes off
                  // a tenth.
                  price = price - ((cursor.getDouble(1) * price) / 100);
                  return price * quantity;
                }
                return 0.0;
              }

              return 0.0;
            } finally {
              if(cursor != null) cursor.close();
            }
          }
        });
  }

  /**
   * Excludes rows whose status is the lowercase 'nullified' that deleteNursery writes; SQLite's !=
   * is case sensitive, so the spelling must match.
   */
  public Observable<List<Nursery>> getNurseryList(final String storedBy) {
    return mDb.createQuery("nursery","SELECT * FROM nursery WHERE stored_by=? " +
        "AND status != 'nullified'", storedBy)
        .mapToList(new Function<Cursor, Nursery>() {
          @Override public Nursery apply(@NonNull Cursor cursor) throws Exception {
            return NurseryTable.parseCursor(cursor);
          }
        });
  }

  /**
   * One nursery by uid, or Nursery.empty() when missing.
   */
  public Observable<Nursery> getNurseryDetail(String nurseryId) {
    return mDb.createQuery("nursery", "SELECT * FROM nursery WHERE uid=? LIMIT 1", nurseryId)
        .mapToOneOrDefault(new Function<Cursor, Nursery>() {
          @Override
          public Nursery apply(@NonNull Cursor cursor) throws Exception {
            return NurseryTable.parseCursor(cursor);
          }
        }, Nursery.empty());
  }

  /**
   * Runs only when subscribed. With isRemoved the row is deleted and the count is emitted only if
   * something was deleted; otherwise the row is kept, marked nullified with action TO_DELETE, and
   * 1 is emitted whether or not a row matched. Both paths end with onComplete inside the
   * transaction.
   */
  public Observable<Long> deleteNursery(final Nursery nursery, final boolean isRemoved) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        // A subscriber that disposed before work started gets nothing and the database is left
        // untouched.
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          // isRemoved true removes the row physically; false keeps it so a later step can act on
          // the TO_DELETE action.
          if (isRemoved) {
            long result = mDb.delete("nursery", "uid = ?", nursery.uid());
            if (result > 0) {
              emitter.onNext(result);
            }
          } else {
            // executeAndTrigger is used instead of execute so the live nursery queries re-emit and
            // drop the row.
            mDb.executeAndTrigger("nursery", "UPDATE nursery SET status=?, action=? WHERE uid=?",
                "nullified", "TO_DELETE", nursery.uid());
            emitter.onNext(1L);
          }
          // Marked successful only after the branch ran without throwing; an exception skips this
          // and end() rolls the change back.
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          // end() always runs, committing when marked successful and rolling back otherwise.
          transaction.end();
        }
      }
    });
  }

  /**
   * One expense by kode_transaksi with its category name joined in; a missing category leaves
   * expense_category_name NULL, and a missing expense emits Expense.empty().
   */
  public Observable<Expense> getExpenseDetail(String kodeTransaksi) {
    return mDb.createQuery("expense","SELECT e.*, ec.category_name AS expense_category_name FROM "
            + "expense e "
            + "LEFT JOIN expense_category"
            + " ec ON e.expense_category_id = ec.id "
            + " WHERE e.kode_transaksi=? "
            + " LIMIT 1", kodeTransaksi)
            .mapToOneOrDefault(new Function<Cursor, Expense>() {
              @Override public Expense apply(@NonNull Cursor cursor) throws Exception {
                return ExpenseTable.parseCursor(cursor);
              }
            }, Expense.empty());
  }

  /**
   * Export variant: includes Nullified rows and sorts oldest tanggal_transaksi first, whereas
   * getExpenseList hides Nullified rows and sorts newest first.
   */
  public Observable<List<Expense>> getExpenseListForExport(final String agentId) {
    return mDb.createQuery("expense",
        "SELECT e.*,"
        + " ec.category_name AS expense_category_name"
        + ", ec.category_name_in AS expense_category_name_in"
        + " FROM expense e"
        + " LEFT JOIN expense_category"
        + " ec ON e.expense_category_id = ec.id"
        + " WHERE e.stored_by=?"
        + " ORDER BY tanggal_transaksi ASC", agentId)
        .mapToList(new Function<Cursor, Expense>() {
          @Override public Expense apply(@NonNull Cursor cursor) throws Exception {
            return ExpenseTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Expenses of one agent that are not 'Nullified', newest tanggal_transaksi first, with category
   * names in both languages joined in.
   */
  public Observable<List<Expense>> getExpenseList(final String agentId) {
    return mDb.createQuery("expense",
        "SELECT e.*,"
            + " ec.category_name AS expense_category_name"
            + ", ec.category_name_in AS expense_category_name_in"
            + " FROM expense e"
            + " LEFT JOIN expense_category"
            + " ec ON e.expense_category_id = ec.id"
            + " WHERE e.status != 'Nullified' AND e.stored_by=?"
            + " ORDER BY tanggal_transaksi DESC", agentId)
        .mapToList(new Function<Cursor, Expense>() {
          @Override public Expense apply(@NonNull Cursor cursor) throws Exception {
            return ExpenseTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Same two-way delete as deleteNursery, keyed by kode_transaksi: isRemoved deletes and emits the
   * count only when above 0, otherwise status becomes 'Nullified' with action TO_DELETE and 1 is
   * emitted.
   */
  public Observable<Long> deleteExpense(final Expense expense, final boolean isRemoved) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          if (isRemoved) {
            long result = mDb.delete("expense", "kode_transaksi = ?", expense.TransactionCode());
            if (result > 0) {
              emitter.onNext(result);
            }
          } else {
            mDb.executeAndTrigger("expense", "UPDATE expense SET status = ?, action = ? WHERE kode_transaksi = ?",
                "Nullified", "TO_DELETE", expense.TransactionCode());
            emitter.onNext(1L);
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Only categories whose category_type is 'General'.
   */
  public Observable<List<ExpenseCategory>> getExpenseCategories() {
    return mDb.createQuery("expense_category","SELECT * FROM expense_category"
        + " WHERE category_type = ?", "General")
        .mapToList(new Function<Cursor, ExpenseCategory>() {
          @Override public ExpenseCategory apply(@NonNull Cursor cursor) throws Exception {
            return ExpenseCategoryTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Every money category, showing the name from view_translasi when one is keyed by the category
   * name and the raw category_name otherwise.
   */
  public Observable<List<DashMenu>> getMoneyCategories() {
    return mDb.createQuery("money_category","SELECT m.id, IFNULL(t.name, m.category_name) name FROM "
              + "money_category m "
              + "LEFT JOIN view_translasi t ON m.category_name = t.keyname")
              .mapToList(new Function<Cursor, DashMenu>() {
                @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                  return DashMenu.parseCursor(cursor);
                }
              });
  }

  /**
   * mapToOne emits nothing when the id is absent and fails on more than one row, hence LIMIT 1;
   * unlike getMoneyCategories it still joins the translation.
   */
  public Observable<DashMenu> getMoneyCategory(int id) {
    return mDb.createQuery("money_category","SELECT m.id, IFNULL(t.name, m.category_name) name FROM "
                    + "money_category m "
                    + "LEFT JOIN view_translasi t ON m.category_name = t.keyname "
                    + " WHERE m.id = ? LIMIT 1", String.valueOf(id))
            .mapToOne(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }

  /**
   * Commodities with translated names where view_translasi has one, as with the money categories.
   */
  public Observable<List<DashMenu>> getCommodities() {
    return mDb.createQuery("money_commodity","SELECT m.id, IFNULL(t.name, m."
                    + "commodity_name) name FROM money_commodity m "
                    + "LEFT JOIN view_translasi t ON m.commodity_name = t.keyname ")
            .mapToList(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }

  /**
   * Untranslated commodity_name for one id; emits nothing if the id is absent.
   */
  public Observable<DashMenu> getCommodity(int id) {
    return mDb.createQuery("money_commodity","SELECT id, commodity_name as name FROM money_commodity"
                    + " WHERE id = ? LIMIT 1", String.valueOf(id))
            .mapToOne(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }
  /**
   * Money types of one category, translated where possible; categoryId is bound as text.
   */
  public Observable<List<DashMenu>> getMoneyTypes(int categoryId) {
    return mDb.createQuery("money_out_type","SELECT m.id, IFNULL(t.name, m."
                    + "type_name) name FROM money_out_type m "
                    + "LEFT JOIN view_translasi t ON m.type_name = t.keyname "
                    + " WHERE category_id = ?", String.valueOf(categoryId))
            .mapToList(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }
  /**
   * Untranslated type_name for one id; emits nothing if the id is absent.
   */
  public Observable<DashMenu> getMoneyType(int id) {
    return mDb.createQuery("money_out_type","SELECT id, type_name as name FROM money_out_type"
                    + " WHERE id = ? LIMIT 1", String.valueOf(id))
            .mapToOne(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }

  /**
   * Money units with translated names where available.
   */
  public Observable<List<DashMenu>> getMoneyUnits() {
    return mDb.createQuery("money_unit","SELECT m.id, IFNULL(t.name, m.unit_name) name FROM "
              + "money_unit m "
              + "LEFT JOIN view_translasi t ON m.unit_name = t.keyname ")
              .mapToList(new Function<Cursor, DashMenu>() {
                @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                  return DashMenu.parseCursor(cursor);
                }
              });
  }

  public Observable<DashMenu> getMoneyUnit(int id) {
    return mDb.createQuery("money_unit","SELECT id, unit_name as name FROM money_unit"
            + " WHERE id = ? LIMIT 1", String.valueOf(id)).mapToOne(new Function<Cursor, DashMenu>() {
      @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
        return DashMenu.parseCursor(cursor);
      }
    });
  }

  /**
   * money_in rows of one creator that are not 'Nullified', oldest first, with category, commodity,
   * type and unit names joined. The commodity_type_id column is joined both to money_commodity and
   * to money_out_type, so a row carries both names.
   */
  public Observable<List<MoneyIn>> getMoneyListForEvents(String createdBy, String date) {
    String query = "SELECT m.*, m1.category_name category_name, m2.commodity_name commodity_name, mu.unit_name unit_name, mt.type_name type_name"
            + " FROM money_in AS m"
            + " LEFT JOIN money_category m1 ON m.category_id = m1.id"
            + " LEFT JOIN money_commodity m2 ON m.commodity_type_id = m2.id"
            + " LEFT JOIN money_out_type mt ON m.commodity_type_id = mt.id"
            + " LEFT JOIN money_unit mu ON m.unit_id = mu.id"
            + " WHERE m.status_code != 'Nullified' AND m.created_by=? ";
    String[] args;
    // An empty or null date disables the day filter; otherwise the second argument is added so the
    // array matches the number of placeholders.
    if (!TextUtils.isEmpty(date)) {
      query += " AND date(in_out_date) = date(?) ";
      args = new String[]{createdBy, date};
    } else {
      args = new String[]{createdBy};
    }
    query += "ORDER BY in_out_date ASC";

    return mDb.createQuery("money_in", query, args)
            .mapToList(new Function<Cursor, MoneyIn>() {
              @Override public MoneyIn apply(@NonNull Cursor cursor) throws Exception {
                return MoneyIn.parseCursor(cursor);
              }
            });
  }

  /**
   * Only rows whose money_type equals MoneyIn.MONEY_OUT, with the same joins as
   * getMoneyListForEvents.
   */
  public Observable<List<MoneyIn>> getMoneyOutList(String createdBy, String startDate, String endDate) {
    List<String> args = new ArrayList<>();
    args.add(createdBy);
    args.add(String.valueOf(MoneyIn.MONEY_OUT));
    StringBuilder query = new StringBuilder();
    query.append("SELECT m.*, m1.category_name category_name, m2.commodity_name commodity_name, \n")
            .append("mu.unit_name unit_name, mt.type_name type_name \n")
            .append("FROM money_in AS m \n")
            .append("LEFT JOIN money_category m1 ON m.category_id = m1.id \n")
            .append("LEFT JOIN money_commodity m2 ON m.commodity_type_id = m2.id \n")
            .append("LEFT JOIN money_out_type mt ON m.commodity_type_id = mt.id \n")
            .append("LEFT JOIN money_unit mu ON m.unit_id = mu.id \n")
            .append("WHERE m.status_code != 'Nullified' AND m.created_by = ? \n")
            .append("AND m.money_type = ?\n");
    // The range is applied only when both ends are given and compares whole days, so both end
    // dates are inclusive; with one end missing all dates are returned.
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(in_out_date) >=  date(?) AND date(in_out_date) <=  date(?)\n");
      args.add(startDate);
      args.add(endDate);
    }
    query.append("ORDER BY in_out_date ASC");

    return mDb.createQuery("money_in", query.toString(), args.toArray(new String[0]))
            .mapToList(new Function<Cursor, MoneyIn>() {
              @Override public MoneyIn apply(@NonNull Cursor cursor) throws Exception {
                return MoneyIn.parseCursor(cursor);
              }
            });
  }

  /**
   * Task categories with translated names where view_translasi has them.
   */
  public Observable<List<DashMenu>> getTaskCategories() {
    return mDb.createQuery("task_category","SELECT m.id, IFNULL(t.name, m.category_name) name FROM "
                    + "task_category m "
                    + "LEFT JOIN view_translasi t ON m.category_name = t.keyname")
            .mapToList(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }

  public Observable<DashMenu> getTaskCategory(int id) {
    return mDb.createQuery("task_category","SELECT id, category_name as name FROM task_category"
                    + " WHERE id = ? LIMIT 1", String.valueOf(id))
            .mapToOne(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }

  public Observable<List<DashMenu>> getTaskStatuses() {
    return mDb.createQuery("task_status","SELECT m.id, IFNULL(t.name, m.status_name) name FROM "
                    + "task_status m "
                    + "LEFT JOIN view_translasi t ON m.status_name = t.keyname")
            .mapToList(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }
  public Observable<DashMenu> getTaskStatus(int id) {
    return mDb.createQuery("task_status","SELECT id, status_name as name FROM task_status"
                    + " WHERE id = ? LIMIT 1", String.valueOf(id))
            .mapToOne(new Function<Cursor, DashMenu>() {
              @Override public DashMenu apply(@NonNull Cursor cursor) throws Exception {
                return DashMenu.parseCursor(cursor);
              }
            });
  }

  /**
   * agri_calendar entries of one creator that are not 'Nullified', oldest start_date first, with
   * category, status, commodity and unit names. The date range, inclusive by day, applies only
   * when both ends are set.
   */
  public Observable<List<AgriCalendar>> getTaskListForEvents(String createdBy, String startDate, String endDate) {
    List<String> args = new ArrayList<>();
    args.add(createdBy);
    StringBuilder query = new StringBuilder();
    query.append("SELECT a.*, t1.category_name task_category_name, t2.status_name task_status_name, mu.unit_name unit_name, mc.commodity_name commodity_name \n")
            .append("FROM agri_calendar AS a \n")
            .append("LEFT JOIN task_category t1 ON a.task_category_id = t1.id \n")
            .append("LEFT JOIN task_status t2 ON a.task_status_id = t2.id \n")
            .append("LEFT JOIN money_commodity mc ON a.commodity_id = mc.id \n")
            .append("LEFT JOIN money_unit mu ON a.unit_id = mu.id \n")
            .append("WHERE a.status_code != 'Nullified' AND a.created_by = ? \n");
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(start_date) >=  date(?) AND date(start_date) <= date(?)\n");
      args.add(startDate);
      args.add(endDate);
    }
    query.append("ORDER BY start_date ASC");

    return mDb.createQuery("agri_calendar", query.toString(), args.toArray(new String[0]))
            .mapToList(new Function<Cursor, AgriCalendar>() {
              @Override public AgriCalendar apply(@NonNull Cursor cursor) throws Exception {
                return AgriCalendar.parseCursor(cursor);
              }
            });
  }

  /**
   * One row per distinct province; the other columns are returned as empty strings so
   * RegionTable.parseCursor finds every column it reads.
   */
  public Observable<List<Region>> getProvinces() {
    return mDb.createQuery("region", "SELECT DISTINCT\n" +
        "province_id,province_name,'' district_id,'' district_name,'' sub_district_id,'' sub_district_name,'' village_id,'' village_name\n" +
        "FROM region")
        .mapToList(new Function<Cursor, Region>() {
          @Override public Region apply(@NonNull Cursor cursor) throws Exception {
            return RegionTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Distinct districts of one province, with sub-district and village columns blanked;
   * provinceId.toString() throws on null.
   */
  public Observable<List<Region>> getDistricts(Integer provinceId) {
    return mDb.createQuery("region", "SELECT DISTINCT\n" +
        "province_id,province_name,district_id,district_name,'' sub_district_id,'' sub_district_name,'' village_id,'' village_name\n" +
        "FROM region\n" +
        "WHERE province_id = ?", provinceId.toString())
        .mapToList(new Function<Cursor, Region>() {
          @Override public Region apply(@NonNull Cursor cursor) throws Exception {
            return RegionTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Any one region row of the district, so its province and district names can be shown;
   * Region.empty() when unknown.
   */
  public Observable<Region> getDistrict(String districtId) {
    return mDb.createQuery("region", "SELECT * FROM region WHERE district_id = ? LIMIT 1",
        districtId)
        .mapToOneOrDefault(new Function<Cursor, Region>() {
          @Override public Region apply(@NonNull Cursor cursor) throws Exception {
            return RegionTable.parseCursor(cursor);
          }
        }, Region.empty());
  }

  /**
   * Distinct sub-districts of one district, with village columns blanked.
   */
  public Observable<List<Region>> getSubDistricts(Integer districtId) {
    return mDb.createQuery("region","SELECT DISTINCT\n" +
        "province_id,province_name,district_id,district_name,sub_district_id,sub_district_name,'' village_id,'' village_name\n" +
        "FROM region\n" +
        "WHERE district_id = ?", districtId.toString())
        .mapToList(new Function<Cursor, Region>() {
          @Override public Region apply(@NonNull Cursor cursor) throws Exception {
            return RegionTable.parseCursor(cursor);
          }
        });
  }

  /**
   * One row from the ao table with farmer_name from customer. The WHERE drops rows without a
   * matching customer, so a row whose farmer has no customer record emits Ao.empty() as if it did
   * not exist.
   */
  public Observable<Ao> getAo(String storedBy, String id) {
    return mDb.createQuery("ao","SELECT ao.*, f.customer_name AS farmer_name"
        + " FROM ao"
        + " LEFT JOIN customer AS f"
        + " ON ao.farmer_id = f.farmer_id"
        + " WHERE ifnull(f.farmer_id, '') != '' and "
        + "ao.uid=? AND ao.stored_by=?", id, storedBy
    )
        .mapToOneOrDefault(new Function<Cursor, Ao>() {
          @Override public Ao apply(@NonNull Cursor cursor) throws Exception {
            return AoTable.parseCursor(cursor);
          }
        }, Ao.empty());
  }

  /**
   * Rows from the ao table that are not 'Nullified', with farmer_name from customer_fdp,
   * monitor_count as the number of distinct question_id values in ao_detail and monitor_total as
   * the fixed literal 14. The query is registered on both ao and ao_detail, so adding a detail row
   * refreshes the count. Rows whose farmer_id has no customer_fdp row are left out.
   */
  public Observable<List<Ao>> getAoList(final String storedBy) {
    String sql = "SELECT ao.*, f.customer_name AS farmer_name"
        + ", COUNT(DISTINCT aod.question_id) monitor_count"
        + ", 14 monitor_total"
        + " FROM ao LEFT JOIN customer_fdp AS f ON ao.farmer_id = f.farmer_id"
        + " LEFT JOIN ao_detail AS aod ON ao.uid = aod.ao_uid"
        + " WHERE ifnull(f.farmer_id, '') != '' and ao.status != 'Nullified'"
        + " AND ao.stored_by = ?"
        + " GROUP BY ao.uid"
        + " ORDER BY monitor_date DESC";
    // String.valueOf turns a null storedBy into the text 'null', so such a call returns no rows
    // instead of throwing.
    return mDb.createQuery(Arrays.asList("ao", "ao_detail"), sql, String.valueOf(storedBy))
        .mapToList(new Function<Cursor, Ao>() {
          @Override public Ao apply(@NonNull Cursor cursor) throws Exception {
            return AoTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Export variant of getAoList: keeps 'Nullified' rows and orders by monitor_date ascending.
   */
  public Observable<List<Ao>> getAoListForExport(String storedBy) {
    String sql = "SELECT ao.*, f.customer_name AS farmer_name"
        + ", COUNT(DISTINCT aod.question_id) monitor_count"
        + ", 14 monitor_total"
        + " FROM ao LEFT JOIN customer_fdp AS f ON ao.farmer_id = f.farmer_id"
        + " LEFT JOIN ao_detail AS aod ON ao.uid = aod.ao_uid"
        + " WHERE ifnull(f.farmer_id, '') != ''"
        + " AND ao.stored_by = ?"
        + " GROUP BY ao.uid"
        + " ORDER BY monitor_date ASC";
    return mDb.createQuery(Arrays.asList("ao", "ao_detail"), sql, String.valueOf(storedBy))
        .mapToList(new Function<Cursor, Ao>() {
          @Override public Ao apply(@NonNull Cursor cursor) throws Exception {
            return AoTable.parseCursor(cursor);
          }
        });
  }

  /**
   * One ao_detail row for a given ao uid and question, with its fail reason texts joined in; the
   * join with ao restricts it to rows stored by storedBy. AoDetail.empty() when the question has
   * no row yet.
   */
  public Observable<AoDetail> getAoDetail(String storedBy, String aoUid, int questionId) {
    String table = "ao_detail aod"
        + " JOIN ao ON aod.ao_uid = ao.uid"
        + " LEFT JOIN ao_fail_reason fr ON aod.fail_reason_id = fr.id";
    String sql = "SELECT aod.*, fr.fail_reason_name AS fail_reason_name"
        + ", fr.possible_fix AS possible_fix"
        + ", fr.fail_reason_name_id AS fail_reason_name_id"
        + ", fr.possible_fix_id AS possible_fix_id"
        + " FROM " + table
        + " WHERE ao.stored_by = ? AND ao.uid = ? AND aod.question_id = ?"
        + " LIMIT 1";
    return mDb.createQuery("ao_detail", sql,
        storedBy, aoUid, String.valueOf(questionId)
    )
        .mapToOneOrDefault(new Function<Cursor, AoDetail>() {
          @Override public AoDetail apply(@NonNull Cursor cursor) throws Exception {
            return AoDetailTable.parseCursor(cursor);
          }
        }, AoDetail.empty());
  }

  /**
   * All ao_detail rows of this agent with fail reason texts, optionally limited to one ao uid.
   */
  public Observable<List<AoDetail>> getAoDetailList(String storedBy, String aoUid) {
    String table = "ao_detail aod"
        + " JOIN ao ON aod.ao_uid = ao.uid"
        + " LEFT JOIN ao_fail_reason fr ON aod.fail_reason_id = fr.id";
    String sql = "SELECT aod.*, fr.fail_reason_name AS fail_reason_name"
        + ", fr.possible_fix AS possible_fix"
        + ", fr.fail_reason_name_id AS fail_reason_name_id"
        + ", fr.possible_fix_id AS possible_fix_id"
        + " FROM " + table
        + " WHERE ao.stored_by = ?";
    String[] args;
    // With an empty aoUid every detail of the agent is returned; otherwise one more placeholder
    // and argument are added together.
    if (!TextUtils.isEmpty(aoUid)) {
      sql += " AND ao.uid = ?";
      args = new String[]{storedBy, aoUid};
    } else {
      args = new String[]{storedBy};
    }

    return mDb.createQuery("ao_detail", sql, args)
        .mapToList(new Function<Cursor, AoDetail>() {
          @Override public AoDetail apply(@NonNull Cursor cursor) throws Exception {
            return AoDetailTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Every ao_quiz row in id order, as loaded by initAoQuiz.
   */
  public Observable<List<AoQuiz>> getQuestionList() {
    return mDb.createQuery("ao_quiz","SELECT * FROM ao_quiz ORDER BY id ASC")
        .mapToList(new Function<Cursor, AoQuiz>() {
          @Override public AoQuiz apply(@NonNull Cursor cursor) throws Exception {
            return AoQuizTable.parseCursor(cursor);
          }
        });
  }

  /**
   * One ao_quiz row by id, or AoQuiz.empty().
   */
  public Observable<AoQuiz> getQuestionDetail(String id) {
    return mDb.createQuery("ao_quiz", "SELECT * FROM ao_quiz WHERE id=? LIMIT 1", id)
        .mapToOneOrDefault(new Function<Cursor, AoQuiz>() {
          @Override
          public AoQuiz apply(@NonNull Cursor cursor) throws Exception {
            return AoQuizTable.parseCursor(cursor);
          }
        }, AoQuiz.empty());
  }

  /**
   * All ao_fail_reason rows in id order.
   */
  public Observable<List<AoFailReason>> getAoFailReasonList() {
    return mDb.createQuery("ao","SELECT * FROM ao_fail_reason ORDER BY id ASC")
        .mapToList(new Function<Cursor, AoFailReason>() {
          @Override public AoFailReason apply(@NonNull Cursor cursor) throws Exception {
            return AoFailReasonTable.parseCursor(cursor);
          }
        });
  }

  /**
   * Groups ao rows joined to their details by farmer_id and counts the groups whose distinct
   * question_id count is exactly 14, the same literal getAoList returns as monitor_total. A farmer
   * with two rows is one group, so their questions are pooled. The inner JOIN ignores rows with no
   * details, and SUM over no groups gives NULL, which cursor.getInt reads as 0.
   */
  public Observable<Integer> getAoCompletedCount(String agent) {
    String sql = "SELECT SUM(CASE WHEN q = 14 THEN 1 ELSE 0 END) completed"
            + " FROM (\n"
            + "SELECT ao.uid, ao.farmer_id, count(distinct ao.farmer_id) aos, count(DISTINCT aod.question_id) q"
            + "\n" + "FROM ao"
            + "\n" + "JOIN ao_detail aod ON ao.uid = aod.ao_uid"
            + "\n" + "WHERE ao.stored_by = ? AND "
            + "ao.status != 'Nullified'"
            + "\n" + "GROUP BY ao.farmer_id"
            + ")";
    return mDb.createQuery(Arrays.asList("ao", "ao_detail"), sql, agent)
            .mapToOneOrDefault(new Function<Cursor, Integer>() {
              @Override public Integer apply(@NonNull Cursor cursor) throws Exception {
                return cursor.getInt(0);
              }
            }, 0);
  }

  /**
   * Same two-way delete as deleteNursery for the ao table, except that the soft-delete branch
   * emits no value: subscribers only see onComplete.
   */
  public Observable<Long> deleteAO(final Ao ao, final boolean isRemoved) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          if (isRemoved) {
            long result = mDb.delete("ao", "uid = ?", ao.uid());
            if (result > 0) {
              emitter.onNext(result);
            }
          }
          else {
            // Sets status 'Nullified' and action TO_DELETE and triggers ao, so getAoList drops the
            // row on its next emission.
            mDb.executeAndTrigger("ao", "UPDATE ao SET status = ?, action = ? WHERE uid = ?",
                "Nullified", "TO_DELETE", ao.uid());
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Two-way delete for coaching; like deleteAO, the soft-delete branch only completes without
   * emitting.
   */
  public Observable<Long> deleteCoaching(final Coaching coaching, final boolean isRemoved) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          if (isRemoved) {
            long result = mDb.delete("coaching", "uid = ?", coaching.uid());
            if (result > 0) {
              emitter.onNext(result);
            }
          } else {
            mDb.executeAndTrigger("coaching", "UPDATE coaching SET status = ?, action = ? WHERE uid = ?",
                "Nullified", "TO_DELETE", coaching.uid());
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Two-way delete for one coaching_detail row; the soft-delete branch only completes. The
   * coaching lists join details with status != 'Nullified', so a soft delete lowers their
   * monitor_count.
   */
  public Observable<Long> deleteCoachingDetail(final CoachingDetail coachingDetail, final boolean isRemoved) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          if (isRemoved) {
            long result = mDb.delete("coaching_detail", "uid = ?", coachingDetail.uid());
            if (result > 0) {
              emitter.onNext(result);
            }
          } else {
            mDb.executeAndTrigger("coaching_detail", "UPDATE coaching_detail SET status = ?, action = ? WHERE uid = ?",
                "Nullified", "TO_DELETE", coachingDetail.uid());
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Removes one coaching_photo row by id; nothing is emitted before onComplete, even when no row
   * matched.
   */
  public Observable<Long> deleteCoachingSignature(final CoachingPhoto photo) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.executeAndTrigger("coaching_photo", "DELETE FROM coaching_photo WHERE id=?", photo.id());
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Builds one summary list from two unrelated aggregates joined by UNION ALL into val0 to val3.
   * First part: one row per SeaweedTypeID from ktv_ct_trans_detail, with the summed payment,
   * summed gross weight and number of rows; a NULL type id shows as '-'. Second part: one row per
   * DeliveryStatusName from ktv_ct_delivery_download, with its row count, summed TotalWeight and
   * again its row count. Only ktv_ct_trans_detail is registered, so delivery changes alone do not
   * refresh it.
   */
  public Observable<List<FgCtSummary>> getSummaryBean()
  {
    String sqlReceive = "select IFNULL(SeaweedTypeID,\"-\") val0\n" +
            ",IFNULL(SUM(TotalPayment), 0) val1\n" +
            ",SUM(WeightGroos) val2\n" +
            ",Count(TotalPayment) val3\n" +
            "from ktv_ct_trans_detail GROUP BY SeaweedTypeID\n" +
            "UNION ALL \n" +
            "select DeliveryStatusName val0\n" +
            ",IFNULL(COUNT(DeliveryStatusName),0) val1\n" +
            ",IFNULL(SUM(TotalWeight),0) val2\n" +
            ",IFNULL(COUNT(id),0) val3\n" +
            "from ktv_ct_delivery_download\n" +
            "Group by DeliveryStatusName";

    return mDb.createQuery("ktv_ct_trans_detail", sqlReceive)
            .mapToList(new Function<Cursor, FgCtSummary>() {
              @Override public FgCtSummary apply(@NonNull Cursor cursor) throws Exception {
                return FgCtSummary.parseCursor(cursor);
              }
            });
  }

  /**
   * where is pasted straight after the table name, so it must carry its own keyword, e.g. 'WHERE
   * uidTrans = ...', or be empty for every row. It is part of the format string, so a literal % in
   * it must be written %%.
   */
  public Observable<List<FgCtTransDetail>> getTransDetailList(String where) {
    String sqlReceive = String.format(Locale.getDefault(), "SELECT * FROM %s " + where, "ktv_ct_trans_detail");
    return mDb.createQuery("ktv_ct_trans_detail", sqlReceive)
            .mapToList(new Function<Cursor, FgCtTransDetail>() {
              @Override
              public FgCtTransDetail apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTransDetail.parseCursor(cursor);
              }
            });
  }

  /**
   * Joins SELECT * FROM table, where, orderBy, a tab, search and a tab, then LIMIT pos, limitTo.
   * Each fragment is raw SQL from the caller and lands in that order, so each must be valid where
   * it falls, and any literal % must be doubled because the whole string passes through
   * String.format. Example: pos 40 and limitTo 20 skip 40 rows and return the next 20.
   */
  public Observable<List<FgCtTransDetail>> getTransListDetail(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query="SELECT * FROM %s ";

    long_sql_query = long_sql_query + where+orderBy+"\t"+search+"\t";
    long_sql_query = long_sql_query + "LIMIT %d, %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_trans_detail", pos, limitTo);

    return mDb.createQuery("ktv_ct_trans_detail", sqlReceive)
            .mapToList(new Function<Cursor, FgCtTransDetail>() {
              @Override
              public FgCtTransDetail apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTransDetail.parseCursor(cursor);
              }
            });
  }

  /**
   * Same assembly and paging rules as getTransListDetail, applied to ktv_ct_receipt.
   */
  public Observable<List<FgCtReceipt>> getReceiptList(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query="SELECT * FROM %s ";

    long_sql_query = long_sql_query + where+orderBy+"\t"+search+"\t";
    long_sql_query = long_sql_query + "LIMIT %d, %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_receipt", pos, limitTo);

    return mDb.createQuery("ktv_ct_receipt", sqlReceive)
            .mapToList(new Function<Cursor, FgCtReceipt>() {
              @Override
              public FgCtReceipt apply(@NonNull Cursor cursor) throws Exception {
                return FgCtReceipt.parseCursor(cursor);
              }
            });
  }

  /**
   * Inner join of ktv_ct_trans_download with ktv_ct_trans_payment on uid = uidTrans: a transaction
   * appears once per payment row and not at all without one. The caller's where and orderBy are
   * pasted after the join, so they can refer to the aliases t and p.
   */
  public Observable<List<FgCtTrans>> getTransList(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query="SELECT t.*,p.* FROM %s as t JOIN %s as p ON t.uid = p.uidTrans ";

    long_sql_query = long_sql_query + where+orderBy+"\t"+search+"\t";
    long_sql_query = long_sql_query + "LIMIT %d, %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_trans_download",
            "ktv_ct_trans_payment",
            pos, limitTo);
    return mDb.createQuery("ktv_ct_trans_download", sqlReceive)
            .mapToList(new Function<Cursor, FgCtTrans>() {
              @Override
              public FgCtTrans apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTrans.parseCursor(cursor);
              }
            });
  }
  /**
   * mapToOne emits nothing when no row has that uid and fails if more than one does.
   */
  public Observable<FgCtTrans> getTransById(String UidTrans) {
    return mDb.createQuery("ktv_ct_trans_download", "SELECT * FROM ktv_ct_trans_download WHERE uid = ?", UidTrans)
            .mapToOne(new Function<Cursor, FgCtTrans>(){
              @Override
              public FgCtTrans apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTrans.parseCursor(cursor);
              }
            });
  }

  /**
   * Same lookup as getTransById but mapped to FgCtTransDownloadTable instead of FgCtTrans.
   */
  public Observable<FgCtTransDownloadTable> getTransDownloadById(String uid) {
    return mDb.createQuery("ktv_ct_trans_download", "SELECT * FROM ktv_ct_trans_download WHERE uid = ?", uid)
            .mapToOne(new Function<Cursor, FgCtTransDownloadTable>(){
              @Override
              public FgCtTransDownloadTable apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTransDownloadTable.parseCursor(cursor);
              }
            });
  }

  /**
   * mapToOne on PurchaseSelect: the query fails if several rows share the value and emits nothing
   * if none does.
   */
  public Observable<FgCtTransDownloadTable> getTransDownloadSelectPurchase(String purchaseSelect) {
    return mDb.createQuery("ktv_ct_trans_download", "SELECT * FROM ktv_ct_trans_download WHERE PurchaseSelect = ?", purchaseSelect)
            .mapToOne(new Function<Cursor, FgCtTransDownloadTable>(){
              @Override
              public FgCtTransDownloadTable apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTransDownloadTable.parseCursor(cursor);
              }
            });
  }

  /**
   * The payment row of one transaction; two payment rows for the same uidTrans make mapToOne fail.
   */
  public Observable<FgCtTransPayment> getTransPayment(String uidTrans) {
    return mDb.createQuery("ktv_ct_trans_payment", "SELECT * FROM ktv_ct_trans_payment WHERE uidTrans = ?", uidTrans)
            .mapToOne(new Function<Cursor, FgCtTransPayment>(){
              @Override
              public FgCtTransPayment apply(@NonNull Cursor cursor) throws Exception {
                return FgCtTransPayment.parseCursor(cursor);
              }
            });
  }

  /**
   * Inserts or replaces one download row and returns its row id. The transaction is marked only
   * for a positive id, so a failed insert, which returns -1, is rolled back. An exception is
   * printed and 0 returned.
   */
  public long transDownloadInsert(ContentValues values) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result = 0L;
    try {
      result = mDb.insert("ktv_ct_trans_download", values, SQLiteDatabase.CONFLICT_REPLACE);
      // A positive row id means the insert succeeded; -1 from a failed insert leaves the
      // transaction unmarked.
      if (result > 0L) {
        transaction.markSuccessful();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      transaction.end();
    }
    return result;
  }

  /**
   * Updates only the row matching both the uid and the TransNumber of trans, and returns the
   * number of rows changed. 0 changed rows, or an exception, which is printed, roll back and
   * return 0.
   */
  public long transDownloadUpdate(ContentValues values, FgCtTrans trans) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result = 0L;
    try {
      result = mDb.update("ktv_ct_trans_download", values, "uid = ? and TransNumber = ?",
              trans.uid(), trans.transNumber());
      if (result > 0L) {
        transaction.markSuccessful();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      transaction.end();
    }
    return result;
  }

  /**
   * All delivery detail rows under one parent. The format only fills in the table name; uidParent
   * stays a bound argument, and a null one is bound as the text 'null'.
   */
  public Observable<List<FgCtDeliveryDetail>> getDeliveryDetail(String uidParent) {
    String long_sql_query="SELECT * FROM %s WHERE uidParent = ?";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_delivery_detail");
    return mDb.createQuery("ktv_ct_delivery_detail", sqlReceive, String.valueOf(uidParent))
            .mapToList(new Function<Cursor, FgCtDeliveryDetail>() {
              @Override
              public FgCtDeliveryDetail apply(@NonNull Cursor cursor) throws Exception {
                return FgCtDeliveryDetail.parseCursor(cursor);
              }
            });
  }

  /**
   * Same raw where, orderBy and search assembly as the other list readers, but paging uses LIMIT
   * limitTo OFFSET pos, so the format arguments are passed page size first; pos 30 and limitTo 10
   * still skip 30 and return 10.
   */
  public Observable<List<FgCtDelivery>> getDeliveryList(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query = "SELECT * FROM %s ";

    long_sql_query = long_sql_query + where + orderBy + "\t" + search + "\t";
    // Argument order matters here: the first %d is the page size and the second the offset, the
    // reverse of the 'LIMIT a, b' form used elsewhere.
    long_sql_query = long_sql_query + " LIMIT %d OFFSET %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_delivery_download", limitTo, pos);
    return mDb.createQuery("ktv_ct_delivery_download", sqlReceive)
            .mapToList(new Function<Cursor, FgCtDelivery>() {
              @Override
              public FgCtDelivery apply(@NonNull Cursor cursor) throws Exception {
                return FgCtDelivery.parseCursor(cursor);
              }
            });
  }

  /**
   * Pages ktv_ct_batch with the same raw where, orderBy and search fragments and LIMIT pos,
   * limitTo.
   */
  public Observable<List<FgCtBatch>> getBatchList(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query = "SELECT * FROM %s ";

    long_sql_query = long_sql_query + where + orderBy + "\t" + search + "\t";
    long_sql_query = long_sql_query + "LIMIT %d, %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_batch", pos, limitTo);
    return mDb.createQuery("ktv_ct_batch", sqlReceive)
            .mapToList(new Function<Cursor, FgCtBatch>() {
              @Override
              public FgCtBatch apply(@NonNull Cursor cursor) throws Exception {
                return FgCtBatch.parseCursor(cursor);
              }
            });
  }

  /**
   * Same paging over ktv_ct_batch_process.
   */
  public Observable<List<FgCtBatchProcess>> getBatchProcessList(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query = "SELECT * FROM %s ";

    long_sql_query = long_sql_query + where + orderBy + "\t" + search + "\t";
    long_sql_query = long_sql_query + "LIMIT %d, %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_batch_process", pos, limitTo);
    return mDb.createQuery("ktv_ct_batch_process", sqlReceive)
            .mapToList(new Function<Cursor, FgCtBatchProcess>() {
              @Override
              public FgCtBatchProcess apply(@NonNull Cursor cursor) throws Exception {
                return FgCtBatchProcess.parseCursor(cursor);
              }
            });
  }

  /**
   * Same paging over ktv_ct_batch_download.
   */
  public Observable<List<FgCtBatchTransaction>> getBatchTransList(String where, int pos, int limitTo, String orderBy, String search) {
    String long_sql_query = "SELECT * FROM %s ";

    long_sql_query = long_sql_query + where + orderBy + "\t" + search + "\t";
    long_sql_query = long_sql_query + "LIMIT %d, %d ";
    String sqlReceive = String.format(Locale.getDefault(), long_sql_query, "ktv_ct_batch_download", pos, limitTo);
    return mDb.createQuery("ktv_ct_batch_download", sqlReceive)
            .mapToList(new Function<Cursor, FgCtBatchTransaction>() {
              @Override
              public FgCtBatchTransaction apply(@NonNull Cursor cursor) throws Exception {
                return FgCtBatchTransaction.parseCursor(cursor);
              }
            });
  }

  /**
   * where is glued to the table name with no space, so it must begin with a space, e.g. ' WHERE
   * ...'. The whole string passes through String.format with no arguments, so any % must be
   * doubled.
   */
  public Observable<List<FgCtDelivery>> getDeliveryListUnsyced(String where, String orderBy) {
    String sqlReceive = String.format(Locale.getDefault(), "SELECT * FROM ktv_ct_delivery_download" + where + orderBy);
    return mDb.createQuery("ktv_ct_delivery_download", sqlReceive)
            .mapToList(new Function<Cursor, FgCtDelivery>() {
              @Override
              public FgCtDelivery apply(@NonNull Cursor cursor) throws Exception {
                return FgCtDelivery.parseCursor(cursor);
              }
            });
  }

  /**
   * Runs the caller's complete statement as is, after a String.format with no arguments, so any %
   * must be written %%. Results refresh only when ktv_ct_batch_download is triggered, whatever
   * tables the statement reads.
   */
  public Observable<List<FgCtDeliveryBatch>> getDeliveryListBatch(String sqlBJb) {
    String sqlReceive = String.format(Locale.getDefault(), sqlBJb);
    return mDb.createQuery("ktv_ct_batch_download", sqlReceive)
            .mapToList(new Function<Cursor, FgCtDeliveryBatch>() {
              @Override
              public FgCtDeliveryBatch apply(@NonNull Cursor cursor) throws Exception {
                return FgCtDeliveryBatch.parseCursor(cursor);
              }
            });
  }

  /**
   * Returns one row per event and data element, ordered by event uid and element sort order, with
   * the element name translated into the language stored under ktv_setting 'lang'. Option codes
   * are shown through their translation, then the option name, then the raw value. where is pasted
   * before the ORDER BY and must include its own WHERE keyword. Any failure is printed and the
   * method returns whatever list it had, empty by default.
   */
  public List<FgFarmerDetailDb> getDetailFarmerDb(String where) {
    List<FgFarmerDetailDb> details = new ArrayList<>();
    try {
      String query = "select EventFlow.id, t1.programuid, EventFlow.programStage, EventFlow.lastUpdated, EventFlow.uid eventuid, \n" +
              "t1.deorder, t1.deuid, IFNULL(t2.value, '') value, t1.icon, \n" +
              "t1.dename, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
              " left join \n" +
              "(select ktv_translation.value dename, DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid\n" +
              "from ProgramStageDataElementFlow\n" +
              "left join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n" +
              "left join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n" +
              "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
              "and ktv_translation.objectproperty = 'name' \n" +
              "and ktv_translation.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
              "order by ProgramStageDataElementFlow.sortOrder asc \n" +
              ") t1 on EventFlow.program = t1.programuid\n" +
              " left join \n" +
              "(select IFNULL(ktv_translation.value, IFNULL(OptionFlow.name, TrackedEntityDataValueFlow.value)) value , event, dataelement from TrackedEntityDataValueFlow\n" +
              "left join DataElementFlow on DataElementFlow.uid = TrackedEntityDataValueFlow.dataElement and DataElementFlow.optionset <> ''\n" +
              "left join OptionFlow on OptionFlow.optionSet = DataElementFlow.optionset  and OptionFlow.code = TrackedEntityDataValueFlow.value\n" +
              "left join ktv_translation on ktv_translation.objectclass = 'Option' and ktv_translation.objectuid = OptionFlow.uid  and ktv_translation.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
              ") t2 on t2.event = EventFlow.uid and t2.dataelement = t1.deuid  \n" +
              "left join StateFlow on StateFlow.eventUid = EventFlow.uid \n" +
              where + "\t order by EventFlow.uid, t1.deorder asc";
      // execSql2 runs the text synchronously and returns row maps; the Log.d calls print both the
      // rows and the full query.
      ArrayList rows = KtvDbHelper.getInstance().execSql2(query);
      Log.d("respon List farmer ", " " + rows);
      Log.d("respon List search ", " " + query);
      Gson gson = new Gson();
      // Gson turns the row maps into JSON and back into FgFarmerDetailDb objects, matching map
      // keys to the model's field names.
      details = gson.fromJson(gson.toJson(rows), new TypeToken<List<FgFarmerDetailDb>>() {}.getType());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return details;
  }

  /**
   * Builds one ReportEntity per event of one fixed program, oldest lastUpdated first, from data
   * elements with displayInReports = 1. The SQL joins each element into the data string as
   * uid|value|icon|label with items separated by '~'; the loop then swaps option codes for display
   * values. Errors are printed and the entities built so far are returned.
   */
  public List<ReportEntity> getListFarmerDb() {
    List<ReportEntity> entities = new ArrayList<>();
    try {
      ArrayList rows = KtvDbHelper.getInstance().execSql2(
              "select * from (select id, programuid, programStage, lastUpdated, eventuid ,\n" +
              "group_concat( deuid || '|'|| value || '|'|| icon || '|'|| dename , '~') data, status, action from \n\n" +
              "(select EventFlow.id, t1.programuid, EventFlow.programStage, EventFlow.lastUpdated, \n" +
              "EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL(t2.value, '') \n" +
              "value, t1.icon, t1.dename, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow \n" +
              " left join \n\n" +
              "(select ktv_translation.value dename, DataElementFlow.name icon, DataElementFlow.uid deuid, \n" +
              "ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program programuid \n" +
              "from ProgramStageDataElementFlow\n\n" +
              "left join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId\n\n" +
              "left join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement\n\n" +
              "left join ktv_translation on ktv_translation.objectuid = DataElementFlow.uId \n" +
              "and ktv_translation.objectproperty = 'name' \n" +
              "and ktv_translation.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n\n" +
              "where  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n\n" +
              ") t1 on EventFlow.program = t1.programuid\n\n" +
              " left join \n\n" +
              "(select IFNULL(ktv_translation.value, IFNULL(OptionFlow.name, TrackedEntityDataValueFlow.value)) \n" +
              "value , event, dataelement from TrackedEntityDataValueFlow\n\n" +
              "left join DataElementFlow on DataElementFlow.uid = TrackedEntityDataValueFlow.dataElement \n" +
              "and DataElementFlow.optionset <> ''\n\n" +
              "left join OptionFlow on OptionFlow.optionSet = DataElementFlow.optionset\n" +
              "and OptionFlow.code = TrackedEntityDataValueFlow.value\n\n" +
              "left join ktv_translation on ktv_translation.objectclass = 'Option' \n" +
              "and ktv_translation.objectuid = OptionFlow.uid  \n" +
              "and ktv_translation.\"language\" = \n" +
              "(select setting_value from ktv_setting where setting_key = 'lang')\n\n" +
              ") t2 on t2.event = EventFlow.uid and t2.dataelement = t1.deuid  \n\n" +
              "left join StateFlow on StateFlow.eventUid = EventFlow.uid \n\n" +
              "where program = 'NRKShpDdAny' \n\n" +
              "order by EventFlow.uid, t1.deorder asc)\n\n" +
              "group by eventuid \n\n" +
              "order by lastUpdated asc)");
      // Each row map carries programuid, eventuid, lastUpdated, id, action, status, programStage
      // and data; missing keys become the text 'null' through the "" + concatenation.
      for (int i = 0; i < rows.size(); i++) {
        HashMap row = (HashMap) rows.get(i);
        String programStage = "" + row.get("programStage");
        String data = "" + row.get("data");
        StringBuilder dataBuilder = new StringBuilder();
        // each item is "dataElementUid|value|icon|label"; option codes are replaced by their display value
        String[] items = data.split("~");
        for (int j = 0; j < items.length; j++) {
          String[] fields = items[j].split("\\|");
          String dataElementUid = fields[0];
          // Both lookups use the key #{programStage.dataElementUid}; a non-empty multiple option
          // set takes priority over a custom one.
          String multipleOptionset = KtvDbHelper.getMultipleOptionset("#{" + programStage + "." + dataElementUid + "}");
          String customOptionset = KtvDbHelper.getCustomOptionset("#{" + programStage + "." + dataElementUid + "}");
          // Multiple-choice values are stored comma-separated. Only values with more than one part
          // are translated, each part through getOptionSetValue, so 'a,b' becomes 'A,B' while a
          // single value is kept as stored.
          if (!TextUtils.isEmpty(multipleOptionset) && !TextUtils.isEmpty(fields[1])) {
            StringBuilder valueBuilder = new StringBuilder();
            String[] values = fields[1].split(",");
            if (values.length > 1) {
              for (int k = 0; k < values.length; k++) {
                valueBuilder.append(KtvDbHelper.getInstance().getOptionSetValue(dataElementUid, values[k]));
                if (k < values.length - 1) {
                  valueBuilder.append(",");
                }
              }
              items[j] = dataElementUid + "|" + valueBuilder + "|" + fields[2] + "|" + (fields.length > 3 ? fields[3] : "");
            }
          } else if (!TextUtils.isEmpty(customOptionset) && !TextUtils.isEmpty(fields[1])) {
            // The custom option set holds a query; replacing ' | ' with ',' turns it into a
            // statement execSql2 can run, and its rows are scanned for opt_uid equal to the stored
            // value.
            Iterator iterator = KtvDbHelper.getInstance().execSql2(customOptionset.replace(" | ", ",")).iterator();
            while (iterator.hasNext()) {
              HashMap option = (HashMap) iterator.next();
              // The first matching option wins and its opt_display replaces the value; an item
              // with no match is kept unchanged.
              if (((String) option.get("opt_uid")).equals(fields[1])) {
                items[j] = dataElementUid + "|" + (String) option.get("opt_display") + "|" + fields[2] + "|" + (fields.length > 3 ? fields[3] : "");
                break;
              }
            }
          }
          dataBuilder.append(items[j]);
          if (j < items.length - 1) {
            dataBuilder.append("~");
          }
        }
        // action and status strings are turned into enums by the library's fromString; the rebuilt
        // data string is attached after construction.
        ReportEntity entity = new ReportEntity("" + row.get("programuid"), "" + row.get("eventuid"),
                "" + row.get("lastUpdated"), "" + row.get("id"),
                ReportEntity.Status.fromString("" + row.get("action")),
                Event.EventStatus.fromString("" + row.get("status")));
        entity.setData(dataBuilder.toString());
        entities.add(entity);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return entities;
  }


  /**
   * Copies every sale_detail line of srcId into destId in one INSERT ... SELECT, keeping product,
   * jumlah, harga, potongan and total; new ids come from the table.
   */
  private void copyTransactionDetail(String srcId, String destId) {
    Log.e(TAG, "copyTransactionDetail " + srcId + " to " + destId);
    String insertSql = "INSERT INTO sale_detail(kode_transaksi, product_uid, jumlah, harga, potongan, total)\n"
        + "SELECT ?, product_uid, jumlah, harga, potongan, total\n"
        + "FROM sale_detail WHERE kode_transaksi = ?";
    // execute, unlike executeAndTrigger, sends no table notification, so live sale_detail queries
    // refresh only when a later write in the same flow triggers the table.
    mDb.execute(insertSql, String.valueOf(destId), srcId);
  }

  /**
   * Creates a new Draft sale with action TO_POST that copies the totals, customer and payment
   * method of source and points back to it through reffKodeTransaksi; payment is set to the
   * source's totalBayar and change to 0. The sale row and its copied lines are written in one
   * transaction. The returned sale is the built object, whose id stays null.
   */
  public Observable<Sale> copySale(Sale source, int action, String KodeTransaksi) {
    String nowDate = DateUtils.utcTimeMillisToLocalTimeZone(System.currentTimeMillis(), 1);

    Sale.Builder builder = Sale.builder()
        .id(null)
        .kodeTransaksi(KodeTransaksi)
        .customerUid(source.customerUid())
        .paymentMethodId(source.paymentMethodId())
        .totalHarga(source.totalHarga())
        .totalProduk(source.totalProduk())
        .potongan(source.potongan())
        .totalBayar(source.totalBayar())
        .payment(source.totalBayar())
        .change(0.0)
        .reffKodeTransaksi(source.kodeTransaksi())
        .status("Draft")
        .action("TO_POST")
        .storedBy(source.storedBy())
        .createdAt(nowDate)
        .updatedAt(nowDate);

    // action values follow the ACTION_MODE constants: 1 SELL, 3 SELL_RETUR, 2 BUY, 4 BUY_RETUR;
    // any other value leaves type unset.
    if (action == 1) builder.type("SELL");
    else if (action == 3) builder.type("SELL_RETUR");
    else if (action == 2) builder.type("BUY");
    else if (action == 4) builder.type("BUY_RETUR");

    Sale sale = builder.build();
    // Detail lines are copied only after the header insert returns a positive row id, and both are
    // committed together; if either throws, end() rolls both back.
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    try {
      long result = mDb.insert("sale", SaleTable.toContentValues(sale), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        copyTransactionDetail(source.kodeTransaksi(), KodeTransaksi);
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    // Observable.just runs nothing on subscription: all writes above happened when copySale was
    // called, and the sale is emitted whether or not the insert succeeded.
    return Observable.just(sale);
  }

  /**
   * Finishes a cart by delegating to reOrderTransaction with no forced transaction code and the
   * sale's own reffKodeTransaksi.
   */
  public Observable<Sale> saveCartAndCompleted(final String storedBy, Sale sale, PaymentMethod paymentMethod, Customer customerNullable, Supplier supplier, int action,
        final Long dateInMillis, Double payment, Double change, final String RetunReason, final boolean activeCart)
  {
    return reOrderTransaction(
            storedBy, sale, paymentMethod, customerNullable, supplier, action, dateInMillis, payment, change,activeCart,
            false, RetunReason, null, sale.reffKodeTransaksi());
  }

  /**
   * Writes the sale header of a cart. A sale without an id is inserted with a new code from
   * StringUtils.generateKodeTransaksi, or with KodeTransaksi when one is given, and zero totals.
   * An existing sale keeps its code, totals and createdAt, takes payment and change from the
   * arguments and is updated by kode_transaksi. Returns the built sale when the write changed a
   * row, else Sale.empty(); the writes happen at call time, not on subscription.
   */
  public Observable<Sale> reOrderTransaction(
          final String storedBy, Sale sale, PaymentMethod paymentMethod, Customer customerNullable, Supplier supplier, int action,
          final Long dateInMillis, Double payment, Double change, boolean activeCart, final boolean newTransaction, final String RetunReason, final String KodeTransaksi, final String reffKodeTransaksi)
  {
    String nowDate = DateUtils.utcTimeMillisToLocalTimeZone(System.currentTimeMillis(), 1);
    String trxDate = DateUtils.utcTimeMillisToLocalTimeZone(dateInMillis, 1);

    // A null id is the only signal for a new sale; any other id means the row exists and is
    // updated by its code, not by id.
    boolean isNew = sale.id() == null;
    Sale.Builder builder = Sale.builder().storedBy(storedBy);
    // Stays 'XX', with no tipe or customer set, when action matches none of the four modes.
    String _kodeTransaksi = "XX";
    if (action == ACTION_MODE_SELLING) {
      builder.customerUid(customerNullable.uid());
      builder.type("SELL");
      _kodeTransaksi = "JL";
    } else if (action == ACTION_MODE_SELL_RETUR) {
      builder.customerUid(customerNullable.uid());
      builder.type("SELL_RETUR");
      _kodeTransaksi = "JLR";
    } else if (action == ACTION_MODE_BUYING) {
      builder.customerUid(supplier.SupplierUid());
      builder.type("BUY");
      _kodeTransaksi = "BL";
    } else if (action == ACTION_MODE_BUY_RETUR) {
      builder.customerUid(supplier.SupplierUid());
      builder.type("BUY_RETUR");
      _kodeTransaksi = "BLR";
    }

    // activeCart true marks the sale Active, which is what the revenue and transaction queries
    // read; false keeps it a Draft, which is what getActiveSale finds.
    if(activeCart) builder.status("Active");
    else builder.status("Draft");

    // New sales start with zeroed totals and TO_POST; createdAt comes from dateInMillis, while
    // updatedAt is the current time.
    if (isNew) {
      _kodeTransaksi = StringUtils.generateKodeTransaksi(_kodeTransaksi);
      builder.action("TO_POST")
          .totalProduk(0)
          .totalHarga(0.0)
          .potongan(0.0)
          .totalBayar(0.0)
          .change(0.0)
          .payment(0.0)
          .updatedAt(nowDate)
          .createdAt(trxDate);
    } else {
      // Existing sales keep their code so the UPDATE's kode_transaksi match finds the same row.
      _kodeTransaksi = sale.kodeTransaksi();
      builder.id(sale.id())
          .action("TO_UPDATE")
          .totalProduk(sale.totalProduk())
          .totalHarga(sale.totalHarga())
          .potongan(sale.potongan())
          .totalBayar(sale.totalBayar())
          .payment(payment)
          .change(change)
          .createdAt(sale.createdAt())
          .updatedAt(nowDate);
    }


    // KodeTransaksi overrides the generated code only for new sales; existing sales always keep
    // their stored code and reference.
    if (isNew) {
      builder.reffKodeTransaksi(reffKodeTransaksi);
      builder.kodeTransaksi(KodeTransaksi != null ? KodeTransaksi : _kodeTransaksi);
    } else {
      builder.reffKodeTransaksi(sale.reffKodeTransaksi());
      builder.kodeTransaksi(_kodeTransaksi);
    }

    builder.returReason(RetunReason);

    builder.paymentMethodId(paymentMethod.id());

    // Payment method id 2 forces payment to the sale's totalHarga, replacing the payment argument
    // or the zero of a new sale.
    if(paymentMethod.id() == 2) {
      builder.payment(sale.totalHarga());
    }

    Sale newSale = builder.build();

    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result = -1;
    try {

      // insert returns the new row id, update the number of rows changed; either way a positive
      // value marks the transaction successful.
      if (isNew)
        result = mDb.insert("sale", SaleTable.toContentValues(newSale), SQLiteDatabase.CONFLICT_REPLACE);
      else{
        result = mDb.update("sale", SaleTable.toContentValues(newSale), "kode_transaksi = ?", _kodeTransaksi);
      }

      if (result > 0) {

        Log.e(TAG, "reOrderTransaction new: " + isNew + " id: " + result + " " + newSale);

        transaction.markSuccessful();

      }

    } finally {
      transaction.end();
    }
    // Callers test the emitted sale for emptiness to learn whether the write happened.
    return (result>0) ? Observable.just(newSale) : Observable.just(Sale.empty());
  }



  /**
   * Adds quantity of product to a cart and rewrites the sale header from the summed lines. A sale
   * without an id gets a new code from the action's prefix. The returned chain runs on
   * subscription: find the line, save it, sum all lines of the code, then insert or update the
   * header with those sums.
   */
  public Observable<Sale> saveSale2(String storedBy, Sale sale, Product product, int action, final int quantity, double price, final Long dateInMillis, boolean activeCart)
  {
    boolean isNew = sale.id() == null;
    Sale.Builder builder = Sale.builder()
        .customerUid(sale.customerUid())
        .storedBy(storedBy)
        .status("Draft")
        .potongan(0.0);

    if (action == ACTION_MODE_SELLING) {
      builder.type("SELL");
    } else if (action == ACTION_MODE_SELL_RETUR) {
      builder.type("SELL_RETUR");
    } else if (action == ACTION_MODE_BUY_RETUR) {
      builder.type("BUY_RETUR");
    } else if (action == ACTION_MODE_BUYING) {
      builder.type("BUY");
    }

    String _kodeTransaksi;
    String nowDate = DateUtils.utcTimeMillisToLocalTimeZone(System.currentTimeMillis(), 1);
    String trxDate = DateUtils.utcTimeMillisToLocalTimeZone(dateInMillis, 1);
    double totHarga;

    // Totals set here are provisional; the last step of the chain replaces totalProduk, totalHarga
    // and totalBayar with the sums read from sale_detail.
    if (isNew) {
      if (action == ACTION_MODE_SELLING) {
        _kodeTransaksi = StringUtils.generateKodeTransaksi("JL");
      } else if (action == ACTION_MODE_BUYING) {
        _kodeTransaksi = StringUtils.generateKodeTransaksi("BL");
      } else if (action == ACTION_MODE_SELL_RETUR) {
        _kodeTransaksi = StringUtils.generateKodeTransaksi("JLR");
      } else if (action == ACTION_MODE_BUY_RETUR) {
        _kodeTransaksi = StringUtils.generateKodeTransaksi("BLR");
      } else {
        _kodeTransaksi = StringUtils.generateKodeTransaksi("XX");
      }

      builder.action("TO_POST")
          .totalProduk(quantity)
          .totalHarga(product.hargaDiskon() * quantity)
          .totalBayar(product.hargaDiskon() * quantity)
          .updatedAt(nowDate)
          .createdAt(trxDate);
      // For a new sale totHarga is 0.0; it is only read below, as the payment when the payment
      // method id is 2.
      totHarga = 0.0;
    } else {
      // Existing sale: the code is reused so the line lookup and the header update target the same
      // rows.
      _kodeTransaksi = sale.kodeTransaksi();

      int totProduk = quantity;
      // activeCart true takes only this line's value; false adds it to the stored totals, e.g. 4
      // items and 40000 plus 2 at 5000 give 6 items and 50000.
      if(activeCart) {
        totHarga = quantity * product.hargaDiskon();
      } else {
        totProduk = sale.totalProduk() + quantity;
        totHarga = sale.totalBayar() + quantity * product.hargaDiskon();
      }
      builder.id(sale.id())
          .action("TO_UPDATE")
          .totalProduk(totProduk)
          .totalHarga(totHarga)
          .totalBayar(totHarga)
          .createdAt(sale.createdAt())
          .updatedAt(nowDate);
    }

    // Payment, change, payment method and reference are carried over from the incoming sale
    // unchanged.
    builder.payment(sale.payment())
        .change(sale.change())
        .paymentMethodId(sale.paymentMethodId())
        .reffKodeTransaksi(sale.reffKodeTransaksi())
        .kodeTransaksi(_kodeTransaksi);

    // The null check comes first because paymentMethodId is a boxed value; comparing null with 2
    // would throw.
    if(sale.paymentMethodId() != null && sale.paymentMethodId() == 2) {
      builder.payment(totHarga);
    }
    final String finalKodeTransaksi = _kodeTransaksi;
    final Sale.Builder finalBuilder = builder;
    final boolean finalIsNew = isNew;

    // getSaleDetail and getSaleSummary are live queries that re-emit after every sale_detail
    // write. The take(1) after each flatMap stops them after their first value, so saving the line
    // does not re-trigger the lookup and save it again, and the header is written once per call.
    return getSaleDetail(_kodeTransaksi, product.ProductUid())
        .flatMap(new Function<SaleDetail, ObservableSource<Boolean>>() {
          @Override public ObservableSource<Boolean> apply(SaleDetail saleDetail) {
            return saveSaleDetail(finalKodeTransaksi, product, quantity, price, activeCart, action, saleDetail);
          }
        })
        .take(1)
        .flatMap(new Function<Boolean, ObservableSource<Pair<Integer, Double>>>() {
          @Override public ObservableSource<Pair<Integer, Double>> apply(Boolean success) {
            return getSaleSummary(finalKodeTransaksi);
          }
        })
        .take(1)
        .flatMap(new Function<Pair<Integer,Double>, ObservableSource<Sale>>() {
          @Override public ObservableSource<Sale> apply(Pair<Integer, Double> result) {
            if(result == null) return Observable.just(Sale.empty());
            // The header totals come from SUM over all lines of the code, so they match
            // sale_detail after this line was saved; totalHarga and totalBayar get the same sum.
            finalBuilder.totalProduk(result.first)
                .totalBayar(result.second)
                .totalHarga(result.second);
            Sale newSale = finalBuilder.build();
            BriteDatabase.Transaction transaction = mDb.newTransaction();
            try {
              long result2;
              // A new header is inserted with REPLACE; an existing one is updated by
              // kode_transaksi. Either way the transaction is marked only when a row was written.
              if (finalIsNew) result2 = mDb.insert("sale", SaleTable.toContentValues(newSale), SQLiteDatabase.CONFLICT_REPLACE);
              else result2 = mDb.update("sale", SaleTable.toContentValues(newSale), "kode_transaksi = ?", finalKodeTransaksi);
              if (result2 > 0) {
                transaction.markSuccessful();
              }
            } finally {
              transaction.end();
            }

            // The built sale is emitted whether or not the write succeeded, so the value alone
            // does not show a failed write.
            return Observable.just(newSale);
          }
        });
  }

  /**
   * Inserts or updates the sale_detail line for one product in a cart and emits true when a row
   * was written. resetValue true replaces the line's quantity and total; false adds to them.
   */
  private Observable<Boolean> saveSaleDetail(final String kodeTransaksi, Product product, final int quantity,
                                             double price, boolean  resetValue, int action, SaleDetail saleDetail) {
    boolean isNew = saleDetail.id() == null;
    SaleDetail.Builder builder = SaleDetail.builder()
        .kodeTransaksi(kodeTransaksi)
        .produkUid(product.ProductUid()).potongan(0.0);

    // Selling uses the current discounted price, returns reuse the price stored on the existing detail
    double hpp = price;
    // BUY falls through all three checks and keeps the price argument as the unit price.
    if(action == ACTION_MODE_SELLING)
      hpp = product.hargaDiskon();
    else if(action == ACTION_MODE_SELL_RETUR){
      hpp = saleDetail.harga();
    }
    else if(action == ACTION_MODE_BUY_RETUR){
      hpp = saleDetail.harga();
    }

    // Example: a line holding jumlah 2 and total 20000, adding 3 at 10000 with resetValue false,
    // becomes jumlah 5 and total 50000; with resetValue true it becomes jumlah 3 and total 30000.
    int jumlah = quantity;
    double subTotal = quantity * hpp;
    builder.harga(hpp);

    // A new line starts from quantity and quantity times the unit price.
    if (isNew) {
      builder.jumlah(quantity).total(subTotal);
    } else if(!resetValue) {
      jumlah = quantity + saleDetail.jumlah();
      subTotal = saleDetail.total() + (quantity * hpp);
    }
    // id stays null for a new line, so the insert lets the table assign one; existing lines keep
    // their id for the UPDATE.
    builder.id(saleDetail.id()).jumlah(jumlah).total(subTotal);

    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result;
    try {
      SaleDetail newSaleDetail = builder.build();
      if (isNew) {
        result = mDb.insert("sale_detail", SaleDetailTable.toContentValues(newSaleDetail), SQLiteDatabase.CONFLICT_REPLACE);
      } else {
        result = mDb.update("sale_detail", SaleDetailTable.toContentValues(newSaleDetail),
            "id = ?", String.valueOf(saleDetail.id()));
      }

      if (result > 0) {
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    // The writes happened before this return, so the emitted Boolean only reports the outcome;
    // subscribing does not repeat them.
    return Observable.just(result > 0);
  }

  /**
   * Adds jumlah units of product to the transaction kodeTrans at its discounted price, or sets the
   * quantity outright when updateJumlah is true, and reports whether a row was written. The live
   * query is limited with take(1) so one lookup leads to one write.
   */
  private boolean insertOrUpdateSaleDetail(final Product product, final String kodeTrans, final int jumlah, final boolean updateJumlah) {
    Observable<SaleDetail> detailQuery = mDb.createQuery("sale_detail",
        "SELECT * FROM sale_detail WHERE kode_transaksi = ? AND product_uid = ? LIMIT 1",
        kodeTrans, product.ProductUid())
        .mapToOneOrDefault(new Function<Cursor, SaleDetail>() {
          @Override public SaleDetail apply(@NonNull Cursor cursor) throws Exception {
            return SaleDetailTable.parseCursor(cursor);
          }
        }, SaleDetail.empty());
    // A one-element array lets the anonymous Observer set the result that this method returns.
    final boolean[] success = {false};
    // subscribe starts the query; success is read at the end of the method, so the returned value
    // reflects the write only if the row arrived before that point.
    detailQuery.take(1).subscribe(new Observer<SaleDetail>() {
      @Override
      public void onSubscribe(Disposable d) { }

      @Override
      public void onNext(SaleDetail detail) {
        boolean isNew = detail.id() == null;
        SaleDetail.Builder builder = SaleDetail.builder()
            .kodeTransaksi(kodeTrans)
            .produkUid(product.ProductUid())
            .harga(product.hargaDiskon())
            .potongan(0.0);
        // A new line gets jumlah and jumlah times the discounted price.
        if (isNew) {
          builder.jumlah(jumlah).total(jumlah * product.hargaDiskon());
        } else {
          int newJumlah = detail.jumlah() + jumlah;
          double baseTotal = detail.total();
          // updateJumlah replaces the quantity and drops the old total; e.g. 3 units at 10000 give
          // a total of 30000.
          if (updateJumlah) {
            newJumlah = jumlah;
            baseTotal = 0.0;
          }
          builder.id(detail.id()).jumlah(newJumlah).total(baseTotal + newJumlah * product.hargaDiskon());
        }
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          SaleDetail newDetail = builder.build();
          long result;
          if (isNew) {
            result = mDb.insert("sale_detail", SaleDetailTable.toContentValues(newDetail), SQLiteDatabase.CONFLICT_REPLACE);
          } else {
            result = mDb.update("sale_detail", SaleDetailTable.toContentValues(newDetail),
                "id = ?", String.valueOf(detail.id()));
          }
          if (result > 0) {
            transaction.markSuccessful();
          }
          success[0] = result > 0;
        } finally {
          transaction.end();
        }
      }

      @Override
      public void onError(Throwable e) {
        Log.e(TAG, String.format("insertOrUpdateSaleDetail onError [%s]", e.getMessage()));
        success[0] = false;
      }

      @Override
      public void onComplete() { }
    });
    // Returns false whenever the write did not complete before this point or failed.
    return success[0];
  }

  /**
   * Live sums of jumlah and total over one code's sale_detail lines. With no lines the GROUP BY
   * yields no row and the pair (0, 0.0) is emitted, so an empty cart reads as zero.
   */
  private Observable<Pair<Integer, Double>> getSaleSummary(String kodeTransaksi) {
    QueryObservable summary = mDb.createQuery("sale_detail",
        "SELECT SUM(jumlah) jumlah, SUM(total) total FROM sale_detail WHERE kode_transaksi = ? GROUP BY kode_transaksi",
        kodeTransaksi);
    return summary.map(new Function<SqlBrite.Query, Pair<Integer, Double>>() {
      @Override public Pair<Integer, Double> apply(SqlBrite.Query detailQuery) {

        Cursor cursor = detailQuery.run();
        try {
          // The null check guards only the branch; the finally block closes the cursor without
          // one.
          if (cursor != null && cursor.moveToNext()) {
            return new Pair<>(cursor.getInt(0), cursor.getDouble(1));
          } else {
            return new Pair<>(0, 0.0);
          }
        } finally {
          cursor.close();
        }
      }
    });
  }

  /**
   * Draft lookup for selling carts; with an empty code the first Draft SELL or SELL_RETUR sale of
   * the agent is used.
   */
  public Observable<CartDetail> getActiveSaleAndCustomerAndDetail(String agent, String kodeTransaksi) {
    return getSaleCustomerAndDetail(agent, kodeTransaksi, "Draft");
  }

  /**
   * Draft lookup for buying carts, the supplier counterpart of getActiveSaleAndCustomerAndDetail.
   */
  public Observable<CartDetailBuy> getActiveSaleAndSupplierAndDetail(String agent, String kodeTransaksi) {
    return getSaleSupplierAndDetail(agent, kodeTransaksi, "Draft");
  }

  /**
   * Loads one selling sale with its payment method, customer and lines into a CartDetail. Each
   * emission of the live sale query starts a new inner zip, so every sale change yields a fresh
   * CartDetail.
   */
  public Observable<CartDetail> getSaleCustomerAndDetail(String agent, String kodeTransaksi, String cat) {
    String queryStr;
    String[] queryArgs;
    // A non-empty code is matched directly; an empty code selects by status cat instead, e.g.
    // 'Draft'.
    if(!"".equalsIgnoreCase(kodeTransaksi)) {
      queryStr = "SELECT * FROM sale WHERE tipe IN ('SELL', 'SELL_RETUR') AND stored_by = ? AND kode_transaksi = ? LIMIT 1";
      queryArgs = new String[]{String.valueOf(agent), String.valueOf(kodeTransaksi)};
    }else {
      // cat is compared with 'DRAFT' ignoring case, so 'Draft' also gets LIMIT 1 and reads the
      // first draft.
      if("DRAFT".equalsIgnoreCase(cat))queryStr = "SELECT * FROM sale WHERE tipe IN ('SELL', 'SELL_RETUR') AND status = ? AND stored_by = ? LIMIT 1";
      else queryStr = "SELECT * FROM sale WHERE tipe IN ('SELL', 'SELL_RETUR') AND status = ? AND stored_by = ?";
      queryArgs = new String[]{String.valueOf(cat), String.valueOf(agent)};
    }

    final Observable<Sale> salesQuery = mDb.createQuery("sale",
        queryStr, queryArgs)
        .mapToOneOrDefault(new Function<Cursor, Sale>() {
          @Override public Sale apply(@NonNull Cursor cursor) throws Exception {
            return SaleTable.parseCursor(cursor);
          }
        }, Sale.empty());
    // The outer sale is used only to build the customer, payment and line queries; the zipped Sale
    // comes from a second subscription to salesQuery.
    return salesQuery.flatMap(new Function<Sale, ObservableSource<CartDetail>>() {
      @Override public ObservableSource<CartDetail> apply(final Sale sale) {

        // A sale whose customer is missing or stored by another agent yields Customer.empty()
        // instead of stopping the zip.
        Observable<Customer> customerQuery = mDb.createQuery("customer",
            "SELECT * FROM customer WHERE uid = ? AND stored_by = ? LIMIT 1", sale.customerUid(), sale.storedBy())
            .mapToOneOrDefault(new Function<Cursor, Customer>() {
              @Override public Customer apply(@NonNull Cursor cursor) throws Exception {
                return CustomerTable.parseCursor(cursor);
              }
            }, Customer.empty()).take(1);

        // The id is formatted with Locale.US so its digits are ASCII in any device locale.
        Observable<PaymentMethod> _paymentQuery = mDb.createQuery("payment_method",
            String.format(Locale.US, "SELECT * FROM %s WHERE %s = %d LIMIT 1", "payment_method", "id", sale.paymentMethodId()))
            .mapToOneOrDefault(new Function<Cursor, PaymentMethod>() {
              @Override public PaymentMethod apply(@NonNull Cursor cursor) throws Exception {
                return PaymentMethodTable.parseCursor(cursor);
              }
            }, PaymentMethod.empty()).take(1);

        // INNER JOIN with product hides lines whose product row is gone, so the list can hold
        // fewer lines than the sale's totals count.
        Observable<List<SaleDetail>> saleDetailQuery = mDb.createQuery("sale_detail",
            "SELECT sale_detail.*, product.product_name, product.description"
                + " FROM sale_detail"
                + " INNER JOIN product"
                + " ON product.uid = sale_detail.product_uid"
                + " WHERE sale_detail.kode_transaksi = ?",
            sale.kodeTransaksi()).mapToList(new Function<Cursor, SaleDetail>() {
          @Override public SaleDetail apply(@NonNull Cursor cursor) throws Exception {
            return SaleDetailTable.parseCursor(cursor);
          }
        });

        // zip emits once the four sources each have a value; take(1) on customer and payment makes
        // each inner zip emit a single CartDetail.
        return Observable.zip(salesQuery, _paymentQuery, customerQuery, saleDetailQuery,
            new Function4<Sale, PaymentMethod, Customer, List<SaleDetail>, CartDetail>() {
              @Override
              public CartDetail apply(Sale sale, PaymentMethod paymentMethod, Customer customer, List<SaleDetail> saleDetails) {
                return new CartDetail(sale, paymentMethod, customer, saleDetails);
              }
            });
      }
    });
  }

  /**
   * Buying counterpart of getSaleCustomerAndDetail: BUY and BUY_RETUR sales with the supplier
   * looked up from customer_uid.
   */
  public Observable<CartDetailBuy> getSaleSupplierAndDetail(String agent, String kodeTransaksi, String cat) {
    String queryStr;
    String[] queryArgs;
    if(!"".equalsIgnoreCase(kodeTransaksi)) {
      queryStr = "SELECT * FROM sale WHERE tipe IN ('BUY', 'BUY_RETUR') AND stored_by = ? AND kode_transaksi = ? LIMIT 1";
      queryArgs = new String[]{String.valueOf(agent), String.valueOf(kodeTransaksi)};
    } else {
      // Here cat is compared with 'Draft' ignoring case, with the same LIMIT 1 effect as the
      // selling version.
      if("Draft".equalsIgnoreCase(cat)) queryStr = "SELECT * FROM sale WHERE tipe IN ('BUY', 'BUY_RETUR') AND status = ? AND stored_by = ? LIMIT 1";
      else queryStr = "SELECT * FROM sale WHERE tipe IN ('BUY', 'BUY_RETUR') AND status = ? AND stored_by = ?";
      queryArgs = new String[]{String.valueOf(cat), String.valueOf(agent)};
    }

    final Observable<Sale> salesQuery = mDb.createQuery("sale", queryStr, queryArgs)
        .mapToOneOrDefault(new Function<Cursor, Sale>() {
          @Override public Sale apply(@NonNull Cursor cursor) throws Exception {
            return SaleTable.parseCursor(cursor);
          }
        }, Sale.empty());
    return salesQuery.flatMap(new Function<Sale, ObservableSource<CartDetailBuy>>() {
      @Override public ObservableSource<CartDetailBuy> apply(final Sale sale) {

        Observable<Supplier> supplierQuery = mDb.createQuery("supplier",
            "SELECT * FROM supplier WHERE uid = ? AND stored_by = ? LIMIT 1", sale.customerUid(), sale.storedBy())
            .mapToOneOrDefault(new Function<Cursor, Supplier>() {
              @Override public Supplier apply(@NonNull Cursor cursor) throws Exception {
                return SupplierTable.parseCursor(cursor);
              }
            }, Supplier.empty()).take(1);

        Observable<PaymentMethod> paymentQuery = mDb.createQuery("payment_method",
            String.format(Locale.US, "SELECT * FROM %s WHERE %s = %d LIMIT 1", "payment_method", "id", sale.paymentMethodId()))
            .mapToOneOrDefault(new Function<Cursor, PaymentMethod>() {
              @Override public PaymentMethod apply(@NonNull Cursor cursor) throws Exception {
                return PaymentMethodTable.parseCursor(cursor);
              }
            }, PaymentMethod.empty()).take(1);

        Observable<List<SaleDetail>> saleDetailQuery = mDb.createQuery("sale_detail",
            "SELECT sale_detail.*, product.product_name, product.description"
                + " FROM sale_detail"
                + " INNER JOIN product"
                + " ON product.uid = sale_detail.product_uid"
                + " WHERE sale_detail.kode_transaksi = ?",
            sale.kodeTransaksi()).mapToList(new Function<Cursor, SaleDetail>() {
          @Override public SaleDetail apply(@NonNull Cursor cursor) throws Exception {
            return SaleDetailTable.parseCursor(cursor);
          }
        });

        return Observable.zip(salesQuery, paymentQuery, supplierQuery, saleDetailQuery,
            new Function4<Sale, PaymentMethod, Supplier, List<SaleDetail>, CartDetailBuy>() {
              @Override
              public CartDetailBuy apply(Sale saleRow, PaymentMethod paymentMethod, Supplier supplier, List<SaleDetail> saleDetails) {
                return new CartDetailBuy(saleRow, paymentMethod, supplier, saleDetails);
              }
            });
      }
    });
  }

  /**
   * Live check whether a sale can still be returned: true only when no sale has this code as
   * reff_kode_transaksi, e.g. a count of 0 gives true and 1 gives false. An empty cursor also
   * gives false.
   */
  public Observable<Boolean> getIsRefundable(String kodeTransaksi) {
    return mDb.createQuery("sale","SELECT COUNT(*) FROM sale"
        + " WHERE reff_kode_transaksi = ?", kodeTransaksi)
        .map(new Function<SqlBrite.Query, Boolean>() {
          @Override public Boolean apply(SqlBrite.Query query) {
            Cursor cursor = query.run();
            try {
              if(cursor != null && cursor.moveToNext()) {
                return cursor.getInt(0) <= 0;
              }
              return false;
            } finally {
              if(cursor != null) cursor.close();
            }
          }
        });
  }

  /**
   * Blocking one-shot form of getIsRefundable; a null or empty cursor counts as 0 and returns
   * true.
   */
  public boolean getIsRefundable2(String kodeTransaksi) {
    Cursor cursor = mDb.query("SELECT COUNT(*) FROM sale"
            + " WHERE reff_kode_transaksi = ?", kodeTransaksi);
    int _count = 0;
    if(cursor != null) {
      try {
        if (cursor.moveToNext()) {
          _count = cursor.getInt(0);
        }
      } finally {
        cursor.close();
      }
    }
    // Any referencing sale, even one, makes the sale non-refundable.
    return _count > 0 ? false : true;
  }

  /**
   * Sales chart data grouped by month and day of created_at. tanggal is strftime('%m%d') cast to
   * an integer, so a sale on day 7 of month 3 gives '0307', stored as 307, and ordering by the
   * string keeps months in order. Only Active SELL and BUY_RETUR sales of the agent count,
   * optionally within an inclusive day range and for one product.
   */
  public Observable<List<SaleChart>> getSalesSummary(String agentId, String startDate, String endDate, String productUid, boolean monthly) {
    List<String> args = new ArrayList<>();
    args.add(agentId);
    StringBuilder query = new StringBuilder();
    // The format is split over three appends so the '%m%d' literal stays in the SQL text rather
    // than being read as a Java format specifier.
    query.append("SELECT cast(strftime('");
    query.append("%m%d");
    query.append("', s.created_at) as int) tanggal,\n");
    query.append("COUNT(DISTINCT s.kode_transaksi) transaksi,\n");
    query.append("SUM(s.total_bayar) sales\n");
    query.append("FROM \n");
    query.append("sale s \n");
    query.append("JOIN sale_detail sd ON sd.kode_transaksi = s.kode_transaksi \n");
    query.append("LEFT JOIN product p ON p.uid = sd.product_uid \n");
    // lower() makes the Active match case-insensitive here, unlike the exact 'Active' tests in
    // getTotalRevenueAndExpense.
    query.append("WHERE s.stored_by = ? AND lower(s.status) = 'active' AND s.tipe IN ('SELL', 'BUY_RETUR')\n");
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(ifnull(s.created_at, s.updated_at)) >=  date(?) AND date(ifnull(s.created_at, s.updated_at)) <=  date(?)\n");
      args.add(startDate);
      args.add(endDate);
    }

    if(!TextUtils.isEmpty(productUid)) {
      query.append("AND sd.product_uid = ?");
      args.add(productUid);
    }

    query.append("\nGROUP BY strftime('%m%d', s.created_at)");
    query.append("\nORDER BY strftime('%m%d', s.created_at)");

    return mDb.createQuery(Arrays.asList("sale", "sale_detail"), query.toString(), args.toArray(new String[0]))
        .mapToList(new Function<Cursor, SaleChart>() {
          @Override public SaleChart apply(@NonNull Cursor cursor) throws Exception {
            return SaleChart.parseCursor(cursor);
          }
        });
  }

  /**
   * Agenda chart data: for each month of start_date in local time, the number of distinct uids and
   * the summed price of the creator's active agri_calendar entries, e.g. entries in month 3
   * produce tanggal 3.
   */
  public Observable<List<SaleChart>> getAgriSummary(String agentId, String startDate, String endDate) {
    List<String> args = new ArrayList<>();
    args.add(agentId);
    StringBuilder query = new StringBuilder();
    query.append("SELECT cast(strftime('");
    query.append(("%m"));
    query.append("', s.start_date, 'localtime') as int) tanggal,\n");
    query.append("COUNT(DISTINCT s.uid) transaksi,\n");
    query.append("SUM(s.price) sales\n");
    query.append("FROM \n");
    query.append("agri_calendar s \n");
    query.append("WHERE s.created_by = ? AND lower(s.status_code) = 'active'\n");
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(start_date) >=  date(?) AND date(start_date) <=  date(?)\n");
      args.add(startDate);
      args.add(endDate);
    }

    // GROUP BY 1 and ORDER BY 1 refer to the first selected column, the month number.
    query.append("\nGROUP BY 1");
    query.append("\nORDER BY 1");

    return mDb.createQuery("agri_calendar", query.toString(), args.toArray(new String[0]))
            .mapToList(new Function<Cursor, SaleChart>() {
              @Override public SaleChart apply(@NonNull Cursor cursor) throws Exception {
                return SaleChart.parseCursor(cursor);
              }
            });
  }

  /**
   * Same monthly grouping over money_in by in_out_date, counting only active rows whose money_type
   * is the text '2'.
   */
  public Observable<List<SaleChart>> getMoneySummary(String agentId, String startDate, String endDate) {
    List<String> args = new ArrayList<>();
    args.add(agentId);
    StringBuilder query = new StringBuilder();
    query.append("SELECT cast(strftime('");
    query.append(("%m"));
    query.append("', s.in_out_date, 'localtime') as int) tanggal,\n");
    query.append("COUNT(DISTINCT s.uid) transaksi,\n");
    query.append("SUM(s.price) sales\n");
    query.append("FROM \n");
    query.append("money_in s \n");
    // money_type is compared as the text '2' rather than a bound argument, unlike getMoneyOutList.
    query.append("WHERE s.created_by = ? AND lower(s.status_code) = 'active' AND s.money_type = '2'\n");
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(in_out_date) >=  date(?) AND date(in_out_date) <=  date(?)\n");
      args.add(startDate);
      args.add(endDate);
    }

    query.append("\nGROUP BY 1");
    query.append("\nORDER BY 1");

    return mDb.createQuery("money_in", query.toString(), args.toArray(new String[0]))
            .mapToList(new Function<Cursor, SaleChart>() {
              @Override public SaleChart apply(@NonNull Cursor cursor) throws Exception {
                return SaleChart.parseCursor(cursor);
              }
            });
  }

  /**
   * Emits a pair of revenue and spending for Active rows of the agent: first the summed
   * total_bayar of SELL and BUY_RETUR sales, second the summed total_bayar of BUY and SELL_RETUR
   * sales plus the summed expense totals. Example: 500 in sales, 200 in purchases and 100 in
   * expenses give (500, 300). Sums over no rows are NULL, read as 0.0 by getDouble.
   */
  public Observable<Pair<Double, Double>> getTotalRevenueAndExpense(String storedBy, String startDate, String endDate) {
    List<String> args = new ArrayList<>();
    args.add(String.valueOf(storedBy));
    boolean withDates = !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate);
    if (withDates) {
      args.add(startDate);
      args.add(endDate);
    }
    // One argument array serves all three queries because each adds the same placeholders in the
    // same order: agent, then the two dates when present.
    String[] queryArgs = args.toArray(new String[0]);

    StringBuilder querySale= new StringBuilder();
    querySale.append("SELECT SUM(total_bayar) total FROM sale WHERE tipe IN ('SELL', 'BUY_RETUR') AND status = 'Active' AND stored_by = ? ");
    if (withDates) {
      querySale.append("AND date(ifnull(created_at, updated_at)) >=  date(?) ");
      querySale.append("AND date(ifnull(created_at, updated_at)) <=  date(?)");
    }
    Observable<Double> sales = mDb.createQuery("sale", querySale.toString(), queryArgs)
        .mapToOneOrDefault(new Function<Cursor, Double>() {
          @Override
          public Double apply(@NonNull Cursor cursor) throws Exception {
            return cursor.getDouble(0);
          }
        }, 0.0);

    StringBuilder queryRetur= new StringBuilder();
    // Buy and sell-return totals are summed apart from sales and later added to expenses, so they
    // count as outgoing.
    queryRetur.append("SELECT SUM(total_bayar) total FROM sale WHERE tipe IN ('BUY', 'SELL_RETUR') AND status = 'Active' AND stored_by = ? ");
    if (withDates) {
      queryRetur.append("AND date(ifnull(created_at, updated_at)) >=  date(?) ");
      queryRetur.append("AND date(ifnull(created_at, updated_at)) <=  date(?)");
    }
    Observable<Double> retur = mDb.createQuery("sale", queryRetur.toString(), queryArgs)
            .mapToOneOrDefault(new Function<Cursor, Double>() {
              @Override
              public Double apply(@NonNull Cursor cursor) throws Exception {
                return cursor.getDouble(0);
              }
            }, 0.0);

    StringBuilder queryExpense= new StringBuilder();
    queryExpense.append("SELECT SUM(total) total FROM expense WHERE status = 'Active' AND stored_by = ? ");
    if (withDates) {
      queryExpense.append("AND date(ifnull(updated_at, created_at)) >=  date(?) ");
      queryExpense.append("AND date(ifnull(updated_at, created_at)) <=  date(?)");
    }

    Observable<Double> expense= mDb.createQuery("expense", queryExpense.toString(), queryArgs)
        .mapToOneOrDefault(new Function<Cursor, Double>() {
          @Override
          public Double apply(@NonNull Cursor cursor) throws Exception {
            return cursor.getDouble(0);
          }
        }, 0.0);

    // zip waits for one value from each sum, so a change to sale re-emits two sources and a pair
    // is produced only once the expense sum has emitted again as well.
    return Observable.zip(sales, retur, expense, new Function3<Double, Double, Double, Pair<Double, Double>>() {
      @Override
      public Pair<Double, Double> apply(Double revenue, Double returns, Double expenses) throws Exception {
        return Pair.create(revenue, returns + expenses);
      }
    });
  }

  /**
   * Active sales of the agent, oldest first, optionally within an inclusive day range. Given a
   * customerUid it returns that customer's SELL and SELL_RETUR sales; without one, SELL and
   * BUY_RETUR sales of everyone.
   */
  public Observable<List<Sale>> getTransactionList(final String storedBy, String startDate, String endDate, String kodeTransaksi, String customerUid) {
    List<String> args = new ArrayList<>();
    args.add(String.valueOf(storedBy));
    StringBuilder query = new StringBuilder();
    query.append("SELECT * FROM sale WHERE status = 'Active' AND stored_by = ? ");
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(ifnull(created_at, updated_at)) >=  date(?) ");
      query.append("AND date(ifnull(created_at, updated_at)) <=  date(?)");
      args.add(startDate);
      args.add(endDate);
    }

    // Arguments are appended in the same order as their placeholders: agent, dates, then customer.
    if(!TextUtils.isEmpty(customerUid)) {
      query.append(" AND customer_uid = ? AND tipe IN('SELL', 'SELL_RETUR')");
      args.add(customerUid);
    } else {
      query.append(" AND tipe IN ('SELL', 'BUY_RETUR')");
    }

    query.append(" ORDER BY created_at ASC");

    return mDb.createQuery("sale", query.toString(), args.toArray(new String[0]))
            .mapToList(new Function<Cursor, Sale>() {
              @Override
              public Sale apply(@NonNull Cursor cursor) throws Exception {
                return SaleTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Every Active sale of the agent with no type filter, oldest created_at first.
   */
  public Observable<List<Sale>> getTransactionListForExport(final String storedBy) {
    String query = "SELECT * FROM sale WHERE status = 'Active' AND stored_by = ?";
    query += " ORDER BY created_at ASC";

    return mDb.createQuery("sale", query, String.valueOf(storedBy))
            .mapToList(new Function<Cursor, Sale>() {
              @Override
              public Sale apply(@NonNull Cursor cursor) throws Exception {
                return SaleTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Spending list shaped as Sale rows: Active BUY and SELL_RETUR sales merged with expense rows,
   * oldest first. Expense rows are given customer_uid 'EXP', tipe 'EXPENSE', payment method 1 and
   * tanggal_transaksi as both dates, so SaleTable.parseCursor can read either kind.
   */
  public Observable<List<Sale>> getExpenseList(String createdByUid, String startDate, String endDate) {
    List<String> args = new ArrayList<>();
    args.add(String.valueOf(createdByUid));
    StringBuilder query = new StringBuilder();
    // Both SELECT lists must have the same number of columns in the same order, since UNION
    // matches them by position; UNION also drops rows that are identical across every column.
    query.append("SELECT * FROM (\n" +
            "SELECT id, kode_transaksi, customer_uid, 1 as total_produk, total_harga,\n" +
            "0 as potongan, total_bayar, payment, change, payment_method_id, tipe, reff_kode_transaksi, retur_reason,reprint, action, status, created_at, updated_at, stored_by, updated_by\n" +
            "FROM sale\n" +
            "WHERE status = 'Active' AND tipe IN ('BUY', 'SELL_RETUR')\n" +
            "UNION \n" +
            "SELECT id, kode_transaksi, 'EXP' customer_uid, 1 as total_produk, total as total_harga,\n" +
            "0 as potongan, total as total_bayar, 0, 0, 1 as payment_method_id, 'EXPENSE' as tipe, null, null,0 as reprint, action, status, tanggal_transaksi created_at, tanggal_transaksi as updated_at, stored_by, updated_by\n" +
            "FROM expense\n" +
            ") sale\n" +
            "WHERE status != 'Nullified' AND stored_by = ? ");

    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(ifnull(created_at, updated_at)) >=  date(?) ");
      query.append("AND date(ifnull(created_at, updated_at)) <=  date(?)");
      args.add(startDate);
      args.add(endDate);
    }

    query.append(" ORDER BY created_at ASC");

    // Registered on both sale and expense, so a change to either table refreshes the merged list.
    return mDb.createQuery(Arrays.asList("sale", "expense"), query.toString(), args.toArray(new String[0]))
            .mapToList(new Function<Cursor, Sale>() {
              @Override
              public Sale apply(@NonNull Cursor cursor) throws Exception {
                return SaleTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Coaching rows that are not 'Nullified', one per uid, newest coaching_date first, with
   * farmer_name from customer_fdp, monitor_count as distinct question_id values among
   * non-Nullified details, and monitor_total as the literal 14. Rows whose farmer has no
   * customer_fdp entry are left out.
   */
  public Observable<List<Coaching>> getCoachingList(String createdByUid) {
    StringBuilder query = new StringBuilder();
    query.append("SELECT max(ao.id) id, ao.*, f.customer_name AS farmer_name");

    query.append(", COUNT(DISTINCT aod.question_id) monitor_count");
    query.append(", 14 monitor_total");


    query.append(" FROM coaching AS ao");
    query.append(" LEFT JOIN customer_fdp AS f ON ao.farmer_id = f.farmer_id");
    // The status test sits in the join condition, so Nullified details only lower the count
    // instead of removing the coaching row.
    query.append(" LEFT JOIN coaching_detail AS aod ON ao.uid = aod.coaching_uid AND aod.status != 'Nullified'");



    query.append(" WHERE ifnull(f.farmer_id, '') != '' AND ao.status != 'Nullified'");
    query.append(" AND ao.stored_by = ?");

    query.append(" GROUP BY ao.uid");
    query.append(" ORDER BY coaching_date DESC");


    return mDb.createQuery(Arrays.asList("coaching", "coaching_detail"), query.toString(), createdByUid)
            .mapToList(new Function<Cursor, Coaching>() {
              @Override
              public Coaching apply(@NonNull Cursor cursor) throws Exception {
                return CoachingTable.parseCursor(cursor);
              }
            });
  }



  /**
   * Export variant: keeps Nullified coaching rows and orders by coaching_date ascending.
   */
  public Observable<List<Coaching>> getCoachingListForExport(String createdByUid) {
    StringBuilder query = new StringBuilder();
    query.append("SELECT max(ao.id) id, ao.*, f.customer_name AS farmer_name");

    query.append(", COUNT(DISTINCT aod.question_id) monitor_count");

    query.append(", 14 monitor_total");


    query.append(" FROM coaching AS ao");
    query.append(" LEFT JOIN customer_fdp AS f ON ao.farmer_id = f.farmer_id");
    query.append(" LEFT JOIN coaching_detail AS aod ON ao.uid = aod.coaching_uid AND aod.status != 'Nullified'");

    query.append(" WHERE ifnull(f.farmer_id, '') != ''");
    query.append(" AND ao.stored_by = ?");

    query.append(" GROUP BY ao.uid");
    query.append(" ORDER BY coaching_date ASC");


    return mDb.createQuery(Arrays.asList("coaching", "coaching_detail"), query.toString(), createdByUid)
        .mapToList(new Function<Cursor, Coaching>() {
          @Override
          public Coaching apply(@NonNull Cursor cursor) throws Exception {
            return CoachingTable.parseCursor(cursor);
          }
        });
  }

  /**
   * When several rows share the uid the highest id wins; Coaching.empty() when none matches.
   */
  public Observable<Coaching> getCoachingByUid(String uid) {
    return mDb.createQuery("coaching", "SELECT * FROM coaching WHERE uid = ? ORDER BY id DESC LIMIT 1", uid)
            .mapToOneOrDefault(new Function<Cursor, Coaching>() {
              @Override
              public Coaching apply(@NonNull Cursor cursor) throws Exception {
                return CoachingTable.parseCursor(cursor);
              }
            }, Coaching.empty());
  }

  /**
   * Same newest-by-id rule for one coaching_detail uid.
   */
  public Observable<CoachingDetail> getCoachingDetailByUid(String uid) {
    return mDb.createQuery("coaching_detail", "SELECT * FROM coaching_detail WHERE uid = ? ORDER BY id DESC LIMIT 1", uid)
            .mapToOneOrDefault(new Function<Cursor, CoachingDetail>() {
              @Override
              public CoachingDetail apply(@NonNull Cursor cursor) throws Exception {
                return CoachingDetailTable.parseCursor(cursor);
              }
            }, CoachingDetail.empty());
  }

  /**
   * Non-Nullified coaching details, for one coaching uid or, when it is empty, for all of them.
   */
  public Observable<List<CoachingDetail>> getCoachingDetails(String coachingUid) {
    String query = "SELECT * FROM coaching_detail WHERE status != 'Nullified'" ;
    String[] args = new String[0];

    if(!TextUtils.isEmpty(coachingUid)) {
      query += " AND coaching_uid = ?";
      args = new String[]{coachingUid};
    }

    return mDb.createQuery("coaching_detail", query, args)
            .mapToList(new Function<Cursor, CoachingDetail>() {
              @Override
              public CoachingDetail apply(@NonNull Cursor cursor) throws Exception {
                return CoachingDetailTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Saves a copy of the given row to the ao table with INSERT OR REPLACE, so an existing id or
   * unique key is overwritten. Status comes from completed and stored_by from createdByUid,
   * overriding the incoming values. On success the returned copy carries the row id; on failure it
   * keeps the incoming id.
   */
  public Observable<Ao> saveAo(String createdByUid, Ao ao, boolean completed) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    Ao.Builder builder = Ao.builder()
        .id(ao.id())
        .uid(ao.uid())
        .farmerId(ao.farmerId())
        .monitorDate(ao.monitorDate())
        .monitoredBy(ao.monitoredBy())
        .action(ao.action())
        .status(ao.status())
        .storedBy(ao.storedBy())
        .createdAt(ao.createdAt())
        .gardenNumber(ao.gardenNumber())
        .plotNumber(ao.plotNumber())
        .updatedAt(ao.updatedAt());

    // completed true saves Active, otherwise Draft, whatever status the incoming row had.
    if(completed) {
      builder.status("Active");
    } else {
      builder.status("Draft");
    }

    // Overrides the storedBy copied from the incoming row.
    builder.storedBy(createdByUid);

    try {
      long result = mDb.insert("ao", AoTable.toContentValues(builder.build()), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
        // The int cast truncates row ids above Integer.MAX_VALUE.
        builder.id((int) result);
      }
    } finally {
      transaction.end();
    }

    return Observable.just(builder.build());
  }

  /**
   * Writes one ao_detail row with INSERT OR REPLACE. A null id lets the table assign one; a given
   * id overwrites that row. failReasonId and notes are set only when non-null, so null leaves them
   * at the builder default.
   */
  public Observable<AoDetail> saveAoDetail(@Nullable Integer id, String aoUid, int questionId, String monitoring, String competence,
                                           @Nullable Integer failReasonId, @Nullable String notes) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    AoDetail.Builder builder = AoDetail.builder()
        .aoUid(aoUid)
        .questionId(questionId)
        .monitoring(monitoring)
        .competence(competence);
    // Passing the id of an existing detail turns the insert into a replacement of that row.
    if(id != null) builder.id(id);
    if (failReasonId != null) builder.failReasonId(failReasonId);
    if(notes != null) builder.notes(notes);

    try {
      long result = mDb.insert("ao_detail", AoDetailTable.toContentValues(builder.build()), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
        builder.id((int) result);
      }
    } finally {
      transaction.end();
    }

    return Observable.just(builder.build());
  }

  /**
   * Inserts or replaces a coaching row and emits the row id, or -1 when the insert fails.
   */
  public Observable<Long> saveCoaching(String createdByUid, Coaching coaching) {
    long result = -1;
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    try {
      result = mDb.insert("coaching", CoachingTable.toContentValues(coaching), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    return Observable.just(result);
  }

  /**
   * Same insert-or-replace for one coaching_detail row, emitting the row id or -1.
   */
  public Observable<Long> saveCoachingDetail(String createdByUid, CoachingDetail coachingDetail) {
    long result = -1;
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    try {
      result = mDb.insert("coaching_detail", CoachingDetailTable.toContentValues(coachingDetail), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    return Observable.just(result);
  }

  /**
   * Saves a price history row and, only if it was stored, copies currentPrice into
   * product.sale_price and marks the product TO_UPDATE. The two writes use separate transactions,
   * so a stored history row stays even if the product update then fails. Emits the history row id,
   * or -1.
   */
  public Observable<Long> savePriceHistory(final ProductPriceHistory product) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result = -1;
    try {
      result = mDb.insert("product_price_history",
              ProductPriceHistoryTable.toContentValues(product), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    if (result > 0) {
      // executeAndTrigger notifies the product queries, so price readers such as getProductPrice
      // re-emit with the new value.
      BriteDatabase.Transaction transaction2 = mDb.newTransaction();
      try {
        mDb.executeAndTrigger("product",
            "UPDATE product SET sale_price = ?, action = 'TO_UPDATE' WHERE uid = ?",
            Double.valueOf(product.currentPrice()), product.productUid());
        transaction2.markSuccessful();
      } finally {
        transaction2.end();
      }
    }

    return Observable.just(result);
  }

  /**
   * Same two-step save for discounts: the history row first, then product.discount and action
   * TO_UPDATE when it was stored.
   */
  public Observable<Long> saveDiscountHistory(final ProductDiscountHistory product) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result = -1;
    try {
      result = mDb.insert("product_discount_history",
              ProductDiscountHistoryTable.toContentValues(product), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    if (result > 0) {
      BriteDatabase.Transaction transaction2 = mDb.newTransaction();
      try {
        mDb.executeAndTrigger("product",
                "UPDATE product SET discount = ?, action = 'TO_UPDATE' WHERE uid = ?",
                Double.valueOf(product.currentDiscount()), product.productUid());
        transaction2.markSuccessful();
      } finally {
        transaction2.end();
      }
    }

    return Observable.just(result);
  }

  /**
   * Same two-step save for stock, updating product.stock; unlike the price and discount versions
   * it emits 0 rather than -1 when the history insert fails.
   */
  public Observable<Long> saveStockHistory(final ProductStockHistory product) {
    BriteDatabase.Transaction transaction = mDb.newTransaction();
    long result = -1;
    try {
      result = mDb.insert("product_stock_history",
          ProductStockHistoryTable.toContentValues(product), SQLiteDatabase.CONFLICT_REPLACE);
      if (result > 0) {
        transaction.markSuccessful();
      }
    } finally {
      transaction.end();
    }

    if (result > 0) {
      BriteDatabase.Transaction transaction2 = mDb.newTransaction();
      try {
        mDb.executeAndTrigger("product",
            "UPDATE product SET stock = ?, action = 'TO_UPDATE' WHERE uid = ?",
            Integer.valueOf(product.currentStock()), product.productUid());
        transaction2.markSuccessful();
      } finally {
        transaction2.end();
      }
    }

    // The history row id is emitted on success, so callers test for a value above 0.
    if (result > 0) {
      return Observable.just(result);
    } else {
      return Observable.just((long)0);
    }
  }

  /**
   * Two-way product delete run on subscription. isRemoved deletes the product and, only if a row
   * went, its product_image rows too, emitting the product count; otherwise the product is marked
   * 'Nullified' with action TO_DELETE and 1 is emitted.
   */
  public Observable<Long> deleteProduct(final Product product, final boolean isRemoved) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          if (isRemoved) {
            long result = mDb.delete("product", "uid = ?", product.ProductUid());
            if (result > 0) {
              // Images are removed in the same transaction, so a rollback restores both the
              // product and its images.
              mDb.delete("product_image", "product_uid = ?", product.ProductUid());
              emitter.onNext(result);
            }
          } else {
            mDb.executeAndTrigger("product", "UPDATE product SET status = ?, action = ? WHERE uid = ?",
                "Nullified", "TO_DELETE", product.ProductUid());
            emitter.onNext(1L);
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Deletes one image row by product uid and file name and triggers product_image; emits nothing
   * before onComplete, even when no row matched.
   */
  public Observable<Long> deleteProductImage(final ProductImage image) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.executeAndTrigger("product_image", "DELETE FROM product_image WHERE product_uid=? AND file_name=?",
              image.productUid(), image.fileName());
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Replaces the whole product_category table with the given JSON list. Each init method below
   * follows this pattern: wipe, insert each item with REPLACE, commit, all in one transaction run
   * on the io scheduler as soon as the method is called. The per-row onNext values go to a
   * subscriber that ignores them, and subscribe() has no error callback, so a failure rolls back,
   * keeping the old rows, and is passed to RxJava's global error handler.
   */
  public void initProductCategory(JsonArray categoriesToInsert) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          // The delete shares the transaction with the inserts, so readers never see an empty
          // table committed.
          mDb.delete("product_category", null);
          for (int i = 0; i < categoriesToInsert.size(); i++) {
            JsonObject jsonCategory = categoriesToInsert.get(i).getAsJsonObject();
            ProductCategory productCategory = ProductCategory.Builder.fromJson(jsonCategory);
            long result = mDb.insert("product_category",
                ProductCategoryTable.toContentValues(productCategory), SQLiteDatabase.CONFLICT_REPLACE);
            // insert returns -1 on failure; the loop still continues and the transaction still
            // commits, so a failed row is simply missing.
            if (result >= 0) {
              emitter.onNext(jsonCategory);
            }
          }
          // Reached only if no insert threw; a JSON parse error in fromJson skips this and the
          // table keeps its old contents.
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces ao_fail_reason from JSON, following the wipe-and-reload pattern of
   * initProductCategory.
   */
  public void initAoFailReason(JsonArray AoFailReasons) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("ao_fail_reason", null);
          for (int i = 0; i < AoFailReasons.size(); i++) {
            JsonObject jsonFailReason = AoFailReasons.get(i).getAsJsonObject();
            AoFailReason failReason = AoFailReason.Builder.fromJson(jsonFailReason);
            long result = mDb.insert("ao_fail_reason",
                AoFailReasonTable.toContentValues(failReason), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonFailReason);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces ao_quiz from JSON in one transaction on the io scheduler.
   */
  public void initAoQuiz(JsonArray aoQuiz) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("ao_quiz", null);
          for (int i = 0; i < aoQuiz.size(); i++) {
            JsonObject jsonQuiz = aoQuiz.get(i).getAsJsonObject();
            AoQuiz quizTmp = AoQuiz.Builder.fromJson(jsonQuiz);
            long result = mDb.insert("ao_quiz",
                    AoQuizTable.toContentValues(quizTmp), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonQuiz);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces product_unit from JSON in the same way.
   */
  public void initProductUnits(JsonArray ProductUnitsToInsert) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("product_unit", null);
          for (int i = 0; i < ProductUnitsToInsert.size(); i++) {
            JsonObject jsonProductUnit = ProductUnitsToInsert.get(i).getAsJsonObject();
            ProductUnit productUnit = ProductUnit.Builder.fromJson(jsonProductUnit);
            long result = mDb.insert("product_unit",
                ProductUnitTable.toContentValues(productUnit), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonProductUnit);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces the region table that getProvinces, getDistricts and getSubDistricts read.
   */
  public void initRegion(JsonArray regions) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("region", null);
          for (int i = 0; i < regions.size(); i++) {
            JsonObject jsonRegion = regions.get(i).getAsJsonObject();
            Region region = Region.Builder.fromJson(jsonRegion);
            long result = mDb.insert("region",
                RegionTable.toContentValues(region), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonRegion);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces payment_method; the cart code reads id 2 from this table, so its meaning depends on
   * the loaded data.
   */
  public void initPaymentMethod(JsonArray paymentMethodsToInsert) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("payment_method", null);
          for (int i = 0; i < paymentMethodsToInsert.size(); i++) {
            JsonObject jsonPaymentMethod = paymentMethodsToInsert.get(i).getAsJsonObject();
            PaymentMethod paymentMethod = PaymentMethod.Builder.fromJson(jsonPaymentMethod);
            long result = mDb.insert("payment_method",
                PaymentMethodTable.toContentValues(paymentMethod), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonPaymentMethod);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces money_out_type from already built objects, inserting them as given.
   */
  public void initMoneyType(List<MoneyOutType> moneyTypes) {
    Observable.create(new ObservableOnSubscribe<MoneyOutType>() {
      @Override
      public void subscribe(ObservableEmitter<MoneyOutType> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_out_type", null);
          for (int i = 0; i < moneyTypes.size(); i++) {
            MoneyOutType moneyOutType = moneyTypes.get(i);
            long result = mDb.insert("money_out_type",
                MoneyOutType.toContentValues(moneyOutType), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(moneyOutType);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * JSON overload of initMoneyType; each item is parsed with MoneyOutType.fromJson before insert.
   */
  public void initMoneyType(JsonArray categories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_out_type", null);
          for (int i = 0; i < categories.size(); i++) {
            JsonObject jsonType = categories.get(i).getAsJsonObject();
            MoneyOutType moneyOutType = MoneyOutType.fromJson(jsonType);
            long result = mDb.insert("money_out_type",
                    MoneyOutType.toContentValues(moneyOutType), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonType);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces money_unit from already built objects.
   */
  public void initMoneyUnit(List<MoneyUnit> moneyUnits) {
    Observable.create(new ObservableOnSubscribe<MoneyUnit>() {
      @Override
      public void subscribe(ObservableEmitter<MoneyUnit> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_unit", null);
          for (int i = 0; i < moneyUnits.size(); i++) {
            MoneyUnit moneyUnit = moneyUnits.get(i);
            long result = mDb.insert("money_unit",
                MoneyUnit.toContentValues(moneyUnit), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(moneyUnit);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * JSON overload of initMoneyUnit, parsing each item with MoneyUnit.fromJson.
   */
  public void initMoneyUnit(JsonArray categories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_unit", null);
          for (int i = 0; i < categories.size(); i++) {
            JsonObject jsonUnit = categories.get(i).getAsJsonObject();
            MoneyUnit moneyUnit = MoneyUnit.fromJson(jsonUnit);
            long result = mDb.insert("money_unit",
                    MoneyUnit.toContentValues(moneyUnit), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonUnit);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces money_category from already built objects.
   */
  public void initMoneyCategory(List<MoneyCategory> moneyTypes) {
    Observable.create(new ObservableOnSubscribe<MoneyCategory>() {
      @Override
      public void subscribe(ObservableEmitter<MoneyCategory> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_category", null);
          for (int i = 0; i < moneyTypes.size(); i++) {
            MoneyCategory moneyType = moneyTypes.get(i);
            long result = mDb.insert("money_category",
                MoneyCategory.toContentValues(moneyType), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(moneyType);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * JSON overload of initMoneyCategory.
   */
  public void initMoneyCategory(JsonArray categories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_category", null);
          for (int i = 0; i < categories.size(); i++) {
            JsonObject jsonCategory = categories.get(i).getAsJsonObject();
            MoneyCategory moneyCategory = MoneyCategory.fromJson(jsonCategory);
            long result = mDb.insert("money_category",
                MoneyCategory.toContentValues(moneyCategory), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonCategory);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces money_commodity from already built objects.
   */
  public void initCommodity(List<MoneyCommodity> moneyTypes) {
    Observable.create(new ObservableOnSubscribe<MoneyCommodity>() {
      @Override
      public void subscribe(ObservableEmitter<MoneyCommodity> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_commodity", null);
          for (int i = 0; i < moneyTypes.size(); i++) {
            MoneyCommodity moneyType = moneyTypes.get(i);
            long result = mDb.insert("money_commodity",
                MoneyCommodity.toContentValues(moneyType), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(moneyType);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * JSON overload of initCommodity, parsing each item with MoneyCommodity.fromJson.
   */
  public void initCommodity(JsonArray categories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("money_commodity", null);
          for (int i = 0; i < categories.size(); i++) {
            JsonObject jsonCommodity = categories.get(i).getAsJsonObject();
            MoneyCommodity commodity = MoneyCommodity.fromJson(jsonCommodity);
            long result = mDb.insert("money_commodity",
                MoneyCommodity.toContentValues(commodity), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonCommodity);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces task_category from already built objects.
   */
  public void initTaskCategory(List<TaskCategory> moneyTypes) {
    Observable.create(new ObservableOnSubscribe<TaskCategory>() {
      @Override
      public void subscribe(ObservableEmitter<TaskCategory> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("task_category", null);
          for (int i = 0; i < moneyTypes.size(); i++) {
            TaskCategory moneyType = moneyTypes.get(i);
            long result = mDb.insert("task_category",
                TaskCategory.toContentValues(moneyType), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(moneyType);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * JSON overload of initTaskCategory.
   */
  public void initTaskCategory(JsonArray categories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("task_category", null);
          for (int i = 0; i < categories.size(); i++) {
            JsonObject jsonCategory = categories.get(i).getAsJsonObject();
            TaskCategory taskCategory = TaskCategory.fromJson(jsonCategory);
            long result = mDb.insert("task_category",
                TaskCategory.toContentValues(taskCategory), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonCategory);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces task_status from already built objects.
   */
  public void initTaskStatus(List<TaskStatus> moneyTypes) {
    Observable.create(new ObservableOnSubscribe<TaskStatus>() {
      @Override
      public void subscribe(ObservableEmitter<TaskStatus> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("task_status", null);
          for (int i = 0; i < moneyTypes.size(); i++) {
            TaskStatus moneyType = moneyTypes.get(i);
            long result = mDb.insert("task_status",
                TaskStatus.toContentValues(moneyType), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(moneyType);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * JSON overload of initTaskStatus.
   */
  public void initTaskStatus(JsonArray categories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("task_status", null);
          for (int i = 0; i < categories.size(); i++) {
            JsonObject jsonStatus = categories.get(i).getAsJsonObject();
            TaskStatus taskStatus = TaskStatus.fromJson(jsonStatus);
            long result = mDb.insert("task_status",
                TaskStatus.toContentValues(taskStatus), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonStatus);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe();
  }

  /**
   * Replaces legal_status from JSON; getLegalStatuses re-emits after the commit.
   */
  public void initLegalStatus(JsonArray legalStatuses) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("legal_status", null);
          for (int i = 0; i < legalStatuses.size(); i++) {
            JsonObject jsonLegalStatuse = legalStatuses.get(i).getAsJsonObject();
            LegalStatus legalStatus = LegalStatus.Builder.fromJson(jsonLegalStatuse);
            long result = mDb.insert("legal_status",
                LegalStatusTable.toContentValues(legalStatus), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonLegalStatuse);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces sme_category, the table getSupplierList matches against category_ids.
   */
  public void initSmeCategory(JsonArray smeCategories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("sme_category", null);
          for (int i = 0; i < smeCategories.size(); i++) {
            JsonObject jsonSmeCategories = smeCategories.get(i).getAsJsonObject();
            SmeCategory smeCategory = SmeCategory.Builder.fromJson(jsonSmeCategories);
            long result = mDb.insert("sme_category",
                SmeCategoryTable.toContentValues(smeCategory), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonSmeCategories);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces expense_category, including categories whose type is not 'General', which
   * getExpenseCategories filters out.
   */
  public void initExpenseCategory(JsonArray expenseCategories) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("expense_category", null);
          for (int i = 0; i < expenseCategories.size(); i++) {
            JsonObject jsonExpenseCategories = expenseCategories.get(i).getAsJsonObject();
            ExpenseCategory expenseCategory = ExpenseCategory.Builder.fromJson(jsonExpenseCategories);
            long result = mDb.insert("expense_category",
                ExpenseCategoryTable.toContentValues(expenseCategory), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonExpenseCategories);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Replaces the farmer table, parsing items with Farmer.Builder.fromJsonAsset rather than
   * fromJson.
   */
  public void initFarmer(JsonArray farmers) {
    Observable.create(new ObservableOnSubscribe<JsonObject>() {
      @Override
      public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
        if(emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          mDb.delete("farmer", null);
          for (int i = 0; i < farmers.size(); i++) {
            JsonObject jsonFarmers = farmers.get(i).getAsJsonObject();
            // fromJsonAsset expects the field layout of the asset data, so items in another shape
            // may fail to parse and roll back the whole reload.
            Farmer farmer = Farmer.Builder.fromJsonAsset(jsonFarmers);
            long result = mDb.insert("farmer",
                FarmerTable.toContentValues(farmer), SQLiteDatabase.CONFLICT_REPLACE);
            if (result >= 0) {
              emitter.onNext(jsonFarmers);
            }
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  /**
   * Opens the writable database on the io scheduler as soon as it is called, so any pending create
   * or upgrade work in the open helper runs off the main thread; nothing is emitted and errors
   * reach RxJava's global handler.
   */
  public void triggerMigration()
  {
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) throws Exception
      {
        if(emitter.isDisposed()) return;
        // The returned database is not kept; asking for it is what forces the open.
        mDb.getWritableDatabase();
        emitter.onComplete();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe();
  }

  public void triggerOpenOrCreate()
  {
  }

  /**
   * First Draft sale of the agent whose tipe is sellType or the same with '_RETUR' added, e.g.
   * 'SELL' also matches 'SELL_RETUR'; Sale.empty() when there is none.
   */
  public Observable<Sale> getActiveSale(String storedBy, String sellType) {
    return mDb.createQuery("sale",
        "SELECT * FROM sale WHERE status = 'Draft' AND tipe IN (?, ?) AND stored_by=? LIMIT 1", sellType, sellType + "_RETUR", storedBy)
        .mapToOneOrDefault(new Function<Cursor, Sale>() {
          @Override public Sale apply(@NonNull Cursor cursor) throws Exception {
            return SaleTable.parseCursor(cursor);
          }
        }, Sale.empty());
  }

  /**
   * Reads total_bayar and total_produk of the first Active sale of the agent, without summing
   * across sales; (0.0, 0) when there is none.
   */
  public Observable<Pair<Double, Integer>> getPriceTotalAndItemCount(String storedBy) {
    return mDb.createQuery("sale",
        "SELECT total_bayar, total_produk FROM sale WHERE status = 'Active' AND stored_by=?", storedBy)
        .map(new Function<SqlBrite.Query, Pair<Double, Integer>>() {
          @Override public Pair<Double, Integer> apply(SqlBrite.Query query) {
            Pair<Double, Integer> result = Pair.create(0.0, 0);
            Cursor cursor = query.run();
            try {
              if(cursor != null) {
                if(cursor.moveToNext()) {
                  return Pair.create(cursor.getDouble(0), cursor.getInt(1));
                }
              }

              return result;
            } finally {
              if(cursor != null) cursor.close();
            }
          }
        });
  }

  /**
   * Number of Draft sales of the agent for sellType and its _RETUR type, 0 on an empty cursor.
   */
  public Observable<Integer> getActiveSaleCount(String storedBy, String sellType) {
    return mDb.createQuery("sale",
        "SELECT COUNT(*) FROM sale WHERE status = 'Draft' AND tipe IN (?, ?) AND stored_by=?", sellType, sellType + "_RETUR", storedBy)
        .map(new Function<SqlBrite.Query, Integer>() {
          @Override
          public Integer apply(SqlBrite.Query query) {
            Cursor cursor = query.run();
            try {
              if (cursor != null) {
                if(cursor.moveToNext()) {
                  return cursor.getInt(0);
                }
              }

              return 0;
            } finally {
              if (cursor != null) cursor.close();
            }
          }
        });
  }

  /**
   * Live lookup of the one line for a product in a transaction; SaleDetail.empty(), with a null
   * id, tells saveSaleDetail to insert.
   */
  private Observable<SaleDetail> getSaleDetail(String kodeTransaksi, String productUid) {
    return mDb.createQuery("sale_detail",
        "SELECT * FROM sale_detail WHERE kode_transaksi = ? AND product_uid = ? LIMIT 1",
        kodeTransaksi, productUid)
        .mapToOneOrDefault(new Function<Cursor, SaleDetail>() {
          @Override public SaleDetail apply(@NonNull Cursor cursor) throws Exception {
            return SaleDetailTable.parseCursor(cursor);
          }
        }, SaleDetail.empty());
  }

  /**
   * One report row per sale_detail line of Active SELL and BUY_RETUR sales of the agent, with the
   * sale day as tanggal and product name and description joined in, ordered by that day. Optional
   * inclusive day range and product filter follow the same rules as getSalesSummary.
   */
  public Observable<List<SaleReport>> getSaleDetailReport(String agent, String startDate, String endDate, String productUid) {
    List<String> args = new ArrayList<>();
    args.add(agent);
    StringBuilder query = new StringBuilder();

    query.append("SELECT date(")
            .append("ifnull(")
            .append("s.created_at").append(", ")
            .append("s.updated_at").append(")) tanggal, ")
            .append("sd.*, p.product_name, p.description FROM ")
            .append("sale").append(" s\n");

    query.append("JOIN sale_detail sd ON sd.kode_transaksi = s.kode_transaksi \n");
    query.append("LEFT JOIN product p ON p.uid = sd.product_uid \n");
    query.append("WHERE s.stored_by = ? AND lower(s.status) = 'active' AND s.tipe IN ('SELL', 'BUY_RETUR')\n");
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      query.append("AND date(ifnull(s.created_at, s.updated_at)) >=  date(?) AND date(ifnull(s.created_at, s.updated_at)) <=  date(?)\n");
      args.add(startDate);
      args.add(endDate);
    }

    if(!TextUtils.isEmpty(productUid)) {
      query.append("AND sd.product_uid = ?");
      args.add(productUid);
    }

    query.append(" ORDER BY date(ifnull(s.created_at, s.updated_at))");

    return mDb.createQuery(Arrays.asList("sale", "sale_detail"), query.toString(), args.toArray(new String[0]))
        .mapToList(new Function<Cursor, SaleReport>() {
          @Override public SaleReport apply(@NonNull Cursor cursor) throws Exception {
            return SaleReport.parseCursor(cursor);
          }
        });

  }

  /**
   * Sale lines with product names; an empty code returns every line in the table, otherwise only
   * that transaction's lines.
   */
  public Observable<List<SaleDetail>> getSaleDetailObserver(String kodeTransaksi) {

    String sql = "SELECT sd.*, p.product_name FROM sale_detail sd"
            + " LEFT JOIN product p ON p.uid = sd.product_uid";

    // The unfiltered branch needs no arguments, so it uses the SQL as is.
    if(TextUtils.isEmpty(kodeTransaksi)) {
      return mDb.createQuery("sale_detail", sql)
              .mapToList(new Function<Cursor, SaleDetail>() {
                @Override public SaleDetail apply(@NonNull Cursor cursor) throws Exception {
                  return SaleDetailTable.parseCursor(cursor);
                }
              });
    }

    return mDb.createQuery("sale_detail",sql + " WHERE kode_transaksi = ?", kodeTransaksi)
            .mapToList(new Function<Cursor, SaleDetail>() {
              @Override public SaleDetail apply(@NonNull Cursor cursor) throws Exception {
                return SaleDetailTable.parseCursor(cursor);
              }
            });
  }

  /**
   * Removes one product line from a cart and subtracts its jumlah and total from the sale header
   * in the same transaction. Example: header total_produk 5 and total_bayar 50000, removing a line
   * of jumlah 2 and total 20000, leaves 3 and 30000. Nothing is emitted when no line matched.
   */
  public Observable<Long> deleteFromCart(final SaleDetail saleDetail) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if (emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          long result = mDb.delete("sale_detail", "kode_transaksi = ? AND product_uid = ?",
              saleDetail.kodeTransaksi(), saleDetail.produkUid());
          if (result > 0) {
            // Runs only after a line was really deleted, so a repeated call cannot subtract twice;
            // executeAndTrigger refreshes the live sale queries.
            mDb.executeAndTrigger("sale",
                "UPDATE sale SET total_produk = total_produk - ?, total_harga = total_harga - ?,total_bayar = total_bayar - ? WHERE kode_transaksi = ?",
                String.valueOf(saleDetail.jumlah()), String.valueOf(saleDetail.total()),
                String.valueOf(saleDetail.total()), saleDetail.kodeTransaksi());
            emitter.onNext(result);
          }
          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Deletes a cart: the sale row is removed only if stored by storedBy, and its lines are removed
   * only when that delete hit a row. Emits the number of sale rows removed.
   */
  public Observable<Long> emptyCart(final String storedBy, String _kodeTransaksi) {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if (emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          long r1 = mDb.delete("sale", "kode_transaksi = ? AND stored_by = ?", _kodeTransaksi, storedBy);
          // Lines of another agent's sale are left in place because this branch is skipped when no
          // sale row matched.
          if (r1 > 0) {
            mDb.delete("sale_detail", "kode_transaksi = ?", _kodeTransaksi);
            emitter.onNext(r1);
          }

          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Clears every row of sale and sale_detail for all agents and emits the number of sale rows
   * removed.
   */
  public Observable<Long> emptyAllCart() {
    return Observable.create(new ObservableOnSubscribe<Long>() {
      @Override
      public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        if (emitter.isDisposed()) return;

        BriteDatabase.Transaction transaction = mDb.newTransaction();
        try {
          long r1 = mDb.delete("sale", null);
          long r2 = mDb.delete("sale_detail", null);

          Log.e("TAG","empty " + r1 + " " + r2);

          emitter.onNext(r1);

          transaction.markSuccessful();
          emitter.onComplete();
        } finally {
          transaction.end();
        }
      }
    });
  }

  /**
   * Process steps of one batch from ktv_ct_batch_process as row maps; the uid is escaped into the
   * text and errors give an empty list.
   */
  public static ArrayList queryProcessStep(String uidBatch) {
    ArrayList<HashMap<String, Object>> output = new ArrayList<>();
    try {
      output = KtvDbHelper.getInstance().execSql2("select * from ktv_ct_batch_process where uidBatch = " + DatabaseUtils.sqlEscapeString(uidBatch));
    } catch (Exception e) {
      e.printStackTrace();
    }

    return output;
  }

  /**
   * Despite the parameter name, deliveryNumber is pasted after the table name as a raw clause, so
   * callers pass the whole WHERE text; an empty string returns every row.
   */
  public static ArrayList queryDeliveryDetail(String deliveryNumber){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String query = "select * from ktv_ct_delivery_detail "+deliveryNumber;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * uid is likewise a raw clause appended after the table name, and must include its WHERE
   * keyword.
   */
  public  static ArrayList queryTrans(String uid){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{
      String query = "select * from ktv_ct_trans_download "+uid;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Sums payment, net weight, units, price per kg and added remaining payment over the detail rows
   * picked by the raw clause uidtrans. With no matching rows the single result row holds NULLs.
   */
  public  static ArrayList queryTransDetail(String uidtrans){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{
      String query = "select sum(TotalPayment) as total_pay,sum(WeightNett) as total_weight,sum(UnitTotal) as total_sack, sum(PricePerKg) as " +
              "total_priceperKg, sum(TotalPaymentRemainingAdd) as total_payment_add  from ktv_ct_trans_detail "+uidtrans;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Detail rows picked by a raw where clause; errors are printed and an empty list returned.
   */
  public  static ArrayList queryTransDetailList(String where){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{

      String query = "select * from ktv_ct_trans_detail "+where;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Receive detail rows picked by a raw clause.
   */
  public  static ArrayList queryReceiveDetail(String uidtrans){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{
      String query = "select * from ktv_ct_receive_detail "+ uidtrans;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Sums price, package number, moisture and weight over the receive detail rows picked by the raw
   * clause.
   */
  public  static ArrayList queryReceiveDetailSum(String uidtrans){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{
      String query = "select sum(Price) as total_pay, sum(PackageNumber) as total_pack, " +
              " sum(Moisture) as total_moisture,  sum(Weight) as total_weight "+" from ktv_ct_receive_detail "+ uidtrans;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Receipt detail rows picked by a raw clause.
   */
  public  static ArrayList queryReceiptDetail(String uidreceipt){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{
      String query = "select * from ktv_ct_receipt_detail "+ uidreceipt;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Sums change paid and package totals over the receipt detail rows picked by the raw clause.
   */
  public  static ArrayList queryReceiptDetailSum(String where){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try{
      String query = "select sum(TotalPaymentChange) as total_pay_change, sum(PackageTotal) as total_pack " +
              " from ktv_ct_receipt_detail "+ where;
      output = KtvDbHelper.getInstance().execSql2(query);
    }catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Quality rows picked by a raw clause.
   */
  public static ArrayList queryTblQuality(String where){
    ArrayList<HashMap<String, Object>> output = new ArrayList<>();
    try {
      String query = "select * from ktv_ct_quality  "+where;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Download rows picked by a raw clause; it returns the same rows as queryTrans for the same
   * argument.
   */
  public static ArrayList queryTransDownload(String uid){
    ArrayList<HashMap<String, Object>> output = new ArrayList<>();
    try{
      String query = "select * from ktv_ct_trans_download "+uid;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Payment rows picked by a raw clause.
   */
  public static ArrayList queryTransPayment(String trans){
    ArrayList<HashMap<String, Object>> output = new ArrayList<>();
    try{
      String query = "select * from ktv_ct_trans_payment "+trans;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Builds one row per option of the top option set, with code, name as province and district as a
   * group_concat string. Each part of district has the form '[code~name:code~name,...]', listing a
   * second-level option and the third-level options whose code contains its code, found through
   * INSTR. where is pasted after the subquery and before GROUP BY, so it can filter on code and
   * name.
   */
  public static ArrayList queryWorkArea(String where){
    ArrayList<HashMap<String, Object>> output = new ArrayList<>();
    try{
      String query = "SELECT\n" +
              "                    code,\n" +
              "                    name as province,\n" +
              "                    group_concat(concat1) as district\n" +
              "                    FROM (\n" +
              "                    SELECT\n" +
              "                    f.code,\n" +
              "                    f.name,\n" +
              "                    CASE\n" +
              "                    WHEN f.name IS NULL THEN f.name\n" +
              "                    ELSE (\n" +
              "                    select group_concat(concat2)\n" +
              "                    from (\n" +
              "                    select x.name ,\n" +
              "                    CASE\n" +
              "                    WHEN x.name IS NULL THEN x.name\n" +
              "                    ELSE '[' || x.code || '~' || x.name || ':' || (\n" +
              "                    select group_concat(concat3)\n" +
              "                    from (\n" +
              "                    select name ,\n" +
              "                    CASE\n" +
              "                    WHEN name IS NULL THEN name\n" +
              "                    ELSE code || '~' || name\n" +
              "                    END AS concat3\n" +
              "                    from OptionFlow where optionSet in('cBrtN3fTxPZ') and INSTR(code,x.code)\n" +
              "                    )\n" +
              "                    )  || ']'\n" +
              "                    END AS concat2\n" +
              "                    from OptionFlow x where optionSet in('B2IykVtznlB') and INSTR(code,f.code)\n" +
              "                    )\n" +
              "                    )\n" +
              "                    END AS concat1\n" +
              "                    from OptionFlow as f where optionSet in ('HSG4EWo7p3R') \n" +
              "                    )\t"+where+"\n" +
              "                    \t GROUP BY code \n" +
              "                    order by name ASC";
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Report rows for one program, grouped per event with data as uid|value|icon items joined by
   * '~'. uid is escaped, while order is pasted after 'order by lastUpdated', e.g. 'DESC', and
   * limit after the closing parenthesis, e.g. 'LIMIT 20'; both are raw SQL from the caller. Errors
   * give an empty list.
   */
  public static ArrayList queryFarmer(String uid, String order, String limit)
  {
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String query = "select * from" +
              " (select id, programuid, programStage, lastUpdated, eventuid, group_concat(   deuid || '|'|| value || '|'|| icon, '~') data, status, action from " +
              "\n\t( \n\tselect EventFlow.id, t1.programuid, EventFlow.programStage, EventFlow.lastUpdated, EventFlow.uid eventuid, t1.deorder, t1.deuid, IFNULL" +
              "(t2.value, '') value, t1.icon, EventFlow.status, IFNULL(StateFlow.action, 'TO_POST') action from EventFlow " +
              "\n\tleft join " +
              "\n\t\t(select DataElementFlow.formName icon, DataElementFlow.uid deuid, ProgramStageDataElementFlow.sortOrder deorder, ProgramStageFlow.program " +
              "programuid" +
              "\n\t\tfrom ProgramStageDataElementFlow" +
              "\n\t\tleft join ProgramStageFlow on ProgramStageDataElementFlow.programStage = ProgramStageFlow.uId" +
              "\n\t\tleft join DataElementFlow on DataElementFlow.uid = ProgramStageDataElementFlow.dataElement" +
              "\n\t\twhere  displayInReports = 1 order by ProgramStageDataElementFlow.sortOrder asc \n\t\t) t1 on EventFlow.program = t1.programuid\n\tleft join \n\t\t(select " +
              "IFNULL(ktv_translation.value, IFNULL(OptionFlow.name, TrackedEntityDataValueFlow.value)) value , event, dataelement from TrackedEntityDataValueFlow\n" +
              "left join DataElementFlow on DataElementFlow.uid = TrackedEntityDataValueFlow.dataElement and DataElementFlow.optionset <> ''\n" +
              "left join OptionFlow on OptionFlow.optionSet = DataElementFlow.optionset  and OptionFlow.code = TrackedEntityDataValueFlow.value\n" +
              "left join ktv_translation on ktv_translation.objectclass = 'Option' and ktv_translation.objectuid = OptionFlow.uid  and ktv_translation." +
              "\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\t\t" +
              ") t2 on t2.event = EventFlow.uid and t2.dataelement = t1.deuid  " +
              "\n\tleft join StateFlow on \tStateFlow.eventUid = EventFlow.uid \n\t\n\t" +
              "where program = " + DatabaseUtils.sqlEscapeString(uid) + " " +
              "\n\torder by EventFlow.uid, t1.deorder asc\n\t)\n" +
              "group by eventuid \norder by lastUpdated "+order+") "+limit;

      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Batch rows picked by a raw clause.
   */
  public static ArrayList queryBatchList(String where){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String query = "select * from ktv_ct_batch "+where;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Batch download rows picked by a raw clause.
   */
  public static ArrayList queryBatchTransList(String where){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String query = "select * from ktv_ct_batch_download "+where;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Download rows of one batch through a LEFT JOIN from ktv_ct_batch, so an existing batch with no
   * rows still returns one row whose columns are all NULL.
   */
  public static ArrayList queryBatchTrans(String uid){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String query = "select kcbt.* from ktv_ct_batch kcb \n" +
              "left join ktv_ct_batch_download kcbt on kcbt.uidBatch == kcb.uid\n" +
              "where kcb.uid = " + DatabaseUtils.sqlEscapeString(uid);
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * Process rows of one batch with the same LEFT JOIN behaviour: a batch without steps yields one
   * all-NULL row.
   */
  public static ArrayList queryBatchProcess(String uid){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String query = "select kcbt.* from ktv_ct_batch kcb \n" +
              "left join ktv_ct_batch_process kcbt on kcbt.uidBatch == kcb.uid\n" +
              "where kcb.uid = " + DatabaseUtils.sqlEscapeString(uid);
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

  /**
   * where is a table name here, not a clause. Sums remaining and remainingAdd as val1 and val2
   * over the whole table, adding val3 from TotalPaymentBatchRemainingAdd only for ktv_ct_batch.
   */
  public static ArrayList queryBatchRemainingSum(String where){
    ArrayList<HashMap<String,Object>> output = new ArrayList<>();
    try {
      String add = "";
      // The name test ignores case, so 'KTV_CT_BATCH' also gets the val3 column.
      if (where.equalsIgnoreCase("ktv_ct_batch")){
        add = "\t,sum(TotalPaymentBatchRemainingAdd) as val3 \t";
      }
      String query = "select sum(remaining) as val1, sum(remainingAdd) as val2 "+add+" from "+where;
      output = KtvDbHelper.getInstance().execSql2(query);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return output;
  }

}
