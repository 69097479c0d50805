/*
 * Error and info logging that reaches Log.e and Log.i only when BuildConfig.DEBUG is true, so
 * release builds output nothing from here.
 */
package com.obvorix.util;

import android.util.Log;

import com.obvorix.BuildConfig;

/**
 * 日志工具，只在DEBUG版本输出
 */
public class LogUtil {

	public static void e(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.e(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.i(tag, msg);
		}
	}
}
