/*
 * Password change screen for the stored salesman account. initData loads the account, password and
 * loginMode from shared preferences and shows the account. On commit, chanagepassword validates
 * the fields against the stored password and calls requestchanagepassword, which sends a
 * "getModifyPassword" web service request through ParentActivity's mHandler. The reply arrives in
 * parseResponse, which on errorCode "0000" writes the new credentials into shared preferences. In
 * both cases it shows the server's errorMessage.
 */
package com.obvorix;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obvorix.util.JsonObj;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.view.SimpleAlertDialog;
import com.obvorix.webservice.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ChangePassWordActivity extends ParentActivity {
        
         private EditText newpassword, oldPassword, again_password;
         protected Context mContext = this;
         private TextView username;
         /**
          * These start blank and are loaded from preferences with "" as the fallback, so the
          * equals checks in chanagepassword never see null.
          */
         private String salesManAccount = "", salesManPassword = "", newPassword = "",loginMode="";

     	@Override
	    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_changepassword);
		initUI();
		initData();
	}
	private void initUI() {
		((TextView) findViewById(R.id.tv_title)).setText("密码修改");
		((Button) findViewById(R.id.btn_commit)).setText("确定");

		Button button = (Button) findViewById(R.id.btn_back);
		oldPassword = (EditText) findViewById(R.id.et_old_password);
		newpassword = (EditText) findViewById(R.id.et_new_password);
		again_password = (EditText) findViewById(R.id.et_new_password_again);
		
		username = (TextView) findViewById(R.id.tx_usernum);
       }
	
	private void initData(){
		salesManAccount = SharedPreferencesHelper.getSharedPreferences().getString("salesManAccount", "");
		salesManPassword = SharedPreferencesHelper.getSharedPreferences().getString("salesManPassword", "");
		loginMode = SharedPreferencesHelper.getSharedPreferences().getString("loginMode", "");
		username.setText(salesManAccount);
		
	}
		@Override
		public void onClick(View v) {
			// Only the back and commit ids are handled here, and any other id does nothing.
			switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_commit:
				chanagepassword();
				break;
			}
		}
		
		
		public void chanagepassword() {
		String  oldpassword= oldPassword.getText().toString().trim();
		String new_password = newpassword.getText().toString().trim();
		String passAgain = again_password.getText().toString().trim();
	   // The checks run in order and stop at the first failure: the old password must equal the
	   // stored one, the two new entries must match, then checkParam rejects empty fields.
	   // Example: with "abc" stored, old "abc" and new "x9" twice, all three pass and the request
	   // is sent. With "" stored and every field empty, the first two pass and checkParam reports
	   // the missing old password.
	   if(!oldpassword.equals(salesManPassword)){
		     Toast.makeText(this, "您输入密码有误，请重新输入",Toast.LENGTH_SHORT).show();
	    		
	   }else if(!passAgain.equals(new_password)){
		   Toast.makeText(this, "两次输入密码不一致，请重新填写",Toast.LENGTH_SHORT).show();
	   }else if(checkParam()){
			Map<String, String> pwd = new HashMap<String, String>();
			pwd.put("newPassword", passAgain);
			requestchanagepassword(pwd);
	   }
		}
	
		public void requestchanagepassword(Map<String, String> pwd){
			// Without a connection nothing is sent and this method shows no message.
			if (checkInternet()) {
				showNetLoading();
				HashMap<String, String> map = new HashMap<String, String>();
				JsonObj userInfoRequestJson = new JsonObj(); 
				try {
					// The new password is taken from the confirm field, which already equals the
					// new field after chanagepassword's check. The account, stored password and
					// loginMode are read again from preferences, so the request carries the
					// current values.
					String newpassword = again_password.getText().toString().trim();
					
					salesManAccount = SharedPreferencesHelper.getSharedPreferences().getString("salesManAccount", "");
					salesManPassword = SharedPreferencesHelper.getSharedPreferences().getString("salesManPassword", "");
					loginMode = SharedPreferencesHelper.getSharedPreferences().getString("loginMode", "");
					userInfoRequestJson.put("salesManAccount", salesManAccount);
					userInfoRequestJson.put("salesManPassword", salesManPassword);
					userInfoRequestJson.put("newPassword",newpassword);
					userInfoRequestJson.put("loginMode",loginMode);
					// The whole JSON object travels as a single string under the
					// "userInfoRequestJson" key.
					map.put("userInfoRequestJson", userInfoRequestJson.toString());
					WebServiceRequest request = new WebServiceRequest();
					// Tag 101 and the method name "getModifyPassword" identify this call, and
					// parseResponse matches on the method name.
					request.setRequestTag(101);
					request.sendRequest(mHandler, "getModifyPassword", map);
				} catch (JSONException e) {
					e.printStackTrace();
				}	
			}
		}
         @Override
		  public void parseResponse(WebServiceRequest request) {
			  super.parseResponse(request);
			  String responseBody = request.getResponseBody();
			  // After the parent's handling, empty bodies and replies for other methods are
			  // ignored.
			  if (!"".equals(responseBody)) {
			if ("getModifyPassword".equals(request.getmMethodName())) {
				try {
					Log.i("11111111111111111", "77777777777777777777777");
					JsonObj jsonObj = new JsonObj(responseBody);
					   if ("0000".equals(jsonObj.optString("errorCode"))) {
						   SharedPreferencesHelper.getEditor().putString("login", responseBody);
						  String  Username = jsonObj.optString("username");
						  String  Password = jsonObj.optString("password");
						   String   newPassword = jsonObj.optString("newPassword");
						   String loginMode = jsonObj.optString("loginMode");
							  // The reply's account and password are stored first. They are then
							  // overwritten below by the account loaded earlier and the typed new
							  // password, so those later values are the ones that remain.
							  SharedPreferencesHelper.getEditor().putString("salesManAccount",Username);
							  SharedPreferencesHelper.getEditor().putString("salesManPassword",Password);
							  SharedPreferencesHelper.getEditor().putString("loginMode",loginMode);
							  SharedPreferencesHelper.getEditor().putString("newPassword",newPassword);
							  // newpassword here is the EditText field. This local shadows the
							  // salesManPassword field only inside this block.
							  String salesManPassword= newpassword.getText().toString().trim();
							  SharedPreferencesHelper.getEditor().putString("salesManAccount",salesManAccount);
							  SharedPreferencesHelper.getEditor().putString("salesManPassword",salesManPassword);
							  SharedPreferencesHelper.getEditor().putString("newPassword",newPassword);
							  // getString throws JSONException when errorMessage is absent. The
							  // catch then prints the trace instead of showing a dialog.
							  alertDialog(jsonObj.getString("errorMessage"));
								   }else{
								    	alertDialog(jsonObj.getString("errorMessage"));
									  }
					} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		   }   
		  }

		/**
		 * Builds a SimpleAlertDialog with a fixed confirm message. Its first listener dismisses
		 * the dialog and its second does nothing. The method is static and needs only a Context.
		 */
		public  static void BackEnsure(Context mContext) {
			new SimpleAlertDialog(mContext, "确定修改密码？",
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						   dialog.dismiss();
						}
					},

					new android.content.DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						}
				});
		}

			/**
			 * Returns false at the first empty field and shows a toast naming it, checking old,
			 * new, then confirm. Only the confirm field is trimmed before its test, so spaces
			 * alone count as input in the other two.
			 */
			private Boolean checkParam() {
			String passAgain = again_password.getText().toString().trim();
		   Boolean f;
			if (TextUtils.isEmpty(oldPassword.getText())) {
				 showToast("请输入原密码");
				 f=false;
			} else if(TextUtils.isEmpty(newpassword.getText())) {
				 showToast("请输入新密码");
				 f=false;

			} else if(TextUtils.isEmpty(passAgain)) {
				 showToast("请再次输入密码");
				 f=false;
				 
			 } else{
				 f=true;
			 }
		   return f;
		  }

}
