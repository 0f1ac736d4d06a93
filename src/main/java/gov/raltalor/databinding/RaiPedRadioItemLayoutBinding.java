/*
 * Binds a layout of three radio buttons and their radio group to a holder with a ConstraintLayout
 * root. The inflate overloads build the view tree and route it through bind. bind resolves each of
 * the four required views in turn and throws, naming the first missing id, if any one is absent.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import gov.raltalor.R;

public final class RaiPedRadioItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton raiPedRadio1;

  @NonNull
  public final MaterialRadioButton raiPedRadio2;

  @NonNull
  public final MaterialRadioButton raiPedRadio3;

  @NonNull
  public final RadioGroup raiPedRadioGroup;

  private RaiPedRadioItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton raiPedRadio1, @NonNull MaterialRadioButton raiPedRadio2,
      @NonNull MaterialRadioButton raiPedRadio3, @NonNull RadioGroup raiPedRadioGroup) {
    this.rootView = rootView;
    this.raiPedRadio1 = raiPedRadio1;
    this.raiPedRadio2 = raiPedRadio2;
    this.raiPedRadio3 = raiPedRadio3;
    this.raiPedRadioGroup = raiPedRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiPedRadioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiPedRadioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment happens after inflation, so bind sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.rai_ped_radio_item_layout_, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiPedRadioItemLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the view currently sought, so the throw after the labeled block reports
    // the right one. For example, a layout lacking rai_ped_radio3 fails with that name even though
    // radio1 and radio2 were found.
    int id;
    missingId: {
      id = R.id.rai_ped_radio1;
      MaterialRadioButton raiPedRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (raiPedRadio1 == null) {
        break missingId;
      }

      id = R.id.rai_ped_radio2;
      MaterialRadioButton raiPedRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (raiPedRadio2 == null) {
        break missingId;
      }

      id = R.id.rai_ped_radio3;
      MaterialRadioButton raiPedRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (raiPedRadio3 == null) {
        break missingId;
      }

      id = R.id.rai_ped_radio_group;
      RadioGroup raiPedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (raiPedRadioGroup == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root cast requires a ConstraintLayout.
      return new RaiPedRadioItemLayoutBinding((ConstraintLayout) rootView, raiPedRadio1,
          raiPedRadio2, raiPedRadio3, raiPedRadioGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
