/*
 * A Dummy table row; an id of 0 lets Room generate the key on insert.
 */
package gov.raltalor.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Dummy")
data class DummyEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Long,
    val name : String)
