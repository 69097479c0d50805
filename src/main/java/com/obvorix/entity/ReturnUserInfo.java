/*
 * Holds the data returned on first login as string properties and six lists of Types entries.
 * Strings start empty and lists start as empty ArrayLists, so nothing is null until a setter
 * passes null in. Accessors read or write their fields directly, and list setters keep the
 * caller's list itself. getPolicyCode is the one derived value, recomputed from
 * departmentPolicyCode and the current year on every call.
 */
package com.obvorix.entity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首次登陆获取的数据
 */
public class ReturnUserInfo {
	private String resquestType = "";// 请求类型

	private String responseCode = "";// /0-正常 1-错误
	private String errorCode = "";// 错误代码
	private String errorMessage = "";// 错误信息

	/**
	 * Kept as a string, so callers test against the text "1" or "2".
	 */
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
	/**
	 * Input to getPolicyCode; an empty value makes that getter return an empty string.
	 */
	private String departmentPolicyCode = "";// 分公司保单代码
	private String policyCode = "";// 分公司保单号
	// 车辆类型列表
	private List<Types> vehicleTypeList = new ArrayList<Types>();
	private List<Types> fuelTypeList = new ArrayList<Types>();
	private List<Types> coverageList = new ArrayList<Types>();
	// 驾照归属地的车辆类型
	private List<Types> steerCardVehicleTypeList = new ArrayList<Types>();
	// 登记车辆的交管所列表
	private List<Types> certDepartmentNameList = new ArrayList<Types>();
	// 区域列表
	private List<Types> boroughAndCountyList = new ArrayList<Types>();

	/**
	 * Leaves all fields at their empty defaults; callers populate it through setters.
	 */
	public ReturnUserInfo() {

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
	 * Returns a built number, not the stored policyCode: "21" + departmentPolicyCode + "104" + the
	 * last two digits of last year. With departmentPolicyCode "3300" the result is "213300104"
	 * plus those two digits, eleven characters for a four-character code.
	 */
	public String getPolicyCode() {
		String policyCode = "";
		// An empty department code leaves the result as the empty string, skipping the date work.
		if (!"".equalsIgnoreCase(departmentPolicyCode)) {

			policyCode = "21" + departmentPolicyCode + "104";
			// The year is read from the device clock in its default time zone on each call, so the
			// suffix moves when the calendar year changes.
			DateFormat dateFormat = new SimpleDateFormat("yyyy");
			String year = dateFormat.format(new Date());
			// Parsing and subtracting one steps back a year; substring(2, 4) then needs at least
			// four digits and keeps the third and fourth.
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
	 * Returns the live list; adding to it changes this object directly.
	 */
	public List<Types> getVehicleTypeList() {
		return vehicleTypeList;
	}

	public void setVehicleTypeList(List<Types> vehicleTypeList) {
		this.vehicleTypeList = vehicleTypeList;
	}

	public List<Types> getFuelTypeList() {
		return fuelTypeList;
	}

	/**
	 * Replaces the fuel list wholesale rather than merging entries.
	 */
	public void setFuelTypeList(List<Types> fuelTypeList) {
		this.fuelTypeList = fuelTypeList;
	}

	public List<Types> getCoverageList() {
		return coverageList;
	}

	public void setCoverageList(List<Types> coverageList) {
		this.coverageList = coverageList;
	}

	public List<Types> getSteerCardVehicleTypeList() {
		return steerCardVehicleTypeList;
	}

	/**
	 * Stores the given list itself, replacing the default empty one; passing null makes the getter
	 * return null.
	 */
	public void setSteerCardVehicleTypeList(
			List<Types> steerCardVehicleTypeList) {
		this.steerCardVehicleTypeList = steerCardVehicleTypeList;
	}

	/**
	 * Registration office entries; empty by default and never filled inside this class.
	 */
	public List<Types> getCertDepartmentNameList() {
		return certDepartmentNameList;
	}

	public void setCertDepartmentNameList(List<Types> certDepartmentNameList) {
		this.certDepartmentNameList = certDepartmentNameList;
	}

	public List<Types> getBoroughAndCountyList() {
		return boroughAndCountyList;
	}

	public void setBoroughAndCountyList(List<Types> boroughAndCountyList) {
		this.boroughAndCountyList = boroughAndCountyList;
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
