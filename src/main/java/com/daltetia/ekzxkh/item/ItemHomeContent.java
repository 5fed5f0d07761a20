/*
 * Binds one home-screen row with five fixed entry tiles, up to three server-supplied button slots
 * and an activity banner, and each of them opens another screen on tap. getView inflates the
 * layout and builds the holder, whose constructor looks up every view and attaches this object as
 * click listener to the fixed tiles. set later fills the slots and the banner from the card's
 * MIndexData. Slot tiles carry their MArticle as view tag, so the shared onClick reads ids and
 * titles back from the tags rather than from the card.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.act.ActSickness;
import com.daltetia.ekzxkh.card.CardItemHomeContent;
import com.daltetia.ekzxkh.frg.FrgActiveWebview;
import com.daltetia.ekzxkh.frg.FrgEkFabuRiji;
import com.daltetia.ekzxkh.frg.FrgMuYin;
import com.daltetia.ekzxkh.frg.FrgQinziJiaoyu;
import com.daltetia.ekzxkh.frg.FrgRecipeList;
import com.daltetia.ekzxkh.frg.FrgTuijianZhengsuo;
import com.daltetia.erkang.proto.MArticle;
import com.daltetia.erkang.proto.MIndexData;

public class ItemHomeContent extends BaseItemNew {
	/**
	 * The context is stored before initView runs, because the listeners registered there and every
	 * later onClick start screens with it.
	 */
	public ItemHomeContent(android.view.View itemView, android.content.Context context) {
        super(itemView);
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    public static ItemHomeContent getView(android.content.Context context, android.view.ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView;
        if (parent == null)
            convertView = flater.inflate(
                    R.layout.item_home_content, null);
        else
            convertView = flater.inflate(
                    R.layout.item_home_content, parent, false);
        return new ItemHomeContent(convertView, context);
    }

    private void initView() {
        // Views must be looked up before any listener is set, otherwise the fields used below are
        // still null.
        findVMethod();
        fl_muying.setOnClickListener(Helper.delayClickLitener(this));
		fl_qinzijiaoyu.setOnClickListener(Helper.delayClickLitener(this));
		fl_ertui.setOnClickListener(Helper.delayClickLitener(this));
		fl_qinbaoriji.setOnClickListener(Helper.delayClickLitener(this));
		fl_more.setOnClickListener(Helper.delayClickLitener(this));
    }

    public MImageView iv_ad_one;
	public TextView tv_ad_more;
	public FrameLayout fl_ertui,fl_muying,fl_qinzijiaoyu,fl_qinbaoriji;
	public FrameLayout fl_custom_1,fl_custom_2,fl_custom_3;
 	public MImageView iv_custom_1,iv_custom_2,iv_custom_3;
 	public TextView tv_custom_1,tv_custom_2,tv_custom_3;
 	public FrameLayout fl_more;
    private void findVMethod() {
        iv_ad_one = (MImageView)findViewById(R.id.iv_ad_one);
		tv_ad_more = (TextView)findViewById(R.id.tv_ad_more);
		fl_ertui = (FrameLayout)findViewById(R.id.fl_ertui);
		fl_muying = (FrameLayout)findViewById(R.id.fl_muying);
		fl_qinzijiaoyu = (FrameLayout)findViewById(R.id.fl_qinzijiaoyu);
		fl_qinbaoriji = (FrameLayout)findViewById(R.id.fl_qinbaoriji);
		
		fl_custom_1 = (FrameLayout)findViewById(R.id.fl_custom_1);
		iv_custom_1 = (MImageView)findViewById(R.id.iv_custom_1);
		tv_custom_1 = (TextView)findViewById(R.id.tv_custom_1);
		
		fl_custom_2 = (FrameLayout)findViewById(R.id.fl_custom_2);
		iv_custom_2 = (MImageView)findViewById(R.id.iv_custom_2);
		tv_custom_2 = (TextView)findViewById(R.id.tv_custom_2);
		
		fl_custom_3 = (FrameLayout)findViewById(R.id.fl_custom_3);
		iv_custom_3 = (MImageView)findViewById(R.id.iv_custom_3);
		tv_custom_3 = (TextView)findViewById(R.id.tv_custom_3);
		fl_more = (FrameLayout)findViewById(R.id.fl_more);
    }

    /**
     * posion is not read, and all data comes from card.item, which must be an MIndexData or the
     * cast fails. Slots without a matching button are not touched here, so only as many slots as
     * there are buttons are made visible.
     */
    public void set(int posion, CardItemHomeContent card) {
        this.card = card;
        final MIndexData mMIndexData = (MIndexData) card.item;
        // tmp caps the loop at three slots: 5 buttons fill slots 1 to 3 and the rest are ignored,
        // 2 buttons fill slots 1 and 2, and an empty list fills none.
        int tmp = 3; 
        if(mMIndexData.btns.size() <= 3){
        	tmp = mMIndexData.btns.size();
        }
        for(int i=0;i<tmp;i++){
        	MArticle mArticle = mMIndexData.btns.get(i); 
        	switch (i) {
        	case 0:
        		fl_custom_1.setVisibility(android.view.View.VISIBLE);
        		// onClick casts this tag back to MArticle to get the id and title passed to
        		// FrgRecipeList.
        		fl_custom_1.setTag(mArticle);
        		iv_custom_1.setObj(mArticle.img);
        		tv_custom_1.setText(mArticle.title);
        		fl_custom_1.setOnClickListener(Helper.delayClickLitener(this));
        		break;
			case 1:
				fl_custom_2.setVisibility(android.view.View.VISIBLE);
				fl_custom_2.setTag(mArticle);
        		iv_custom_2.setObj(mArticle.img);
        		tv_custom_2.setText(mArticle.title);
				fl_custom_2.setOnClickListener(Helper.delayClickLitener(this));
        		break;
			case 2:
				fl_custom_3.setVisibility(android.view.View.VISIBLE);
				fl_custom_3.setTag(mArticle);
        		iv_custom_3.setObj(mArticle.img);
        		tv_custom_3.setText(mArticle.title);
				fl_custom_3.setOnClickListener(Helper.delayClickLitener(this));
        		break;
			default:
				break;
			}
        	
        }
        // Only the first banner entry is shown; with an empty list neither the image nor the two
        // banner listeners are set here.
        if(mMIndexData.hdgg.size() > 0){
			iv_ad_one.setObj(mMIndexData.hdgg.get(0).img);
			iv_ad_one.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
				
				@Override
				public void onClick(android.view.View v) {
					// Both banner actions need a non-empty F.UserId; otherwise F.showToast2Login
					// is called and no screen opens.
					if (TextUtils.isEmpty(F.UserId)) {
			    		F.showToast2Login(context);
					}else{
						// mMIndexData.hdgg is read again at click time, so for an entry id of 42
						// and a user id of 7 the url is BaseConfig.getUri() followed by
						// /m/activity/42?uid=7.
						Helper.startActivity(context, FrgActiveWebview.class,NoTitleAct.class, "title","活动详情","url",BaseConfig.getUri() + "/m/activity/"+ mMIndexData.hdgg.get(0).id+"?uid="+F.UserId);
					}
				}
			}));
			tv_ad_more.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
				
				@Override
				public void onClick(android.view.View v) {
					if (TextUtils.isEmpty(F.UserId)) {
			    		F.showToast2Login(context);
					}else{
						Helper.startActivity(context, FrgActiveWebview.class,NoTitleAct.class, "title","活动列表","url",BaseConfig.getUri() +"/m/activity/index?uid="+F.UserId);
					}
				}
			}));
        }
    }
    
	@Override
	public void onClick(android.view.View v) {
		if(fl_ertui == v){
			Helper.startActivity(context, FrgTuijianZhengsuo.class,TitleAct.class);
		}else if(fl_qinbaoriji == v){
			if (TextUtils.isEmpty(F.UserId)) {
	    		F.showToast2Login(context);
			}else{
				Helper.startActivity(context, FrgEkFabuRiji.class,TitleAct.class);
			}
		}else if(fl_muying == v ){
			Helper.startActivity(context, FrgMuYin.class,TitleAct.class);
		}else if(fl_qinzijiaoyu == v){
			Helper.startActivity(context, FrgQinziJiaoyu.class,TitleAct.class);
		}else if(v == fl_custom_1){
			Helper.startActivity(context, FrgRecipeList.class,TitleAct.class,"id",((MArticle)fl_custom_1.getTag()).id,"title",((MArticle)fl_custom_1.getTag()).title);
		}else if(v == fl_custom_2){
			Helper.startActivity(context, FrgRecipeList.class,TitleAct.class,"id",((MArticle)fl_custom_2.getTag()).id,"title",((MArticle)fl_custom_2.getTag()).title);
		}else if(v == fl_custom_3){
			Helper.startActivity(context, FrgRecipeList.class,TitleAct.class,"id",((MArticle)fl_custom_3.getTag()).id,"title",((MArticle)fl_custom_3.getTag()).title);
		}else if(v == fl_more ){
			// This tile starts ActSickness directly with an Intent instead of going through
			// Helper.startActivity.
			context.startActivity(new Intent(context,ActSickness.class));
		}
	}
}
