// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// a RecyclerView adapter over a list of groups, flattened into rows; each row's item makes and
// binds its own view holder, and group changes reach RecyclerView as item notifications.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub has no click listeners and no remove, clear or update, all of which Groupie's
 * GroupAdapter provides.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private Item lastItemForViewType;

    public void add(Group group) {
        add(groups.size(), group);
    }

    public void add(int index, Group group) {
        int start = 0;
        for (int i = 0; i < index; i++) start += groups.get(i).getItemCount();
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public Item getItem(int position) {
        int rest = position;
        for (Group group : groups) {
            if (rest < group.getItemCount()) return group.getItem(rest);
            rest -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getViewType();
    }

    /** The holder is made by the item RecyclerView last asked the view type of (or the first of that type). */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = lastItemForViewType;
        if (item == null || item.getViewType() != viewType) {
            // When no item has the asked view type, this loop leaves the last item (or null, if
            // there are none) in use, so a wrong layout is inflated or the call fails; Groupie's
            // adapter throws an IllegalStateException instead.
            for (int i = 0; i < getItemCount(); i++) {
                item = getItem(i);
                if (item.getViewType() == viewType) break;
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        if (holder.item != null && holder.item != item) holder.item.unbind(holder);
        holder.item = item;
        item.bind(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(VH holder) {
        if (holder.item != null) holder.item.unbind(holder);
        holder.item = null;
    }

    private int offsetOf(Group group) {
        int before = 0;
        for (Group g : groups) {
            if (g == group) return before;
            before += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeChanged(offset + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeInserted(offset + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeRemoved(offset + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(Group group, int fromPosition, int toPosition) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemMoved(offset + fromPosition, offset + toPosition);
    }
}
