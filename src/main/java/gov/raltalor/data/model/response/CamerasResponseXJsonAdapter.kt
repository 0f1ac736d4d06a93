/*
 * Converts CamerasResponseX to and from JSON through Moshi, using an int adapter, a string adapter
 * and a list adapter that are fetched once at construction and shared by both directions. fromJson
 * reads one JSON object and matches each key by its position in the options list. It fills local
 * nullable variables as keys are seen and builds the object only after the closing brace, so every
 * one of the nine properties must be present and non-null. toJson writes the same nine keys back
 * in a fixed order.
 */
package gov.raltalor.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CamerasResponseXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CamerasResponseX>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on that
   * position, so reordering or inserting names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cameraCount", "cameraHash",
      "message", "status", "timestamp", "timestampMS", "uid", "version", "videoCameras")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cameraCount")

  /**
   * This one adapter serves all seven String properties; the "cameraHash" name passed here does
   * not limit it to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cameraHash")

  /**
   * The element adapter for VideoCameraX is resolved from Moshi through this parameterized List
   * type.
   */
  private val listOfVideoCameraXAdapter: JsonAdapter<List<VideoCameraX>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoCameraX::class.java),
      emptySet(), "videoCameras")

  /**
   * The capacity is exact: 21 characters for "GeneratedJsonAdapter(", 16 for "CamerasResponseX"
   * and 1 for ')' make 38.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CamerasResponseX").append(')') }

  override fun fromJson(reader: JsonReader): CamerasResponseX {
    // A variable still null after the loop means its key never appeared; a repeated key overwrites
    // the earlier value.
    var cameraCount: Int? = null
    var cameraHash: String? = null
    var message: String? = null
    var status: String? = null
    var timestamp: String? = null
    var timestampMS: String? = null
    var uid: String? = null
    var version: String? = null
    var videoCameras: List<VideoCameraX>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here as unexpectedNull, which is kept separate from an
        // absent key, reported later as missingProperty.
        0 -> cameraCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cameraCount", "cameraCount", reader)
        1 -> cameraHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cameraHash", "cameraHash", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "message", "message", reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "timestamp", "timestamp", reader)
        5 -> timestampMS = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "timestampMS", "timestampMS", reader)
        6 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        7 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        8 -> videoCameras = listOfVideoCameraXAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoCameras", "videoCameras", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so the first absent key in that order is the
    // one reported.
    return CamerasResponseX(
        cameraCount = cameraCount ?: throw Util.missingProperty("cameraCount", "cameraCount",
            reader),
        cameraHash = cameraHash ?: throw Util.missingProperty("cameraHash", "cameraHash", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        timestampMS = timestampMS ?: throw Util.missingProperty("timestampMS", "timestampMS",
            reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        videoCameras = videoCameras ?: throw Util.missingProperty("videoCameras", "videoCameras",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CamerasResponseX?) {
    // Null is rejected because the adapter does not handle it; callers that need to write null
    // must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in this order and under the same key names that
    // fromJson reads.
    writer.beginObject()
    writer.name("cameraCount")
    intAdapter.toJson(writer, value_.cameraCount)
    writer.name("cameraHash")
    stringAdapter.toJson(writer, value_.cameraHash)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("timestampMS")
    stringAdapter.toJson(writer, value_.timestampMS)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("videoCameras")
    listOfVideoCameraXAdapter.toJson(writer, value_.videoCameras)
    writer.endObject()
  }

}
