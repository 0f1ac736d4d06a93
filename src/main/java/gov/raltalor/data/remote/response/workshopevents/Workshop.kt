/*
 * Models one workshop event from JSON, with every field mutable so callers can change values after
 * parsing.
 */
package gov.raltalor.data.remote.response.workshopevents

import com.google.gson.annotations.SerializedName

/**
 * calendarDay and dateRange have no annotation and no default, so each construction must pass them
 * as non-null Strings, and since not every parameter has a default, Kotlin generates no no-arg
 * constructor here; unlike the streetlight classes, this type is not Serializable.
 */
data class Workshop(
    @SerializedName("projects") var projects: List<String>? = null,
    @SerializedName("agency") var agency: Int? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("before") var before: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("impactedRoadway") var impactedRoadway: String? = null,
    @SerializedName("county") var county: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("releaseType") var releaseType: String? = null,
    @SerializedName("workshopCounty") var workshopCounty: String? = null,
    @SerializedName("workshopId") var workshopId: Int? = null,

    @SerializedName("location") var location: String? = null,
    @SerializedName("relProject") var relProject: String? = null,
    @SerializedName("after") var after: String? = null,
    @SerializedName("workshopURL") var workshopURL: String? = null,
    @SerializedName("map") var map: String? = null,
    @SerializedName("startDate") var startDate: String? = null,

    var calendarDay: String,
    var dateRange: String

)
