/*
 * Holds typed references to the views of the activity_workshop_events_list_row layout: a title, an
 * arrow image, a card, and groups for time, location and add-to-calendar, each with an image and
 * text. inflate creates the row from the layout and passes its root to bind. bind resolves all
 * twelve child views by id below that root and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityWorkshopEventsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addToCalendar;

  @NonNull
  public final LinearLayout addToCalendarSet;

  @NonNull
  public final TextView calendarTxt;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final LinearLayout locationSet;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final ImageView rightArw;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final LinearLayout timeSet;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView timerImg;

  /**
   * Private, so the only path to an instance is bind, which guarantees each of the thirteen
   * arguments is non-null.
   */
  private ActivityWorkshopEventsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addToCalendar, @NonNull LinearLayout addToCalendarSet,
      @NonNull TextView calendarTxt, @NonNull TextView eventTitle, @NonNull ImageView locationImg,
      @NonNull LinearLayout locationSet, @NonNull TextView locationTxt,
      @NonNull ImageView rightArw, @NonNull RelativeLayout rlCard, @NonNull LinearLayout timeSet,
      @NonNull TextView timeTxt, @NonNull ImageView timerImg) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.addToCalendarSet = addToCalendarSet;
    this.calendarTxt = calendarTxt;
    this.eventTitle = eventTitle;
    this.locationImg = locationImg;
    this.locationSet = locationSet;
    this.locationTxt = locationTxt;
    this.rightArw = rightArw;
    this.rlCard = rlCard;
    this.timeSet = timeSet;
    this.timeTxt = timeTxt;
    this.timerImg = timerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkshopEventsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters come from no container and the
    // row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkshopEventsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout parameters. Keeping
    // attachToRoot false makes the call return the row root rather than the parent. Attaching then
    // happens through addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_workshop_events_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkshopEventsListRowBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order. The first null breaks out with id still naming that view,
    // so the views after it are not checked. For example, with both location_txt and time_txt
    // missing, only location_txt is reported.
    missingId: {
      id = R.id.add_to_calendar;
      // Only descendants of rootView are searched, so a view with this id elsewhere in the window
      // is never picked up.
      ImageView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.add_to_calendar_set;
      LinearLayout addToCalendarSet = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarSet == null) {
        break missingId;
      }

      id = R.id.calendar_txt;
      TextView calendarTxt = ViewBindings.findChildViewById(rootView, id);
      if (calendarTxt == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.location_set;
      LinearLayout locationSet = ViewBindings.findChildViewById(rootView, id);
      if (locationSet == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.right_arw;
      ImageView rightArw = ViewBindings.findChildViewById(rootView, id);
      if (rightArw == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.time_set;
      LinearLayout timeSet = ViewBindings.findChildViewById(rootView, id);
      if (timeSet == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.timer_img;
      ImageView timerImg = ViewBindings.findChildViewById(rootView, id);
      if (timerImg == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityWorkshopEventsListRowBinding((LinearLayout) rootView, addToCalendar,
          addToCalendarSet, calendarTxt, eventTitle, locationImg, locationSet, locationTxt,
          rightArw, rlCard, timeSet, timeTxt, timerImg);
    }
    // The failing id is converted to its resource name so the message identifies the view;
    // reaching here needs id set, which every break does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
