/*
 * Converts a UrlsX to and from a JSON object of six string fields using Moshi. Reading matches
 * each key against a fixed options table and parses its value with one shared String adapter. Once
 * the object closes, it builds UrlsX only if all six fields came in and none was null. Writing
 * always emits all six names in the same order, so the output keeps one fixed shape.
 */
package gov.raltalor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlsXJsonAdapter(moshi: Moshi) : JsonAdapter<UrlsX>() {
    /**
     * Each name's index here is the number its branch in fromJson matches, so reordering this list
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("f4m", "m3u8",
            "m3u8s", "mssmooth", "rtmp", "rtsp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "f4m")

    override fun toString(): String {
        // The capacity of 27 is the exact length of the result: 21 characters for the prefix, 5
        // for UrlsX and 1 for the closing parenthesis.
        return StringBuilder(27).apply {
            append("GeneratedJsonAdapter(").append("UrlsX").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): UrlsX {
        var f4m: String? = null
        var m3u8: String? = null
        var m3u8s: String? = null
        var mssmooth: String? = null
        var rtmp: String? = null
        var rtsp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of leaving the field unset,
                    // and if a key repeats, the later value overwrites the earlier one.
                    f4m = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("f4m", "f4m", reader)
                }
                1 -> {
                    m3u8 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("m3u8", "m3u8", reader)
                }
                2 -> {
                    m3u8s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("m3u8s", "m3u8s", reader)
                }
                3 -> {
                    mssmooth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mssmooth", "mssmooth", reader)
                }
                4 -> {
                    rtmp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rtmp", "rtmp", reader)
                }
                5 -> {
                    rtsp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rtsp", "rtsp", reader)
                }
                -1 -> {
                    // An unknown key gets -1, and both its name and its value must be skipped so
                    // the reader stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a key that never appeared shows up here as null and
        // throws missingProperty for the first absent field in this order.
        return UrlsX(
                f4m ?: throw Util.missingProperty("f4m", "f4m", reader),
                m3u8 ?: throw Util.missingProperty("m3u8", "m3u8", reader),
                m3u8s ?: throw Util.missingProperty("m3u8s", "m3u8s", reader),
                mssmooth ?: throw Util.missingProperty("mssmooth", "mssmooth", reader),
                rtmp ?: throw Util.missingProperty("rtmp", "rtmp", reader),
                rtsp ?: throw Util.missingProperty("rtsp", "rtsp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrlsX?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null, so callers that need nullable
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("f4m")
        stringAdapter.toJson(writer, value_.f4m)
        writer.name("m3u8")
        stringAdapter.toJson(writer, value_.m3u8)
        writer.name("m3u8s")
        stringAdapter.toJson(writer, value_.m3u8s)
        writer.name("mssmooth")
        stringAdapter.toJson(writer, value_.mssmooth)
        writer.name("rtmp")
        stringAdapter.toJson(writer, value_.rtmp)
        writer.name("rtsp")
        stringAdapter.toJson(writer, value_.rtsp)
        writer.endObject()
    }
}
