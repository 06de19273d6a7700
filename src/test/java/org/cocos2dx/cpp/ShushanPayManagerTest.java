/*
 * Calls the bridge's static entry points while an AppActivity is running. Robolectric replaces
 * ShushanPayManager's native PostEvent with NativeGame, so every event sent to the game lands in a
 * static list that the tests inspect. FjdSdk reads the account to sign in as from the fjd.user
 * system property on each login, and that property is cleared after every test.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Calls the bridge's statics as the game's native code does, with AppActivity running. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShushanPayManagerTest.NativeGame.class)
public class ShushanPayManagerTest {

    /** Plays the game's native library, which implements PostEvent, by recording each event. */
    @Implements(ShushanPayManager.class)
    public static class NativeGame {
        /**
         * Static, so it outlives each test, and start clears it before every run. Each entry holds
         * the event type and its data list, which may be null.
         */
        static final List<Object[]> events = new ArrayList<>();

        @Implementation
        protected static void PostEvent(int eventType, ArrayList<String> data) {
            events.add(new Object[] {eventType, data});
        }
    }

    private AppActivity activity;

    @Before
    public void start() {
        NativeGame.events.clear();
        // setup runs onCreate, where Cocos2dxActivity stores this activity as the context that
        // getContext returns.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void signOut() {
        System.clearProperty("fjd.user");
    }

    @Test
    public void appFactsComeFromTheManifest() {
        assertEquals("1", ShushanPayManager.GetAppVersion());
        assertEquals("org.cocos2dx.cpp", ShushanPayManager.GetPackageName());
    }

    @Test
    public void openUrlStartsABrowserWhenOneResolvesTheUrl() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/forum"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registering a resolver for exactly this VIEW intent makes the package manager report a
        // browser for it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);

        ShushanPayManager.OpenUrl("https://example.org/forum");

        // The started intent is expected to carry the VIEW action and the URL unchanged.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/forum", started.getDataString());
    }

    @Test
    public void openUrlShowsAToastWhenNothingResolvesTheUrl() {
        // With no resolver registered nothing handles the URL, so no activity starts and a toast
        // is shown instead.
        ShushanPayManager.OpenUrl("https://example.org/forum");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("无法打开浏览器！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipboardRoundTripsText() {
        // An empty clipboard is expected to read as an empty string, and each set replaces the
        // text that was there before.
        assertEquals("", ShushanPayManager.GetClipboardText());
        ShushanPayManager.SetClipboardText("invite code 1");
        assertEquals("invite code 1", ShushanPayManager.GetClipboardText());
        ShushanPayManager.SetClipboardText("invite code 2");
        assertEquals("invite code 2", ShushanPayManager.GetClipboardText());
    }

    @Test
    public void loginPostsTheTokenAndUserName() {
        System.setProperty("fjd.user", "alice");
        // login finds the account in fjd.user and answers success with a random UUID as the token
        // and the account as both the user id and the name.
        ShushanPayManager.NezaLogin();

        assertEquals(1, NativeGame.events.size());
        assertEquals(ShushanPayManager.EVENT_TYPE_LOGIN, NativeGame.events.get(0)[0]);
        List<?> data = (List<?>) NativeGame.events.get(0)[1];
        assertEquals(2, data.size());
        // The token differs on every run, so only that it is non-empty is checked; the second
        // entry is the user name.
        assertFalse(((String) data.get(0)).isEmpty());
        assertEquals("alice", data.get(1));
    }

    @Test
    public void failedLoginShowsTheMessageAndPostsNoData() {
        // Without fjd.user, login fails with its message, and the bridge is expected to toast that
        // message and post a failure event carrying null data.
        ShushanPayManager.NezaLogin();

        assertEquals("no account to sign in", ShadowToast.getTextOfLatestToast());
        assertEquals(1, NativeGame.events.size());
        assertEquals(ShushanPayManager.EVENT_TYPE_LOGIN_FAILURE, NativeGame.events.get(0)[0]);
        assertNull(NativeGame.events.get(0)[1]);
    }

    @Test
    public void logOffPostsOnlyOnSuccess() {
        System.setProperty("fjd.user", "alice");
        ShushanPayManager.NezaLogin();
        // Clearing the list leaves only the log-off events to count.
        NativeGame.events.clear();

        ShushanPayManager.LogOff();
        assertEquals(1, NativeGame.events.size());
        assertEquals(ShushanPayManager.EVENT_TYPE_LOG_OFF, NativeGame.events.get(0)[0]);

        // The first log-off cleared the signed-in account, so this one fails and is expected to
        // post nothing, which keeps the count at one.
        ShushanPayManager.LogOff();
        assertEquals(1, NativeGame.events.size());
    }

    @Test
    public void payShowsTheSdkAnswer() {
        // onlinePay always answers failed with a message built from the order number, and the
        // bridge is expected to show that message as a toast.
        ShushanPayManager.NezaNewPay("role7", "order42", "gems", 600, "pay extra", "game extra");

        assertEquals("order order42 unpaid: billing is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleReportsReachUpdateLevel() {
        ShushanPayManager.SetRoleData("role7", "Hero", "12", "s1", "East", "extra");
        // Each call ends in updateLevel, which logs the role under the FjdSdk tag; reading the
        // last two entries skips anything logged earlier.
        ShushanPayManager.reportRole("Hero", "role7", "East", "s1", "30", "5", "900", "12");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FjdSdk");
        // From SetRoleData, diamonds, amount, power and online are expected as 0 and ext as empty.
        // From reportRole, 30, 900 and 5 fill diamonds, power and online, while amount stays 0.
        assertEquals("role role7 Hero level 12 server s1 East diamonds 0 amount 0 power 0 online 0 ext ",
                logs.get(logs.size() - 2).msg);
        assertEquals("role role7 Hero level 12 server s1 East diamonds 30 amount 0 power 900 online 5 ext ",
                logs.get(logs.size() - 1).msg);
    }
}
