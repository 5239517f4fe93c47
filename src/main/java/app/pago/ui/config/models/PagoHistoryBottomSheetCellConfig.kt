/*
 * Holds display settings for a history bottom-sheet cell and moves them to and from JSON with
 * Gson's streaming reader and writer. The public read opens an object, asks the FieldNameResolver
 * for a numeric id per entry, and hands each value to the index-based read, which sets the
 * matching property. writeValue wraps write's name/value pairs in an object, taking each field
 * name from the FieldNameWriter by number. Constructor defaults stay in place for any field
 * missing from the input.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import domain.FieldNameResolver
import domain.FieldNameWriter
import domain.TypeAdapterLookup
import java.io.IOException

data class PagoHistoryBottomSheetCellConfig(
    var approvedTextStyle: String? = "blackBold14",
    var rejectedTextStyle: String? = "redBold14",
    var showSupportOption: Boolean = true,
    var backgroundOptionColor: PagoColor? = PagoColor("")) {

    /**
     * The reader must sit at the start of a JSON object; on return it is past that object's end.
     */
    fun read(gson: Gson, jsonReader: JsonReader, errorHandler: FieldNameResolver) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            read(gson, jsonReader, errorHandler.resolveFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    // Reads the value of one field, selected by its numeric index
    protected fun read(gson: Gson, jsonReader: JsonReader, fieldIndex: Int) {
        // Null is checked up front so each branch can tell a JSON null apart, and a null is still
        // consumed with nextNull so the reader moves on.
        val notNull = jsonReader.peek() != JsonToken.NULL
        when (fieldIndex) {
            206 -> {
                if (!notNull) {
                    approvedTextStyle = null
                    jsonReader.nextNull()
                }
                else if (jsonReader.peek()== JsonToken.BOOLEAN) {
                    approvedTextStyle = jsonReader.nextBoolean().toString()
                }
                else{
                    approvedTextStyle = jsonReader.nextString()
                }
            }
            46 -> {
                if (!notNull) {
                    rejectedTextStyle = null
                    jsonReader.nextNull()
                }
                else if (jsonReader.peek()== JsonToken.BOOLEAN) {
                    rejectedTextStyle = jsonReader.nextBoolean().toString()
                }
                else{
                    rejectedTextStyle = jsonReader.nextString()
                }
            }

            79 -> {
                if (notNull) {
                    showSupportOption = gson.getAdapter(Boolean::class.javaObjectType).read(jsonReader)
                } else {
                    jsonReader.nextNull()
                }
            }

            14 -> {
                if (notNull) {
                    backgroundOptionColor = gson.getAdapter(PagoColor::class.java).read(jsonReader)
                } else {
                    backgroundOptionColor = null
                    jsonReader.nextNull()
                }
            }

            else -> {
                // skipValue consumes an unknown value, nested objects or arrays included, so the
                // loop stays aligned on the next name.
                jsonReader.skipValue()
            }
        }
    }

    @Throws(IOException::class)
    protected fun write(gson: Gson, jsonWriter: JsonWriter, factory: FieldNameWriter) {
        val it_approvedTextStyle = approvedTextStyle
        factory.writeFieldName(jsonWriter, 231)
        // A null style is written as JSON null.
        jsonWriter.value(approvedTextStyle)
        val it_backgroundOptionColor = backgroundOptionColor
        factory.writeFieldName(jsonWriter, 272)
        // The color may be null here and is passed to both the adapter lookup and the write.
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, backgroundOptionColor).write(jsonWriter, backgroundOptionColor)
        val it_rejectedTextStyle = rejectedTextStyle
        factory.writeFieldName(jsonWriter, 304)
        jsonWriter.value(rejectedTextStyle)
        factory.writeFieldName(jsonWriter, 411)
        jsonWriter.value(showSupportOption)
    }

    @Throws(IOException::class)
    fun writeValue(gson: Gson, jsonWriter: JsonWriter, factory: FieldNameWriter) {
        // write emits only name/value pairs, so it needs this open object around it.
        jsonWriter.beginObject()
        write(gson, jsonWriter, factory)
        jsonWriter.endObject()
    }
}
