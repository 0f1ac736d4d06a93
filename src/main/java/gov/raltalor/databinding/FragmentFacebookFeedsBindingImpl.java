/*
 * Drives the swipe-refresh layout from a FacebookViewModel: the spinner follows the Boolean
 * LiveData from isLoading(), and a pull gesture calls getPosts() on the model. Three dirty bits in
 * mDirtyFlags record what changed: 0x1 for the LiveData's value, 0x2 for a new model and 0x4 for a
 * full invalidate. Each change requests a rebind, and executeBindings consumes the bits and writes
 * the views. Because the constructor calls invalidateAll, the first pass always installs the
 * refresh listener.
 */
package gov.raltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.raltalor.R;

public class FragmentFacebookFeedsBindingImpl extends FragmentFacebookFeedsBinding implements gov.raltalor.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array is reserved for the recycler view; index 0 is the root.
        sViewsWithIds.put(R.id.user_facebook_feed_recycler_view, 1);
    }
    /**
     * Built once in the constructor with source id 1; it routes refresh gestures to
     * _internalCallbackOnRefresh.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentFacebookFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a two-slot array, filled from the root and the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFacebookFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is cast to the root swipe-refresh layout and index 1 to the recycler view; the
        // single observed field is reserved for isLoading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Removes the tag the inflated root carried; setRootTag then leaves this binding recorded
        // on the root view.
        this.userSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new gov.raltalor.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 alone, which the 0x7 checks in
                // executeBindings still catch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 maps to the model setter; any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setFaceBookViewModel((gov.raltalor.interfaces.socialmedia.facebook.FacebookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceBookViewModel(@Nullable gov.raltalor.interfaces.socialmedia.facebook.FacebookViewModel FaceBookViewModel) {
        this.mFaceBookViewModel = FaceBookViewModel;
        synchronized(this) {
            // Marks the model as changed, so the next pass reads isLoading() from the new model
            // and moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that bindable property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observer slot 0 is handled here; executeBindings fills it with the
                // isLoading LiveData.
                return onChangeFaceBookViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceBookViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FaceBookViewModelIsLoading, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed; returning true lets the base class
        // schedule the rebind.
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
        // Clearing the bits while holding the lock means a change made during this pass sets new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> faceBookViewModelIsLoading = null;
        gov.raltalor.interfaces.socialmedia.facebook.FacebookViewModel faceBookViewModel = mFaceBookViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFaceBookViewModelIsLoadingGetValue = false;
        java.lang.Boolean faceBookViewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (faceBookViewModel != null) {
                    // read faceBookViewModel.isLoading
                    faceBookViewModelIsLoading = faceBookViewModel.isLoading();
                }
                // Registers the current LiveData in slot 0 and replaces any earlier one; with a
                // null model it clears the slot, so no LiveData is observed.
                updateLiveDataRegistration(0, faceBookViewModelIsLoading);


                if (faceBookViewModelIsLoading != null) {
                    // read faceBookViewModel.isLoading.getValue()
                    faceBookViewModelIsLoadingGetValue = faceBookViewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(faceBookViewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFaceBookViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(faceBookViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null value to false, so a missing model or an unset LiveData hides
            // the spinner, just as a stored false does.
            this.userSwipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxFaceBookViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so setting a new model does not reinstall the
            // listener.
            this.userSwipeRefreshLayout.setOnRefreshListener(this.mCallback1);
        }
    }
    /**
     * The source id is ignored; getPosts() is called when a model is set, and otherwise the pull
     * does nothing.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // faceBookViewModel != null
        boolean faceBookViewModelJavaLangObjectNull = false;
        // faceBookViewModel
        gov.raltalor.interfaces.socialmedia.facebook.FacebookViewModel faceBookViewModel = mFaceBookViewModel;



        faceBookViewModelJavaLangObjectNull = (faceBookViewModel) != (null);
        if (faceBookViewModelJavaLangObjectNull) {


            faceBookViewModel.getPosts();
        }
    }
    /**
     * The initial all-ones value is overwritten with 0x4 by invalidateAll inside the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
