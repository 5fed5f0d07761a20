/*
 * Hosts a goods page: a two-page pager holding FrgGoods and FrgGoodsWebview for the goods id from
 * the intent, plus a bottom bar for adding to the cart, buying, opening the cart and contacting
 * the store. The goods object is not loaded here; it arrives as message 10086 from FrgGoods and is
 * kept in a static field that the share, add, buy and quantity-dialog handlers read. Items with
 * hasSn 0 go through a quantity dialog, while items with hasSn 1 either broadcast ShowGuiGe or use
 * the spec and quantity already held in F. The cart badge is refreshed through ShopCartNum after a
 * successful add or on message 100.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.CartAddBack;

import java.util.ArrayList;

public class FrgGoodsDetail extends BaseFrg {
    public ImageView title;
    /**
     * Static so the static MyAdapter can read it; create must set it before loaddata builds the
     * adapter.
     */
    private static String mid;
    public RelativeLayout clkrel_back;
    public ImageView iv_collect;
    public ImageView iv_share;
    public RelativeLayout mRelativeLayout_fx;
    public LinearLayout lin_collect_share;
    public RelativeLayout rel_bottom;
    public LinearLayout clklin_gouwuche;
    public Button btn_add;
    public Button btn_buy;
    public LinearLayout lin_lianxi;
    public TextView tv_num;
    public MVViewPager viewPage;
    /**
     * Quantity chosen in the dialog, reset to 1 each time the dialog opens and never taken below
     * 1.
     */
    public int buyNum = 1;
    public int addOrbuy = 1;// 1加入购物车，2直接购买
    public int max = -1;
    /**
     * Static, cleared on open and set by message 10086. The add, buy, share and dialog handlers
     * read it, so they depend on that message having arrived.
     */
    private static MScGoods goods;
    private RelativeLayout rel_title;
    /**
     * A non-empty from extra turns off swipe-back and makes both back paths open FrgExHome first.
     */
    private String from;
    private int faxian = 0;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_detail);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");
        // Drops any goods left in the static field by an earlier page, so the handlers stay
        // inactive until this page's message 10086 arrives.
        goods = null;
        from = getActivity().getIntent().getStringExtra("from");
        faxian = getActivity().getIntent().getIntExtra("faxian", 0);
        // Clears F.GuiGeId and F.GuiGeInfo so the hasSn 1 branches in onClick treat no spec as
        // chosen yet.
        F.GuiGeId = "";
        F.GuiGeInfo = "";
        if (!TextUtils.isEmpty(from)) {
            ((MActivityActionbar) getActivity()).setSwipeBackEnable(false);
        }
        initView();
        loaddata();
    }


    private void initView() {
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        title = (ImageView) findViewById(R.id.title);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        mRelativeLayout_fx = (RelativeLayout) findViewById(R.id.mRelativeLayout_fx);
        tv_num = (TextView) findViewById(R.id.tv_num);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_buy = (Button) findViewById(R.id.btn_buy);
        viewPage = (MVViewPager) findViewById(R.id.viewPage);
        lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
        lin_collect_share = (LinearLayout) findViewById(R.id.lin_collect_share);
        clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        rel_title = (RelativeLayout) findViewById(R.id.rel_title);
        clkrel_back = (RelativeLayout) findViewById(R.id.clkrel_back);
        btn_add.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        clklin_gouwuche.setOnClickListener(this);
        rel_title.setOnClickListener(this);
        clkrel_back.setOnClickListener(this);
        //分享
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods == null) {
                    return;
                }
                // Type 1 goods share the share-goods page link and other types the store-goods
                // page link; both pass the first id in focusImgs for the image URL and the title
                // as text.
                if (goods.type == 1) {
                    String imgs = "";
                    if (goods.focusImgs.split(",").length > 0) {
                        imgs = BaseConfig.getUri() + "/download.do?id="
                                + goods.focusImgs.split(",")[0] + "&w=80";
                    }
                    com.framewidget.F.getShare(getContext(), imgs, BaseConfig.getUri() + "/m/share/goods/" + goods.id, "", goods.title);
                } else {
                    String imgs = "";
                    if (goods.focusImgs.split(",").length > 0) {
                        imgs = BaseConfig.getUri() + "/download.do?id="
                                + goods.focusImgs.split(",")[0] + "&w=80";
                    }
                    com.framewidget.F.getShare(getContext(), imgs, BaseConfig.getUri() + "/m/store/goods/" + goods.id, "", goods.title);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches fall through to the default back handling; the first also starts FrgExHome
        // in IndexAct when the page was opened with a from extra.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(from)) {
            Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void loaddata() {
        // Uses this fragment's child fragment manager.
        viewPage.setAdapter(new MyAdapter(getChildFragmentManager()));
        if (!TextUtils.isEmpty(F.UserId))
            getShopCartNum();
    }

    @Override
    public void disposeMsg(int MsgId, Object obj) {
        super.disposeMsg(MsgId, obj);
        switch (MsgId) {
            case 10086: {
                final MScGoods goods = (MScGoods) obj;
                // The price is parsed from its string form and must be numeric or the parse
                // throws; a value of 0 or below, e.g. "0.00", hides the bottom bar.
                if (Double.valueOf(goods.price) <= 0)
                    rel_bottom.setVisibility(View.GONE);
                // Only type 1 goods show the share container.
                if (goods.type == 1) {
                    mRelativeLayout_fx.setVisibility(View.VISIBLE);
                }
                // The local goods shadows the static field, so the class name is needed to store
                // it.
                FrgGoodsDetail.goods = goods;
                lin_lianxi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Opens a chat URI built from the store's qq field; any failure, such as
                        // no app to handle the URI, shows a toast instead.
                        try {
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + goods.store.qq + "&version=1";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            Helper.toast("您的手机未安装手机QQ", getContext());
                        }
                    }
                });
                break;
            }
            case 100:
                // Message 100 only refreshes the cart badge.
                getShopCartNum();
                break;
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                // A missing goods maps to -1, which matches no case, so the button does nothing
                // until message 10086 has arrived; hasSn 0 opens the quantity dialog in add mode.
                switch (goods == null ? -1 : goods.hasSn) {
                    case 0:
                        addOrbuy = 1;
                        showDialog();
                        break;
                    case 1:
                        // With no spec chosen yet, broadcasts ShowGuiGe with type 1 so a receiver
                        // can ask for one; otherwise adds F.Num items with the stored spec right
                        // away. F.Num must parse as an int or parseInt throws.
                        if (TextUtils.isEmpty(F.GuiGeId)) {
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 1);
                            getContext().sendBroadcast(intent);
                        } else {
                            com.daltetia.shoppingcar.F.addShopCart(getContext(),
                                    goods.id, Integer.parseInt(F.Num),
                                    F.GuiGeInfo, F.GuiGeId, new CartAddBack() {

                                        @Override
                                        public void onCartAddBack(Son son) {
                                            if (son.getError() == 0) {
                                                Helper.toast("添加购物车成功",
                                                        getContext());
                                                // Refreshes the badge only after a successful add.
                                                getShopCartNum();
                                            }
                                        }
                                    });
                        }
                        break;
                }
            }
        } else if (v.getId() == R.id.btn_buy) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                // Same branching as the add button but in mode 2: the dialog or the ShowGuiGe
                // broadcast carries type 2, and a chosen spec goes straight to ConfirmOrderAct.
                switch (goods == null ? -1 : goods.hasSn) {
                    case 0:
                        addOrbuy = 2;
                        showDialog();
                        break;
                    case 1:
                        if (TextUtils.isEmpty(F.GuiGeId)) {
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 2);
                            getContext().sendBroadcast(intent);
                        } else {
                            // ConfirmOrderAct gets the goods id, spec text, spec id, the quantity
                            // as a string and goods.type as isvirtual.
                            Intent intent = new Intent(getContext(), ConfirmOrderAct.class);
                            intent.putExtra("goods", goods.id);
                            intent.putExtra("guige", F.GuiGeInfo);
                            intent.putExtra("guigeId", F.GuiGeId);
                            intent.putExtra("goodNum", F.Num);
                            intent.putExtra("isvirtual", goods.type);
                            getContext().startActivity(intent);
                        }
                        break;
                }
            }
        } else if (v.getId() == R.id.clkrel_back) {
            // The back control always closes the page; with a from extra it first opens FrgExHome.
            if (!TextUtils.isEmpty(from)) {
                Helper.startActivity(getContext(), FrgExHome.class, IndexAct.class);
            }
            finish();
        } else if (v.getId() == R.id.clklin_gouwuche) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), ShoppingCarAct.class,
                        NoTitleAct.class);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        // The framework action bar is hidden; this page uses its own title row and back control
        // from the layout.
        bar.setVisibility(View.GONE);
    }

    private void getShopCartNum() {
        ApisFactory.getApiMShopCartNum().load(getActivity(), this,
                "ShopCartNum");
    }

    public void ShopCartNum(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            // data.msg holds the count as text and must be numeric or parseInt throws; "0" hides
            // the badge and any other number shows it, e.g. "3" shows 3.
            if (Integer.parseInt(data.msg) == 0) {
                tv_num.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
            }
            tv_num.setText(data.msg);
        }
    }

    public void showDialog() {
        View textEntryView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_num, null);
        // Bottom-anchored dialog stretched to the display width.
        final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout lin_jia = (LinearLayout) textEntryView
                .findViewById(R.id.lin_jia);
        LinearLayout lin_jian = (LinearLayout) textEntryView
                .findViewById(R.id.lin_jian);
        final TextView tv_buy_num = (TextView) textEntryView
                .findViewById(R.id.tv_buy_num);
        Button btn_queding = (Button) textEntryView
                .findViewById(R.id.btn_queding);
        // 可否设置购买的上限
        buyNum = 1;
        // A goods.max of 0 means no limit; otherwise the count stops at max, e.g. with max 3 a tap
        // at 3 meets 3 > 2 and shows the over-limit toast.
        lin_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods.max == 0) {
                    buyNum = buyNum + 1;
                    tv_buy_num.setText(buyNum + "");
                } else {
                    if (buyNum > goods.max - 1) {
                        Helper.toast("已超限购量", getContext());
                    } else {
                        buyNum = buyNum + 1;
                        tv_buy_num.setText(buyNum + "");
                    }
                }
            }
        });
        lin_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below 1.
                if (buyNum > 1) {
                    buyNum = buyNum - 1;
                    tv_buy_num.setText(buyNum + "");
                }
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is copied from the text view into F.Num, which both branches then
                // use.
                F.Num = tv_buy_num.getText().toString();
                switch (addOrbuy) {
                    case 1:
                        // Add mode: the dialog closes only when the cart call reports error 0, so
                        // a failed add leaves it open.
                        com.daltetia.shoppingcar.F.addShopCart(getActivity(),
                                goods.id, Integer.parseInt(F.Num),
                                F.GuiGeInfo, F.GuiGeId, new CartAddBack() {

                                    @Override
                                    public void onCartAddBack(Son son) {
                                        if (son.getError() == 0) {
                                            Helper.toast("添加购物车成功",
                                                    getContext());
                                            mDialog.dismiss();
                                            getShopCartNum();
                                        }
                                    }
                                });
                        break;
                    case 2:
                        // Buy mode: opens ConfirmOrderAct with the same extras as the direct buy
                        // path, then closes the dialog.
                        Intent intent = new Intent(getContext(), ConfirmOrderAct.class);
                        intent.putExtra("goods", goods.id);
                        intent.putExtra("guige", F.GuiGeInfo);
                        intent.putExtra("guigeId", F.GuiGeId);
                        intent.putExtra("goodNum", F.Num);
                        intent.putExtra("isvirtual", goods.type);
                        startActivity(intent);
                        mDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Pager adapter over two fragments created once in the constructor from the static mid;
     * getItem hands back those same instances instead of building new ones.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragmentlist.add(new FrgGoods(mid));
            fragmentlist.add(new FrgGoodsWebview(mid));
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return fragmentlist.get(pos);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Logs the destroyed position to standard output before the normal removal.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }
    }
}
