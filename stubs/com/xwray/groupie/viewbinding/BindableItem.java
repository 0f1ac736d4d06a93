// Stand-in for Groupie's viewbinding flavour (groupie-viewbinding), not served by a reachable
// registry: an item bound through a ViewBinding the item makes from its inflated layout.
package com.xwray.groupie.viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import java.util.List;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
    }

    public abstract void bind(T viewBinding, int position);

    /** A payload is a partial update only items that override this know; without one, a full bind. */
    public void bind(T viewBinding, int position, List<Object> payloads) {
        if (payloads.isEmpty()) bind(viewBinding, position);
    }

    protected abstract T initializeViewBinding(View view);
}
