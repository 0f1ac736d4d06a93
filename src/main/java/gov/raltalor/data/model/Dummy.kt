/*
 * Holds a name and an image URL, which Gson reads from the JSON keys name and imageUrl.
 */
package gov.raltalor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dummy(@Expose
                 @SerializedName("name")
                 val name: String,
                 @Expose
                 @SerializedName("imageUrl")
                 val imageUrl: String)
