/*
 * Holds typed references to the views of the dashboard_fragment layout, so callers reach them
 * without repeated id lookups. inflate builds the layout and hands its root to bind. bind resolves
 * each required child id in a fixed order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id that was not found. The nested app bar is
 * resolved through its own AppBarExpandBinding, and every field is final and set once in the
 * private constructor, so a binding always reflects the one view tree it was bound to.
 */
package app.distance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.elrero.core.presentation.base.view.row.OneUIRow;
import com.northriver.screen.distance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarExpandBinding appBarExpand;

  @NonNull
  public final OneUIRow autoDetection;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OneUIRow dialerIos;

  @NonNull
  public final ConstraintLayout distanceContainer;

  @NonNull
  public final TextView distanceStatus;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final OneUIRow donateLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentLayoutContainer;

  @NonNull
  public final NestedScrollView homeNSV;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final View mileStone;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final OneUIRow privacyLayout;

  @NonNull
  public final LinearLayout strainContainer;

  @NonNull
  public final OneUIRow versionLayout;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * it calls this constructor.
   */
  private DashboardFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarExpandBinding appBarExpand, @NonNull OneUIRow autoDetection,
      @NonNull LinearLayout contentLayout, @NonNull OneUIRow dialerIos,
      @NonNull ConstraintLayout distanceContainer, @NonNull TextView distanceStatus,
      @NonNull TextView distanceValue, @NonNull OneUIRow donateLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout fragmentLayoutContainer, @NonNull NestedScrollView homeNSV,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivDone, @NonNull View mileStone, @NonNull FrameLayout nativeAdContainer,
      @NonNull OneUIRow privacyLayout, @NonNull LinearLayout strainContainer,
      @NonNull OneUIRow versionLayout) {
    this.rootView = rootView;
    this.appBarExpand = appBarExpand;
    this.autoDetection = autoDetection;
    this.contentLayout = contentLayout;
    this.dialerIos = dialerIos;
    this.distanceContainer = distanceContainer;
    this.distanceStatus = distanceStatus;
    this.distanceValue = distanceValue;
    this.donateLayout = donateLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentLayoutContainer = fragmentLayoutContainer;
    this.homeNSV = homeNSV;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDone = ivDone;
    this.mileStone = mileStone;
    this.nativeAdContainer = nativeAdContainer;
    this.privacyLayout = privacyLayout;
    this.strainContainer = strainContainer;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Example: if homeNSV is absent, the lookups up to fragmentLayoutContainer succeed, id then
      // holds R.id.homeNSV, and the thrown message names homeNSV. The lookups after it never run.
      id = R.id.appBarExpand;
      View appBarExpand = ViewBindings.findChildViewById(rootView, id);
      if (appBarExpand == null) {
        break missingId;
      }
      // The found view is passed to AppBarExpandBinding.bind, so the app bar's own children are
      // resolved there rather than here.
      AppBarExpandBinding binding_appBarExpand = AppBarExpandBinding.bind(appBarExpand);

      id = R.id.autoDetection;
      OneUIRow autoDetection = ViewBindings.findChildViewById(rootView, id);
      if (autoDetection == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialerIos;
      OneUIRow dialerIos = ViewBindings.findChildViewById(rootView, id);
      if (dialerIos == null) {
        break missingId;
      }

      id = R.id.distanceContainer;
      ConstraintLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceStatus;
      TextView distanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (distanceStatus == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.donateLayout;
      OneUIRow donateLayout = ViewBindings.findChildViewById(rootView, id);
      if (donateLayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root must itself be a CoordinatorLayout, or this
      // cast throws ClassCastException before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragmentLayoutContainer;
      FrameLayout fragmentLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayoutContainer == null) {
        break missingId;
      }

      id = R.id.homeNSV;
      NestedScrollView homeNSV = ViewBindings.findChildViewById(rootView, id);
      if (homeNSV == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.mileStone;
      View mileStone = ViewBindings.findChildViewById(rootView, id);
      if (mileStone == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      OneUIRow privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.strainContainer;
      LinearLayout strainContainer = ViewBindings.findChildViewById(rootView, id);
      if (strainContainer == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      OneUIRow versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      return new DashboardFragmentBinding((CoordinatorLayout) rootView, binding_appBarExpand,
          autoDetection, contentLayout, dialerIos, distanceContainer, distanceStatus, distanceValue,
          donateLayout, coordinatorLayout, fragmentLayoutContainer, homeNSV, iv1, iv2, iv3, ivDone,
          mileStone, nativeAdContainer, privacyLayout, strainContainer, versionLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns that numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
