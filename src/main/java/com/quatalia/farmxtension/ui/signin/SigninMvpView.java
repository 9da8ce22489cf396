package com.quatalia.farmxtension.ui.signin;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * Outcome of a Cognito sign-in started with SigninPresenter.signin.
 */
public interface SigninMvpView extends MvpView {

    /**
     * The sign-in failed. "ERR_NOT_REGISTERED" means wrong user name or password; any other text
     * is the reason as given by the user pool.
     */
    void showRequestFailed(String error);

    /**
     * Signed in; the argument is the user name.
     */
    void showRequestSuccess(String userName);

    /**
     * The pool asks for more before it signs the user in (for example NEW_PASSWORD_REQUIRED); the
     * view answers through the continuation.
     */
    void showAuthChallenge(ChallengeContinuation continuation);
}
