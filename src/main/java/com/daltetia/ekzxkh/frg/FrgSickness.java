/*
 * Lists disease categories for an id taken from the fragment arguments, formatted by DfSickness2
 * and loaded with a full reload.
 */
package com.daltetia.ekzxkh.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.dataformat.DfSickness2;

public class FrgSickness extends BaseFrg {
    public MPageListView mListView;
    /**
     * Stays "" when there are no arguments; if arguments exist without an "id" key, getString
     * returns null instead.
     */
    private String id = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sickness);
        if (getArguments() != null)
            id = getArguments().getString("id");
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();

    }

    private void findVMethod() {

        mListView = (MPageListView) findViewById(R.id.mListView);

    }

    public void loaddata() {
        mListView.setDataFormat(new DfSickness2());
        mListView.setApiUpdate(ApisFactory.getApiMDiseaseCategoryList().set(id));
        mListView.reload();
    }

}
