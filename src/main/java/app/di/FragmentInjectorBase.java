package app.di;

import com.elrero.oneui.presentation.feature.autodetection.AutoDetectionFragmentInjector;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragmentInjector;
import com.elrero.oneui.presentation.feature.exception.ExceptionsFragmentInjector;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragmentInjector;

/**
 * A single fragment component type implements every fragment's injector interface.
 */
public abstract class FragmentInjectorBase implements AutoDetectionFragmentInjector,
    DashboardFragmentInjector,
    ExceptionsFragmentInjector,
    WelcomeFragmentInjector,
    cb.c_2,
    gb.a_2.b_2,
    jb.a_2 {
}
