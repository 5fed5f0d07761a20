/*
 * Row holder for one MDiary entry: getView inflates the layout and attaches a new holder, the
 * constructor looks up four texts, and set copies date, weather, content and time into them with
 * no formatting.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.ekzxkh.R;
import com.daltetia.erkang.proto.MDiary;

public class EkRiji extends BaseItem {
    /**
     * All four are found in findVMethod by ids with the same names, including mTextView_tinaqi,
     * which shows the weather.
     */
    public TextView mTextView_riqi, mTextView_tinaqi, mTextView_content, mTextView_time;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_ek_riji, null);
        conentview.setTag(new EkRiji(conentview));
        return conentview;
    }

    public EkRiji(View contentview) {
        super();
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mTextView_riqi = ((TextView) contentview.findViewById(R.id.mTextView_riqi));
        mTextView_tinaqi = ((TextView) contentview.findViewById(R.id.mTextView_tinaqi));
        mTextView_content = ((TextView) contentview.findViewById(R.id.mTextView_content));
        mTextView_time = ((TextView) contentview.findViewById(R.id.mTextView_time));
    }

    /**
     * Each field goes to setText as it arrives, so the strings must already be in display form.
     */
    public void set(MDiary item) {
        mTextView_riqi.setText(item.date);
        mTextView_tinaqi.setText(item.weather);
		mTextView_content.setText(item.content);
		mTextView_time.setText(item.time);
    }

}
