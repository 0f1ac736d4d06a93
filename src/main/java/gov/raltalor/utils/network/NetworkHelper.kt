package gov.raltalor.utils.network

import android.content.Context
import android.net.ConnectivityManager
import retrofit2.HttpException
import java.io.IOException

/**
 * Connectivity check and the mapping of a failed request to a [NetworkError].
 */
class NetworkHelper constructor(private val context: Context) {

    /**
     * True when the active network is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }

    /**
     * An HTTP error keeps its status code and message, an I/O failure is status 0 (no server
     * connection), anything else -1.
     */
    fun castToNetworkError(throwable: Throwable): NetworkError = when (throwable) {
        is HttpException -> NetworkError(throwable.code(), throwable.message())
        is IOException -> NetworkError(0, throwable.message ?: "")
        else -> NetworkError(-1, throwable.message ?: "")
    }
}

data class NetworkError(val status: Int = -1, val message: String = "")
