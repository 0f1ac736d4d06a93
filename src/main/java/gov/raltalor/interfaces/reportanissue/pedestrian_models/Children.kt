/*
 * Gson-mapped node of a form definition holding a label, a free-text other value, checkbox and
 * radio option lists and nested sections, each null when its JSON key is absent.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian_models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Children(

	@field:SerializedName("other")
	val other: String? = null,

	@field:SerializedName("checkbox")
	val checkbox: List<String>? = null,

	@field:SerializedName("radio")
	val radio: List<String>? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("sections")
	val sections: List<SectionsItem>? = null
):Serializable
