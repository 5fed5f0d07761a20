/*
 * Fills the header of a goods detail view from an MScGoods: a title with an optional image badge,
 * the current price, a struck-through old price and the sales count. set also empties the fgl_tag
 * grid. Tag inflates one tag view from an MScSnSon and returns it without attaching it anywhere.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framewidget.view.FixGridLayout;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.ekzxkh.R;

/**
 * 详细
 */
public class GoodsDetail extends BaseItem {

    public TextView tv_title, mTextView_y, tv_now_price, tv_old_price, tv_yishou, tv_shouyi;
    public FixGridLayout fgl_tag;
    public LinearLayout lin_fenxiang;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_goods_detail, null);
        convertView.setTag(new GoodsDetail(convertView));
        return convertView;
    }

    public GoodsDetail(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        mTextView_y = (TextView) contentview.findViewById(R.id.mTextView_y);
        tv_now_price = (TextView) contentview.findViewById(R.id.tv_now_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
        tv_shouyi = (TextView) contentview.findViewById(R.id.tv_shouyi);
        fgl_tag = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        lin_fenxiang = (LinearLayout) contentview.findViewById(R.id.lin_fenxiang);
        // The strike-through flag is set once on the old-price paint, so every text later written
        // to tv_old_price is drawn crossed out.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void set(MScGoods item) {
        // isNew 0 shows the plain title, and isNew 1 puts a drawable badge before it. Any other
        // value leaves the text view untouched, so a reused view keeps its earlier title.
        switch (item.isNew){
            case 0:
                tv_title.setText(item.title);
                break;
            case 1:
                Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.fxmb_ic_new_n);
                ImageSpan imgSpan = new ImageSpan(context, b);
                // The four-character placeholder "icon" only carries the ImageSpan. The span
                // covers characters 0 to 4 and draws the bitmap in place of the letters, and the
                // title appended after it keeps the badge in front.
                SpannableString spanString = new SpannableString("icon");
                spanString.setSpan(imgSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                tv_title.append(item.title);
                break;
        }
        if (item.type == 2) {
            // For type 2, a price that parses to zero or below shows a negotiable-price label and
            // hides mTextView_y. price must be numeric text, since Double.valueOf throws on null
            // or non-numeric input. Other types show the price as given.
            if (Double.valueOf(item.price) <= 0) {
                tv_now_price.setText("价格面议");
                mTextView_y.setVisibility(View.GONE);
            } else {
                tv_now_price.setText(item.price);
            }
        } else {
            tv_now_price.setText(item.price);
        }
        tv_old_price.setText("￥"+item.oldPrice);
        tv_yishou.setText(item.sellCnt+"");
        fgl_tag.removeAllViews();
    }

    public View Tag(MScSnSon snSon) {
        View view = View.inflate(context, R.layout.item_tag, null);
        MImageView iv_tag = (MImageView) view.findViewById(R.id.iv_tag);
        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        iv_tag.setObj(snSon.img);
        tv_tag.setText(snSon.title);
        return view;
    }
}
