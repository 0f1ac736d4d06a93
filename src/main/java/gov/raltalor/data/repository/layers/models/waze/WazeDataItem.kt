/*
 * Describes one entry of WazeData.alerts: its id, hash, score, type and subtype, location and
 * driver direction, mapped by Gson from the matching JSON keys.
 */
package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so an item with absent keys still builds; both timestamps stay
 * strings, unlike the Int hash.
 */
data class WazeDataItem(

	@SerializedName("score")
	val score: Score? = null,

	@SerializedName("iconicCode")
	val iconicCode: Int? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("subType")
	val subType: SubType? = null,

	@SerializedName("where")
	val where: Where? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("type")
	val type: Type? = null,

	@SerializedName("driverDirection")
	val driverDirection: DriverDirection? = null,

	@SerializedName("hash")
	val hash: Int? = null,

	@SerializedName("timestamp")
	val timestamp: String? = null,

	@SerializedName("timestampMS")
	val timestampMS: String? = null
) : Serializable
