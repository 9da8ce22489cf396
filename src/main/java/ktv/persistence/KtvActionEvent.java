package ktv.persistence;

import android.app.Activity;

/**
 * A menu action posted on the RxBus: the action name (for example "Menu Transaction" or
 * "global_sign_out"), a title or uid that goes with it, and the activity to start the next screen
 * from (null when sent from a service). Equality is identity, so a repeated tap is a new event.
 */
public class KtvActionEvent {

    private final String action;
    private final String titleAction;
    private final Activity activity;

    public KtvActionEvent(String action, String titleAction) {
        this(action, titleAction, null);
    }

    public KtvActionEvent(String action, String titleAction, Activity activity) {
        this.action = action;
        this.titleAction = titleAction;
        this.activity = activity;
    }

    public String getAction() {
        return action;
    }

    public String getTitleAction() {
        return titleAction;
    }

    public Activity getActivity() {
        return activity;
    }
}
