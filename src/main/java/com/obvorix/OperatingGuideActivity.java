/*
 * Shows a fixed series of guide images in a swipeable ViewPager, with one dot per page in the row
 * below it. onCreate builds the dots first and highlights the first one, then attaches
 * GuideAdapter and a page listener so that each swipe calls showDot with the new position. PAGES
 * is the single source for both the page count and the dot count, so adding a drawable to it adds
 * a page and its dot together.
 */
package com.obvorix;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * 操作指南：左右翻页查看各页，下方圆点标出当前页
 */
public class OperatingGuideActivity extends ParentActivity {

	private static final int[] PAGES = { R.drawable.item01, R.drawable.item02,
			R.drawable.item03, R.drawable.item04, R.drawable.item05 };
	/**
	 * Sized from PAGES so that dot i always belongs to page i.
	 */
	private ImageView[] dots = new ImageView[PAGES.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android refuses window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.viewpage_layout);
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.viewGroup);
		for (int i = 0; i < PAGES.length; i++) {
			dots[i] = new ImageView(this);
			dots[i].setPadding(8, 0, 8, 0);
			viewGroup.addView(dots[i]);
		}
		// Marks the first dot by hand, since the pager opens on page 0 before any page change is
		// reported.
		showDot(0);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(new GuideAdapter());
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showDot(position);
			}
		});
	}

	/**
	 * Every dot is reset on each call, so only the dot at position stays focused; a position
	 * outside 0..length-1 leaves all dots unfocused.
	 */
	private void showDot(int position) {
		for (int i = 0; i < dots.length; i++) {
			dots[i].setImageResource(i == position ? R.drawable.page_indicator_focused
					: R.drawable.page_indicator_unfocused);
		}
	}

	private class GuideAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return PAGES.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page objects returned by instantiateItem are the ImageViews themselves, so
			// identity comparison is enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A fresh view is built each time the pager asks; destroyItem removes it again when
			// the page leaves the pager's window.
			ImageView page = new ImageView(OperatingGuideActivity.this);
			page.setImageResource(PAGES[position]);
			page.setScaleType(ImageView.ScaleType.FIT_CENTER);
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
