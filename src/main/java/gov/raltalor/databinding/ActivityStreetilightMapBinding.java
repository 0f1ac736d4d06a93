/*
 * Gives typed access to the views of the street light map layout without data binding. The inflate
 * methods create the layout and pass its root to bind. bind looks up ten required child views in a
 * fixed order and builds the holder only when all ten are found. A missing view stops the lookup
 * and leads to an exception that names its resource id. The instance holds only view references
 * and has no variables or rebind state.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gov.raltalor.R;
import gov.raltalor.utils.autocompletelocation.AutocompleteLocation;

public final class ActivityStreetilightMapBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to RelativeLayout, so it must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appHeaderLogo;

  @NonNull
  public final CoordinatorLayout bsRoot;

  @NonNull
  public final AppCompatImageView searchImageView;

  @NonNull
  public final TextView searchTxtBtn;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final RelativeLayout searchViewRoot;

  @NonNull
  public final AppBarLayout slAppbarlayout;

  /**
   * Uses the project's AutocompleteLocation type. If the view with this id is some other class,
   * the generic assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutocompleteLocation slAutomcompleteEdittext;

  @NonNull
  public final AppCompatImageView slEdittextBackBtn;

  @NonNull
  public final Toolbar slToolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityStreetilightMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appHeaderLogo, @NonNull CoordinatorLayout bsRoot,
      @NonNull AppCompatImageView searchImageView, @NonNull TextView searchTxtBtn,
      @NonNull LinearLayout searchViewLayout, @NonNull RelativeLayout searchViewRoot,
      @NonNull AppBarLayout slAppbarlayout,
      @NonNull AutocompleteLocation slAutomcompleteEdittext,
      @NonNull AppCompatImageView slEdittextBackBtn, @NonNull Toolbar slToolbar) {
    this.rootView = rootView;
    this.appHeaderLogo = appHeaderLogo;
    this.bsRoot = bsRoot;
    this.searchImageView = searchImageView;
    this.searchTxtBtn = searchTxtBtn;
    this.searchViewLayout = searchViewLayout;
    this.searchViewRoot = searchViewRoot;
    this.slAppbarlayout = slAppbarlayout;
    this.slAutomcompleteEdittext = slAutomcompleteEdittext;
    this.slEdittextBackBtn = slEdittextBackBtn;
    this.slToolbar = slToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetilightMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from a parent and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetilightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. With attachToRoot true, LayoutInflater
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_streetilight_map, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetilightMapBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. id is left holding
    // the id that was last tried. When several views are missing, the order of the lookups decides
    // which id is reported.
    missingId: {
      id = R.id.app_header_logo;
      // findChildViewById searches the children of rootView and their descendants; rootView itself
      // is not matched.
      ImageView appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = R.id.bs_root;
      CoordinatorLayout bsRoot = ViewBindings.findChildViewById(rootView, id);
      if (bsRoot == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      AppCompatImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchTxtBtn;
      TextView searchTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTxtBtn == null) {
        break missingId;
      }

      id = R.id.search_view_layout;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.search_view_root;
      RelativeLayout searchViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchViewRoot == null) {
        break missingId;
      }

      id = R.id.sl_appbarlayout;
      AppBarLayout slAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (slAppbarlayout == null) {
        break missingId;
      }

      id = R.id.sl_automcomplete_edittext;
      AutocompleteLocation slAutomcompleteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (slAutomcompleteEdittext == null) {
        break missingId;
      }

      id = R.id.sl_edittext_back_btn;
      AppCompatImageView slEdittextBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (slEdittextBackBtn == null) {
        break missingId;
      }

      id = R.id.sl_toolbar;
      Toolbar slToolbar = ViewBindings.findChildViewById(rootView, id);
      if (slToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of rootView fails if the layout root
      // is not a RelativeLayout.
      return new ActivityStreetilightMapBinding((RelativeLayout) rootView, appHeaderLogo, bsRoot,
          searchImageView, searchTxtBtn, searchViewLayout, searchViewRoot, slAppbarlayout,
          slAutomcompleteEdittext, slEdittextBackBtn, slToolbar);
    }
    // getResourceName gives the full name, for example gov.raltalor:id/sl_toolbar when the toolbar
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so callers catching by type
    // must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
