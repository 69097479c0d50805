/*
 * Home menu of four tiles, each opening RenewalServiceActivity with a different page address in
 * the "URL" extra, plus a back key that needs two presses to close the screen. onCreate goes full
 * screen and calls clear on the shared preferences editor. It then reads the stored "address" for
 * a log line and creates the exit helper before wiring the tiles. The inner DoubleClickExitHelper
 * owns the timing state, and onKeyDown hands it only back presses.
 */
package com.obvorix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obvorix.util.SharedPreferencesHelper;

public class CarInsuranceActivity extends ParentActivity implements OnClickListener {
	private RelativeLayout rl_new_insurance_service,rl_renewal_service,rl_integrated_query,rl_temporary_certificate_of_deposit;
	private Intent intent;
	private String address;
	private DoubleClickExitHelper doubleClick;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 去掉Activity上面的状态栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.car_insurance_layout);
		SharedPreferencesHelper.getEditor().clear();
		address = SharedPreferencesHelper.getSharedPreferences().getString("address", null);
		Log.i("123", "address:"+address);
		doubleClick = new DoubleClickExitHelper(this);
		initView();
	}
	private void initView(){
		rl_new_insurance_service = (RelativeLayout)findViewById(R.id.rl_new_insurance_service);
		rl_renewal_service = (RelativeLayout)findViewById(R.id.rl_renewal_service);
		rl_integrated_query = (RelativeLayout)findViewById(R.id.rl_integrated_query);
		rl_temporary_certificate_of_deposit = (RelativeLayout)findViewById(R.id.rl_temporary_certificate_of_deposit);
		rl_new_insurance_service.setOnClickListener(this);
		rl_renewal_service.setOnClickListener(this);
		rl_integrated_query.setOnClickListener(this);
		rl_temporary_certificate_of_deposit.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each tile builds a new Intent in the shared field, and only the URL extra differs
		// between tiles. Every address ends with an empty loginJson query value.
		case R.id.rl_new_insurance_service:// 新保业务
			intent = new Intent();
			intent.setClass(CarInsuranceActivity.this, RenewalServiceActivity.class);
			intent.putExtra("URL", "http://agentmobile.insurer.example/agentmobile/services/OrderService/basicInfo.html?loginJson=");
			startActivity(intent);
			
			break;
		case R.id.rl_renewal_service://续保场景
			intent = new Intent();
			intent.setClass(CarInsuranceActivity.this, RenewalServiceActivity.class);
			intent.putExtra("URL", "http://agentmobile.insurer.example/agentmobile/services/OrderService/renewal_list.html?loginJson=");
			startActivity(intent);
			
			break;
		case R.id.rl_integrated_query:// 综合查询
			intent = new Intent();
			intent.setClass(CarInsuranceActivity.this, RenewalServiceActivity.class);
			intent.putExtra("URL", "http://agentmobile.insurer.example/agentmobile/services/OrderService/integrated.html?loginJson=");
			startActivity(intent);
			break;
		case R.id.rl_temporary_certificate_of_deposit:// 临时保单
			intent = new Intent();
			intent.setClass(CarInsuranceActivity.this, RenewalServiceActivity.class);
			intent.putExtra("URL", "http://agentmobile.insurer.example/agentmobile/services/OrderService/temporaryDetail.html?loginJson=");
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back presses always go to the helper, which returns true, so the default back
			// handling is never reached for them.
			return doubleClick.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Turns back presses into a two-step exit. isOnKeyBacking is true only during the two seconds
	 * after a first press. onBackTimeRunnable, posted on a main-looper Handler, clears the flag
	 * and hides the toast when that window ends.
	 */
	public class DoubleClickExitHelper {
		private final Activity mActivity;

		private boolean isOnKeyBacking;
		private Handler mHandler;

		private Toast mBackToast;

		private Runnable onBackTimeRunnable = new Runnable() {

			@Override
			public void run() {
				isOnKeyBacking = false;

				if(mBackToast != null){
					// 取消吐司
					mBackToast.cancel();
				}
			}
		};

		public DoubleClickExitHelper(Activity activity) {
			mActivity = activity;
			mHandler = new Handler(Looper.getMainLooper());
		}

		/**
		 * 按键按下
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean isOnKeyDown = false;
			// 判断用户是否点击了"返回键"
			if (keyCode == KeyEvent.KEYCODE_BACK) {

				// On a second press inside the window, the pending reset is removed so it cannot
				// fire after finish. The hint toast is then cancelled and the activity finishes.
				if(isOnKeyBacking){
					mHandler.removeCallbacks(onBackTimeRunnable);

					if(mBackToast != null){
						// 取消吐司
						mBackToast.cancel();
					}

					// 结束当前Activity
					mActivity.finish();
				}else{
					// On a first press the flag is set, the hint toast (created once and then
					// reused) is shown, and the reset is scheduled. Example: presses at 0 s and
					// 1.5 s exit, while presses at 0 s and 2.5 s each only show the hint.
					isOnKeyBacking = true;
					if(mBackToast == null){
						mBackToast = Toast.makeText(mActivity, "再点击一次退出", 2000);
					}
					mBackToast.show();
					
					// 2秒之后重置标志位
					mHandler.postDelayed(onBackTimeRunnable, 1000 * 2);
				}

				// Back is reported as handled in both cases, and any other key returns false.
				isOnKeyDown = true;
			}

			return isOnKeyDown;
		}
	}
}
