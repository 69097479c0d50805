/*
 * Shows the about screen with its title. The back image closes it and the guide button opens
 * OperatingGuideActivity, and both views share one onClick listener.
 */
package com.obvorix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

public class AboutTianPinActivity extends ParentActivity implements OnClickListener{

	private ImageView btnback;
	private Button operating_guide;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_tianpin);
		initUI();
	}
	
	private void  initUI(){
		initTitle(R.string.aboutTianPin_title);
		btnback= (ImageView)findViewById(R.id.btnback);
		operating_guide = (Button) findViewById(R.id.operating_guide);
		operating_guide.setOnClickListener(this);
		btnback.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Both views report to this same listener, so the view id decides the action. Any other id
		// does nothing.
		switch (v.getId()) {
		case R.id.btnback:
			finish();
			break;
		case R.id.operating_guide:
			Intent intent_guide = new Intent();
			intent_guide.setClass(AboutTianPinActivity.this, OperatingGuideActivity.class);
			startActivity(intent_guide);
		default:
			break;
		       }
	}

}
