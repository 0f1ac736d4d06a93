/*
 * Gson-mapped form root with an optional heading and one Children node, each null when its JSON
 * key is absent.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian_models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PedestrianUiModels(

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("children")
	val children: Children? = null
):Serializable
