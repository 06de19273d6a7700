/*
 * Lets the game decide whether the back key reaches it: the back press goes to the superclass only
 * when ShushanPayManager's escape-key flag is set, and is otherwise returned unhandled to the
 * system.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxVideoHelper;

public class Cocos2dxGLSurfaceViewExt extends Cocos2dxGLSurfaceView {

	public Cocos2dxGLSurfaceViewExt(Context context) {
		super(context);
	}

	public Cocos2dxGLSurfaceViewExt(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Message 1000 goes to the video handler on every back press, before the flag
				// check, so it is sent even when the system handles the key.
				Cocos2dxVideoHelper.mVideoHandler.sendEmptyMessage(1000);
				if (!ShushanPayManager.IsGameUseEscapeKey())
				{
					// 游戏不处理返回键时交给系统处理
					return false;
				}
				return super.onKeyDown(keyCode, event);

			default:
				return super.onKeyDown(keyCode, event);
		}
	}
}
