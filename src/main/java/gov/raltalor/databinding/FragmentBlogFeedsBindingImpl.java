/*
 * Keeps the swipe-refresh layout in step with a BlogViewModel: the refreshing spinner mirrors the
 * Boolean LiveData returned by isLoading(), and a pull to refresh calls onViewCreated() on the
 * model. Changes are recorded as bits in mDirtyFlags: 0x1 when the LiveData's value changes, 0x2
 * when a new model is set, and 0x4 on invalidateAll. Each change requests a rebind, and
 * executeBindings later clears the bits under the lock and pushes the current state into the
 * views. The constructor calls invalidateAll, so the first pass attaches the refresh listener.
 */
package gov.raltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.raltalor.R;

public class FragmentBlogFeedsBindingImpl extends FragmentBlogFeedsBinding implements gov.raltalor.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recycler view's id to slot 1 of the array that mapBindings fills; slot 0 holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blog_feed_recycler_view, 1);
    }
    /**
     * A single listener instance, built in the constructor with source id 1, forwards refresh
     * gestures to _internalCallbackOnRefresh.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentBlogFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views from the layout: slot 0 is the root swipe-refresh layout and
        // slot 1 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBlogFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings fills with
        // the isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag the inflated root carried; setRootTag then records this binding on the
        // root view.
        this.userSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        mCallback3 = new gov.raltalor.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits rather than adding to them; 0x4 still falls within
                // the 0x7 mask, so the next pass re-reads every value and also attaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; for any other id nothing changes and false is returned.
        if (1 == variableId) {
            setBlogViewModel((gov.raltalor.interfaces.socialmedia.blog.BlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlogViewModel(@Nullable gov.raltalor.interfaces.socialmedia.blog.BlogViewModel BlogViewModel) {
        this.mBlogViewModel = BlogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that bindable property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading LiveData registered in executeBindings; changes in any
                // other slot are ignored.
                return onChangeBlogViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlogViewModelIsLoading, int fieldId) {
        // On fieldId 0 it records bit 0x1 and returns true, which makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blogViewModelIsLoading = null;
        gov.raltalor.interfaces.socialmedia.blog.BlogViewModel blogViewModel = mBlogViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlogViewModelIsLoadingGetValue = false;
        java.lang.Boolean blogViewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (blogViewModel != null) {
                    // read blogViewModel.isLoading
                    blogViewModelIsLoading = blogViewModel.isLoading();
                }
                // When the model is null this passes null and drops the previous LiveData
                // observer; a new model's LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, blogViewModelIsLoading);


                if (blogViewModelIsLoading != null) {
                    // read blogViewModel.isLoading.getValue()
                    blogViewModelIsLoadingGetValue = blogViewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(blogViewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBlogViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blogViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null LiveData value unboxes to false and hides the spinner; for
            // example, a model whose isLoading holds true sets bit 0x2 when assigned and shows the
            // spinner.
            this.userSwipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxBlogViewModelIsLoadingGetValue);
        }
        // Only the 0x4 bit from invalidateAll attaches the listener, so swapping the model alone
        // does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.userSwipeRefreshLayout.setOnRefreshListener(this.mCallback3);
        }
    }
    /**
     * sourceId is not read; if no model is set, a pull to refresh calls nothing.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // blogViewModel != null
        boolean blogViewModelJavaLangObjectNull = false;
        // blogViewModel
        gov.raltalor.interfaces.socialmedia.blog.BlogViewModel blogViewModel = mBlogViewModel;



        blogViewModelJavaLangObjectNull = (blogViewModel) != (null);
        if (blogViewModelJavaLangObjectNull) {


            blogViewModel.onViewCreated();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
