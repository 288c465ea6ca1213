/*
 * Guards app launch behind privacy consent. On first start it shows the consent layout and a
 * PrivacyDialog, and once the user agrees it records a preference flag and forwards to the
 * activity class named in SdkConfig. Later starts find the flag set and forward at once. Refusing
 * finishes the activity and kills the process.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.u8.control.PreferenceUtils;
import com.u8.control.PrivacyDialog;
import com.u8.control.WebviewActivity;
import com.u8.sdk.SdkConfig;

import java.lang.reflect.InvocationTargetException;

public class Privacyactivity extends Activity {

	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = this;
		PreferenceUtils.initPreferenceUtils(this);
		SdkConfig.initConfig(this);

		// The flag defaults to false, so a fresh install or cleared app data always shows the
		// consent screen.
		if (!(PreferenceUtils.getPrefBoolean("is_agree", false))){
			// The layout is looked up by name at runtime, so it resolves only if the app packages
			// a layout called game_privacy.
			int Id_game_privacy = getResources().getIdentifier("game_privacy", "layout", getPackageName());
			setContentView(Id_game_privacy);

			showPrivacyDialog(this);
		}else{
			try {
				jump();
			} catch (Exception e) {
				Log.e("hz","Exception:"+e);
			}
		}
	}
	private void jump() throws ClassNotFoundException, SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException,
			InstantiationException {
		Class activity = Class.forName(SdkConfig.ACTION_PRIVACY_ACTIVITY);
		Intent intent = new Intent(this, activity);
		startActivity(intent);
		// Finishing takes this screen off the back stack, so Back from the next activity does not
		// return here.
		finish();
	}
	private void showPrivacyDialog(Context context){
		final PrivacyDialog privacyDialog = new PrivacyDialog(context);
		privacyDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
			@Override
			public void onAgree(boolean is_agree) {
				if (is_agree){
					privacyDialog.dismiss();
					PreferenceUtils.setPrefBoolean("is_agree",true);
					try {
						jump();
					} catch (Exception e) {
						Log.e("hz","Exception:"+e);
					}
				}else {
					// Agreeing without the box ticked keeps the dialog open and only shows a
					// toast.
					Toast.makeText(activity, "请勾选用户协议和隐私协议", Toast.LENGTH_LONG).show();
				}
			}
			@Override
			public void onPrivacy() {
				Intent privacy = new Intent(activity, WebviewActivity.class);
				// A null or empty configured URL falls back to a fixed default page.
				if(TextUtils.isEmpty(SdkConfig.ACTION_YINSI_URL)) {
					privacy.putExtra("url","https://user.game-portal.example/help/private-policy.html");
				}else {
					privacy.putExtra("url",SdkConfig.ACTION_YINSI_URL);
				}
				activity.startActivityForResult(privacy, 2);
			}
			@Override
			public void onProtocol() {
				Intent agreement = new Intent(activity, WebviewActivity.class);
				if(TextUtils.isEmpty(SdkConfig.ACTION_AGREEMENT_URL)) {
					agreement.putExtra("url","https://user.game-portal.example/help/payment-agreement.html");
				}else {
					agreement.putExtra("url",SdkConfig.ACTION_AGREEMENT_URL);
				}
				activity.startActivityForResult(agreement, 2);
			}
			@Override
			public void onRefuse() {
				activity.finish();
				Process.killProcess(Process.myPid());
			}

			@Override
			public void onBackPressed() {
				Log.e("hz","onBackPressed");
			}
		});
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = privacyDialog.getWindow().getAttributes();
		// The dialog is 90 percent of the display width; a 1080 px display gives 972 px.
		params.width = (int) (display.getWidth() * 0.9);
		privacyDialog.getWindow().setAttributes(params);
		privacyDialog.show();
	}
}
