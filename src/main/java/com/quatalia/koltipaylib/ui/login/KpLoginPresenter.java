/*
 * Drives the login screen's requests for two account kinds, members and merchants: login, profile
 * fetch, forgot-password OTP requests, password change and password reset. Each method that sends
 * a request follows one path. It returns early when no view is attached, then calls the matching
 * KoltipayManager method on the io scheduler and hands each result to the view on the Android main
 * thread. The presenter decides success from the response fields. For login and profile, it stores
 * the token, phone or balance in the manager before telling the view. Transport errors go to
 * showConnectionError with an integer that differs for each request method.
 */
package com.quatalia.koltipaylib.ui.login;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpLoginPresenter extends KpBasePresenter<KpLoginMvpView> {

  /**
   * Injected through the constructor and shared by every request. It performs the network calls
   * and also holds the token, phone and balance values this presenter saves.
   */
  private final KoltipayManager mDataManager;
  private Disposable mDisposable;

  @Inject
  public KpLoginPresenter(KoltipayManager mDataManager) {
    this.mDataManager = mDataManager;
  }

  @Override
  public void attachView(KpLoginMvpView mvpView) {
    super.attachView(mvpView);
  }

  /**
   * Changes a member password from the old, new and confirmed passwords plus an OTP. Success here
   * is judged by isStatus alone, unlike the merchant variant. A failure is reported through
   * showFailedResetPassword with the code and message.
   */
  public void changePasswordMember(String phone, String oldPassword, String password, String confirmPassword,
      String otp){
    checkViewAttached();
    if (getMvpView() == null) return;

    // subscribeOn moves the manager's request onto an io thread wherever it appears in the chain.
    // observeOn delivers onNext and onError on the main thread, so the callbacks can touch the
    // view directly.
    mDataManager.changePasswordMember(phone, oldPassword, password, confirmPassword, otp)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel modelChangePass) {
            // The view is checked again because the response arrives later, and the view may have
            // been detached since the call was made. When it is null, the result is dropped.
            if (getMvpView() != null) {
              if (!modelChangePass.isStatus()) {
                getMvpView().showFailedResetPassword(modelChangePass.getResponseCode(), modelChangePass.getMessage());
              } else {
                getMvpView().showRequestSuccessChangePassword(modelChangePass.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            // Prints the stack trace and, if a view is still attached, passes the throwable's
            // message with 10. Across the class's eleven error handlers the integers run from 0 to
            // 10, each used once.
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 10);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Merchant password change. Unlike changePasswordMember, it needs response code "00" as well as
   * a true status, so the two variants can treat the same response differently.
   */
  public void changePasswordMerchant(String phone, String oldPassword, String password, String confirmPassword,
      String otp){
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.changePasswordMerchant(phone, oldPassword, password, confirmPassword, otp)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel changePasswordModel) {
            if (getMvpView() != null) {
              // Both conditions must hold for success, and the status is checked first, so the
              // code is only compared when status is true. Example: status true with code "01"
              // goes to showFailedResetPassword, while "00" takes the success path.
              if (!changePasswordModel.isStatus() || !changePasswordModel.getResponseCode().equalsIgnoreCase("00")) {
                getMvpView().showFailedResetPassword(changePasswordModel.getResponseCode(), changePasswordModel.getMessage());
              } else {
                getMvpView().showRequestSuccessChangePassword(changePasswordModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 6);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Runs the base class detach first, then disposes mDisposable only when it is non-null.
   */
  @Override
  public void detachView() {
    super.detachView();
    if (mDisposable != null) mDisposable.dispose();
  }

  /**
   * Requests a forgot-password OTP for a member phone. Success needs both status true and response
   * code "00". A failure reports the code and message through showFailedForgotRequest.
   */
  public void forgotPasswordMember(String phone){
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.forgotPasswordMember(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel forgotModel) {
            if (getMvpView() != null) {
              if (!forgotModel.isStatus() || !forgotModel.getResponseCode().equalsIgnoreCase("00")) {
                getMvpView().showFailedForgotRequest(forgotModel.getResponseCode(), forgotModel.getMessage());
              } else {
                getMvpView().showSuccessOtp(forgotModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 7);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Merchant counterpart of forgotPasswordMember, but success is decided by isStatus alone. A true
   * status with any response code leads to showSuccessOtp.
   */
  public void forgotPasswordMerchant(String phone){
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.forgotPasswordMerchant(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel requestOtpModel) {
            if (getMvpView() != null) {
              if (!requestOtpModel.isStatus()) {
                getMvpView().showFailedForgotRequest(requestOtpModel.getResponseCode(), requestOtpModel.getMessage());
              } else {
                getMvpView().showSuccessOtp(requestOtpModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 8);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Fetches the member profile from phone, token, id and password. It reports the outcome through
   * the member-login success or failure view methods.
   */
  public void getMemberProfile(String phone, String token, String id, String passwod) {
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.getMemberProfile(phone,  token,  id,  passwod)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<MemberModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(MemberModel profileModel) {
            if (getMvpView() != null) {
              // Success is an exact, case-sensitive match on the message "Success." including the
              // full stop. Example: "success." or "Success" both take the failure branch, which
              // shows that message.
              if (profileModel.getMessage().equals("Success.")){
                int last_balance = profileModel.getDatas().getLast_balance();
                // The int balance is stored as its decimal string before the view is told of
                // success. Example: 15000 becomes "15000", already saved when
                // KpshowIsMemberLoginSuccess runs.
                mDataManager.setSaldoKoltipay(String.valueOf(last_balance));
                getMvpView().KpshowIsMemberLoginSuccess(profileModel);
              }else{
                getMvpView().KpshowIsMemberLoginFailed(profileModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 2);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Sends the same manager request as forgotPasswordMember but judges it by isStatus only. A
   * failure goes through showFailedRequest with just the message, so the view gets no response
   * code.
   */
  public void getOtpForgotPassMember(String phone) {
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.forgotPasswordMember(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel requestOtpModel) {
            if (getMvpView() != null) {
              // Success comes first here; either branch passes only the message to the view.
              if (requestOtpModel.isStatus()) {
                getMvpView().showSuccessOtp(requestOtpModel.getMessage());
              } else {
                getMvpView().showFailedRequest(requestOtpModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 4);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Merchant form of getOtpForgotPassMember. It sends the same request as forgotPasswordMerchant,
   * differing only in the view method used for failure and in its error integer 3.
   */
  public void getOtpForgotPassMerchant(String phone) {
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.forgotPasswordMerchant(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel requestOtpModel) {
            if (getMvpView() != null) {
              if (requestOtpModel.isStatus()) {
                getMvpView().showSuccessOtp(requestOtpModel.getMessage());
              } else {
                getMvpView().showFailedRequest(requestOtpModel.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 3);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

    /**
     * Chooses the account kind by a case-insensitive match on "MEMBER". Any other value, including
     * an empty string, logs in as a merchant. A null status throws NullPointerException before any
     * request is made.
     */
    public void loginKoltipay(String mProgressStatus, String phone, String password) {
        if(mProgressStatus.equalsIgnoreCase("MEMBER")) {
            loginMember(phone, password);
        }
        else {
            loginMerchant(phone, password);
        }
    }

    /**
     * Logs in a member and, on success, keeps the session token and phone in the manager under
     * member keys. These are distinct from the keys loginMerchant uses.
     */
    public void loginMember(String phone, String pass) {
      checkViewAttached();
        if (getMvpView() == null) return;

        mDataManager.loginMember(phone, pass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(JsonObject loginModel) {
            if (getMvpView() != null) {
              // Login responses are raw JSON. The status is read as a string and compared with
              // "true", so a JSON boolean true or the string "true" both pass. A missing data
              // field or an explicit JSON null also counts as failure. In every failure case the
              // whole object goes to showFailedLogin.
              if (!loginModel.get("status").getAsString().equals("true") || !loginModel.has("data") ||
                  loginModel.get("data") instanceof JsonNull){
                getMvpView().showFailedLogin(loginModel);
              } else {
                // Reached only when data is present and not JSON null. The token is read as a
                // string from the primitive at data.token.
                JsonObject data = loginModel.getAsJsonObject("data");
                String token = data.getAsJsonPrimitive("token").getAsString();
                // Token and phone are saved before showSuccessLogin, so the manager already holds
                // the new session when the view reacts. The view also receives the token and the
                // "MEMBER" label directly.
                mDataManager.setKoltpayToken(token, "token_Member");
                mDataManager.setPhoneKoltipay(phone, "phone_Member");
                getMvpView().showSuccessLogin(token, "MEMBER");
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 1);
            }
          }

          @Override
          public void onComplete() {

          }
        });
    }

    /**
     * Same flow as loginMember, but it stores under merchant keys, labels the session "MERCHANT"
     * and reports errors with integer 0.
     */
    public void loginMerchant(String phone, String pass) {
      checkViewAttached();
      if (getMvpView() == null) return;

      mDataManager.loginMerchant(phone, pass)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(JsonObject json) {
          if (getMvpView() != null) {
            if (!json.get("status").getAsString().equals("true") || !json.has("data") ||
                json.get("data") instanceof JsonNull){
              getMvpView().showFailedLogin(json);
            } else {
              JsonObject data = json.getAsJsonObject("data");
              String token = data.getAsJsonPrimitive("token").getAsString();
              // Stored under "token_Merchant" and "phone_Merchant", keys distinct from the member
              // ones written by loginMember.
              mDataManager.setKoltpayToken(token, "token_Merchant");
              mDataManager.setPhoneKoltipay(phone, "phone_Merchant");
              getMvpView().showSuccessLogin(token, "MERCHANT");
            }
          }
        }

        @Override
        public void onError(Throwable e) {
          e.printStackTrace();
          if (getMvpView() != null) {
            getMvpView().showConnectionError(e.getMessage(), 0);
          }
        }

        @Override
        public void onComplete() {

        }
      });
    }

  /**
   * Resets a member password from the current password, the new password and its confirmation.
   * Success requires status true and response code "00". It is reported through
   * showSuccessResetPassword rather than the change-password success method.
   */
  public void resetPasswordMember(String phone, String password, String new_password, String confirm_password) {
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.resetPasswordMember(phone, password, new_password, confirm_password)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel model) {
            if (getMvpView() != null) {
              // As in the other two-condition checks, a false status short-circuits, so the
              // response code is not read. Both failure causes end in showFailedResetPassword with
              // the code and message.
              if (!model.isStatus() || !model.getResponseCode().equalsIgnoreCase("00")) {
                getMvpView().showFailedResetPassword(model.getResponseCode(), model.getMessage());
              } else {
                getMvpView().showSuccessResetPassword(model.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 9);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Merchant twin of resetPasswordMember with identical success rules. Only the manager call and
   * the error integer 5 differ.
   */
  public void resetPasswordMerchant(String phone, String password, String new_password, String confirm_password) {
    checkViewAttached();
    if (getMvpView() == null) return;

    mDataManager.resetPasswordMerchant(phone, password, new_password, confirm_password)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Observer<CommonReturnModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonReturnModel model) {
            if (getMvpView() != null) {
              // Same test as the member reset. Example: status true with code "00" succeeds, and
              // status false fails whatever the code.
              if (!model.isStatus() || !model.getResponseCode().equalsIgnoreCase("00")) {
                getMvpView().showFailedResetPassword(model.getResponseCode(), model.getMessage());
              } else {
                getMvpView().showSuccessResetPassword(model.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (getMvpView() != null) {
              getMvpView().showConnectionError(e.getMessage(), 5);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
