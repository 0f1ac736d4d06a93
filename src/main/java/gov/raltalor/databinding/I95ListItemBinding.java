/*
 * Binds one list row made of a ConstraintLayout root with an ImageView and a TextView. inflate
 * creates the row from R.layout.i95_list_item and delegates to bind. bind looks up the image
 * first, then the text. It builds the binding only if both exist, and otherwise throws naming the
 * first missing one.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class I95ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView highwayImgView;

  @NonNull
  public final TextView highwayListItem;

  private I95ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView highwayImgView, @NonNull TextView highwayListItem) {
    this.rootView = rootView;
    this.highwayImgView = highwayImgView;
    this.highwayListItem = highwayListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static I95ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout parameters and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static I95ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the row itself. The optional addView below
    // then attaches it, and that call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.i95_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static I95ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the ID that was not found.
    missingId: {
      id = R.id.highway_img_view;
      // Search covers only the children of rootView, and a view of another class under this ID
      // fails the typed assignment with ClassCastException.
      ImageView highwayImgView = ViewBindings.findChildViewById(rootView, id);
      if (highwayImgView == null) {
        break missingId;
      }

      id = R.id.highway_list_item;
      TextView highwayListItem = ViewBindings.findChildViewById(rootView, id);
      if (highwayListItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new I95ListItemBinding((ConstraintLayout) rootView, highwayImgView, highwayListItem);
    }
    // The resource name turns the stored integer ID into readable text for the exception.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
