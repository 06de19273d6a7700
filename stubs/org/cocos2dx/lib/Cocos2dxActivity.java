/*
 * Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt): it keeps the running
 * activity for getContext(), makes the video helper and shows the game view focused so that keys
 * reach it. No native library is loaded and nothing is rendered.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        FrameLayout layout = new FrameLayout(this);
        new Cocos2dxVideoHelper(this, layout);
        Cocos2dxGLSurfaceView view = onCreateView();
        layout.addView(view);
        setContentView(layout);
        view.requestFocus();
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
