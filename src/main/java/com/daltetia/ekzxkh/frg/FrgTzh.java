package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaTzh;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre page of the notifications of one type (1 notices, 2 reminders, 3 alarms). Once
 * the first page is in, that type is marked read and the home page re-checks its red dot.
 */
public class FrgTzh extends BaseFrg {
    public MPageListView mMPageListView;
    public int type = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tzh);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        loaddata();
    }

    public void loaddata() {
        ApiUpdate api = ApisFactory.getApiMNotifyList().set(String.valueOf(type));
        mMPageListView.setApiUpdate(api);
        mMPageListView.setDataFormat(new DataFormat() {
            int size;
            public void reload() {}
            public boolean hasNext() { return size >= 10; }
            public String[][] getPageNext() { return null; }
            public MAdapter<?> getAdapter(Context ctx, Son son, int page) {
                List<MNotify> list = ((MNotifyList) son.getBuild()).list;
                size = list.size();
                if (page == 1) read(ctx);
                return adapter(ctx, new ArrayList<>(list));
            }
        });
        mMPageListView.pullLoad();
    }

    protected MAdapter<?> adapter(Context ctx, List<MNotify> list) {
        return new AdaTzh(ctx, list, type);
    }

    private void read(Context ctx) {
        ApisFactory.getApiMReadNotify().load(ctx, this, "MReadNotify", String.valueOf(type));
    }

    public void MReadNotify(Son son) {
        Frame.HANDLES.sentAll("FrgExHome", 5, null);
    }
}
