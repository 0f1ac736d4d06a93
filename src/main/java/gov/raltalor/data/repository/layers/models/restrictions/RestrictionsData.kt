/*
 * Wraps a single RestrictionItemData under the JSON key "str", null when absent.
 */
package gov.raltalor.data.repository.layers.models.restrictions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestrictionsData(@SerializedName("str") val str: RestrictionItemData? = null) :
    Serializable
