/*
 * Renders one MCategory as a titled block whose sub-categories appear as tappable cells in a
 * FixGridLayout. set clears the grid, then creates, binds and adds one EkbaikeRightSon view per
 * entry in item.sons. Each cell's click opens FrgBaikeDetail for that son's id, or calls
 * F.showToast2Login instead when F.UserId is empty.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.framewidget.view.FixGridLayout;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgBaikeDetail;
import com.daltetia.fx.proto.MCategory;

public class EkbaikeRight extends BaseItem {

    public FixGridLayout mFixGridLayout;
    public TextView mTextView_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_ekbaike_right, null);
        convertView.setTag(new EkbaikeRight(convertView));
        return convertView;
    }

    public EkbaikeRight(View view) {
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
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        // The grid's divider spacing comes from the j7dp dimension, truncated to whole pixels by
        // the int cast. It is set once per holder, not on every bind.
        mFixGridLayout.setDividerLine((int) context.getResources().getDimension(R.dimen.j7dp));
    }

    public void set(final MCategory item) {
        mTextView_name.setText(item.title);

        // The grid is cleared before adding so a reused row does not keep the cells of the
        // category it showed before. An empty sons list leaves the grid empty.
        mFixGridLayout.removeAllViews();
        for(int i=0;i<item.sons.size();i++){
            View v = EkbaikeRightSon.getView(context, null);
            EkbaikeRightSon mEkbaikeRightSon = (EkbaikeRightSon) v.getTag();
            mEkbaikeRightSon.set(item.sons.get(i));
            // A final copy of the loop index lets each listener look up its own son. For three
            // sons, the cells capture 0, 1 and 2.
            final int position = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(F.UserId)) {
                        F.showToast2Login(context);
                    } else {
                        Helper.startActivity(context, FrgBaikeDetail.class,
                                TitleAct.class, "mMCate", item.sons.get(position).id);
                    }
                }
            });
            mFixGridLayout.addView(v);
        }
    }
}
