/*
 * Debug and info logging through Log.d and Log.i that only outputs when BuildConfig.DEBUG is true;
 * the one-argument forms use the fixed tag "DebugLog".
 */
package com.obvorix.util;

import android.util.Log;

import com.obvorix.BuildConfig;

/**
 * 调试日志，只在DEBUG版本输出
 */
public class DebugLog {

	private static final String TAG = "DebugLog";

	public static void logd(String msg) {
		logd(TAG, msg);
	}

	public static void logd(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void logi(String msg) {
		logi(TAG, msg);
	}

	public static void logi(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.i(tag, msg);
		}
	}
}
