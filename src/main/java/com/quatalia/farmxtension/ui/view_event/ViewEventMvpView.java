package com.quatalia.farmxtension.ui.view_event;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The event view screens; their tabs load their own data.
 */
public interface ViewEventMvpView extends MvpView {

    /** Data element uid to the colour its value is shown in (the audit result's colours). */
    java.util.HashMap<String, String> getColorMap();
}
