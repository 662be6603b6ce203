/*
 * Gives typed access to every view the distance screen uses, under a ConstraintLayout root. The
 * one-argument inflate matches the single-argument inflater that BaseViewBindingActivity takes, so
 * an activity can pass it straight in. bind checks the eight child ids in declaration order and
 * throws for the first one absent. A layout that drops a view therefore fails at inflation, not
 * later when the view is used.
 */
package com.elrero.oneui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.northriver.screen.distance.R;

/**
 * Binding for the activity_distance layout.
 */
public final class ActivityDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout strainContainer;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private ActivityDistanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView circle3,
      @NonNull ImageView ivDone, @NonNull LinearLayout strainContainer, @NonNull TextView txtDes,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.ivDone = ivDone;
    this.strainContainer = strainContainer;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root; setContentView supplies
    // them when the activity shows the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root is always the
    // inflated layout and never the parent.
    View root = inflater.inflate(R.layout.activity_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistanceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.strainContainer;
      LinearLayout strainContainer = ViewBindings.findChildViewById(rootView, id);
      if (strainContainer == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // By this point all eight views are non-null, because every lookup above breaks out on null.
      // They are passed in the constructor's order.
      return new ActivityDistanceBinding((ConstraintLayout) rootView, btnClose, circle1, circle2,
          circle3, ivDone, strainContainer, txtDes, txtTitle);
    }
    // The message carries the full resource name, for example one ending in id/txtTitle when only
    // the title is missing, which points to the broken view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
