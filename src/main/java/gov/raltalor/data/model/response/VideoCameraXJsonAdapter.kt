/*
 * Converts VideoCameraX objects to and from JSON objects with eight fixed keys, using Moshi.
 * fromJson reads the keys in any order into nullable locals and hands each value to a per-type
 * adapter shared by fields of the same type. It builds the object only after the closing brace,
 * once all eight keys have been seen. toJson writes the same eight keys in a fixed order.
 */
package gov.raltalor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoCameraXJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCameraX>() {
  /**
   * A key's position in this list is the number selectName returns for it, so the when branches in
   * fromJson rely on this order. For example, "lat" is index 4 and is handled by branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("county", "enabled", "hash", "id",
      "lat", "lon", "title", "urls")

  /**
   * This single String adapter reads and writes county, hash, id and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "county")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  private val urlsXAdapter: JsonAdapter<UrlsX> = moshi.adapter(UrlsX::class.java, emptySet(), "urls")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): VideoCameraX {
    reader.beginObject()
    var county: String? = null
    var enabled: Boolean? = null
    var hash: String? = null
    var id: String? = null
    var lat: Double? = null
    var lon: Double? = null
    var title: String? = null
    var urls: UrlsX? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here at once, while an absent key is only
          // detected after the loop.
          county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("county", "county",
              reader)
        }
        1 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
        }
        2 -> {
          hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        5 -> {
          lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        7 -> {
          urls = urlsXAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the eight keys that never appeared raises missingProperty. A key that appears twice
    // keeps its last value.
    return VideoCameraX(
        county = county ?: throw Util.missingProperty("county", "county", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoCameraX?) {
    // Null input is rejected, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("county")
    stringAdapter.toJson(writer, value_.county)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("urls")
    urlsXAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }

  /**
   * The capacity of 34 equals the length of the fixed text: 21 characters, plus 12, plus 1.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("VideoCameraX").append(')')
  }
}
