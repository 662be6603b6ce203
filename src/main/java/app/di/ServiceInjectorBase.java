/*
 * Declares the abstract service component type, which combines the ScreenDistanceService injector
 * with Hilt's service component.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import com.elrero.oneui.presentation.worker.service.ScreenDistanceServiceInjector;

public abstract class ServiceInjectorBase implements ScreenDistanceServiceInjector,
    ServiceComponent,
    GeneratedComponent {
}
