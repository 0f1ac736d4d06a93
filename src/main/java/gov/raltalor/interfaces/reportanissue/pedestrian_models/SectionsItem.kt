/*
 * Gson-mapped section within Children with a header, its checkbox option labels and an other text,
 * Serializable like the classes that hold it.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian_models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SectionsItem(

	@field:SerializedName("sectionCheckbox")
	val sectionCheckbox: List<String>? = null,

	@field:SerializedName("sectionHeader")
	val sectionHeader: String? = null,

	@field:SerializedName("sectionOther")
	val sectionOther: String? = null
):Serializable
