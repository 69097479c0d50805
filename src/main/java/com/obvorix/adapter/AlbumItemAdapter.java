/*
 * Grid adapter that shows each image of an album downscaled through Tool.getimage, with a check
 * box mirroring the item's selected flag. It keeps the caller's list reference, so changes to
 * items show after the caller notifies the adapter.
 */
package com.obvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.obvorix.R;
import com.obvorix.util.PhotoUpImageItem;
import com.obvorix.util.Tool;

import java.util.List;

/**
 * 相册中图片的网格，勾选框跟随图片的选中状态
 */
public class AlbumItemAdapter extends BaseAdapter {

	private List<PhotoUpImageItem> list;
	private LayoutInflater inflater;

	public AlbumItemAdapter(List<PhotoUpImageItem> list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when no recycled view is offered.
			convertView = inflater.inflate(R.layout.album_item_images_item_view, parent, false);
		}
		// Both the image and the check box are set on every bind, so a recycled view never keeps
		// another item's picture or tick.
		PhotoUpImageItem item = list.get(position);
		((ImageView) convertView.findViewById(R.id.image_item))
				.setImageBitmap(Tool.getimage(item.getImagePath()));
		((CheckBox) convertView.findViewById(R.id.check)).setChecked(item.isSelected());
		return convertView;
	}
}
