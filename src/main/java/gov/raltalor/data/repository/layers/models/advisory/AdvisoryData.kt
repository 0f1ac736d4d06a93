package gov.raltalor.data.repository.layers.models.advisory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * advisories is a var so the I-95 radius filter can replace the list in place.
 */
data class AdvisoryData(
    @SerializedName("advisories")
    var advisories: List<AdvisoriesItem>? = null
) : Serializable
