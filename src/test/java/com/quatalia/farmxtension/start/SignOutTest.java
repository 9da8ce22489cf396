package com.quatalia.farmxtension.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.data.remote.AppFirebaseMessagingService;
import com.quatalia.farmxtension.util.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import local.backend.CognitoStandIn;

/**
 * Signing out from the Account tab, when the server refuses a sync worker (401),
 * and on a remote "global_sign_out": each time back to the sign-in screen with the user's session
 * and stored user cleared as doLogout does.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @org.junit.Before
    public void showLog() {
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** From the Account tab, after the confirmation. */
    @Test
    public void signOutFromTheAccountTab() throws Exception {
        Activity main = Screens.signInAndSync();
        tab(main, R.string.navi_lbl_account);
        main.findViewById(R.id.btn_account_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate).performClick();
        signedOut();
    }

    /**
     * The session token the app holds has expired: the server refuses the batch download that
     * pulling down the processing screen's list starts (401), and the app signs out.
     */
    @Test
    public void signOutWhenTheServerRefusesASyncWorker() throws Exception {
        Activity main;
        CognitoStandIn.setTokenLifetimeSeconds(240);
        try {
            Screens.signInAndSync();
            CognitoStandIn.setTokenLifetimeSeconds(1);
            Screens.launch(); // the next start renews the session: a token that ends in a second
            assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 30));
            main = Screens.next();
            assertEquals("MainActivity2", main.getClass().getSimpleName());
        } finally {
            CognitoStandIn.setTokenLifetimeSeconds(3600);
        }
        Screens.waitFor(() -> false, 2); // the token's second has passed
        tapTile(main, main.getString(R.string.batching));
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 10));
        Activity processing = Screens.next();
        assertEquals("ProcessingActivity", processing.getClass().getSimpleName());
        ((SwipeRefreshLayout.OnRefreshListener) processing).onRefresh(); // the user pulls the list down
        signedOut();
        assertTrue(ShadowToast.showedToast(main.getString(R.string.session_expired_message)));
    }

    /** A "global_sign_out" push message (the user was signed out on every device). */
    @Test
    public void signOutOnARemoteGlobalSignOut() throws Exception {
        Screens.signInAndSync();
        AppFirebaseMessagingService fcm = Robolectric.setupService(AppFirebaseMessagingService.class);
        fcm.onMessageReceived(new RemoteMessage.Builder("farmgate@fcm.googleapis.com")
                .addData("action", "global_sign_out").build());
        signedOut();
        Context app = RuntimeEnvironment.getApplication();
        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(404);
        assertNotNull(notice);
        assertEquals(app.getString(R.string.global_sign_out_message),
                String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** The sign-in screen opens as a new task, with no stored user and no session left. */
    private static Activity signedOut() throws Exception {
        assertTrue(Screens.waitFor(() -> Screens.peekNext() != null, 30));
        Intent next = Screens.peekNext();
        assertEquals("SigninActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("", app.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).getString("user", null));
        assertTrue(asksForPassword());
        return Screens.next();
    }

    /** True when the user pool has no session left to give, only a sign-in with the password. */
    static boolean asksForPassword() {
        boolean[] asked = {false};
        AppHelper.getPool().getCurrentUser().getSession(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession session, CognitoDevice device) {
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                asked[0] = true;
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
        return asked[0];
    }

    /** Taps the bottom-navigation tab with the given title. */
    static void tab(Activity main, int title) {
        BottomNavigationView nav = main.findViewById(R.id.bottomNav);
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(main.getString(title))) {
                nav.findViewById(menu.getItem(i).getItemId()).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + main.getString(title));
    }

    /** Taps the dashboard's menu tile labelled with the given text. */
    static void tapTile(Activity main, String label) {
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        Screens.waitFor(() -> menu.getChildCount() > 0, 10);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i); // tiles below the screen's fold are laid out once scrolled to
            Screens.idle();
            View tile = menu.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(tile, label)) {
                clickable(tile).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
