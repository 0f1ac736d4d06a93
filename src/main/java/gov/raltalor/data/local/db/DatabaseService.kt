/*
 * Room database with one table of DummyEntity rows at schema version 1, reached through dummyDao.
 */
package gov.raltalor.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import gov.raltalor.data.local.db.dao.DummyDao
import gov.raltalor.data.local.db.entity.DummyEntity
import javax.inject.Singleton

@Singleton
@Database(entities = [DummyEntity::class], version = 1, exportSchema = false)
abstract class DatabaseService : RoomDatabase() {
    abstract fun dummyDao(): DummyDao
}
