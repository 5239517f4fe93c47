/*
 * Holds a status label's style values and moves them to and from JSON with Gson's streaming reader
 * and writer. fromJson asks the FieldNameResolver for a numeric id for each entry, and readField
 * stores that entry's value. toJson has writeFields emit every value under an id given to the
 * FieldNameWriter. Background and border go through Gson type adapters, and plain values go
 * through the reader and writer directly.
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

class PagoStatusLabelStyle {
    private var _textStyle: String? = null
    private var _backgroundColor: PagoBackground? = null
    /**
     * This field is primitive, so it is never null. It stays 0 after the no-arg constructor, and
     * readField leaves it unchanged when the JSON holds null.
     */
    private var _cornerRadius: Int = 0
    private var _isAllCaps: Boolean? = null
    private var _border: PagoBorder? = null

    /**
     * Unless overridden, the radius is 40, the caps flag is null and the border is a PagoBorder of
     * PagoColor(null) with width 0.
     */
    constructor(
        textStyle: String,
        backgroundColor: PagoBackground,
        cornerRadius: Int = 40,
        isAllCaps: Boolean? = null,
        border: PagoBorder = PagoBorder(PagoColor(null), 0)
    ) {
        _textStyle = textStyle
        _backgroundColor = backgroundColor
        _cornerRadius = cornerRadius
        _isAllCaps = isAllCaps
        _border = border
    }

    // Leaves every field unset; the fields are filled in by fromJson.
    constructor()

    val backgroundColor
        get() = _backgroundColor

    val cornerRadius
        get() = _cornerRadius

    val textStyle
        get() = _textStyle

    val isAllCaps
        get() = _isAllCaps

    val border
        get() = _border

    /**
     * Reads the value of the field with the given id. A JSON null is consumed
     * and clears the field, except for the corner radius which keeps its value.
     */
    @Throws(IOException::class)
    protected fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // The token is peeked once before the switch. Every null branch must still call nextNull
        // so the token is consumed and the next entry lines up.
        val hasValue = reader.peek() != JsonToken.NULL
        // Ids without a branch are dropped with skipValue, which skips nested objects and arrays
        // whole.
        when (fieldId) {
            178 -> if (hasValue) {
                _backgroundColor = gson.getAdapter(PagoBackground::class.java).read(reader)
            } else {
                _backgroundColor = null
                reader.nextNull()
            }
            185 -> if (hasValue) {
                try {
                    _cornerRadius = reader.nextInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                reader.nextNull()
            }
            218 -> if (hasValue) {
                _isAllCaps = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                _isAllCaps = null
                reader.nextNull()
            }
            329 -> if (hasValue) {
                _border = gson.getAdapter(PagoBorder::class.java).read(reader)
            } else {
                _border = null
                reader.nextNull()
            }
            380 -> if (hasValue) {
                // Any other non-null token goes to nextString, which also accepts numbers, so 14
                // is stored as "14".
                if (reader.peek() != JsonToken.BOOLEAN) {
                    _textStyle = reader.nextString()
                } else {
                    // A boolean token is kept as its text
                    _textStyle = reader.nextBoolean().toString()
                }
            } else {
                _textStyle = null
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    @Throws(IOException::class)
    fun fromJson(gson: Gson, reader: JsonReader, fieldIdReader: FieldNameResolver) {
        // Fields the object leaves out keep their current values. A repeated key is read again, so
        // the later value wins. readField must consume exactly one value per pass or the loop
        // loses its place.
        reader.beginObject()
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
        // Values are written in a fixed order, each under the id given to nameWriter: 380
        // background, 312 border, 212 corner radius, 163 caps flag and 261 text style.
        nameWriter.writeFieldName(writer, 380)
        // Copied to a local so the adapter lookup and the write both get the same value.
        val backgroundColor = _backgroundColor
        TypeAdapterLookup.adapterFor(gson, PagoBackground::class.java, backgroundColor)
            .write(writer, backgroundColor)
        nameWriter.writeFieldName(writer, 312)
        val border = _border
        TypeAdapterLookup.adapterFor(gson, PagoBorder::class.java, border)
            .write(writer, border)
        nameWriter.writeFieldName(writer, 212)
        writer.value(_cornerRadius)
        nameWriter.writeFieldName(writer, 163)
        writer.value(_isAllCaps)
        nameWriter.writeFieldName(writer, 261)
        writer.value(_textStyle)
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
