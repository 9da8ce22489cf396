/*
 * Presenter for the check-connection screen: it loads the signed-in user's details when a view
 * attaches, asks the data manager for a chat user name, and builds the event menu and the progress
 * counts for one id. The three database methods share the same first steps: look up the program of
 * the event whose uid equals id, take that program's picker from the local database helper, and
 * walk its children whose name is not "null". Their work runs on the io scheduler, and results
 * come back on the main thread, where each callback checks that a view is still attached before
 * using it. detachView disposes the chat request, and the Subscriptions returned to the caller are
 * the way to cancel the database work.
 */
package com.quatalia.farmxtension.ui.check_connection;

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

public class CheckConnectionPresenter extends BasePresenter<CheckConnectionMvpView> {
    private final DataManager mDataManager;
    /**
     * Holds only the most recent chat request, because each getChatUserName call replaces it;
     * detachView disposes this one.
     */
    private Disposable mDisposable;
    /**
     * Filled in attachView and read through the getters below.
     */
    String name,email,photo,username;

    @Inject
    public CheckConnectionPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    // Doubles single quotes so a value can be embedded in a SQL string literal.
    private static String escapeSql(String value) {
        // For example, O'Brien becomes O''Brien. Null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }
    /**
     * Sends target, user type, user id and commodity to the user-name request. A reply with
     * success "true" hands its username to the view; any other success value hands its message to
     * onError. A reply with no "result" object produces no callback.
     */
    public void getChatUserName(String id, String codeType) {

        // Fails if no view is attached, before a request is made.
        checkViewAttached();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("target", mDataManager.getTarget());
        hashMap.put("usertype",codeType );
        hashMap.put("userid", id);
        hashMap.put("commodity", mDataManager.getCommodity());

        mDataManager.requestUserName(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            Log.e("RESP",jsonObject.toString());
                            if (jsonObject.has("result")) {
                                JsonObject result = jsonObject.getAsJsonObject("result");
                                // Any other success text, including "false", goes to the else
                                // branch, which expects a message field.
                                if ("true".equalsIgnoreCase(result.get("success").getAsString())) {
                                    String username =result.get("username").getAsString();
                                    getMvpView().showChatRequestSuccess(username);

                                } else {
                                    String msg = result.get("message").getAsString();
                                    getMvpView().onError(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().onError(e.getMessage());
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }




    /**
     * Emits how many of the program's child programs already hold a completed event whose data
     * value equals id. Grouping by program counts each program once: completed events in children
     * A (twice) and C (once) give 2. Any exception inside, including an unparsable count, leaves
     * the result at 0.
     */
    public Subscription getCurrentProgress(String id) {
        return Observable.create(new DefaultOnSubscribe<Integer>() {
            @Override
            public Integer call() throws Exception {
                int execute = 0;
                String program = null;
                try {
                    program = KtvDbHelper.getInstance().getValue("select program from eventflow where eventflow.uid = '" + escapeSql(id) + "'");
                    Picker picker = KtvDbHelper.getInstance().getKtvProgram().getPicker(program);
                    if (picker != null) {
                        List<Picker> list = picker.getChildren();
                        // Builds a quoted, comma-separated id list for the IN clause, skipping
                        // children named "null". For ids a and b it gives 'a','b'.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < list.size(); i ++) {
                            Picker obj = list.get(i);
                            if (!"null".equalsIgnoreCase(obj.getName())) {
                                // A comma is added only when something has already been appended,
                                // so there is no leading comma.
                                stringBuffer.append(stringBuffer.length() > 0 ? "," : "");
                                stringBuffer.append("'");
                                stringBuffer.append(obj.getId());
                                stringBuffer.append("'");
                            }
                        }
                        String sql =  "select count(*) from (select * from TrackedEntityDataValueFlow\n" +
                                "left join eventflow on eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                                "where TrackedEntityDataValueFlow.value = '" + escapeSql(id) + "' and program in (" + stringBuffer.toString() + ") and eventflow.status='COMPLETED' group by program)";
                        String executeStr = KtvDbHelper.getInstance().getValue(sql);
                        // The count stays 0 when no picker exists for the program.
                        execute =  Integer.parseInt(executeStr);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return execute;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(error.toString());
                    }
                })
                .subscribe(result -> {
                    if (getMvpView() != null) {
                        getMvpView().onCurrentProgress(result);
                    }
                });
    }

    /**
     * Copies the current user's email, name and photo, with empty strings when there is no user,
     * then the stored user name. An exception stops the remaining setters and is only printed, so
     * the fields set before it keep their new values.
     */
    @Override
    public void attachView(CheckConnectionMvpView mvpView) {
        super.attachView(mvpView);

        try {
            setEmail(mDataManager.getUser() != null ? mDataManager.getUser().email() : "");
            setName(mDataManager.getUser() != null ? mDataManager.getUser().name() : "");
            setPhoto(mDataManager.getUser() != null ? mDataManager.getUser().foto() : "");
            setUsername(mDataManager.getUserName());
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Emits one Program per child program that is not named "null". Each carries its uid, a
     * display name resolved from the uid, and a description that is empty unless withCount is set.
     * A null result, which comes from a missing picker or any exception, makes the view show its
     * empty state. A picker whose children are all skipped gives an empty list, which still goes
     * to onSuccess.
     */
    public Subscription getEventMenu(String id, boolean withCount) {
        return Observable.create(new DefaultOnSubscribe<List<Program>>() {
            @Override
            public List<Program> call() throws Exception {
                String program = null;
                try {
                    program = KtvDbHelper.getInstance().getValue("select program from eventflow where eventflow.uid = '" + escapeSql(id) + "'");
                    Picker picker = KtvDbHelper.getInstance().getKtvProgram().getPicker(program);
                    if (picker != null) {
                        List<Program> list = new ArrayList<>();
                        List<Picker> pickers = picker.getChildren();
                        for (int i = 0; i < pickers.size(); i ++) {
                            Picker obj = pickers.get(i);
                            if (!"null".equalsIgnoreCase(obj.getName())) {
                                Program p = new Program();
                                p.setUId(obj.getId());
                                p.setName(KtvDbHelper.getUidtoName(obj.getId()));
                                String countStr = "";
                                if (withCount) {
                                    // Counts every matching data-value row for this child, with no
                                    // status filter, unlike the COMPLETED filter in
                                    // getCurrentProgress.
                                    String sql = "select count(*) from TrackedEntityDataValueFlow\n" +
                                            "left join eventflow on eventflow.uid = TrackedEntityDataValueFlow.event\n" +
                                            "where TrackedEntityDataValueFlow.value = '" + escapeSql(id) + "' and program = '" + obj.getId() + "'\n";
                                    String count = KtvDbHelper.getInstance().getValue(sql);
                                    // A count of "0" gives an empty description; a count of 3
                                    // gives "(3)".
                                    countStr = "0".equals(count) ? "" : "(" + count + ")";
                                    p.setDescription(countStr);
                                } else {
                                    p.setDescription("");
                                }
                                // A child whose description ends in "_SINGLE" is marked as a
                                // single-event program; a null description counts as not single.
                                if (obj.getDescription()!= null && obj.getDescription().endsWith("_SINGLE")) {
                                    p.setSingleEvent(true);
                                } else {
                                    p.setSingleEvent(false);
                                }

                                list.add(p);
                            }
                        }
                        return list;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return null;
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    getMvpView().onError(error.toString());
                })
                .subscribe(list -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (list == null) {
                        getMvpView().onEmpty();
                    } else {
                        getMvpView().onSuccess(list);
                    }
                });
    }

    /**
     * Emits the number of child programs not named "null". It uses the same filter as getEventMenu
     * and getCurrentProgress, so the three cover the same set of programs. A missing picker or an
     * exception gives 0.
     */
    public Subscription getTotalProgress(String id) {
        return Observable.create(new DefaultOnSubscribe<Integer>() {
            @Override
            public Integer call() throws Exception {
                List<Program> list = null;
                int result = 0;
                String program = null;
                try {
                    program = KtvDbHelper.getInstance().getValue("select program from eventflow where eventflow.uid = '" + escapeSql(id) + "'");
                    Picker picker = KtvDbHelper.getInstance().getKtvProgram().getPicker(program);
                    if (picker != null) {
                        list = new ArrayList<>();
                        List<Picker> pickers = picker.getChildren();
                        for (int i = 0; i < pickers.size(); i ++) {
                            Picker obj = pickers.get(i);
                            if (!"null".equalsIgnoreCase(obj.getName())) {
                                Program p = new Program();
                                p.setUId(obj.getId());
                                p.setName(KtvDbHelper.getUidtoName(obj.getId()));
                                list.add(p);
                            }
                        }
                        result = list.size();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return result;
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    if (getMvpView() != null) {
                        getMvpView().onError(error.toString());
                    }
                })
                .subscribe(result -> {
                    if (getMvpView() != null) {
                        getMvpView().onTotalProgress(result);
                    }
                });
    }
}
