/*
 * Lets a service pull its dependencies from a service component that is built on first use.
 * onCreate casts that component to ScreenDistanceServiceInjector and injects the service before
 * the platform's onCreate runs.
 */
package com.elrero.oneui.presentation.worker.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Service base that injects the service from the application's service component in onCreate. */
abstract class HiltService : Service(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as ScreenDistanceServiceInjector).inject(this as ScreenDistanceService)
        super.onCreate()
    }

    /**
     * A null binder gives binding clients no interface to call.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
