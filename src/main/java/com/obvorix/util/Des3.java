/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using a key and IV
 * held in constants and exchanging ciphertext as Base64. Each call builds a fresh Cipher through
 * getCipher, so encode and decode share no state and can be called in any order.
 */
package com.obvorix.util;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES加密解密：请求的第一个参数加密后发送，返回报文解密后使用
 */
public class Des3 {
	/** 密钥 */
	private final static String secretKey = "obvorix@mobile#orderservice";
	/** 向量 */
	private final static String iv = "01234567";
	/** 编码方式 */
	private final static String encoding = "utf-8";

	/**
	 * 3DES加密
	 * 
	 * @param plainText
	 *            明文
	 * @return Base64编码的密文
	 */
	public static String encode(String plainText) throws Exception {
		Cipher cipher = getCipher(Cipher.ENCRYPT_MODE);
		// UTF-8 bytes are padded to whole 8-byte blocks: 10 bytes become 16, which Base64 turns
		// into 24 characters.
		byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
		// NO_WRAP keeps the result on one line with no trailing newline.
		return Base64.encodeToString(encryptData, Base64.NO_WRAP);
	}

	/**
	 * 3DES解密
	 * 
	 * @param encryptText
	 *            Base64编码的密文
	 * @return 明文
	 */
	public static String decode(String encryptText) throws Exception {
		Cipher cipher = getCipher(Cipher.DECRYPT_MODE);
		// DEFAULT decoding also accepts line-broken Base64; a wrong key or damaged text makes
		// doFinal throw.
		byte[] decryptData = cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT));
		return new String(decryptData, encoding);
	}

	private static Cipher getCipher(int mode) throws Exception {
		// DESedeKeySpec takes the first 24 bytes of the key and throws if there are fewer.
		DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes(encoding));
		Key deskey = SecretKeyFactory.getInstance("desede").generateSecret(spec);
		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		// CBC needs an IV of exactly one 8-byte block.
		cipher.init(mode, deskey, new IvParameterSpec(iv.getBytes(encoding)));
		return cipher;
	}
}
