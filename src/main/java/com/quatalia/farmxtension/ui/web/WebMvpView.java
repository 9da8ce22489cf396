package com.quatalia.farmxtension.ui.web;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The web page screen (WebActivity) as WebPresenter sees it.
 */
public interface WebMvpView extends MvpView {
}
