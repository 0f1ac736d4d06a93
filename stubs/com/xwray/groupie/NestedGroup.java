// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// a group made of child groups; passes their changes up with its own positions.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the four range and move notices pass through here, whereas Groupie's observers also hear
 * single-item changes and whole-set changes.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** Child groups now shown (a collapsed group hides some). */
    public abstract int getGroupCount();

    public abstract Group getGroup(int position);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) count += getGroup(i).getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        int rest = position;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            if (rest < group.getItemCount()) return group.getItem(rest);
            rest -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + getItemCount());
    }

    @Override
    public int getPosition(Item item) {
        int before = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) return before + position;
            before += group.getItemCount();
        }
        return -1;
    }

    /** Position of a shown child's first item, or -1 when the child is not shown. */
    protected int offsetOf(Group child) {
        int before = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            if (group == child) return before;
            before += group.getItemCount();
        }
        return -1;
    }

    protected void attach(Group child) {
        child.registerGroupDataObserver(this);
    }

    protected void detach(Group child) {
        child.unregisterGroupDataObserver(this);
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

    protected void notifyItemRangeChanged(int start, int count, Object payload) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(this, start, count, payload);
    }

    protected void notifyItemRangeInserted(int start, int count) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(this, start, count);
    }

    protected void notifyItemRangeRemoved(int start, int count) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(this, start, count);
    }

    protected void notifyItemMoved(int from, int to) {
        for (GroupDataObserver o : new ArrayList<>(observers)) o.onItemMoved(this, from, to);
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
