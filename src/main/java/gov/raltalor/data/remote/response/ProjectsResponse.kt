/*
 * Holds one project record read from a JSON response, with each property filled from the JSON key
 * named in its SerializedName annotation. The field target on each annotation puts it on the
 * backing field, which is what Gson reads through reflection. Every property carries Expose, so
 * none is dropped even when the Gson instance is built to keep only exposed fields. Only latitude
 * and longitude are numeric; all flag and date values stay as raw strings, and nothing here parses
 * or checks them.
 */
package gov.raltalor.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so a property whose key is missing from the JSON stays null rather than failing.
 * Any caller must therefore null-check every field, including the coordinates. A JSON null for
 * latitude leaves it null rather than zero, so no point at 0,0 is implied. Being a data class,
 * equality and copy cover all of these properties together.
 */
data class ProjectsResponse(
    @field:Expose
    @field:SerializedName("advDate")
    val advDate: String? = null,
    @field:Expose
    @field:SerializedName("primaveraId")
    val primaveraId: String? = null,
    @field:Expose
    @field:SerializedName("latitude")
    val latitude: Double? = null,
    @field:Expose
    @field:SerializedName("county")
    val county: String? = null,
    @field:Expose
    @field:SerializedName("description")
    val description: String? = null,
    @field:Expose
    @field:SerializedName("type")
    val type: String? = null,
    @field:Expose
    @field:SerializedName("title")
    val title: String? = null,
    @field:Expose
    @field:SerializedName("planCompletedFlag")
    val planCompletedFlag: String? = null,
    @field:Expose
    @field:SerializedName("planCompletedDate")
    val planCompletedDate: String? = null,
    @field:Expose
    @field:SerializedName("designStartFlag")
    val designStartFlag: String? = null,
    @field:Expose
    @field:SerializedName("designCompletedDate")
    val designCompletedDate: String? = null,
    @field:Expose
    @field:SerializedName("designStartDate")
    val designStartDate: String? = null,
    @field:Expose
    @field:SerializedName("projectNo")
    val projectNo: String? = null,
    @field:Expose
    @field:SerializedName("designCompletedFlag")
    val designCompletedFlag: String? = null,
    @field:Expose
    @field:SerializedName("rowCompletedFlag")
    val rowCompletedFlag: String? = null,
    @field:Expose
    @field:SerializedName("rowCompletedDate")
    val rowCompletedDate: String? = null,
    @field:Expose
    @field:SerializedName("justification")
    val justification: String? = null,
    @field:Expose
    @field:SerializedName("senDistricts")
    val senDistricts: String? = null,
    @field:Expose
    @field:SerializedName("constructionStartFlag")
    val constructionStartFlag: String? = null,
    @field:Expose
    @field:SerializedName("rowStartFlag")
    val rowStartFlag: String? = null,
    @field:Expose
    @field:SerializedName("rowStartDate")
    val rowStartDate: String? = null,
    @field:Expose
    @field:SerializedName("repDistricts")
    val repDistricts: String? = null,
    @field:Expose
    @field:SerializedName("longitude")
    val longitude: Double? = null,
    @field:Expose
    @field:SerializedName("constructionStartDate")
    val constructionStartDate: String? = null,
    @field:Expose
    @field:SerializedName("phase")
    val phase: String? = null,
    @field:Expose
    @field:SerializedName("website")
    val website: String? = null,
    @field:Expose
    @field:SerializedName("constructionCompletedDate")
    val constructionCompletedDate: String? = null,
    @field:Expose
    @field:SerializedName("planStartFlag")
    val planStartFlag: String? = null,
    @field:Expose
    @field:SerializedName("planStartDate")
    val planStartDate: String? = null,
    @field:Expose
    @field:SerializedName("constructionCompletedFlag")
    val constructionCompletedFlag: String? = null,
    @field:Expose
    @field:SerializedName("advFlag")
    val advFlag: String? = null,
    @field:Expose
    @field:SerializedName("status")
    val status: String? = null,
)
