/*
 * Binds the autocomplete_list_item layout, whose root is itself the single AppCompatTextView. No
 * child lookup is needed, and rootView and autocompleteText refer to the same view.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gov.raltalor.R;

public final class AutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView autocompleteText;

  private AutocompleteListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView autocompleteText) {
    this.rootView = rootView;
    this.autocompleteText = autocompleteText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. parent is passed to
   * inflate only to derive layout parameters.
   */
  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteListItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass through both
    // casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView autocompleteText = (AppCompatTextView) rootView;

    return new AutocompleteListItemBinding((AppCompatTextView) rootView, autocompleteText);
  }
}
