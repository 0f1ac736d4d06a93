// Stand-in for Groupie (com.github.lisawray.groupie), not served by a reachable registry:
// the view holder GroupAdapter makes; it remembers the item bound to it.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }
}
