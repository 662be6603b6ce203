/*
 * Sets up process-wide services at startup: WorkManager gets an injected worker factory, a debug
 * logger is planted, Firebase starts, the instance is published through a static field and a
 * silent notification channel is registered.
 */
package com.elrero.oneui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.northriver.screen.distance.R
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import timber.log.Timber.DebugTree
import app.di.GeneratedOneApp
import javax.inject.Inject
import worker.AppWorkerFactory

@HiltAndroidApp
class OneApp : GeneratedOneApp(), Configuration.Provider {

    @Inject
    lateinit var appWorkerFactory: AppWorkerFactory

    /**
     * WorkManager asks for this when it initializes, so appWorkerFactory must already be injected
     * by then or the lateinit read throws.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder().setWorkerFactory(appWorkerFactory).build()


    companion object {
        lateinit var Instance: OneApp
    }

    /**
     * This method creates an instance of [NotificationChannel] necessary for deliver
     * a notification to the user device.
     */
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // IMPORTANCE_NONE with no badge and no sound keeps this channel from alerting the user;
        // registering the same id on every launch does not add a duplicate channel.
        val channel = NotificationChannel(
            getString(R.string.channel_id),
            getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_NONE
        )

        channel.setShowBadge(false)
        channel.setSound(null, null)

        notificationManager.createNotificationChannel(channel)
    }

    private fun plantLogger() {
        Timber.plant(DebugTree())
    }

    override fun onCreate() {
        super.onCreate()
        plantLogger()
        FirebaseApp.initializeApp(this)
        Instance = this
        createNotificationChannel()
    }


}
