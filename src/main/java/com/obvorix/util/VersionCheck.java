/*
 * Compares the installed version code with a server value and, with the user's consent, downloads
 * an update package and hands it to the system installer. download shows a horizontal progress
 * dialog and runs urlDownloadToFile on a worker thread, which posts byte counts to
 * mDownloadHandler. That handler updates the dialog and, on the final RQF_INSTALL_CHECK message,
 * closes it and calls install when the download succeeded. The dialog lives in mProgressDialog,
 * which the show, update and dismiss methods share.
 */
package com.obvorix.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.obvorix.R;
import com.obvorix.view.SimpleAlertDialog;
import com.obvorix.view.SysConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 程序版本检测类
 * 
 */
public class VersionCheck {
	public static final int RQF_INSTALL_CHECK = 100;
	public static final int RQF_DOWNLOAD_PROGRESS = 101;

	private Context mContext;
	private Handler mHandler;
	ProgressDialog mProgressDialog;
	public VersionCheck(Context context, Handler handler) {
		mContext = context;
		mHandler = handler;
	}

	/**
	 * 检查服务器端的版本是否比当前软件版本要新
	 * 
	 * @param uVersionCode
	 *            服务器端的版本号
	 * @return
	 */
	public boolean checkVersion(int uVersionCode) {
		PackageInfo pinfo;
		try {
			pinfo = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			int versionCode = pinfo.versionCode;
			System.out.println("versionCode"+pinfo.versionCode);
			// True only when the server code is strictly greater: with 12 installed, server 13
			// gives true and server 12 gives false; a package that cannot be found also gives
			// false.
			if(uVersionCode>versionCode){
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	public void alertUpdateDialog(final String uVersionUrl) {
		new SimpleAlertDialog(mContext, "有新版本，是否升级？",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						download(uVersionUrl);
						dialog.dismiss();
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
	}

	/**
	 * Built with no Looper argument, so it binds to the thread that constructs this VersionCheck,
	 * which must have a Looper (normally the UI thread); the dialog work then runs there, not on
	 * the download thread.
	 */
	private Handler mDownloadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case RQF_INSTALL_CHECK:
					dismissProgressDialog();
					String cachePath = (String) msg.obj;
					if (cachePath != null) {
						install(cachePath);
					}
					// Drops any progress messages still queued, so none are handled after the
					// install step.
					mDownloadHandler.removeMessages(RQF_DOWNLOAD_PROGRESS);
					break;
				case RQF_DOWNLOAD_PROGRESS:
					updateProgressDialog(msg.arg1, msg.arg2);
					break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	public void download(final String url) {
		showProgressDialog("下载中", false, ProgressDialog.STYLE_HORIZONTAL);
		Thread downLoadThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Saves to insurance.apk in the app's cache directory, replacing any earlier
				// download.
				File cacheDir = mContext.getCacheDir();
				String cachePath = cacheDir.getAbsolutePath()
						+ "/insurance.apk";
				boolean downloaded = urlDownloadToFile(mContext, url, cachePath);
				Message msg = new Message();
				msg.what = RQF_INSTALL_CHECK;
				// A null path tells the handler that the download failed, so it skips install.
				msg.obj = downloaded ? cachePath : null;
				mDownloadHandler.sendMessage(msg);
			}
		});
		downLoadThread.start();
	}

	/**
	 * URL下载数据至文件
	 * 
	 * @param strurl
	 *            文件的URL
	 * @param path
	 *            文件存放的路径
	 * @return
	 */
	public boolean urlDownloadToFile(Context context, String strurl, String path) {
		boolean bRet = false;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(strurl)
			.openConnection();
			conn.setConnectTimeout(SysConstants.DEFAULT_TIMEOUT);
			conn.setReadTimeout(SysConstants.DEFAULT_TIMEOUT);
			// Asks for an uncompressed body so getContentLength matches the bytes counted below;
			// the length is -1 when the server sends none.
			conn.setRequestProperty("Accept-Encoding", "identity");
			conn.setDoInput(true);

			conn.connect();

			InputStream is = conn.getInputStream();
			final int totalLength = conn.getContentLength();

			File file = new File(path);
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);

			byte[] temp = new byte[1024];

			int i;
			int curLength = 0;
			// read returns -1 at end of stream, which ends the loop; each chunk posts a message
			// with the bytes so far in arg1 and the total in arg2.
			while ((i = is.read(temp)) > 0) {
				fos.write(temp, 0, i);
				curLength += i;

				Message message = new Message();
				message.what = RQF_DOWNLOAD_PROGRESS;
				message.arg1 = curLength;
				message.arg2 = totalLength;
				mDownloadHandler.sendMessage(message);
			}
			fos.close();
			is.close();

			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException, including a malformed URL, so the result is false.
		return bRet;
	}

	void install(String cachePath) {
		// Makes the private cache file readable by other apps, so the installer process can open
		// it through the file URI.
		chmod("644", cachePath);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets startActivity work when mContext is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.parse("file://" + cachePath),
				"application/vnd.android.package-archive");
		mContext.startActivity(intent);
	}

	/**
	 * 修改文件的权限
	 * 
	 * @param permission
	 *            权限 如"777"
	 * @param path
	 *            要修改的文件的路径
	 */
	public static void chmod(String permission, String path) {
		try {
			String command = "chmod " + permission + " " + path;
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示系统进度对话框
	 * 
	 * @param str
	 *            显示进度对话框时的提示文字
	 * @param cancelable
	 *            当前进度对话框是否可以取消
	 * @param style
	 *            进度条风格：value cloud be: ProgressDialog.STYLE_SPINNER or
	 *            ProgressDialog.STYLE_HORIZONTAL
	 */
	public void showProgressDialog(String str, boolean cancelable, int style) {
		showSystemProgressDialog(str, cancelable, style);
	}

	@SuppressLint("NewApi")
	public void showSystemProgressDialog(String str, boolean cancelable,
			int style) {
		// A visible dialog only gets its message changed, so repeated calls don't stack dialogs.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.setMessage(str);
		} else {
			mProgressDialog = null;
			mProgressDialog = new ProgressDialog(mContext);

			mProgressDialog.setIcon(mContext.getResources().getDrawable(R.drawable.ic_fx));
			mProgressDialog.setTitle(R.string.app_name);
			mProgressDialog.setMessage(str);
			mProgressDialog.setProgressStyle(style);
			mProgressDialog.setIndeterminate(false);
			// The two placeholders show progress and max, which updateProgressDialog sets in MB.
			mProgressDialog.setProgressNumberFormat("%1dMB/%2dMB");
			mProgressDialog.setCanceledOnTouchOutside(cancelable);
			mProgressDialog.show();
			updateProgressDialog(0, 0);
		}
	}

	public void updateProgressDialog(int progress, int max) {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			// 字节换算为MB
			int rightMove = 20;
			// Shifting right by 20 divides by 1,048,576 and drops the fraction: 5,767,168 bytes
			// shows as 5 MB.
			mProgressDialog.setProgress(progress >> rightMove);
			mProgressDialog.setMax(max >> rightMove);
		}
	}

	/**
	 * 如果对话框处于显示状态，则将其隐藏
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		// Cleared so that the next show builds a fresh dialog.
		mProgressDialog = null;
	}

}
