// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// a part of an adapter's list, either one item or a nest of groups.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Position of the item within this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
