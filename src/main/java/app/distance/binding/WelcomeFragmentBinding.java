/*
 * Typed view holder for welcome_fragment. inflate creates the tree detached and attaches it only
 * when asked. bind then finds each required child by id in order, returning a binding only if all
 * seven lookups succeed and otherwise throwing with the name of the first missing id. The root
 * FrameLayout is stored twice, as rootView and as container, so both refer to the same view.
 */
package app.distance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrero.core.presentation.base.view.loading.LoadingView;
import com.northriver.screen.distance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView actionOK;

  @NonNull
  public final AppCompatImageView iconPrivacyPolicy;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView welcomeContent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout welcomeWarningContainer;

  private WelcomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView actionOK, @NonNull AppCompatImageView iconPrivacyPolicy,
      @NonNull LoadingView loadingView, @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView welcomeContent,
      @NonNull FrameLayout container, @NonNull ConstraintLayout welcomeWarningContainer) {
    this.rootView = rootView;
    this.actionOK = actionOK;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.loadingView = loadingView;
    this.privacyPolicy = privacyPolicy;
    this.tvWelcome = tvWelcome;
    this.welcomeContent = welcomeContent;
    this.container = container;
    this.welcomeWarningContainer = welcomeWarningContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params while still
    // returning the root itself for bind; with attach set, inflate would return parent.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Example: if only welcomeContent is absent, the five earlier lookups pass, id holds
      // R.id.welcomeContent when the break happens, and welcomeWarningContainer is never looked
      // up.
      id = R.id.actionOK;
      AppCompatTextView actionOK = ViewBindings.findChildViewById(rootView, id);
      if (actionOK == null) {
        break missingId;
      }

      id = R.id.iconPrivacyPolicy;
      AppCompatImageView iconPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.welcomeContent;
      AppCompatTextView welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException and
      // welcomeWarningContainer is not checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.welcomeWarningContainer;
      ConstraintLayout welcomeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWarningContainer == null) {
        break missingId;
      }

      return new WelcomeFragmentBinding((FrameLayout) rootView, actionOK, iconPrivacyPolicy,
          loadingView, privacyPolicy, tvWelcome, welcomeContent, container, welcomeWarningContainer);
    }
    // Only reached through a break; id then holds the id whose lookup returned null, and
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
