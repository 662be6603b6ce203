/*
 * Room database whose generated subclass supplies both DAO accessors.
 */
package com.elrero.oneui.data.local

import androidx.room.RoomDatabase
import dao.AppUsageDao
import dao.ExceptionDao

abstract class AppDatabase : RoomDatabase() {
    abstract val appUsageDao: AppUsageDao
    abstract val exceptionDao: ExceptionDao
}
