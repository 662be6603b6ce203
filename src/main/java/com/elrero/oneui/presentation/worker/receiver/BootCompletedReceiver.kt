/*
 * Handles its broadcast in two steps: the entry point first injects the receiver, then ResumeTask
 * enqueues the periodic auto-detection work.
 */
package com.elrero.oneui.presentation.worker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import entrypoint.AppEntryPoints
import receiver.BootCompletedEntryPoint
import resume.ResumeTask

/** After boot, schedules the auto-detection work again. */
class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppEntryPoints.get(context, BootCompletedEntryPoint::class.java).injectBootCompletedReceiver(this)
        // Repeated broadcasts are harmless, because ResumeTask keeps work already scheduled under
        // its name.
        ResumeTask.of(context).execute()
    }
}
