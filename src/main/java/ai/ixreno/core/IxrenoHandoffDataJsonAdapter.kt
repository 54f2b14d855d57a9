/*
 * Converts IxrenoHandoffData to and from a JSON object with seven known members. fromJson starts
 * every field as null and loops over the object's names. It routes each known name by its position
 * in options to the matching adapter and skips unknown ones, then builds the data class once the
 * object ends. toJson writes all seven members in the same fixed order, so the option indexes, the
 * when branches and the writer calls must be kept in step when a field is added.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxrenoHandoffDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IxrenoHandoffData>() {
  /**
   * The positions in this list, 0 to 6, are the branch numbers used in fromJson. Reordering it
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event",
      "name",
      "email",
      "question",
      "integration",
      "department",
      "additionalParameters")

  /**
   * One nullable String adapter serves all six string fields. The "event" name is passed only as
   * the field label Moshi gives for this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "event")

  /**
   * With Any as the value type, Moshi's standard adapter decodes JSON numbers as Double, nested
   * objects as Maps and arrays as Lists.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "additionalParameters")

  public override fun fromJson(reader: JsonReader): IxrenoHandoffData {
    var event: String? = null
    var name: String? = null
    var email: String? = null
    var question: String? = null
    var integration: String? = null
    var department: String? = null
    var additionalParameters: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"event":"handoff","email":"a@b","extra":true} sets event and email, skips
      // "extra", and leaves the other five fields null.
      when (reader.selectName(options)) {
        0 -> {
          event = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          email = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          question = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          integration = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          department = nullableStringAdapter.fromJson(reader)
        }

        6 -> {
          // A repeated key overwrites the earlier value, so the last one wins.
          additionalParameters = nullableMapOfStringAnyAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxrenoHandoffData(
        event = event,
        name = name,
        email = email,
        question = question,
        integration = integration,
        department = department,
        additionalParameters = additionalParameters
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IxrenoHandoffData?) {
    if (value_ == null) {
      // Writing a null object is refused. Use nullSafe() to emit a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("integration")
    nullableStringAdapter.toJson(writer, value_.integration)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value_.department)
    writer.name("additionalParameters")
    // The map is written back using the same Moshi adapter that decoded it.
    nullableMapOfStringAnyAdapter.toJson(writer, value_.additionalParameters)
    writer.endObject()
  }

  /**
   * Capacity 44 matches "GeneratedJsonAdapter(IxrenoHandoffData)" exactly.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IxrenoHandoffData").append(')') }
}
