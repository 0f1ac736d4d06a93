/*
 * Holds one charge-station record parsed from JSON by Gson, with each @SerializedName key mapped
 * onto the property of the same name. Every field is a nullable String, so numbers, dates,
 * coordinates and codes all arrive as text, and any caller that needs a number or date must parse
 * it and handle null or malformed values. The class implements java.io.Serializable, so a record
 * can go through Java serialization as a whole.
 */
package gov.raltalor.data.repository.layers.models.electricstations

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a null default, so Kotlin also generates a no-argument
 * constructor. Gson can use it, which means a key missing from the JSON leaves its property null.
 * Gson's String adapter also takes JSON numbers and booleans as text: a latitude of 38.9 becomes
 * "38.9", and a DC fast count of 4 becomes "4". Because this is a data class, equals, hashCode,
 * copy and toString cover all the properties.
 */
data class ElectricChargeStationsData(
    @SerializedName("ngVehicleClass")
    val ngVehicleClass: String? = null,
    @SerializedName("ngFillTypeCode")
    val ngFillTypeCode: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("cardsAccepted")
    val cardsAccepted: String? = null,
    @SerializedName("ownerTypeCode")
    val ownerTypeCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("evNetworkWeb")
    val evNetworkWeb: String? = null,
    @SerializedName("accessDetailCode")
    val accessDetailCode: String? = null,
    @SerializedName("bdBlends")
    val bdBlends: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("expectedDate")
    val expectedDate: String? = null,
    @SerializedName("zipPlus4")
    val zipPlus4: String? = null,
    @SerializedName("federalAgencyCode")
    val federalAgencyCode: String? = null,
    @SerializedName("dateLastConfirmed")
    val dateLastConfirmed: String? = null,
    @SerializedName("evDCFastCount")
    val evDCFastCount: String? = null,
    @SerializedName("intersection")
    val intersection: String? = null,
    @SerializedName("geocodeStatus")
    val geocodeStatus: String? = null,
    @SerializedName("accessCode")
    val accessCode: String? = null,
    @SerializedName("evNetwork")
    val evNetwork: String? = null,
    @SerializedName("stationName")
    val stationName: String? = null,
    @SerializedName("stationPhone")
    val stationPhone: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("federalAgencyId")
    val federalAgencyId: String? = null,
    @SerializedName("hydrogenStatusLink")
    val hydrogenStatusLink: String? = null,
    @SerializedName("e85BlenderPump")
    val e85BlenderPump: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("evLevel1EVSENum")
    val evLevel1EVSENum: String? = null,
    @SerializedName("evLevel2EVSENum")
    val evLevel2EVSENum: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("lpgPrimary")
    val lpgPrimary: String? = null,
    @SerializedName("federalAgencyName")
    val federalAgencyName: String? = null,
    @SerializedName("accessDaysTime")
    val accessDaysTime: String? = null,
    @SerializedName("evOtherInfo")
    val evOtherInfo: String? = null,
    @SerializedName("evConnectorTypes")
    val evConnectorTypes: String? = null,
    @SerializedName("ngPSI")
    val ngPSI: String? = null,
    @SerializedName("groupsWithAccessCode")
    val groupsWithAccessCode: String? = null,
    @SerializedName("hydrogenIsRetail")
    val hydrogenIsRetail: String? = null,
    @SerializedName("openDate")
    val openDate: String? = null,
    @SerializedName("statusCode")
    val statusCode: String? = null
): Serializable
