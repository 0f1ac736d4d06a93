/*
 * Binds the restrictions contact-info layout, a LinearLayout root with a single required TextView.
 * inflate creates the root and delegates to bind. bind finds that child by id and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FragmentRestrictionsContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restrictionContactimpactType;

  private FragmentRestrictionsContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restrictionContactimpactType) {
    this.rootView = rootView;
    this.restrictionContactimpactType = restrictionContactimpactType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestrictionsContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestrictionsContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to the parent when asked, which then requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_restrictions_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestrictionsContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, the labeled block has one exit: the break taken when
      // restrictionContactimpactType is absent. After it, id still holds that child's id for the
      // message.
      id = R.id.restrictionContactimpactType;
      TextView restrictionContactimpactType = ViewBindings.findChildViewById(rootView, id);
      if (restrictionContactimpactType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentRestrictionsContactInfoBinding((LinearLayout) rootView,
          restrictionContactimpactType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
