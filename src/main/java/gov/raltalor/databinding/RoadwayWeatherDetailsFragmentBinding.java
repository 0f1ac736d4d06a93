/*
 * Holds typed references to the views of the roadway_weather_details_fragment layout: a close
 * image, a header, a title, a TabLayout and a ViewPager under a RelativeLayout root. Callers get
 * an instance from inflate, which builds the layout and hands its root to bind, or from bind on a
 * view tree they already have. bind either returns a binding with every field set or throws, so no
 * public field is ever null.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import gov.raltalor.R;

public final class RoadwayWeatherDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView roadwayWeatherClose;

  @NonNull
  public final LinearLayoutCompat roadwayWeatherHeader;

  @NonNull
  public final TabLayout roadwayWeatherTabLayout;

  @NonNull
  public final AppCompatTextView roadwayWeatherTitle;

  @NonNull
  public final ViewPager roadwayWeatherViewPager;

  /**
   * Only bind calls this, and only after all five child lookups have succeeded.
   */
  private RoadwayWeatherDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView roadwayWeatherClose,
      @NonNull LinearLayoutCompat roadwayWeatherHeader,
      @NonNull TabLayout roadwayWeatherTabLayout, @NonNull AppCompatTextView roadwayWeatherTitle,
      @NonNull ViewPager roadwayWeatherViewPager) {
    this.rootView = rootView;
    this.roadwayWeatherClose = roadwayWeatherClose;
    this.roadwayWeatherHeader = roadwayWeatherHeader;
    this.roadwayWeatherTabLayout = roadwayWeatherTabLayout;
    this.roadwayWeatherTitle = roadwayWeatherTitle;
    this.roadwayWeatherViewPager = roadwayWeatherViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadwayWeatherDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadwayWeatherDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout's own root, which bind needs,
    // while a given parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.roadway_weather_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadwayWeatherDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found.
    // For example, if the close image exists but the header does not, id holds
    // R.id.roadwayWeatherHeader and the later views are never checked.
    missingId: {
      id = R.id.roadwayWeatherClose;
      AppCompatImageView roadwayWeatherClose = ViewBindings.findChildViewById(rootView, id);
      if (roadwayWeatherClose == null) {
        break missingId;
      }

      id = R.id.roadwayWeatherHeader;
      LinearLayoutCompat roadwayWeatherHeader = ViewBindings.findChildViewById(rootView, id);
      if (roadwayWeatherHeader == null) {
        break missingId;
      }

      id = R.id.roadwayWeatherTabLayout;
      TabLayout roadwayWeatherTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadwayWeatherTabLayout == null) {
        break missingId;
      }

      id = R.id.roadwayWeatherTitle;
      AppCompatTextView roadwayWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadwayWeatherTitle == null) {
        break missingId;
      }

      id = R.id.roadwayWeatherViewPager;
      ViewPager roadwayWeatherViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roadwayWeatherViewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new RoadwayWeatherDetailsFragmentBinding((RelativeLayout) rootView,
          roadwayWeatherClose, roadwayWeatherHeader, roadwayWeatherTabLayout, roadwayWeatherTitle,
          roadwayWeatherViewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
