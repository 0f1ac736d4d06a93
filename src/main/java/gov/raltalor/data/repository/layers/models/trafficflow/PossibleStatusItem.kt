/*
 * Holds one JSON status entry parsed by Gson; every field defaults to null, so a key missing from
 * the payload parses as null.
 */
package gov.raltalor.data.repository.layers.models.trafficflow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because the range bounds are typed Any?, Gson reads a JSON number 5 as the Double 5.0 and a JSON
 * string as a String.
 */
data class PossibleStatusItem(
    @SerializedName("startRange")
    val startRange: Any? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("endRange")
    val endRange: Any? = null,
    @SerializedName("colorCode")
    val colorCode: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("hash")
    val hash: String? = null
): Serializable
