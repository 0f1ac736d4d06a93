/*
 * Binds the activity_main_grid_layout layout to typed fields. The root is a LinearLayoutCompat; it
 * contains a header logo and header text, a CircularRevealGridLayout, a Toolbar, a FrameLayout, an
 * event count TextView and fourteen AppCompatTextView entries. The inflate overloads delegate to
 * bind. bind looks up all nineteen children by ID in a fixed sequence and passes them, with the
 * cast root, to the private constructor. The first lookup that returns null stops the process and
 * leads to a NullPointerException naming that ID.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealGridLayout;

import gov.raltalor.R;

public final class ActivityMainGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView appHeaderLogo;

  @NonNull
  public final TextView appHeaderText;

  /**
   * Typed as the Material CircularRevealGridLayout, so the layout must declare that exact class,
   * or a subclass, under circular_container.
   */
  @NonNull
  public final CircularRevealGridLayout circularContainer;

  @NonNull
  public final AppCompatTextView raltalorEvent;

  @NonNull
  public final AppCompatTextView raltalorNews;

  @NonNull
  public final AppCompatTextView raltalorProject;

  @NonNull
  public final AppCompatTextView dmv;

  /**
   * Unlike most entries here, this one is a plain TextView, so any TextView subtype declared under
   * eventCount is accepted.
   */
  @NonNull
  public final TextView eventCount;

  @NonNull
  public final FrameLayout eventsFrameLayout;

  @NonNull
  public final AppCompatTextView homeVideoCamera;

  @NonNull
  public final AppCompatTextView i95;

  @NonNull
  public final AppCompatTextView reportAnIssue;

  @NonNull
  public final AppCompatTextView snowTracker;

  @NonNull
  public final AppCompatTextView socialMedia;

  /**
   * Filled from the ID tool_bar; the field name is built from that ID, not from a toolBar ID.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView trafficAdvisory;

  @NonNull
  public final AppCompatTextView trafficRadio;

  @NonNull
  public final AppCompatTextView transit;

  @NonNull
  public final AppCompatTextView travelMap;

  /**
   * Private and called only after all nineteen lookups succeed, so every public field of a
   * constructed binding holds a view.
   */
  private ActivityMainGridLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView appHeaderLogo, @NonNull TextView appHeaderText,
      @NonNull CircularRevealGridLayout circularContainer, @NonNull AppCompatTextView raltalorEvent,
      @NonNull AppCompatTextView raltalorNews, @NonNull AppCompatTextView raltalorProject,
      @NonNull AppCompatTextView dmv, @NonNull TextView eventCount,
      @NonNull FrameLayout eventsFrameLayout, @NonNull AppCompatTextView homeVideoCamera,
      @NonNull AppCompatTextView i95, @NonNull AppCompatTextView reportAnIssue,
      @NonNull AppCompatTextView snowTracker, @NonNull AppCompatTextView socialMedia,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView trafficAdvisory,
      @NonNull AppCompatTextView trafficRadio, @NonNull AppCompatTextView transit,
      @NonNull AppCompatTextView travelMap) {
    this.rootView = rootView;
    this.appHeaderLogo = appHeaderLogo;
    this.appHeaderText = appHeaderText;
    this.circularContainer = circularContainer;
    this.raltalorEvent = raltalorEvent;
    this.raltalorNews = raltalorNews;
    this.raltalorProject = raltalorProject;
    this.dmv = dmv;
    this.eventCount = eventCount;
    this.eventsFrameLayout = eventsFrameLayout;
    this.homeVideoCamera = homeVideoCamera;
    this.i95 = i95;
    this.reportAnIssue = reportAnIssue;
    this.snowTracker = snowTracker;
    this.socialMedia = socialMedia;
    this.toolBar = toolBar;
    this.trafficAdvisory = trafficAdvisory;
    this.trafficRadio = trafficRadio;
    this.transit = transit;
    this.travelMap = travelMap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own LinearLayoutCompat root, which bind
    // needs. If true were passed, the parent would be returned instead and the cast in bind would
    // be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_main_grid_layout, parent, false);
    // Manual attach after inflation. A null parent together with true fails in addView before bind
    // is ever reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGridLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block is the only exit to the error path. Each null check breaks here with id
    // left at the ID just tried, and the return inside the block is reached only when none of the
    // checks break.
    missingId: {
      // The search starts with the header views. Its order decides which ID is reported: if
      // app_header_logo and travelMap are both absent, only app_header_logo appears in the
      // message.
      id = R.id.app_header_logo;
      ImageView appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = R.id.app_header_text;
      TextView appHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderText == null) {
        break missingId;
      }

      // A view that exists under this ID but has another class is not reported as missing; the
      // assignment to CircularRevealGridLayout throws ClassCastException instead.
      id = R.id.circular_container;
      CircularRevealGridLayout circularContainer = ViewBindings.findChildViewById(rootView, id);
      if (circularContainer == null) {
        break missingId;
      }

      id = R.id.raltalorEvent;
      AppCompatTextView raltalorEvent = ViewBindings.findChildViewById(rootView, id);
      if (raltalorEvent == null) {
        break missingId;
      }

      id = R.id.raltalorNews;
      AppCompatTextView raltalorNews = ViewBindings.findChildViewById(rootView, id);
      if (raltalorNews == null) {
        break missingId;
      }

      id = R.id.raltalorProject;
      AppCompatTextView raltalorProject = ViewBindings.findChildViewById(rootView, id);
      if (raltalorProject == null) {
        break missingId;
      }

      id = R.id.dmv;
      AppCompatTextView dmv = ViewBindings.findChildViewById(rootView, id);
      if (dmv == null) {
        break missingId;
      }

      id = R.id.eventCount;
      TextView eventCount = ViewBindings.findChildViewById(rootView, id);
      if (eventCount == null) {
        break missingId;
      }

      id = R.id.eventsFrameLayout;
      FrameLayout eventsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsFrameLayout == null) {
        break missingId;
      }

      id = R.id.homeVideoCamera;
      AppCompatTextView homeVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoCamera == null) {
        break missingId;
      }

      id = R.id.i95;
      AppCompatTextView i95 = ViewBindings.findChildViewById(rootView, id);
      if (i95 == null) {
        break missingId;
      }

      id = R.id.reportAnIssue;
      AppCompatTextView reportAnIssue = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssue == null) {
        break missingId;
      }

      id = R.id.snowTracker;
      AppCompatTextView snowTracker = ViewBindings.findChildViewById(rootView, id);
      if (snowTracker == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      AppCompatTextView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      // The lookup uses R.id.tool_bar, so a Toolbar under any other ID counts as missing here.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.trafficAdvisory;
      AppCompatTextView trafficAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (trafficAdvisory == null) {
        break missingId;
      }

      id = R.id.trafficRadio;
      AppCompatTextView trafficRadio = ViewBindings.findChildViewById(rootView, id);
      if (trafficRadio == null) {
        break missingId;
      }

      id = R.id.transit;
      AppCompatTextView transit = ViewBindings.findChildViewById(rootView, id);
      if (transit == null) {
        break missingId;
      }

      id = R.id.travelMap;
      AppCompatTextView travelMap = ViewBindings.findChildViewById(rootView, id);
      if (travelMap == null) {
        break missingId;
      }

      // The root cast happens only at this point, after all lookups. A wrong root type therefore
      // surfaces only when every child is present, and it does so as a ClassCastException.
      return new ActivityMainGridLayoutBinding((LinearLayoutCompat) rootView, appHeaderLogo,
          appHeaderText, circularContainer, raltalorEvent, raltalorNews, raltalorProject, dmv, eventCount,
          eventsFrameLayout, homeVideoCamera, i95, reportAnIssue, snowTracker, socialMedia, toolBar,
          trafficAdvisory, trafficRadio, transit, travelMap);
    }
    // Reached only through a break; id then names the missing child, and getResourceName gives the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
