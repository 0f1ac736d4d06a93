/*
 * Binds the calendar_day_layout views, a FrameLayout holding a dot view and a day TextView, into
 * final fields so callers reach them without repeated lookups. inflate builds the tree and passes
 * it to bind. bind looks up each id in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View calendarDayDotView;

  @NonNull
  public final TextView calendarDayText;

  private CalendarDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View calendarDayDotView, @NonNull TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayDotView = calendarDayDotView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without adding it.
    // addView attaches it only when asked, and a null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendarDayDotView;
      View calendarDayDotView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayDotView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so on a break it still holds the failing one: with
      // the dot present but the text missing, the message names calendarDayText.
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CalendarDayLayoutBinding((FrameLayout) rootView, calendarDayDotView,
          calendarDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
