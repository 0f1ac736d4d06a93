package gov.raltalor.data.repository.layers.models.advisory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * timestampMS is a String of epoch milliseconds; parse it before use.
 */
data class AdvisoriesItem(
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("where")
    val where: Where? = null,
    @SerializedName("effect")
    val effect: String? = null,
    @SerializedName("impact")
    val impact: String? = null,
    @SerializedName("timestampMS")
    val timestampMS: String? = null,
    @SerializedName("published")
    val published: Published? = null
) : Serializable
