/*
 * Static helpers that show confirmation dialogs and act on the user's choice: dialing a hotline,
 * logging out, returning to the main screen, exiting, opening location settings and showing
 * notices. Each one builds a SimpleAlertDialog or an MMAlert with anonymous listeners that capture
 * the passed Context. Several handlers cast that Context to Activity to finish it or to start a
 * screen for a result, so those callers must pass an Activity. Logout reads the remember-password
 * flag and may clear stored login values through SharedPreferencesHelper's shared Editor.
 */
package com.obvorix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.obvorix.HomeActivity;
import com.obvorix.MainActivity;
import com.obvorix.PersonalSettingActivity;
import com.obvorix.R;
import com.obvorix.application.AppApplication;
import com.obvorix.view.MMAlert;
import com.obvorix.view.SimpleAlertDialog;

public class ViewController {
    
    /**
     * 活动拨号按钮弹出框
     * 
     * @param mContext
     *            提供上下文
     */
    public static void showHotLineDialog(final Context mContext) {
        // Entries come from the hotline_dlgselect resource; choice 0 dials the first entry and
        // choice 1 does nothing.
        final String[] stringArray = mContext.getResources().getStringArray(R.array.hotline_dlgselect);
        MMAlert.showAlert(mContext, "拨打热线", stringArray, null, new MMAlert.OnAlertSelectId() {
            @Override
            public void onClick(int whichButton) {
                switch (whichButton) {
                    case 0:
                        // ACTION_CALL places the call directly, which Android allows only with the
                        // CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + stringArray[whichButton]));
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        break;
                }
            }
        });
    }

    public static void goLogin(final Context mContext) {
        new SimpleAlertDialog(mContext, "确定注销吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 未记住密码时清除保存的账号和密码
                Log.e("111",SharedPreferencesHelper.getSharedPreferences().getString("rememberpassword", ""));
                // A "yes" flag keeps the stored account; "no" blanks the account and password
                // through the shared Editor and commits; any other value, including a missing key
                // read as "", leaves everything as it is.
                if("yes".equals(SharedPreferencesHelper.getSharedPreferences().getString("rememberpassword",""))){
                    Log.e("111","账号不清除");
                } else if("no".equals(SharedPreferencesHelper.getSharedPreferences().getString("rememberpassword",""))){
                    SharedPreferencesHelper.getEditor().putString("salesManAccount", "");
                    SharedPreferencesHelper.getEditor().putString("salesManPassword", "");
                    SharedPreferencesHelper.getEditor().putString("rememberpassword", "no");
                    SharedPreferencesHelper.getEditor().commit();
                } 
                Intent intent = new Intent(mContext,HomeActivity.class);
				intent.putExtra("activity_from",PersonalSettingActivity.class.getSimpleName());
				// CLEAR_TOP closes the activities above an existing HomeActivity in the task, and
				// the extra names PersonalSettingActivity as the source.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// HomeActivity is started before the current screen finishes; the cast that
				// follows needs mContext to be an Activity.
				mContext.startActivity(intent);
				((Activity) mContext).finish();
				
		//发送刷新广播
				Intent intents = new Intent();
				// Receivers registered for the action FLSH get this broadcast after the switch to
				// HomeActivity.
				intents.setAction("FLSH");
				mContext.sendBroadcast(intents);
				
            }
        }, new DialogInterface.OnClickListener() {@Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static void goHomeEnsure(final Context mContext) {
        new SimpleAlertDialog(mContext, "确定返回到主页？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 直接返回到主page
                        dialog.dismiss();
                        Intent intent = new Intent(mContext,MainActivity.class);
                        // CLEAR_TOP returns to an existing MainActivity in the task and closes the
                        // screens above it, before the calling screen finishes.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                }, new DialogInterface.OnClickListener() {@Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

public static void BackEnsure(final Context mContext) {
		
		// Confirming opens MainActivity with CLEAR_TOP and finishes the calling Activity, as
		// goHomeEnsure does.
		new SimpleAlertDialog(mContext, "确定修改密码？",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 直接返回到主page
						dialog.dismiss();
						Intent intent = new Intent(mContext,MainActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mContext.startActivity(intent);
						((Activity) mContext).finish();
					}
				}, new DialogInterface.OnClickListener() {@Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
		});
	}
    
    /**
     * 显示退出信息提示框：取消/退出程序（先清理资源文件，再关闭程序）
     * 
     * @param mContext
     *            对当前窗口的引用。
     */
    public static void ensureExitApp(final Context mContext) {
        MMAlert.showAlert(mContext, "确认退出", null, "退出", new MMAlert.OnAlertSelectId() {
            @Override
            public void onClick(int whichButton) {
                // Choice 0 runs the cleanup and exit; choice 1 does nothing.
                switch (whichButton) {
                    case 0:
                        // 清除数据库信息
                        mContext.deleteDatabase("webview.db");
                        // Deletes the two named databases from the app's data before the app-wide
                        // exit cleanup.
                        mContext.deleteDatabase("webviewCache.db");
                        // 所有程序退出的清理工作
                        AppApplication.getInstance().applicationExit();
                        ((Activity) mContext).finish();
                        // The process ends here, so all cleanup must come before this call; the
                        // break is never reached.
                        System.exit(0);
                        break;
                    case 1:
                        break;
                }
            }
        });
    }

    public static void go4Pay(final Context mContext, String ecInsureId, String premium, String certificateNo, String vehicleLicenceCode) {
        // These overloads fill a missing certificate number and plate number with "" and, where it
        // is not given, canGoBack with false, then call the full go4Pay.
        go4Pay(mContext, ecInsureId, premium, certificateNo, vehicleLicenceCode, false);
    }

    public static void go4Pay(final Context mContext, final String ecInsureId, final String premium) {
        go4Pay(mContext, ecInsureId, premium, "", "", false);
    }

    public static void go4Pay(final Context mContext, final String ecInsureId, final String premium, boolean canGoBack) {
        go4Pay(mContext, ecInsureId, premium, "", "", canGoBack);
    }

    /**
     * 显示待支付确认提示框
     * 
     * @param mContext
     *            提供当前环境
     * @param ecInsureId
     *            保险订单id
     * @param premium
     *            保费
     * @param certificateNo
     *            证件号
     * @param vehicleLicenceCode
     *            车牌号
     * @param canGoBack
     *            是否可返回
     */
    public static void go4Pay(final Context mContext, final String ecInsureId, final String premium, final String certificateNo, final String vehicleLicenceCode,
            final boolean canGoBack) {
        new SimpleAlertDialog(mContext, "订单状态为待支付，确认支付？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {@Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示订单状态提示框：确定
     * 
     * @param mContext
     *            提供当前环境
     * @param message
     *            保险订单状态
     * @param ecInsureId
     *            保险订单id
     */
    public static void go4OrderDetail(final Context mContext, String message, final String ecInsureId, final String premium,
    		final String applyTime, boolean canNotGoBack) {
    	StringBuffer htmlSb = new StringBuffer();
    	// Builds HTML with the status in bold red; Html.fromHtml turns it into styled text for the
    	// dialog, with &nbsp; as a space and <br> as a line break.
    	htmlSb.append("订单状态为&nbsp;").append("<font color=\"#ff0000\" size=\"17\"><b>").append(message).
    		append("</b></font>&nbsp;<br>可以在“我的天平”中查询此订单,点击确定查看此订单详情。");
    	
    	// 终态情况，提示框只有“确定”键
        new SimpleAlertDialog(mContext, Html.fromHtml(htmlSb.toString()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, null).setCancelAble(false);
    }
    
    /**
     * 弹出定位服务提示框
     * @param mContext
     */
    public static void startLocationService(final Context mContext) {
        new SimpleAlertDialog(mContext, "是否开启定位服务？",
	        new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                // Opens the system location settings; request code 101 sends the result back
	                // to the Activity's onActivityResult, so mContext must be an Activity.
	                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	                ((Activity) mContext).startActivityForResult(intent, 101);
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
     * 显示确认提示框：确认/取消
     * 
     * @param mContext
     *            提供当前环境
     * @param message
     *            提示信息
     * @param positiveButtonStr
     *            确定文本
     */
    public static AlertDialog showEnsureInfo(final Context mContext, String message, final String positiveButtonStr) {
        int LENGTH = 80;
    	if (!TextUtils.isEmpty(message)) {
            if (message.length() > LENGTH) {
                // substring(0, LENGTH - 1) keeps 79 characters: a 100-character message shows
                // characters 0 to 78 plus the hint, and confirming opens the full text through
                // showEnsureMessage.
                String catchMessage = message.substring(0, LENGTH - 1) + "... 点击确定查看详细";
                return new SimpleAlertDialog(mContext, catchMessage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showEnsureMessage(mContext, message, positiveButtonStr);
                    }
                }, new DialogInterface.OnClickListener() {@Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).getDialog();
            } else {
                // Messages of 80 characters or fewer go straight to the single-button dialog.
                return showEnsureMessage(mContext, message, positiveButtonStr);
            }
        }
        // A null or empty message shows nothing and returns null.
        return null;
    }

    /**
     * 显示确认提示，提示信息始终显示
     * 
     * @param mContext
     *            提供当前环境
     * @param message
     *            提示信息
     * @param positiveButtonStr
     *            确定文本
     */
    public static AlertDialog showEnsureMessage(Context mContext, String message, String positiveButtonStr) {
        // Returns the AlertDialog from getDialog; its single button only dismisses it.
        return new SimpleAlertDialog(mContext, "提示", message, positiveButtonStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).getDialog();
    }

    public static void showInsurancePolicy(Context context) {
    }
}
