/*
 * Holds one HTTPS endpoint string used as the payment server address.
 */
package com.obvorix.util;

public class Constant {

//支付宝
public final static String	server_url = "https://msp.alipay.com/x.htm";

}
