/*
 * Converts the one nullable style string, dataSafetyTextStyle, to and from a JSON object using
 * Gson streams, with field names turned into integer indices by FieldNameReader and
 * FieldNameWriter. applyAll opens the object, gets an index for each name and lets writeField
 * consume that value, then closes the object. writeAll writes an object holding only that one
 * field.
 */
package app.pago.ui.config.models

import support.FieldNameReader
import domain.FieldNameWriter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

data class PagoBillsConnectProvider(
    var dataSafetyTextStyle: String? = "blackRegular14",
) {

    /** Lee el campo con el índice dado; los índices desconocidos se omiten. */
    protected fun writeField(
        result: JsonReader,
        i: Int,
    ) {
        // peek does not consume the token, so the null branch still has to call nextNull to move
        // the reader past it.
        val hasValue = result.peek() != JsonToken.NULL
        when (i) {
            298 ->
                if (!hasValue) {
                    dataSafetyTextStyle = null
                    result.nextNull()
                } else {
                    dataSafetyTextStyle = when (result.peek()) {
                        // A JSON boolean is stored as the text "true" or "false". Other tokens go
                        // to nextString, which Gson accepts for strings and numbers.
                        JsonToken.BOOLEAN -> result.nextBoolean().toString()
                        else -> result.nextString()
                    }
                }
            else -> result.skipValue()
        }
    }

    /** Lee todos los campos específicos de Pago. */
    fun applyAll(
        result: JsonReader,
        errorlambda: FieldNameReader,
    ) {
        result.beginObject()
        while (result.hasNext()) {
            // writeField has to consume exactly one value for each name, or the reader falls out
            // of step with the object. Indices it does not know are skipped.
            writeField(result, errorlambda.readFieldIndex(result))
        }
        result.endObject()
    }

    protected fun writeDataSafety(
        classified: JsonWriter,
        e: FieldNameWriter,
    ) {
        e.writeName(classified, 17)
        // Passing null here writes a JSON null, or drops the field if the writer has
        // serializeNulls turned off.
        classified.value(dataSafetyTextStyle)
    }

    /** Escribe todos los campos de Pago. */
    fun writeAll(classified: JsonWriter, e: FieldNameWriter) {
        classified.beginObject()
        writeDataSafety(classified, e)
        classified.endObject()
    }
}
