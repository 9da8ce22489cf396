/*
 * Loads the data of the main event dashboard for its view. The three dashboard methods each wrap a
 * local database query in an rx 1 Observable that runs on the io scheduler and delivers on the
 * main thread, and each starts from childPrograms, which finds the main event's program in
 * eventflow and takes that program's picker children. getEventMenu turns those children into menu
 * entries, getTotalProgress counts them, and getCurrentProgress counts the ones with a completed
 * linked event. The presenter does not keep the Subscriptions it returns. The chat lookup instead
 * goes through DataManager with RxJava 2, and only its Disposable is kept and disposed on detach.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter of the main event dashboard: the child programs of the event's program (menu), the
 * survey progress (child programs with a completed event for the main event) and the farmer's chat
 * user.
 */
public class MainEventMenuPresenter extends BasePresenter<MainEventMenuMvpView> {
    private final DataManager mDataManager;
    /**
     * Disposable of the latest chat request. Each getChatUserName call overwrites it, so
     * detachView disposes only the most recent one.
     */
    private Disposable mDisposable;

    @Inject
    public MainEventMenuPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stays null when no chat request was made before detaching.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Doubles single quotes so a value can sit inside the quoted SQL literals built below; for
     * example O'Neil becomes O''Neil. Null stays null, and string concatenation then writes the
     * text null into the query.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The usable child programs (pickers not named "null") of the main event's program.
     */
    private static List<Picker> childPrograms(String mainEventUid) {
        List<Picker> result = new ArrayList<>();
        String program = KtvDbHelper.getInstance().getValue("select program from eventflow where eventflow.uid = '" + escapeSql(mainEventUid) + "'");
        Picker programs = KtvDbHelper.getInstance().getKtvProgram();
        Picker picker = programs == null ? null : programs.getPicker(program);
        // Returns null, not an empty list, when there is no picker tree or no picker for the
        // program. Callers treat null as an empty menu or as zero.
        if (picker == null) {
            return null;
        }
        for (Picker child : picker.getChildren()) {
            // Children named "null", in any letter case, are dropped, so they count in neither the
            // menu nor the progress.
            if (!"null".equalsIgnoreCase(child.getName())) {
                result.add(child);
            }
        }
        return result;
    }

    /**
     * One Program per child program; with withCount its description holds "(n)", the number of
     * its events linked to the main event. A child program whose description ends in "_SINGLE"
     * is a single-event program.
     */
    public Subscription getEventMenu(String mainEventUid, boolean withCount) {
        return Observable.create(new DefaultOnSubscribe<List<Program>>() {
            @Override
            public List<Program> call() throws Exception {
                List<Picker> children = childPrograms(mainEventUid);
                // The subscriber maps a null result to onEmpty, while an empty list still goes to
                // onSuccess.
                if (children == null) {
                    return null;
                }
                List<Program> list = new ArrayList<>();
                for (Picker child : children) {
                    Program program = new Program();
                    program.setUId(child.getId());
                    program.setName(KtvDbHelper.getUidtoName(child.getId()));
                    String description = "";
                    if (withCount) {
                        // Counts the distinct events of this child program that have a data value
                        // equal to the main event uid, which is how child events are linked to the
                        // main event.
                        String count = KtvDbHelper.getInstance().getValue("select count(distinct TrackedEntityDataValueFlow.event) from TrackedEntityDataValueFlow\n" +
                                "left join eventflow on eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                                "where TrackedEntityDataValueFlow.value = '" + escapeSql(mainEventUid) + "' and program = '" + escapeSql(child.getId()) + "'");
                        // A count of "3" gives the description "(3)", while an empty result or "0"
                        // leaves it blank, so only programs with linked events show a number.
                        description = TextUtils.isEmpty(count) || "0".equals(count) ? "" : "(" + count + ")";
                    }
                    program.setDescription(description);
                    // The single-event flag comes from the child picker's description suffix, not
                    // from any stored program data.
                    program.setSingleEvent(child.getDescription() != null && child.getDescription().endsWith("_SINGLE"));
                    list.add(program);
                }
                return list;
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The view may have been detached before the result arrives on the main
                    // thread, so results are then dropped.
                    if (getMvpView() == null) {
                        return;
                    }
                    if (list == null) {
                        getMvpView().onEmpty();
                    } else {
                        getMvpView().onSuccess(list);
                    }
                }, error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(error.toString());
                    }
                });
    }

    /**
     * Number of child programs: the total the progress is measured against.
     */
    public Subscription getTotalProgress(String mainEventUid) {
        return Observable.create(new DefaultOnSubscribe<Integer>() {
            @Override
            public Integer call() throws Exception {
                List<Picker> children = childPrograms(mainEventUid);
                // A missing picker gives a total of 0 instead of an error.
                return children == null ? 0 : children.size();
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getMvpView() != null) {
                        getMvpView().onTotalProgress(result);
                    }
                }, error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(error.toString());
                    }
                });
    }

    /**
     * Number of child programs having a COMPLETED event linked to the main event.
     */
    public Subscription getCurrentProgress(String mainEventUid) {
        return Observable.create(new DefaultOnSubscribe<Integer>() {
            @Override
            public Integer call() throws Exception {
                List<Picker> children = childPrograms(mainEventUid);
                // Returning early avoids building an empty IN () list, which SQL does not accept.
                if (children == null || children.isEmpty()) {
                    return 0;
                }
                // Builds a quoted, comma-separated list such as 'a','b' for the IN clause.
                StringBuilder programs = new StringBuilder();
                for (Picker child : children) {
                    if (programs.length() > 0) {
                        programs.append(",");
                    }
                    programs.append("'").append(escapeSql(child.getId())).append("'");
                }
                // The inner query groups the completed linked rows by program, so the outer count
                // is the number of programs, not events. For example, two completed events in
                // program A and one in program B give 2.
                String count = KtvDbHelper.getInstance().getValue("select count(*) from (select program from TrackedEntityDataValueFlow\n" +
                        "left join eventflow on eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                        "where TrackedEntityDataValueFlow.value = '" + escapeSql(mainEventUid) + "' and program in (" + programs + ")"
                        + " and eventflow.status = 'COMPLETED' group by program)");
                // Integer.parseInt throws NumberFormatException on null or non-numeric text, so an
                // empty query result counts as 0.
                try {
                    return Integer.parseInt(count);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getMvpView() != null) {
                        getMvpView().onCurrentProgress(result);
                    }
                }, error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(error.toString());
                    }
                });
    }

    /**
     * Asks the chat service for the chat user of a farmer (codeType "farmer", id the farmer's
     * display id).
     */
    public void getChatUserName(String id, String codeType) {
        checkViewAttached();

        // The service receives four keys. target and commodity come from DataManager, and usertype
        // and userid come from the caller.
        HashMap<String, String> request = new HashMap<>();
        request.put("target", mDataManager.getTarget());
        request.put("usertype", codeType);
        request.put("userid", id);
        request.put("commodity", mDataManager.getCommodity());

        mDataManager.requestUserName(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that detachView can cancel a request still in flight.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() == null) {
                            return;
                        }
                        Log.d("CHAT", jsonObject.toString());
                        // The expected response holds a "result" object with "success" and
                        // "username". A missing result, a JSON-null or empty username, or a
                        // success value other than "true" (in any letter case) leads to
                        // showChatRequestNoUserName.
                        JsonObject result = jsonObject.has("result") ? jsonObject.getAsJsonObject("result") : null;
                        String userName = result != null && result.has("username") && !result.get("username").isJsonNull()
                                ? result.get("username").getAsString() : "";
                        boolean success = result != null && result.has("success")
                                && "true".equalsIgnoreCase(result.get("success").getAsString());
                        if (success && !TextUtils.isEmpty(userName)) {
                            getMvpView().showChatRequestSuccess(userName);
                        } else {
                            getMvpView().showChatRequestNoUserName();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // String.valueOf turns a null exception message into the text "null"
                            // rather than passing null to the view.
                            getMvpView().onError(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
