/*
 * Stand-in for the app's backend, which can't be had: OpenWeatherMap's data/2.5 "weather" and
 * "forecast" (WeatherService), answered from lat/lon (or a city name) by a fixed formula, in the
 * shape of the app's weather models (OpenWeatherMap, Forecast, Main, Weather, City).
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import local.backend.LocalBackend.Json;
import local.backend.LocalBackend.Req;
import local.backend.LocalBackend.Resp;

/**
 * Answers OpenWeatherMap's "weather" and "forecast" requests from a fixed formula of position and
 * time rather than from observed data, so the same place and hour always give the same reading.
 */
final class WeatherApi {

    private static final Object[][] CONDITIONS = {
            {800, "Clear", "clear sky", "01"}, {801, "Clouds", "few clouds", "02"},
            {802, "Clouds", "scattered clouds", "03"}, {803, "Clouds", "broken clouds", "04"},
            {500, "Rain", "light rain", "10"}, {501, "Rain", "moderate rain", "10"},
            {211, "Thunderstorm", "thunderstorm", "11"}};

    private static final Object[][] CITIES = {
            {"jakarta", -6.2088, 106.8456, "ID"}, {"pekanbaru", 0.5071, 101.4478, "ID"},
            {"medan", 3.5952, 98.6722, "ID"}, {"palembang", -2.9761, 104.7754, "ID"},
            {"pontianak", -0.0263, 109.3425, "ID"}, {"jambi", -1.6101, 103.6131, "ID"}};

    Resp handle(Req r) {
        double lat, lon;
        String name;
        String country = "ID";
        String q = r.q("q");
        if (!q.isEmpty()) {
            String city = q.split(",")[0].trim();
            Object[] known = null;
            for (Object[] c : CITIES) if (((String) c[0]).equalsIgnoreCase(city)) known = c;
            if (known != null) {
                lat = (double) known[1];
                lon = (double) known[2];
            } else {
                // A city not in CITIES gets coordinates made up from its name's hash, whereas
                // OpenWeatherMap answers an unknown city with a 404 "city not found" error.
                int h = Math.abs(city.toLowerCase(Locale.ROOT).hashCode());
                lat = (h % 1200) / 100.0 - 6.0;
                lon = 95 + (h / 1200 % 4000) / 100.0;
            }
            name = Character.toUpperCase(city.charAt(0)) + city.substring(1);
        } else {
            // A missing or unreadable lat or lon becomes 0, whereas OpenWeatherMap rejects such a
            // request with a 400 error.
            lat = parse(r.q("lat"));
            lon = parse(r.q("lon"));
            name = placeName(lat, lon);
        }
        String units = r.q("units");
        long now = System.currentTimeMillis() / 1000;
        int cityId = (int) (Math.abs(Math.round(lat * 1000) * 31 + Math.round(lon * 1000)) % 9000000) + 1000000;

        if (r.path.endsWith("/forecast")) {
            JsonArray list = new JsonArray();
            long start = (now / 10800 + 1) * 10800;
            for (int i = 0; i < 40; i++) list.add(entry(lat, lon, start + i * 10800L, units));
            JsonObject city = Json.obj("id", cityId, "name", name, "country", country,
                    "coord", Json.obj("lat", lat, "lon", lon), "timezone", Math.round(lon / 15) * 3600);
            return Resp.json(Json.obj("cod", "200", "message", 0, "cnt", 40, "list", list, "city", city));
        }
        if (!r.path.endsWith("/weather")) return null;
        JsonObject e = entry(lat, lon, now, units);
        e.remove("dt_txt");
        e.add("coord", Json.obj("lat", lat, "lon", lon));
        e.addProperty("base", "stations");
        e.addProperty("visibility", 10000);
        e.add("wind", Json.obj("speed", round1(1.5 + Math.abs(Math.sin(lat + lon)) * 4), "deg", (int) (Math.abs(lat * 37 + lon * 11)) % 360));
        e.add("clouds", Json.obj("all", (int) (Math.abs(lat * 13 + lon * 7)) % 100));
        e.add("sys", Json.obj("country", country));
        e.addProperty("timezone", Math.round(lon / 15) * 3600);
        e.addProperty("id", cityId);
        e.addProperty("name", name);
        e.addProperty("cod", 200);
        return Resp.json(e);
    }

    /** One reading at time t (seconds): temperature from latitude and the hour of the day. */
    private static JsonObject entry(double lat, double lon, long t, String units) {
        double hour = ((t / 3600.0) + lon / 15.0) % 24;
        double celsius = 31 - 0.45 * Math.abs(lat) + 4 * Math.sin(2 * Math.PI * (hour - 9) / 24);
        double humidity = 60 + Math.abs((int) (lat * 7 + lon * 3)) % 30 - 8 * Math.sin(2 * Math.PI * (hour - 9) / 24);
        long slot = t / 10800;
        Object[] c = CONDITIONS[(int) (Math.abs(Math.round(lat * 10) * 7 + Math.round(lon * 10) * 3 + slot) % CONDITIONS.length)];
        boolean day = hour >= 6 && hour < 18;
        JsonArray weather = new JsonArray();
        weather.add(Json.obj("id", c[0], "main", c[1], "description", c[2], "icon", c[3] + (day ? "d" : "n")));
        JsonObject main = Json.obj("temp", temp(celsius, units), "feels_like", temp(celsius + 2, units),
                "temp_min", temp(celsius - 1.5, units), "temp_max", temp(celsius + 1.5, units),
                "pressure", 1010 - (int) Math.abs(lat) / 3, "humidity", Math.round(humidity));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Json.obj("dt", t, "main", main, "weather", weather, "dt_txt", f.format(new Date(t * 1000)));
    }

    private static double temp(double celsius, String units) {
        if ("imperial".equalsIgnoreCase(units)) return round1(celsius * 9 / 5 + 32);
        if ("metric".equalsIgnoreCase(units)) return round1(celsius);
        return round1(celsius + 273.15);
    }

    private static String placeName(double lat, double lon) {
        Object[] best = CITIES[0];
        double bestD = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double d = Math.pow(lat - (double) c[1], 2) + Math.pow(lon - (double) c[2], 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        String n = (String) best[0];
        return Character.toUpperCase(n.charAt(0)) + n.substring(1);
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
