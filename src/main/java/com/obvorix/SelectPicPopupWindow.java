package com.obvorix;

import android.widget.PopupWindow;

/**
 * 自定义的弹出框类
 */
public class SelectPicPopupWindow extends PopupWindow {
}
