package com.obvorix.util;

/**
 * 合作商缺省配置类
 * 
 */
public class PartnerConfig {
	/** 合作商户ID。 */
	public static final String PARTNER = "";

	/** 商户收款账号 */
	public static final String SELLER = "";

	/** 商户私钥 */
	public static final String RSA_PRIVATE = "";

	/** 支付宝的公钥 */
	public static final String RSA_ALIPAY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCNfD7Fe0QYx6jzNv8VKuiF34RYvd4c6Rgcm5ywormW2mqeu/yDwPg1KTX8DSyOTLsfDrKmj15ENhqFE4DGCdDW7EFjEXtADBM20CBRkemZqGalpPbvM2r7sAGsrj/8YhT9OBE+wjNY4SlfHf+hVmxRo+puRAbHw4gDZaLIqhOLywIDAQAB";
	
	/** 支付宝插件文件名 */
	public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin_20120428msp.apk";
}
