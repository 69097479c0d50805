/*
 * Holds the values of a login response as string properties plus one list of Types entries. Every
 * string field starts as an empty string rather than null, and the no-argument constructor leaves
 * them so until setters fill them in. Each getter and setter reads or writes its field directly,
 * except getPolicyCode, which builds its result from departmentPolicyCode and the current year on
 * every call. The list setter stores the caller's list itself, so changes to that list show
 * through the getter.
 */
package com.obvorix.entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReturnUseInfomation {
	
	private String resquestType = "";// 请求类型

	/**
	 * Held as text, so callers compare against the strings "0" or "1", not numbers.
	 */
	private String responseCode = "";// /0-正常 1-错误
	private String errorCode = "";// 错误代码
	private String errorMessage = "";// 错误信息

	private String loginMode = "";// 登录方式（1-用户名和密码 2-用户名和经纪人密码）
	private String contractValidity = "";// 合同有效期（截止日期）

	private String departmentCode = "";// 分公司代码
	private String departmentName = "";// 分公司名称
	private String cityName = "";// 地市名称
	private String cityCode = "";// 地市代码
	private String userName = "";// 经纪人名称
	private String user = "";// 用户
	private String password = "";// 密码
	private String cityAbbreviation = "";// 地市简称
	private String salesManAccount = "";// 经纪人账号
	private String salesManPassword = "";// 经纪人密码
	private String departmentPolicyCode = "";// 分公司保单代码
	private String policyCode = "";// 分公司保单号
	// 燃油类型列表
	private List<Types> fuelTypeList = new ArrayList<Types>();

	public ReturnUseInfomation() {

	}

	public String getResquestType() {
		return resquestType;
	}

	public void setResquestType(String resquestType) {
		this.resquestType = resquestType;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getSalesManAccount() {
		return salesManAccount;
	}

	public void setSalesManAccount(String salesManAccount) {
		this.salesManAccount = salesManAccount;
	}

	public String getSalesManPassword() {
		return salesManPassword;
	}

	public void setSalesManPassword(String salesManPassword) {
		this.salesManPassword = salesManPassword;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getContractValidity() {
		return contractValidity;
	}

	public void setContractValidity(String contractValidity) {
		this.contractValidity = contractValidity;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDepartmentPolicyCode() {
		return departmentPolicyCode;
	}

	public void setDepartmentPolicyCode(String departmentPolicyCode) {
		this.departmentPolicyCode = departmentPolicyCode;
	}

	/**
	 * Builds a policy number from departmentPolicyCode rather than returning a stored value: "21",
	 * then the department code, then "104", then the last two digits of the previous year. For
	 * example, departmentPolicyCode "0101" yields "210101104" followed by those two digits.
	 */
	public String getPolicyCode() {
		String policyCode = "";
		// An empty department code returns an empty string, so nothing is built from the year.
		if (!"".equalsIgnoreCase(departmentPolicyCode)) {

			policyCode = "21" + departmentPolicyCode + "104";
			// The year comes from the device clock in the default time zone, so the result changes
			// when the year rolls over.
			DateFormat dateFormat = new SimpleDateFormat("yyyy");
			String year = dateFormat.format(new Date());
			// Subtracting one gives the previous year; substring(2, 4) assumes a four-digit year
			// and keeps its last two digits.
			year = (Integer.parseInt(year) - 1) + "";
			year = year.substring(2, 4);
			policyCode += year;
		}
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		this.policyCode = policyCode;
	}

	public String getCityAbbreviation() {
		return cityAbbreviation;
	}

	public void setCityAbbreviation(String cityAbbreviation) {
		this.cityAbbreviation = cityAbbreviation;
	}

	/**
	 * Returns the live list, so callers adding to it change this object's state.
	 */
	public List<Types> getFuelTypeList() {
		return fuelTypeList;
	}

	public void setFuelTypeList(List<Types> fuelTypeList) {
		this.fuelTypeList = fuelTypeList;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getLoginMode() {
		return loginMode;
	}

	public void setLoginMode(String loginMode) {
		this.loginMode = loginMode;
	}

}
