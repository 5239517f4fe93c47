/*
 * Holds a text style's size, color, font style and caps flag, and reads and writes them as one
 * JSON object through Gson's streaming API. fromJson maps each entry to an id with the
 * FieldNameResolver and hands it to readField. toJson wraps writeFields, which names each value
 * through the FieldNameWriter. Only the color goes through a Gson type adapter.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import domain.FieldNameResolver
import domain.FieldNameWriter
import domain.TypeAdapterLookup
import java.io.IOException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PagoTextStyle {
    /**
     * This field is primitive, so it is 0 after the no-arg constructor, and a JSON null for it
     * leaves the current value in place.
     */
    private var _textSize: Int = 0
    private var _textColor: PagoColor? = null
    private var _fontStyle: String? = null
    private var _isAllCaps: Boolean? = null

    constructor(
        textSize: Int,
        textColor: PagoColor,
        fontStyle: String,
        isAllCaps: Boolean? = null
    ) {
        _textSize = textSize
        _textColor = textColor
        _fontStyle = fontStyle
        _isAllCaps = isAllCaps
    }

    // Leaves every field unset; the fields are filled in by fromJson.
    constructor()

    /**
     * The !! throws NullPointerException when no color is set, for example after the no-arg
     * constructor or after the JSON gave null for id 8.
     */
    fun getTextColor(): Int = _textColor!!.color

    internal val textColor
        get() = _textColor

    val textSize
        get() = _textSize

    val fontStyle
        get() = _fontStyle

    val isAllCaps
        get() = _isAllCaps

    /**
     * Reads the value of the field with the given id. A JSON null is consumed
     * and clears the field, except for the text size which keeps its value.
     */
    @Throws(IOException::class)
    protected fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val hasValue = reader.peek() != JsonToken.NULL
        // The read ids are 8 for color, 218 for the caps flag, 254 for text size and 287 for font
        // style, and any other id is skipped with skipValue.
        when (fieldId) {
            8 -> if (hasValue) {
                _textColor = gson.getAdapter(PagoColor::class.java).read(reader)
            } else {
                _textColor = null
                reader.nextNull()
            }
            218 -> if (hasValue) {
                _isAllCaps = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                _isAllCaps = null
                reader.nextNull()
            }
            254 -> if (hasValue) {
                try {
                    _textSize = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                reader.nextNull()
            }
            287 -> if (hasValue) {
                // Any other non-null token goes to nextString, which also accepts numbers, so 700
                // becomes "700".
                if (reader.peek() != JsonToken.BOOLEAN) {
                    _fontStyle = reader.nextString()
                } else {
                    // A boolean token is kept as its text
                    _fontStyle = reader.nextBoolean().toString()
                }
            } else {
                _fontStyle = null
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    @Throws(IOException::class)
    fun fromJson(gson: Gson, reader: JsonReader, fieldIdReader: FieldNameResolver) {
        reader.beginObject()
        // Fields absent from the object keep their current values, and a repeated key is applied
        // again.
        while (reader.hasNext()) {
            readField(gson, reader, fieldIdReader.resolveFieldId(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    protected fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        nameWriter: FieldNameWriter
    ) {
        // Values are written in a fixed order under ids 3 for font style, 163 for the caps flag,
        // 211 for color and 420 for size. A null font style or caps flag is handed to JsonWriter
        // as null.
        nameWriter.writeFieldName(writer, 3)
        writer.value(_fontStyle)
        nameWriter.writeFieldName(writer, 163)
        writer.value(_isAllCaps)
        nameWriter.writeFieldName(writer, 211)
        val textColor = _textColor
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, textColor)
            .write(writer, textColor)
        nameWriter.writeFieldName(writer, 420)
        writer.value(_textSize)
    }

    @Throws(IOException::class)
    fun toJson(
        gson: Gson,
        writer: JsonWriter,
        nameWriter: FieldNameWriter
    ) {
        writer.beginObject()
        writeFields(gson, writer, nameWriter)
        writer.endObject()
    }
}
