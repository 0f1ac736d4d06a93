/*
 * Holds the sun timing data for a location as parsed by Gson. Each property is bound to its JSON
 * key through @field:SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves that property null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so the nested Sunrise, TotalDarkness, Daylight and Sunset values must
 * also be Serializable for Java serialization of this object to succeed.
 */
data class SunriseSunset(

	@field:SerializedName("sunrise")
	val sunrise: Sunrise? = null,

	@field:SerializedName("afterSunset")
	val afterSunset: Boolean? = null,

	@field:SerializedName("beforeSunrise")
	val beforeSunrise: Boolean? = null,

	@field:SerializedName("inTotalDarkness")
	val inTotalDarkness: Boolean? = null,

	@field:SerializedName("totalDarkness")
	val totalDarkness: TotalDarkness? = null,

	@field:SerializedName("daylight")
	val daylight: Daylight? = null,

	@field:SerializedName("sunset")
	val sunset: Sunset? = null,

	@field:SerializedName("inDaylight")
	val inDaylight: Boolean? = null
): Serializable
