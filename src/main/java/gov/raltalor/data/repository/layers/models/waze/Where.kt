/*
 * Gives where one alert sits: road type, address, county, point and raw latitude and longitude,
 * all optional.
 */
package gov.raltalor.data.repository.layers.models.waze

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * location is typed Any, so Gson stores whatever JSON shape arrives, such as a map or number.
 */
data class Where(

	@SerializedName("roadType")
	val roadType: RoadType? = null,

	@SerializedName("address")
	val address: Address? = null,

	@SerializedName("county")
	val county: County? = null,

	@SerializedName("location")
	val location: Any? = null,

	@SerializedName("lon")
	val lon: Double? = null,

	@SerializedName("lat")
	val lat: Double? = null,

	@SerializedName("point")
	val point: Point? = null
) : Serializable
