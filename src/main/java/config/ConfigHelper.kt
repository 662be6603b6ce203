package config

import android.content.Context

/** Held by OneUIActivity; the application graph builds one per process. */
class ConfigHelper(val context: Context)
