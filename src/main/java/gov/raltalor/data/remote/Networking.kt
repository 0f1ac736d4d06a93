package gov.raltalor.data.remote

import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.URI

/**
 * Builds the Retrofit services of the app's servers: Gson bodies, RxJava2 calls and an OkHttp
 * cache of the given size under cacheDir.
 */
object Networking {

    fun create(apiKey: String, baseUrl: String, cacheDir: File, cacheSize: Long): NetworkService =
        retrofit(baseUrl, cacheDir, cacheSize).create(NetworkService::class.java)

    fun createTmc(baseUrl: String, cacheDir: File, cacheSize: Long): TmcNetworkService =
        retrofit(baseUrl, cacheDir, cacheSize).create(TmcNetworkService::class.java)

    private fun retrofit(baseUrl: String, cacheDir: File, cacheSize: Long): Retrofit =
        Retrofit.Builder()
            .baseUrl(backendUrl(baseUrl))
            .client(OkHttpClient.Builder().cache(Cache(cacheDir, cacheSize)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}

/**
 * The base URL to use for a server of the app: the system property "raltalor.backend" (a server
 * such as the test backend, e.g. "http://127.0.0.1:8080/") points every server at
 * "<backend><host>/<path>"; unset, the given URL stays.
 */
fun backendUrl(given: String): String {
    val backend = System.getProperty("raltalor.backend") ?: return given
    val url = URI(given)
    return backend.trimEnd('/') + "/" + url.host + (url.rawPath ?: "/")
}
