/*
 * Supplies the usage DAO by taking it from the app database.
 */
package modules

import com.elrero.oneui.data.local.AppDatabase
import dao.AppUsageDao

object AppUsageDaoModule {
    @JvmStatic
    fun provide(db: AppDatabase): AppUsageDao = db.appUsageDao
}
