/*
 * Holds one sign's position, enabled flag, title, message, and poll and update times.
 */
package gov.raltalor.data.repository.layers.models.wateronroadway

import java.io.Serializable

/**
 * Because this class is Serializable, any field added here must be serializable as well.
 */
data class WaterRoadwaySignsItem(
    val enable: Boolean,
    val lat: Double,
    val lon: Double,
    val message: String,
    val messageLastPolled: Long,
    val messageLastUpdated: Long,
    val systemId: Int,
    val timestamp: Long,
    val title: String
): Serializable
