/*
 * Receives the outcome of ForecastPresenter.getForecast on the main thread: the entries, an empty
 * or null result, or an error text.
 */
package com.quatalia.farmxtension.ui.forecast;

import com.quatalia.farmxtension.data.model.weather.Forecast;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks of the weather forecast screen.
 */
public interface ForecastMvpView extends MvpView {
    void showRequestSuccess(List<Forecast> forecast);

    void showRequestEmpty();

    /**
     * The text can read "null", because the presenter passes String.valueOf of the error's
     * message.
     */
    void showRequestFailed(String message);
}
