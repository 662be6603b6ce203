package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A package the user excepted, one row per package in the `exceptions` table. */
@Entity(tableName = "exceptions")
class ExceptionEntity(@PrimaryKey @ColumnInfo(name = "pkName") val packageName: String)
