// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// an optional header followed by child groups; update() swaps the children and reports the
// difference (DiffUtil, rows matched by Item.isSameAs).
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * There is no footer, placeholder or removeHeader here; Groupie's Section has all three.
 */
public class Section extends NestedGroup {
    private Group header;
    private final List<Group> children = new ArrayList<>();

    public Section() {
    }

    public Section(Group header) {
        if (header != null) setHeader(header);
    }

    public void setHeader(Group header) {
        if (this.header != null) {
            int count = this.header.getItemCount();
            detach(this.header);
            this.header = null;
            notifyItemRangeRemoved(0, count);
        }
        this.header = header;
        attach(header);
        notifyItemRangeInserted(0, header.getItemCount());
    }

    public void add(Group group) {
        int start = getItemCount();
        children.add(group);
        attach(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void update(Collection<? extends Group> groups) {
        final List<Item> oldItems = itemsOf(children);
        final List<Item> newItems = itemsOf(groups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return oldItems.size(); }
            @Override public int getNewListSize() { return newItems.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return oldItems.get(o).isSameAs(newItems.get(n)); }
            @Override public boolean areContentsTheSame(int o, int n) { return oldItems.get(o).hasSameContentAs(newItems.get(n)); }
        });
        for (Group group : children) detach(group);
        children.clear();
        children.addAll(groups);
        for (Group group : children) attach(group);
        final int offset = header == null ? 0 : header.getItemCount();
        diff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { notifyItemRangeInserted(offset + position, count); }
            @Override public void onRemoved(int position, int count) { notifyItemRangeRemoved(offset + position, count); }
            @Override public void onMoved(int from, int to) { notifyItemMoved(offset + from, offset + to); }
            @Override public void onChanged(int position, int count, Object payload) { notifyItemRangeChanged(offset + position, count, payload); }
        });
    }

    private static List<Item> itemsOf(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) for (int i = 0; i < group.getItemCount(); i++) items.add(group.getItem(i));
        return items;
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size();
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) return header;
            return children.get(position - 1);
        }
        return children.get(position);
    }
}
