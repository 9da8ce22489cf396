/*
 * Handles the main screen's non-view work around a DataManager. When a user is stored, setupChat
 * and setupFreshDeskUser register that user with the Qiscus chat SDK and the Freshchat support
 * SDK. countUnsyncedData sums pending local records by querying the database through KtvDbHelper.
 * Clearing data, migration and backup before logout are passed on to DataManager and
 * RestoreDatabaseRepository. detachView disposes any held subscription after the base class
 * releases the view.
 */
package com.quatalia.farmxtension.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseRepository;
import com.quatalia.farmxtension.util.AppHelper;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ConfigPersistent
public class MainPresenter extends BasePresenter<MainMvpView> {
    private final String TAG = MainPresenter.class.getSimpleName();

    private final DataManager mDataManager;
    /**
     * Subscription released in detachView, which null-checks it because it may never have been
     * set.
     */
    private Disposable mDisposable;

    @Inject
    public MainPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MainMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }
    
    public void clearAllData(){
        mDataManager.clearAllDataV2();
    }

    public void setupChat() {
        // Without a stored user there is nothing to register, so chat setup is skipped.
        if (mDataManager.getUser() == null) {
            return;
        }
        // For a user name such as u1 this gives farmX:u1.
        String chatName = "farmX:" + mDataManager.getUserName();
        // the chat account of the user, as the single sign-on sets it up (user name, key chatName)
        QiscusCore.setUser(mDataManager.getUserName(), chatName)
                .withUsername(mDataManager.getUser().name())
                .withAvatarUrl(mDataManager.getUser().foto())
                .save(new QiscusCore.SetUserListener() {
                    @Override
                    public void onSuccess(QiscusAccount qiscusAccount) {
                    }

                    // Registration failures are only printed; the caller is not told, and nothing
                    // retries.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void triggerMigration() {
        mDataManager.triggerMigration();
    }

    public void setupFreshDeskUser() {
        if (mDataManager.getUser() == null) {
            return;
        }
        // MethodNotAllowedException from the Freshchat calls is caught for the whole block. A
        // failure partway leaves the earlier steps applied and skips the rest, including
        // identifyUser.
        try {
            String userId = AppHelper.getCurrUser();
            FreshchatUser freshchatUser = Freshchat.getInstance(BoilerplateApplication.mContext).getUser();
            freshchatUser.setFirstName(mDataManager.getUser().name());
            freshchatUser.setEmail(mDataManager.getUser().email());
            // The country is worked out from the stored phone number. When no country matches, the
            // phone is left unset; otherwise the dialling code gets a plus, so code 44 becomes +44
            // next to the number.
            if(!TextUtils.isEmpty(mDataManager.getUser().phone())){
                CCPCountry ccpCountry = CCPCountry.getCountryForNumber(BoilerplateApplication.mContext
                        ,CountryCodePicker.Language.ENGLISH, mDataManager.getUser().phone());
                if(ccpCountry!= null){
                    freshchatUser.setPhone("+"+ccpCountry.getPhoneCode(), mDataManager.getUser().phone());
                }
            }
            // The edited user object goes back to the SDK only here, after all its fields are set.
            Freshchat.getInstance(BoilerplateApplication.mContext).setUser(freshchatUser);
            Map<String, String> properties = new HashMap<>();
            properties.put("appName", BoilerplateApplication.mContext.getString(R.string.app_name));
            properties.put("appVersion", "1.13.53");
            properties.put("appId", "com.example.palmoiltraceabilityx");
            Freshchat.getInstance(BoilerplateApplication.mContext).setUserProperties(properties);

            SharedPreferences sharedPref = BoilerplateApplication.mContext.getSharedPreferences(
                    "com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
            // A missing restoreId yields null, which is passed on as the restore key.
            String keyAccount = sharedPref.getString("restoreId", null);

            Freshchat.getInstance(BoilerplateApplication.mContext).identifyUser(userId, keyAccount);
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }

    public boolean doBackupLogout() {
        return new RestoreDatabaseRepository().doBackupLogout();
    }

    /**
     * Counts events whose StateFlow action is TO_UPDATE or TO_POST, plus training rows with status
     * to_post or to_update. A query that fails or returns an empty string counts as zero, and
     * healthCount is fixed at zero. For example, 3 pending events and 2 pending trainings give 5.
     */
    public long countUnsyncedData(){
        String eventCount;
        String trainingCount;
        String healthCount = "0";
        try {
                StringBuilder sqlBuilder = new StringBuilder();
                sqlBuilder.append("SELECT COUNT(*)\n");
                sqlBuilder.append("FROM EventFlow e\n");
                sqlBuilder.append("JOIN StateFlow s ON e.uId = s.eventUid\n");
                sqlBuilder.append("WHERE s.`action` IN ('TO_UPDATE', 'TO_POST') ");
                sqlBuilder.append("");
                eventCount = KtvDbHelper.getInstance().getValue(sqlBuilder.toString());
                eventCount = eventCount.length() == 0 ? "0" : eventCount ;
        }catch (Exception e){
            eventCount = "0";
        }
        try {
            trainingCount = KtvDbHelper.getInstance().
                    getValue("select count(*) from ktv_training_state where status IN ('to_post', 'to_update')");
            trainingCount = trainingCount.length() == 0 ? "0" : trainingCount ;
        }catch (Exception e){
            e.printStackTrace();
            trainingCount = "0" ;
        }

        // The int sum is widened to long on return.
        return Integer.parseInt(eventCount) + Integer.parseInt(trainingCount)
                + Integer.parseInt(healthCount);
    }
}
