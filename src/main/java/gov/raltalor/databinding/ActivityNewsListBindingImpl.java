/*
 * Binds the news list layout to its two variables and keeps the swipe-to-refresh spinner in step
 * with the view model's isLoading LiveData. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates just the views that depend on them. A swipe gesture comes back through
 * _internalCallbackOnRefresh, which passes the current class name to the view model's
 * onViewCreated. Construction maps the views, tags the root, creates the refresh listener and
 * forces a full first bind.
 */
package gov.raltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import gov.raltalor.R;
import gov.raltalor.generated.callback.OnRefreshListener;
import gov.raltalor.interfaces.news.NewsViewModel;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array filled by mapBindings. Slots 0 and 1
        // are left out because the root layout and the SwipeRefreshLayout are found by their
        // binding tags instead, and the array has 8 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsAppBarLayout, 2);
        sViewsWithIds.put(R.id.newsToolbar, 3);
        sViewsWithIds.put(R.id.news_app_header_logo, 4);
        sViewsWithIds.put(R.id.news_app_header_text, 5);
        sViewsWithIds.put(R.id.no_news_textview, 6);
        sViewsWithIds.put(R.id.newsRecyclerView, 7);
    }
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback2;

    public ActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is used for the observed isLoading LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // The two tagged views had their binding tags read during mapping, and the tags are
        // cleared here.
        this.newsConstraintLayout.setTag(null);
        this.newsSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. That bit alone makes executeBindings
                // attach the refresh listener and recompute the refreshing state through the 0xd
                // mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observer change not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 2: className, 4: newsListViewModel
        if (2 == variableId) {
            setClassName((String) variable);
        }
        else if (4 == variableId) {
            setNewsListViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassName(@Nullable String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Setting only 0x2 changes no view in executeBindings, because className is read only when
        // a refresh gesture fires.
        super.requestRebind();
    }
    @Override
    public void setNewsListViewModel(@Nullable NewsViewModel NewsListViewModel) {
        this.mNewsListViewModel = NewsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id reports no change.
                return onChangeNewsListViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsListViewModelIsLoading(MutableLiveData<Boolean> NewsListViewModelIsLoading, int fieldId) {
        // 0: whole-object change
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
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by a setter after this point is
            // kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String className = mClassName;
        NewsViewModel newsListViewModel = mNewsListViewModel;
        Boolean newsListViewModelIsLoadingGetValue = false;
        MutableLiveData<Boolean> newsListViewModelIsLoading = null;

        // 0xd is 0x1|0x4|0x8, so the value is recomputed when isLoading emits, when the view model
        // is replaced, or on full invalidation. For example, a setNewsListViewModel call sets 0x4,
        // and 0x4 & 0xd is nonzero, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (newsListViewModel != null) {
                    // read newsListViewModel.isLoading
                    newsListViewModelIsLoading = newsListViewModel.isLoading();
                }
                // Registers the current LiveData at slot 0, replacing any earlier one. Passing
                // null when there is no view model leaves nothing observed.
                updateLiveDataRegistration(0, newsListViewModelIsLoading);

                if (newsListViewModelIsLoading != null) {
                    // read newsListViewModel.isLoading.getValue()
                    newsListViewModelIsLoadingGetValue = newsListViewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.newsSwipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null LiveData value into false, so the spinner stops when nothing
            // is loading or no view model is set.
            this.newsSwipeRefreshLayout.setRefreshing(ViewDataBinding.safeUnbox(newsListViewModelIsLoadingGetValue));
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // className
        String className = mClassName;
        // newsListViewModel
        NewsViewModel newsListViewModel = mNewsListViewModel;
        // newsListViewModel != null
        boolean newsListViewModelJavaLangObjectNull = false;

        newsListViewModelJavaLangObjectNull = (newsListViewModel) != (null);
        // The sourceId is not checked because only one callback exists. A swipe with no view model
        // set does nothing.
        if (newsListViewModelJavaLangObjectNull) {

            newsListViewModel.onViewCreated(className);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsListViewModel.isLoading
        flag 1 (0x2L): className
        flag 2 (0x4L): newsListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
