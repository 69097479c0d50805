/*
 * Uses the Baidu location client to obtain the current city name and stores it in a static field.
 * The single instance comes from a lazy holder class. initLocationClient must run first, because
 * startLocation, getLocation and stopLocation do nothing while the client is null. startLocation
 * resets the try counter and starts the client only when no non-empty city name is cached in
 * shared preferences. The listener parses each response and takes the city when the result error
 * equals "161". It then requests again through getLocation, or stops the client once a city is
 * known.
 */
package com.obvorix.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.LocServiceMode;
import com.baidu.location.LocationClient;
import com.baidu.location.ReceiveListener;

import org.json.JSONException;

@SuppressWarnings("deprecation")
public class LocationManager {

	private static final String TAG = LocationManager.class.getSimpleName();
	/**
	 * Delay before a code-6 retry; MAX_TRY_NUM caps how many getLocation calls reach the client
	 * after each startLocation.
	 */
	private static final long TIME_OUT = 1 * 1000l;//超时重试时间
	private static final int MAX_TRY_NUM = 10000;// 超时最大次数
	private static String mCityName;
	private static int mMaxtryNum = 0;

	public static final String CITY_NAME = "city_name";

	private LocationClient mLocationClient;

	// ----------------single mode begin------------------------------------------
	private LocationManager() {
	}

	/**
	 * The holder class is initialized only on the first getInstance call, so the JVM creates the
	 * instance lazily and exactly once.
	 */
	private static class SingletonHolder {
		public static final LocationManager INSTANCE = new LocationManager();
	}

	public static LocationManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	// ----------------single mode end---------------------------------------------

	public void initLocationClient(Context context) {
		mLocationClient = new LocationClient(context);
		mLocationClient.setServiceMode(LocServiceMode.Immediat);
		mLocationClient.setTimeSpan(1000);
		mLocationClient.addRecerveListener(new LocationReceiveListenner());
		mLocationClient.setAddrType("city");

	}

	public synchronized void startLocation() {
		if (mLocationClient != null && !isCatchedCityName()) {
			mMaxtryNum = 0;
			mLocationClient.start();
		}
	}

	public void getLocation() {
		if (mLocationClient != null && mMaxtryNum < MAX_TRY_NUM) {
			int resultCode = mLocationClient.getLocation();
			DebugLog.logi(TAG, resultCode + "");
			switch (resultCode) {
			case 2:// 重新注册监听
				mLocationClient.addRecerveListener(new LocationReceiveListenner());
				break;
			case 6:// 一秒后重试
				new Thread(new Runnable() {

					@Override
					public void run() {

						try {
							Thread.sleep(TIME_OUT);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						// Each retry runs on a new thread and calls getLocation again, which
						// increments mMaxtryNum once more, up to MAX_TRY_NUM.
						getLocation();
					}
				}).start();
				break;
			default:
				break;
			}
			// Worked number: with a limit of 10000 and one-second code-6 retries, retrying alone
			// can last about 10000 seconds, roughly 2.8 hours.
			mMaxtryNum++;
		}
	}

	public synchronized void stopLocation() {
		if (mLocationClient != null) {
			mLocationClient.stop();
		}

	}

	public String getCityName() {
		return mCityName;
	}

	public String getCachedCityName() {
		return SharedPreferencesHelper.getSharedPreferences().getString(CITY_NAME, "");
	}

	private boolean isCatchedCityName() {
		return !TextUtils.isEmpty(getCachedCityName());
	}

	public class LocationReceiveListenner implements ReceiveListener {

		@Override
		public void onReceive(String strData) {

			DebugLog.logi(TAG, "hello");
			if (!TextUtils.isEmpty(strData)) {

				try {
					JsonObj responseJsonObj = new JsonObj(strData);
					// optString returns an empty string for a missing key, and new JsonObj("")
					// throws JSONException, which jumps to the catch and leaves mCityName
					// unchanged.
					JsonObj resultJsonObj = new JsonObj(responseJsonObj.optString("result"));
					JsonObj contentJsonObj = new JsonObj(responseJsonObj.optString("content"));
					String error = resultJsonObj.optString("error");

					if ("161".equals(error)) {
						String addr = contentJsonObj.optString("addr");

						JsonObj addrJsonObj = new JsonObj(addr);
						mCityName = addrJsonObj.optString("city");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				DebugLog.logi(TAG, strData);
			}
			// Keeps requesting until a city name arrives or MAX_TRY_NUM is reached; a city name
			// stops the client.
			if (TextUtils.isEmpty(mCityName)) {
				getLocation();
			} else {
				stopLocation();
			}

		}
	}

}
