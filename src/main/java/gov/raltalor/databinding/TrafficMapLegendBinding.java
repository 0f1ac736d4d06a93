/*
 * Binds the traffic_map_legend layout, whose root is a MapLegend view, to its content LinearLayout
 * and its handle ImageView. The inflate overloads build the tree and pass its root to bind. bind
 * looks up map_legend_content and then map_legend_handle, and throws a NullPointerException naming
 * the first id not found. The root itself serves both as getRoot and as mapLegendDrawer.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;
import gov.raltalor.utils.common.MapLegend;

public final class TrafficMapLegendBinding implements ViewBinding {
  @NonNull
  private final MapLegend rootView;

  @NonNull
  public final LinearLayout mapLegendContent;

  /**
   * Same object as rootView; no separate drawer view exists in the tree.
   */
  @NonNull
  public final MapLegend mapLegendDrawer;

  @NonNull
  public final ImageView mapLegendHandle;

  private TrafficMapLegendBinding(@NonNull MapLegend rootView,
      @NonNull LinearLayout mapLegendContent, @NonNull MapLegend mapLegendDrawer,
      @NonNull ImageView mapLegendHandle) {
    this.rootView = rootView;
    this.mapLegendContent = mapLegendContent;
    this.mapLegendDrawer = mapLegendDrawer;
    this.mapLegendHandle = mapLegendHandle;
  }

  @Override
  @NonNull
  public MapLegend getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.traffic_map_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMapLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_legend_content;
      LinearLayout mapLegendContent = ViewBindings.findChildViewById(rootView, id);
      if (mapLegendContent == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup or null check is made for it. A root that is
      // not a MapLegend fails here with ClassCastException, after the content lookup has passed.
      MapLegend mapLegendDrawer = (MapLegend) rootView;

      id = R.id.map_legend_handle;
      ImageView mapLegendHandle = ViewBindings.findChildViewById(rootView, id);
      if (mapLegendHandle == null) {
        break missingId;
      }

      return new TrafficMapLegendBinding((MapLegend) rootView, mapLegendContent, mapLegendDrawer,
          mapLegendHandle);
    }
    // Reached only after a break, with id naming whichever of the two lookups failed. For example,
    // a missing handle yields a message naming map_legend_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
