/*
 * Builds a two-tab screen on TabActivity: setAll inflates one custom indicator per tab from the
 * same widget layout and adds tabs whose content is CarInsuranceActivity and MemberActivity, each
 * started through an Intent. onCreate sets the layout, registers MyReceiver for the "FLSH" action,
 * builds the tabs and selects the first one, and onDestroy unregisters the receiver. The back key
 * goes to DoubleClickExitHelper, which needs two presses within two seconds to leave, while other
 * keys fall through to the default handling.
 */
package com.obvorix;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends TabActivity {

	private TabHost mainTabHost;
	private TabWidget tabWidget;
	private View member;
	private View auto_insurance;
	private MyReceiver finishReceiver;
	private Context context;
	private DoubleClickExitHelper doubleClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tab layout has to be the content view before setAll runs, because getTabHost there
		// takes the TabHost from this layout.
		setContentView(R.layout.tabhost_main);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("FLSH");
		finishReceiver = new MyReceiver();
		// Registered here and unregistered in onDestroy, so the receiver is only active while the
		// activity exists; a "FLSH" broadcast in that time finishes the activity.
		registerReceiver(finishReceiver, intentFilter);
		setAll(0);
		doubleClick = new DoubleClickExitHelper(this);

		// mainTabHost is only assigned inside setAll, so this call must stay after it; index 0 is
		// the first tab added, the one backed by CarInsuranceActivity.
		mainTabHost.setCurrentTab(0);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the back key reaches the helper, so its default branch is never taken from
			// here; returning true tells the system the key was consumed.
			return doubleClick.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void setAll(int tabId) {
		mainTabHost = getTabHost();
		tabWidget = this.getTabWidget();

		auto_insurance = LayoutInflater.from(this).inflate(
				R.layout.tabhost_widget, null);
		ImageView image_insuranceTab = (ImageView) auto_insurance
				.findViewById(R.id.tab_image);
		TextView text_insuranceTab = (TextView) auto_insurance
				.findViewById(R.id.tab_text);
		image_insuranceTab
				.setImageDrawable(getResources().getDrawable(
						R.drawable.auto_insurance_icon));
		text_insuranceTab.setText("车险");
		text_insuranceTab.setTextColor(Color.parseColor("#ffffff"));

		member = LayoutInflater.from(this).inflate(R.layout.tabhost_widget,
				null);
		ImageView image_memberTab = (ImageView) member
				.findViewById(R.id.tab_image);
		TextView text_memberTab = (TextView) member.findViewById(R.id.tab_text);
		text_memberTab.setText("会员");
		image_memberTab.setImageDrawable(getResources().getDrawable(
				R.drawable.member_icon1));
		text_memberTab.setTextColor(Color.parseColor("#ffffff"));

		// setup() runs after both indicators are inflated and before the addTab calls, which need
		// the host initialised.
		mainTabHost.setup();

		// Each tab's tag is the same text shown on its indicator, and the change listener below
		// compares against these tags.
		mainTabHost
				.addTab(mainTabHost
						.newTabSpec("车险")
						.setIndicator(auto_insurance)
						.setContent(
								new Intent(this, CarInsuranceActivity.class)));
		mainTabHost
				.addTab(mainTabHost.newTabSpec("会员").setIndicator(member)
						.setContent(new Intent(this, MemberActivity.class)));
		mainTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				if (tabId.equals("车险")) {
				} else if (tabId.equals("会员")) {
				}

			}

		});

	}

	/**
	 * 双击退出
	 * 
	 * @see android.os.Handler
	 * @see android.widget.Toast
	 */
	public class DoubleClickExitHelper {
		/**
		 * Kept so the second press can finish this activity.
		 */
		private final Activity mActivity;

		/**
		 * True from a first back press until onBackTimeRunnable resets it two seconds later or a
		 * second press exits.
		 */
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

		/**
		 * Posted two seconds after a first press; it disarms the helper and hides the prompt, so
		 * the next press starts over.
		 */
		private Runnable onBackTimeRunnable = new Runnable() {
			@Override
			public void run() {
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
				// Second press inside the window: the pending reset is removed so it cannot run
				// later, and since the first press always created the toast, this branch cancels
				// it and kills the process before finish is reached.
				if (isOnKeyBacking) {
					mHandler.removeCallbacks(onBackTimeRunnable);
					if(mBackToast!=null){
						mBackToast.cancel();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
					mActivity.finish();
				}else {
					isOnKeyBacking = true;
					// The toast is built once and reused on every later first press.
					if(mBackToast==null){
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

	class MyReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {

			// The filter only admits "FLSH", so the action here is never null.
			if (intent.getAction().equals("FLSH")) {
				MainActivity.this.finish();

			}
		}
	}

}
