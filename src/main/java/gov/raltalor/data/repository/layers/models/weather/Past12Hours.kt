/*
 * Gson model for the past12Hours object in Precip; missing raw or accum keys stay null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Past12Hours(
    @SerializedName("raw")
    val raw: Int? = null,
    @SerializedName("accum")
    val accum: Accum? = null
):Serializable{
}
