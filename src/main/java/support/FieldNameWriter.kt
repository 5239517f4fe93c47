package support

import com.google.gson.stream.JsonWriter

/** Writes the JSON name of the field that a model's generated writer knows by [fieldIndex]. */
fun interface FieldNameWriter {
    fun writeFieldName(writer: JsonWriter, fieldIndex: Int)
}
