/*
 * Holds one project record as Gson maps it from JSON keys and back, and can be passed along
 * through Java serialization.
 */
package gov.raltalor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Projects(
        @Expose
        @SerializedName("advDate")
        var advDate: String? = null,
        @Expose
        @SerializedName("primaveraId")
        var primaveraId: String? = null,
        @Expose
        @SerializedName("latitude")
        var latitude: Double? = null,
        @Expose
        @SerializedName("county")
        var county: String? = null,
        @Expose
        @SerializedName("description")
        var description: String? = null,
        @Expose
        @SerializedName("type")
        var type: String? = null,
        @Expose
        @SerializedName("title")
        var title: String? = null,
        @Expose
        @SerializedName("planCompletedFlag")
        var planCompletedFlag: String? = null,
        @Expose
        @SerializedName("planCompletedDate")
        var planCompletedDate: String? = null,
        @Expose
        @SerializedName("designStartFlag")
        var designStartFlag: String? = null,
        @Expose
        @SerializedName("designCompletedDate")
        var designCompletedDate: String? = null,
        @Expose
        @SerializedName("designStartDate")
        var designStartDate: String? = null,
        @Expose
        @SerializedName("projectNo")
        var projectNo: String? = null,
        @Expose
        @SerializedName("designCompletedFlag")
        var designCompletedFlag: String? = null,
        @Expose
        @SerializedName("rowCompletedFlag")
        var rowCompletedFlag: String? = null,
        @Expose
        @SerializedName("rowCompletedDate")
        var rowCompletedDate: String? = null,
        @Expose
        @SerializedName("justification")
        var justification: String? = null,
        @Expose
        @SerializedName("senDistricts")
        var senDistricts: String? = null,
        @Expose
        @SerializedName("constructionStartFlag")
        var constructionStartFlag: String? = null,
        @Expose
        @SerializedName("rowStartFlag")
        var rowStartFlag: String? = null,
        @Expose
        @SerializedName("rowStartDate")
        var rowStartDate: String? = null,
        @Expose
        @SerializedName("repDistricts")
        var repDistricts: String? = null,
        @Expose
        @SerializedName("longitude")
        var longitude: Double? = null,
        @Expose
        @SerializedName("constructionStartDate")
        var constructionStartDate: String? = null,
        @Expose
        @SerializedName("phase")
        var phase: String? = null,
        @Expose
        @SerializedName("website")
        var website: String? = null,
        @Expose
        @SerializedName("constructionCompletedDate")
        var constructionCompletedDate: String? = null,
        @Expose
        @SerializedName("planStartFlag")
        var planStartFlag: String? = null,
        @Expose
        @SerializedName("planStartDate")
        var planStartDate: String? = null,
        @Expose
        @SerializedName("constructionCompletedFlag")
        var constructionCompletedFlag: String? = null,
        @Expose
        @SerializedName("advFlag")
        var advFlag: String? = null,
        @Expose
        @SerializedName("status")
        var status: String? = null) : Serializable
