// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// told by a group when its items change; positions are within that group.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemMoved(Group group, int fromPosition, int toPosition);
}
