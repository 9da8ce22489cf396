/*
 * Runs SQL against one static SQLiteDatabase that setDb supplies, through a lazily created shared
 * instance. execMultiSql runs a semicolon-separated script in batches of up to 100 statements per
 * transaction. execSql turns query rows into "column : value" text, execSql2 returns them as maps
 * of column name to string, and getValue returns the first column of the last row. setDb must be
 * called before any of these, because each of them reads the static db.
 */
package com.quatalia.koltipaylib.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public class KpDbHelper {

    private static KpDbHelper instance;

    public static KpDbHelper getInstance(){
        if(instance == null)
            instance = new KpDbHelper();
        return instance;
    }

    private static SQLiteDatabase db;

    public void closeDb(){
    }

    public void setDb(SQLiteDatabase db){
        // db is static, so setting it through any instance changes it for all of them.
        this.db = db;
    }

    public boolean execMultiSql(String SQL) throws Exception {
        return execMultiSql(SQL, true);
    }

    public boolean execMultiSql(String SQL, boolean transaction) throws Exception {

        // An empty script returns false without touching the database.
        if(SQL != null && SQL.length() <= 0)
            return false;

        // Statements are split on ';'. Literal semicolons inside a statement must be written as
        // "&#59" or "~", and are restored below. A real '~' therefore cannot appear in a
        // statement.
        String[] arrsql = SQL.split(";");

        try {
            if(transaction){
                db.beginTransactionWithListenerNonExclusive(sqLiteTransactionListener);
            }

            int cnt = 0;
            for (int i = 0; i < arrsql.length; i++) {
                try{
                    // For example, "INSERT INTO t VALUES('a~b')" is executed as 'a;b'.
                    String sql = arrsql[i].replaceAll("&#59", ";").replace("~",";").trim();
                    KpDbHelper.db.execSQL(sql);
                }catch (Exception ex){
                    // Failures whose message contains "not an error" are ignored and the loop
                    // moves on; any other failure goes to the outer handler.
                    if(!ex.getMessage().contains("not an error")) {
                        throw ex;
                    }
                }

                // commit every 100 statements and start a new transaction
                cnt++;
                // With 250 statements, commits happen after statement 100 and 200, and the last 50
                // are committed after the loop. The reopened transaction has no listener.
                if (cnt == 100){
                    if(transaction) {
                        db.setTransactionSuccessful();
                        db.endTransaction();
                        db.beginTransactionNonExclusive();
                    }
                    cnt = 0;
                }
            }

            // cnt is reset whenever it reaches 100, so it is always below 100 here. With exactly
            // 200 statements the batch reopened at 200 is committed empty.
            if(cnt < 100 && transaction) {
                db.setTransactionSuccessful();
                db.endTransaction();
            }

        }catch (Exception ex) {

            // The whole script is logged, not only the statement that failed.
            Log.d("SQL ERROR", SQL);

            // The outer handler also treats a "not an error" failure as success and commits the
            // open batch.
            if(ex.getMessage().contains("not an error")){
                if(transaction)
                    db.setTransactionSuccessful();

                if(transaction)
                    db.endTransaction();
                return true;
            }

            // The open batch is ended without setTransactionSuccessful, so it is rolled back.
            if(transaction)
                db.endTransaction();
            throw ex;
        }
        return true;
    }

    public String execSql(String sql){
        try(Cursor c = db.rawQuery(sql, null)){
            StringBuilder resp = new StringBuilder();
            while (c.moveToNext()){
                // Each column value goes on its own line with a leading newline, so a row id=5,
                // name=x gives "\nid : 5\nname : x". Floats are read with getFloat, and SQL NULL
                // falls to the default branch and appends "null".
                for(int i=0; i<c.getColumnNames().length;i++){
                    switch (c.getType(i)){
                        case Cursor.FIELD_TYPE_INTEGER : resp.append( "\n").append(c.getColumnName(i)).append(" : ").append(String.valueOf(c.getInt(i))); break;
                        case Cursor.FIELD_TYPE_FLOAT : resp.append( "\n").append(c.getColumnName(i)).append(" : ").append(String.valueOf(c.getFloat(i))); break;
                        default : resp.append( "\n").append(c.getColumnName(i)).append(" : ").append(c.getString(i)); break;
                    }
                }
            }
            c.close();
            return resp.toString();
        }catch (Exception ex){
            System.out.println(ex);
            return "";
        }
    }

    public ArrayList execSql2(String sql) throws Exception{
        ArrayList data = new ArrayList();
        try(Cursor c = db.rawQuery(sql, null)){

            while (c.moveToNext()){
                HashMap resp = new HashMap();
                for(int i=0; i<c.getColumnNames().length;i++){
                    switch (c.getType(i)){
                        // Integers whose text is longer than four characters keep their getString
                        // form, so a value such as 1234567890123 stays exact instead of passing
                        // through getInt. Shorter ones go through getInt.
                        case Cursor.FIELD_TYPE_INTEGER : if(c.getString(i).length()>4) resp.put(c.getColumnName(i), String.valueOf(c.getString(i))); else resp.put(c.getColumnName(i), String.valueOf(c.getInt(i))); break;
                        case Cursor.FIELD_TYPE_FLOAT : resp.put(c.getColumnName(i), String.valueOf(c.getDouble(i))); break;
                        default : resp.put(c.getColumnName(i), c.getString(i)); break;
                    }
                }
                data.add(resp);
            }
            c.close();
            return data;

        }catch (Exception ex){
            // Unlike execSql, errors reach the caller; the cursor is still closed by
            // try-with-resources.
            throw ex;
        }
    }

    public String getValue(String sql){
        try(Cursor c = db.rawQuery(sql, null)){
            String result = "";
            // Each row overwrites result, so the last row's first column wins. No rows, or SQL
            // NULL, gives "".
            while (c.moveToNext()){
                result = c.getString(0);
            }
            if(result == null) result = "";
            c.close();
            return result;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Attached only to the transaction begun at the start of execMultiSql; batches reopened after
     * every 100 statements use no listener, so rollback is logged only for the first batch.
     */
    private SQLiteTransactionListener sqLiteTransactionListener = new SQLiteTransactionListener() {
        public void onBegin() {
        }
        public void onCommit() {
        }
        public void onRollback() { Log.v("TRANSACT", "ROLLBACK");
        }
    };
}
