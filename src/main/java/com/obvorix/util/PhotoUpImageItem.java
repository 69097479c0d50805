/*
 * One image of an album, holding its MediaStore id, its file path and whether it is selected;
 * Serializable so it can travel inside a bucket extra.
 */
package com.obvorix.util;

import java.io.Serializable;

/**
 * 相册中的一张图片
 */
public class PhotoUpImageItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String imageId;// 图片ID
	private String imagePath;// 图片路径
	/**
	 * Starts unselected; AlbumItemAdapter reads it to set each check box.
	 */
	private boolean selected = false;// 是否选中

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
