/*
 * Groups signs under one named type with its id, hash and count, one level below
 * RailRoadMessageData.
 */
package gov.raltalor.data.repository.layers.models.railroad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * count is taken as sent and is not checked against signs.size.
 */
data class RailRoadSignTypesItem(
    @SerializedName("signs")
    val signs: List<RailRoadSignsItem>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("hash")
    val hash: String? = null
):Serializable
