/*
 * Runs a WebServiceConnection call on a new background thread and reports the outcome to a
 * Handler, passing this request object in each message. sendRequest stores the handler, method,
 * parameters and timeout; the thread then creates a fresh connection, waits for the call, and
 * sends RESPONSE_SUCCESS followed by DISSMISS unless loading dismissal is turned off, while a
 * thrown exception sends NET_ERROR instead. Because network errors are caught inside the
 * connection, RESPONSE_SUCCESS also arrives for failed calls, and handlers tell them apart through
 * getError or getCode. The response accessors read the connection, which exists only once the
 * thread has created it, so they belong in the handler.
 */
package com.obvorix.webservice;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.obvorix.util.DebugLog;
import com.obvorix.util.JsonObj;
import com.obvorix.util.LogUtil;
import com.obvorix.view.SysConstants;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebServiceRequest  {
	private static final String CODE = "statusCode";
	private static final String MESSAGE = "message";
	private WebServiceConnection mWebServiceConnection;
	/** 接收请求结果的handler */
	private Handler mHandler;
	/** 请求类型 **/
	private int mRequestTag;

	/** 请求参数信息 */
	private HashMap<?, ?> mData = null;
	private JSONObject mJsonObject;
	/** 请求方法名 */
	private String mMethodName = null;
	private int mTimeOut;
	private boolean mDismissLoading=true;

	/**
	 * Caller data kept with the request for the handler's use; sendRequest does not send it.
	 */
	private HashMap<?, ?> mLocalData;

	public void setLocalData(HashMap<?, ?> localData) {
		this.mLocalData = localData;
	}

	public HashMap<?, ?> getLocalData() {
		return mLocalData;
	}

	public WebServiceRequest(){}

	/**
	 * The tag is not used when sending; it stays on the request that each handler message carries.
	 */
	public WebServiceRequest(int requestTag){
		this();
		mRequestTag = requestTag;
	}

	public void setDismissLoading(boolean diss) {
		mDismissLoading = diss;
	}

	public int getRequestTag() {
		return mRequestTag;
	}

	public void setRequestTag(int m_requestTag) {
		this.mRequestTag = m_requestTag;
	}
	public String getError(){
		return mWebServiceConnection.getError();

	}
	/**
	 * 取得服务器返回消息，请求出错时返回错误信息
	 **/
	public String getMessage(){
		String message="";
		// Once the connection has recorded an error, its message is returned in place of any body
		// text.
		if (getError() != null){
			return getError();
		}
		try {
			JsonObj jso=new JsonObj(getResponseBody());
			if (jso==null){
				return "";
			}
			message=jso.optString(MESSAGE);
			return message;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			return message;
		}
		// 返回报文为数组时取第一个元素
		try {
			// Reached when the body fails to parse as an object: it is parsed as an array and the
			// message of its first element is used, and if that fails too the empty default is
			// returned.
			JSONArray array=new JSONArray(getResponseBody());
			JsonObj jso=new JsonObj(array.optString(0));
			if (jso==null){
				message = "";
			} else {
				message=jso.optString(MESSAGE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Throwable e) {
		}
		return message;
	}
	/** 请求方法 */
	public String getmMethodName() {
		return mMethodName;
	}

	public void setmMethodName(String m_methodName) {
		this.mMethodName = m_methodName;
	}

	public int getmTimeOut() {
		return mTimeOut;
	}

	public void setmTimeOut(int m_timeOut) {
		this.mTimeOut = m_timeOut;
	}

	/**
	 * 取得服务器返回的状态码，请求出错时为-200，为空时为-101
	 */
	public String getCode() {
		String code="";
		if (getError() != null) {
			code = "-200";
		} else {
			// Default when there is no error: parse failures or a missing statusCode field leave
			// "0".
			code = "0";
			try {
				JsonObj jso = new JsonObj(getResponseBody());
				try {
					code = jso.getString(CODE);
				} catch (JSONException e) {
					code = "0";
				}catch (NullPointerException e){
					code = "0";
				}

			} catch (JSONException e) {
				e.printStackTrace();
				// 返回报文为数组时取第一个元素
				try {
					JSONArray array = new JSONArray(getResponseBody());
					JsonObj jso = new JsonObj(array.optString(0));
					try {
						code = jso.getString(CODE);
					} catch (JSONException e1) {
						code = "0";
					}catch (NullPointerException e1){
						code = "0";
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				} catch (Throwable e1) {
				}
			} catch (Throwable e) {
			}
			// Example: a body {"statusCode":""} yields an empty string here and so becomes "-101",
			// while {"statusCode":"1"} returns "1".
			if(TextUtils.isEmpty(code)){
				code="-101";
			}
		}
		return code;
	}

	/**
	 * 发送请求
	 * 
	 * @param handler
	 *            处理远程请求结果返回的hanlder
	 * @param methodName
	 *            请求方法名
	 * @param data
	 *            请求参数
	 */
	public void sendRequest(Handler handler, String methodName,
			HashMap<?, ?> data) {
		Log.e("111","f");
		sendRequest(handler, methodName, data, SysConstants.DEFAULT_TIMEOUT);
	}

	/**
	 * 发送请求
	 * 
	 * @param m_handler
	 *            处理远程请求结果返回的hanlder
	 * @param methodName
	 *            请求方法名
	 * @param data
	 *            请求参数
	 * @param timeOut
	 *            超时时间
	 */
	public void sendRequest(Handler m_handler, String methodName,
			HashMap<?, ?> data, int timeOut) {
		this.mHandler = m_handler;
		this.mMethodName = methodName;
		this.mData = data;
		this.mTimeOut = timeOut;
		Thread thread = new Thread() {
			public void run() {
				try {
					// A fresh connection per call starts with no error and no body; until this
					// line runs, getError and getResponseBody would dereference null.
					mWebServiceConnection = new WebServiceConnection();
					mWebServiceConnection.buildConnection(mMethodName, mData,
							mTimeOut);
					// 请求结束，调用远程请求结束的逻辑
					mHandler.sendMessage(mHandler.obtainMessage(
							SysConstants.RESPONSE_SUCCESS, WebServiceRequest.this));
					LogUtil.e("111","loading:" + mDismissLoading);
					// 关闭加载提示
					if(mDismissLoading)
						mHandler.sendMessage(mHandler.obtainMessage(
								SysConstants.DISSMISS, WebServiceRequest.this));

				} catch (Exception e) {
					// 请求出错
					mHandler.sendMessage(mHandler.obtainMessage(
						SysConstants.NET_ERROR, WebServiceRequest.this));
					e.printStackTrace();
				}
			}

		};

		thread.start();
		// data must be non-null: it is wrapped in a JSONObject here for logging, and the
		// connection iterates its entries.
		DebugLog.logi("NBRequest request:", "methodName: " + mMethodName
				+ " ,data " + new JSONObject(mData).toString());
		Log.e("111", "methodName: " + mMethodName
				+ " ,data " + new JSONObject(mData).toString() );
	}

	/**
	 * 获取返回报文
	 * 
	 * @return 响应内容
	 */
	public String getResponseBody() {
		LogUtil.e("222","响应报文" +mWebServiceConnection.getResponseBody());
		// A missing body is reported as an empty string, so callers never get null.
		return mWebServiceConnection.getResponseBody() == null ? ""
				: mWebServiceConnection.getResponseBody();
	}

	public HashMap<?, ?> getM_data() {
		return mData;
	}

	public void setM_data(HashMap<?, ?> m_data) {
		this.mData = m_data;
	}

	/**
	 * 将值为"null"的字段替换为空字符串，递归处理嵌套对象和数组
	 */
	public JSONObject convertJson(JSONObject jsonObject) {
		if (null != jsonObject) {
			Iterator<String> it = jsonObject.keys();
			while (it.hasNext()) {
				Object keyObject = it.next();
				if (null != keyObject) {
					String key = keyObject.toString();
					Object valueObject = jsonObject.opt(key);
					if (null != valueObject) {
						// Both JSON null (JSONObject.NULL prints as "null") and the literal string
						// "null" are replaced by an empty string, in place.
						if ("null".equals(valueObject.toString())) {
							try {
								jsonObject.put(key, "");
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					if (valueObject instanceof JSONObject) {
						convertJson((JSONObject) valueObject);
					} else if (valueObject instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) valueObject;
						int length = jsonArray.length();
						// Only objects inside arrays are visited; null or "null" elements directly
						// in an array are left as they are. Example: {"a":null,"b":[{"c":"null"}]}
						// becomes {"a":"","b":[{"c":""}]}.
						for (int i = 0; i < length; i++) {
							Object element = jsonArray.opt(i);
							if (element instanceof JSONObject) {
								convertJson((JSONObject) element);
							}
						}
					}
				}
			}
		}
		return jsonObject;
	}

}
