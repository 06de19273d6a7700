/*
 * The game's launcher activity. The engine's activity builds the content; this one only hands it
 * the game view that passes the back key on as ShushanPayManager's escape-key flag says.
 */
package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceViewExt(this);
	}
}
