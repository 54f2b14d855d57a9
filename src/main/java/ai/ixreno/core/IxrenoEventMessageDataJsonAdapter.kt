/*
 * Converts IxrenoEventMessageData to and from a JSON object whose only known member is "event".
 * Other members are skipped rather than failing the read, so the payload may carry extra fields.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxrenoEventMessageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IxrenoEventMessageData>() {
  /**
   * The index of each name here is the branch number matched in fromJson. Here that is only 0 for
   * "event".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "event")

  public override fun fromJson(reader: JsonReader): IxrenoEventMessageData {
    var event: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"event":"closed","x":1} sets event to "closed", then skips both the "x" name and
      // its value. A missing "event" leaves the result's event null.
      when (reader.selectName(options)) {
        0 -> {
          event = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays entirely, so an unknown member of any
          // shape is consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxrenoEventMessageData(
        event = event
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IxrenoEventMessageData?) {
    // Null input throws instead of writing JSON null. Callers needing null support must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)
    writer.endObject()
  }

  /**
   * Capacity 49 matches "GeneratedJsonAdapter(IxrenoEventMessageData)" exactly.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IxrenoEventMessageData").append(')') }
}
