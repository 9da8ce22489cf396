package com.quatalia.farmxtension.ui.terms;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The terms/privacy page; the presenter sends nothing back to it.
 */
public interface TermsMvpView extends MvpView {
}
