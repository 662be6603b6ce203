/*
 * Typed view holder for the fragment_exceptions layout. inflate builds the tree, and bind finds
 * the app bar, loading view and list inside it, failing with the name of the first missing id. The
 * app bar is wrapped in its own AppBarBinding. The root CoordinatorLayout serves both as the root
 * and as the coordinatorLayout field.
 */
package app.distance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrero.core.presentation.base.view.loading.LoadingView;
import com.northriver.screen.distance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExceptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarBinding appBarLayout;

  /**
   * Same object as rootView; bind takes it by casting the root, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvChooseApps;

  private FragmentExceptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarBinding appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvChooseApps) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingView = loadingView;
    this.rvChooseApps = rvChooseApps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExceptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view as the layout root,
    // which bind requires; passing true would make inflate return parent.
    View root = inflater.inflate(R.layout.fragment_exceptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExceptionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar's children are resolved through its own binding; only the null checks in this
      // block lead to the missing-id error.
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException before
      // loadingView and rvChooseApps are looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvChooseApps;
      RecyclerView rvChooseApps = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseApps == null) {
        break missingId;
      }

      return new FragmentExceptionsBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, loadingView, rvChooseApps);
    }
    // Only reached through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
