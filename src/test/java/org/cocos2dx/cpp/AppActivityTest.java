/*
 * Starts AppActivity and presses back on it, then checks whether the activity finishes, which
 * depends on ShushanPayManager's escape-key flag.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxVideoHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game's activity as the launcher does and presses the back key on it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @After
    public void resetFlag() {
        // The escape-key flag is static, so it is set back to false after each test to keep one
        // test's setting out of the next.
        ShushanPayManager.GameUseEscapeKey(false);
    }

    private AppActivity startAndPressBack() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Cocos2dxActivity.onCreate adds the view from onCreateView to the content and requests
        // focus for it, so the key events below reach the extended game view.
        assertTrue(activity.getWindow().getDecorView().findFocus() instanceof Cocos2dxGLSurfaceViewExt);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The presses are expected to leave message 1000 queued on the handler that
        // Cocos2dxVideoHelper created during onCreate.
        assertTrue(Cocos2dxVideoHelper.mVideoHandler.hasMessages(1000));
        return activity;
    }

    @Test
    public void backKeyLeavesTheGameWhenTheGameDoesNotUseIt() {
        // With the flag false, back is expected to pass on to the activity, which then finishes.
        assertTrue(startAndPressBack().isFinishing());
    }

    @Test
    public void backKeyStaysInTheGameWhenTheGameUsesIt() {
        ShushanPayManager.GameUseEscapeKey(true);
        assertFalse(startAndPressBack().isFinishing());
    }
}
