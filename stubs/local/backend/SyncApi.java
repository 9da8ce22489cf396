/*
 * Stand-in for the app's backend, which can't be had: the sync server whose URLs the app reads
 * from ktv_setting. The user's ktv_setting rows (getCollectivaSetting, KtvSettingModule
 * .getServerUrl), the metadata file (metadata_fg: a zip of the CSV files ImportMetadataFileWorker
 * reads) and its version (check_metadata_version), events per program (sync_download_event_url),
 * an event's sync status (event_status_check) and the SNA farmer lookup (download_sna_alter).
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import local.backend.LocalBackend.Json;
import local.backend.LocalBackend.Req;
import local.backend.LocalBackend.Resp;

/**
 * Serves the sync endpoints from the local store. handle picks a handler by path (the sna lookup,
 * the metadata zip and its version, event status, or a view_to_mobile view: settings or events)
 * and returns null for any other path. metadataZip turns the seed's "metadata" programs, sections,
 * data elements, rules and option sets into comma-joined CSV rows, with commas in text replaced by
 * "|", plus translation rows; every created and lastupdated value is the fixed CREATED time.
 * events and eventStatus turn each program's "collection" records into events keyed by data
 * element uid, and eventStatus reports every event it finds as SYNCED.
 */
final class SyncApi {

    private static final String CREATED = "2024-01-10 08:00:00";
    private final LocalBackend backend;

    SyncApi(LocalBackend backend) {
        this.backend = backend;
    }

    Resp handle(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/sna/")) return sna(r);
        if (p.endsWith("/off_data/download_metadata") || p.endsWith("/off_data/download_metadata_kcp")) {
            return Resp.bytes(200, "application/zip", metadataZip()).header("Content-Disposition", "attachment; filename=metadata.zip");
        }
        if (p.endsWith("/off_data/metadata_version")) {
            JsonObject m = backend.store().seedObject("metadata");
            return Resp.json(Json.obj("success", 1, "version", Json.str(m, "version"), "description", Json.str(m, "description")));
        }
        if (p.endsWith("/sync_data/event_status")) return eventStatus(r);
        if (p.endsWith("/sync_data/view_to_mobile")) {
            String view = r.q("sqlview");
            if ("getCollectivaSetting".equals(view)) return settings(r);
            return events(r);
        }
        return null;
    }

    // ---- ktv_setting ----------------------------------------------------------------------------

    /** {success: 1, data: [{key_setting, value_setting}]}; the program_conf row fills ktv_programs. */
    private Resp settings(Req r) {
        Users.User u = backend.users().lookup(r.q("UserName"));
        if (u == null) u = backend.users().fromAuthorization(r.header("Authorization"));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> e : backend.store().seedObject("ktv_setting").entrySet()) {
            rows.add(Json.obj("key_setting", e.getKey(), "value_setting", e.getValue().getAsString()));
        }
        if (u != null) {
            rows.add(Json.obj("key_setting", "username", "value_setting", u.username));
            rows.add(Json.obj("key_setting", "supplychain_id", "value_setting", u.supplyChainId()));
        }
        return Resp.json(Json.obj("success", 1, "message", "", "data", rows));
    }

    // ---- metadata file --------------------------------------------------------------------------

    /** The zip ImportMetadataFileWorker extracts: version.txt and the seven CSV files it reads. */
    byte[] metadataZip() throws Exception {
        JsonObject m = backend.store().seedObject("metadata");
        List<String> langs = new ArrayList<>();
        for (JsonElement l : m.getAsJsonArray("languages")) langs.add(l.getAsString());
        StringBuilder prog = new StringBuilder(header(69));
        StringBuilder tr = new StringBuilder("objectclass,objectuid,language,objectproperty,value\n");
        StringBuilder pi = new StringBuilder("uid,program,programstage,expression,code,displaydescription,name\n");
        StringBuilder rules = new StringBuilder("uid,name,displayname,created,lastupdated,program,condition,description\n");
        StringBuilder actions = new StringBuilder("uid,created,lastupdated,programruleactiontype,programrule,programstagesection,dataelement,content\n");
        StringBuilder vars = new StringBuilder("uid,name,displayname,created,lastupdated,sourcetype,program,dataelement\n");
        Set<String> translated = new LinkedHashSet<>();
        int programOrder = 0;
        for (JsonElement pe : m.getAsJsonArray("programs")) {
            JsonObject pr = pe.getAsJsonObject();
            String pUid = Json.str(pr, "uid"), pName = Json.str(pr, "name"), stage = Json.str(pr, "stage");
            String[] programCols = {pUid, csv(pName), csv(pName), CREATED, CREATED, "WITHOUT_REGISTRATION", "1",
                    csv(Json.str(pr, "icon")), "0", "0", "0", "0", "0", "0", "1", "0", "0", "0", "1"};
            String[] stageCols = {stage, csv(pName), csv(pName), CREATED, CREATED, pUid, "0", "Date", "0", "", "0", "1",
                    "0", "0", String.valueOf(++programOrder), "0", "0", "0", "0", "0"};
            addTr(tr, translated, langs, "Program", pUid, "name", pName, Json.str(pr, "name_in"));
            rulesCsv(pr, pi, rules, actions, vars);
            Set<String> compulsory = new LinkedHashSet<>();
            if (pr.has("compulsory")) for (JsonElement c : pr.getAsJsonArray("compulsory")) compulsory.add(c.getAsString());
            Set<String> auto = new LinkedHashSet<>();
            if (pr.has("indicators")) for (JsonElement c : pr.getAsJsonArray("indicators")) auto.add(c.getAsJsonArray().get(2).getAsString());
            int secOrder = 0, deOrder = 0;
            for (JsonElement se : pr.getAsJsonArray("sections")) {
                JsonArray sec = se.getAsJsonArray();
                String sUid = sec.get(0).getAsString();
                String[] secCols = {sUid, csv(sec.get(1).getAsString()), csv(sec.get(1).getAsString()), CREATED, CREATED,
                        String.valueOf(++secOrder), stage};
                addTr(tr, translated, langs, "ProgramStageSection", sUid, "name", sec.get(1).getAsString(), sec.get(2).getAsString());
                for (JsonElement de : sec.get(3).getAsJsonArray()) {
                    JsonArray d = de.getAsJsonArray();
                    String deUid = d.get(0).getAsString(), deName = d.get(1).getAsString();
                    // [uid, name, valueType, record field, displayInReports, optionSet, format, formName]
                    String optionSet = d.size() > 5 ? d.get(5).getAsString() : "";
                    deOrder++;
                    String psde = (stage.substring(0, 5) + deUid.substring(0, 6));
                    String[] psdeCols = {psde, CREATED, CREATED, stage, sUid, deUid, "0", String.valueOf(deOrder),
                            d.get(4).getAsString(), auto.contains(deUid) ? "1" : "0", compulsory.contains(deUid) ? "1" : "0"};
                    String[] deCols = {deUid, csv(deName), csv(deName), CREATED, CREATED, d.get(2).getAsString(), "0",
                            d.size() > 7 ? csv(d.get(7).getAsString()) : "",
                            "TRACKER", csv(deName), optionSet};
                    prog.append(join(programCols)).append(',').append(join(stageCols)).append(',').append(join(secCols))
                            .append(',').append(join(psdeCols)).append(',').append(join(deCols)).append(',').append(deOrder).append('\n');
                    addTr(tr, translated, langs, "DataElement", deUid, "name", deName, deName);
                }
            }
        }
        StringBuilder os = new StringBuilder(header(14));
        for (JsonElement oe : m.getAsJsonArray("optionsets")) {
            JsonObject set = oe.getAsJsonObject();
            int order = 0;
            for (JsonElement opt : set.getAsJsonArray("options")) {
                JsonArray o = opt.getAsJsonArray();
                os.append(join(new String[]{Json.str(set, "uid"), csv(Json.str(set, "name")), csv(Json.str(set, "name")), CREATED, CREATED, "1",
                        o.get(0).getAsString(), csv(o.get(1).getAsString()), csv(o.get(1).getAsString()), CREATED, CREATED,
                        String.valueOf(++order), Json.str(set, "uid"), o.get(2).getAsString()})).append('\n');
                addTr(tr, translated, langs, "Option", o.get(0).getAsString(), "name", o.get(1).getAsString(), o.get(3).getAsString());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            entry(zip, "version.txt", Json.str(m, "version") + "\n");
            entry(zip, "getMetadataOffline-2017.csv", prog.toString());
            entry(zip, "getMetadataOffline-2017 optionset_optionvalue.csv", os.toString());
            entry(zip, "getMetadataOffline-2017 programindicator.csv", pi.toString());
            entry(zip, "getMetadataOffline-2017 programrule.csv", rules.toString());
            entry(zip, "getMetadataOffline-2017 programrule_programruleaction.csv", actions.toString());
            entry(zip, "getMetadataOffline-2017 programrulevariable.csv", vars.toString());
            entry(zip, "getMetadataOffline-translation.json", tr.toString());
        }
        return bytes.toByteArray();
    }

    /**
     * A program's optional "indicators" ([uid, expression, dataElement, name]: the auto value of a
     * data element, coded #{stage.dataElement} as the app joins it), "variables" ([uid, name, dataElement]) and "rules" ([uid, name, condition,
     * [[actionUid, type, dataElement, section, content], ...]]) as the importer's CSV rows.
     * Conditions hold no commas (INRANGE takes "^" between its arguments). (Above, its optional
     * "compulsory" data elements are marked so in its stage, and those an indicator fills are
     * marked allowProvidedElsewhere, which the form reads as "filled by the app".)
     */
    private static void rulesCsv(JsonObject pr, StringBuilder pi, StringBuilder rules, StringBuilder actions, StringBuilder vars) {
        String pUid = Json.str(pr, "uid"), stage = Json.str(pr, "stage");
        if (pr.has("indicators")) for (JsonElement e : pr.getAsJsonArray("indicators")) {
            JsonArray a = e.getAsJsonArray();
            String de = a.get(2).getAsString();
            pi.append(join(new String[]{a.get(0).getAsString(), pUid, stage, a.get(1).getAsString(), "#{" + stage + "." + de + "}", de,
                    csv(a.get(3).getAsString())})).append('\n');
        }
        if (pr.has("variables")) for (JsonElement e : pr.getAsJsonArray("variables")) {
            JsonArray a = e.getAsJsonArray();
            vars.append(join(new String[]{a.get(0).getAsString(), a.get(1).getAsString(), a.get(1).getAsString(), CREATED, CREATED,
                    "DATAELEMENT_CURRENT_EVENT", pUid, a.get(2).getAsString()})).append('\n');
        }
        if (pr.has("rules")) for (JsonElement e : pr.getAsJsonArray("rules")) {
            JsonArray a = e.getAsJsonArray();
            String rUid = a.get(0).getAsString();
            rules.append(join(new String[]{rUid, csv(a.get(1).getAsString()), csv(a.get(1).getAsString()), CREATED, CREATED, pUid,
                    a.get(2).getAsString(), csv(a.get(1).getAsString())})).append('\n');
            for (JsonElement ae : a.get(3).getAsJsonArray()) {
                JsonArray x = ae.getAsJsonArray();
                actions.append(join(new String[]{x.get(0).getAsString(), CREATED, CREATED, x.get(1).getAsString(), rUid,
                        x.get(3).getAsString(), x.get(2).getAsString(), csv(x.get(4).getAsString())})).append('\n');
            }
        }
    }

    /** Translation rows: English name for "en", the Indonesian one for "in"/"id". */
    private static void addTr(StringBuilder tr, Set<String> done, List<String> langs, String cls, String uid, String prop,
                              String en, String id) {
        if (!done.add(uid + "/" + prop)) return;
        for (String lang : langs) {
            String v = lang.equals("en") || id == null || id.isEmpty() ? en : id;
            tr.append(cls).append(',').append(uid).append(',').append(lang).append(',').append(prop).append(',').append(csv(v)).append('\n');
        }
    }

    /** The importer splits on commas and turns "|" back into ",". */
    private static String csv(String s) {
        return s.replace(",", "|").replace("\n", " ");
    }

    private static String header(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(i == 0 ? "" : ",").append("c").append(i);
        return sb.append('\n').toString();
    }

    private static String join(String[] cols) {
        return String.join(",", cols);
    }

    private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    // ---- events ---------------------------------------------------------------------------------

    /**
     * {success: 1, rows: {programUid: [{uid, cuid, username, created, lastupdate, eventdate,
     * program, programstage, <dataElementUid>: value}]}}, built from the records the server holds
     * for the farm-gate programs. ProgramUid (";"-separated), FarmerUID/ExtUid and DateTimeFilter
     * (epoch millis) narrow the answer.
     */
    private Resp events(Req r) {
        String programs = r.q("ProgramUid");
        String farmer = !r.q("FarmerUID").isEmpty() ? r.q("FarmerUID") : r.q("ExtUid");
        long since = 0;
        try {
            since = Long.parseLong(r.q("DateTimeFilter"));
        } catch (NumberFormatException ignored) {
        }
        Users.User u = backend.users().lookup(r.q("UserName"));
        if (u == null) u = backend.users().first();
        JsonObject rows = new JsonObject();
        for (JsonElement pe : backend.store().seedObject("metadata").getAsJsonArray("programs")) {
            JsonObject pr = pe.getAsJsonObject();
            String pUid = Json.str(pr, "uid");
            if (!programs.isEmpty() && !(";" + programs.replace(",", ";") + ";").contains(";" + pUid + ";")) continue;
            String coll = Json.str(pr, "collection");
            if (coll.isEmpty()) continue;
            JsonArray list = new JsonArray();
            for (JsonObject rec : backend.gateway().visible(coll, u)) {
                JsonObject ev = event(pr, rec, u);
                if (!farmer.isEmpty() && !farmer.equals(Json.str(ev, "UaGtgyPm2MH")) && !farmer.equals(Json.str(ev, "uid"))) continue;
                if (since > 0 && stamp(Json.str(ev, "lastupdate")) < since) continue;
                list.add(ev);
            }
            rows.add(pUid, list);
        }
        return Resp.json(Json.obj("success", 1, "message", "", "rows", rows));
    }

    /** One record as a DHIS-style event of the program, its values keyed by data element uid. */
    static JsonObject event(JsonObject program, JsonObject rec, Users.User u) {
        String uid = Json.str(rec, Json.str(program, "eventUid"));
        if (uid.isEmpty()) uid = Json.str(rec, "uid");
        String updated = Json.str(rec, "DateUpdated");
        if (updated.isEmpty()) updated = Json.str(rec, "DateCreated");
        if (updated.isEmpty()) updated = CREATED;
        JsonObject ev = Json.obj("uid", uid, "cuid", Json.str(rec, "SupplychainID"), "username", u == null ? "" : u.username,
                "created", Json.str(rec, "DateCreated").isEmpty() ? updated : Json.str(rec, "DateCreated"), "lastupdate", updated,
                "eventdate", updated, "program", Json.str(program, "uid"), "programstage", Json.str(program, "stage"));
        for (JsonElement se : program.getAsJsonArray("sections")) {
            for (JsonElement de : se.getAsJsonArray().get(3).getAsJsonArray()) {
                JsonArray d = de.getAsJsonArray();
                String fmt = d.size() > 6 ? d.get(6).getAsString() : "";
                String v = Json.str(rec, d.get(3).getAsString());
                if ("gender".equals(fmt)) v = v.isEmpty() ? "" : ("m".equalsIgnoreCase(v) || "1".equals(v) ? "1" : "2");
                if ("point".equals(fmt)) v = v.isEmpty() ? "" : "POINT(" + v + " " + Json.str(rec, "Longitude") + ")";
                if (!v.isEmpty()) ev.addProperty(d.get(0).getAsString(), v);
            }
        }
        return ev;
    }

    private static long stamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Sync status of one event: {success: 1, events: [{event_uid, last_updated, farmerid,
     * farmercode, status}]}. The uid comes from eventUid/uid/event/EventUid or the last path
     * segment; an unknown uid gives an empty list.
     */
    private Resp eventStatus(Req r) {
        String uid = r.p("eventUid");
        for (String k : new String[]{"uid", "event", "EventUid", "event_uid"}) if (uid.isEmpty()) uid = r.p(k);
        JsonArray events = new JsonArray();
        Users.User u = backend.users().first();
        for (JsonElement pe : backend.store().seedObject("metadata").getAsJsonArray("programs")) {
            JsonObject pr = pe.getAsJsonObject();
            String coll = Json.str(pr, "collection");
            if (coll.isEmpty() || uid.isEmpty()) continue;
            for (JsonObject rec : backend.store().all(coll)) {
                JsonObject ev = event(pr, rec, u);
                if (!uid.equals(Json.str(ev, "uid")) && !uid.equals(Json.str(rec, Json.str(pr, "altUid")))) continue;
                String id = Json.str(rec, "MemberID");
                if (id.isEmpty()) id = Json.str(rec, "SmeID");
                if (id.isEmpty()) id = Json.str(rec, "CollectpointID");
                String code = Json.str(rec, "MemberDisplayID");
                if (code.isEmpty()) code = Json.str(rec, "CollectpointDisplayID");
                events.add(Json.obj("event_uid", Json.str(ev, "uid"), "last_updated", Json.str(ev, "lastupdate"), "farmerid", id,
                        "farmercode", code, "program", Json.str(pr, "uid"), "status", "SYNCED"));
            }
        }
        return Resp.json(Json.obj("success", 1, "message", events.size() == 0 ? "event not found" : "", "events", events));
    }

    // ---- SNA farmer lookup (download_sna_alter) -------------------------------------------------

    /**
     * GET {download_sna_alter}farmer/count?district=NAME gives {data: {farmer: [{total}]}}; GET
     * {download_sna_alter}farmer?district=NAME&offset=N&limit=M gives {data: {farmers: [...]}}.
     */
    private Resp sna(Req r) {
        String district = r.p("district");
        if (district.isEmpty()) district = r.p("districtName");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : backend.store().seedArray("sna")) {
            JsonObject f = e.getAsJsonObject();
            if (district.isEmpty() || district.equalsIgnoreCase(Json.str(f, "districtname"))) matches.add(f);
        }
        for (JsonObject f : backend.store().all("farmers")) {
            if (!district.isEmpty() && !district.equalsIgnoreCase(Json.str(f, "District"))) continue;
            matches.add(Json.obj("farmerid", Json.str(f, "MemberID"), "farmername", Json.str(f, "MemberName"),
                    "districtname", Json.str(f, "District"), "subdistrictname", Json.str(f, "SubDistrict"),
                    "groupname", Json.str(f, "GroupName"), "villageid", Json.str(f, "VillageID"), "villagename", Json.str(f, "Village")));
        }
        if (r.path.endsWith("/count")) {
            JsonArray farmer = new JsonArray();
            farmer.add(Json.obj("total", matches.size(), "districtname", district));
            return Resp.json(Json.obj("success", true, "data", Json.obj("farmer", farmer)));
        }
        int offset = r.p("offset").isEmpty() ? 0 : Integer.parseInt(r.p("offset"));
        int limit = r.p("limit").isEmpty() ? matches.size() : Integer.parseInt(r.p("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matches.size(), offset + limit); i++) page.add(matches.get(i));
        return Resp.json(Json.obj("success", true, "data", Json.obj("farmers", page, "total", matches.size())));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
