/*
 * Describes one branch office: its city, location text, wait times, video feed reference and map
 * coordinates.
 */
package gov.raltalor.data.model.dmv.branches

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * lat and lon are nullable Doubles, so any code placing a branch on a map must check both for null
 * first.
 */
data class DmvBranches(

	@SerializedName("waitTimes")
	val waitTimes: String? = null,

	@SerializedName("locationInfo")
	val locationInfo: String? = null,

	@SerializedName("city")
	val city: String? = null,

	@SerializedName("videoFeed")
	val videoFeed: String? = null,

	@SerializedName("lon")
	val lon: Double? = null,

	@SerializedName("lat")
	val lat: Double? = null
) : Serializable
