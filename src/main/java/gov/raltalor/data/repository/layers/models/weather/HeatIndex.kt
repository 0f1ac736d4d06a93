/*
 * Has only the "c" and "f" keys and no "raw" integer, unlike DewPoint and the Min/Max holders.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeatIndex(

    @field:SerializedName("c")
	val C: C? = null,

    @field:SerializedName("f")
	val f: F? = null
) : Serializable
