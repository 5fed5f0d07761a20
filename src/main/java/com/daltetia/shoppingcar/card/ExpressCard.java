/*
 * Draws an express choice as a single-choice check row through the static row builder that
 * PayTypeCard also uses, passing message 200 and this card.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.act.ModeOfPayAct;

/**
 * Express choice row of PopShow (its list handles taps) and ModeOfPayAct (message 200).
 */
public class ExpressCard extends Card<MExpress> {
    /**
     * The row text; ischecked below is the check mark, and both are set by the owner before the
     * list draws, since getView only reads them.
     */
    private String str_express;
    private boolean ischecked;

    public ExpressCard(MExpress express) {
        type = 105;
        setData(express);
    }

    public String getStr_express() {
        return str_express;
    }

    public void setStr_express(String str_express) {
        this.str_express = str_express;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    /**
     * A given view is reused, so it must be a CheckedTextView; otherwise the platform
     * single-choice layout, whose root is one, is inflated. The click listener is attached only in
     * ModeOfPayAct, where a tap sends what and the card to every "ModeOfPayAct" handle; in other
     * contexts no listener is set here.
     */
    static CheckedTextView row(Context context, View view, String text, boolean checked, final int what, final Card<?> card) {
        CheckedTextView t = (CheckedTextView) (view != null ? view : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, null));
        t.setText(text);
        t.setChecked(checked);
        if (context instanceof ModeOfPayAct) t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("ModeOfPayAct", what, card);
            }
        });
        return t;
    }

    @Override
    public View getView(Context context, View view) {
        return row(context, view, str_express, ischecked, 200, this);
    }
}
