/*
 * Shows a list dialog whose entries are the items followed by exit, and hands the index of the
 * tapped entry to the callback.
 */
package com.obvorix.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选项弹出框：依次列出items和exit，点击时回调所选的序号
 */
public class MMAlert {

	public interface OnAlertSelectId {
		void onClick(int whichButton);
	}

	public static Dialog showAlert(Context context, String title, String[] items,
			String exit, final OnAlertSelectId alertDo) {
		List<String> entries = new ArrayList<String>();
		// A null items array or exit is left out; with two items and an exit, tapping exit reports
		// index 2.
		if (items != null) {
			entries.addAll(Arrays.asList(items));
		}
		if (exit != null) {
			entries.add(exit);
		}
		return new AlertDialog.Builder(context).setTitle(title)
				.setItems(entries.toArray(new String[entries.size()]),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// alertDo must not be null, or a tap throws NullPointerException.
								alertDo.onClick(which);
							}
						}).show();
	}
}
