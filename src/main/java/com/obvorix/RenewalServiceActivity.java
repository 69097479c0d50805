/*
 * Loads the address given in the "URL" extra in a JavaScript-enabled WebView, with the URL-encoded
 * loginJson from shared preferences appended; when nothing was saved, an empty string is appended.
 */
package com.obvorix;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvorix.util.SharedPreferencesHelper;

/**
 * 业务页面：在网页中打开"URL"传入的地址，地址末尾的loginJson参数填入登录时保存的loginJson
 */
public class RenewalServiceActivity extends ParentActivity {

	private WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.renew_service_layout);
		webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to another app.
		webview.setWebViewClient(new WebViewClient());
		String loginJson = SharedPreferencesHelper.getSharedPreferences().getString("loginJson", "");
		// Uri.encode escapes the JSON braces and quotes so the value fits into a query string.
		webview.loadUrl(getIntent().getStringExtra("URL") + Uri.encode(loginJson));
	}
}
