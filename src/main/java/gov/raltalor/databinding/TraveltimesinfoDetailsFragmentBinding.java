/*
 * Binds the travel times info detail layout: a RelativeLayout holding a header with a title and
 * close icon, a location text and a TableLayout. bind resolves the five children by id in order
 * and returns a holder only when all exist. The root is exposed both through getRoot and as
 * travelTimesInfoDetailRoot. inflate inflates the layout, optionally attaches it, and then calls
 * bind.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class TraveltimesinfoDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView travelTimeInfoLoc;

  @NonNull
  public final AppCompatImageView travelTimesInfoClose;

  /**
   * Same object as the root; bind takes it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout travelTimesInfoDetailRoot;

  @NonNull
  public final LinearLayoutCompat travelTimesInfoHeader;

  @NonNull
  public final AppCompatTextView travelTimesInfoTitle;

  /**
   * Only the table itself is bound; this class holds no references to any rows inside it.
   */
  @NonNull
  public final TableLayout travelTimesinfoTable;

  /**
   * Private; only bind builds an instance, and only after all five lookups succeed.
   */
  private TraveltimesinfoDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView travelTimeInfoLoc,
      @NonNull AppCompatImageView travelTimesInfoClose,
      @NonNull RelativeLayout travelTimesInfoDetailRoot,
      @NonNull LinearLayoutCompat travelTimesInfoHeader,
      @NonNull AppCompatTextView travelTimesInfoTitle, @NonNull TableLayout travelTimesinfoTable) {
    this.rootView = rootView;
    this.travelTimeInfoLoc = travelTimeInfoLoc;
    this.travelTimesInfoClose = travelTimesInfoClose;
    this.travelTimesInfoDetailRoot = travelTimesInfoDetailRoot;
    this.travelTimesInfoHeader = travelTimesInfoHeader;
    this.travelTimesInfoTitle = travelTimesInfoTitle;
    this.travelTimesinfoTable = travelTimesinfoTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraveltimesinfoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static TraveltimesinfoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from that parent while leaving it
    // unattached until the optional addView.
    View root = inflater.inflate(R.layout.traveltimesinfo_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraveltimesinfoDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each search, so after a break it holds the missing id. For example, if
    // travelTimesInfoTitle is absent, the location text, close icon and header are found, id
    // equals R.id.travelTimesInfoTitle at the break, and the table lookup is skipped.
    missingId: {
      id = R.id.travelTimeInfoLoc;
      AppCompatTextView travelTimeInfoLoc = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeInfoLoc == null) {
        break missingId;
      }

      id = R.id.travelTimesInfoClose;
      AppCompatImageView travelTimesInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesInfoClose == null) {
        break missingId;
      }

      // No lookup here, so id keeps its last value; a root that is not a RelativeLayout throws
      // ClassCastException at this cast, before the header is searched.
      RelativeLayout travelTimesInfoDetailRoot = (RelativeLayout) rootView;

      id = R.id.travelTimesInfoHeader;
      LinearLayoutCompat travelTimesInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesInfoHeader == null) {
        break missingId;
      }

      id = R.id.travelTimesInfoTitle;
      AppCompatTextView travelTimesInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesInfoTitle == null) {
        break missingId;
      }

      id = R.id.travelTimesinfoTable;
      TableLayout travelTimesinfoTable = ViewBindings.findChildViewById(rootView, id);
      if (travelTimesinfoTable == null) {
        break missingId;
      }

      // The root is cast again for the private field; this cannot fail, because the same cast
      // already succeeded above.
      return new TraveltimesinfoDetailsFragmentBinding((RelativeLayout) rootView, travelTimeInfoLoc,
          travelTimesInfoClose, travelTimesInfoDetailRoot, travelTimesInfoHeader,
          travelTimesInfoTitle, travelTimesinfoTable);
    }
    // getResourceName maps the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
