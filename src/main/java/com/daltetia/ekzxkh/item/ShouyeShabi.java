/*
 * Home-page article card with an image, a title, plain-text content and a lecturer line. The tap
 * listener is installed once in findVMethod and reads item only when tapped, so it opens the
 * article most recently passed to set. Users who are not signed in get a login prompt instead of
 * the detail screen.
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
import com.daltetia.ekzxkh.frg.FrgKetangDetail;
import com.daltetia.erkang.proto.MArticle;

/**
 * 首页的沙壁
 */
public class ShouyeShabi extends BaseItem {

	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public TextView mTextView_jiangshi;
	/**
	 * Article from the latest set call; the click listener reads its id.
	 */
	public MArticle item;
    public LinearLayout mLinearLayout;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_shouye_shabi,
                null);
        v.setTag(new ShouyeShabi(v));
		return v;
	}

	public ShouyeShabi(View view) {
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
		mTextView_jiangshi = (TextView) contentview
				.findViewById(R.id.mTextView_jiangshi);
        mLinearLayout= (LinearLayout) findViewById(R.id.mLinearLayout);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View view) {
                // An empty F.UserId means no one is signed in, so the tap only shows the login
                // toast.
                if (TextUtils.isEmpty(F.UserId)){
                    F.showToast2Login(context);
                }else {
        		// Opens FrgKetangDetail with the article id under "id".
        		Helper.startActivity(context, FrgKetangDetail.class,TitleAct.class, "id", item.id);
                }
        	}
        });
    }

	public void set(MArticle item) {
		this.item = item;
		mTextView_title.setText(item.title);
		mTextView_content.setText(item.content);
		// The label and author are parsed as HTML, so markup in auther is rendered rather than
		// shown as text. The content above is set as plain text.
		mTextView_jiangshi.setText(Html.fromHtml("讲师：" + item.auther));
		mMImageView.setObj(item.img);
	}

}
