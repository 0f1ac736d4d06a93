package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Maps JSON keys "c" and "f" to properties C and f.
 */
data class AirTemp(
    @SerializedName("c")
    val C: C? = null,
    @SerializedName("f")
    val f: F? = null,
    @SerializedName("raw")
    val raw: Int? = null
) : Serializable
