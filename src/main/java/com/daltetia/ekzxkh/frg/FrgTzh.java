/*
 * Loads one notification type into a paging list. loaddata sets the request and a DfPage whose
 * adapter hook calls read whenever page 1 is built. The mark-read reply arrives in MReadNotify,
 * which messages the home page. Subclasses set type in their constructor and may override adapter
 * to change the rows.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaTzh;
import com.daltetia.ekzxkh.dataformat.DfPage;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;

import java.util.List;

/**
 * Message centre page of the notifications of one type (1 notices, 2 reminders, 3 alarms). Once
 * the first page is in, that type is marked read and the home page re-checks its red dot.
 */
public class FrgTzh extends BaseFrg {
    public MPageListView mMPageListView;
    /**
     * Must be final before create, because loaddata reads it for both the list and the mark-read
     * requests.
     */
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
        mMPageListView.setDataFormat(new DfPage<MNotify>() {
            protected List<MNotify> list(Object build) {
                return ((MNotifyList) build).list;
            }

            protected MAdapter<?> adapter(Context ctx, List<MNotify> list, int page) {
                // Only page 1 marks the type read, so a refresh marks it again but loading further
                // pages does not.
                if (page == 1) read(ctx);
                return FrgTzh.this.adapter(ctx, list);
            }
        });
        mMPageListView.pullLoad();
    }

    /**
     * Override point for subclasses; the default hands type to the rows.
     */
    protected MAdapter<?> adapter(Context ctx, List<MNotify> list) {
        return new AdaTzh(ctx, list, type);
    }

    private void read(Context ctx) {
        ApisFactory.getApiMReadNotify().load(ctx, this, "MReadNotify", String.valueOf(type));
    }

    /**
     * Message 5 goes out only after the mark-read request answers, not when the list loads.
     */
    public void MReadNotify(Son son) {
        Frame.HANDLES.sentAll("FrgExHome", 5, null);
    }
}
