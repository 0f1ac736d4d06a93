// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// a heading item (an ExpandableItem) whose child groups show only while expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * Children can only be added in this stub, while Groupie's ExpandableGroup can also remove them.
 */
public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        attach(expandableItem);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void add(Group group) {
        children.add(group);
        attach(group);
        if (isExpanded) notifyItemRangeInserted(getItemCount() - group.getItemCount(), group.getItemCount());
    }

    public void onToggleExpanded() {
        int start = parent.getItemCount();
        int count = 0;
        for (Group group : children) count += group.getItemCount();
        isExpanded = !isExpanded;
        if (isExpanded) notifyItemRangeInserted(start, count);
        else notifyItemRangeRemoved(start, count);
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }
}
