/*
 * Checks the ID-verification page's back key from end to end. A VerifyIDWebFragment whose history
 * holds two entries receives back-up presses directly through its registered listener. The first
 * press must step back without tracking anything. The second, with no history left, must log one
 * tracking number, call onCancel once and remove the page.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Shows the ID-verification page in a host activity and presses back on its web view. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIDWebKeyListenerTest {

    /**
     * Incremented by the callback lambda each time onCancel runs.
     */
    private int cancels;

    @Test
    public void backStepsThroughHistoryThenTracksAndCancels() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyIDWebFragment fragment = new VerifyIDWebFragment();
        Bundle args = new Bundle();
        args.putString("url", "https://example.org/a");
        fragment.setArguments(args);
        fragment.callback = () -> cancels++;
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(fragment.webView).pushEntryToHistory("https://example.org/a");
        shadowOf(fragment.webView).pushEntryToHistory("https://example.org/b");
        KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // Robolectric's web view has no engine to hand keys on, so the key goes to the listener
        // that the page registered on its view, as View.dispatchKeyEvent does.
        Object listeners = ReflectionHelpers.getField(fragment.webView, "mListenerInfo");
        View.OnKeyListener listener = ReflectionHelpers.getField(listeners, "mOnKeyListener");

        // At b with a behind it, the press is handled by stepping back, and DataCollectFactory has
        // logged nothing yet.
        assertTrue(listener.onKey(fragment.webView, KeyEvent.KEYCODE_BACK, backUp));
        assertEquals("https://example.org/a", fragment.webView.getPageUrl());
        assertTrue(ShadowLog.getLogsForTag("DataCollect").isEmpty());

        assertTrue(listener.onKey(fragment.webView, KeyEvent.KEYCODE_BACK, backUp));
        // The removal is committed asynchronously, so pending transactions run before isAdded is
        // checked.
        host.getFragmentManager().executePendingTransactions();
        // DataCollectFactory.trackNum logs "track " followed by the number under the DataCollect
        // tag, so the first such entry shows the number tracked when the page closed.
        assertEquals("track 2024", ShadowLog.getLogsForTag("DataCollect").get(0).msg);
        assertEquals(1, cancels);
        assertFalse(fragment.isAdded());
    }
}
