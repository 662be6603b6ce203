package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One usage record in the `app_usage` table; id 0 lets SQLite assign the next id. */
@Entity(tableName = "app_usage")
class AppUsageEntity(
    @ColumnInfo(name = "pkName") val packageName: String,
    val ram: Long,
    val time: Long,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
