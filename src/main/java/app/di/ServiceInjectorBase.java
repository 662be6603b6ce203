package app.di;

import com.elrero.oneui.presentation.worker.service.ScreenDistanceServiceInjector;

/**
 * Base for the service component. ScreenDistanceService is injected through it.
 */
public abstract class ServiceInjectorBase implements ScreenDistanceServiceInjector,
    cb.d_2,
    jb.a_2 {
}
