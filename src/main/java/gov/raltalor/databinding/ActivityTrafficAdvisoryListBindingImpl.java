/*
 * Implements the traffic advisory list binding: it drives the swipe-refresh spinner from the view
 * model's isLoading LiveData and turns swipe gestures into a call on the view model. Four dirty
 * bits record what changed: the LiveData, the class name, the model, and a full rebind. The
 * setters and the LiveData observer mark bits, and executeBindings clears them in one step. It
 * then re-reads isLoading, sets the spinner, and installs the refresh listener on a full pass.
 * When the user swipes, the callback reads the current model and class name and calls
 * onViewCreated.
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
import gov.raltalor.interfaces.traveladvisory.TravelAdvisoryViewModel;

public class ActivityTrafficAdvisoryListBindingImpl extends ActivityTrafficAdvisoryListBinding implements OnRefreshListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id, while slot 0 (the root) and slot 1 (the swipe layout) are
        // the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.travelAdvisoryAppBarLayout, 2);
        sViewsWithIds.put(R.id.travelAdvisoryToolbar, 3);
        sViewsWithIds.put(R.id.advisory_app_header_logo, 4);
        sViewsWithIds.put(R.id.advisory__app_header_text, 5);
        sViewsWithIds.put(R.id.no_advisory_textview, 6);
        sViewsWithIds.put(R.id.travelAdvisoryRecyclerView, 7);
    }
    /**
     * One listener instance created in the constructor; it is attached to the swipe layout only
     * when the full-rebind bit is set.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback4;

    public ActivityTrafficAdvisoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficAdvisoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives slot 0 to the isLoading LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.travelAdvisoryConstraintLayout.setTag(null);
        this.travelAdvisorySwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Wraps this binding with source id 1; the gesture reaches _internalCallbackOnRefresh,
        // which does not read the source id.
        mCallback4 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which the masks below treat
                // as covering everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 6 are the ones the setters notify on; any other id returns false.
        if (2 == variableId) {
            setClassName((String) variable);
        }
        else if (6 == variableId) {
            setTravelAdvisoryListViewModel((TravelAdvisoryViewModel) variable);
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
            // Bit 0x2 is outside the 0xd mask in executeBindings, so a new class name changes no
            // view. It is read only when a refresh fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTravelAdvisoryListViewModel(@Nullable TravelAdvisoryViewModel TravelAdvisoryListViewModel) {
        this.mTravelAdvisoryListViewModel = TravelAdvisoryListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelAdvisoryListViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelAdvisoryListViewModelIsLoading(MutableLiveData<Boolean> TravelAdvisoryListViewModelIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and marks
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        String className = mClassName;
        TravelAdvisoryViewModel travelAdvisoryListViewModel = mTravelAdvisoryListViewModel;
        MutableLiveData<Boolean> travelAdvisoryListViewModelIsLoading = null;
        boolean travelAdvisoryListViewModelIsLoadingGetValue = false;

        // Mask 0xd is 0x1, 0x4 and 0x8. For example, a new model gives flags 0x4, 0x4 & 0xd is
        // 0x4, so isLoading is read again and re-observed, while a class-name-only change (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (travelAdvisoryListViewModel != null) {
                    // read travelAdvisoryListViewModel.isLoading
                    travelAdvisoryListViewModelIsLoading = travelAdvisoryListViewModel.isLoading();
                }
                // Moves the observation in slot 0 to the current LiveData; a null model passes
                // null here and drops any earlier observation.
                updateLiveDataRegistration(0, travelAdvisoryListViewModelIsLoading);

                if (travelAdvisoryListViewModelIsLoading != null) {
                    // read travelAdvisoryListViewModel.isLoading.getValue()
                    travelAdvisoryListViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(travelAdvisoryListViewModelIsLoading.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.travelAdvisorySwipeRefreshLayout.setRefreshing(travelAdvisoryListViewModelIsLoadingGetValue);
        }
        // Only the full-rebind bit installs the listener, so it is set once after invalidateAll
        // rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.travelAdvisorySwipeRefreshLayout.setOnRefreshListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the fields at swipe time, not the values from the last binding pass. With no
        // model, the swipe calls nothing, and a null class name is passed through as null.
        TravelAdvisoryViewModel travelAdvisoryListViewModel = mTravelAdvisoryListViewModel;
        String className = mClassName;
        if (travelAdvisoryListViewModel != null) {
            travelAdvisoryListViewModel.onViewCreated(className);
        }
    }
    // bit 0x1: isLoading changed; 0x2: className; 0x4: travelAdvisoryListViewModel; 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
