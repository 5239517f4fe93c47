/*
 * Holds a card's background, corner radius, shadow and border, and reads and writes them as one
 * JSON object through Gson's streaming API. fromJson resolves each entry to an id and lets
 * readField update one field. toJson wraps writeFields, which writes all four values under ids
 * from the FieldNameWriter. Background, shadow and border go through Gson type adapters.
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

/**
 * Represents the UI card configuration.
 * @param backgroundColor The background color of the card.
 */
class PagoUiCardConfig(
    backgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
    cornerRadius: Int = 10,
    shadow: PagoShadow = PagoShadow(2, 10),
    border: PagoBorder = PagoBorder(PagoColor(null), 0)
) {
    /**
     * Every constructor parameter has a default, so PagoUiCardConfig() starts with a #FFFFFF
     * background, radius 10, PagoShadow(2, 10) and a width-0 border. fromJson keeps these for any
     * key the JSON leaves out.
     */
    private var _backgroundColor: PagoBackground? = backgroundColor
    /**
     * This field is primitive, so a JSON null for id 185 leaves the radius as it was, for example
     * 10 on a default instance.
     */
    private var _cornerRadius: Int = cornerRadius
    private var _shadow: PagoShadow? = shadow
    private var _border: PagoBorder? = border

    val backgroundColor
        get() = _backgroundColor

    val cornerRadius
        get() = _cornerRadius

    val shadow
        get() = _shadow

    val border
        get() = _border

    /**
     * Reads the value of the field with the given id. A JSON null is consumed
     * and clears the field, except for the corner radius which keeps its value.
     */
    @Throws(IOException::class)
    protected fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Every null branch still calls nextNull so the token is consumed before the next entry is
        // resolved.
        val hasValue = reader.peek() != JsonToken.NULL
        // The read ids are 178 for background, 185 for radius, 295 for shadow and 329 for border,
        // and other ids are skipped whole with skipValue.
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
            295 -> if (hasValue) {
                _shadow = gson.getAdapter(PagoShadow::class.java).read(reader)
            } else {
                _shadow = null
                reader.nextNull()
            }
            329 -> if (hasValue) {
                _border = gson.getAdapter(PagoBorder::class.java).read(reader)
            } else {
                _border = null
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    @Throws(IOException::class)
    fun fromJson(gson: Gson, reader: JsonReader, fieldIdReader: FieldNameResolver) {
        reader.beginObject()
        while (reader.hasNext()) {
            // Each pass must consume exactly one value, and a repeated key is applied again, so
            // the last one wins.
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
        // Values are written in a fixed order under ids 380 for background, 312 for border, 212
        // for radius and 364 for shadow. Each nested value is copied to a local so the adapter
        // lookup and the write get the same object.
        nameWriter.writeFieldName(writer, 380)
        val backgroundColor = _backgroundColor
        TypeAdapterLookup.adapterFor(gson, PagoBackground::class.java, backgroundColor)
            .write(writer, backgroundColor)
        nameWriter.writeFieldName(writer, 312)
        val border = _border
        TypeAdapterLookup.adapterFor(gson, PagoBorder::class.java, border)
            .write(writer, border)
        nameWriter.writeFieldName(writer, 212)
        writer.value(_cornerRadius)
        nameWriter.writeFieldName(writer, 364)
        val shadow = _shadow
        TypeAdapterLookup.adapterFor(gson, PagoShadow::class.java, shadow)
            .write(writer, shadow)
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
