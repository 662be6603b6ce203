/*
 * Wraps the root of row_exception_top_header, whose binding exposes no child views, so the root
 * LinearLayout is the only reference held. inflate creates the header row, and bind wraps a view
 * built elsewhere.
 */
package app.distance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.northriver.screen.distance.R;

import androidx.viewbinding.ViewBinding;

public final class RowExceptionTopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowExceptionTopHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExceptionTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_exception_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExceptionTopHeaderBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException labelled rootView, since the cast below
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a LinearLayout makes this cast throw ClassCastException.
    return new RowExceptionTopHeaderBinding((LinearLayout) rootView);
  }
}
