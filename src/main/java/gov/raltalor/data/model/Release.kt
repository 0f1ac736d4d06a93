/*
 * Describes one news release parsed by Gson, with each property bound to the JSON key named in its
 * SerializedName. Every property is nullable and defaults to null, so the object can be built from
 * partial data. releaseId is the only numeric field. Dates, the image URL and all other values are
 * kept as raw strings.
 */
package gov.raltalor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and Gson
 * can use it so that keys missing from the JSON keep their null default.
 */
data class Release(@Expose
                   @SerializedName("releaseDate")
                   val releaseDate: String? = null,
                   @Expose
                   @SerializedName("city")
                   val city: String? = null,
                   @Expose
                   @SerializedName("impactedRoadway")
                   val impactedRoadway: String? = null,
                   @Expose
                   @SerializedName("county")
                   val county: String? = null,
                   @Expose
                   @SerializedName("caption")
                   val caption: String? = null,
                   @Expose
                   @SerializedName("updatedDate")
                   val updatedDate: String? = null,
                   @Expose
                   @SerializedName("relEvent")
                   val relEvent: String? = null,
                   @Expose
                   @SerializedName("body")
                   val body: String? = null,
                   @Expose
                   @SerializedName("title")
                   val title: String? = null,
                   @Expose
                   @SerializedName("releaseId")
                   val releaseId: Int? = null,
                   @Expose
                   @SerializedName("releaseType")
                   val releaseType: String? = null,
                   @Expose
                   @SerializedName("imageURL")
                   val imageURL: String? = null,
                   @Expose
                   @SerializedName("relProject")
                   val relProject: String? = null)
