// Stand-in for the com.mdx.framework library: MAdapter, a BaseAdapter over its own copy of the given list, whose rows come from getview.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;
    private OnNotifyChangedListener onNotifyChanged;

    public MAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    public interface OnNotifyChangedListener {
        void onNotifyChanged(MAdapter adapter);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getview(position, convertView, parent);
    }

    public View getview(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    public T get(int position) {
        return list.get(position);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public void clear() {
        list.clear();
    }

    public void AddAll(List<T> more) {
        list.addAll(more);
    }

    public void setOnNotifyChangedListener(OnNotifyChangedListener l) {
        onNotifyChanged = l;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (onNotifyChanged != null) onNotifyChanged.onNotifyChanged(this);
    }
}
