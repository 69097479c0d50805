/*
 * Holds integer request codes, offset from a zero base, for payment results and install-check
 * callbacks.
 */
package com.obvorix.util;

/**
 * 请求返回.
 */
public final class AlixId {

	public static final int BASE_ID = 0;
	// 支付宝支付成功返回
	public static final int RQF_PAY = BASE_ID + 0x01;
	// 安全支付服务安装成功回调
	public static final int RQF_INSTALL_CHECK = BASE_ID + 0x02;
}
