/*
 * Fills a list row from the first entry of an MGoodsCommentList. The row shows an avatar,
 * nickname, text, time, a five-icon score bar and up to four photo thumbnails, and tapping a
 * thumbnail opens a PhotoShow. getView inflates the layout and wraps it in an instance whose
 * constructor looks up the child views. set must run before the row is tapped, because it stores
 * mid and shangpin_type, which both click paths read when opening FrgComment inside a TitleAct.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgComment;

import java.util.ArrayList;
import java.util.List;

public class GoodsPinlun extends BaseItem {

	public GoodsPinlun(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/**
	 * The parent argument is not used: the layout is inflated without a parent, so no parent
	 * layout params are applied, which is what the lint suppression covers. initView has already
	 * tagged the view with this holder, so the setTag here stores the same object again.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_goods_pinlun, null);
		GoodsPinlun item = new GoodsPinlun(view);
		view.setTag(item);
		return view;
	}

	private void initView() {
		// Storing the holder in the tag lets an adapter get it back from a recycled view through
		// getTag instead of repeating the findViewById lookups.
		contentview.setTag(this);
		lin_pingjia = (LinearLayout) contentview.findViewById(R.id.lin_pingjia);
		mLinearLayout_xingxing = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_xingxing);
		iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_pingjia = (TextView) contentview.findViewById(R.id.tv_pingjia);
		clklin_pingjia = (LinearLayout) contentview
				.findViewById(R.id.clklin_pingjia);
		iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
		iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
		iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
		iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
		iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
		lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
		iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
		iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
		iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
		iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
		// Taps on clklin_pingjia go to onClick below, which reads mid at tap time, so the value
		// comes from the most recent set call.
		clklin_pingjia.setOnClickListener(this);
	}

	public MImageView iv_touxiang, iv_1, iv_2, iv_3, iv_4;
	public TextView tv_nickname, tv_pingjia, tv_time;
	public LinearLayout clklin_pingjia, lin_comment, mLinearLayout_xingxing,
			lin_pingjia;
	public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;
	public String mid;

	public void set(MGoodsCommentList item, String mid, int shangpin_type) {
		this.mid = mid;
		this.shangpin_type = shangpin_type;
		// A shangpin_type of 2 hides the star row and any other value shows it; both branches set
		// visibility because a recycled row keeps whatever the previous binding left.
		if (shangpin_type == 2) {
			mLinearLayout_xingxing.setVisibility(View.GONE);
		} else {
			mLinearLayout_xingxing.setVisibility(View.VISIBLE);
		}
		// Only entry 0 of item.list is read, so set needs a list with at least one entry.
		iv_touxiang.setObj(item.list.get(0).headImg);
		tv_nickname.setText(item.list.get(0).nickName);
		tv_pingjia.setText(item.list.get(0).content);
		tv_time.setText(item.list.get(0).time);

		// The score string is parsed to an int n, and the first n icons get fxmb_ic_xing_h while
		// the rest get fxmb_ic_xing_n; for example "3" gives three highlighted and two plain.
		// Values outside 1 to 5 fall to default with all five plain, and every branch sets all
		// five so no icon keeps a stale state.
		switch (Integer.parseInt(item.list.get(0).score)) {
		case 1:
			iv_start1.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start2.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start3.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start4.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start5.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			break;
		case 2:
			iv_start1.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start2.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start3.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start4.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start5.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			break;
		case 3:
			iv_start1.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start2.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start3.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start4.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start5.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			break;
		case 4:
			iv_start1.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start2.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start3.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start4.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start5.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			break;
		case 5:
			iv_start1.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start2.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start3.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start4.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			iv_start5.setBackgroundResource(R.drawable.fxmb_ic_xing_h);
			break;
		default:
			iv_start1.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start2.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start3.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start4.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			iv_start5.setBackgroundResource(R.drawable.fxmb_ic_xing_n);
			break;
		}

		// TextUtils.isEmpty is true for both null and "", and in either case the whole photo strip
		// is hidden.
		if (TextUtils.isEmpty(item.list.get(0).imgs)) {
			lin_comment.setVisibility(View.GONE);
		} else {

			lin_comment.setVisibility(View.VISIBLE);

			final List<String> imgs = new ArrayList<String>();
			// A comma-separated string such as "a.jpg,b.jpg" becomes two entries, while a string
			// without a comma becomes a single entry.
			if (item.list.get(0).imgs.contains(",")) {
				for (int i = 0; i < item.list.get(0).imgs.split(",").length; i++) {
					imgs.add(item.list.get(0).imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.list.get(0).imgs);
			}

			// The list size chooses the branch; only sizes 1 to 4 have one. Each branch hides the
			// thumbnails past the count and gives every shown thumbnail its own listener. iv_1's
			// visibility is never changed here.
			switch (imgs.size()) {
			case 1:
				iv_1.setObj(imgs.get(0));
				iv_2.setVisibility(View.GONE);
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// imgs is final so the anonymous listener can capture it. The viewer
						// receives the full list together with the URL of the tapped thumbnail.
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(0));
						p.show();
					}
				});
				break;
			case 2:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_2.setVisibility(View.VISIBLE);
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);

				iv_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(0));
						p.show();
					}
				});
				iv_2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(1));
						p.show();
					}
				});
				break;
			case 3:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_2.setVisibility(View.VISIBLE);
				iv_3.setVisibility(View.VISIBLE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(0));
						p.show();
					}
				});
				iv_2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(1));
						p.show();
					}
				});
				iv_3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(2));
						p.show();
					}
				});
				break;
			case 4:

				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setObj(imgs.get(3));
				iv_2.setVisibility(View.VISIBLE);
				iv_3.setVisibility(View.VISIBLE);
				iv_4.setVisibility(View.VISIBLE);

				iv_1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(0));
						p.show();
					}
				});
				iv_2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(1));
						p.show();
					}
				});
				iv_3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(2));
						p.show();
					}
				});
				iv_4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow p = new PhotoShow(context, imgs, imgs.get(3));
						p.show();
					}
				});
				break;
			}
		}
		// This listener reads the fields mid and shangpin_type when tapped, so it passes both
		// extras from the latest set call.
		lin_pingjia.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgComment.class, TitleAct.class,
						"mid", mid, "shangpin_type", shangpin_type);
			}
		});

	}

	@Override
	public void onClick(View v) {
		// This path, for clklin_pingjia, passes only the "mid" extra to FrgComment.
		switch (v.getId()) {
		case R.id.clklin_pingjia:
			Helper.startActivity(context, FrgComment.class, TitleAct.class,
					"mid", mid);
			break;
		}
	}

	/**
	 * Written by set and read by the lin_pingjia listener when it starts FrgComment.
	 */
	public int shangpin_type;

}
