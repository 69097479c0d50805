/*
 * Lets the user pick images from one album bucket, passed in as the "imagelist" extra and shown in
 * a grid, then either shares one picture or compresses the picks and returns them. Tapping a cell
 * flips that item's selected flag and keeps selectImages in step with it. The confirm button reads
 * the "share" extra again to choose its path. In return mode each pick is compressed by
 * Tool.getimage and saved by Tool.preservePic, and the new items go back to the caller as the
 * "selectIma" extra with result code 1.
 */
package com.obvorix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.obvorix.adapter.AlbumItemAdapter;
import com.obvorix.util.PhotoUpImageBucket;
import com.obvorix.util.PhotoUpImageItem;
import com.obvorix.util.ToastFactory;
import com.obvorix.util.Tool;

import java.util.ArrayList;

public class AlbumItemActivity extends ParentActivity implements OnClickListener
{
	private GridView gridView;
	private TextView ok;
	private ImageView back;
	private PhotoUpImageBucket photoUpImageBucket;
	private ArrayList<PhotoUpImageItem> selectImages;
	private AlbumItemAdapter adapter;
	private ArrayList<PhotoUpImageItem> compressImagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.album_item_images);
		init();
		setListener();
	}

	private void init()
	{
		gridView = (GridView) findViewById(R.id.album_item_gridv);
	    gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		back = (ImageView) findViewById(R.id.btnback);
		ok = (TextView) findViewById(R.id.sure);

		// With the "share" extra true the confirm label becomes the share text. The same extra
		// chooses the branch in onClick, so both places must read the same key.
		if(getIntent().getBooleanExtra("share", false))
		{
			ok.setText("分享");
		}
		selectImages = new ArrayList<PhotoUpImageItem>();
		// The adapter is built on the bucket's own image list, so setSelected calls on its items
		// show up on the next notifyDataSetChanged.
		photoUpImageBucket = (PhotoUpImageBucket) getIntent().getSerializableExtra("imagelist");
		adapter = new AlbumItemAdapter(photoUpImageBucket.getImageList(), AlbumItemActivity.this);
		gridView.setAdapter(adapter);
	}

	private void setListener()
	{
		back.setOnClickListener(this);
		ok.setOnClickListener(this);
		gridView.setOnItemClickListener(new OnItemClickListener()
		{

			public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
			{
				CheckBox checkBox = (CheckBox) view.findViewById(R.id.check);
				// The new state is the inverse of the checkbox as drawn before the refresh, so
				// tapping a checked cell unselects it and tapping an unchecked one selects it.
				photoUpImageBucket.getImageList().get(position).setSelected(!checkBox.isChecked());
				adapter.notifyDataSetChanged();

				// selectImages holds each selected item at most once. An item already present is
				// not added again, and an unselected item is removed only if it is present.
				if(photoUpImageBucket.getImageList().get(position).isSelected())
					if(selectImages.contains(photoUpImageBucket.getImageList().get(position)))
					{

					}
					else
					{
						selectImages.add(photoUpImageBucket.getImageList().get(position));
					}
				else if(selectImages.contains(photoUpImageBucket.getImageList().get(position)))
				{
					selectImages.remove(photoUpImageBucket.getImageList().get(position));
				}
			}
		});
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	public void onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.btnback:
			// The picks are cleared and no result is set on this path, so the caller gets nothing
			// back.
			selectImages.clear();
			finish();
			break;
		case R.id.sure:
			if(getIntent().getBooleanExtra("share", false))//分享
			{
				// Sharing takes exactly one image. With zero, two or more picks a toast is shown
				// and nothing is shared.
				if(selectImages.size()==1){
					showShare(v,selectImages.get(0).getImagePath());
				}
				else
				ToastFactory.makeText(mContext, "只能选择一张图片分享", Toast.LENGTH_SHORT).show();
			}
			else
			{//压缩所选图片后返回
				boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
				// Up to nine picks are accepted, including none, which returns an empty list. Ten
				// or more shows the limit toast. Storage must be mounted because compressed copies
				// are written out.
				if(selectImages.size() <= 9)
				{
					if(sdCardExist)
					{
						ArrayList<PhotoUpImageItem> compressImagePath;
						if(getIntent().getBooleanExtra("share", false))
						{
							compressImagePath = selectImages;
						}
						else
						{
							compressImagePath = compressAndPreserve(selectImages);
						}
						Intent intent = new Intent();
						intent.putExtra("selectIma", compressImagePath);
						// The caller receives result code 1 with the "selectIma" list. Nothing is
						// set when storage is missing.
						setResult(1, intent);
						this.finish();
					}
					else
					{
						ToastFactory.makeText(mContext, "无sd卡", Toast.LENGTH_SHORT).show();
					}
					Log.i("123", "selectImages:" + selectImages.size());
				}
				else
				{
					ToastFactory.makeText(mContext, "最多只能选择9张图片", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}
	}

	/** 分享 */
	private void showShare(View v,String path){
		// The image path is the only value that changes per call, and every other share field is
		// fixed. ShareSDK is initialised before the OnekeyShare is built and shown.
		Log.i("123","showShare");
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 设置地址
		oks.setAddress("12345678901");
		// title标题
		oks.setTitle("分享内容的标题");
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://www.share-demo.example");
		// text是分享文本
		oks.setText("分享的文本内容");
		// imagePath是图片的本地路径
		oks.setImagePath(path);
		oks.setUrl("http://sharesdk.cn");
		// comment是我对这条分享的评论
		oks.setComment("comment");
		// site是分享此内容的网站名称
		oks.setSite("site");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://www.baidu.com");
		// 设置获取地址
		oks.setLatitude(23.12262f);
		oks.setLongitude(113.37234f);
		oks.setSilent(false);

		// 启动分享GUI
		oks.show(this);

	}

	/**
	 * Builds a list of fresh items rather than changing the originals. Each keeps its id and
	 * selected flag, and its path becomes the file written from the compressed bitmap. The list is
	 * also stored in the compressImagePath field, which is replaced on every call.
	 */
	public ArrayList<PhotoUpImageItem> compressAndPreserve(ArrayList<PhotoUpImageItem> selectedImages)
	{
		compressImagePath = new ArrayList<PhotoUpImageItem>();

		PhotoUpImageItem photoUpImageItem;
		for(int i = 0;i < selectedImages.size();i++)
		{
			photoUpImageItem = new PhotoUpImageItem();

			photoUpImageItem.setImageId(selectImages.get(i).getImageId());

			photoUpImageItem.setImagePath(Tool.preservePic(Tool.getimage(selectedImages.get(i).getImagePath()),mContext));

			photoUpImageItem.setSelected(selectedImages.get(i).isSelected());

			compressImagePath.add(photoUpImageItem);
		}
		return compressImagePath;
	}
}
