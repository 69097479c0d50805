/*
 * Plain data holder that pairs a department code with its abbreviated name; the fields are public
 * and can also be reached through getters and setters.
 */
package com.obvorix.util;

/**
 *实体类：代理人管辖的公司
 *       包含公司代码和公司名称
 */
public class ControlledCompany {
	
	public String DEPARTMENTCODE;
	public String DEPARTMENT_ABBRNAME;
	
	//构造器
	public  ControlledCompany(){
		
	}
	public ControlledCompany(String DEPARTMENTCODE,String DEPARTMENT_ABBRNAME){
		this.DEPARTMENTCODE = DEPARTMENTCODE;
		this.DEPARTMENT_ABBRNAME = DEPARTMENT_ABBRNAME;
	}
	
	//getter setter方法
	public String getDEPARTMENTCODE() {
		return DEPARTMENTCODE;
	}
	public void setDEPARTMENTCODE(String dEPARTMENTCODE) {
		DEPARTMENTCODE = dEPARTMENTCODE;
	}
	public String getDEPARTMENT_ABBRNAME() {
		return DEPARTMENT_ABBRNAME;
	}
	public void setDEPARTMENT_ABBRNAME(String dEPARTMENT_ABBRNAME) {
		DEPARTMENT_ABBRNAME = dEPARTMENT_ABBRNAME;
	}
	
	//重写toString方法
	public String toString(){
		// Delegates to Object.toString, so the text is the class name plus a hash code, not the
		// code or name.
		return super.toString();
	}

}
