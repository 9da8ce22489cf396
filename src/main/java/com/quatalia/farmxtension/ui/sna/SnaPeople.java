package com.quatalia.farmxtension.ui.sna;

import android.database.Cursor;
import android.text.TextUtils;

import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.sna.model.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the people an SNA interview can name: the farmers of the downloaded district lists
 * (ktv_sna_lookup_farmer) and the persons added by hand (ktv_sna_person).
 */
final class SnaPeople {

    private SnaPeople() {
    }

    /**
     * Farmers whose id or name contains the query (all when empty), at most limit.
     */
    static List<Person> farmers(String query, int limit) {
        List<Person> result = new ArrayList<>();
        String like = "%" + (query == null ? "" : query.trim()) + "%";
        String sql = "SELECT FarmerID, FarmerName, VillageID, VillageName FROM ktv_sna_lookup_farmer "
                + "WHERE FarmerID LIKE ? OR FarmerName LIKE ? ORDER BY FarmerName LIMIT " + limit;
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, new String[]{like, like})) {
            while (cursor.moveToNext()) {
                Person person = new Person();
                person.setUid(cursor.getString(0));
                person.setName(cursor.getString(1));
                person.setObject_type("farmer");
                person.setVillage_id(cursor.getString(2));
                person.setVillage_name(cursor.getString(3));
                result.add(person);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Persons added by hand whose uid, name or nickname contains the query, at most limit.
     */
    static List<Person> persons(String query, int limit) {
        List<Person> result = new ArrayList<>();
        String like = "%" + (query == null ? "" : query.trim()) + "%";
        String sql = "SELECT SnaPersonUid, FullName, NickName, VillageId, VillageName, Jobs FROM ktv_sna_person "
                + "WHERE SnaPersonUid LIKE ? OR FullName LIKE ? OR NickName LIKE ? ORDER BY FullName LIMIT " + limit;
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, new String[]{like, like, like})) {
            while (cursor.moveToNext()) {
                Person person = new Person();
                person.setUid(cursor.getString(0));
                person.setName(cursor.getString(1));
                person.setNickname(cursor.getString(2));
                person.setObject_type("person");
                person.setVillage_id(cursor.getString(3));
                person.setVillage_name(cursor.getString(4));
                person.setJobs(jobs(cursor.getString(5)));
                result.add(person);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Job ids stored as "1,3" (names are kept elsewhere); text that is not a number is skipped.
     */
    private static List<Integer> jobs(String stored) {
        List<Integer> jobs = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            for (String part : stored.split(",")) {
                try {
                    jobs.add(Integer.valueOf(part.trim()));
                } catch (NumberFormatException e) {
                    // a job name, not an id
                }
            }
        }
        return jobs;
    }

    /**
     * The villages of the downloaded farmer lists: [id, name] pairs ordered by name.
     */
    static List<String[]> villages() {
        List<String[]> result = new ArrayList<>();
        String sql = "SELECT DISTINCT VillageID, VillageName FROM ktv_sna_lookup_farmer "
                + "WHERE IFNULL(VillageID, '') <> '' ORDER BY VillageName";
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                result.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
