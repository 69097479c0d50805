/*
 * An album: its name and the images in it. It is Serializable so a whole album can go into an
 * Intent extra, which relies on PhotoUpImageItem being Serializable too.
 */
package com.obvorix.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：名称和其中的图片
 */
public class PhotoUpImageBucket implements Serializable {

	private static final long serialVersionUID = 1L;
	private String bucketName;// 相册名
	private List<PhotoUpImageItem> imageList = new ArrayList<PhotoUpImageItem>();// 图片列表

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	/**
	 * Returns the live list; loadBuckets in UpLoadPicActivity adds images to it directly.
	 */
	public List<PhotoUpImageItem> getImageList() {
		return imageList;
	}
}
