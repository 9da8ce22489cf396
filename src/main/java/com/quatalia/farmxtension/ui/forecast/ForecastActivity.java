/*
 * Shows a weather forecast screen: on creation it injects dependencies, binds views, may enqueue
 * background forecast sync work, and asks the presenter for forecasts unless no location is
 * stored. The presenter answers through the view callbacks. On success the forecast list is
 * grouped by calendar day into a sorted map, which feeds both a two-line temperature chart and a
 * flat list of date headers and weather rows for the adapter. A refresh menu action, after
 * confirmation, cancels and re-enqueues the sync work, and the viewport field is shared across
 * renders so chart padding is always computed from the first range.
 */
package com.quatalia.farmxtension.ui.forecast;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.DateItem;
import com.quatalia.farmxtension.data.model.ListItem;
import com.quatalia.farmxtension.data.model.WeatherItem;
import com.quatalia.farmxtension.data.model.weather.Forecast;
import com.quatalia.farmxtension.data.model.weather.GroupedWeather;
import com.quatalia.farmxtension.data.remote.worker.SyncForecastWorker;
import com.quatalia.farmxtension.data.remote.worker.WorkerManager;
import com.quatalia.farmxtension.ui.adapter.ForecastAdapter;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ForecastActivity extends BaseActivity implements ForecastMvpView {

    @Inject
    ForecastPresenter presenter;
    @Inject
    TrackingPresenter tracker;
    @Inject
    ForecastAdapter adapter;

    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.txt_message)
    TextView mLblMessage;
    @BindView (R.id.rvForecast)
    RecyclerView rvForecast;
    @BindView (R.id.layPagiSore)
    LinearLayout layPagiSore;
    @BindView (R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView (R.id.tvUpdated)
    TextView tvUpdated;
    @BindView (R.id.layChart)
    RelativeLayout layChart;

    @BindView(R.id.chart)
    LineChartView chart;

    /**
     * Holds the first maximum viewport the chart computed. It starts as all zeros, which the
     * render method treats as not yet captured, and is then reused so repeated renders pad from
     * the same base instead of widening each time.
     */
    final Viewport viewport = new Viewport(0f, 0f, 0f, 0f);

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForecastActivity.class);
    }

    /**
     * Walks the forecasts once, building morning and noon temperature series plus noon-based
     * x-axis labels, installs them on the chart, and returns the forecasts grouped by the date
     * part of dt_local. The TreeMap sorts keys as strings, which for yyyy-MM-dd keys is
     * chronological, and within a day the input order is kept. Each dt_local must contain a space,
     * since the text after it becomes the point label.
     */
    private TreeMap<String, List<Forecast>> groupDataIntoHashMap(List<Forecast> menuCategories) {
        List<PointValue> listMorning = new ArrayList<>();
        List<PointValue> listNoon = new ArrayList<>();
        TreeMap<String, List<Forecast>> groupedHashMap = new TreeMap<>();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat formatterLabel = new SimpleDateFormat("MMM dd", Locale.getDefault());
        Date dateDefaultValue = new Date();

        List<AxisValue> axisValuesX = new ArrayList<>();

        // Morning and noon series count their own x positions from 1, so the n-th morning and n-th
        // noon point share x = n; two days each with a morning and a noon entry give morning
        // points at x 1 and 2 and noon points at x 1 and 2.
        int indexMorningPoint = 1;
        int indexNoonPoint = 1;

        for (Forecast forecast : menuCategories) {
            String toBeDecoded = forecast.dt_local();
            String[] split = toBeDecoded.split(" ");

            Date date = dateDefaultValue;
            try {
                // If the date part does not parse, the current date is used instead, so that noon
                // point's axis label shows today rather than aborting the render.
                date = formatter.parse(split[0]);
            } catch (ParseException e) {
                date = new Date();
                e.printStackTrace();
            }

            if ("morning".equals(forecast.day_part())) {
                listMorning.add(new PointValue(indexMorningPoint, (float) forecast.main().temp()).setLabel(split[1]));
                indexMorningPoint += 1;
            } else if ("noon".equals(forecast.day_part())) {
                listNoon.add(new PointValue(indexNoonPoint, (float) forecast.main().temp()).setLabel(split[1]));
                // Only noon entries add x-axis labels, so a day with a morning entry but no noon
                // entry gets no label, and morning points line up with the labelled days only when
                // every day has both parts.
                axisValuesX.add(new AxisValue(indexNoonPoint).setLabel(formatterLabel.format(date)));
                indexNoonPoint += 1;
            }

            // Groups by the text before the first space, the same part parsed above; entries whose
            // day_part is neither morning nor noon are still grouped into the list but are not
            // plotted.
            String groupKey = forecast.dt_local().split(" ")[0];
            if (groupedHashMap.containsKey(groupKey)) {
                groupedHashMap.get(groupKey).add(forecast);
            } else {
                List<Forecast> list = new ArrayList<>();
                list.add(forecast);
                groupedHashMap.put(groupKey, list);
            }
        }

        // Morning series goes first and noon second; point labels are attached above but hidden on
        // the chart.
        Line lineMorning = new Line(listMorning).setColor(Color.parseColor("#4a90e2")).setHasLabels(false);
        Line lineNoon = new Line(listNoon).setColor(Color.parseColor("#f5a623")).setHasLabels(false);

        List<Line> listLines = new ArrayList<>();
        listLines.add(lineMorning);
        listLines.add(lineNoon);

        LineChartData data = new LineChartData();
        data.setLines(listLines);

        Axis axisY = new Axis().setHasLines(true);

        axisY.setName(getResources().getString(R.string.forecast_chart_lbl));
        data.setAxisXBottom(new Axis(axisValuesX));
        data.setAxisYLeft(axisY);
        chart.setLineChartData(data);

        // Remember the first computed viewport, then pad it horizontally and keep it fixed
        if (viewport.left == 0f && viewport.right == 0f && viewport.top == 0f & viewport.bottom == 0f) {
            viewport.set(chart.getMaximumViewport());
        }
        // If the first captured range runs from x 1 to 3, both the maximum and current viewport
        // become 0.7 to 3.3 on every render, while the vertical bounds come from the chart's
        // current maximum viewport.
        Viewport maximumViewport = new Viewport(chart.getMaximumViewport());
        maximumViewport.left = viewport.left - 0.3f;
        maximumViewport.right = viewport.right + 0.3f;
        chart.setMaximumViewport(maximumViewport);
        chart.setCurrentViewport(maximumViewport);
        // Turning off automatic calculation stops the chart from recomputing and discarding the
        // padded viewport set just above.
        chart.setViewportCalculationEnabled(false);

        return groupedHashMap;
    }

    /**
     * Cancels pending work under the two forecast tags, then enqueues a one-off SyncForecastWorker
     * and reschedules the repeating sync with the same calls onCreate uses.
     */
    private void redownloadForecast() {
        SharedPreferences sp = BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
        if (sp != null) {
            WorkerManager manager = new ViewModelProvider(this).get(WorkerManager.class);
            manager.cancelWorkByTag("downloadForecast");
            manager.cancelWorkByTag("downloadForecastRepeat");
            manager.addWork("", "downloadForecastOnce", "",
                    "", SyncForecastWorker.class);
            manager.scheduleDiligentWorker("downloadForecastRepeat", 0, false);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below because it fills the presenter, tracker and
        // adapter fields, and binding must follow setContentView so the bound views exist.
        activityComponent().inject(this);
        setContentView(R.layout.activity_forecast);
        ButterKnife.bind(this);

        presenter.attachView(this);
        tracker.attachView(this);
        setupToolbar2(getResources().getString(R.string.forecast_activity_title));

        rvForecast.setNestedScrollingEnabled(false);
        rvForecast.setHasFixedSize(true);
        rvForecast.setLayoutManager(new LinearLayoutManager(this));
        rvForecast.setAdapter(adapter);

        SharedPreferences preferences = BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
        String cloudId = preferences.getString("anak_rajin", "");
        // Enqueues sync work when no forecasts are stored or the preference read above is empty;
        // otherwise no work is enqueued at screen start.
        if (presenter.getForecastCount() <= 0 || TextUtils.isEmpty(cloudId)) {
            WorkerManager manager = new ViewModelProvider(this).get(WorkerManager.class);
            manager.addWork("", "downloadForecastOnce", "",
                    "", SyncForecastWorker.class);
            manager.scheduleDiligentWorker("downloadForecastRepeat", 0, false);
        }

        // NONE is the fallback when no latlon preference is stored, and in that case the empty
        // state is shown and no forecast request is made.
        String stringLatLon = BoilerplateApplication.get(ForecastActivity.this).getPreferences().getString("latlon", "NONE");
        if ("NONE".equalsIgnoreCase(stringLatLon)) {
            showRequestEmpty();
        } else {
            presenter.getForecast();
        }

        tracker.sendTracking("Forecast", null);
        TranslationUtil.setUpTranslationActivity(this);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Makes icons appear on overflow menu items; the cast is needed because this flag lives on
        // MenuBuilder, not on the Menu interface.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        tracker.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh asks for confirmation and only the positive button starts the re-download, while
        // any other item closes the screen. Every item is reported as handled.
        if (item.getItemId() == R.id.action_refresh) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ForecastActivity.this, R.style.MyDialog);
            builder.setTitle(R.string.forecast_activity_title);
            builder.setMessage(R.string.forecast_dialog_update_message);
            builder.setPositiveButton(R.string.dialog_action_ok, (dialog, which) -> {
                redownloadForecast();
            });
            builder.setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dialog.dismiss());
            builder.create().show();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so on first start the presenter and tracker are attached again
        // after the attach in onCreate.
        presenter.attachView(this);
        tracker.attachView(this);
    }

    @Override
    public void showRequestEmpty() {
        // Shows the empty layout and hides the list, update time, layPagiSore block and chart;
        // showRequestSuccess reverses each of these.
        layEmpty.setVisibility(View.VISIBLE);
        mIvMessage.setImageResource(R.drawable.ic_cloudy_thunderstorm);
        rvForecast.setVisibility(View.GONE);
        tvUpdated.setVisibility(View.GONE);
        layPagiSore.setVisibility(View.GONE);
        chart.setVisibility(View.GONE);

    }

    @Override
    public void showRequestFailed(String message) {
        Dialog errorDialog = DialogFactory.createGenericErrorDialog(this, message);
        // The factory may return null, in which case nothing is shown.
        if (errorDialog != null) {
            errorDialog.show();
        }
    }

    @Override
    public void showRequestSuccess(List<Forecast> forecast) {
        // Expects a non-empty list, because the first forecast's created_at supplies the updated
        // time.
        tvUpdated.setText(getString(R.string.chart_updated, DateUtils.utcTimeMillisToLocalTimeZone(forecast.get(0).created_at(), 8)));

        // Chart rendering happens inside this grouping call, so the chart and the list always come
        // from the same input.
        TreeMap<String, List<Forecast>> groupedData = groupDataIntoHashMap(forecast);

        // Flattens the map into a header-and-rows list: each date key becomes a DateItem followed
        // by one WeatherItem per forecast of that day, so two days with three forecasts each give
        // eight items.
        final List<ListItem> listItem = new ArrayList<>();
        for (String key : groupedData.keySet()) {
            DateItem dateItem = new DateItem();
            dateItem.setDate(key);
            listItem.add(dateItem);

            for (Forecast fc : groupedData.get(key)) {
                WeatherItem weatherItem = new WeatherItem();
                weatherItem.setGroupedWeather(new GroupedWeather(key, fc));
                listItem.add(weatherItem);
            }
        }

        adapter.swapData(listItem);

        layEmpty.setVisibility(View.GONE);
        layPagiSore.setVisibility(View.VISIBLE);
        rvForecast.setVisibility(View.VISIBLE);
        tvUpdated.setVisibility(View.VISIBLE);
        chart.setVisibility(View.VISIBLE);

    }
}
