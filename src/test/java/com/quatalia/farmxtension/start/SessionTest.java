package com.quatalia.farmxtension.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.remote.worker.WorkerUtils;
import com.quatalia.farmxtension.util.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import local.backend.CognitoStandIn;

/**
 * The stored session at the next start, and signing in again once it is
 * gone. The sign-in server gives four-minute tokens here, within the five minutes before expiry in
 * which the Cognito SDK renews a session whenever it is asked for one.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @org.junit.Before
    public void showLog() {
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @Before
    public void shortTokens() {
        CognitoStandIn.setTokenLifetimeSeconds(240);
    }

    @After
    public void usualTokens() {
        CognitoStandIn.setTokenLifetimeSeconds(3600);
    }

    /**
     * The next start of the app refreshes the stored session and goes straight to the main
     * screen. Once the user is signed out everywhere, the refresh is refused and the start goes to
     * the sign-in screen with the stored user cleared.
     */
    @Test
    public void reopenWithStoredUserRefreshesSessionAndOpensMainScreen() throws Exception {
        Screens.signInAndSync();
        String firstToken = AppHelper.getCurrSession().getIdToken().getJWTToken();

        Activity splash = Screens.launch();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 30));
        assertEquals("MainActivity2", Screens.next().getClass().getSimpleName());
        assertTrue(splash.isFinishing()); // no splash left behind the main screen for Back to return to
        assertNotEquals(firstToken, AppHelper.getCurrSession().getIdToken().getJWTToken());

        CognitoStandIn.globalSignOut(Screens.USER);
        Screens.launch();
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 30));
        assertEquals("SigninActivity", Screens.next().getClass().getSimpleName());
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).getString("user", null));
        assertTrue(SignOutTest.asksForPassword());
    }

    /**
     * The session can't be renewed (signed out everywhere); the notification that asks the
     * user to sign in again (as RefreshTokenWorker posts it) opens the re-authentication screen,
     * which asks for the password (a wrong one gets the sign-in form's message) and gets a new
     * session.
     */
    @Test
    public void expiredSessionNotificationOpensReauthenticationThatGetsANewSession() throws Exception {
        Screens.signInAndSync();
        String oldToken = AppHelper.getCurrSession().getIdToken().getJWTToken();
        CognitoStandIn.globalSignOut(Screens.USER);

        Context app = RuntimeEnvironment.getApplication();
        WorkerUtils.authDetailNotification(app);
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(WorkerUtils.TOKEN_NOTIFICATION_ID);
        assertNotNull(notice);
        assertEquals(app.getString(R.string.session_expired_message),
                String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Activity reauth = Screens.start(shadowOf(notice.contentIntent).getSavedIntent());
        assertEquals("AuthDetailActivity", reauth.getClass().getSimpleName());
        assertEquals(Screens.USER, ((EditText) reauth.findViewById(R.id.username)).getText().toString());

        reauth.findViewById(R.id.btn_register).performClick();
        assertEquals(reauth.getString(R.string.enter_password_hint),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());

        // a wrong password: the sign-in form's message, not the pool's code
        ((EditText) reauth.findViewById(R.id.new_password)).setText("Wrong#2026");
        reauth.findViewById(R.id.btn_register).performClick();
        View button = reauth.findViewById(R.id.btn_register);
        assertTrue(Screens.waitFor(() -> button.getVisibility() == View.VISIBLE, 30));
        assertEquals(reauth.getString(R.string.signin_wrong_user_password),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());

        ((EditText) reauth.findViewById(R.id.new_password)).setText(Screens.PASSWORD);
        reauth.findViewById(R.id.btn_register).performClick();
        assertTrue(Screens.waitFor(reauth::isFinishing, 30));
        assertTrue(AppHelper.getCurrSession().isValid());
        assertNotEquals(oldToken, AppHelper.getCurrSession().getIdToken().getJWTToken());
    }
}
