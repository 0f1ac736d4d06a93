/*
 * Room data access for the Dummy table: read every row, insert one row, and delete the row
 * matching an entity's primary key.
 */
package gov.raltalor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import gov.raltalor.data.local.db.entity.DummyEntity

@Dao
interface DummyDao {

    @Query("SELECT * FROM Dummy")
    fun getAll(): List<DummyEntity>

    @Insert
    fun insert(entity: DummyEntity)

    @Delete
    fun delete(entity: DummyEntity)
}
