// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// an item that heads an ExpandableGroup and is handed that group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
