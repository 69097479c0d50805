/*
 * Shows the member screen: a full-screen page that puts the saved salesManAccount in tv_name and
 * lets each row open another activity. The version row first asks through a dialog, then
 * getSystemConfig sends a web request with mHandler from ParentActivity; that handler later calls
 * parseResponse, which compares the returned versionCode through VersionCheck and either offers an
 * update dialog or shows a toast. The back key uses a two-press helper that only finishes this
 * activity.
 */
package com.obvorix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvorix.util.JsonObj;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.util.VersionCheck;
import com.obvorix.view.SimpleAlertDialog;
import com.obvorix.webservice.WebServiceRequest;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;

public class MemberActivity extends ParentActivity implements
		android.view.View.OnClickListener {

	private Intent intent;

	private RelativeLayout rl_about;

	private RelativeLayout rl_version_updat;

	private RelativeLayout rl_suggestion;

	private RelativeLayout rl_personal_settings;

	private RelativeLayout rl_network_query;
	
	private RelativeLayout rl_sharesdk;
	private DoubleClickExitHelper doubleClick;
	private TextView tv_name;
	private String salesManAccount = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the window throws; the flags
		// then give a full-screen window with no title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.member_layout);
		// Created before any key event can arrive, since onKeyDown hands every back press to it.
		doubleClick = new DoubleClickExitHelper(this);
		initView();

	}

	private void initView() {

		rl_about = (RelativeLayout) findViewById(R.id.rl_about);

		rl_version_updat = (RelativeLayout) findViewById(R.id.rl_version_update);

		rl_suggestion = (RelativeLayout) findViewById(R.id.rl_suggestion);

		rl_personal_settings = (RelativeLayout) findViewById(R.id.rl_personal_settings);

		rl_network_query = (RelativeLayout) findViewById(R.id.rl_network_query);
		
		rl_sharesdk = (RelativeLayout) findViewById(R.id.rl_sharesdk);
		
		tv_name=(TextView)findViewById(R.id.tv_name);
		
		// When nothing was saved under "salesManAccount", the default empty string is what appears
		// in tv_name.
		salesManAccount = SharedPreferencesHelper.getSharedPreferences()
				.getString("salesManAccount", "");
		
		tv_name.setText(salesManAccount);

		rl_version_updat.setOnClickListener(this);

		rl_suggestion.setOnClickListener(this);

		rl_personal_settings.setOnClickListener(this);

		rl_about.setOnClickListener(this);

		rl_network_query.setOnClickListener(this);
		
		rl_sharesdk.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens UpLoadPicActivity with the boolean extra "share" set to true.
		case R.id.rl_sharesdk:
			Intent intentUpload = new Intent();
			intentUpload.setClass(MemberActivity.this, UpLoadPicActivity.class);
			intentUpload.putExtra("share", true);
			startActivity(intentUpload);
			break;
		case R.id.rl_network_query:
			Intent intentQuery = new Intent(MemberActivity.this,
					RenewalServiceActivity.class);
			// The page address is an asset in the app bundle and goes to RenewalServiceActivity
			// under the extra key "URL".
			String url = "file:///android_asset/ask/ask.html?loginJson=";
			intentQuery.putExtra("URL", url);
			startActivity(intentQuery);
			break;
		case R.id.rl_personal_settings:
			Intent intentSetting = new Intent();
			intentSetting.setClass(MemberActivity.this, PersonalSettingActivity.class);
			startActivity(intentSetting);
			break;

		case R.id.rl_about:
			Intent intentAbout = new Intent();
			intentAbout.setClass(MemberActivity.this, AboutTianPinActivity.class);
			startActivity(intentAbout);
			break;

		case R.id.rl_suggestion:
			Log.i("123", "tester");
			Intent intent = new Intent();
			intent.setClass(MemberActivity.this, FeedBackActivity.class);
			startActivity(intent);
			break;
		// Nothing is sent here; the request only goes out if the user confirms in the dialog.
		case R.id.rl_version_update:
			alertVersionCheckDialog();
			break;
		default:
			break;
		}

	}

	public void daKai(String data) {
		File file = new File("file:///android_asset/TPPDepartments.pdf");
		Uri path = Uri.fromFile(file);
		// Asks another app to show a PDF through ACTION_VIEW; if none handles the type,
		// startActivity throws ActivityNotFoundException and a short toast is shown instead.
		Intent intentd = new Intent(Intent.ACTION_VIEW);
		intentd.setDataAndType(path, "application/pdf");
		intentd.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		try {
			startActivity(intentd);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(MemberActivity.this,
					"No Application Available to View PDF", Toast.LENGTH_SHORT)
					.show();
		}
	}

	public String getFromAssets(String FileName) {

		String result = "";

		try {
			// The whole asset is read into one buffer sized by available() and decoded as UTF-8;
			// any exception is caught and leaves the result as an empty string.
			InputStream in = getAssets().open(FileName);
			int length = in.available();
			byte[] buffer = new byte[length];

			in.read(buffer);
			in.close();

			result = EncodingUtils.getString(buffer, "UTF-8");

		} catch (Exception e) {
		}
		return result;

	}

	/**
	 * 弹出版本检测对话框
	 */
	private void alertVersionCheckDialog() {
		// The first listener runs the version check and then dismisses; the second only dismisses
		// the dialog.
		new SimpleAlertDialog(MemberActivity.this, "检测新版本？",

				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						checkVersion();
						dialog.dismiss();
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});
	}

	/**
	 * 版本功能检测
	 */
	private void checkVersion() {
		// The reply does not come back here; it arrives later through mHandler and parseResponse.
		getSystemConfig();
	}

	/**
	 * 获取系统版本信息
	 */
	public void getSystemConfig() {
		// When offline, checkInternet has already shown an alert, so no request is sent. Otherwise
		// loading is shown through handler message LOAD and "getSystemConfig" is sent with user "2".
		if (checkInternet()) {
			showNetLoading();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("user", "2");
			WebServiceRequest request = new WebServiceRequest();
			request.sendRequest(mHandler, "getSystemConfig", map);
		}
	}

	/**
	 * ParentActivity's handler calls this for every reply whose code is not -13 or -14, since
	 * processError is not overridden here; only replies for "getSystemConfig" are acted on, others
	 * pass through untouched.
	 */
	public void parseResponse(final WebServiceRequest request) {
		final String responseBody = request.getResponseBody();
		String methodName = request.getmMethodName();
		try {
			if ("getSystemConfig".equals(methodName)) {
				JsonObj jsonObj = new JsonObj(responseBody);
				int versionCode = jsonObj.optInt("versionCode");
				String versionURL = jsonObj.optString("versionURL");
				VersionCheck check = new VersionCheck(MemberActivity.this,
						mHandler);
				// True leads to the update dialog built from versionURL; false tells the user the
				// installed version is already the newest.
				boolean checkVersion = check.checkVersion(versionCode);
				if (checkVersion) {
					check.alertUpdateDialog(versionURL);
				} else {
					showToast("您的版本为最新版!");
				}
			}
		} catch (final JSONException e) {
			// A reply that is not valid JSON only prints the stack trace; the user sees no dialog
			// or toast, and the loading dialog is left to whatever dismisses it.
			e.printStackTrace();
		}
	}
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        if (keyCode == KeyEvent.KEYCODE_BACK) {  
            // Only the back key goes to the helper; everything else keeps the normal
            // ParentActivity handling.
            return doubleClick.onKeyDown(keyCode, event);  
        } else {  
            return super.onKeyDown(keyCode, event);  
        } 
    }  
	/**
	 * Same two-press logic as the helper in MainActivity, except that the second press only
	 * finishes this activity and does not kill the process.
	 */
	public class DoubleClickExitHelper {
		private final Activity mActivity;

		private boolean isOnKeyBacking;
		private Handler mHandler;
		private Toast mBackToast;

		/**
		 * 把finish方法转化为双击退出的工具
		 * @param activity
		 */
		public DoubleClickExitHelper(Activity activity) {
			mActivity = activity;
			mHandler = new Handler(Looper.getMainLooper());
		}

		private Runnable onBackTimeRunnable = new Runnable() {
			@Override
			public void run() {
				// Runs two seconds after a first press: the next press is treated as a first press
				// again and the prompt is hidden.
				isOnKeyBacking = false;
				if(mBackToast!=null){
					mBackToast.cancel();
				}	
			}
		};

		/**
		 * 在mActivity的onKeyDown中调用此方法
		 * @param keyCode
		 * @param event
		 * @return
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean flag = true;
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Second press inside the window: the pending reset is removed first so it cannot
				// fire after finish, then the prompt is cancelled.
				if (isOnKeyBacking) {
					mHandler.removeCallbacks(onBackTimeRunnable);
					if(mBackToast!=null){
						mBackToast.cancel();
					}
					mActivity.finish();
				}else {
					isOnKeyBacking = true;
					if(mBackToast==null){
						// Built once and reused, so repeated first presses show the same toast.
						mBackToast = Toast.makeText(mActivity, "再点击一次退出", 2000);
					}
					mBackToast.show();
					
					mHandler.postDelayed(onBackTimeRunnable, 2000); // 延时两秒，如果超出则恢复isOnKeyBacking值	
				}
				
				break;
			
			default:
				flag = false;
				break;
			}
			return flag;
		}
	}
}
