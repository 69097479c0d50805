/*
 * Lazily creates and caches one private SharedPreferences file and one Editor for the whole app.
 */
package com.obvorix.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obvorix.application.AppApplication;

/**
 * 应用SharedPreferences帮助类
 * 
 */
public class SharedPreferencesHelper {
	
	/** 应用程式的属性文件 */
	public static final String APP_SHARD = "underwritingcard";
	
	
	private static SharedPreferences mSharedPreferences = null;
	/**
	 * One Editor is shared by all callers, so puts made anywhere accumulate until some caller
	 * commits.
	 */
	private static Editor mEditor = null;
	
	/**
	 * 得到应用程式共用的SharedPreferences
	 * @return
	 */
	public static SharedPreferences getSharedPreferences() {
		if (mSharedPreferences == null) {
			mSharedPreferences = AppApplication.getAppContext().getSharedPreferences(APP_SHARD, Activity.MODE_PRIVATE);
		}
		return mSharedPreferences;
	}
	
	/**
	 * 得到应用程式共用的Editor
	 * @return
	 */
	public static Editor getEditor() {
		if (mEditor == null) {
			// Built from getSharedPreferences, so the first call here also loads the preferences.
			mEditor = getSharedPreferences().edit();
		}
		return mEditor;
	}
}
