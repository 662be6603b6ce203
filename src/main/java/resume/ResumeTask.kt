/*
 * Enqueues the auto-detection worker as unique periodic work under one name, holding only the
 * application context.
 */
package resume

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.elrero.oneui.presentation.worker.wm.AutoDetectionWorkManager
import java.util.concurrent.TimeUnit

/** Schedules the periodic auto-detection check; work already scheduled is kept. */
class ResumeTask private constructor(private val context: Context) {

    /**
     * Fifteen minutes is WorkManager's minimum periodic interval, and KEEP means a second call
     * leaves the existing schedule and its timing untouched.
     */
    fun execute() = WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        WORK_NAME,
        ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequestBuilder<AutoDetectionWorkManager>(15, TimeUnit.MINUTES).build()
    )

    companion object {
        const val WORK_NAME = "auto_detection"

        fun of(context: Context) = ResumeTask(context.applicationContext)
    }
}
