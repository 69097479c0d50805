/*
 * Settings screen with three clickable views: the back icon finishes it, the change-password row
 * opens ChangePassWordActivity, and the quit row calls ViewController.goLogin with the activity
 * context. Lifecycle bookkeeping, the handler and the dialog helpers come from ParentActivity.
 */
package com.obvorix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvorix.util.ViewController;

public class PersonalSettingActivity extends ParentActivity implements
		android.view.View.OnClickListener {

	private RelativeLayout rl_chanage_password;
	private RelativeLayout rl_quitf;
	private Intent intent;
	private ImageView btnback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_setting_layout);
		initView();
	}

	private void initView() {
		rl_chanage_password = (RelativeLayout) findViewById(R.id.rl_chanage_password);
		rl_quitf = (RelativeLayout) findViewById(R.id.rl_quit);
		btnback = (ImageView) findViewById(R.id.btnback);
		rl_chanage_password.setOnClickListener(this);
		rl_quitf.setOnClickListener(this);
		btnback.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// This override replaces ParentActivity's onClick, so its btn_back case is never reached;
		// the icon here uses the id btnback instead.
		switch (v.getId()) {
		case R.id.btnback:
			finish();
			break;
		case R.id.rl_chanage_password:
			intent = new Intent();
			intent.setClass(PersonalSettingActivity.this,
					ChangePassWordActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_quit:
			ViewController.goLogin(mContext);
			break;
		default:
			break;
		}

	}
}
