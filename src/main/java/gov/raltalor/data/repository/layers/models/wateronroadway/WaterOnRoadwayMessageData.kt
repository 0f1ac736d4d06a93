/*
 * Holds one message payload: status, version and timestamps, plus signs grouped into types with
 * type and total sign counts.
 */
package gov.raltalor.data.repository.layers.models.wateronroadway

data class WaterOnRoadwayMessageData(
    val message: String,
    val signHash: String,
    val signTypeCount: Int,
    val signTypes: List<WaterRoadywaySignTypeItems>,
    val status: String,
    val timestamp: String,
    val timestampMS: String,
    val totalSignCount: Int,
    val uid: String,
    val version: String
)
