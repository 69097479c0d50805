/*
 * A Dialog with its own style and layout that serves as a waiting indicator. The static show
 * builds, configures and shows one in a single call and returns it so the caller can dismiss it
 * later.
 */
package com.obvorix.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obvorix.R;

/**
 * 自定义等待框
 */
public class CustomProgress extends Dialog {

	public CustomProgress(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 显示等待框
	 * 
	 * @param message
	 *            提示信息，为空时不显示
	 * @param cancelable
	 *            按返回键是否可取消
	 */
	public static CustomProgress show(Context context, CharSequence message,
			boolean cancelable, OnCancelListener cancelListener) {
		CustomProgress dialog = new CustomProgress(context, R.style.Custom_Progress);
		// The content must be set before findViewById can find the message view.
		dialog.setContentView(R.layout.progress_custom);
		TextView text = (TextView) dialog.findViewById(R.id.message);
		// TextUtils.isEmpty treats null and "" alike; either hides the message view.
		if (TextUtils.isEmpty(message)) {
			text.setVisibility(View.GONE);
		} else {
			text.setText(message);
		}
		dialog.setCancelable(cancelable);
		// The listener only runs on cancel, which back can trigger only when cancelable is true.
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}
}
