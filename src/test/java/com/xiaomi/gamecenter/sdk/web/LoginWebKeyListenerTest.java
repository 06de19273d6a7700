/*
 * Drives the login page's back-key listener under Robolectric. Each test adds a LoginWebFragment
 * to a plain activity, gives its web view a history of A then B, and passes key events straight to
 * the listener. The callback writes every report into a list, so tests can check which report
 * arrived and with what message. Removal of the page is checked through isAdded once pending
 * transactions have run, and the listener's static patch field is cleared after every test.
 */
package com.xiaomi.gamecenter.sdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Shows the login page in a host activity and presses keys on its web view. */
@RunWith(RobolectricTestRunner.class)
public class LoginWebKeyListenerTest {

    private static final String A = "https://example.org/a";
    private static final String B = "https://example.org/b";

    /**
     * Callback reports in arrival order, each prefixed by the method that ran; a null message
     * shows as the text null.
     */
    private final List<String> reports = new ArrayList<>();
    private Activity host;
    private LoginWebFragment fragment;

    @Before
    public void showPage() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new LoginWebFragment();
        Bundle args = new Bundle();
        args.putString("url", A);
        fragment.setArguments(args);
        fragment.callback = new LoginWebCallback() {
            @Override
            public void onNoWebView(String message) {
                reports.add("no web view " + message);
            }

            @Override
            public void onClosed(String message) {
                reports.add("closed " + message);
            }
        };
        // commitNow runs onCreateView at once, so webView exists for the pushes below; pushing A
        // then B leaves B current with one entry to go back to.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(fragment.webView).pushEntryToHistory(A);
        shadowOf(fragment.webView).pushEntryToHistory(B);
    }

    @After
    public void removePatch() {
        // changeQuickRedirect is static, so a patch installed by one test would otherwise stay in
        // force for the tests after it.
        LoginWebKeyListener.changeQuickRedirect = null;
    }

    private boolean press(int action, int keyCode) {
        // Robolectric's web view has no engine to hand keys on, so the key goes to the listener
        // that the page registered on its view, as View.dispatchKeyEvent does.
        Object listeners = ReflectionHelpers.getField(fragment.webView, "mListenerInfo");
        View.OnKeyListener listener = ReflectionHelpers.getField(listeners, "mOnKeyListener");
        boolean handled = listener.onKey(fragment.webView, keyCode, new KeyEvent(action, keyCode));
        // finishLoginFragment commits its removal asynchronously; running pending transactions
        // here lets isAdded reflect that removal before the test asserts.
        host.getFragmentManager().executePendingTransactions();
        return handled;
    }

    @Test
    public void backStepsThroughHistoryThenClosesThePage() {
        // At B with A behind it, the first back-up press steps back to A and the page stays open.
        assertTrue(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(A, fragment.webView.getUrl());
        assertTrue(fragment.isAdded());

        // At A nothing is left to go back to, so this press is expected to send one onClosed
        // report with a null message and remove the page.
        assertTrue(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("closed null"), reports);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void pageThatComesBackToTheStoredUrlEndsInsteadOfLooping() {
        press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // After one step the page is at A; pushing B again makes it return to the URL it just
        // left.
        shadowOf(fragment.webView).pushEntryToHistory(B);

        // This press is expected to close the page instead of stepping back again, which leaves
        // the URL at B.
        assertTrue(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(B, fragment.webView.getUrl());
        assertEquals(List.of("closed null"), reports);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void withoutACallbackBackClosesThePage() {
        // With no callback the press is still expected to be handled and the page closed, with no
        // report made.
        fragment.callback = null;

        assertTrue(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(fragment.isAdded());
    }

    @Test
    public void backDownAndOtherKeysPassOn() {
        // Only back on ACTION_UP is acted on: back on ACTION_DOWN and menu on ACTION_UP return
        // false and leave both the history and the page untouched.
        assertFalse(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertEquals(B, fragment.webView.getUrl());
        assertTrue(fragment.isAdded());
    }

    @Test
    public void installedPatchReplacesTheResult() {
        // The patch answers only for method number 1975 and returns false. The test expects that
        // false to be the press result, with no step back and no report, so the listener's own
        // body does not run.
        LoginWebKeyListener.changeQuickRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean isSupported(int methodNumber, Object target, Object[] args) {
                return methodNumber == 1975;
            }

            @Override
            public Object accessDispatch(int methodNumber, Object target, Object[] args) {
                return Boolean.FALSE;
            }
        };

        assertFalse(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(B, fragment.webView.getUrl());
        assertTrue(reports.isEmpty());
    }
}
