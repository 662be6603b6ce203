package ui;

import com.elrero.oneui.presentation.OneUIActivity;

/**
 * Cast target in HiltViewBindingActivity.inject(); the activity component implements it.
 */
public interface OneUIActivityComponent {
  void inject(OneUIActivity activity);
}
