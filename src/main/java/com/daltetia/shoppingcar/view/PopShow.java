/*
 * Fills a dialog's content with a list of either payment methods or delivery methods. getView
 * inflates the layout, and the caller passes the Dialog and a mode string to set. set fills the
 * list from F.listPaytype or F.listExpress. Tapping a row checks it, unchecks the others, sends
 * the choice to "ConfirmOrderAct" through Frame.HANDLES.sentAll and closes the dialog; the close
 * icon only closes it. set must run before any tap, because mDialog, status and listcard are
 * assigned only there.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;

import java.util.ArrayList;
import java.util.List;

public class PopShow {

    public ListView mListView;
    public ImageView mImageView_del;
    public TextView mTextView_title;
    private View contentview;
    private Context context;
    /**
     * "paytype" or "express"; any other value, or null, leaves the list without an adapter and
     * makes taps do nothing.
     */
    private String status;
    /**
     * Cards behind the adapter, in list order, so onItemClick can fetch the tapped card by its
     * position.
     */
    private List<Card<?>> listcard;
    public Dialog mDialog;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_peisong_shijian_diaolog, null);
        convertView.setTag(new PopShow(convertView));
        return convertView;
    }

    public PopShow(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mListView = (ListView) contentview.findViewById(R.id.mListView);
        mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
        mImageView_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // mDialog is assigned only in set, so this needs set to have run first.
                mDialog.dismiss();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Payment mode: setCheck sends message 100 with the label and closes the dialog.
                if (status != null && status.equals("paytype")) {
                    setCheck((PayTypeCard) listcard.get(position));
                } else if (status != null && status.equals("express")) {
                    // Delivery mode sends two messages: setExpressCheck sends 200 with the
                    // "name(price)" label and closes the dialog, then this line sends 201 with the
                    // price and id joined by a comma.
                    setExpressCheck((ExpressCard) listcard.get(position));
                    Frame.HANDLES.sentAll("ConfirmOrderAct", 201, ((MExpress) listcard.get(position).getData()).price + "," + ((MExpress) listcard.get(position).getData()).id);
                }
            }
        });

    }

    /**
     * paytype marks which payment entry starts checked; a value not in the list leaves every entry
     * unchecked.
     */
    public void set(int paytype, String status, Dialog mDialog, final TextView mTextView_yunfei) {
        this.mDialog = mDialog;
        this.status = status;
        if (status != null && status.equals("paytype")) {
            mTextView_title.setText("选择支付方式");
            listcard = new ArrayList<Card<?>>();
            PayTypeCard card = null;
            for (int j = 0; j < F.listPaytype.size(); j++) {
                card = new PayTypeCard(F.listPaytype.get(j));
                listcard.add(card);
                // A value of 1 is labelled online payment and any other value cash on delivery.
                if (F.listPaytype.get(j) == 1) {
                    card.setStr_paytype("在线支付");

                } else {
                    card.setStr_paytype("货到付款");
                }
                // pos keeps the raw value, which setCheck compares to find the tapped row.
                card.setPos(F.listPaytype.get(j));
                // With values [1, 2] and a paytype of 2, only the second card, labelled cash on
                // delivery, starts checked.
                if (paytype == F.listPaytype.get(j)) {
                    card.setIscheck(true);
                }
            }
            mListView.setAdapter(new CardAdapter(context, listcard));
        } else if (status != null && status.equals("express")) {
            mTextView_title.setText("选择配送方式");
            listcard = new ArrayList<Card<?>>();
            ExpressCard card = null;
            // Every delivery card starts unchecked and is labelled "name(price)" from the MExpress
            // entry.
            for (MExpress r : F.listExpress) {
                card = new ExpressCard(r);
                listcard.add(card);
                card.setStr_express(r.name + "(" + r.price + ")");
            }
            mListView.setAdapter(new CardAdapter(context, listcard));
        }
    }

    /**
     * Rows are matched by MExpress id: each row with the tapped id is checked and every other row
     * is unchecked, then the list is redrawn and the dialog closed.
     */
    public void setExpressCheck(ExpressCard card) {
        Frame.HANDLES.sentAll("ConfirmOrderAct", 200, card.getStr_express());
        for (int i = 0; i < ((CardAdapter) mListView.getAdapter()).getCount(); i++) {
            if (card.getData().id != ((ExpressCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).getData().id) {
                ((ExpressCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).setIschecked(false);
            } else {
                ((ExpressCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).setIschecked(true);
            }
        }
        ((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();

        mDialog.dismiss();
    }

    /**
     * Rows are matched by pos, so the tapped payment value is checked and the rest unchecked;
     * message 100 carries the label, not the value.
     */
    public void setCheck(PayTypeCard card) {
        Frame.HANDLES.sentAll("ConfirmOrderAct", 100, card.getStr_paytype());
        for (int i = 0; i < ((CardAdapter) mListView.getAdapter()).getCount(); i++) {
            if (card.getPos() != ((PayTypeCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).getPos()) {
                ((PayTypeCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).setIscheck(false);
            } else {
                ((PayTypeCard) ((CardAdapter) mListView.getAdapter()).getList().get(i)).setIscheck(true);
            }
        }
        ((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();

        mDialog.dismiss();
    }
}
