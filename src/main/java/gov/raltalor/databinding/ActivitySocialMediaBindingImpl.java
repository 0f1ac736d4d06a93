/*
 * Binds the social media screen layout to a SocialMediaViewModel. The constructor maps the
 * inflated views into an array of eight slots, hands them to the base class and forces a first
 * full pass. Setting the view model marks a dirty bit and asks for a rebind. executeBindings then
 * reads the model's navigation listener and passes it to a binding adapter on the bottom
 * navigation view. mDirtyFlags is the shared state between the setters and that pass, and every
 * read or write of it is guarded by the instance lock.
 */
package gov.raltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import gov.raltalor.R;
import gov.raltalor.interfaces.socialmedia.BottomMenuNavigationListener;
import gov.raltalor.interfaces.socialmedia.SocialMediaViewModel;
import gov.raltalor.utils.binding.BindingAdapterKt;

public class ActivitySocialMediaBindingImpl extends ActivitySocialMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by view id, while slots 0 and 1 are left out of this map. Those
        // two are the root and the bottom navigation, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_media_app_bar, 2);
        sViewsWithIds.put(R.id.socialMediaToolbar, 3);
        sViewsWithIds.put(R.id.socialMediaToolbarRl, 4);
        sViewsWithIds.put(R.id.social_media_app_header_logo, 5);
        sViewsWithIds.put(R.id.social_media_app_header_text, 6);
        sViewsWithIds.put(R.id.social_media_view_pager, 7);
    }

    public ActivitySocialMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array, one entry per slot, so the count must cover the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySocialMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields, and each cast index
        // must match the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[1]
            , (AppBarLayout) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ViewPager) bindings[7]
            );
        // Clears the binding tags on the two tagged views now that they have been located.
        this.bottomNavigation.setTag(null);
        this.socialMediaRoot.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to the full-rebind bit, so the first executeBindings
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x2 alone makes every
                // binding run.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5, the id this class also notifies on, is accepted; any other id makes
        // the method return false and leaves the binding unchanged.
        if (5 == variableId) {
            setSocialMediaViewModel((SocialMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialMediaViewModel(@Nullable SocialMediaViewModel SocialMediaViewModel) {
        this.mSocialMediaViewModel = SocialMediaViewModel;
        synchronized(this) {
            // Only marks the work; the listener reaches the view on the next executeBindings, not
            // inside this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialMediaViewModel socialMediaViewModel = mSocialMediaViewModel;
        BottomMenuNavigationListener socialMediaViewModelNavigationListener = null;

        // Mask 0x3 covers both bits, so a new model (0x1) or a full rebind (0x2) each lead to the
        // adapter call.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and null is what the adapter
                // receives.
                if (socialMediaViewModel != null) {
                    // read socialMediaViewModel.navigationListener
                    socialMediaViewModelNavigationListener = socialMediaViewModel.getNavigationListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.onNavigationItemSelected(this.bottomNavigation, socialMediaViewModelNavigationListener);
        }
    }
    // bit 0x1: socialMediaViewModel changed; bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
