/*
 * Reads Build.MODEL from a new Build instance into a local, then returns null.
 */
package com.obvorix.util;

import android.os.Build;

/**
 * 手机型号信息类
 * 
 */
public class MobileInfo {
	/**
	 * 读取手机型号
	 * 
	 * @return 始终返回null
	 */
	public static String GetMobileInfo() {
		Build bd = new Build();
		String tm = bd.MODEL;
		return null;
	}
}
