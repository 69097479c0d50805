/*
 * Writes and reads per-name text log files in LOGDIR under the directory from Tool.getFileDir(),
 * gated by a numeric level. Callers open a stream with openLogFile, pass it to the write methods,
 * which add a CRLF after each message, and release it with closeLogFile. Each public method calls
 * its private twin with the fixed level 3, and the twins act only at level 8 or above. So as
 * written, openLogFile and openLogReadFile return null and the write methods produce no output.
 */
package com.obvorix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 日志写入文件类
 * 
 */
public class Log2File {
	/** 文件存放路径 */
	public final static String LOGDIR = "underwriting_logfile/";

	/**
	 * 打开日志文件，只限日志等级不小于8的情况
	 * 
	 * @param file
	 *            文件名
	 * @return 打开的文件流
	 */
	public static FileOutputStream openLogFile(String file) {
		return openLogFile(file, 3);
	}

	/**
	 * 日志写入文件
	 * 
	 * @param fos
	 *            文件流
	 * @param msg
	 *            要写入的信息
	 */
	public static void write2LogFile(FileOutputStream fos, String msg) {
		write2LogFile(fos, msg, 3);
	}

	/**
	 * 写入字节信息
	 * 
	 * @param fos
	 *            文件流
	 * @param bytes
	 *            二进制字节信息
	 */
	public static void writeBytes2LogFile(FileOutputStream fos, byte[] bytes) {
		writeBytes2LogFile(fos, bytes, 3);
	}

	/**
	 * 写入参数信息到日志
	 * 
	 * @param fos
	 *            文件流
	 * @param params
	 *            参数信息
	 */
	public static void write2LogFile(FileOutputStream fos, HashMap<?, ?> params) {
		// Writes one line per entry, as key="value" or key=null, in the HashMap's iteration order,
		// which is unspecified.
		Iterator<?> iter = params.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iter.next();
			Object key = entry.getKey();
			Object val = entry.getValue();
			if (val == null) {
				write2LogFile(fos, key.toString() + "=null");
			} else {
				write2LogFile(fos, key.toString() + "=\"" + val.toString()
						+ "\"");
			}
		}
	}

	/**
	 * 关闭日志文件流
	 * 
	 * @param fos
	 */
	public static void closeLogFile(FileOutputStream fos) {
		// Accepts null, which is what the open methods return when the level gate is shut or
		// opening fails; close errors are only printed.
		if (fos != null) {
			try {
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static FileOutputStream openLogFile(String file, int level) {
		FileOutputStream fos = null;
		// 当打印等级不小于8时才写入日志文件
		if (level >= 8) {
			// 得到文件存放路径
			String dir = Tool.getFileDir();
			// 设置记录文件目录
			File fileDir = new File(dir + LOGDIR);
			if (!fileDir.exists()) {
				// mkdir creates only the last directory level, so if the base directory is missing
				// the open below fails, the error is printed and null is returned.
				fileDir.mkdir();
			}

			// Slashes become underscores so the name stays a single file, e.g. "order/list" gives
			// order_list.txt.
			File logFile = new File(dir + LOGDIR + file.replace('/', '_')
					+ ".txt");

			try {
				// This constructor truncates an existing file, so each open starts that log
				// afresh.
				fos = new FileOutputStream(logFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fos;
	}

	/**
	 * 打开日志文件，只限日志等级不小于8的情况
	 * 
	 * @param file
	 *            文件名
	 * @return 打开的文件流
	 */
	public static FileInputStream openLogReadFile(String file) {
		return openLogReadFile(file, 3);

	}

	private static FileInputStream openLogReadFile(String file, int level) {
		FileInputStream fin = null;
		// 当打印等级不小于8时才读取日志文件
		if (level >= 8) {
			// 得到文件存放路径
			String dir = Tool.getFileDir();
			// 设置记录文件目录
			File fileDir = new File(dir + LOGDIR);
			if (!fileDir.exists()) {
				fileDir.mkdir();
			}
			File logFile = new File(dir + LOGDIR + file.replace('/', '_')
					+ ".txt");

			try {
				fin = new FileInputStream(logFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fin;
	}

	private static void write2LogFile(FileOutputStream fos, String msg,
			int level) {
		if (level >= 8) {
			if (fos != null) {
				try {
					fos.write(msg.getBytes());
					fos.write("\r\n".getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static void writeBytes2LogFile(FileOutputStream fos, byte[] bytes,
			int level) {
		if (level >= 8) {
			if (fos != null) {
				try {
					fos.write(bytes);
					fos.write("\r\n".getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public static void printLogTime(FileOutputStream fos) {
	}
}
