/*
 * Binds a home-screen row that holds a grid of focus images and three "more" links. set wraps the
 * card's MFocusList entries in the inner MyGridAdapter and hands it to the grid. Each grid cell
 * opens a detail screen chosen by the entry's redirectType and passes redirectContent as its
 * argument. The three links go to this object's onClick: two of them open list screens, and the
 * goods link sends a message through Frame.HANDLES instead of starting a screen.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.framewidget.view.MGridView;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.card.CardItemHomeContnet2;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.ekzxkh.frg.FrgExBaike;
import com.daltetia.ekzxkh.frg.FrgGoodsDetail;
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.ekzxkh.frg.FrgWeiketang;

import java.util.List;

public class ItemHomeContnet2 extends BaseItemNew {
	public ItemHomeContnet2(android.view.View itemView, android.content.Context context) {
        super(itemView);
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    public static ItemHomeContnet2 getView(android.content.Context context, android.view.ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView;
        if (parent == null)
            convertView = flater.inflate(
                    R.layout.item_home_contnet_2, null);
        else
            convertView = flater.inflate(
                    R.layout.item_home_contnet_2, parent, false);
        return new ItemHomeContnet2(convertView, context);
    }

    private void initView() {
        findVMethod();
        tv_more_goods.setOnClickListener(Helper.delayClickLitener(this));
		tv_more_lessons.setOnClickListener(Helper.delayClickLitener(this));
		tv_more_knowledge.setOnClickListener(Helper.delayClickLitener(this));
    }

    public MGridView gv_objects;
	public TextView tv_more_goods,tv_more_lessons,tv_more_knowledge;
    
    private void findVMethod() {
        gv_objects = (MGridView)findViewById(R.id.gv_objects);
		tv_more_goods = (TextView)findViewById(R.id.tv_more_goods);
		tv_more_lessons = (TextView)findViewById(R.id.tv_more_lessons);
		tv_more_knowledge = (TextView)findViewById(R.id.tv_more_knowledge);
    }

    /**
     * A new adapter is built on every call, so the grid shows the list of the card bound last;
     * posion is not read.
     */
    public void set(int posion, CardItemHomeContnet2 card) {
        this.card = card;
        final MFocusList mMFocusList = (MFocusList) card.item;
        MyGridAdapter adapter = new MyGridAdapter(context, mMFocusList.list);
    	gv_objects.setAdapter(adapter);
    	
    }
	@Override
	public void onClick(android.view.View v) {
		if(tv_more_knowledge == v){
			Helper.startActivity(context, FrgExBaike.class,TitleAct.class);
		}else if(tv_more_lessons == v){
			Helper.startActivity(context, FrgWeiketang.class,TitleAct.class);
		}else if(v == tv_more_goods){
			// Message code 7 with no payload is passed to Frame.HANDLES.sentAll under the name
			// FrgExHome, and this row opens no screen itself.
			Frame.HANDLES.sentAll("FrgExHome", 7, null);
		}
	}
	
	/**
	 * Keeps the list reference as given; a null list yields zero cells through getCount.
	 */
	class MyGridAdapter extends BaseAdapter{
		Context context;
		List<MFocus> list;
		public MyGridAdapter(Context context,List<MFocus> list){
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return this.list == null ? 0 : this.list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(R.layout.view_object, null);
			MImageView mImageView = (MImageView)view.findViewById(R.id.mImageView);
			mImageView.setObj(this.list.get(position).img);
			// The listener captures position and reads the entry from list only when the cell is
			// tapped.
			mImageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(android.view.View v) {
					// Nothing happens when redirectContent is empty. Types 1, 2 and 3 open
					// FrgBaikeDetail, FrgKetangDetail and FrgGoodsDetail under the keys mMCate, id
					// and mid, and any other type is ignored.
					if (!TextUtils.isEmpty(list.get(position).redirectContent)) {//跳转
						switch (list.get(position).redirectType) {
						case 1:
							Helper.startActivity(context,	FrgBaikeDetail.class,
									TitleAct.class, "mMCate",	list.get(position).redirectContent);
							break;
						case 2:
							Helper.startActivity(context, 	FrgKetangDetail.class,
									TitleAct.class, "id", list.get(position).redirectContent);
							break;
						case 3://商品详情 
							// Only the goods detail is hosted in NoTitleAct; the other two use
							// TitleAct.
							Helper.startActivity(context, 	FrgGoodsDetail.class,
									NoTitleAct.class, "mid", list.get(position).redirectContent);
							break;
						}
					}
				}
			});
			return view;
		}

	}
}
