/*
 * Runs the sign-in screen's network calls (update check, metadata fetch, three login variants and
 * registration) and reports each result to the attached NewSigninMvpView. Every method follows one
 * pattern: it disposes the previous subscription, runs the FbsDataManager request on an io thread,
 * observes on the main thread, reads the response's boolean "success", and calls either a success
 * callback or showRequestFailed. The single mDisposable field is shared, so starting any request
 * cancels the one still pending, and detachView cancels the last one. If the injected DataManager
 * is not an FbsDataManager, every request method returns without doing anything and the view gets
 * no callback.
 */
package com.quatalia.farmxtension.ui.newsignin;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.FbsDataManager;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.JsonUtils;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class SigninPresenter extends BasePresenter<NewSigninMvpView> {

    /**
     * Requests run only when this is an FbsDataManager; setUser in signin is the only call made
     * through the plain DataManager type.
     */
    private final DataManager mDataManager;
    /**
     * Set in each observer's onSubscribe and disposed at the start of the next request and in
     * detachView, so it always refers to the request started last.
     */
    private Disposable mDisposable;


    @Inject
    public SigninPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }



    /**
     * Asks the server for the current app version. On success, the appVersion and forceUpdate
     * strings from "data" go to showGetUpdateSuccess unparsed, leaving the version comparison and
     * the forced-update decision to the view.
     */
    public void checkUpdate() {
        checkViewAttached();
        // Disposing first cancels any pending login, metadata or registration call, so its result
        // never reaches the view.
        RxUtil.dispose(mDisposable);
        // subscribeOn puts the request on an io thread wherever it sits in the chain, while
        // observeOn delivers onNext and onError on the main thread where the view can touch
        // widgets.
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).checkUpdate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Stored so the next request or detachView can cancel this one.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {

                            try {
                                // A missing "success" key makes get return null and this line
                                // throw; the catch only prints the trace and the view gets no
                                // callback.
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (!success) {
                                    // Failure responses from this endpoint carry their text in a
                                    // top-level "message" string.
                                    String message = jsonObject.get("message").getAsString();
                                    getMvpView().showRequestFailed(message);
                                } else {
                                    JsonObject item = jsonObject.getAsJsonObject("data");
                                    String appVersion = JsonUtils.getString(item, "appVersion");
                                    String forceUpdate = JsonUtils.getString(item, "forceUpdate");

                                    getMvpView().showGetUpdateSuccess(appVersion, forceUpdate);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Errors from the request stream land here; toString gives the
                            // exception class name plus its message, and that text is shown as it
                            // is.
                            getMvpView().showRequestFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void detachView() {
        // The base class detaches the view first, and disposing afterwards stops delivery of any
        // in-flight result.
        super.detachView();
        if (mDisposable!=null)
            mDisposable.dispose();
    }



    /**
     * metaType is not sent with the request; it only goes to setMetaData, together with the view,
     * once the response succeeds.
     */
    public void getMetaData(String metaType) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).getMetaData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {
                            try {
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (!success) {
                                    // Unlike the other endpoints, this one's failure text is read
                                    // from "error_message".
                                    String message = jsonObject.get("error_message").getAsString();
                                    getMvpView().showRequestFailed(message);
                                } else {
                                    if (mDataManager instanceof FbsDataManager)
                                        ((FbsDataManager) mDataManager).setMetaData(jsonObject, getMvpView(), metaType);
                                    getMvpView().showGetMetaData(jsonObject);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().showRequestFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Logs in with a username. The two branches expect "data" in different shapes: an object
     * holding "detail" on failure, and an array whose first element has "AccessToken" on success.
     */
    public void loginUsername(String username, String password) {

        checkViewAttached();
        RxUtil.dispose(mDisposable);
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).loginUsername(username, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {
                            try {
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (!success) {
                                    String message = jsonObject.getAsJsonObject("data").getAsJsonObject().get("detail").getAsString();
                                    getMvpView().showRequestFailed(message);
                                } else {
                                    // The token is read only to check that it is there: a
                                    // non-array "data", an empty array or a missing AccessToken
                                    // throws into the catch, so showLoginSuccess runs only when
                                    // the first element has the key. toString keeps a JSON
                                    // string's quotes, so a token abc logs as 5 chars.
                                    String AccessToken = jsonObject.getAsJsonArray("data").getAsJsonArray().get(0).getAsJsonObject().get("AccessToken").toString();
                                    Log.e("TokenAkses", "AccessToken received (" + AccessToken.length() + " chars)");
                                    // The view gets the whole response rather than the extracted
                                    // token and must read the token itself.
                                    getMvpView().showLoginSuccess(jsonObject);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().showRequestFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Same flow and response handling as loginUsername; only the request made differs.
     */
    public void loginPhoneNumber(String phoneNumber, String password) {

        checkViewAttached();
        RxUtil.dispose(mDisposable);
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).loginPhoneNumber(phoneNumber, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {
                            try {
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (!success) {
                                    String message = jsonObject.getAsJsonObject("data").getAsJsonObject().get("detail").getAsString();
                                    getMvpView().showRequestFailed(message);
                                } else {
                                    String AccessToken = jsonObject.getAsJsonArray("data").getAsJsonArray().get(0).getAsJsonObject().get("AccessToken").toString();
                                    Log.e("TokenAkses", "AccessToken received (" + AccessToken.length() + " chars)");
                                    getMvpView().showLoginSuccess(jsonObject);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().showRequestFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Same flow and response handling as loginUsername, with an email as the identifier.
     */
    public void loginEmail(String email, String password) {

        checkViewAttached();
        RxUtil.dispose(mDisposable);
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).loginEmail(email, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {
                            try {
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (!success) {
                                    String message = jsonObject.getAsJsonObject("data").getAsJsonObject().get("detail").getAsString();
                                    getMvpView().showRequestFailed(message);
                                } else {
                                    String AccessToken = jsonObject.getAsJsonArray("data").getAsJsonArray().get(0).getAsJsonObject().get("AccessToken").toString();
                                    Log.e("TokenAkses", "AccessToken received (" + AccessToken.length() + " chars)");
                                    getMvpView().showLoginSuccess(jsonObject);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().showRequestFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Registers a new account. On success the response is both saved and turned into the current
     * user, and showRequestSuccess gets an empty string as its message.
     */
    public void signin(String username, String email, String phoneNumber,
                       String password, String confirmPassword, String countryId, String companyId) {


        checkViewAttached();
        RxUtil.dispose(mDisposable);
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).requestSignin(username, email,
                    phoneNumber, password, confirmPassword, countryId, companyId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {

                            try {
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (!success) {
                                    // Registration failures use a top-level "message" string, as
                                    // checkUpdate does.
                                    String message = jsonObject.get("message").getAsString();
                                    getMvpView().showRequestFailed(message);
                                } else {
                                    {

                                        // The raw response is saved under "user" in private mode
                                        // before setUser runs. If User2.Builder.fromJson
                                        // then throws, the preference stays written but the view
                                        // gets no callback.
                                        BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).edit()
                                                .putString("user", jsonObject.toString()).apply();

                                        // The whole response object, not just its "data", is
                                        // handed to User2.Builder.fromJson.
                                        mDataManager.setUser(User2.Builder.fromJson(jsonObject));
                                        getMvpView().showRequestSuccess("");
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().showRequestFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void attachView(NewSigninMvpView mvpView) {
        super.attachView(mvpView);
    }

}
