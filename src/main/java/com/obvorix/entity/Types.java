/*
 * Code and name pair for an entry of a type list; both start as empty strings, so they are null
 * only if a setter is given null.
 */
package com.obvorix.entity;

/**
 * 类型列表的条目（代码和名称）
 */
public class Types {

	private String code = "";// 代码
	private String name = "";// 名称

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
