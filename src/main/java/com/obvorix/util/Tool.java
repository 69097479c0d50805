/*
 * Static helpers for checking the network, finding the external storage root, decoding pictures
 * downscaled, saving a bitmap as JPEG in the cache directory and reading the last network location
 * as strings. getLastLocation uses AppApplication's context, so the location methods work only
 * after the application's onCreate has run.
 */
package com.obvorix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.obvorix.application.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 工具类：网络、文件、图片与位置
 */
public class Tool {

	/** 压缩后图片的最大宽高 */
	private static final int MAX_WIDTH = 480;
	/**
	 * Together with MAX_WIDTH: the sample size doubles until both sides fit.
	 */
	private static final int MAX_HEIGHT = 800;

	/**
	 * 判断是否有可用网络
	 */
	public static boolean hasInternet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// null when no network is active, which counts as no internet.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 文件存放路径（SD卡根目录）
	 */
	public static String getFileDir() {
		// The trailing slash lets callers append a file name directly.
		return Environment.getExternalStorageDirectory().getPath() + "/";
	}

	/**
	 * 按比例缩小读取图片
	 */
	public static Bitmap getimage(String srcPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass only fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		int scale = 1;
		// For a 2000x1500 picture the scale goes 1, 2, 4, 8: at 8 it is 250x187, within 480x800.
		// An unreadable file reports no size above the limits, so the scale stays 1 and the decode
		// below returns null.
		while (options.outWidth / scale > MAX_WIDTH
				|| options.outHeight / scale > MAX_HEIGHT) {
			scale *= 2;
		}
		options.inJustDecodeBounds = false;
		// The second pass decodes the pixels at 1/scale of each side.
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(srcPath, options);
	}

	/**
	 * 保存图片，返回保存路径
	 */
	public static String preservePic(Bitmap bitmap, Context context) {
		// Named by the current time in milliseconds inside the app's cache directory.
		File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// JPEG at quality 80.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The path is returned even when writing failed, because IO errors are only printed.
		return file.getAbsolutePath();
	}

	/**
	 * 经度，无定位时为"-1.0"
	 */
	public static String getLongitude() {
		Location location = getLastLocation();
		// Without a known location the result is the string "-1.0".
		return String.valueOf(location == null ? -1.0 : location.getLongitude());
	}

	/**
	 * 纬度，无定位时为"-1.0"
	 */
	public static String getLatitude() {
		Location location = getLastLocation();
		return String.valueOf(location == null ? -1.0 : location.getLatitude());
	}

	private static Location getLastLocation() {
		android.location.LocationManager manager = (android.location.LocationManager) AppApplication
				.getAppContext().getSystemService(Context.LOCATION_SERVICE);
		// Only the network provider is asked; it returns null when it has no fix.
		return manager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
	}
}
