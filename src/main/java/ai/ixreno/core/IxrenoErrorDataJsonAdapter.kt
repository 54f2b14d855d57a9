/*
 * Reads and writes IxrenoErrorData as a JSON object with one "error" member. Both directions go
 * through one shared nullable String adapter taken from Moshi.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxrenoErrorDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IxrenoErrorData>() {
  /**
   * selectName returns 0 for "error" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): IxrenoErrorData {
    var error: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "error" appears twice, the later value overwrites the earlier one. If it is absent,
          // the field stays null.
          error = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxrenoErrorData(
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IxrenoErrorData?) {
    if (value_ == null) {
      // A null object is rejected here. Wrapping the adapter with nullSafe() writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IxrenoErrorData").append(')') }
}
