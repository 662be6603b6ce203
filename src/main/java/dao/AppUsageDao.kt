/*
 * Write-only access to usage rows: a single suspending insert.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import entity.AppUsageEntity

@Dao
interface AppUsageDao {
    @Insert
    suspend fun insert(entity: AppUsageEntity)
}
