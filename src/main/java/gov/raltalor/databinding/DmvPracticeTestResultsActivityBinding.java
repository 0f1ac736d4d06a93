/*
 * Inflates dmv_practice_test_results_activity and binds its LinearLayout root with a single
 * AppCompatTextView, dmvTestResultTv. inflate passes the new tree to bind, which builds the
 * binding only when that child is found and otherwise throws a NullPointerException naming its id.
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

public final class DmvPracticeTestResultsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dmvTestResultTv;

  private DmvPracticeTestResultsActivityBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppCompatTextView dmvTestResultTv) {
    this.rootView = rootView;
    this.dmvTestResultTv = dmvTestResultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmvPracticeTestResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmvPracticeTestResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dmv_practice_test_results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmvPracticeTestResultsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dmvTestResultTv;
      AppCompatTextView dmvTestResultTv = ViewBindings.findChildViewById(rootView, id);
      if (dmvTestResultTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DmvPracticeTestResultsActivityBinding((LinearLayout) rootView, dmvTestResultTv);
    }
    // With one lookup, id can only hold R.id.dmvTestResultTv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
