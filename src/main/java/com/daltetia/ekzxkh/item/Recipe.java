/*
 * Binds an MCategory to a row with an icon, a title and one child row for each entry in item.sons.
 * Every bind rebuilds the child rows from scratch. Each child opens FrgRecipeDetail for its own
 * MCate.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.frg.FrgRecipeDetail;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;

public class Recipe extends BaseItem {
    /**
     * The constructor comes before the field declarations but still fills them, through initView.
     */
    public Recipe(View contentView) {
        contentview = contentView;
        context = contentview.getContext();
        initView();
    }

    public MImageView iv_icon;
    public TextView tv_title;
    public LinearLayout ll_recipe_child;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout
                .item_recipe, null);
        view.setTag(new Recipe(view));
        return view;
    }


    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_icon = (MImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_recipe_child = (LinearLayout) findViewById(R.id.ll_recipe_child);

    }

    public void set(final MCategory item) {
        iv_icon.setObj(item.img);
        tv_title.setText(item.title);
        // Clears the children from a previous bind; without this, a recycled row would keep adding
        // sub-category rows.
        ll_recipe_child.removeAllViews();

        // Each pass declares its own final cate, so every child's listener opens the sub-category
        // it was built for.
        for (final MCate cate : item.sons) {
            View childView = LayoutInflater.from(context).inflate(R.layout.view_recipe_child, null);
            TextView tv_name = (TextView) childView.findViewById(R.id.tv_name);
            TextView tv_visit_num = (TextView) childView.findViewById(R.id.tv_visit_num);
            TextView tv_content = (TextView) childView.findViewById(R.id.tv_content);
            tv_name.setText(cate.title);
            // The visit-count view shows cate.type, turned into text by string concatenation; the
            // content line below shows cate.time.
            tv_visit_num.setText(cate.type + "");
            tv_content.setText(cate.time);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole MCate is passed under "data", not just its id.
                    Helper.startActivity(context,FrgRecipeDetail.class, TitleAct.class, "data", cate);
                }
            });
            ll_recipe_child.addView(childView);
        }
    }
}
