/*
 * Retrofit converter factory that reads a response body as UTF-8 text, turns that XML into JSON
 * with XmlToJson, and has Gson deserialize the JSON into the requested type, returned as
 * BlogResponse. The body stream is copied into a byte buffer chunk by chunk, decoded once at the
 * end, and closed in finally blocks however reading ends. responseBodyConverter never returns
 * null, so every response type routed to this factory goes through this XML path.
 */
package gov.raltalor.data.remote.response.blog

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class StringConverterFactory : Converter.Factory() {

    private val UTF_8 = "UTF-8"
    /**
     * Each read pulls at most 4096 bytes.
     */
    private val BUFFER_SIZE = 0x1000

    /**
     * Public and mutable: assigning a different Gson changes how converters created afterwards
     * read the JSON.
     */
    var gson: Gson = GsonBuilder().create()

    companion object {
        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, BlogResponse?>? {

        // The feed arrives as XML; it is turned into JSON and then read with Gson.
        return Converter { responseBody ->
            var r: BlogResponse? = null
            // Reading consumes and closes the body stream, so the body cannot be read again after
            // this.
            val xmlString = getStringFrom(responseBody)
            if (null != xmlString) {
                val xmlToJson: XmlToJson = XmlToJson.Builder(xmlString).build()

                r = gson.fromJson(xmlToJson.toFormattedString(), type) as BlogResponse?
            }
            // Stays null when no text was read, so callers must handle a null result.
            r
        }
    }

    private fun getStringFrom(responseBody: ResponseBody): String? {
        return getStringFrom(responseBody.byteStream())
    }

    private fun getStringFrom(inputStream: InputStream): String? {
        return try {
            if (null != inputStream) writeStreamToString(inputStream) else null
        } finally {
            // Runs whether reading succeeds or throws, so the stream is closed before any
            // IOException propagates.
            closeQuietly(inputStream)
        }
    }

    private fun closeQuietly(closeable: Closeable?) {
        if (null != closeable) try {
            closeable.close()
        } catch (closeException: Exception) {
            // Close failures are only printed, never rethrown, so they cannot replace a result or
            // an earlier exception.
            closeException.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun writeStreamToString(inputStream: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        return try {
            readStreamAndConvert(inputStream, outputStream)
        } finally {
            closeQuietly(outputStream)
        }
    }

    @Throws(IOException::class)
    private fun readStreamAndConvert(
        inputStream: InputStream,
        outputStream: ByteArrayOutputStream
    ): String {
        val buffer = ByteArray(BUFFER_SIZE)
        // read returns -1 at end of stream, and only readChars bytes are copied each time: a
        // 5000-byte body is written as 4096 then 904 bytes.
        var readChars = inputStream.read(buffer)
        while (readChars != -1) {
            outputStream.write(buffer, 0, readChars)
            readChars = inputStream.read(buffer)
        }
        // Decoding once after all chunks keeps multi-byte UTF-8 characters intact even when a
        // chunk boundary splits them.
        return outputStream.toString(UTF_8)
    }

}
