package dao

import androidx.room.Dao

/** The `running_apps` table has no queries yet. */
@Dao
interface RunningAppDao
