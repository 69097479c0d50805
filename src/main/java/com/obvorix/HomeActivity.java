/*
 * Runs the login screen: it prefills the account from shared preferences, posts a login request,
 * and on success stores the session data and opens MainActivity. onCreate builds the views, loads
 * the saved values and the recent-account list from the private file account.obj, and asks the
 * server for system config. The login button runs checkParam and then requestLogin. parseResponse
 * handles both replies. On a successful login it writes the credentials, the remember flag and a
 * re-serialized login JSON to preferences, commits, saves the recent-account list, and moves to
 * MainActivity. On a config reply it passes the version number to VersionCheck, which may show an
 * update dialog.
 */
package com.obvorix;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvorix.application.AppApplication;
import com.obvorix.entity.ReturnUseInfomation;
import com.obvorix.entity.ReturnUserInfo;
import com.obvorix.util.JsonObj;
import com.obvorix.util.JsonUtil;
import com.obvorix.util.LogUtil;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.util.VersionCheck;
import com.obvorix.webservice.WebServiceRequest;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 功能:登录界面
 */
public class HomeActivity extends ParentActivity implements View.OnClickListener {

	private EditText et_username;// 用户名
	private EditText userPassword;// 账号密码
	private Button bt_pop;// 弹出下拉列表

	private ListView mListView;// 显示保存的用户信息列表
	/**
	 * Recent logins, each stored as "account;:password;:yes|no". initData replaces this list with
	 * the one read from account.obj, and SaveUserList writes it back.
	 */
	private ArrayList<String> mList = new ArrayList<String>();

	private PopupWindow mPopup;
	private boolean mShowing;// 显示下拉列表
	private boolean mInitPopup;
	private ArrayAdapter<String> mAdapter;

	private String[] data = null;

	private String salesManAccount = "";// 登录账号
	private String salesManPassword = "";// 账号密码
	private String rememberpassword = "";// 记住密码
	SelectPicPopupWindow menuWindow; // 自定义的弹出框类
	private String savedAccount = "";
	private EditText et_http;// 输入IP地址

	private CheckBox cb;// 记住密码选项
	private Button btLogin;// 登录按钮

	/**
	 * On each successful login, the typed account is put into this map as key and the password as
	 * value. list holds references to this same map object.
	 */
	public HashMap<String, String> userInfoKeyValueList = new HashMap<String, String>();
	public List<Map<String, String>> list = new ArrayList<Map<String, String>>();
	private String loginJson;
	private long exitTime = 0L;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.home_activity);
		setTitle("登录");
		AppApplication.getInstance().addActivity(this);
		// initUI must run before initData, because initData writes into the views. The text
		// watcher is also registered before initData prefills the username, which matters for the
		// savedAccount check in the watcher.
		initUI();
		initData();
		getSystemConfig();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/*
	 * 写入到userList中
	 */
	public void SaveUserList() {
		String username = et_username.getText().toString();
		// The password is kept only when the remember box is ticked, so an entry looks like
		// "alice;:secret;:yes" or "alice;:;:no".
		String password = cb.isChecked() ? userPassword.getText().toString() : "";
		String remember;
		if (cb.isChecked()) {
			remember = "yes";
		} else {
			remember = "no";
		}
		String input = username + ";:" + password + ";:" + remember;
		int i;
		// Any entry whose first ";:" segment equals the typed username is removed before the new
		// entry is added, so that account keeps only its newest entry.
		for (i = 0; i < mList.size(); i++) {
			String userInfo = mList.get(i);
			String[] userArr = userInfo.split(";:");
			String usernamestr = userArr[0];
			if (username.equals(usernamestr)) {
				mList.remove(userInfo);
				Log.e("username=", "4444444");
			}
			Log.e("username=", username);
			Log.e("username=", usernamestr);
		}
		// The new entry goes to the end and the list is capped at five by dropping the oldest
		// entry at index 0. Adding a sixth account removes the first one in the list.
		mList.add(input);
		if (mList.size() > 5) {
			mList.remove(0);
		}

		ObjectOutputStream out = null;
		try {
			// MODE_PRIVATE keeps account.obj readable only by this app. Java serialization writes
			// the whole ArrayList in one object.
			FileOutputStream fout = openFileOutput("account.obj", MODE_PRIVATE);
			out = new ObjectOutputStream(fout);
			out.writeObject(mList);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void initData() {
		// 清空所有缓存
		SharedPreferencesHelper.getEditor().clear();

		salesManAccount = SharedPreferencesHelper.getSharedPreferences()
				.getString("salesManAccount", "");
		salesManPassword = SharedPreferencesHelper.getSharedPreferences()
				.getString("salesManPassword", "");
		rememberpassword = SharedPreferencesHelper.getSharedPreferences()
				.getString("rememberpassword", "");
		// The user map is added to list here, and the same map object is added again after each
		// successful login.
		list.add(userInfoKeyValueList);
		et_username.setText(salesManAccount);
		// The username is always prefilled. The password and the ticked box are restored only when
		// the remember flag was "yes".
		if ("yes".equals(rememberpassword)) {
			et_username.setText(salesManAccount);
			userPassword.setText(salesManPassword);
			cb.setChecked(true);
		}

		// This is read after setText, so while the prefill ran the watcher still saw an empty
		// savedAccount and changed nothing.
		savedAccount = et_username.getText().toString().trim();

		ObjectInputStream in = null;
		try {
			InputStream fin = openFileInput("account.obj");
			in = new ObjectInputStream(fin);
			// On first run account.obj does not exist, so the exception is printed and mList stays
			// the empty list it started as.
			mList = (ArrayList<String>) in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void initUI() {
		et_username = (EditText) findViewById(R.id.et_username);
		userPassword = (EditText) findViewById(R.id.et_user_password);

		cb = (CheckBox) findViewById(R.id.ifjimm);
		btLogin = (Button) findViewById(R.id.btn_login);
		btLogin.setOnClickListener(clickListener);

		et_username.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// This only acts when an account was prefilled and its password remembered. Typing
				// any other name clears the password and unticks the box. Typing the saved name
				// back exactly restores the saved password and ticks the box again.
				if (!"".equals(savedAccount)) {
					if ("yes".equals(rememberpassword)) {
						if (!savedAccount.equals(s.toString())) {
							userPassword.setText("");
							cb.setChecked(false);
						} else {
							userPassword.setText(salesManPassword);
							cb.setChecked(true);
						}
					}

				}
			}
		});

	}

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_login:
				// The login request is sent only when both fields are non-empty after trimming.
				if (checkParam()) {
					Log.e("111", "a");
					requestuserInfo();
				}
				break;
			}
		}
	};

	// 监听退出按键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// The back key ends the whole app process, not just this activity.
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		return super.onKeyDown(keyCode, event);
	}

	// 跳转主界面
	private void goHome() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// finish removes the login screen, so back from MainActivity does not return here.
		finish();
	}

	// 请求登陆接口
	private void requestuserInfo() {
		String username = et_username.getText().toString().trim();
		String Password = userPassword.getText().toString().trim();
		Log.e("111", "b");
		requestLogin(username, Password);

	}

	/**
	 * 
	 * 请求登录接口
	 */
	private void requestLogin(String username, String Password) {
		if (checkInternet()) {
			Log.e("111", "c");
			showNetLoading();
			HashMap<String, String> map = new HashMap<String, String>();
			JsonObj userInfoRequestJson = new JsonObj();
			try {
				userInfoRequestJson.put("salesManAccount", username);
				userInfoRequestJson.put("salesManPassword", Password);
				// The login request always sends an empty loginMode. A JSONException is only
				// printed, and the request is still sent with whatever was put.
				userInfoRequestJson.put("loginMode", "");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			map.put("userInfoRequestJson", userInfoRequestJson.toString());
			WebServiceRequest request = new WebServiceRequest();
			request.setRequestTag(101);
			// 请求登录接口
			request.sendRequest(mHandler, "login", map);
		}
	}

	/**
	 * 
	 * 获取系统配置更新信息接口
	 */
	public void getSystemConfig() {
		if (checkInternet()) {
			LogUtil.e("111", "暂时屏蔽网络判断");
			showNetLoading();
			HashMap<String, String> map = new HashMap<String, String>();
			// The config request sends one parameter, user, with the value "2", and no request tag
			// is set, unlike the login request.
			map.put("user", "2");
			WebServiceRequest requests = new WebServiceRequest();
			// 请求获取系统配置更新信息接口
			requests.sendRequest(mHandler, "getSystemConfig", map);
		}
	}

	/**
	 * 重写处理异常
	 */
	@Override
	public boolean processError(WebServiceRequest request) {
		// Returns true only when processCommonError returns true and the code is "0". If the
		// common check passes with another code, the message is shown in a dialog and false is
		// returned. If the common check fails, false is returned with no dialog here.
		boolean flag = false;
		String code = request.getCode();
		boolean bol = processCommonError(request);
		String message = request.getMessage();
		if (bol) {
			if ("0".equals(code)) {
				flag = true;
			} else {
				// 弹框显示Message中的错误信息
				alertDialog(message);
			}
		}
		return flag;
	}

	/**
	 * 重写对返回信息的处理
	 */
	@Override
	public void parseResponse(WebServiceRequest request) {
		super.parseResponse(request);
		String responseBody = request.getResponseBody();
		LogUtil.e("111", "HOMe:" + responseBody);
		if (!"".equals(responseBody)) {
			// 登录接口返回走这一步
			if ("login".equals(request.getmMethodName())) {
				try {
					JsonObj jsonObj = new JsonObj(responseBody);
					// loginJson is built before the errorCode is checked, but it is stored only on
					// the success branch below.
					loginJson = getJsonString(responseBody);
					String code = jsonObj.optString("errorCode");
					if ("0000".equals(code)) {
						SharedPreferencesHelper.getEditor().putString("login",
								responseBody);

						// The response fields user and password are stored as distributorAccount
						// and distributorPassword. The salesman keys take their values from the
						// text fields instead.
						String username = jsonObj.optString("user");
						String Password = jsonObj.optString("password");
						String loginMode = jsonObj.optString("loginMode");

						SharedPreferencesHelper.getEditor().putString(
								"distributorAccount", username);
						SharedPreferencesHelper.getEditor().putString(
								"distributorPassword", Password);
						SharedPreferencesHelper.getEditor().putString(
								"loginMode", loginMode);

						String salesManAccount = et_username.getText()
								.toString().trim();
						String salesManPassword = userPassword.getText()
								.toString().trim();

						SharedPreferencesHelper.getEditor().putString(
								"salesManAccount", salesManAccount);
						SharedPreferencesHelper.getEditor().putString(
								"salesManPassword", salesManPassword);
						// 用HashMap保存账号和密码
						userInfoKeyValueList.put(salesManAccount,
								salesManPassword);
						// This adds another reference to the same userInfoKeyValueList map that
						// initData already added, so list can hold that one map several times.
						list.add(userInfoKeyValueList);

						if (cb.isChecked()) {
							SharedPreferencesHelper.getEditor().putString(
									"rememberpassword", "yes");
						} else {
							SharedPreferencesHelper.getEditor().putString(
									"rememberpassword", "no");
						}
						Log.e("111", "保存成功");
						SharedPreferencesHelper.getEditor().putString(
								"loginJson", loginJson);
						// commit is called once, after all the puts above and before leaving the
						// screen.
						SharedPreferencesHelper.getEditor().commit();

						// SaveUserList reads the text fields and the checkbox, so it runs before
						// goHome finishes the activity.
						SaveUserList();
						goHome();
					} else {
						alertDialog(jsonObj.getString("errorMessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("getSystemConfig".equals(request.getmMethodName())) {
				try {
					JsonObj obj = new JsonObj(responseBody);
					// optInt gives 0 when versionCode is missing. An update dialog is shown with
					// versionURL only when checkVersion returns true.
					int versionCode = obj.optInt("versionCode");
					String versionUrl = obj.optString("versionURL");
					VersionCheck versionCheck = new VersionCheck(
							HomeActivity.this, mHandler);
					// 如果该版本不是最新版本，走这个分支，出现升级弹框
					boolean bol = versionCheck.checkVersion(versionCode);
					if (bol) {
						versionCheck.alertUpdateDialog(versionUrl);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}
	}

	public String getJsonString(String data) {
		ReturnUserInfo info = new ReturnUserInfo();
		ReturnUseInfomation info2 = new ReturnUseInfomation();
		// The whole login response is mapped into ReturnUserInfo. The listed fields are then
		// copied into a ReturnUseInfomation, and that object is serialized back to JSON, so the
		// stored loginJson is built only from the copied fields.
		info = (ReturnUserInfo) JsonUtil.getObjectfromJacksonJson(data, info);

		LogUtil.e("111", "城市简称" + info.getCityAbbreviation());
		info2.setCityAbbreviation(info.getCityAbbreviation());
		info2.setCityCode(info.getCityCode());
		info2.setCityName(info.getCityName());
		info2.setContractValidity(info.getContractValidity());
		info2.setDepartmentCode(info.getDepartmentCode());
		LogUtil.e("111", "城市code" + info.getDepartmentCode());
		info2.setDepartmentName(info.getDepartmentName());
		info2.setDepartmentPolicyCode(info.getDepartmentPolicyCode());
		info2.setErrorCode(info.getErrorCode());
		info2.setErrorMessage(info.getErrorMessage());
		info2.setFuelTypeList(info.getFuelTypeList());
		info2.setLoginMode(info.getLoginMode());
		info2.setPassword(info.getPassword());
		info2.setPolicyCode(info.getPolicyCode());
		info2.setResponseCode(info.getResponseCode());
		info2.setResquestType(info.getResquestType());
		info2.setSalesManAccount(info.getSalesManAccount());
		info2.setSalesManPassword(info.getSalesManPassword());
		info2.setUser(info.getUser());
		info2.setUserName(info.getUserName());

		return JsonUtil.getJacksonJsonString(info2);
	}

	private Boolean checkParam() {
		String username = et_username.getText().toString().trim();
		String Password = userPassword.getText().toString().trim();
		// The username is checked first and the password second, so only one toast is shown per
		// click.
		if (TextUtils.isEmpty(username)) {
			showToast("请输入用户帐号");
			return false;
		}
		if (TextUtils.isEmpty(Password)) {
			showToast("请输入用户密码");
			return false;
		}
		return true;
	}
}
