/*
 * Gives typed access to the four child views of one row in the exceptions list, rooted in a
 * LinearLayout. inflate builds the row unattached and attaches it only on request, then hands it
 * to bind. bind looks up the action icon, action container, app icon and title in that order and
 * stops at the first one that is absent.
 */
package com.elrero.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.northriver.screen.distance.R;

/**
 * Binding for the row_exception layout: one app in the exceptions list.
 */
public final class RowExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private RowExceptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon,
      @NonNull FrameLayout actionView, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionView = actionView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers such as BindingAdapter pass false for attachToParent, because the RecyclerView adds
    // rows itself.
    View root = inflater.inflate(R.layout.row_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExceptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionView;
      FrameLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; bind on any other view throws
      // ClassCastException.
      return new RowExceptionBinding((LinearLayout) rootView, actionIcon, actionView, icon, title);
    }
    // For example, if only the title is missing, id still holds R.id.title here, so the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
