package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ExceptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ExceptionDao {
    /** Emits the stored rows again each time the `exceptions` table changes. */
    @Query("SELECT * FROM exceptions")
    fun observeAll(): Flow<List<ExceptionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ExceptionEntity)

    @Delete
    suspend fun delete(entity: ExceptionEntity)
}
