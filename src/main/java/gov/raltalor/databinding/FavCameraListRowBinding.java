/*
 * Wraps a layout whose whole content is one AppCompatTextView, exposing that view both as the root
 * and as favCameraLayoutTv.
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

public final class FavCameraListRowBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView favCameraLayoutTv;

  private FavCameraListRowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView favCameraLayoutTv) {
    this.rootView = rootView;
    this.favCameraLayoutTv = favCameraLayoutTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavCameraListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavCameraListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_camera_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavCameraListRowBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would reject a null root, so this check throws
    // directly with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as one object; a layout whose root is some other view type fails this
    // cast with ClassCastException.
    AppCompatTextView favCameraLayoutTv = (AppCompatTextView) rootView;

    return new FavCameraListRowBinding((AppCompatTextView) rootView, favCameraLayoutTv);
  }
}
