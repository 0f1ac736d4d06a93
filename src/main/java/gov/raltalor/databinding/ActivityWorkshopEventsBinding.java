/*
 * Holds typed references to the views of the activity_workshop_events layout: a calendar, a
 * toolbar, an event list, a header logo and text, month text with next and previous images, and a
 * no-events text. inflate builds the layout and hands its root to bind, or callers call bind on a
 * root they already inflated. bind looks up each required child by id in a fixed order and throws
 * on the first one that is absent, so a binding that gets built never holds a null view. The
 * LinearLayoutCompat root is exposed both by getRoot and by the ll2 field.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import gov.raltalor.R;

public final class ActivityWorkshopEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView calendarLayoutRoot;

  @NonNull
  public final Toolbar calendarToolbar;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final ImageView eventsAppHeaderLogo;

  @NonNull
  public final TextView eventsAppHeaderText;

  @NonNull
  public final TextView exFiveMonthYearText;

  @NonNull
  public final ImageView exFiveNextMonthImage;

  @NonNull
  public final ImageView exFivePreviousMonthImage;

  /**
   * Same object as rootView: the layout's root carries this id, so bind takes it from the root by
   * cast instead of searching the children.
   */
  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final AppCompatTextView noEventsDataTv;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityWorkshopEventsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView calendarLayoutRoot, @NonNull Toolbar calendarToolbar,
      @NonNull RecyclerView eventList, @NonNull ImageView eventsAppHeaderLogo,
      @NonNull TextView eventsAppHeaderText, @NonNull TextView exFiveMonthYearText,
      @NonNull ImageView exFiveNextMonthImage, @NonNull ImageView exFivePreviousMonthImage,
      @NonNull LinearLayoutCompat ll2, @NonNull AppCompatTextView noEventsDataTv) {
    this.rootView = rootView;
    this.calendarLayoutRoot = calendarLayoutRoot;
    this.calendarToolbar = calendarToolbar;
    this.eventList = eventList;
    this.eventsAppHeaderLogo = eventsAppHeaderLogo;
    this.eventsAppHeaderText = eventsAppHeaderText;
    this.exFiveMonthYearText = exFiveMonthYearText;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.ll2 = ll2;
    this.noEventsDataTv = noEventsDataTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkshopEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkshopEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // the parent, while still returning the layout's own root, which bind needs. Attaching is left
    // to addView below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_workshop_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkshopEventsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // When one lookup breaks out, the later lookups never run, so only the first missing view in
    // this order is reported. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.calendarLayoutRoot;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      CalendarView calendarLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayoutRoot == null) {
        break missingId;
      }

      id = R.id.calendarToolbar;
      Toolbar calendarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.eventList;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.events_app_header_logo;
      ImageView eventsAppHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventsAppHeaderLogo == null) {
        break missingId;
      }

      id = R.id.events_app_header_text;
      TextView eventsAppHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (eventsAppHeaderText == null) {
        break missingId;
      }

      id = R.id.exFiveMonthYearText;
      TextView exFiveMonthYearText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveMonthYearText == null) {
        break missingId;
      }

      id = R.id.exFiveNextMonthImage;
      ImageView exFiveNextMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFiveNextMonthImage == null) {
        break missingId;
      }

      id = R.id.exFivePreviousMonthImage;
      ImageView exFivePreviousMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (exFivePreviousMonthImage == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks to the missing-view error. If the root is
      // not a LinearLayoutCompat, it throws ClassCastException, and only after the eight lookups
      // above have succeeded.
      LinearLayoutCompat ll2 = (LinearLayoutCompat) rootView;

      id = R.id.no_events_data_tv;
      AppCompatTextView noEventsDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noEventsDataTv == null) {
        break missingId;
      }

      return new ActivityWorkshopEventsBinding((LinearLayoutCompat) rootView, calendarLayoutRoot,
          calendarToolbar, eventList, eventsAppHeaderLogo, eventsAppHeaderText, exFiveMonthYearText,
          exFiveNextMonthImage, exFivePreviousMonthImage, ll2, noEventsDataTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
