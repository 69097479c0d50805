/*
 * Keeps a background thread that, once an hour, tries to read a valid longitude and latitude and
 * then looks up the stored user id. Coordinates are refreshed on the handler made in onCreate and
 * published through volatile fields that the worker reads. onStartCommand resets state, takes a
 * first reading and starts the worker if none is alive; onDestroy clears mRunning and interrupts
 * the worker so it can leave its wait.
 */
package com.obvorix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.obvorix.util.DebugLog;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.util.Tool;

import java.util.HashMap;

/**
 * 周期地理位置上传
 */
public class LocationService extends Service {

	/**
	 * 上传间隔
	 */
	private static final long SLEEP_LONG_TIME = 60 * 60 * 1000;
	/**
	 * 定位间隔
	 */
	private static final long SLEEP_SHORT_TIME = 30 * 1000;

	/**
	 * 重试次数
	 */
	private static int RETRY_NUMBER = 3;

	private static final int GETLOCATION = 0;

	private ServiceHandler mHandler;
	private int mRetryNumber;
	/**
	 * Written on the main thread by onStartCommand and onDestroy, and read by the worker loop.
	 */
	private volatile boolean mRunning = true;
	private String mUserId = "";
	/**
	 * 经度
	 */
	private volatile String mLongitude = "";
	/**
	 * 纬度
	 */
	private volatile String mLatitude = "";
	private Thread mThread = null;

	private void getLocation() {
		mLongitude = Tool.getLongitude();
		mLatitude = Tool.getLatitude();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Bound to the looper of the thread running onCreate, so getLocation messages run there,
		// not on the worker.
		mHandler = new ServiceHandler();
	}

	private final class ServiceHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GETLOCATION:
				getLocation();
				break;
			default:
				break;
			}
		}
	}

	private void start() {
		mThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (mRunning) {
					uploadLocation();
					synchronized (this.getClass()) {
						try {
							// mRunning is checked again when this hour-long wait ends or onDestroy
							// interrupts it.
							this.getClass().wait(SLEEP_LONG_TIME);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}

			}
		});
		mThread.start();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		mRunning = true;
		mRetryNumber = 0;
		getLocation();
		// A live worker is reused, so repeated start commands do not add threads.
		if (mThread == null || !mThread.isAlive()) {
			start();
		}
		return START_STICKY;
	}

	/**
	 * 上传
	 */
	private void uploadLocation() {

		// Each pass has its own retries.
		mRetryNumber = 0;
		// Up to three failed reads per pass, each followed by a 30-second wait; after the third
		// failure the pass simply ends.
		while (mRetryNumber < RETRY_NUMBER) {
			Message msg = mHandler.obtainMessage();
			msg.what = GETLOCATION;
			// The refresh runs later on the handler's thread, so the check below may still see
			// coordinates from an earlier refresh.
			mHandler.sendMessage(msg);

			DebugLog.logd("RequestPingLocation service mTime " + mRetryNumber
					+ " Longitude:" + mLongitude + " Latitude:" + mLatitude);

			if (mLongitude.equals("-1.0") || mLatitude.equals("-1.0")
					|| mLongitude.equals("") || mLatitude.equals("")) {
				++mRetryNumber;
				synchronized (this.getClass()) {
					try {
						this.getClass().wait(SLEEP_SHORT_TIME);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				continue;
			} else {
				mRetryNumber = 0;
			}

			mUserId = SharedPreferencesHelper.getSharedPreferences().getString(
					"userid", "");

			if (!mUserId.equals("")) {
				HashMap<String, String> data = new HashMap<String, String>();
				data.put("userid", mUserId);
				data.put("longitude", mLongitude);
				data.put("latitude", mLatitude);
			}
			break;

		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		mRunning = false;
		if (mThread != null) {
			mThread.interrupt();
		}
		super.onDestroy();
	}
}
