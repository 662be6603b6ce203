package repository

import dao.AppUsageDao
import entity.AppUsageEntity

class UsageRepository(private val dao: AppUsageDao) {
    /** Memory use is not measured, so ram is stored as 0. */
    suspend fun recordUsage(packageName: String, time: Long) = dao.insert(AppUsageEntity(packageName, 0, time))
}
