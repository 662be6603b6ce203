/*
 * Builds the Room database in the file oneui_database; each call builds a separate database
 * instance.
 */
package modules

import android.content.Context
import androidx.room.Room
import com.elrero.oneui.data.local.AppDatabase

object DatabaseModule {
    @JvmStatic
    fun provide(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "oneui_database").build()
}
