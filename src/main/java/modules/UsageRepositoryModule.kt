/*
 * Builds the usage repository around the usage DAO it is given.
 */
package modules

import dao.AppUsageDao
import repository.UsageRepository

object UsageRepositoryModule {
    @JvmStatic
    fun provide(dao: AppUsageDao): UsageRepository = UsageRepository(dao)
}
