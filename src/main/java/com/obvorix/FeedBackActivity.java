/*
 * Runs the user feedback screen: it checks the typed advice and email address, sends them with the
 * saved account details to the getFeedback web service, and handles the reply. initData loads the
 * account, password and login mode from shared preferences, and feedBack reads them again just
 * before sending. The commit button leads through onClick to commitadvice, which validates the
 * input and then calls feedBack to post the request through WebServiceRequest. parseResponse
 * receives replies whose method name is getFeedback, writes the returned fields back to
 * preferences, and shows the server's errorMessage in a dialog.
 */
package com.obvorix;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obvorix.util.JsonObj;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.webservice.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Activity：用户反馈
 * 
 */
public class FeedBackActivity extends ParentActivity {

	private Button mBtn_back;// 返回按钮
	private Button mBtn_commit;// 提交按钮
	private EditText mEt_advice;// 用户输入的意见
	private EditText mEt_usermail;// 用户输入的邮箱

	private int textLength = 10;

	/**
	 * These fields start empty, are filled from shared preferences in initData, are refreshed in
	 * feedBack, and are replaced from the server reply in parseResponse.
	 */
	private String salesManAccount = "";// 用户账号
	private String salesManPassword = "";// 账号密码
	private String loginMode = "";// 用户身份
	private String senderAdd = "";// 邮箱地址
	private String subject = "手机移动报价意见反馈";// 意见反馈主题
	private String advice = "";// 意见

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initUI, because findViewById only finds views that the
		// content view has already inflated.
		setContentView(R.layout.user_feedback);
		initData();
		initUI();
	}

	/**
	 * Each read falls back to the field's current value, which is an empty string the first time,
	 * so a missing key gives "".
	 */
	private void initData() {
		loginMode = SharedPreferencesHelper.getSharedPreferences().getString(
				"loginMode", loginMode);
		salesManAccount = SharedPreferencesHelper.getSharedPreferences()
				.getString("salesManAccount", salesManAccount);
		salesManPassword = SharedPreferencesHelper.getSharedPreferences()
				.getString("salesManPassword", salesManPassword);
	}

	private void initUI() {
		mEt_advice = (EditText) findViewById(R.id.et_mail);
		mEt_usermail = (EditText) findViewById(R.id.et_usermail);
		// 返回按钮
		mBtn_back = (Button) findViewById(R.id.btn_back);
		//提交按钮
		mBtn_commit = (Button) findViewById(R.id.btn_commit);
	}

	/**
	 * 重写点击事件
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// 点击返回按钮
		case R.id.btn_back:
			finish();
			break;
		// 点击提交按钮
		case R.id.btn_commit:
			commitadvice();
			break;

		default:
			break;
		}
	}


	/**
	 * 点击提交按钮，进行一系列判断用户输入的数据格式是否正确
	 */
	public void commitadvice() {
		String adviceText = mEt_advice.getText().toString().trim();// 获取输入的内容
		String mailNum = mEt_usermail.getText().toString().trim();// 获取输入的邮箱

		// This local subject hides the field of the same name, so the subject field is not changed
		// here.
		String subject = "手机移动报价意见反馈";// 意见反馈主题
		// 意见为空
		if (TextUtils.isEmpty(adviceText)) {
			showToast("请输入您的意见");
			// 邮箱为空
		} else if (TextUtils.isEmpty(mailNum)) {
			showToast("请输入邮箱");
			// 邮箱不对
		} else if (!TextUtils.isEmpty(mailNum) && mailNum.length() > 1) {
			boolean flag = mailNum
					.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
			if (!flag) {
				showToast("邮箱格式不正确，请重新输入");
			} else {
				// 将用户反馈放进去
				Map<String, String> feedbackInfo = new HashMap<String, String>();
				feedbackInfo.put("advice", adviceText);
				feedbackInfo.put("senderAdd", mailNum);
				feedbackInfo.put("salesManAccount", salesManAccount);
				feedbackInfo.put("salesManPassword", salesManPassword);
				feedbackInfo.put("loginMode", loginMode);
				feedbackInfo.put("subject", subject);
				feedBack(feedbackInfo);
			}
		}
	}
	
	/**
	 * 发送用户反馈请求
	 * @param feedbackInfo
	 */
	public void feedBack(Map<String, String> feedbackInfo) {
		// If checkInternet returns false, no loading indicator is shown and no request is sent.
		if (checkInternet()) {
			showNetLoading();
			HashMap<String, String> map = new HashMap<String, String>();
			JsonObj feedbackRequestJson = new JsonObj();
			
			try {
				// The request JSON is built from the current text of the two fields and values
				// read again from shared preferences, not from the entries of the map passed in.
				advice = mEt_advice.getText().toString().trim();
				senderAdd = mEt_usermail.getText().toString().trim();
				String subject = "手机移动报价意见反馈";
				salesManAccount = SharedPreferencesHelper.getSharedPreferences()
						.getString("salesManAccount", salesManAccount);
				salesManPassword = SharedPreferencesHelper.getSharedPreferences()
						.getString("salesManPassword", salesManPassword);
				System.out.println("salesManAccount===========" + salesManAccount);
				loginMode = SharedPreferencesHelper.getSharedPreferences()
						.getString("loginMode", loginMode);
				feedbackRequestJson.put("salesManAccount", salesManAccount);
				feedbackRequestJson.put("salesManPassword", salesManPassword);
				feedbackRequestJson.put("loginMode", loginMode);
				feedbackRequestJson.put("senderAdd", senderAdd);
				feedbackRequestJson.put("advice", advice);
				feedbackRequestJson.put("subject", subject);

				// The whole JSON object travels as one string parameter named feedbackRequestJson.
				map.put("feedbackRequestJson", feedbackRequestJson.toString());
				WebServiceRequest request = new WebServiceRequest();
				request.setRequestTag(101);
				// 请求用户反馈接口
				request.sendRequest(mHandler, "getFeedback",map);
				System.out.println("map==" + map.keySet());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void parseResponse(WebServiceRequest request) {
		super.parseResponse(request);
		Log.i("123", "258");
		String responseBody = request.getResponseBody();
		// An empty response body skips all handling, so no dialog appears.
		if (!"".equals(responseBody)) {
			// 处理用户反馈接口的返回
			if ("getFeedback".equals(request.getmMethodName())) {
				try {
					JsonObj jsonObj = new JsonObj(responseBody);
					String code = jsonObj.optString("errorCode");
					// "0000" is the only errorCode this code treats as success; any other code
					// just shows the message.
					if ("0000".equals(code)) {
						SharedPreferencesHelper.getEditor().putString(
								"getFeedback", responseBody);
						System.out.println("responseBody==" + responseBody);
						salesManAccount = jsonObj
								.optString("salesManAccount");
						salesManPassword = jsonObj.optString("salesManPassword");
						loginMode = jsonObj.optString("loginMode");
						subject = jsonObj.optString("subject");
						advice = jsonObj.optString("advice");
						senderAdd = jsonObj.optString("senderAdd");
						SharedPreferencesHelper.getEditor().putString(
								"salesManAccount", salesManAccount);
						SharedPreferencesHelper.getEditor().putString(
								"salesManPassword", salesManPassword);
						SharedPreferencesHelper.getEditor().putString(
								"loginMode", loginMode);
						SharedPreferencesHelper.getEditor().putString(
								"advice", advice);
						SharedPreferencesHelper.getEditor().putString(
								"senderAdd", senderAdd);

						// These locals hide the advice and senderAdd fields. The second set of
						// writes uses the same keys, so for advice and senderAdd the text typed in
						// the fields replaces the values just taken from the response, and the
						// other three keys are written again with the same values.
						String advice = mEt_advice.getText().toString().trim();
						String senderAdd = mEt_usermail.getText().toString().trim();
						SharedPreferencesHelper.getEditor().putString("salesManAccount",
								salesManAccount);
						SharedPreferencesHelper.getEditor().putString("salesManPassword",
								salesManPassword);
						SharedPreferencesHelper.getEditor().putString("loginMode",
								loginMode);
						SharedPreferencesHelper.getEditor().putString("advice",
								advice);
						SharedPreferencesHelper.getEditor().putString("senderAdd",
								senderAdd);

						alertDialog(jsonObj.getString("errorMessage"));
					} else {
						// getString throws JSONException when errorMessage is absent; the catch
						// below only prints the stack trace, so no dialog is shown.
						alertDialog(jsonObj.getString("errorMessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
