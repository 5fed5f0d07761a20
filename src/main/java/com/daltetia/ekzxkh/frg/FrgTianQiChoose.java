/*
 * Shows a fixed list of weather names in a plain ListView; a tap sends the chosen name back and
 * closes the page. The caller names itself in the "from" extra, which is read once and captured by
 * the click listener.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.daltetia.ekzxkh.R;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;

/**
 * Weather picker: the tapped weather goes back with message 101 to the page named in "from".
 */
public class FrgTianQiChoose extends BaseFrg {
    /**
     * Row positions index this array directly, so the adapter and the click handler must use this
     * same array in the same order.
     */
    public static final String[] TIANQI = {"晴", "多云", "阴", "小雨", "中雨", "大雨", "雷阵雨", "雪", "雾", "霾"};
    public ListView mListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tianqi_choose);
        final String from = getActivity().getIntent().getStringExtra("from");
        mListView = (ListView) findViewById(R.id.mListView);
        mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, TIANQI));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the tapped name as message 101 to the page ids in from, then closes the
                // picker.
                Frame.HANDLES.sentAll(from, 101, TIANQI[position]);
                finish();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("选择天气");
    }
}
