/*
 * Lets the user pick either a payment type or a delivery method, chosen by the "status" extra.
 * "paytype" builds cards from F.listPaytype, "express" builds them from F.listExpress, and any
 * other value, or none, leaves the list without an adapter. Messages 100 and 200 carry the tapped
 * card: it becomes the only checked card, its label is broadcast to "ConfirmOrderAct" with the
 * same code, and the screen closes.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

public class ModeOfPayAct extends MActivity {
    private ItemCartHeadLayout head;
    private int paytype;
    private ListView mlistv;
    private List<Card<?>> listcard;
    private String status;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("ModeOfPayAct");
        setContentView(R.layout.act_modepay);
        initView();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.getBtn_right().setVisibility(View.GONE);
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The current payment type, defaulting to 0. The card whose value equals it starts
        // checked.
        paytype = getIntent().getIntExtra("type", 0);
        status = getIntent().getStringExtra("status");
        mlistv = (ListView) findViewById(R.id.modepay_listv);
        if (status != null && status.equals("paytype")) {
            head.setTitle("选择支付方式");
            listcard = new ArrayList<>();
            for (int i = 0; i < F.listPaytype.size(); i++) {
                PayTypeCard card = new PayTypeCard(F.listPaytype.get(i));
                listcard.add(card);
                // Value 1 is labelled online payment, and every other value is labelled cash on
                // delivery.
                if (F.listPaytype.get(i) == 1)
                    card.setStr_paytype("在线支付");
                else
                    card.setStr_paytype("货到付款");
                // pos holds the payment type value itself, and setCheck compares cards by it.
                card.setPos(F.listPaytype.get(i));
                if (paytype == F.listPaytype.get(i))
                    card.setIscheck(true);

            }
            mlistv.setAdapter(new CardAdapter(getActivity(), listcard));

        }
        else if(status != null && status.equals("express")){
            head.setTitle("选择配送方式");
            listcard = new ArrayList<>();
            // Unlike the payment branch, no express card is checked at start.
            for (MExpress info : F.listExpress) {
                ExpressCard card = new ExpressCard(info);
                listcard.add(card);
                // The label is the name followed by the price in parentheses, so name "EMS" with
                // price 12 gives "EMS(12)".
                card.setStr_express(info.name + "(" + info.price + ")");
            }
            mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
        }
    }

    /**
     * Compares the chosen card's express id with each card's id using !=. The match is checked,
     * all others are unchecked, and the list is then redrawn.
     */
    public void setExpressCheck(ExpressCard card) {
        for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getCount(); i++) {
            if (((MExpress) card.getData()).id != ((MExpress) ((ExpressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData()).id)
                ((ExpressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setIschecked(false);
            else
                ((ExpressCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setIschecked(true);
        }
        ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
    }


    /**
     * Compares cards by pos. With F.listPaytype [1, 2] and the card at pos 2 chosen, the first
     * card is unchecked and the second is checked.
     */
    public void setCheck(PayTypeCard card) {
        for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getCount(); i++) {
            if (card.getPos() != ((PayTypeCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getPos())
                ((PayTypeCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setIscheck(false);
            else
                ((PayTypeCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setIscheck(true);
        }
        ((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        // Code 100 comes from a payment card and 200 from an express card; a wrong card type for
        // the code fails the cast.
        switch (type) {
            case 100:
                setCheck((PayTypeCard) obj);
                // Passes the label text, such as the online-payment string, rather than the
                // numeric type.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 100, ((PayTypeCard) obj).getStr_paytype());
                finish();
                break;
            case 200:
                setExpressCheck((ExpressCard) obj);
                // Sends the "name(price)" label built in initView.
                Frame.HANDLES.sentAll("ConfirmOrderAct", 200, ((ExpressCard) obj).getStr_express());
                finish();
                break;
            default:
                break;
        }
    }
}
