/*
 * Home-page article card that opens FrgBaikeDetail. It shows an image, a title, HTML-rendered
 * content and a category line taken from the auther field. As in ShouyeShabi, the listener wired
 * in findVMethod reads item at tap time and sends users who are not signed in to the login prompt.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.erkang.proto.MArticle;

/**
 * 首页的沙壁
 */
public class ShouyeShabi2 extends BaseItem {

	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public TextView mTextView_baikefenlei;
	/**
	 * Latest article bound by set; its id is read when the card is tapped.
	 */
	public MArticle item;
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_shouye_shabi2,
                null);
        v.setTag(new ShouyeShabi2(v));
		return v;
	}

	public ShouyeShabi2(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_baikefenlei = (TextView) contentview
				.findViewById(R.id.mTextView_baikefenlei);
        mLinearLayout= (LinearLayout) findViewById(R.id.mLinearLayout);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View view) {
                // No one is signed in, so only the login toast is shown.
                if (TextUtils.isEmpty(F.UserId)){
                    F.showToast2Login(context);
                }else {
        		// The article id is passed under "mMCate", not under "id" as the other home-page
        		// card does.
        		Helper.startActivity(context, FrgBaikeDetail.class,TitleAct.class, "mMCate", item.id);
                }
        	}
        });
    }

	public void set(MArticle item) {
		this.item = item;
		mTextView_title.setText(item.title);
		// Unlike ShouyeShabi, the content goes through Html.fromHtml, so markup inside it is
		// rendered.
		mTextView_content.setText(Html.fromHtml(item.content));
		// The category label reuses the auther field of MArticle.
		mTextView_baikefenlei.setText(Html.fromHtml("百科分类：" + item.auther));
		mMImageView.setObj(item.img);
	}

}
