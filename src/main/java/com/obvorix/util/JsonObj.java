/*
 * Extends JSONObject so that optString turns the literal text "null" into an empty string, and
 * optJsonObject parses a key's string value into a new JsonObj.
 */
package com.obvorix.util;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({
		"deprecation","unused"
})
public class JsonObj extends JSONObject {

	public JsonObj(String json) throws JSONException {
		super(json);
	}

	public JsonObj() {
		super();
	}

	public String optString(String key) {
		String val = super.optString(key);
		if ("null".equals(val)) {
			val = "";
		}
		return val;
	}

	public JsonObj optJsonObject(String key) throws JSONException {
		return new JsonObj(super.optString(key));
	}

}
