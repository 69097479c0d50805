/*
 * Base activity that the other screens extend. onCreate records page entry, adds the activity to
 * AppApplication's list and builds mHandler, which turns message codes into dialogs and response
 * dispatch; onDestroy dismisses dialogs and undoes both registrations. Subclasses send web
 * requests with mHandler and override processError and parseResponse: the handler sends codes -13
 * and -14 to gotoLogin, which clears shared preferences except the virtual-login values and asks
 * the application to finish activities. The rest are helpers for one alert at a time, one progress
 * dialog, toasts and checks on result codes.
 */
package com.obvorix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.obvorix.application.AppApplication;
import com.obvorix.util.DataCollection;
import com.obvorix.util.DebugLog;
import com.obvorix.util.LogUtil;
import com.obvorix.util.SharedPreferencesHelper;
import com.obvorix.util.ToastFactory;
import com.obvorix.util.Tool;
import com.obvorix.util.ViewController;
import com.obvorix.view.CustomProgress;
import com.obvorix.view.SysConstants;
import com.obvorix.webservice.WebServiceRequest;

import java.util.List;

public class ParentActivity extends FragmentActivity {
	/**
	 * The current progress dialog: showSystemProgressDialog replaces it and dismissProgressDialog
	 * sets it back to null.
	 */
	Dialog dialog;
	private String http;

	public String getHttp() {
		return http;
	}

	/** 上下文对象 */
	protected Context mContext = this;
	/** 等待层 */
	private ProgressDialog mProgressDialog = null;
	/** 消息句柄 */
	protected Handler mHandler;
	/**
	 * Set by onDestroy, setActDestroyed and actFinish, and read only through isActDestroyed.
	 */
	private boolean mDestroyed = false;

	@Override
	protected void onStart() {
		super.onStart();

	}

	protected void onDestroy() {
		super.onDestroy();
		mDestroyed = true;
		DebugLog.logd("..onDestroy: " + ParentActivity.this.getClass().getName());
		// Open dialogs are closed so they do not outlive the window; pageOut and delActivity pair
		// with pageIn and addActivity in onCreate.
		dismissAlertDialog();
		dismissProgressDialog();
		DataCollection.pageOut(this);
		// 把activity 从Applicaition管理的容器里删除
		AppApplication.getInstance().delActivity(this);

	}

	protected void onCreate(Bundle savedInstanceState) {
		// mHandler is only created at the end of this method, so a subclass must call
		// super.onCreate before anything that posts to it, such as showNetLoading or sending a
		// request.
		super.onCreate(savedInstanceState);
		/** 添加统计页面时长 */
		DataCollection.pageIn(this);
		DebugLog.logd("....onCreate: " + ParentActivity.this.getClass().getName());
		// 把activity 放到Applicaition管理的容器里
		AppApplication.getInstance().addActivity(this);

		// Message codes: NET_ERROR means the request failed (alert, then hide progress);
		// RESPONSE_SUCCESS carries a finished WebServiceRequest in obj; LOAD and SYNCLOAD show
		// loading; DISSMISS hides it.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case SysConstants.NET_ERROR:
					try {
						alertDialog("请求异常，请重试！");
					} catch (Exception e) {

						e.printStackTrace();
					}
					dismissProgressDialog();
					break;
				case SysConstants.RESPONSE_SUCCESS:
					// The finished request travels in msg.obj; a message without one is ignored.
					WebServiceRequest m_request = (WebServiceRequest) msg.obj;
					if (m_request != null) {
						DebugLog.logi("ParentActivity--->url: "
								+ m_request.getmMethodName()
								+ ",m_requestTag: "
								+ m_request.getRequestTag());
						LogUtil.e("222","请求"+m_request.toString()+"获取错误信息"+m_request.getError());
						String code = m_request.getCode();
						LogUtil.e("222","CODE"+code);
						// -13、-14 需要重新登录
						if (("-13").equals(code) || ("-14").equals(code)) {
							gotoLogin();
						} else {
							// parseResponse only runs when processError accepts the request, so a
							// subclass can stop handling by returning false there.
							if (processError(m_request)) {
								parseResponse(m_request);
							}
						}
					}
					break;
				case SysConstants.LOAD:
					showLoading(false);
					break;
				// SYNCLOAD is treated exactly like LOAD.
				case SysConstants.SYNCLOAD:
					showLoading(false);
					break;
				case SysConstants.DISSMISS:

					dismissProgressDialog();
					break;
				}
			}
		};
	}

	/**
	 * 重新登录
	 */
	private void gotoLogin() {
		// 当前是虚拟登录的，重新登录后回到之前的积分体验状态
		String virUserId = SharedPreferencesHelper.getSharedPreferences().getString("vir_userid", "0");
		String virAeskey = SharedPreferencesHelper.getSharedPreferences().getString("vir_aeskey", "");
		int virHasPwd = SharedPreferencesHelper.getSharedPreferences().getInt("virtual_haspwd", 0);

		// The three virtual-login values are read before clear, because clear removes them too.
		SharedPreferences.Editor mEditor = SharedPreferencesHelper.getEditor();
		// 删除所有表面数据，这就是所谓的退出了
		mEditor.clear();
		// 提交置空的数据
		mEditor.commit();
		// virUserId defaults to "0", so the values are written back only for a stored id longer
		// than one character: "0" or "7" is dropped, "12" is restored into the emptied file.
		if (virUserId.length() > 1) {
			mEditor.putString("vir_userid", virUserId);
			mEditor.putString("vir_aeskey", virAeskey);
			mEditor.putInt("virtual_haspwd", virHasPwd);
			mEditor.commit();
		}
		AppApplication app = (AppApplication) getApplication();
		// Runs only after the preferences are reset, so whatever the application does next sees
		// the cleared state.
		app.finishExcept(this);
	}

	/** 对话框 */
	private AlertDialog mAlertdialog;

	/**
	 * 错误弹出框
	 * 
	 * @param msgId
	 */
	public void alertDialog(int msgId) {
		alertDialog(msgId, R.string.ok);
	}

	public void alertDialog(String msgStr) {
		alertDialog(msgStr, getString(R.string.ok));
	}

	/**
	 * 错误弹出框
	 * 
	 * @param msgId
	 * @param positiveButtonStrId
	 *            设置中间位置按钮文本 ok
	 */
	public void alertDialog(final int msgId, final int positiveButtonStrId) {
		alertDialog(getString(msgId), getString(positiveButtonStrId));
	}

	/**
	 * Every overload ends here. A dialog is only created when none is showing, so an error that
	 * arrives while one is open is dropped rather than stacked, and its message is never shown.
	 */
	public void alertDialog(final String msgStr, final String positiveButtonStr) {
		if (mAlertdialog == null || !mAlertdialog.isShowing()) {
			mAlertdialog = ViewController.showEnsureInfo(mContext, msgStr,
					positiveButtonStr);
		}
	}

	/**
	 * 错误消息框消失 友好的在前面判断下
	 */
	public void dismissAlertDialog() {
		if (mAlertdialog != null && mAlertdialog.isShowing()) {
			mAlertdialog.dismiss();
		}
	}

	/**
	 * 系统等待框
	 * 
	 * @param resId
	 */
	public void showProgressDialog(int resId) {
		showProgressDialog(getString(resId));
	}

	/**
	 * 系统等待框
	 * 
	 * @param str
	 */
	public void showProgressDialog(String str) {
		showProgressDialog(str, true);
	}

	/**
	 * 系统等待框
	 * 
	 * @param str
	 * @param isBack
	 */
	public void showProgressDialog(int str, boolean isBack) {
		showProgressDialog(getString(str), isBack);
	}

	/**
	 * 系统等待框
	 * 
	 * @param str
	 * @param isBack
	 */
	public void showProgressDialog(String str, boolean isBack) {

		showSystemProgressDialog(str, isBack);
	}

	/**
	 * 显示系统等待框
	 * 
	 * @param str
	 */
	public void showSystemProgressDialog(String str, boolean isBack) {
		// The previous dialog is dismissed first so at most one is held; show() is then called
		// only if CustomProgress.show did not already display it and the activity is not
		// finishing.
		dismissProgressDialog();
		dialog = CustomProgress.show(mContext, str,isBack,null);
		if (dialog != null && dialog.isShowing()) {
		} else {
			if (!isFinishing()) {
				dialog.show();
			}
		}

	}

	/**
	 * 等待消息消失 友好的包装类，请在前面加上判断是否存在方法 判断是否存在方法
	 */
	public void dismissProgressDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		// Null is stored even when nothing was showing, so the next show always starts from a new
		// dialog.
		dialog = null;

	}

	/**
	 * 显示等待框
	 * 
	 * @param isBack
	 */
	public void showLoading(boolean isBack) {
		// isBack is handed through the overloads to CustomProgress.show.
		showProgressDialog(R.string.netLoading, isBack);
	}

	public void showLoading() {
		// This form ends up with isBack true, by way of showProgressDialog(String).
		showProgressDialog(R.string.netLoading);
	}

	public void showNetLoading() {
		// Posting to the handler lets this be called from any thread. LOAD shows loading with
		// isBack false.
		mHandler.sendEmptyMessage(SysConstants.LOAD);
	}

	/**
	 * 同步显示等待框 在某些需要同步显示的情况下
	 */
	public void showSyncNetLoading() {
		mHandler.sendEmptyMessage(SysConstants.SYNCLOAD);
	}

	/**
	 * 移除等待框
	 */
	public void dismissNetLoading() {
		// Posted like showNetLoading, so it can be called from any thread; the handler then
		// dismisses the progress dialog.
		mHandler.sendEmptyMessage(SysConstants.DISSMISS);
	}

	/**
	 * 显示toast提示框
	 * 
	 * @param resId
	 */
	public void showToast(int resId) {
		showToast(getString(resId));
	}

	public void showToast(String str) {
		ToastFactory.showToast(this, str);
	}

	/**
	 * 判断是否上网
	 */
	public boolean checkInternet() {

		// When offline, the alert is shown and any progress dialog removed before false is
		// returned, so callers such as getSystemConfig just skip the request.
		if (!Tool.hasInternet(this)) {
			alertDialog(R.string.networkUnavailable);
			dismissProgressDialog();
			return false;
		}
		return true;
	}

	/**
	 * 响应后台返回，需要子类自己处理 如果是一个复杂的多界面的逻辑，此方法可以不用，在其它地方使用此方法完成逻辑即可
	 */
	public void parseResponse(final WebServiceRequest request) {

	}

	/**
	 * 错误码检测，由子类复写
	 */
	public boolean processError(final WebServiceRequest m_request) {
		// The default accepts every request, so parseResponse runs for all codes except -13 and
		// -14 unless a subclass overrides this.
		return true;
	}

	/**
	 * 如果只有公共错误检测
	 * 
	 * @return
	 */
	public boolean processCommonError(final WebServiceRequest m_request) {
		// Returns false when the request carries an error, or the code is -1 or another negative
		// number, where the server message is shown in an alert. -221, zero, positive and
		// non-numeric codes give true: for example "5" gives true, "-3" alerts and gives false,
		// and "abc" gives true because res is set before parsing.
		boolean res = false;
		if (m_request.getError() != null) {
			LogUtil.e("111","错误信息"+m_request.getError());
			alertDialog(getString(R.string.networkUnavailables));
		} else {
			String code = m_request.getCode();
			DebugLog.logd("url : " + m_request.getmMethodName() + "code="
					+ code);

			if ("-1".equals(code)) {
				alertDialog(m_request.getMessage());
			} else if (("-221").equals(code)) {
				res = true;
			} else {
				res = true;
				try {
					int codeInt = Integer.parseInt(code);
					if (codeInt >= 0) {
						res = true;
					} else {
						alertDialog(m_request.getMessage());
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (Throwable e) {
					res = true;
				}

			}
		}
		return res;
	}

	/**
	 * Title：processGeneralError Description: 检测常规错误信息
	 * 
	 * @param m_request
	 * @return
	 */
	public boolean processGeneralError(final WebServiceRequest m_request) {
		// This returns true when the code parses to 0 (so "000" counts), or equals "-221" or "002";
		// a code that is not numeric returns false.
		boolean res = processCommonError(m_request);
		LogUtil.e("111","错误方法"+res);
		if (res) {
			String code = m_request.getCode();
			int codeInt;
			try {
				codeInt = Integer.parseInt(code);
			} catch (NumberFormatException e) {
				// A code that processCommonError accepted but that does not parse, null included,
				// is turned into false here.
				return false;
			}
			if ("0".equals(String.valueOf(codeInt)) || ("-221").equals(code)
					|| ("002").equals(code)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Title：isSuccess Description: 检测是否成功
	 * 
	 * @param m_request
	 * @return
	 */
	public boolean isSuccess(final WebServiceRequest m_request) {

		String code = m_request.getCode();
		// Only the exact string "0" counts, so "000", which processGeneralError accepts, is not a
		// success here.
		return ("0").equals(code);
	}

	/**
	 * 设置标题 应该是在子类中复写此方法
	 * 
	 * @param left
	 */
	public void initTitle(String left) {

	}

	/**
	 * 设置标题 应该是在子类中复写此方法
	 * 
	 * @param left
	 */
	public void initTitle(int left) {

	}

	/**
	 * 设置标题 点击确定返回事件
	 */
	public void onDismiss() {
	}

	public boolean isActDestroyed() {
		return mDestroyed;
	}

	public void setActDestroyed() {
		mDestroyed = true;
	}

	public void actFinish() {
		// The flag is set before finish, so isActDestroyed already reports true while finishing is
		// still pending.
		mDestroyed = true;
		finish();
	}

	public List<String> getListData() {
		return null;
	}

	public void onClick(View v) {
		// Only the view with id btn_back does anything here: it finishes the activity, and other
		// ids are ignored.
		int id = v.getId();
		switch (id) {

		case R.id.btn_back:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * Finishes the activity on a "finish" broadcast; this class never registers it, so a subclass
	 * that wants it must register and unregister it itself.
	 */
	public BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {

		public void onReceive(Context context, Intent intent) {
			if ("finish".equals(intent.getAction())) {
				ParentActivity.this.finish();
			}
		}
	};

}
