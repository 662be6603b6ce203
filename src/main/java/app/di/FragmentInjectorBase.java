/*
 * Declares the abstract fragment-level component type, which joins the four fragment injector
 * interfaces with the Hilt fragment component and view-model factory entry point, so one object
 * can inject any of those fragments.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.elrero.oneui.presentation.feature.autodetection.AutoDetectionFragmentInjector;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragmentInjector;
import com.elrero.oneui.presentation.feature.exception.ExceptionsFragmentInjector;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragmentInjector;

public abstract class FragmentInjectorBase implements AutoDetectionFragmentInjector,
    DashboardFragmentInjector,
    ExceptionsFragmentInjector,
    WelcomeFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
