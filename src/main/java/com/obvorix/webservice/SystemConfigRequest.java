/*
 * Sends the getSystemConfig web-service call and caches its raw response body in shared
 * preferences, using the method name as the key.
 */
package com.obvorix.webservice;

import android.os.Handler;

import com.obvorix.util.JsonObj;
import com.obvorix.util.SharedPreferencesHelper;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 系统设置
 */
public class SystemConfigRequest extends WebServiceRequest {
    // 请求方法名
    private static final String URL_GETSYSTEMCONFIG = "getSystemConfig";


    public void sendRequest(Handler handler, HashMap<?, ?> data) {
        super.sendRequest(handler, URL_GETSYSTEMCONFIG, data);
    }

    public void parseSystemConfig(WebServiceRequest response)
            throws JSONException {
        String body = response.getResponseBody();
        // commit writes synchronously, and each stored body replaces any earlier one under the
        // same key.
        SharedPreferencesHelper.getEditor().putString(URL_GETSYSTEMCONFIG, body)
                .commit();
    }

    public void parseSystemConfig(String json) throws JSONException {
        new JsonObj(json);
    }

}
