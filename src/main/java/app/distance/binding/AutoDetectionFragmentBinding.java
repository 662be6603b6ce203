/*
 * Gives typed access to the auto detection screen's views, rooted in a CoordinatorLayout. inflate
 * builds the layout unattached, adds it to the parent itself when asked, then lets bind find each
 * child by id. The app bar is an included layout, so its view is bound again through
 * AppBarBinding, which in turn requires the toolbar inside it.
 */
package app.distance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.northriver.screen.distance.R;

/**
 * Binding for the auto_detection_fragment layout.
 */
public final class AutoDetectionFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final LinearLayout autoDetectionLayout;

  @NonNull
  public final SwitchCompat autoDetectionSwitch;

  @NonNull
  public final LinearLayout distanceLayout;

  private AutoDetectionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarBinding appBarLayout, @NonNull LinearLayout autoDetectionLayout,
      @NonNull SwitchCompat autoDetectionSwitch, @NonNull LinearLayout distanceLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoDetectionLayout = autoDetectionLayout;
    this.autoDetectionSwitch = autoDetectionSwitch;
    this.distanceLayout = distanceLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDetectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.auto_detection_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDetectionFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // A toolbar missing inside the include throws straight from AppBarBinding.bind with that
      // view's id, not through this method's error path.
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      id = R.id.autoDetectionLayout;
      LinearLayout autoDetectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectionLayout == null) {
        break missingId;
      }

      id = R.id.autoDetectionSwitch;
      SwitchCompat autoDetectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectionSwitch == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // The cast means bind accepts only a CoordinatorLayout root.
      return new AutoDetectionFragmentBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          autoDetectionLayout, autoDetectionSwitch, distanceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
