/*
 * Keeps the root SwipeRefreshLayout in step with the YouTube view model: its refreshing indicator
 * follows isLoading, and a pull-to-refresh calls getYoutubePosts. Changes are recorded as bits in
 * mDirtyFlags under the instance lock and applied later in executeBindings, which requestRebind
 * schedules. The bits are 0x1 for an isLoading change, 0x2 for a replaced view model and 0x4 for a
 * full invalidate. executeBindings re-registers the observed LiveData on every run, so replacing
 * the view model moves observation to the new model's isLoading.
 */
package gov.raltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.raltalor.R;

public class FragmentYoutubeVideosBindingImpl extends FragmentYoutubeVideosBinding implements gov.raltalor.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 1 of the bindings array. Slot 0 holds the root, and
        // sIncludes is null because no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_youtube_videos_recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;
    /**
     * Starts with every bit set so a binding is pending from construction; invalidateAll then
     * narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentYoutubeVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 2 views, covering slots 0 and 1 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentYoutubeVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the isLoading LiveData held in slot
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new gov.raltalor.generated.callback.OnRefreshListener(this, 1);
        // Marks a full invalidate so the first executeBindings sets both the refreshing state and
        // the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do, including the state
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and it is routed to setYoutubeViewModel. Any other id
        // returns false so the caller knows it was not set here. A value for 7 that is not a
        // YoutubeViewModel throws ClassCastException.
        if (7 == variableId) {
            setYoutubeViewModel((gov.raltalor.interfaces.socialmedia.youtube.YoutubeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYoutubeViewModel(@Nullable gov.raltalor.interfaces.socialmedia.youtube.YoutubeViewModel YoutubeViewModel) {
        this.mYoutubeViewModel = YoutubeViewModel;
        synchronized(this) {
            // Sets only 0x2, so the next pass refreshes the loading state but does not attach the
            // listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings as the view
                // model's isLoading LiveData.
                return onChangeYoutubeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYoutubeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> YoutubeViewModelIsLoading, int fieldId) {
        // Only a whole-object notification (BR._all) sets 0x1 and returns true; any other fieldId
        // is ignored.
        if (fieldId == gov.raltalor.BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean youtubeViewModelIsLoading = null;
        gov.raltalor.interfaces.socialmedia.youtube.YoutubeViewModel youtubeViewModel = mYoutubeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> youtubeViewModelIsLoading1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxYoutubeViewModelIsLoadingGetValue = false;

        // 0x7 covers all three bits, so any change re-reads isLoading. Example: after
        // setYoutubeViewModel the flags are 0x2; 0x2 & 0x7 = 0x2 runs this block, while 0x2 & 0x4
        // = 0 skips the listener below.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (youtubeViewModel != null) {
                        // read youtubeViewModel.isLoading()
                        youtubeViewModelIsLoading1 = youtubeViewModel.isLoading();
                    }
                    // Runs even when youtubeViewModelIsLoading1 is null, so slot 0 is updated
                    // whether or not a model is set.
                    updateLiveDataRegistration(0, youtubeViewModelIsLoading1);


                    // A missing model, a missing LiveData or a null value all leave the Boolean
                    // null. safeUnbox turns that into false, so the indicator is switched off.
                    if (youtubeViewModelIsLoading1 != null) {
                        // read youtubeViewModel.isLoading().getValue()
                        youtubeViewModelIsLoading = youtubeViewModelIsLoading1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(youtubeViewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxYoutubeViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(youtubeViewModelIsLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxYoutubeViewModelIsLoadingGetValue);
        }
        // The listener is set only on a full invalidate (0x4): once after construction and again
        // on each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnRefreshListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        gov.raltalor.interfaces.socialmedia.youtube.YoutubeViewModel youtubeViewModel = mYoutubeViewModel;
        boolean youtubeViewModelJavaLangObjectNull = false;



        // With no view model set, a pull-to-refresh calls nothing. Otherwise getYoutubePosts is
        // called, and the indicator is cleared only through the isLoading path above, when that
        // LiveData reports false and a rebind runs.
        youtubeViewModelJavaLangObjectNull = (youtubeViewModel) != (null);
        if (youtubeViewModelJavaLangObjectNull) {
            youtubeViewModel.getYoutubePosts();
        }
    }

}
