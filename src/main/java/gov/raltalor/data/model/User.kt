/*
 * Holds a user's id, name, email and access token, mapped by Gson from the JSON keys named in each
 * annotation.
 */
package gov.raltalor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null type, yet Gson can still leave one null when its key is absent.
 */
data class User(
        @SerializedName("userId") @Expose val id: String,
        @SerializedName("userName") @Expose val name: String,
        @SerializedName("userEmail") @Expose val email:String,
        @SerializedName("accessToken") @Expose val accessToken:String
)
