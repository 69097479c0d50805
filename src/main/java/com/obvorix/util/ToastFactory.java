/*
 * Reuses one shared Toast, changing its text rather than creating a new one per message.
 */
package com.obvorix.util;

import android.content.Context;
import android.widget.Toast;

public class ToastFactory {

	private static Toast toast;
	private static String mMessage = "";

	public static Toast makeText(Context context, CharSequence text) {
		return makeText(context, text, Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, CharSequence text) {
		makeText(context, text).show();
	}

	public static Toast makeText(Context context, CharSequence text,
			int duration) {
		// Text equal to the last message leaves the toast as is; non-String text never equals the
		// stored String, so it always updates.
		if (!mMessage.equals(text)) {
			if (toast == null) {
				toast = Toast.makeText(context, text, duration);
			} else {
				toast.setText(text);
			}
			mMessage = text.toString();
		}
		return toast;
	}
}
