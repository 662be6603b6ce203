/*
 * Passes exception reads and writes straight to the DAO, wrapping a package name into an entity on
 * insert.
 */
package repository

import dao.ExceptionDao
import entity.ExceptionEntity
import kotlinx.coroutines.flow.Flow

class ExceptionRepository(private val dao: ExceptionDao) {
    fun observeExceptions(): Flow<List<ExceptionEntity>> = dao.observeAll()

    suspend fun addException(packageName: String) = dao.insert(ExceptionEntity(packageName))

    suspend fun removeException(entity: ExceptionEntity) = dao.delete(entity)
}
