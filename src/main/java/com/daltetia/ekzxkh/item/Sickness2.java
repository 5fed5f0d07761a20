/*
 * Row holder that shows two categories side by side. set takes an Object array of MCategory values
 * and fills one slot per element. Each filled slot opens FrgRecipeList for its own category,
 * passing its id and title. The first slot is never hidden. The second is hidden at the start of
 * every bind and shown again only when the array has a second element.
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
import com.daltetia.ekzxkh.frg.FrgRecipeList;
import com.daltetia.fx.proto.MCategory;

public class Sickness2 extends BaseItem {

    /**
     * Binds the view fields through initView before the holder is handed out.
     */
    public Sickness2(View contentView) {
        contentview = contentView;
        context = contentview.getContext();
        initView();
    }

    /**
     * Fields ending in _1 belong to the first slot and those ending in _2 to the second.
     */
    public MImageView iv_logo_1;
    public TextView tv_name_1;
    public TextView tv_num_1;
    public TextView tv_content_1;
    public LinearLayout ll_child_1;
    public MImageView iv_logo_2;
    public TextView tv_name_2;
    public TextView tv_num_2;
    public TextView tv_content_2;
    public LinearLayout ll_child_2;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with no parent; the parent argument is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sickness_2, null);
        view.setTag(new Sickness2(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_logo_1 = (MImageView) findViewById(R.id.iv_logo_1);
        tv_name_1 = (TextView) findViewById(R.id.tv_name_1);
        tv_num_1 = (TextView) findViewById(R.id.tv_num_1);
        tv_content_1 = (TextView) findViewById(R.id.tv_content_1);
        iv_logo_2 = (MImageView) findViewById(R.id.iv_logo_2);
        tv_name_2 = (TextView) findViewById(R.id.tv_name_2);
        tv_num_2 = (TextView) findViewById(R.id.tv_num_2);
        tv_content_2 = (TextView) findViewById(R.id.tv_content_2);

        ll_child_1= (LinearLayout) findViewById(R.id.ll_child_1);
        ll_child_2= (LinearLayout) findViewById(R.id.ll_child_2);

    }

    /**
     * Every element must be an MCategory, or the cast throws. Element 0 fills the first slot and
     * element 1 the second; later elements are ignored. The second slot is hidden unless the
     * array reaches it; with an empty array the first slot keeps whatever it showed before.
     */
    public void set(Object[] item) {
        // Because the second slot is hidden first, a recycled row that last showed two categories
        // drops its old second slot when it is bound to just one.
        ll_child_2.setVisibility(View.GONE);
        for (int i = 0; i < item.length; i++) {
            // cate is final inside each pass, so each slot's listener keeps its own category.
            final MCategory cate= (MCategory) item[i];
            switch (i) {
                case 0:
                    iv_logo_1.setObj(cate.img);
                    tv_name_1.setText(cate.title);
                    // The count view shows redirectType as text, and the content line shows
                    // redirectValue.
                    tv_num_1.setText(cate.redirectType+"");
                    tv_content_1.setText(cate.redirectValue);
                    ll_child_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens FrgRecipeList with the category id under "id" and its title
                            // under "title".
                            Helper.startActivity(context,FrgRecipeList.class, TitleAct.class,"id",cate.id,"title",cate.title);
                        }
                    });
                    break;
                case 1:
                    // The second slot was set GONE above; show it again now that it has a category.
                    ll_child_2.setVisibility(View.VISIBLE);
                    iv_logo_2.setObj(cate.img);
                    tv_name_2.setText(cate.title);
                    tv_num_2.setText(cate.redirectType+"");
                    tv_content_2.setText(cate.redirectValue);
                    ll_child_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same target and extras as the first slot, using the second category.
                            Helper.startActivity(context,FrgRecipeList.class, TitleAct.class,"id",cate.id,"title",cate.title);
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    }
}
