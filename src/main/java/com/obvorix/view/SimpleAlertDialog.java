/*
 * Builds an Android AlertDialog from a message and one or two click listeners, and shows it at
 * once when given a live Activity. Every public constructor funnels into init, which sets the
 * app-name title, a fixed icon and the message, adds a button only for each non-null listener,
 * then creates the dialog. The created dialog is kept so that getDialog and setCancelAble can act
 * on it afterwards.
 */
package com.obvorix.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.obvorix.R;

/**
 * 提示框
 */
public class SimpleAlertDialog {
    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mBuilder;

    public SimpleAlertDialog(final Context context, final CharSequence message,
                             final OnClickListener l) {
        // Passes the default texts "提示" and "确定" on to the five-argument constructor, which gives
        // init no negative listener, so only one button appears.
        this(context, "提示", message, "确定", l);
    }

    public SimpleAlertDialog(final Context context, final CharSequence message,
                             final OnClickListener l, final OnClickListener l2) {
        // Either button is left out when its listener is null, because init adds buttons only for
        // non-null listeners.
        this(context, "提示", message, "确定", "取消", l, l2);
    }

    private SimpleAlertDialog(final Context context, final String title,
                              final CharSequence message, final String positiveSring,
                              final String negativeString, final OnClickListener l,
                              OnClickListener l2) {
        init(context, title, message, positiveSring, negativeString, l, l2);
    }

    public SimpleAlertDialog(final Context context, final String title,
                              final CharSequence message, final String positiveSring,
                              final OnClickListener l) {
        init(context, title, message, positiveSring, null, l, null);
    }

    private void init(final Context context, final String title,
                      final CharSequence message, final String positiveSring,
                      final String negativeString, final OnClickListener posl,
                      final OnClickListener negati) {
        mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle(context.getText(R.string.app_name)).setMessage(
                message);

        mBuilder.setIcon(R.drawable.ic_fx);

        if (posl != null) {
            mBuilder.setPositiveButton(positiveSring, posl);
        }

        if (negati != null) {
            mBuilder.setNegativeButton(negativeString, negati);
        }

        mAlertDialog = mBuilder.create();
        // Only a non-finishing Activity shows the dialog here; for any other Context it is created
        // but not shown, and getDialog() gives access to it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing()) {
                mAlertDialog.show();
            }
        }
    }

    public AlertDialog getDialog() {
        return mAlertDialog;
    }

    /**
     * Controls only dismissal by touches outside the dialog, on the dialog already created by
     * init.
     */
    public void setCancelAble(boolean able) {
        mAlertDialog.setCanceledOnTouchOutside(able);
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing SimpleAlertDialog; it closes
     * whichever dialog delivered the click.
     */
    public class NegativeClickListener implements OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

    }
}
