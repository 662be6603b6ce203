/*
 * Holds typed references to the row layout's views, so callers can reach them without
 * findViewById. inflate builds the tree and passes its root to bind. bind takes the root itself as
 * the row container, then looks up the other seven views by id in declaration order and throws,
 * naming the first one that is absent. The constructor only stores the references; no view is
 * changed here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.northriver.screen.distance.R;

/**
 * Binding for the one_ui_row layout. Its root is the ConstraintLayout oneUiRow, which OneUIRow
 * adds into itself.
 */
public final class OneUiRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view.
   */
  @NonNull
  public final ConstraintLayout oneUiRow;

  @NonNull
  public final View oneUiRowDivider;

  @NonNull
  public final ImageView oneUiRowIcon;

  @NonNull
  public final ProgressBar oneUiRowLoading;

  @NonNull
  public final TextView oneUiRowNext;

  @NonNull
  public final SwitchCompat oneUiRowSwitch;

  @NonNull
  public final TextView oneUiRowTitle;

  @NonNull
  public final TextView oneUiRowValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private OneUiRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout oneUiRow,
      @NonNull View oneUiRowDivider, @NonNull ImageView oneUiRowIcon,
      @NonNull ProgressBar oneUiRowLoading, @NonNull TextView oneUiRowNext,
      @NonNull SwitchCompat oneUiRowSwitch, @NonNull TextView oneUiRowTitle,
      @NonNull TextView oneUiRowValue) {
    this.rootView = rootView;
    this.oneUiRow = oneUiRow;
    this.oneUiRowDivider = oneUiRowDivider;
    this.oneUiRowIcon = oneUiRowIcon;
    this.oneUiRowLoading = oneUiRowLoading;
    this.oneUiRowNext = oneUiRowNext;
    this.oneUiRowSwitch = oneUiRowSwitch;
    this.oneUiRowTitle = oneUiRowTitle;
    this.oneUiRowValue = oneUiRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneUiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, so the
    // caller decides.
    View root = inflater.inflate(R.layout.one_ui_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneUiRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup.
      ConstraintLayout oneUiRow = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing the error reports the divider
      // before the icon, and so on down to the value.
      id = R.id.oneUiRowDivider;
      View oneUiRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowDivider == null) {
        break missingId;
      }

      id = R.id.oneUiRowIcon;
      ImageView oneUiRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowIcon == null) {
        break missingId;
      }

      id = R.id.oneUiRowLoading;
      ProgressBar oneUiRowLoading = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowLoading == null) {
        break missingId;
      }

      id = R.id.oneUiRowNext;
      TextView oneUiRowNext = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowNext == null) {
        break missingId;
      }

      id = R.id.oneUiRowSwitch;
      // findChildViewById is generic, so a view with this id that is not a SwitchCompat fails here
      // with ClassCastException rather than with the missing-view error.
      SwitchCompat oneUiRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowSwitch == null) {
        break missingId;
      }

      id = R.id.oneUiRowTitle;
      TextView oneUiRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowTitle == null) {
        break missingId;
      }

      id = R.id.oneUiRowValue;
      TextView oneUiRowValue = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowValue == null) {
        break missingId;
      }

      return new OneUiRowBinding((ConstraintLayout) rootView, oneUiRow, oneUiRowDivider,
          oneUiRowIcon, oneUiRowLoading, oneUiRowNext, oneUiRowSwitch, oneUiRowTitle,
          oneUiRowValue);
    }
    // Reached only through a break, with id holding the view that was not found; the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
