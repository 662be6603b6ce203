/*
 * Declares the abstract activity-level component type, which combines the activity injector
 * interfaces with the Hilt activity, view-model factory and fragment-builder entry points so one
 * object can serve all of them.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import distance.DistanceActivityComponent;
import ui.OneUIActivityComponent;

public abstract class ActivityInjectorBase implements OneUIActivityComponent,
    DistanceActivityComponent,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
