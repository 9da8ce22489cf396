/*
 * Declares the account and sign-in operations a data layer must offer. These cover login by email,
 * phone or username, phone and one-time-code checks, registration, tokens, update checks and
 * metadata. All but two methods return an RxJava Observable of a raw Gson JsonObject, which leaves
 * parsing of each response to the subscriber.
 */
package com.quatalia.farmxtension.data;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.ui.newsignin.NewSigninMvpView;

import io.reactivex.Observable;

public interface FbsDataManager {



    void test();

    Observable<JsonObject> checkUpdate();

    Observable<JsonObject> loginEmail(String email, String password);

    Observable<JsonObject> loginPhoneNumber(String phoneNumber, String password);

    Observable<JsonObject> loginUsername(String username, String password);

    Observable<JsonObject> checkPhoneNumberCentral(String phoneNumber);

    Observable<JsonObject> getOtpCentral(String phoneNumber, String code);

    Observable<JsonObject> validateOtpCentral(String phoneNumber, String code);

    Observable<JsonObject> checkPhoneNumberNonRegister(String phoneNumber);

    Observable<JsonObject> changeNumberAPI(String currentUsername, String newPhoneNumber);

    Observable<JsonObject> updateFcmToken(String username, String token);

    Observable<JsonObject> register(String email, String fullName, String rawUsername, String emailAddress, String phoneNumberAddress);

    /**
     * The product list arrives as a single String named listProductJson, so callers must serialize
     * it before the call.
     */
    Observable<JsonObject> requestSignin(String zoneName, String channelName, String password, String confirmPassword, String listProductJson,
                                         String deviceId, String brandModel);

    Observable<JsonObject> getCommodityId();

    /**
     * Returns nothing and takes a NewSigninMvpView, so an implementation reports its outcome
     * through that view rather than to the caller.
     */
    void setMetaData(JsonObject metaDataResponse, NewSigninMvpView view, String commodityId);

    Observable<JsonObject> submitFcmToken(String accessToken, String commodityCode, String commodityId);

    Observable<JsonObject> getMetaData();
}
