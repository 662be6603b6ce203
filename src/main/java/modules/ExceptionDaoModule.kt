/*
 * Supplies the exceptions DAO by taking it from the app database.
 */
package modules

import com.elrero.oneui.data.local.AppDatabase
import dao.ExceptionDao

object ExceptionDaoModule {
    @JvmStatic
    fun provide(db: AppDatabase): ExceptionDao = db.exceptionDao
}
