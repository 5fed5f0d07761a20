/*
 * Shows and edits a store's settings: it fetches the store info, fills the logo, name,
 * description, address, hours, category and city views, and pushes edits back. Each API load call
 * passes a string that matches a handler method here: StoreInfo, UpLoading or UpdateStoreInfo.
 * Each handler gets the result with a Son status and does nothing unless the result is non-null
 * and the error is 0. Changing the logo takes two steps: the image is uploaded, and the returned
 * file id is then sent as the store update. A successful update sends message 1 to FrgMore, and
 * message 1 received here reloads the store info.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreInfo;
import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MCate;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgStoreSetting extends BaseFrg {
	public RelativeLayout clkrel_logo, clkrel_name,clkrel_set_time,clkrel_time,clkrel_address,clkrel_wuliu,clkrel_fenlei,clkrel_guige,clkrel_dianpu_fenlei,clkrel_city;
	public LinearLayout clkrel_jianjie;
	public TextView tv_name, name, time, address,tv_jianjie,tv_fenlei,tv_time,tv_city,tv_wuliu,tv_address;
	public RadioButton rbtn_shangjia, rbtn_xiajia;
	private Bitmap bitmap;
	/**
	 * JPEG bytes of the last picked photo, produced by Bitmap2Bytes.
	 */
	private byte[] phoneBytes;
	  public MImageView iv_logo;
	  // 0 = online (shangjia), 1 = offline (xiajia)
	  private int isOnline = 0 ;
	  /**
	   * File id from the last successful upload, or empty until an upload succeeds.
	   */
	  private String photoId="";
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_store_setting);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Message 1 triggers a fresh info fetch. Message 2 carries a chosen MCate, whose title is
		// shown at once, before the server replies.
		switch (what) {
		case 1:
			ApisFactory.getApiMGetStoreInfo().load(getActivity(), this, "StoreInfo");
			break;
		case 2:
			MCate mCate = (MCate)msg;
			tv_fenlei.setText(mCate.title);
			// Only the seventh data argument, the category id, is non-null in this update request.
			ApisFactory.getApiMUpdateStoreInfo().load(getActivity(), this, "UpdateStoreInfo", null, null, null, null, null, null, mCate.id,null);
			break;
		}
	}

	private void initView() {
		clkrel_logo = (RelativeLayout) findViewById(R.id.clkrel_logo);
		clkrel_fenlei = (RelativeLayout) findViewById(R.id.clkrel_fenlei);
		clkrel_guige = (RelativeLayout) findViewById(R.id.clkrel_guige);
		clkrel_dianpu_fenlei = (RelativeLayout) findViewById(R.id.clkrel_dianpu_fenlei);
		clkrel_city = (RelativeLayout) findViewById(R.id.clkrel_city);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		clkrel_name = (RelativeLayout) findViewById(R.id.clkrel_name);
		clkrel_time = (RelativeLayout) findViewById(R.id.clkrel_time);
		tv_name = (TextView) findViewById(R.id.tv_name);
		clkrel_jianjie = (LinearLayout) findViewById(R.id.clkrel_jianjie);
		rbtn_shangjia = (RadioButton) findViewById(R.id.rbtn_shangjia);
		rbtn_xiajia = (RadioButton) findViewById(R.id.rbtn_xiajia);
		tv_jianjie = (TextView) findViewById(R.id.tv_jianjie);
		tv_fenlei = (TextView) findViewById(R.id.tv_fenlei);
		tv_city = (TextView) findViewById(R.id.tv_city);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		clkrel_wuliu = (RelativeLayout) findViewById(R.id.clkrel_wuliu);
		tv_wuliu = (TextView) findViewById(R.id.tv_wuliu);
		tv_time = (TextView) findViewById(R.id.tv_time);
		clkrel_set_time  = (RelativeLayout) findViewById(R.id.clkrel_set_time); 
		
		
		iv_logo.setCircle(true);
		
		clkrel_logo.setOnClickListener(this);
		clkrel_name.setOnClickListener(this);
		clkrel_jianjie.setOnClickListener(this);
		clkrel_address.setOnClickListener(this);
		clkrel_wuliu.setOnClickListener(this);
		clkrel_time.setOnClickListener(this);
		clkrel_set_time.setOnClickListener(this);
		clkrel_fenlei.setOnClickListener(this);
		clkrel_guige.setOnClickListener(this);
		clkrel_dianpu_fenlei.setOnClickListener(this);
		clkrel_city.setOnClickListener(this);
		
		
		// Both radio listeners act only on the button becoming checked, so the unchecked partner's
		// event sends nothing. Status goes in the fifth data argument as a double, for example 0.0
		// for online and 1.0 for offline.
		rbtn_shangjia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Android also fires this when StoreInfo calls setChecked and the state changes,
				// so filling the form can send the loaded status back as an update.
				if(isChecked){
					isOnline = 0;
					ApisFactory.getApiMUpdateStoreInfo().load(getActivity(), FrgStoreSetting.this, "UpdateStoreInfo", null, null, null, null, (double)isOnline, null, null,null);
				}
			}
		});
		
		rbtn_xiajia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					isOnline = 1;
					ApisFactory.getApiMUpdateStoreInfo().load(getActivity(), FrgStoreSetting.this, "UpdateStoreInfo", null, null, null, null, (double)isOnline, null, null,null);
				}
			}
		});

	}

	public void loaddata() {
		ApisFactory.getApiMGetStoreInfo().load(this.getActivity(), this, "StoreInfo");
	}
	
	/**
	 * Fills every view from the fetched MStoreInfo. An isClose of 1 checks the offline button, and
	 * any other value, including 0, checks the online button.
	 */
	public void StoreInfo(MStoreInfo data,Son son){
		if (data != null && son.getError() == 0) {
			iv_logo.setObj(data.logo);
			tv_jianjie.setText(data.remark);
			tv_address.setText(data.address);
			tv_name.setText(data.name);
			tv_time.setText(data.openTime);
			tv_fenlei.setText(data.cateName);
			tv_city.setText(data.areaName);
			if(data.isClose == 1){
				rbtn_xiajia.setChecked(true);
				rbtn_shangjia.setChecked(false);
			}else{
				rbtn_xiajia.setChecked(false);
				rbtn_shangjia.setChecked(true);
			}
		
		}
		
	}

	@Override
	public void onClick(View v) {
	}
	
	  /**
	   * Opens the photo picker with these size arguments. A picked file is decoded, compressed and
	   * wrapped as the single MFile, with an empty name, in an MFileList. The list is uploaded,
	   * and the reply goes to UpLoading. A null path sends nothing.
	   */
	  protected void changeBigPic() {
	    Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
	      @Override
	      public void onReceiverPhoto(String imgpath, int w, int h) {
	        if (imgpath != null) {
	          bitmap = BitmapFactory.decodeFile(imgpath);
	          phoneBytes = Bitmap2Bytes(bitmap);
	          if (phoneBytes != null) {
	            MFileList images = new MFileList();
	            images.file = new ArrayList<MFile>();
	            try {
	              MFile image = new MFile(ByteString.of(phoneBytes), "");
	              images.file.add(image);
	            } catch (Exception e) {
	              e.printStackTrace();
	            }
	            ApisFactory.getApiMUploadFile().load(getActivity(), FrgStoreSetting.this, "UpLoading", images);
	          }
	        }
	      }
	    }, 10, 10, 640, 640);
	  }
	  
	  /**
	   * Compresses to JPEG at quality 30 on the 0–100 scale, which trades image quality for a
	   * smaller upload.
	   */
	  public static byte[] Bitmap2Bytes(Bitmap bm) {
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		    return baos.toByteArray();
		  }
	  
	  /**
	   * Only a code of 1 counts as success here. Its msg is the new file id, which is stored,
	   * shown in the round logo and sent as the second data argument of the update.
	   */
	  public void UpLoading(MRet rent, Son son) {
		    if (rent != null && son.getError() == 0) {
		      if (rent.code == 1) {
		        photoId = rent.msg;
		        iv_logo.setCircle(true);
		        iv_logo.setObj(rent.msg);
		        ApisFactory.getApiMUpdateStoreInfo().load(getActivity(), this, "UpdateStoreInfo", null, photoId, null, null, null, null, null,null);
		      }
		    }
		  }
	  
	  /**
	   * A successful update broadcasts what=1, with no payload, to handlers registered as FrgMore.
	   */
	  public void UpdateStoreInfo(MStoreInfo result, Son son) {
		    if (result != null && son.getError() == 0) {
		      Frame.HANDLES.sentAll("FrgMore", 1, null);
		    }
		  }
	
	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		super.setActionBar(actionBar, ctx);
		mHeadlayout.setTitle("商家详情");
	};

}
