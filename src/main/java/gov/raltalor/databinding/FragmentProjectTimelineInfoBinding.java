/*
 * Wraps the timeline-info layout, a LinearLayout holding seven AppCompatTextView children, and
 * exposes each child as a final field so callers do not have to repeat the lookups. Both inflate
 * overloads end in bind, which resolves every child by id from the root and passes them all to the
 * private constructor. A view inflated elsewhere can go straight to bind. Nothing changes after
 * construction: every field is final and set once.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class FragmentProjectTimelineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView projectActAdv;

  @NonNull
  public final AppCompatTextView projectActEndDt;

  @NonNull
  public final AppCompatTextView projectActStrDt;

  @NonNull
  public final AppCompatTextView projectEstConsEnd;

  @NonNull
  public final AppCompatTextView projectEstConsSt;

  @NonNull
  public final AppCompatTextView projectEstRowAcqCompltd;

  @NonNull
  public final AppCompatTextView projectEstRowAcqSt;

  private FragmentProjectTimelineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView projectActAdv, @NonNull AppCompatTextView projectActEndDt,
      @NonNull AppCompatTextView projectActStrDt, @NonNull AppCompatTextView projectEstConsEnd,
      @NonNull AppCompatTextView projectEstConsSt,
      @NonNull AppCompatTextView projectEstRowAcqCompltd,
      @NonNull AppCompatTextView projectEstRowAcqSt) {
    this.rootView = rootView;
    this.projectActAdv = projectActAdv;
    this.projectActEndDt = projectActEndDt;
    this.projectActStrDt = projectActStrDt;
    this.projectEstConsEnd = projectEstConsEnd;
    this.projectEstConsSt = projectEstConsSt;
    this.projectEstRowAcqCompltd = projectEstRowAcqCompltd;
    this.projectEstRowAcqSt = projectEstRowAcqSt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentProjectTimelineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectTimelineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // attributes. Attaching is done by hand below, so attachToParent=true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_project_timeline_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectTimelineInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on any miss the break leaves id naming
    // exactly the first child not found. For example, if projectActStrDt is absent, the two
    // earlier lookups succeed and id holds R.id.projectActStrDt when control reaches the throw.
    missingId: {
      id = R.id.projectActAdv;
      AppCompatTextView projectActAdv = ViewBindings.findChildViewById(rootView, id);
      if (projectActAdv == null) {
        break missingId;
      }

      id = R.id.projectActEndDt;
      AppCompatTextView projectActEndDt = ViewBindings.findChildViewById(rootView, id);
      if (projectActEndDt == null) {
        break missingId;
      }

      id = R.id.projectActStrDt;
      AppCompatTextView projectActStrDt = ViewBindings.findChildViewById(rootView, id);
      if (projectActStrDt == null) {
        break missingId;
      }

      id = R.id.projectEstConsEnd;
      AppCompatTextView projectEstConsEnd = ViewBindings.findChildViewById(rootView, id);
      if (projectEstConsEnd == null) {
        break missingId;
      }

      id = R.id.projectEstConsSt;
      AppCompatTextView projectEstConsSt = ViewBindings.findChildViewById(rootView, id);
      if (projectEstConsSt == null) {
        break missingId;
      }

      id = R.id.projectEstRowAcqCompltd;
      AppCompatTextView projectEstRowAcqCompltd = ViewBindings.findChildViewById(rootView, id);
      if (projectEstRowAcqCompltd == null) {
        break missingId;
      }

      id = R.id.projectEstRowAcqSt;
      AppCompatTextView projectEstRowAcqSt = ViewBindings.findChildViewById(rootView, id);
      if (projectEstRowAcqSt == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise, not the missing-id
      // error.
      return new FragmentProjectTimelineInfoBinding((LinearLayout) rootView, projectActAdv,
          projectActEndDt, projectActStrDt, projectEstConsEnd, projectEstConsSt,
          projectEstRowAcqCompltd, projectEstRowAcqSt);
    }
    // Turns the missing id into its resource name for the message, so a layout lacking a required
    // child fails at bind time with a NullPointerException that names it, rather than later at
    // first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
