// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// one row: its layout, view holder and binding; it tells its parent group when it changed.
package com.xwray.groupie;

import android.view.View;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong();
    private final long id = ID_COUNTER.decrementAndGet();
    private GroupDataObserver parentDataObserver;

    public abstract int getLayout();

    public abstract VH createViewHolder(View itemView);

    public abstract void bind(VH viewHolder, int position);

    /** A payload is a partial update only items that override this know; without one, a full bind. */
    public void bind(VH viewHolder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) bind(viewHolder, position);
    }

    public void unbind(VH viewHolder) {
    }

    /** Unique per instance unless overridden; Section.update matches rows by it. */
    public long getId() {
        return id;
    }

    public int getViewType() {
        return getLayout();
    }

    public boolean isSameAs(Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(Item other) {
        return equals(other);
    }

    public void notifyChanged() {
        notifyChanged(null);
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) parentDataObserver.onItemRangeChanged(this, 0, 1, payload);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one position, asked " + position);
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (parentDataObserver == observer) parentDataObserver = null;
    }
}
