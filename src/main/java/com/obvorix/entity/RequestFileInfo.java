/*
 * Carries a set of FileInfo entries; the constructor and setter keep the caller's set itself, so
 * later changes to that set show through the getter.
 */
package com.obvorix.entity;

import java.util.HashSet;
import java.util.Set;

/**
 * 请求文件服务器JavaBean
 */
public class RequestFileInfo {

	/**
	 * Starts as an empty set, not null.
	 */
	private Set<FileInfo> fileInfoList = new HashSet<FileInfo>();

	public RequestFileInfo() {

	}

	public RequestFileInfo(String user, String password,
			String salesManAccount, String salesManPassword, String loginMode,
			Set<FileInfo> fileInfoList) {
		this.fileInfoList = fileInfoList;
	}

	public Set<FileInfo> getFileInfoList() {
		return fileInfoList;
	}

	public void setFileInfoList(Set<FileInfo> fileInfoList) {
		this.fileInfoList = fileInfoList;
	}

}
