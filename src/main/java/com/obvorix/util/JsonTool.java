/*
 * Reads the asset file json.txt line by line, joins the lines without separators, and parses the
 * text as a JSON array whose objects each supply a DEPARTMENTCODE string. The codes are kept in
 * the static listcode, which both methods replace and return. An unreadable asset returns the
 * previous listcode, and a JSON error returns the codes collected before the failing element.
 */
package com.obvorix.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTool {

	
	public  List<ControlledCompany> ControlledCompany = new ArrayList<ControlledCompany>();
	public static List<String> listcode = new ArrayList<String>();
	
	//获取JSON字符串
	public static List<String>  GetJsonStr(Context context) {
		
		AssetManager assetManager = context.getAssets(); 
		
		StringBuilder sb = new StringBuilder();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open("json.txt")));
			
			LogUtil.e("111","地址"+br);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
			LogUtil.e("111","解析好的JSON"+sb.toString());
			
			// JsonList starts a new list, so codes from earlier calls are not repeated.
			listcode = JsonList(sb.toString());
			
			LogUtil.e("111","List数组"+listcode.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return listcode;

	}

	
	//JSON解析
	public static List<String> JsonList(String str){

		listcode = new ArrayList<String>();
		try {
			// Text that is not a top-level array throws here, so the returned listcode is empty.
			JSONArray jsonarr = new JSONArray(str);
			
			for (int i = 0; i < jsonarr.length(); i++) {
				JSONObject object = jsonarr.getJSONObject(i);
				
				String code = object.getString("DEPARTMENTCODE");
				listcode.add(code);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return listcode;
	}
	


}
