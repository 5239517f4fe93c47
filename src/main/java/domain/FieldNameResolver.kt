package domain

import com.google.gson.stream.JsonReader

/** Reads the next field name of a JSON object and gives the id that the model's generated reader knows it by. */
fun interface FieldNameResolver {
    fun resolveFieldId(reader: JsonReader): Int
}
