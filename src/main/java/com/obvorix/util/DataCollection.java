/*
 * Routes app lifecycle, page enter/exit and button-click events into tagEvent as an action string
 * plus a view ID. Activity-based page events look up an ID in a static map keyed by the activity's
 * simple class name, and fall back to that simple name itself. Page and click IDs get the prefix
 * "130203" unless they already start with it. A lazily created single instance is available,
 * although every method is static.
 */
package com.obvorix.util;

import android.app.Activity;

import java.util.HashMap;

public class DataCollection {

	public static final String	EVENTTYPE_APPSTART	= "appstart";
	public static final String	EVENTTYPE_APPEND	= "append";
	public static final String	EVENTTYPE_APPREG	= "appreg";

	/** tongji ID **/
	// 页面统计
	public static final String	EVENTTYPE_WININ		= "pagein";
	public static final String	EVENTTYPE_WINOUT	= "pageout";

	public static final String	EVENTTYPE_BTNCLICK	= "click";

	/**
	 * Keyed by activity simple class name and read only through getActivityId.
	 */
	private static HashMap<String , String>	mActivityIdsMap	= new HashMap<String , String>();

	private static final String				TAG				= "ClickBtnId";

	private static DataCollection			dataCollection;

	private DataCollection() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static DataCollection shareDataCollection() {

		if (dataCollection == null) {
			dataCollection = new DataCollection();
		}
		return dataCollection;
	}

	/**
	 * general tongji setting
	 */
	public static void setOptOut(boolean antiDataCollection) {
	}

	public static void open() {
	}

	public static void close() {
	}

	public static void upload() {
	}

	public static void onApplicationStart() {
		tagEvent(EVENTTYPE_APPSTART, "");
	}

	public static void onApplicationExit() {
		tagEvent(EVENTTYPE_APPEND, "");
	}

	public static void onApplicationReg() {
		tagEvent(EVENTTYPE_APPREG, "");
	}

	/**
	 * 与统计相关// 进入某一页面表示符
	 * 
	 * @param viewID
	 */
	public static void pageIn(String viewID) {
		tagEvent(EVENTTYPE_WININ, viewID);
	}

	/**
	 * 退出某一页面标志符
	 * 
	 * @param viewID
	 */
	public static void pageOut(String viewID) {
		tagEvent(EVENTTYPE_WINOUT, viewID);
	}

	/**
	 * 进入某一页面，以activity的ID为标志符
	 * 
	 * @param activity
	 */
	public static void pageIn(Activity activity) {

		if (activity != null) {
			String viewId = getActivityId(activity);

			if (viewId == null) {
				viewId = activity.getClass().getSimpleName();
			}
			// Example: an activity class MainActivity with no map entry yields
			// "130203MainActivity", while an ID that already starts with the prefix passes
			// unchanged, so the prefix is never doubled.
			if (viewId.startsWith("130203")) {
				tagEvent(EVENTTYPE_WININ, viewId);
			} else {
				tagEvent(EVENTTYPE_WININ, "130203" + viewId);
			}
		}
	}

	public static void pageOut(Activity activity) {

		if (activity != null) {

			String viewId = getActivityId(activity);

			if (viewId == null) {
				viewId = activity.getClass().getSimpleName();
			}
			if (viewId.startsWith("130203")) {
				tagEvent(EVENTTYPE_WINOUT, viewId);
			} else {
				tagEvent(EVENTTYPE_WINOUT, "130203" + viewId);
			}

		}
	}

	/**
	 * 按钮点击事件的tongji
	 * 
	 * @param btnId
	 *            用于统计点击发生的位置
	 */
	public static void onBtnClick(String btnId) {
		// A null button ID is ignored; otherwise it is logged under the ClickBtnId tag before the
		// prefix check.
		if (btnId != null) {
			DebugLog.logd(TAG, btnId);
			if (btnId.startsWith("130203")) {
				tagEvent(EVENTTYPE_BTNCLICK, btnId);
			} else {
				tagEvent(EVENTTYPE_BTNCLICK, "130203" + btnId);
			}
		}
	}

	public static void tagEvent(String action, String viewId) {

	}

	/**
	 * activity对应的ID
	 * 
	 * @param activity
	 * @return
	 */
	public static String getActivityId(Activity activity) {
		// Gives null when no entry exists, which pageIn and pageOut treat as the cue to use the
		// class name instead.
		return mActivityIdsMap.get(activity.getClass().getSimpleName());
	}

}
