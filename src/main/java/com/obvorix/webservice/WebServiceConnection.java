/*
 * Performs one blocking SOAP call. Request parameters are copied from a map into a SoapObject, the
 * first one is encrypted with Des3, the call goes over HttpTransportSE, and the first property of
 * the reply is decrypted into the response body. Results are not returned: a successful call
 * leaves the body in mBody, while any exception leaves a fixed network-timeout message in mError,
 * and both are read afterwards through getResponseBody and getError. Each call also writes the
 * target, time, parameters and any exception message to a log file named after the time and
 * method.
 */
package com.obvorix.webservice;

import android.util.Log;

import com.obvorix.util.DebugLog;
import com.obvorix.util.Des3;
import com.obvorix.util.Log2File;
import com.obvorix.util.LogUtil;
import com.obvorix.view.SysConstants;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * 上网连接，远程数据请求并返回
 *
 */
public class WebServiceConnection {
    /**
     * Number of attempts; with 1 the loop in sendRequest runs once and never retries.
     */
    private static final int RETRY_NUM = 1;

    private static final String SERVICE_NS = "http://webservice.service.commerce.com/";
    private static final String NET_REEOR="网络超时，请重试?";
    /** 返回报文 */
    private String mBody;

    /** 请求异常信息 */
    private String mError = null;


    /**
     * 建立链接
     *
     * @param methodName
     *            请求方法名
     * @param data
     *            请求参数
     * @param timeOut
     *            请求超时时间
     */

    public void buildConnection(String methodName,
                                HashMap<?, ?> data, int timeOut) {
        sendRequest(methodName, data, checkTimeOut(timeOut));
        Log.e("111", "进入请求方法");

    }


    /**
     * 检查超时时间，未设置时使用默认值
     */
    public int checkTimeOut(int timeOut) {
        // 设置超时时间
        if (timeOut <= 0) {
            // Example: 0 or -5 becomes SysConstants.DEFAULT_TIMEOUT, while 5000 is passed through
            // unchanged.
            timeOut = SysConstants.DEFAULT_TIMEOUT;
        }
        return timeOut;
    }

    /**
     * 发送加密的SOAP请求，结果保存在返回报文或异常信息中
     *
     * @return 空字符串
     */

    public String sendRequest(String methodName,
                              HashMap<?, ?> data, int timeOut) {
        // Disables HTTP keep-alive for the whole process, since this sets a JVM-wide system
        // property.
        System.setProperty("http.keepAlive","false");
        // The service address can be overridden through the obvorix.service.url system property;
        // otherwise the built-in default is used.
        String url = System.getProperty("obvorix.service.url", "http://service.example/mobile/services/OrderService");
        SimpleDateFormat sd = new SimpleDateFormat("(yy-MM-dd) (HH-mm-ss)");

        FileOutputStream fLogos = Log2File.openLogFile(sd.format(new Date())
                + " - " + "webservice-- " + methodName + " ");
        LogUtil.e("222", "发送请求");
        Log2File.write2LogFile(fLogos, url + methodName);
        Log2File.printLogTime(fLogos);
        Log2File.write2LogFile(fLogos, data);
        LogUtil.i("222", "url:" + url);
        HttpTransportSE ht = new HttpTransportSE(url, timeOut);
        ht.debug = true; // Soap调试属性

        SoapObject request = new SoapObject(SERVICE_NS, methodName);

        buildRequestProperty(request, data);// 组装请求参数

        // 第一个参数加密后发送
        try {
            // Only the property at index 0 is encrypted, and which parameter lands there follows
            // the map's iteration order; an encoding failure is only printed and sending
            // continues.
            request.setProperty(0, Des3.encode(request.getPropertyAsString(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);

        envelope.bodyOut = request;
        LogUtil.e("222","REQUEST"+envelope.bodyOut);
        for (int i = 0; i < RETRY_NUM; i++) {
            LogUtil.i("222","jie:");
            try {
                // 调用WebService
                ht.call(null, envelope);
                LogUtil.e("111", "请求失败" + envelope.getResponse());

                // A reply is decrypted only when the envelope has a response; otherwise mBody and
                // mError both stay null.
                if (envelope.getResponse() != null) {

                    SoapObject response = (SoapObject) envelope.bodyIn;
                    LogUtil.e("111", "请求失败" + response);
                    // 取得返回结果并解密
                    mBody = response.getProperty(0).toString();
                    mBody=Des3.decode(mBody);
                    LogUtil.e("222", mBody);
                    System.out.println("jie:" + mBody);
                    LogUtil.e("123","jie:" + mBody);
                    DebugLog.logi("webservice return--->" + mBody);

                }

            } catch (Exception e) {
                mError = e.getMessage();
                LogUtil.e("222", "异常信息"+e.getMessage());

                // Replaces the exception text stored just above, so after any exception callers
                // see the fixed network-timeout message.
                mError=NET_REEOR;
                e.printStackTrace();
                Log2File.write2LogFile(fLogos, e.getMessage());

            }

            if (mError == null) {
                break;
            }
        }
        // Always returns an empty string; results are read through getResponseBody and getError.
        return "";
    }


    /**
     * 组装请求参数
     *
     */
    private void buildRequestProperty(SoapObject request, HashMap<?, ?> data) {
        Iterator<?> iter = data.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            // Keys must be non-null because key.toString() is called; null values are added as
            // null properties rather than skipped.
            if (val == null) {
                request.addProperty(key.toString(), null);
                DebugLog.logi(key.toString() + "=null");
            } else {
                request.addProperty(key.toString(), val.toString());
                DebugLog.logi(key.toString() + "=\"" + val.toString() + "\"");
            }

        }
    }


    public String getError() {
        return mError;
    }

    /**
     * 获取返回报文
     *
     * @return 响应内容
     */
    public String getResponseBody() {
        return mBody;
    }

}
