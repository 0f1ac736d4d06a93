/*
 * Wraps a Moshi instance with Kotlin reflection support and uses it to turn Retrofit responses or
 * raw JSON strings into typed objects. Both helpers are inline with reified T, so T's class is
 * known at runtime.
 */
package gov.raltalor.data.remote.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Response

class RetrofitUtils {
    val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    // Returns the body on success, otherwise parses the error body as T
    inline fun <reified T> Response<T>.getResponse(): T{
        val responseBody = body()
        val body = if(isSuccessful && responseBody != null) {
            responseBody
        } else {
            val errorJson = errorBody()!!.string()
            moshi.adapter(T::class.java).fromJson(errorJson)!!
        }
        return body

    }

    inline fun <reified T> fromJson(json: String): T? {
        return moshi.adapter(T::class.java).fromJson(json)

    }
}
