/*
 * Drives a spec-picking dialog for one cart entry: it binds an inflated layout, lists the goods'
 * spec rows through AdaShowGuiGe, and lets the user step a quantity within purchase and stock
 * limits. Callers build it with getView or the constructor, then must call set before any click,
 * because set supplies the goods, dialog, card and cart entry that every handler reads. The
 * adapter reports each selection change through one OnListenerToChangeData, which rewrites the
 * chosen-spec label, top image, price and stock. Confirm sends the matched spec with the name
 * MEditShopCartSn; that handler updates the card, closes the dialog and then posts the quantity,
 * and MEditShopCart broadcasts to ShoppingCarAct.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.listener.OnListenerToChangeData;

import java.util.ArrayList;
import java.util.List;

public class ItemShowGuiGe implements OnClickListener {
    protected Button btn_jia, btn_jian;
    protected TextView edt_num;
    protected Context context;
    protected MImageView mMImageView_top;
    protected TextView mTextView_price, mTextView_oldprice, mTextView_count,
            mTextView_guige;

    protected ImageView mImageButton_cancel;
    protected ListView mListView;
    protected Button mButton_sure;
    protected Dialog mDialog;
    protected View contentview;
    private static int time = 500;
    protected AdaShowGuiGe mAdaShowGuiGe;
    /**
     * Built once in initView and handed to each adapter that set creates, so every spec row
     * reports into the same selection state below.
     */
    private OnListenerToChangeData OnListenerToChangeData;
    /**
     * Distinct spec keys now selected; goToChange rebuilds it from the rows, removeKey trims it,
     * and it feeds the chosen-spec label.
     */
    private List<String> keys = new ArrayList<String>();
    /**
     * Image for the top view; the last selected key with a non-empty image entry wins, otherwise
     * the goods image is used.
     */
    private String img = "";
    /**
     * Purchase cap from info.max, where 0 becomes Integer.MAX_VALUE so the quantity checks never
     * block on it.
     */
    private int goodsMax;
    /**
     * Stock limit from info.total, where -1 becomes Integer.MAX_VALUE in the same way.
     */
    private int goodsTotal;

    private MScGoods mMScGoods;

    /**
     * initView must run here, before set, since set writes into the widgets that initView looks
     * up.
     */
    public ItemShowGuiGe(View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(R.layout.item_choose_guige,
                null);
        ItemShowGuiGe mItemShowGuiGe = new ItemShowGuiGe(convertView);
        convertView.setTag(mItemShowGuiGe);
        return convertView;
    }

    private void initView() {
        // Tagging here also makes holders built directly through the constructor reachable from
        // their view.
        contentview.setTag(this);
        mListView = (ListView) contentview.findViewById(R.id.mListView);
        mButton_sure = (Button) contentview.findViewById(R.id.mButton_sure);
        btn_jia = (Button) contentview.findViewById(R.id.itemstoreinfo_btnjia);
        btn_jian = (Button) contentview
                .findViewById(R.id.itemstoreinfo_btnjian);
        edt_num = (TextView) contentview.findViewById(R.id.itemstoreinfo_edtnum);
        mMImageView_top = (MImageView) contentview
                .findViewById(R.id.mMImageView_top);
        mTextView_price = (TextView) contentview
                .findViewById(R.id.mTextView_price);
        mTextView_oldprice = (TextView) contentview
                .findViewById(R.id.mTextView_oldprice);
        mTextView_count = (TextView) contentview
                .findViewById(R.id.mTextView_count);
        mTextView_guige = (TextView) contentview
                .findViewById(R.id.mTextView_guige);
        mImageButton_cancel = (ImageView) contentview
                .findViewById(R.id.mImageButton_cancel);
        // Dismisses the dialog given to set, so the cancel button only works after set has run.
        mImageButton_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mButton_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the distinct keys of all rows; with one row or fewer, the keys come
                // from the static AdaShowGuiGe.mModelGuiGeSn1 rather than from the row itself.
                List<String> kes_all = new ArrayList<String>();
                if (mAdaShowGuiGe.getCount() > 1) {

                    for (int i = 0; i < mAdaShowGuiGe.getCount(); i++) {
                        for (int j = 0; j < ((ModelGuiGeSn) mAdaShowGuiGe.get(i)).keys.size(); j++) {
                            if (!kes_all.contains(((ModelGuiGeSn) mAdaShowGuiGe.get(i)).keys
                                    .get(j))) {
                                kes_all.add(((ModelGuiGeSn) mAdaShowGuiGe.get(i)).keys.get(j));
                            }
                        }

                    }

                } else {

                    for (int j = 0; j < AdaShowGuiGe.mModelGuiGeSn1.keys
                            .size(); j++) {
                        if (!kes_all
                                .contains(AdaShowGuiGe.mModelGuiGeSn1.keys
                                        .get(j))) {
                            kes_all.add(AdaShowGuiGe.mModelGuiGeSn1.keys.get(j));
                        }
                    }
                }
                // The choice counts as complete when there are at least as many distinct keys as
                // rows; the first row's price list is then scanned for an entry whose sns text
                // contains every key as a substring, e.g. two rows with keys a and b pick the
                // first entry whose sns holds both.
                if (kes_all.size() >= mAdaShowGuiGe.getCount()) {
                    for (int i = 0; i < ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists()
                            .size(); i++) {
                        boolean isOk = true;
                        for (int j = 0; j < kes_all.size(); j++) {
                            if (((MScPriceList) ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists().get(i)).sns
                                    .indexOf(kes_all.get(j)) == -1) {
                                isOk = false;
                                break;
                            }
                        }
                        if (isOk) {
                            // Sends the cart id and the matched sns; return stops at the first
                            // match, and if no entry matches, nothing is sent and no message is
                            // shown.
                            ApisFactory.getApiMEditShopCartSn().load(
                                    context,
                                    ItemShowGuiGe.this,
                                    "MEditShopCartSn",
                                    info.id,
                                    ((MScPriceList) ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists()
                                            .get(i)).sns);

                            return;
                        }
                    }
                } else {
                    // Shown when fewer keys are chosen than there are spec rows, telling the user
                    // the spec is not fully chosen.
                    Toast.makeText(context, "规格尚未选择完整", Toast.LENGTH_SHORT)
                            .show();
                }
            }

        });
        btn_jia.setOnClickListener(this);
        btn_jian.setOnClickListener(this);

        OnListenerToChangeData = new OnListenerToChangeData() {

            @Override
            public void removeKey(Object key) {
                // With a key dropped, no price entry is matched, so price and stock fall back to
                // the goods' old price and total.
                mTextView_price.setText("￥" + mMScGoods.oldPrice);
                mTextView_count.setText("库存：" + mMScGoods.total + "件");
                keys.remove(key.toString());
                String data = "";
                img = mMScGoods.img;
                // The label quotes each remaining key's title entry, and the image loop lets a
                // later key override an earlier one.
                for (int i = 0; i < keys.size(); i++) {
                    data = data + "\"" + F.titles.get(keys.get(i)) + "\"  ";
                    if (!TextUtils.isEmpty(F.imgs.get(keys.get(i)))) {
                        img = F.imgs.get(keys.get(i));
                    }
                }
                if (!TextUtils.isEmpty(img)) {
                    mMImageView_top.setObj(img);
                } else {
                    mMImageView_top.setObj(mMScGoods.img);
                }
                // With nothing left, the label keeps only its prefix.
                if (keys.size() <= 0) {
                    mTextView_guige.setText("已选：");
                } else {
                    mTextView_guige.setText("已选：" + data);
                }

            }

            @Override
            public void goToChange(Object removedKey, Object addedKey) {
                // Rebuilds from the rows' own keys instead of the old list, then swaps removedKey
                // for addedKey; e.g. rows holding a and b, with a removed and c added, give b and
                // c.
                List<String> kes_all = new ArrayList<String>();
                keys.clear();

                for (int i = 0; i < mAdaShowGuiGe.getCount(); i++) {
                    for (int j = 0; j < ((ModelGuiGeSn) mAdaShowGuiGe.get(i)).keys.size(); j++) {
                        if (!kes_all.contains(((ModelGuiGeSn) mAdaShowGuiGe.get(i)).keys.get(j))) {
                            kes_all.add(((ModelGuiGeSn) mAdaShowGuiGe.get(i)).keys.get(j));
                        }
                    }

                }

                String data = "";
                if (kes_all.contains(removedKey.toString())) {
                    kes_all.remove(removedKey.toString());
                }
                kes_all.add(addedKey.toString());
                img = mMScGoods.img;
                for (int i = 0; i < kes_all.size(); i++) {
                    keys.add(kes_all.get(i));
                    if (!TextUtils.isEmpty(F.imgs.get(kes_all.get(i)))) {
                        img = F.imgs.get(kes_all.get(i));
                    }
                    data = data + "\"" + F.titles.get(kes_all.get(i)) + "\"  ";
                }
                if (!TextUtils.isEmpty(img)) {
                    mMImageView_top.setObj(img);
                } else {
                    mMImageView_top.setObj(mMScGoods.img);
                }
                mTextView_guige.setText("已选：" + data);
                // Uses the same completeness rule and substring match as confirm, but shows the
                // matched entry's price and stock instead of sending anything.
                if (kes_all.size() >= mAdaShowGuiGe.getCount()) {
                    for (int i = 0; i < ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists()
                            .size(); i++) {
                        boolean isOk = true;
                        for (int j = 0; j < kes_all.size(); j++) {
                            if (((MScPriceList) ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists().get(i)).sns
                                    .indexOf(kes_all.get(j)) == -1) {
                                isOk = false;
                                break;
                            }
                        }
                        if (isOk) {
                            mTextView_price.setText("￥"
                                    + ((MScPriceList) ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists()
                                    .get(i)).price);
                            mTextView_count.setText("库存："
                                    + ((MScPriceList) ((ModelGuiGeSn) mAdaShowGuiGe.get(0)).getmMScPriceLists()
                                    .get(i)).total + "件");
                            return;
                        }
                    }
                } else {
                    // Incomplete selection shows the goods' old price and total stock.
                    mTextView_price.setText("￥" + mMScGoods.oldPrice);
                    mTextView_count.setText("库存：" + mMScGoods.total + "件");
                }
            }
        };
    }

    /**
     * Cart entry from set; its id is sent by both the spec and the quantity edit.
     */
    protected MCart info;

    /**
     * On an error code or empty build the method returns silently and the dialog stays open;
     * otherwise the card takes the returned cart before the quantity is posted, so the count edit
     * follows the spec change.
     */
    public void MEditShopCartSn(Son son) {
        if (son.getError() != 0 || son.getBuild() == null) {
            return;
        }
        infoCard.setData((MCart) son.getBuild());
        infoCard.setCart((MCart) son.getBuild());

        mDialog.dismiss();
        editShoppingCartNum(info.id,
                Integer.valueOf(edt_num.getText().toString().trim()));
    }

    /**
     * Only a successful reply broadcasts code 2 to ShoppingCarAct.
     */
    public void MDelShopCart(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
        }
    }

    /**
     * Broadcasts code 1 without checking the reply's error, so ShoppingCarAct is notified even
     * when the edit failed.
     */
    public void MEditShopCart(Son son) {
        Frame.HANDLES.sentAll("ShoppingCarAct", 1, "");
    }

    /**
     * The cast truncates num, e.g. 2.0 gives 2; the card shows the new count before the request is
     * sent, whatever its outcome.
     */
    public void editShoppingCartNum(String mid, double num) {
        infoCard.setGoodsNum((int) num);
        ApisFactory.getApiMEditShopCart().load(context, this, "MEditShopCart",
                mid, num);
    }

    private int goodsNum;

    /**
     * Sets the limits first, then the references, then the widgets, and finally creates a new
     * adapter, replacing any earlier one.
     */
    public void set(MScGoods mMScGoods, Dialog mDialog,
                    ItemStoreInfoCard infoCard, MCart info) {
        this.mMScGoods = mMScGoods;
        if (info.max == 0) {
            goodsMax = Integer.MAX_VALUE;
        } else {
            goodsMax = info.max;
        }

        // Example: info.max 0 and info.total 5 give goodsMax Integer.MAX_VALUE and goodsTotal 5,
        // so only stock limits the plus button.
        if (info.total == -1) {
            goodsTotal = Integer.MAX_VALUE;
        } else {
            goodsTotal = info.total;
        }
        this.mDialog = mDialog;
        this.infoCard = infoCard;
        this.info = info;
        // The starting quantity is read from the card, not from the cart entry.
        edt_num.setText("" + infoCard.getGoodsNum());
        mTextView_price.setText("￥" + mMScGoods.price);
        mTextView_oldprice.setText("￥" + mMScGoods.oldPrice);
        // Paint.setFlags replaces the paint's whole flag set with just the strike-through flag.
        mTextView_oldprice.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);
        mMImageView_top.setObj(mMScGoods.img);
        img = mMScGoods.img;
        mTextView_count.setText("库存：" + mMScGoods.total + "件");
        // One model per sn group, each given the goods' full price list pl and an empty selection
        // list; matching later reads only row 0's list.
        List<ModelGuiGeSn> mModelGuiGeSns = new ArrayList<ModelGuiGeSn>();
        for (int i = 0; i < mMScGoods.sn.size(); i++) {
            ModelGuiGeSn mModelGuiGeSn = new ModelGuiGeSn(mMScGoods.sn.get(i),
                    mMScGoods.pl, new ArrayList<String>());
            mModelGuiGeSns.add(mModelGuiGeSn);

        }
        mAdaShowGuiGe = new AdaShowGuiGe(context, mModelGuiGeSns,
                OnListenerToChangeData);

        mListView.setAdapter(mAdaShowGuiGe);
    }

    private ItemStoreInfoCard infoCard;

    @Override
    public void onClick(View v) {
        // The plus and minus buttons are the only views that use this listener.
        if (v.getId() == R.id.itemstoreinfo_btnjia) {
            addCart();
        } else if (v.getId() == R.id.itemstoreinfo_btnjian) {
            delCart();
        }
    }

    private void delCart() {
        String goodNum = edt_num.getText().toString().trim();
        // Empty text or a count of 1 or 0 is left unchanged, so the minus button never takes the
        // count below 1.
        if (TextUtils.isEmpty(goodNum) || goodNum.equals("1")
                || goodNum.equals("0")) {
            return;
        }
        int goodNumInt = Integer.parseInt(goodNum);
        goodNumInt--;
        // Example: max 3 and shown count 5 gives 4 > 3, so the toast is shown and the count drops
        // to 3.
        if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
            Toast.makeText(context, "购买数量超出商品数量", Toast.LENGTH_LONG).show();
            goodNumInt = Math.max(1, Math.min(goodsMax, goodsTotal));
        }
        // Unlike addCart, the card count is updated right away.
        infoCard.setGoodsNum(goodNumInt);
        edt_num.setText(String.valueOf(goodNumInt));
        goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
    }

    private void addCart() {

        String goodNum = edt_num.getText().toString().trim();
        if (TextUtils.isEmpty(goodNum)) {
            return;
        }
        // parseInt throws NumberFormatException if the text is not a plain integer.
        int goodNumInt = Integer.parseInt(goodNum);
        goodNumInt++;
        // Example: goodsTotal 5 and count 5 give 6 > 5, so the toast shows and the count stays at
        // 5.
        if (goodNumInt > goodsMax || goodNumInt > goodsTotal) {
            Toast.makeText(context, "购买数量超出商品数量", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the text and goodsNum change here; the card catches up when confirm's reply calls
        // editShoppingCartNum with this count.
        edt_num.setText(String.valueOf(goodNumInt));
        goodsNum = Integer.valueOf(edt_num.getText().toString().trim());
    }
}
