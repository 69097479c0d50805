/*
 * Keeps the Application instance in a static field set in onCreate, plus a list of open activities
 * that they add and remove themselves from, so that finishExcept or applicationExit can close them
 * all.
 */
package com.obvorix.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序：保存全局上下文，管理打开的Activity
 */
public class AppApplication extends Application {

	private static AppApplication instance;
	/** 打开的Activity */
	private List<Activity> activityList = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// Until this runs, getInstance returns null and getAppContext throws NullPointerException.
		instance = this;
	}

	public static AppApplication getInstance() {
		return instance;
	}

	public static Context getAppContext() {
		return instance.getApplicationContext();
	}

	public void addActivity(Activity activity) {
		// The contains check keeps an activity from being listed twice.
		if (!activityList.contains(activity)) {
			activityList.add(activity);
		}
	}

	public void delActivity(Activity activity) {
		activityList.remove(activity);
	}

	/**
	 * 关闭除activity以外的所有Activity
	 */
	public void finishExcept(Activity activity) {
		// Iterates a copy because finishing activities may call delActivity and change the list
		// during the loop.
		for (Activity act : new ArrayList<Activity>(activityList)) {
			if (act != activity) {
				act.finish();
			}
		}
	}

	/**
	 * 退出程序：关闭所有Activity
	 */
	public void applicationExit() {
		// null equals no listed activity, so every one is finished.
		finishExcept(null);
		activityList.clear();
	}
}
