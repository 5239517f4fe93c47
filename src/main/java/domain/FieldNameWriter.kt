package domain

import com.google.gson.stream.JsonWriter

/** Writes the JSON name of the field that a model's generated writer knows by [fieldId]. */
fun interface FieldNameWriter {
    fun writeName(writer: JsonWriter, fieldId: Int)

    /** The same call under the name that the configuration models make it by. */
    fun writeFieldName(writer: JsonWriter, fieldId: Int) = writeName(writer, fieldId)
}
