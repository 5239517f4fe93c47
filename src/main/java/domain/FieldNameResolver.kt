package domain

import com.google.gson.stream.JsonReader

/** Reads the next field name of a JSON object and gives the id that the model's generated reader knows it by. */
fun interface FieldNameResolver {
    fun resolveFieldId(reader: JsonReader): Int

    /** The same call under the name that the record models make it by. */
    fun readIndex(reader: JsonReader): Int = resolveFieldId(reader)
}
