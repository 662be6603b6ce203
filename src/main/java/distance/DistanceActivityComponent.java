package distance;

import com.elrero.oneui.presentation.feature.distance.DistanceActivity;

/**
 * Cast target in DistanceActivityBase.inject(); the activity component implements it.
 */
public interface DistanceActivityComponent {
  void inject(DistanceActivity activity);
}
