/*
 * Shows a flat list of ListItem entries as two kinds of row, chosen per position by the item's
 * type: date headers and forecast rows. swapData replaces the whole list and redraws;
 * getItemViewType feeds onCreateViewHolder, which picks the layout, and onBindViewHolder then
 * casts the item to the class matching the holder it got. The date row reformats a yyyy-MM-dd key;
 * the forecast row reads the time, first weather entry and main readings from the item's grouped
 * Forecast, blanking or hiding views whose data is absent.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.DateItem;
import com.quatalia.farmxtension.data.model.ListItem;
import com.quatalia.farmxtension.data.model.WeatherItem;
import com.quatalia.farmxtension.data.model.weather.Forecast;
import com.quatalia.farmxtension.data.model.weather.Weather;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The weather forecast list: a header row per day followed by that day's forecast rows (morning
 * and afternoon): time, weather icon and description, temperature range and humidity.
 */
public class ForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the rows; final, so swapData refills it instead of keeping the
     * caller's list.
     */
    private final List<ListItem> items = new ArrayList<>();

    @Inject
    public ForecastAdapter() {
    }

    /**
     * A null list empties the adapter; notifyDataSetChanged redraws every row since no per-item
     * diff is made.
     */
    public void swapData(List<ListItem> listItems) {
        items.clear();
        if (listItems != null) {
            items.addAll(listItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type doubles as the view type, so items of TYPE_DATE must be DateItem and all
        // others WeatherItem, or the casts in onBindViewHolder fail.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than TYPE_DATE falls through to the forecast layout.
        if (viewType == ListItem.TYPE_DATE) {
            return new DateViewHolder(inflater.inflate(R.layout.row_forecast_date, parent, false));
        }
        return new WeatherViewHolder(inflater.inflate(R.layout.row_forecast_weather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        // The holder's class, not the item's type, picks the branch; a holder of neither class is
        // left unbound.
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).bind((DateItem) item);
        } else if (holder instanceof WeatherViewHolder) {
            ((WeatherViewHolder) holder).bind((WeatherItem) item);
        }
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;

        DateViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_forecast_date);
        }

        /**
         * The day key (yyyy-MM-dd) shown as e.g. "Wednesday, 31 January 2024".
         */
        void bind(DateItem item) {
            String text = item.getDate();
            try {
                // Parsed with Locale.US so the numeric pattern reads the same on every device,
                // then formatted with the device locale for day and month names.
                Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(item.getDate());
                if (date != null) {
                    text = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(date);
                }
            } catch (ParseException | NullPointerException e) {
                // keep the raw key
            }
            // On a parse failure or a null key the raw key is shown, so a recycled header never
            // keeps an earlier row's date.
            tvDate.setText(text);
        }
    }

    static class WeatherViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final ImageView ivIcon;
        final TextView tvDescription;
        final TextView tvTemperature;
        final TextView tvHumidity;

        WeatherViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_forecast_time);
            ivIcon = itemView.findViewById(R.id.iv_forecast_icon);
            tvDescription = itemView.findViewById(R.id.tv_forecast_description);
            tvTemperature = itemView.findViewById(R.id.tv_forecast_temperature);
            tvHumidity = itemView.findViewById(R.id.tv_forecast_humidity);
        }

        void bind(WeatherItem item) {
            Context context = itemView.getContext();
            Forecast forecast = item.getGroupedWeather().getForecast();

            // dt_local is "yyyy-MM-dd HH:mm:ss" in local time
            String local = forecast.dt_local();
            // From "2024-01-31 09:00:00", substring(11, 16) gives "09:00"; a null or shorter value
            // shows an empty time.
            tvTime.setText(local != null && local.length() >= 16 ? local.substring(11, 16) : "");

            // Only the first weather entry is shown; a null or empty list blanks the description
            // and hides the icon.
            Weather weather = forecast.weather() != null && !forecast.weather().isEmpty() ? forecast.weather().get(0) : null;
            if (weather != null) {
                tvDescription.setText(weather.description());
                // The icon code is lower-cased into a drawable name, e.g. "10D" becomes
                // ic_weather_10d; getIdentifier returns 0 when no such drawable exists, which
                // hides the icon.
                int icon = weather.icon() == null ? 0 : context.getResources().getIdentifier(
                        "ic_weather_" + weather.icon().toLowerCase(Locale.US), "drawable", context.getPackageName());
                if (icon != 0) {
                    ivIcon.setImageResource(icon);
                    ivIcon.setVisibility(View.VISIBLE);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
            } else {
                tvDescription.setText("");
                ivIcon.setVisibility(View.GONE);
            }

            if (forecast.main() != null) {
                // %.0f rounds half up, so a range of 21.6 and 29.4 reads "22° / 29°C".
                tvTemperature.setText(String.format(Locale.getDefault(), "%.0f° / %.0f°C",
                        forecast.main().temp_min(), forecast.main().temp_max()));
                // %% prints a literal percent sign: humidity 78.0 reads "78%".
                tvHumidity.setText(String.format(Locale.getDefault(), "%.0f%%", forecast.main().humidity()));
            } else {
                tvTemperature.setText("");
                tvHumidity.setText("");
            }
        }
    }
}
