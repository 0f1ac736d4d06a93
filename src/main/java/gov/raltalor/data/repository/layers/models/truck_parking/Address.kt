package gov.raltalor.data.repository.layers.models.truck_parking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A lot's postal address, shown on three lines.
 */
data class Address(
    @SerializedName("street")
    val street: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("zip")
    val zip: String
) : Serializable
