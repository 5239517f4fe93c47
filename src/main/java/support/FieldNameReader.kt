package support

import com.google.gson.stream.JsonReader

/** Reads the next field name of a JSON object and gives the index that the model's generated reader knows it by. */
fun interface FieldNameReader {
    fun readFieldIndex(reader: JsonReader): Int
}
