package domain

import com.google.gson.stream.JsonWriter
import java.io.Writer

/** A Gson [JsonWriter] written by the generated JSON writers of the models, under the names they call. */
open class JsonOutputWriter(output: Writer) : JsonWriter(output) {

    fun writeValue(value: String?): JsonWriter = value(value)
}
