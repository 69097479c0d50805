/*
 * Lists the device's image albums in a grid and opens AlbumItemActivity for the tapped album.
 * onCreate fills buckets from MediaStore before the adapter is attached, so the adapter and the
 * click handler read the same list by position. The chosen album travels whole as a Serializable
 * extra, together with the "share" flag this activity was started with.
 */
package com.obvorix;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvorix.util.PhotoUpImageBucket;
import com.obvorix.util.PhotoUpImageItem;
import com.obvorix.util.Tool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册列表：手机中的图片按相册分组，点击相册进入图片选择
 */
public class UpLoadPicActivity extends ParentActivity {

	private GridView gridView;
	/**
	 * Filled once by loadBuckets; a grid position is an index into this list.
	 */
	private List<PhotoUpImageBucket> buckets = new ArrayList<PhotoUpImageBucket>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_pic_gridview_layout);
		gridView = (GridView) findViewById(R.id.gridView);
		loadBuckets();
		gridView.setAdapter(new AlbumsAdapter());
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(UpLoadPicActivity.this, AlbumItemActivity.class);
				// PhotoUpImageBucket and its items are Serializable, so the whole album with its
				// image list goes into the intent.
				intent.putExtra("imagelist", buckets.get(position));
				// Passes the caller's flag on unchanged, false when it was not given.
				intent.putExtra("share", getIntent().getBooleanExtra("share", false));
				startActivity(intent);
			}
		});
	}

	/**
	 * 从MediaStore读取图片，按相册分组
	 */
	private void loadBuckets() {
		// The order here fixes the cursor indexes read below: 0 is the id, 1 the file path, 2 the
		// album name.
		String[] columns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
		// A null cursor leaves buckets empty, so the grid shows nothing.
		if (cursor == null) {
			return;
		}
		// LinkedHashMap keeps albums in the order first met; rows from albums A, B, A give two
		// entries, A with 2 images and B with 1.
		Map<String, PhotoUpImageBucket> map = new LinkedHashMap<String, PhotoUpImageBucket>();
		while (cursor.moveToNext()) {
			// Rows with equal album names merge into one bucket; a null name is a valid key here,
			// so unnamed images share one bucket.
			String name = cursor.getString(2);
			PhotoUpImageBucket bucket = map.get(name);
			if (bucket == null) {
				bucket = new PhotoUpImageBucket();
				bucket.setBucketName(name);
				map.put(name, bucket);
			}
			PhotoUpImageItem item = new PhotoUpImageItem();
			item.setImageId(cursor.getString(0));
			item.setImagePath(cursor.getString(1));
			bucket.getImageList().add(item);
		}
		cursor.close();
		// Published only after the cursor is fully read and closed.
		buckets.addAll(map.values());
	}

	/**
	 * 相册格子：封面、名称、图片数
	 */
	private class AlbumsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return buckets.size();
		}

		@Override
		public Object getItem(int position) {
			return buckets.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Inflates only when there is no recycled view to reuse.
				convertView = getLayoutInflater().inflate(R.layout.ablums_adapter_item, parent, false);
			}
			// A bucket is created only together with its first image, so get(0) below always finds
			// a cover.
			PhotoUpImageBucket bucket = buckets.get(position);
			((ImageView) convertView.findViewById(R.id.image)).setImageBitmap(
					Tool.getimage(bucket.getImageList().get(0).getImagePath()));
			((TextView) convertView.findViewById(R.id.name)).setText(bucket.getBucketName());
			((TextView) convertView.findViewById(R.id.count)).setText(
					String.valueOf(bucket.getImageList().size()));
			return convertView;
		}
	}
}
