/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to typed fields. The fields
 * are a FrameLayout, ten AppCompatTextViews and two TextViews. The root itself also fills a second
 * field, eventsLayout. The inflate overloads feed bind. bind casts the root, then looks up the
 * twelve children one by one in a fixed order. It throws, naming the first ID that is not found,
 * or else passes all of them to the private constructor.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout eventsLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Declared as AppCompatTextView, so code using this field gets text-view methods; the name is
   * left as the layout's ID gives it.
   */
  @NonNull
  public final AppCompatTextView imageView10;

  @NonNull
  public final AppCompatTextView imageView13;

  @NonNull
  public final AppCompatTextView imageView14;

  @NonNull
  public final AppCompatTextView imageView15;

  @NonNull
  public final AppCompatTextView imageView16;

  @NonNull
  public final AppCompatTextView imageView17;

  @NonNull
  public final AppCompatTextView imageView18;

  @NonNull
  public final AppCompatTextView imageView6;

  @NonNull
  public final AppCompatTextView imageView7;

  @NonNull
  public final AppCompatTextView imageView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView wtmcTrafficRadio;

  /**
   * Private, so bindings come only from bind or inflate, which make sure every argument is
   * non-null before calling it.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventsLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatTextView imageView10, @NonNull AppCompatTextView imageView13,
      @NonNull AppCompatTextView imageView14, @NonNull AppCompatTextView imageView15,
      @NonNull AppCompatTextView imageView16, @NonNull AppCompatTextView imageView17,
      @NonNull AppCompatTextView imageView18, @NonNull AppCompatTextView imageView6,
      @NonNull AppCompatTextView imageView7, @NonNull AppCompatTextView imageView8,
      @NonNull TextView textView9, @NonNull TextView wtmcTrafficRadio) {
    this.rootView = rootView;
    this.eventsLayout = eventsLayout;
    this.frameLayout = frameLayout;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView9 = textView9;
    this.wtmcTrafficRadio = wtmcTrafficRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the ConstraintLayout root, not the parent, reaches
    // bind. Attaching happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup below sets id first and breaks out of this block on null. The code after the
    // block therefore always sees the ID of the one child that failed.
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-view check is made.
      ConstraintLayout eventsLayout = (ConstraintLayout) rootView;

      // The lookups run in this listed order, so when several children are absent, only the
      // earliest in this sequence is reported. For example, if frameLayout and textView9 are both
      // missing, the message names frameLayout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatTextView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatTextView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatTextView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatTextView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatTextView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatTextView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      AppCompatTextView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatTextView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatTextView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatTextView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // From here on the fields are plain TextView, so a view of any TextView subtype under these
      // IDs satisfies the lookup.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.wtmcTrafficRadio;
      TextView wtmcTrafficRadio = ViewBindings.findChildViewById(rootView, id);
      if (wtmcTrafficRadio == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once already cast as eventsLayout, so
      // getRoot and eventsLayout return the same view.
      return new ActivityMainBinding((ConstraintLayout) rootView, eventsLayout, frameLayout,
          imageView10, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18,
          imageView6, imageView7, imageView8, textView9, wtmcTrafficRadio);
    }
    // Turns the integer ID into its resource name; the exception carries that name after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
