/*
 * Stand-in for the cocos2d-x engine's game view: no renderer and no native code. The game takes
 * the back key (onKeyDown returns true); other keys go to the platform view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
