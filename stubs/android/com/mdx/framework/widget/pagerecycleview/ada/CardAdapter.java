// Stand-in for the com.mdx.framework library: pagerecycleview CardAdapter, a RecyclerView adapter over Cards.
package com.mdx.framework.widget.pagerecycleview.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Card> cards;

    public CardAdapter(Context context, List<Card> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cards.get(position).type;
    }

    /** The holder of pkg.card.CardX is pkg.item.X, made by its static getView(Context, ViewGroup). */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        for (Card c : cards) {
            if (c.type != type) continue;
            String holder = c.getClass().getName().replace(".card.Card", ".item.");
            try {
                return (RecyclerView.ViewHolder) Class.forName(holder, true, c.getClass().getClassLoader())
                        .getMethod("getView", Context.class, ViewGroup.class).invoke(null, context, parent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no holder " + holder, e);
            }
        }
        throw new IllegalStateException("no card of type " + type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cards.get(position).bind(holder, position);
    }

    /** Appends the cards of a later page. */
    public void addAll(CardAdapter more) {
        cards.addAll(more.cards);
        notifyDataSetChanged();
    }
}
