/*
 * Static bridge between native game code and the FjdSdk account and payment SDK. SDK calls are
 * posted onto the UI thread of the activity from AppActivity.getContext(). Login and log-off
 * outcomes are sent back through the native PostEvent with an EVENT_TYPE code and a string list.
 * The static escape-key flag is shared with Cocos2dxGLSurfaceViewExt, which reads it on each back
 * press.
 */
package org.cocos2dx.cpp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.fanjindou.sdk.api.FjdSdk;
import com.fanjindou.sdk.api.LogOffCallBack;
import com.fanjindou.sdk.api.LoginCallBack;
import com.fanjindou.sdk.api.PayCallBack;
import com.fanjindou.sdk.api.UpdateRoleCallBack;
import com.fanjindou.sdk.moduel.game.RoleInfo;
import com.fanjindou.sdk.moduel.pay.GameMoneyInfo;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ShushanPayManager {

	public static final int EVENT_TYPE_PAY_ORDER_FINISH = 1;		// 支付成功
	public static final int EVENT_TYPE_PAY_ORDER_FAILURE = 2;		// 支付失败
	public static final int EVENT_TYPE_LOGIN = 3;					// 登陆成功
	public static final int EVENT_TYPE_LOGIN_FAILURE = 4;			// 登陆失败，回调传参：空
	public static final int EVENT_TYPE_LOGIN_CANCEL = 5;			// 登陆取消
	public static final int EVENT_TYPE_LOGOUT = 6;					// 退出登陆，回调传参：空
	public static final int EVENT_TYPE_EXIT = 7;					// 退出游戏
	public static final int EVENT_TYPE_ANIM_FINISH = 8;				// 开屏动画结束
	public static final int EVENT_TYPE_LOG_OFF = 9;					// 注销账号，回调传参：空

	/**
	 * For a login success the list is [token, userName]; failure, logout and log-off pass null, so
	 * the receiver must accept a null list.
	 */
	public static native void PostEvent(int eventType, ArrayList<String> data);
	
	public ShushanPayManager() {
	}

	// --------------------------------------------------------------------------

	public static boolean m_gameUseEscapeKey = false;

	/**
	 * Stores the flag that Cocos2dxGLSurfaceViewExt reads. It starts false, so back presses go to
	 * the system until this is called with true.
	 */
	public static void GameUseEscapeKey(boolean value) {
		m_gameUseEscapeKey = value;
	}

	public static boolean IsGameUseEscapeKey() {
		return m_gameUseEscapeKey;
	}

	// --------------------------------------------------------------------------

	public static String GetAppId() {
		// FjdSdk.getAppId() is converted with String.valueOf, so a numeric id 123 becomes "123".
		return String.valueOf(FjdSdk.getAppId());
	}

	public static String GetAppKey() {
		return FjdSdk.getAppKey();
	}

	public static int GetGameChannel() {
		return 9;
	}

	/**
	 * Reads the versionCode of this app's own package. Any exception, such as a missing package,
	 * is printed and yields "0"; a versionCode of 42 gives "42".
	 */
	public static String GetAppVersion() {
		Context context = AppActivity.getContext();
		long verCode;
		try {
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			verCode = packInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
			verCode = 0;
		}
		return String.valueOf(verCode);
	}

	public static String GetPackageName() {
		return AppActivity.getContext().getPackageName();
	}

	public static int GetPayType() {
		return 6;
	}

	/**
	 * The view intent starts only if some activity resolves it. Otherwise a toast is posted
	 * through runOnUiThread, so it shows on the main thread whatever thread called this.
	 */
	public static void OpenUrl(String strUrl) {
		final Context context = AppActivity.getContext();
		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(strUrl));
		if(intent.resolveActivity(context.getPackageManager())!= null)
		{
			context.startActivity(intent);
		}
		else
		{
			((Cocos2dxActivity)context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, "无法打开浏览器！", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public static void OpenUrlScheme(String scheme, String strParam) {

	}

	public static void OpenAliPay(String strUrl) {

	}

	public static void OpenTaptapForum() {

	}

	public static String GetClipboardText(){
		Context context = AppActivity.getContext();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = clipboard.getPrimaryClip();
		// 剪贴板为空时没有可读的内容
		if (clipData == null || clipData.getItemCount() == 0) {
			return "";
		}
		// Only the first clip item is read. An item with no text, such as one that holds only a
		// URI, also gives "", so callers never receive null.
		ClipData.Item item0 = clipData.getItemAt(0);
		if (item0 == null || item0.getText() == null) {
			return "";
		}
		return item0.getText().toString();
	}

	/**
	 * The clipboard is written from the UI thread; "invite" is only the clip's label, and text is
	 * final so the Runnable can capture it.
	 */
	public static void SetClipboardText(final String text){
		((Cocos2dxActivity) AppActivity.getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Context context = AppActivity.getContext();
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("invite", text);
				clipboard.setPrimaryClip(clip);
			}
		});
	}

	public static boolean hasGVoice(){
 		return true;
	}

	/**
	 * The three device getters return the android.os.Build fields directly, without any
	 * formatting.
	 */
	public static String getSystemModel(){
		return android.os.Build.MODEL;
	}
	public static String getDeviceBrand(){
		return android.os.Build.BRAND;
	}
	public static String getSystemVersion(){
		return android.os.Build.VERSION.RELEASE;
	}

	//=============================尼扎========================================

	// 尼扎登录
	public static void NezaLogin() {

		// The login is started on the UI thread, and each SDK callback is mapped to exactly one
		// PostEvent.
		final AppActivity activity = (AppActivity)AppActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				FjdSdk.login(activity, new LoginCallBack() {
					@Override
					public void success(String userId, String token, String userName) {
						ArrayList<String> data = new ArrayList<String>();
						// The order is fixed as token first, then userName; userId is not
						// forwarded.
						data.add(token);
						data.add(userName);
						PostEvent(EVENT_TYPE_LOGIN, data);
					}

					@Override
					public void failed(String message) {
						// The SDK's message is shown to the user, and the failure event carries no
						// data.
						Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
						PostEvent(EVENT_TYPE_LOGIN_FAILURE, null);
					}

					@Override
					public void exit() {
						// The SDK's exit callback is reported as EVENT_TYPE_LOGOUT with null data,
						// not as EVENT_TYPE_EXIT.
						Toast.makeText(activity,"exit",Toast.LENGTH_SHORT).show();
						PostEvent(EVENT_TYPE_LOGOUT, null);
					}
				},true);
			}
		});
	}

	// 注销账号
	public static void LogOff(){
		// Only a successful log-off reaches native code, as EVENT_TYPE_LOG_OFF; the failure
		// callback posts nothing.
		final AppActivity activity = (AppActivity)AppActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FjdSdk.logOff(activity, new LogOffCallBack() {
					@Override
					public void success(String message) {
						PostEvent(EVENT_TYPE_LOG_OFF, null);
					}

					@Override
					public void faild() {

					}
				});
			}
		});
	}

	// 尼扎支付
	public static void NezaPay(String strRoleId, String strProductId, int nAmount, String strExtension) {
	}

	/**
	 * The order info is built on the calling thread and captured by the Runnable, so info must
	 * stay effectively final. The SDK result is only shown as a toast, either the order number or
	 * the failure message; no PAY_ORDER event is posted.
	 */
	public static void NezaNewPay(String roleId, String gameOrderNo, String productId, int money, String gamePayExtra, String gameExtra) {

		final AppActivity activity = (AppActivity)AppActivity.getContext();

		GameMoneyInfo info = new GameMoneyInfo();
		info.gameOrderNo = gameOrderNo;
		info.money = money;
		info.roleId = roleId;
		info.productId = productId;
		// The product id is also used as the product name.
		info.productName = productId;
		info.gamePayExtra = gamePayExtra;

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				FjdSdk.onlinePay(activity, info, new PayCallBack() {
					@Override
					public void success(String orderNo) {
						Toast.makeText(AppActivity.getContext(), orderNo,Toast.LENGTH_SHORT).show();
					}

					@Override
					public void failed(String message) {
						Toast.makeText(AppActivity.getContext(), message,Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	// 尼扎关闭
	public static void NezaExit() {
	}


	/**
	 * Sends a role snapshot to FjdSdk.updateLevel on the UI thread; amount is always "0" and ext
	 * is always empty. Both callbacks ignore the result, so the caller gets no feedback.
	 */
	public static void reportRole(String roleName,String roleId,String serverName,String serverID,String diamonds,String online,String power,String roleLevel){
		final AppActivity activity = (AppActivity)AppActivity.getContext();

		RoleInfo info = new RoleInfo();
		info.serverID = serverID;
		info.serverName = serverName;
		info.roleId = roleId;
		info.roleName = roleName;
		info.roleLevel = roleLevel;
		info.diamonds = diamonds;
		info.amount = "0";
		info.power = power;
		info.online = online;
		info.ext = "";

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FjdSdk.updateLevel(info, new UpdateRoleCallBack() {
					@Override
					public void success() {

					}

					@Override
					public void failed(String message) {

					}
				});
			}
		});

	}

	/**
	 * Same update as reportRole, except diamonds, power and online are all sent as "0".
	 */
	public static void SetRoleData(String roleId,String roleName,String roleLevel,String serverID,String serverName,String strExtra){
		final AppActivity activity = (AppActivity)AppActivity.getContext();

		RoleInfo info = new RoleInfo();
		info.serverID = serverID;
		info.serverName = serverName;
		info.roleId = roleId;
		info.roleName = roleName;
		info.roleLevel = roleLevel;
		info.diamonds = "0";
		info.amount = "0";
		info.power = "0";
		info.online = "0";
		info.ext = "";

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FjdSdk.updateLevel(info, new UpdateRoleCallBack() {
					@Override
					public void success() {
					}

					@Override
					public void failed(String message) {
					}
				});
			}
		});
	}
}
