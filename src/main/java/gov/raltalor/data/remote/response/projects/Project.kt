/*
 * Holds one project record decoded from JSON by Gson, which matches each upper-case JSON key to
 * its property through @SerializedName rather than by the property name. Each property is nullable
 * and defaults to null, so a key absent from the response leaves null instead of failing. Dates
 * stay as raw strings and are not parsed here. The nested lists hold the project's locations and
 * its representative and senatorial district items.
 */
package gov.raltalor.data.remote.response.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can call before filling fields reflectively. Properties typed Any? receive whatever JSON shape
 * arrives: a string, a Double for any number, a list, a map or null, so callers must check the
 * runtime type. Java serialization works only when those values and the nested item types are
 * themselves serializable.
 */
data class Project(
    @SerializedName("LASTUPDATEDATE")
    val lastupdatedate: String? = null,
    @SerializedName("REVIEWSTATUS")
    val reviewstatus: Any? = null,
    @SerializedName("PROJECTCODEVALUE")
    val projectcodevalue: Any? = null,
    @SerializedName("PROJECTCODEDESCRIPTION")
    val projectcodedescription: Any? = null,
    @SerializedName("LOCATIONS")
    val locations: List<LocationsItem>? = null,
    @SerializedName("PROJECTCODETYPENAME")
    val projectcodetypename: Any? = null,
    @SerializedName("ACTUALCONSTRUCTIONSTARTDATE")
    val actualconstructionstartdate: String? = null,
    @SerializedName("PROJECTJUSTIFICATION")
    val projectjustification: String? = null,
    @SerializedName("PLANNEDCONSTRUCTIONFINISHDATE")
    val plannedconstructionfinishdate: String? = null,
    @SerializedName("PROJECTCODEOBJECTID")
    val projectcodeobjectid: Int? = null,
    @SerializedName("FINANCENUMBER")
    val financenumber: String? = null,
    @SerializedName("CREATEUSER")
    val createuser: Any? = null,
    @SerializedName("PROJECTOBJECTID")
    val projectobjectid: Int? = null,
    @SerializedName("PROJECTUPDATEEXTERNAL")
    val projectupdateexternal: String? = null,
    @SerializedName("PROJECTMANAGER")
    val projectmanager: String? = null,
    @SerializedName("PROJECTMANAGEREMAIL")
    val projectmanageremail: String? = null,
    @SerializedName("PROJECTID")
    val projectid: String? = null,
    @SerializedName("PROJECTSTATUS")
    val projectstatus: String? = null,
    @SerializedName("PLANNEDCONSTRUCTIONSTARTDATE")
    val plannedconstructionstartdate: String? = null,
    @SerializedName("PROJECTNAME")
    val projectname: String? = null,
    @SerializedName("PROJECTDESC")
    val projectdesc: String? = null,
    @SerializedName("COUNTY")
    val county: Any? = null,
    @SerializedName("REPRESENTATIVEDIST")
    val representativedist: List<RepresentativeDistItem>? = null,
    @SerializedName("PROJECTPHASEDESCORI")
    val projectphasedescori: String? = null,
    @SerializedName("CREATEDATE")
    val createdate: String? = null,
    @SerializedName("WEEKLYUPDATEINTERNAL")
    val weeklyupdateinternal: String? = null,
    @SerializedName("PROJECTCOUNTY")
    val projectcounty: String? = null,
    @SerializedName("SENATORIALDIST")
    val senatorialdist: List<SenatorialDistItem>? = null,
    @SerializedName("PROJECTPHASEDESC")
    val projectphasedesc: String? = null,
    @SerializedName("ISPROJECTWEBSITENEEDED")
    val isprojectwebsiteneeded: String? = null,
    @SerializedName("PROJECTTYPE")
    val projecttype: String? = null,
    @SerializedName("PROJECTMANAGERPHONE")
    val projectmanagerphone: String? = null,
    @SerializedName("PROJECTPHASECODEVALUE")
    val projectphasecodevalue: String? = null,
    @SerializedName("ACTUALCONSTRUCTIONFINISHDATE")
    val actualconstructionfinishdate: String? = null,
    @SerializedName("PROJECTDIVISION")
    val projectdivision: String? = null,
    @SerializedName("LASTUPDATEUSER")
    val lastupdateuser: Any? = null
): Serializable
