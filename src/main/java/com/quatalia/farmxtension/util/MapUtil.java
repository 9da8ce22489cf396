/*
 * Converts tracked GPS points, stored per event and data element, into POINT or POLYGON strings or
 * into a KML file. It also turns such strings back into LatLng lists, which are used to compute an
 * area in hectares and to draw on a Google Map. eventToGeometry and geometryToLatLng share one
 * text format: "lat lon" pairs separated by commas. Geometry built by the first is parsed by the
 * second and then used by geometryToArea and the geometryToMap methods. The farmer-garden drawing
 * methods need an Activity context, because their label icon is rendered through
 * createDrawableFromView.
 */
package com.quatalia.farmxtension.util;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class MapUtil {
    /**
     * Static, so the constructor and setContext() both overwrite the same value for every
     * instance.
     */
    private static Context context;
    /**
     * Up to two fraction digits and no grouping, so 1.2345 hectares prints as "1.23" and 12 prints
     * as "12".
     */
    private static DecimalFormat formatArea = new DecimalFormat("###.##");

    static {
        // Fixed symbols keep the area text dot-separated whatever the device locale is.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        formatArea.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    public MapUtil(Context context){
        MapUtil.context = context;
    }

    /**
     * Renders an inflated view into a bitmap for use as a marker icon. The context is cast to
     * Activity, so any other Context type fails with ClassCastException. The view is measured and
     * laid out against the display size, and the bitmap takes the measured width and height.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    public static String eventToGeometry(String eventUid, String dataelementUid) {
        String geometry = "";
        try {
            // GROUP_CONCAT folds all matching rows into one string of "lat lon" pairs joined by ",
            // ". As an aggregate, the query yields a row even when nothing matches, with
            // coordinates null, and the check below rejects that row. The ids are escaped with
            // sqlEscapeString before being spliced into the SQL.
            String sql2 = "select DataElementFlow.valueType, DataElementFlow.displayFormName, GROUP_CONCAT(latitude || ' ' || longitude, ', ') coordinates  from ktv_geotrace_trackeddata " +
                    "left join DataElementFlow on DataElementFlow.uid = ktv_geotrace_trackeddata.dataElement " +
                    "where event = " + DatabaseUtils.sqlEscapeString(eventUid) + " and dataElement = " + DatabaseUtils.sqlEscapeString(dataelementUid) + " order by ktv_geotrace_trackeddata.id asc";
            List<HashMap<String, Object>> rowSets = KtvDbHelper.getInstance().execSql2(sql2);
            if (rowSets.size() > 0 && rowSets.get(0).get("coordinates") != null) {
                HashMap<String,Object> rowSet = rowSets.get(0);
                String valueType = rowSet.get("valueType") + "";
                String displayFormName = rowSet.get("displayFormName") + "";
                String coordinates = rowSet.get("coordinates") + "";
                // Splitting on spaces gives two tokens per point ("lat" and "lon,"), so 8 tokens
                // means at least four points.
                String[] coor_points = coordinates.split(" ");
                if (displayFormName.startsWith("GEOTRACE") || valueType.startsWith("POLYGON")) {
                    // polygon
                    if (coor_points.length >= 8) {
                        String[] parts = coordinates.split(",");
                        if (parts.length >= 1) {
                            // Repeating the first pair closes the ring: "1 2, 3 4, 5 6, 7 8"
                            // becomes POLYGON((1 2, 3 4, 5 6, 7 8, 1 2)). Polygon-type data with
                            // fewer than four points leaves geometry empty.
                            geometry = "POLYGON((" + coordinates + ", " + parts[0] + "))";
                        }
                    }
                } else {
                    // point
                    String[] parts = coordinates.split(",");
                    // A point-type element with more than one tracked pair yields no geometry.
                    if (parts.length == 1) {
                        // single point
                        geometry = "POINT(" + coordinates + ")";
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is printed, and the method then returns the empty string.
            System.out.println(e);
        }
        return geometry;
    }

    /**
     * Writes a KML file into the Download folder and shows a confirmation dialog. Each coordinate
     * line is "lon,lat,alt", which is KML order.
     */
    public static void eventToKml(Context context, String eventUid, String dataelementUid, String farmerId, String farmerUid, String farmerName, String gardenName, String surveyNr) {
        String kmlCoordinates = "";
        try {
            // Same query shape as eventToGeometry, but the rows are joined by CRLF, so each point
            // sits on its own line.
            String sql2 = "select DataElementFlow.valueType, DataElementFlow.displayFormName, GROUP_CONCAT(longitude || ',' || latitude || ',' || altitude, '\r\n') coordinates  from ktv_geotrace_trackeddata " +
                    "left join DataElementFlow on DataElementFlow.uid = ktv_geotrace_trackeddata.dataElement " +
                    "where event = " + DatabaseUtils.sqlEscapeString(eventUid) + " and dataElement = " + DatabaseUtils.sqlEscapeString(dataelementUid) + " order by ktv_geotrace_trackeddata.id asc";
            List<HashMap<String, Object>> rowSets = KtvDbHelper.getInstance().execSql2(sql2);
            if (rowSets.size() > 0) {
                HashMap<String,Object> rowSet = rowSets.get(0);
                String valueType = rowSet.get("valueType") + "";
                String displayFormName = rowSet.get("displayFormName") + "";
                String coordinates = rowSet.get("coordinates") + "";
                if (displayFormName.startsWith("GEOTRACE") || valueType.startsWith("POLYGON")) {
                    // polygon
                    String[] coor_points = coordinates.split("\r\n");
                    if (coor_points.length >= 1) {
                        // Repeating the first line closes the LinearRing, since KML requires the
                        // first and last coordinates of a ring to match.
                        kmlCoordinates = "<coordinates>\r\n " + coordinates + "\r\n " + coor_points[0] + "</coordinates>";
                    }
                } else {
                    // point
                    String[] parts = coordinates.split("\r\n");
                    if (parts.length == 1) {
                        // single point
                        kmlCoordinates = "<coordinates>\n" + coordinates + "</coordinates>";
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        // The document is written even when no coordinates were found, leaving the LinearRing
        // empty. Point data is also wrapped in a Polygon element.
        String kmlXml = "" +
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n" +
                "<Placemark>\n" +
                "  <name>\n" +
                "eventUid:" + eventUid + ";\n" +
                "dataelementUid:" + dataelementUid + ";\n" +
                "datetime:" + (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date()) + "\n"+
                "FarmerUid:" + farmerUid + ";\n" +
                "FarmerId:" + farmerId + ";\n" +
                "SurveyNr:" + surveyNr + ";\n" +
                "FarmerName:" + farmerName + ";\n" +
                "GardenNr:" + gardenName + ";\n" +
                "</name>\n" +
                "  <Polygon>\n" +
                "    <outerBoundaryIs>\n" +
                "      <LinearRing>\n" +
                kmlCoordinates +
                "      </LinearRing>\n" +
                "    </outerBoundaryIs>\n" +
                "  </Polygon>\n" +
                "</Placemark>\n" +
                "</kml>";
        // The file name is built only from farmer and garden values, so a second export with the
        // same values replaces the earlier file.
        String filePath = Environment.getExternalStorageDirectory() + "/Download/" + farmerId + "_" + farmerName + "_" + gardenName + "_" + surveyNr + ".kml";
        // The confirmation appears only when the write succeeded.
        if (saveToTextFile(filePath, kmlXml)) {
            DialogFactory.createGenericInfoDialog(context, "KML Exported in download folder").show();
        } else {
            DialogFactory.createGenericInfoDialog(context, "KML export failed").show();
        }
    }

    /**
     * Drops the last point, which eventToGeometry makes a copy of the first. It then computes the
     * spherical area in square metres and divides by 10,000 to get hectares, so 25,000 m² gives
     * "2.5". SphericalUtil returns 0 for fewer than three points, so empty or point geometry
     * prints "0".
     */
    public static String geometryToArea(String geometry) {
        List<LatLng> geoLatLng = MapUtil.geometryToLatLng(geometry);
        double area = 0;
        if (geoLatLng.size() > 0)
            geoLatLng.remove(geoLatLng.size() - 1);
        area = SphericalUtil.computeArea(geoLatLng)/10000;
        return formatArea.format(BigDecimal.valueOf(area));
    }

    /**
     * Strips the POINT and POLYGON keywords (after upper-casing) and the parentheses. Each
     * comma-separated "a b" pair is then read as latitude a, longitude b. For example, "POLYGON((1
     * 2, 3 4, 1 2))" gives three LatLngs, the closing duplicate included. Pairs with fewer than
     * two numbers are skipped, and unparsable ones are printed and skipped. Bad input therefore
     * yields a shorter or empty list rather than an exception.
     */
    public static List<LatLng> geometryToLatLng(String geometry) {
        List<LatLng> coordinates = new ArrayList<LatLng>();
        if (geometry == null) {
            return coordinates;
        }
        String UcGeometry = geometry.toUpperCase();
        UcGeometry = UcGeometry.replaceAll("POINT", "");
        UcGeometry = UcGeometry.replaceAll("POLYGON", "");
        UcGeometry = UcGeometry.replaceAll("\\(", "");
        UcGeometry = UcGeometry.replaceAll("\\)", "");
        String[] points = UcGeometry.split(",");
        for (int i = 0; i < points.length; i++) {
            String p = points[i].trim();
            String[] s = p.split(" ");
            try {
                if (s.length > 1) {
                    coordinates.add(new LatLng(Double.parseDouble(s[0]), Double.parseDouble(s[1])));
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        return coordinates;
    }

    /**
     * Delegates with -1 as the colour index.
     */
    public static void geometryToMap(GoogleMap mMap, String eventUid, String geometry, boolean clearPreviouse) {
        geometryToMap(mMap, eventUid, geometry, clearPreviouse, -1);
    }

    /**
     * Delegates with -1 as the colour index.
     */
    public static void geometryToMapFarmerGarden(Context context, GoogleMap mMap, String farmerUid, String geometry, String farmerName, boolean clearPreviouse) {
        geometryToMapFarmerGarden(context, mMap, farmerUid, geometry, farmerName, clearPreviouse, -1);
    }

    /**
     * Replaces any existing file and writes in the platform default charset with a trailing line
     * separator. Errors are printed and give false.
     */
    public static boolean saveToTextFile(String filepath, String newString) {
        PrintWriter outfile = null;
        try
        {
            outfile = new PrintWriter(filepath);
            outfile.println(newString);
            outfile.flush();
            // PrintWriter swallows IOExceptions, so checkError() after flushing is the only signal
            // that the write failed.
            return !outfile.checkError();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            if (outfile != null)
            {
                outfile.flush();
                outfile.close();
            }
        }
    }

    public static void setContext(Context context){
        MapUtil.context = context;
    }

    /**
     * A single coordinate becomes a pin marker, and two or more become a clickable filled polygon.
     * An empty list draws nothing and leaves the camera where it is. The eventUid tag lets click
     * listeners map the marker or polygon back to its event. A null map is ignored.
     */
    public static void geometryToMap(GoogleMap mMap, String eventUid, String geometry, boolean clearPreviouse, int defaultColorIndex) {
        if (mMap == null) {
            return;
        }
        if (clearPreviouse) {
            // clear() removes every marker and polygon on the map, not only the ones drawn by this
            // class.
            mMap.clear();
        }
        List<LatLng> coordinates = geometryToLatLng(geometry);
        if (coordinates.size() == 1) {
            Marker mPointMarker = mMap.addMarker(new MarkerOptions()
                    .position(coordinates.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_gps_location)));
            mPointMarker.setTag(eventUid);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.get(0), 14));
        }
        else if (coordinates.size() > 1) {
            // POLYGON
            Polygon p = mMap.addPolygon(new PolygonOptions()
                    .addAll(coordinates)
                    .strokeColor(0xffd9a747)
                    .strokeWidth(5)
                    .fillColor(Color.argb(70,196,151,72)));
            p.setClickable(true);
            p.setTag(eventUid);

            if (coordinates.size() > 0) {
                // The camera centres on the first vertex at zoom 14 rather than fitting the
                // polygon's bounds.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.get(0), 14));
            }
        }
    }

    /**
     * Like geometryToMap, but a point gets a text label icon showing the farmer name and is tagged
     * with farmerUid. For a polygon, the label marker sits on the first vertex and carries no tag,
     * so clicks resolve to the farmer only through the polygon. The camera does not move in the
     * polygon case.
     */
    public static void geometryToMapFarmerGarden(Context context, GoogleMap mMap, String farmerUid, String geometry, String farmerName, boolean clearPreviouse, int defaultColorIndex) {
        if (mMap == null) {
            return;
        }
        if (clearPreviouse) {
            mMap.clear();
        }
        List<LatLng> coordinates = geometryToLatLng(geometry);
        if (coordinates.size() == 1) {
            // The label layout is inflated and rasterised on every call, and context must be an
            // Activity for createDrawableFromView.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.custom_marker_map_util, null);
            TextView tvLabel = (TextView) marker.findViewById(R.id.txt_name);
            tvLabel.setText(farmerName);
            Marker mPointMarker = mMap.addMarker(new MarkerOptions()
                    .position(coordinates.get(0))
                    .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(context, marker))));
            mPointMarker.setTag(farmerUid);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.get(0), 14));
        }
        else if (coordinates.size() > 1) {
            // POLYGON
            Polygon p = mMap.addPolygon(new PolygonOptions()
                    .addAll(coordinates)
                    .strokeColor(0xffd9a747)
                    .strokeWidth(5)
                    .fillColor(Color.argb(70,196,151,72)));
            p.setClickable(true);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.custom_marker_map_util, null);
            TextView tvLabel = (TextView) marker.findViewById(R.id.txt_name);
            tvLabel.setText(farmerName);
            mMap.addMarker(new MarkerOptions()
                    .position(coordinates.get(0))
                    .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(context, marker))));
            p.setTag(farmerUid);
        }
    }
}
