package app.pago.ui.config.models

import com.google.gson.Gson
import o.FieldIndexReader
import o.FieldNameWriter
import o.JsonStreamReader
import o.JsonStreamToken
import o.JsonStreamWriter
import o.TypeAdapterLookup
import java.io.IOException

data class PagoHistoryBottomSheetCellConfig(
    var approvedTextStyle: String? = "blackBold14",
    var rejectedTextStyle: String? = "redBold14",
    var showSupportOption: Boolean = true,
    var backgroundOptionColor: PagoColor? = PagoColor("")) {

    fun read(gson: Gson, jsonReader: JsonStreamReader, errorHandler: FieldIndexReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            read(gson, jsonReader, errorHandler.nextFieldIndex(jsonReader))
        }
        jsonReader.endObject()
    }

    // Reads the value of one field, selected by its numeric index
    protected fun read(gson: Gson, jsonReader: JsonStreamReader, fieldIndex: Int) {
        val notNull = jsonReader.peek() != JsonStreamToken.NULL
        when (fieldIndex) {
            206 -> {
                if (!notNull) {
                    approvedTextStyle = null
                    jsonReader.nextNull()
                }
                else if (jsonReader.peek()== JsonStreamToken.BOOLEAN) {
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
                else if (jsonReader.peek()== JsonStreamToken.BOOLEAN) {
                    rejectedTextStyle = jsonReader.nextBoolean().toString()
                }
                else{
                    rejectedTextStyle = jsonReader.nextString()
                }
            }

            79 -> {
                if (notNull) {
                    showSupportOption = gson.read(Boolean::class.javaObjectType).read(jsonReader)
                } else {
                    jsonReader.nextNull()
                }
            }

            14 -> {
                if (notNull) {
                    backgroundOptionColor = gson.read(PagoColor::class.java).read(jsonReader)
                } else {
                    backgroundOptionColor = null
                    jsonReader.nextNull()
                }
            }

            else -> {
                jsonReader.skipValue()
            }
        }
    }

    @Throws(IOException::class)
    protected fun write(gson: Gson, jsonWriter: JsonStreamWriter, factory: FieldNameWriter) {
        val it_approvedTextStyle = approvedTextStyle
        factory.writeFieldName(jsonWriter, 231)
        jsonWriter.writeString(approvedTextStyle)
        val it_backgroundOptionColor = backgroundOptionColor
        factory.writeFieldName(jsonWriter, 272)
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, backgroundOptionColor).write(jsonWriter, backgroundOptionColor)
        val it_rejectedTextStyle = rejectedTextStyle
        factory.writeFieldName(jsonWriter, 304)
        jsonWriter.writeString(rejectedTextStyle)
        factory.writeFieldName(jsonWriter, 411)
        jsonWriter.writeBoolean(showSupportOption)
    }

    @Throws(IOException::class)
    fun writeValue(gson: Gson, jsonWriter: JsonStreamWriter, factory: FieldNameWriter) {
        jsonWriter.startObject()
        write(gson, jsonWriter, factory)
        jsonWriter.finishObject()
    }
}
