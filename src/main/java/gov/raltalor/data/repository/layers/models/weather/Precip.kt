/*
 * Gson model of a precipitation object holding one nested object per past window, plus rate and
 * situation; each field defaults to null, so absent keys stay null.
 */
package gov.raltalor.data.repository.layers.models.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Timestamps are Any?, so Gson chooses their runtime type from the JSON, such as String or Double.
 */
data class Precip constructor(
    @SerializedName("past6Hours")
    val past6Hours: Past6Hours? = null,
    @SerializedName("rate")
    val rate: Rate? = null,
    @SerializedName("past1Hour")
    val past1Hour: Past1Hour? = null,
    @SerializedName("past3Hours")
    val past3Hours: Past3Hours? = null,
    @SerializedName("past12Hours")
    val past12Hours: Past12Hours? = null,
    @SerializedName("present")
    val present: Boolean? = null,
    @SerializedName("endTimestamp")
    val endTimestamp: Any? = null,
    @SerializedName("past24Hours")
    val past24Hours: Past24Hours? = null,
    @SerializedName("situation")
    val situation: Situation? = null,
    @SerializedName("startTimestamp")
    val startTimestamp: Any? = null
):Serializable{
}
