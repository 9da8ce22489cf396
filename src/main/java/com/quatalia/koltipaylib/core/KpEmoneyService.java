/*
 * Declares the Retrofit HTTP contract for the e-money backend. It covers member and merchant
 * account calls, PPOB top-up and bill purchases, merchant-to-member transfers, farm retail calls
 * and URL-driven payment calls. Each method maps to one request, and most POST a String body built
 * by the caller under a fixed JSON Content-Type. Each returns an RxJava Observable that Retrofit's
 * call adapter turns into a network request on subscription, so subscribing twice sends the
 * request twice. Several methods share a server path and differ only in the model the reply is
 * parsed into, so the body decides the operation. Instances come from Creator, which hands
 * construction to KpServiceGenerator.
 */
package com.quatalia.koltipaylib.core;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.CommonListData;
import com.quatalia.koltipaylib.model.CommonResponse;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.KpPaymentMethodEmoney;
import com.quatalia.koltipaylib.model.KpSale;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.model.PaymentMethod;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;
import com.quatalia.koltipaylib.util.KpServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface layanan Emoney
 */
public interface KpEmoneyService {

    //*================================*
    //*    HTTP Service for Member     *
    //*================================*

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/isKoltipayIdExist")
    Observable<JsonObject> checkKoltipayId(
            @Body String body
    );

    /**
     * Posts to the same path with the same signature as checkKoltipayId, so the two calls are
     * identical on the wire. Whether a member or a merchant ID is checked can only come from the
     * body the caller builds.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntCompany/isKoltipayIdExist")
    Observable<JsonObject> checkKoltipayMerchantId(
            @Body String body
    );

    /**
     * resetPasswordMember hits changePassword, while changePasswordMember below hits
     * updatePasswordLogin. Method names and server paths do not line up one-to-one, so go by the
     * path when tracing server behaviour; the merchant block repeats the same mapping.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/changePassword")
    Observable<CommonReturnModel> resetPasswordMember(
            @Body String body
    );

    /**
     * Replies are parsed into CommonReturnModel, the status wrapper shared with the PIN,
     * bank-registration and forgot-password calls, so callers read the outcome from that model.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/updatePasswordLogin")
    Observable<CommonReturnModel> changePasswordMember(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/reqForgotPass")
    Observable<CommonReturnModel> forgotPasswordMember(
            @Body String body
    );

    /**
     * The login reply is left as a raw Gson JsonObject instead of a model. The caller must read
     * fields by name and handle missing keys itself; this holds for every JsonObject-returning
     * method here.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/memberLogin")
    Observable<JsonObject> loginMember(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/upgradeAccount")
    Observable<JsonObject> memberUpgradeMember(
            @Body String body
    );

    /**
     * No credential header is declared at this layer. Any identification travels in the body or is
     * added by whatever client KpServiceGenerator configures.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/getProfile")
    Observable<MemberModel> getMemberProfile(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/checkHistoryTrx")
    Observable<TransactionHistoryModel> getMemberHistoryTransaction(
            @Body String body
    );

    /**
     * The top-up instruction request returns MemberTopupInstructionModel and takes only the body,
     * like the other member calls.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/topup")
    Observable<MemberTopupInstructionModel> getMemberTopupInstruction(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/getRegisteredBankAcc")
    Observable<MemberRegisteredBankModel> getMemberRegisteredBank(
            @Body String body
    );

    /**
     * The province and city lookups sit under MyntCompany rather than MyntMember, next to
     * registerMemberEmoney, which presumably consumes the codes they return.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntCompany/getProvinceCode")
    Observable<JsonObject> getListProvince(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/getCityCode")
    Observable<JsonObject> getListCity(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntCompany/registerMember")
    Observable<JsonObject> registerMemberEmoney(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/getServiceCode")
    Observable<CommonReturnModel> memberGetServiceCode(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/updatePin")
    Observable<CommonReturnModel> memberChangePin(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/registerBankAccount")
    Observable<CommonReturnModel> memberRegisterBank(
            @Body String body
    );

    /**
     * This is the first half of the member-to-bank pair: trfMyntToBank returns a
     * MemberInquiryModel. The commit below posts to the same path with a Commit suffix.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trfMyntToBank")
    Observable<MemberInquiryModel> memberGetInquiry(
            @Body String body
    );

    /**
     * This is the commit half of the transfer to bank. It has side effects, so a second
     * subscription to the same Observable sends a second transfer request.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trfMyntToBankCommit")
    Observable<MemberTransferModel> memberGetTransferToBank(
            @Body String body
    );

    /**
     * The reply is parsed into RegisteredBankModel, the same model the merchant identity and
     * bank-account calls use.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/updateIdentity")
    Observable<RegisteredBankModel> memberUpdateIdentity(
            @Body String body
    );

    /**
     * requestResetPin and resetPin form a pair, matching the merchant pair further down.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/requestResetPin")
    Observable<CommonReturnModel> memberRequestForgotPin(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/resetPin")
    Observable<CommonReturnModel> memberResetPin(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMember/getBankCode")
    Observable<JsonObject> getListBankMember(
            @Body String body
    );

    /**
     * This is the OTP login, on its own path, separate from memberLogin; like loginMember it
     * returns a raw JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/memberLoginOtp")
    Observable<JsonObject> loginOtpMyntMember(
            @Body String body
    );

    //*================================*
    //*    HTTP Service for Merchant   *
    //*================================*

    @Headers("Content-Type: application/json")
    @GET("MyntCompany/merchantType")
    Observable<MerchantTypesModel> getMerchantType();

    /**
     * Registration sits under MyntCompany, while the merchant calls that follow use MyntMerchant
     * paths.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntCompany/registerMerchant")
    Observable<CommonReturnModel> registerMerchant(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/changePassword")
    Observable<CommonReturnModel> resetPasswordMerchant(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/updatePasswordLogin")
    Observable<CommonReturnModel> changePasswordMerchant(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/reqForgotPass")
    Observable<CommonReturnModel> forgotPasswordMerchant(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/merchantLogin")
    Observable<JsonObject> loginMerchant(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/getProfile")
    Observable<MerchantModel> getMerchantProfile(
            @Body String body
    );

    /**
     * merchantIsRegistered also lives under MyntCompany, alongside the ID-existence and
     * registration calls.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntCompany/isRegistered")
    Observable<JsonObject> merchantIsRegistered(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/checkHistoryTrx")
    Observable<TransactionHistoryModel> getMerchantHistoryTransaction(
            @Body String body
    );

    /**
     * This triggers a manual settlement and returns SettlementModel. Re-subscribing re-sends the
     * request, so a single subscription per user action avoids duplicate settlements.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/manualSettlement")
    Observable<SettlementModel> getMerchantSettlement(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/updateIdentity")
    Observable<RegisteredBankModel> merchantUpdateIdentity(
            @Body String body
    );

    /**
     * Unlike memberRegisterBank, which returns CommonReturnModel, the merchant variant parses its
     * reply into RegisteredBankModel.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/registerBankAccount")
    Observable<RegisteredBankModel> merchantRegisterBankAccount(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/getBankCode")
    Observable<JsonObject> getListBankMerchant(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/getRegisteredBankAcc")
    Observable<RegisteredBankModel> getMerchantRegisteredBank(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/requestResetPin")
    Observable<CommonReturnModel> merchantRequestForgotPin(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/resetPin")
    Observable<CommonReturnModel> merchantResetPin(
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/updatePin")
    Observable<CommonReturnModel> merchantChangePin(
            @Body String body
    );

    /**
     * Although grouped with the merchant calls, this posts to a MyntMember path. It and
     * submitTransactionRetail are the only methods with an explicit Authorization header. Retrofit
     * omits that header when token is null instead of sending an empty one.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trxPurchase")
    Observable<JsonObject> inquiryTransactionRetail(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * This is the commit counterpart of trxPurchase, with the same header and body shape; the path
     * differs only by the Commit suffix.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/trxPurchaseCommit")
    Observable<JsonObject> submitTransactionRetail(
            @Header("Authorization") String token,
            @Body String body
    );

    /**
     * This is the merchant OTP login, mirroring loginOtpMyntMember on the MyntMerchant path.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/merchantLoginOtp")
    Observable<JsonObject> loginOtpMerchant(
            @Body String body
    );

    //*======================================================*
    //*      PPOB : Operator Pulsa dan Operator Data         *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppob/getType")
    Observable<JsonObject> getTypePPOB(
            @HeaderMap Map<String, String> header
    );

    /**
     * PPOB calls take headers as a map, so credentials vary per call. Retrofit rejects a null map,
     * or a null key or value inside it, and fails the request.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobMobileModel> getListProduct(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * getListProduct, getListPulsaPPOB, getListProductMobilePostpaid and getListPlnPrepaidPPOB all
     * post to ppobMobile/getProduct. The body selects the product family; the return type only
     * picks the model the reply is parsed into.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobMobileModel> getListPulsaPPOB(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobMobileModel> getListProductMobilePostpaid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * This differs from the three getProduct methods above only in its PpobPlnPrepaidModel result.
     * If the body requests another family, the reply is still parsed into this model.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getProduct")
    Observable<PpobPlnPrepaidModel> getListPlnPrepaidPPOB(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * Despite its name, this posts to inquiryMobilePostpaid, the same path as the
     * inquiryMobilePostpaid method below.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryMobilePostpaid")
    Observable<JsonObject> inquiryBuyPulsaPaketData(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The PLN prepaid detail reply is returned as raw JSON for the caller to read by key.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/ppobElectricityDetail")
    Observable<JsonObject> getDetailPlnPrepaid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * This returns a bare Call<Void>, not an Observable, so the caller must execute or enqueue it.
     * With Void, Retrofit discards the response body, leaving only the status and headers.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMerchant/teshtml")
    Call<Void> getEmoneyTerms();

    /**
     * ppobMobile/koltipay receives five commits: data, mobile postpaid, PLN postpaid, PLN prepaid
     * and BPJS. The body must therefore carry the product type, and each extra subscription sends
     * another purchase.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/koltipay")
    Observable<JsonObject> commitBuyPulsaPaketData(
            @HeaderMap Map<String, String> header,
            @Body String body
    );


    //*======================================================*
    //*          PPOB : MOBILE POSTPAID & BPJS               *
    //*======================================================*
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryMobilePostpaid")
    Observable<JsonObject> inquiryMobilePostpaid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The mobile postpaid commit has the same path, headers and body type as
     * commitBuyPulsaPaketData.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/koltipay")
    Observable<JsonObject> commitBuyMobilePostpaid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * getPpobDetail and getTokenPln both post to ppobMobile/getTransactionDetail and return raw
     * JSON, so the token lookup reads the same detail reply.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getTransactionDetail")
    Observable<JsonObject> getPpobDetail(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*                      PPOB : PLN PASCA                *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryElectricityPostPaid")
    Observable<JsonObject> getPpobPlnPostpaidInquiry(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*                      PPOB : PLN PRA                  *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryElectricity")
    Observable<JsonObject> getPpobPlnPrepaidInquiry(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*       PPOB : HISTORY & COMMIT BUY PLN PASCA          *
    //*======================================================*
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/historyTrxPpob")
    Observable<ListTransactionPpobModel> getListTransactionPpob(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The PLN postpaid commit also goes to ppobMobile/koltipay; what separates it from the other
     * commits is the body.
     */
    @Headers("Content-Type: application/json")
    @POST("ppobMobile/koltipay")
    Observable<JsonObject> commitBuyPlnPostpaid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*                   PPOB : GET TOKEN PLN               *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getTransactionDetail")
    Observable<JsonObject> getTokenPln(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*                PPOB : COMMIT BUY PLN PRE             *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/koltipay")
    Observable<JsonObject> commitBuyPlnPrepaid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*                PPOB : COMMIT BUY BPJS             *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/koltipay")
    Observable<JsonObject> commitBuyBpjs(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*======================================================*
    //*                PPOB : INQUIRY BPJS                   *
    //*======================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/inquiryBpjs")
    Observable<JsonObject> getPpobBpjsInquiry(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*==============================================================*
    //*                    CHECK PAYMENT STATUS                      *
    //*==============================================================*

    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> checkPaymentStatus(
            @Url String url,
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*==============================================================*
    //*                PPOB : GUESS PULSA AND OPERATOR               *
    //*==============================================================*

    @Headers("Content-Type: application/json")
    @POST("ppobMobile/getPrefixPhone")
    Observable<KoltipayCommonResponse<GuessOperatorResponse>> guessOperator(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*==============================================================*
    //*                      TRANSFER M2M                            *
    //*==============================================================*

    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/checkAccount")
    Observable<KoltipayCommonResponse<CheckAccountMemberResponse>> checkAccountMember(
            @Body String body
    );

    /**
     * The merchant-to-member calls take no header map. Their replies come in the generic
     * KoltipayCommonResponse wrapper with a typed payload, not as raw JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/inquiry")
    Observable<KoltipayCommonResponse<TransferMerchantToMemberInquiryResponse>> inquiryTransferMerchantToMember(
            @Body String goJsonStr
    );

    /**
     * This performs the transfer after the inquiry above. As with the other Observables,
     * re-subscribing re-sends the transfer.
     */
    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/transfer")
    Observable<KoltipayCommonResponse<TransferMerchantToMemberResponse>> transferMerchantToMember(
            @Body String goJsonStr
    );

    /**
     * Looks up a transfer's details on its own trxMerchantToMember path rather than the PPOB
     * detail path.
     */
    @Headers("Content-Type: application/json")
    @POST("trxMerchantToMember/getTransactionDetail")
    Observable<KoltipayCommonResponse<TransferMerchantToMemberHistoryResponse>> getTransactionDetailTransferMerchantToMember(
            @Body String body
    );

    //*==============================================================*
    //*                        FARM RETAIL                           *
    //*==============================================================*

    @GET("farm-cloud/payment-method ")
    @Headers("Content-Type: application/json")
    Observable<KpPaymentMethodEmoney> getListPaymentMethod(
            @HeaderMap Map<String, String> header
    );

    /**
     * This GET has no body or query parameters, so the header map is the only input that varies
     * between calls.
     */
    @GET("farm-cloud/transaction-retail")
    @Headers("Content-Type: application/json")
    Observable<KpSale> getListTransactionFarmRetail(
            @HeaderMap Map<String, String> header
    );

    /**
     * Posts a payment-status update to farm-cloud and returns the reply as raw JSON.
     */
    @POST("farm-cloud/update-status-payment")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> submitSuccessEmoneyFR(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * Updates the bank account on farm-cloud, taking the same header map and body shape as the
     * status update.
     */
    @POST("farm-cloud/update-bank-account")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> changeBankAccount(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    //*==============================================================*
    //*                          PAYMENT                             *
    //*==============================================================*

    @Headers("Content-Type: application/json")
    @GET
    Observable<JsonObject> getPayment(
            @Url String url,
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> queryMap
    );

    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> checkServiceCharge(
            @Url String url,
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * This GET takes only a URL and headers; no query map is sent, unlike getPayment.
     */
    @Headers("Content-Type: application/json")
    @GET
    Observable<JsonObject> getPaymentRefrence(
            @Url String url,
            @HeaderMap Map<String, String> header
    );

    /**
     * It is the only method without the static Content-Type header. The nested
     * CommonResponse<CommonListData<PaymentMethod>> type is read from the signature and handed to
     * the converter whole.
     */
    @GET
    Observable<CommonResponse<CommonListData<PaymentMethod>>> getPaymentMethodList(
            @Url String url,
            @HeaderMap Map<String, String> header
    );

    /**
     * Parses the reply into KpPaymentRespons, a model from the UI payment package rather than the
     * core model package.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<KpPaymentRespons> postSubmitPayment(
            @Url String url,
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * This has the same shape as postSubmitPayment but returns raw JSON for callers that read the
     * reply by key.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<JsonObject> postPayment(
            @Url String url,
            @HeaderMap Map<String, String> headerMap,
            @Body String body
    );

    //*==============================================================*
    //*                     HTTP SERVICE GENERATOR                   *
    //*==============================================================*
    class Creator {
        /**
         * The factory is nested in the interface, so callers write
         * KpEmoneyService.Creator.newEmoneyService(). Base URL and client setup are left to
         * KpServiceGenerator.
         */
        public static KpEmoneyService newEmoneyService() {
            // Delegates directly to the generator; whether a new or a reused instance comes back
            // is decided there.
            return KpServiceGenerator.changeApiBaseUrl();
        }
    }
}
