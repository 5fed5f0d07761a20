/*
 * Shows one cart entry inside a store group and lets the user change its quantity, select it,
 * delete it or pick a spec, sending each change to the server. setValues binds an MCart and its
 * ItemStoreInfoCard. It shows either a normal row or an off-shelf placeholder, and chooses which
 * panel is visible from showType. Plus and minus taps update the shown count and the card, then
 * debounce one edit request through a shared Handler. The tag string passed to each load call
 * matches a method of the same name here, which reads the Son reply and broadcasts message 1 or 2
 * to "ShoppingCarAct" so the cart screen refreshes. setValues must run before any click, because
 * the click handlers read info, infoCard and runnable.
 */
package com.daltetia.shoppingcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;

/**
 * 购物车的店铺下的布局
 */
public class ItemStoreInfoLayout extends LinearLayout implements View.OnClickListener {
    private MImageView mimg;
    private TextView tv_name, tv_xianjia, tv_num, tv_other, tv_yuanjia;
    private Button btn_jia, btn_jian;
    private TextView edt_num;
    /**
     * Last count chosen by the user; the pending runnable reads it when it fires, not when it is
     * created.
     */
    private int goodsNum;//当前商品数量
    /**
     * Set in setValues; Integer.MAX_VALUE stands for no per-order limit.
     */
    private int goodsMax;//商品最大数量
    /**
     * Set in setValues; Integer.MAX_VALUE stands for unlimited stock.
     */
    private int goodsTotal;//商品总量
    private ItemStoreInfoCard infoCard;
    /**
     * Debounce delay in milliseconds before a quantity edit is sent.
     */
    private static int time = 500;
    private LinearLayout itemstoreinfo_relayout;
    private CheckBox mCheckbox;
    private MCart info;
    private Dialog mDialog;
    /**
     * One Handler for all rows; removeCallbacks is given this row's own runnable, so rows do not
     * cancel each other's pending edits.
     */
    static Handler handler = new Handler();
    private Runnable runnable;
    private ApiMEditShopCart apiedtcart;
    private ApiMDelShopCart apidel;// 删除商品item

    private LinearLayout mLinearLayout_front, mLinearLayout_below, mLinearLayout_del, mLinearLayout_xiaxian;// 头部，底部，是否下架
    private TextView mTextView_del, mTextView_num, mTextView_guige, mTextView_guige2;// 删除按钮
    private ImageButton mImageButton_del;// 编辑状态 底部删除

    public ItemStoreInfoLayout(Context context) {
        super(context);
        initView();
    }

    public ItemStoreInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_card_middle, this);
        mCheckbox = (CheckBox) view.findViewById(R.id.itemstoreinfo_checkbox);
        mimg = (MImageView) view.findViewById(R.id.itemstoreinfo_mimg);
        tv_name = (TextView) view.findViewById(R.id.itemstoreinfo_tvname);
        mTextView_del = (TextView) view.findViewById(R.id.mTextView_del);
        tv_num = (TextView) view.findViewById(R.id.itemstoreinfo_tvnum);
        mTextView_num = (TextView) view.findViewById(R.id.mTextView_num);
        tv_other = (TextView) view.findViewById(R.id.itemstoreinfo_tvother);
        tv_xianjia = (TextView) view.findViewById(R.id.itemstoreinfo_tvxianjia);
        tv_yuanjia = (TextView) view.findViewById(R.id.itemstoreinfo_tvyuanjia);
        btn_jia = (Button) view.findViewById(R.id.itemstoreinfo_btnjia);
        btn_jian = (Button) view.findViewById(R.id.itemstoreinfo_btnjian);
        edt_num = (TextView) view.findViewById(R.id.itemstoreinfo_edtnum);
        mLinearLayout_front = (LinearLayout) view.findViewById(R.id.mLinearLayout_front);
        mLinearLayout_below = (LinearLayout) view.findViewById(R.id.mLinearLayout_below);
        mLinearLayout_del = (LinearLayout) view.findViewById(R.id.mLinearLayout_del);
        mLinearLayout_xiaxian = (LinearLayout) view.findViewById(R.id.mLinearLayout_xiaxian);
        itemstoreinfo_relayout = (LinearLayout) view.findViewById(R.id.itemstoreinfo_relayout);
        mImageButton_del = (ImageButton) view.findViewById(R.id.mImageButton_del);
        mTextView_guige = (TextView) view.findViewById(R.id.mTextView_guige);
        mTextView_guige2 = (TextView) view.findViewById(R.id.mTextView_guige2);
        apiedtcart = ApisFactory.getApiMEditShopCart();
        apidel = ApisFactory.getApiMDelShopCart();
        tv_yuanjia.getPaint().setAntiAlias(true);//抗锯齿
        // Draws the original price struck through.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        btn_jia.setOnClickListener(this);
        btn_jian.setOnClickListener(this);
        mTextView_del.setOnClickListener(this);
        mTextView_guige2.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Rebinds this row to a new entry; all per-row state and the deferred runnable are replaced
     * here.
     */
    public void setValues(final MCart info, ItemStoreInfoCard infocard) {
        this.infoCard = infocard;
        this.info = info;
        // Global value overwritten on every bind, so it holds the goods id of the last row bound.
        F.goodsid = info.goodsId;
        // A null or 0 isExist means the goods are on sale; any other value takes the off-shelf
        // branch.
        if (info.isExist == null || info.isExist == 0) {
            mLinearLayout_xiaxian.setVisibility(View.GONE);
            itemstoreinfo_relayout.setVisibility(View.VISIBLE);
            infocard.setIsExist(0);
            mimg.setObj(info.img);
            tv_name.setText(info.title);
            // The count comes from the card, not from info, so a local edit survives the row being
            // rebound.
            mTextView_num.setText("x" + infocard.getGoodsNum());
            edt_num.setText(infocard.getGoodsNum() + "");
            tv_xianjia.setText("￥" + info.nowPrice);
            tv_yuanjia.setText("￥" + info.oldPrice);
            mTextView_guige.setText(info.info);
            mTextView_guige2.setText(info.info);
            // A max of 0 means no cap; for example, max 5 with total 3 lets addCart reach only 3.
            if (info.max == 0) {
                goodsMax = Integer.MAX_VALUE;//没有规定最大值
            } else {
                goodsMax = info.max;
            }
            if (info.total == -1) {
                goodsTotal = Integer.MAX_VALUE;//没有规定总量
            } else {
                goodsTotal = info.total;
            }
            // Types 0, 1 and 2 pick the panels; any other value keeps the visibility left by an
            // earlier binding.
            if (infocard.showType == 0) {
                mLinearLayout_front.setVisibility(View.VISIBLE);
                mLinearLayout_below.setVisibility(View.GONE);
                mLinearLayout_del.setVisibility(View.GONE);
            } else if (infocard.showType == 1) {//不显示删除按钮
                mLinearLayout_front.setVisibility(View.GONE);
                mLinearLayout_below.setVisibility(View.VISIBLE);
                mLinearLayout_del.setVisibility(View.GONE);
            } else if (infocard.showType == 2) {//显示删除按钮
                mLinearLayout_front.setVisibility(View.GONE);
                mLinearLayout_below.setVisibility(View.VISIBLE);
                mLinearLayout_del.setVisibility(View.VISIBLE);
            }
            infocard.setStrPrice(info.nowPrice);
            mCheckbox.setVisibility(VISIBLE);
            mCheckbox.setOnClickListener(null);
            // On a reused row the listener from the last bind is still attached and already reads
            // the new infoCard, so this setChecked may broadcast message 1.
            mCheckbox.setChecked(infocard.ischecked);
            mCheckbox.setOnCheckedChangeListener(click);
            // The cart id is captured once per bind, while the count is read from goodsNum only
            // when the runnable runs.
            final String cartId = ((MCart) infocard.getData()).id;
            runnable = new Runnable() {
                @Override
                public void run() {
                    editShoppingCartNum(cartId, goodsNum);
                }
            };
            mLinearLayout_front.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (F.cartDetailName != null) {
                            // The fragment route sends goodsId as "mid", while the direct activity
                            // route sends the cart entry id; exceptions from either route are only
                            // printed.
                            if (F.isFragment) {
                                Intent i = new Intent(getContext(), F.notitleName);
                                i.putExtra("className", F.cartDetailName.getName());
                                i.putExtra("mid", info.goodsId);
                                i.putExtra("name", info.title);
                                getContext().startActivity(i);
                            } else {
                                Intent it = new Intent();
                                it.setClass(getContext(), F.cartDetailName);
                                it.putExtra("mid", info.id);
                                it.putExtra("name", info.title);
                                getContext().startActivity(it);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Delete button shown in edit mode; it does the same thing as the text delete button.
            mImageButton_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    apidel.load(getContext(), ItemStoreInfoLayout.this, "MDelShopCart", ((MCart) infoCard.getData()).id);// 调用删除接口
                }
            });
        } else {
            // An off-shelf entry shows only its title and a placeholder image, and its checkbox is
            // hidden so it cannot be selected.
            mLinearLayout_xiaxian.setVisibility(View.VISIBLE);
            itemstoreinfo_relayout.setVisibility(View.GONE);
            tv_name.setText(info.title);
            mimg.setImageResource(R.drawable.cart_df_xiajia);// 已下架
            mCheckbox.setVisibility(View.GONE);
            infocard.setIsExist(1);
        }


    }

    /**
     * Stores the selection on the card, then asks the cart screen to recount with message 1.
     */
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            infoCard.setChecked(isChecked);
            Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
        }
    };

    /**
     * Only an error code of 0 with a non-null body triggers the refresh; failures are dropped
     * without notice.
     */
    public void MDelShopCart(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemstoreinfo_btnjia) {
            addCart();
        } else if (v.getId() == R.id.itemstoreinfo_btnjian) {
            delCart();
        } else if (v.getId() == R.id.mTextView_guige2) {// 规格
            // hasSn equal to 1 marks goods with specs; only those fetch details, and the others
            // get a toast.
            if (info.hasSn == 1) {
                ApisFactory.getApiMGoodsDetail().load(getContext(), this, "MGoodsDetail", info.goodsId);// 调用商品规格接口
            } else {
                Toast.makeText(getContext(), "暂无规格", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.mTextView_del) {
            apidel.load(getContext(), this, "MDelShopCart", ((MCart) infoCard.getData()).id);// 调用删除接口
        }

    }

    /**
     * On success, opens the spec dialog, then stores each child spec's title and image in the
     * global maps keyed by the child id.
     */
    public void MGoodsDetail(Son s) {
        if (s.getError() != 0 || s.getBuild() == null) {
            return;
        }
        showDialog((MScGoods) s.getBuild());
        for (int i = 0; i < ((MScGoods) s.getBuild()).sn.size(); i++) {
            for (int k = 0; k < ((MScGoods) s.getBuild()).sn.get(i).sons.size(); k++) {
                F.titles.put(((MScGoods) s.getBuild()).sn.get(i).sons.get(k).id, ((MScGoods) s.getBuild()).sn.get(i).sons.get(k).title);// 储存节点id和title
                F.imgs.put(((MScGoods) s.getBuild()).sn.get(i).sons.get(k).id, ((MScGoods) s.getBuild()).sn.get(i).sons.get(k).img);// 储存节点id和img
            }
        }
    }

    /**
     * 编辑购物车数量
     */
    public void editShoppingCartNum(String mid, double num) {
        apiedtcart.load(getContext(), this, "MEditShopCart", mid, num);
    }

    public void MEditShopCart(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                // On a successful edit, the cart screen is told to refresh with message 1.
                Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
            }
        }

    }

    /**
     * 减少购物车数量
     */
    private void delCart() {
        // Empty text does nothing; "1" and "0" also stop here, so the count never drops below 1.
        String goodNum = edt_num.getText().toString().trim();
        if (TextUtils.isEmpty(goodNum)) {
            return;
        }
        if (goodNum.equals("1") || goodNum.equals("0")) {
            return;
        } else {
            int goodNumInt = Integer.parseInt(goodNum);
            // For example, "4" becomes 3.
            --goodNumInt;
            // A count still above the limit drops to the limit, with the toast.
            if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
                Toast.makeText(getContext(), "购买数量超出商品数量", Toast.LENGTH_LONG).show();
                // For example, a count of 10 with goodsMax 5 drops to 5; Math.max keeps the result
                // at least 1 even when the total is 0.
                goodNumInt = Math.max(1, Math.min(goodsMax, goodsTotal));
            }
            infoCard.setGoodsNum(goodNumInt);
            edt_num.setText(String.valueOf(goodNumInt));
            // Re-read from the text just set, so it equals goodNumInt.
            goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
            // Each tap cancels the pending send and restarts the delay; three taps 200 ms apart
            // send a single request with the final count about 500 ms after the last tap.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        }

    }

    /**
     * 增加购物车数量
     */
    private void addCart() {
        String goodNum = edt_num.getText().toString().trim();
        if (TextUtils.isEmpty(goodNum)) {
            return;
        }
        // Parsing needs digits only; the text is always written by these methods as a plain int.
        int goodNumInt = Integer.parseInt(goodNum);
        ++goodNumInt;
        // Both limits must hold; for example, count 3 with total 3 gives 4, which fails, so only
        // the toast shows and no request is made.
        if (goodNumInt <= goodsMax && goodNumInt <= goodsTotal) {
            infoCard.setGoodsNum(goodNumInt);
            edt_num.setText(String.valueOf(goodNumInt));
            goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        } else {
            Toast.makeText(getContext(), "购买数量超出商品数量", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * At most one spec dialog per row is open at a time; a second reply while it shows is ignored.
     */
    public void showDialog(MScGoods mMScGoods) {
        if (mDialog == null || !mDialog.isShowing()) {
            View mItemShowGuiGe = ItemShowGuiGe.getView(getContext(), null);
            mDialog = new Dialog(getContext(), R.style.dialog_1);
            mDialog.setContentView(mItemShowGuiGe, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The context must be an MActivityActionbar, or this cast throws.
            WindowManager windowManager = ((MActivityActionbar) getContext()).getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            // The dialog spans the full display width and sits at the bottom of the screen.
            lp.width = (int) (display.getWidth()); // 设置宽度
            lp.gravity = Gravity.BOTTOM;
            mDialog.getWindow().setAttributes(lp);
            mDialog.show();
            mDialog.setCanceledOnTouchOutside(true);
            ((ItemShowGuiGe) mItemShowGuiGe.getTag()).set(mMScGoods, mDialog, infoCard, info);
            // Clears the shared spec-selection keys each time a dialog opens, after set has run.
            AdaShowGuiGe.mModelGuiGeSn1.getKeys().clear();
        }
    }


}
