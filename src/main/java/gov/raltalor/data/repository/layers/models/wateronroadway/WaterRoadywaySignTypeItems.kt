/*
 * Holds one sign type with its id, name, hash and signs.
 */
package gov.raltalor.data.repository.layers.models.wateronroadway

data class WaterRoadywaySignTypeItems(
    val count: Int,
    val hash: String,
    val id: Int,
    val name: String,
    val signs: List<WaterRoadwaySignsItem>
)
