/*
 * Runs raw SQL against a SQLite database file and returns each result row as a map of column names
 * to text. The database handle is a static field, so every instance and every query uses whichever
 * database the latest constructor call opened.
 */
package com.quatalia.farmxtension.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class GenerateReportDbHelper {

  private static SQLiteDatabase db;
  private static GenerateReportDbHelper instance;

  public GenerateReportDbHelper(String path) {
    db = SQLiteDatabase.openOrCreateDatabase(path, null);
  }

  /**
   * Only the first call creates the helper. Later calls do not use their path and get the same
   * object back.
   */
  public static GenerateReportDbHelper getInstance(String path){
    if(instance == null){
       instance = new GenerateReportDbHelper(path);
    }
    return instance;
  }

  /**
   * Integers are read through getLong, floats through getFloat, and everything else through
   * getString, so a NULL column maps to null. For example, a row with id 7, price 2.5 and name
   * coffee becomes {id=7, price=2.5, name=coffee}, all as strings. No rows yields an empty list.
   * When two columns share a name, only the last value is kept. Errors from the query reach the
   * caller.
   */
  public ArrayList execSql2(String sql) throws Exception {
    ArrayList<HashMap<String, String>> ret = new ArrayList<HashMap<String, String>>();
    try {

      // The try-with-resources block closes the cursor when control leaves it, whether by return
      // or by exception.
      try (Cursor c = db.rawQuery(sql, null)) {
        while (c.moveToNext()) {
          HashMap<String, String> val = new HashMap<String, String>();

          for (int i = 0; i < c.getColumnNames().length; i++) {
            switch (c.getType(i)) {
              case Cursor.FIELD_TYPE_INTEGER:
                val.put(c.getColumnName(i), String.valueOf(c.getLong(i)));
                break;
              case Cursor.FIELD_TYPE_FLOAT:
                val.put(c.getColumnName(i), String.valueOf(c.getFloat(i)));
                break;
              default:
                val.put(c.getColumnName(i), c.getString(i));
            }

          }
          ret.add(val);
        }

        if (c != null && !c.isClosed()) {
          c.close();
        }

        return ret;

      }
    } catch (Exception e) {
      throw e;
    }
  }

}
