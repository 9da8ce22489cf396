package com.quatalia.farmxtension.ui.greeting;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The intro slides; the presenter sends nothing back to them.
 */
public interface GreetingMvpView extends MvpView {
}
