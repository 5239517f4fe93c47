/*
 * Holds the settings for a checkbox (text styles, colors, backgrounds and corner radius) and reads
 * them from or writes them to JSON through Gson's streaming reader and writer. read opens an
 * object and passes each member to readField, which chooses a case from a numeric id produced by a
 * FieldNameResolver. write opens an object and has writeFields emit every property under an index
 * handed to a FieldNameWriter. Colors and backgrounds go through Gson adapters for PagoColor and
 * PagoBackground, while the strings and the radius are read and written directly. The properties
 * are mutable so that read can fill an existing instance in place.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import domain.FieldNameResolver
import domain.FieldNameWriter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import domain.TypeAdapterLookup

/**
 * Every property has a default, so a member missing from the JSON keeps its value after read, but
 * an explicit JSON null replaces it with null, except for cornerRadius.
 */
data class PagoUiCheckBoxConfig(
    var textStyle: String = "blackRegular14",
    var errorTextStyle: String = "redRegular14",
    var uncheckedColor: PagoColor = PagoColor(""),
    var errorColor: PagoColor = PagoColor(""),
    var checkedColor: PagoColor = PagoColor(""),
    var cornerRadius: Int = 8,
    var disabledBackgroundColor: PagoBackground = PagoBackground(""),
    var errorBackgroundColor: PagoBackground = PagoBackground(""),
    var backgroundColor: PagoBackground = PagoBackground("#FFECA9"),
) {

    /**
     * Expects the reader at the start of an object. Members are consumed one at a time until
     * hasNext is false, and then the closing brace is consumed, so on return the reader sits just
     * past the whole object.
     */
    fun read(gson: Gson, reader: JsonReader, fieldNameReader: FieldNameResolver) {
        reader.beginObject()
        while (reader.hasNext()) {
            // The id is resolved before readField runs, because readField expects the reader to be
            // positioned at the member's value.
            readField(gson, reader, fieldNameReader.resolveFieldId(reader))
        }
        reader.endObject()
    }

    // fieldId is the index of the JSON name as resolved by the field name reader
    protected fun readField(
        gson: Gson,
        `in`: JsonReader,
        fieldId: Int
    ) {
        // A single peek here decides, for every case below, whether to read a value or to consume
        // an explicit null.
        val isPresent = `in`.peek() != JsonToken.NULL
        when (fieldId) {
            380 -> {
                if (isPresent) {
                    // A boolean token is kept as its text, so true becomes "true", while strings
                    // and numbers are taken through nextString.
                    if (`in`.peek() != JsonToken.BOOLEAN)
                        textStyle = `in`.nextString()
                    else{
                        textStyle = `in`.nextBoolean().toString()
                    }
                } else {
                    textStyle = jsonNull()
                    // The null token must still be consumed after the assignment, or it would be
                    // left unread in front of the next member.
                    `in`.nextNull()
                }
            }
            163 -> {
                if (isPresent) {
                    if (`in`.peek() != JsonToken.BOOLEAN)
                        errorTextStyle = `in`.nextString()
                    else{
                        errorTextStyle = `in`.nextBoolean().toString()
                    }
                } else {
                    errorTextStyle = jsonNull()
                    `in`.nextNull()
                }
            }
            429 -> {
                if (isPresent) {
                    uncheckedColor = gson.getAdapter(PagoColor::class.java).read(`in`)
                } else {
                    uncheckedColor = jsonNull()
                    `in`.nextNull()
                }
            }
            166 -> {
                if (isPresent) {
                    errorColor = gson.getAdapter(PagoColor::class.java).read(`in`)
                } else {
                    errorColor = jsonNull()
                    `in`.nextNull()
                }
            }
            226 -> {
                if (isPresent) {
                    checkedColor = gson.getAdapter(PagoColor::class.java).read(`in`)
                } else {
                    checkedColor = jsonNull()
                    `in`.nextNull()
                }
            }
            // An integer such as 12 is stored as is. A value that nextInt cannot turn into an int,
            // such as 12.5, raises a NumberFormatException, which is rethrown as a
            // JsonSyntaxException so it surfaces as a Gson syntax error.
            185 -> {
                if (isPresent) {
                    try {
                        cornerRadius = `in`.nextInt()
                    } catch (e: NumberFormatException) {
                        throw JsonSyntaxException(e)
                    }
                } else {
                    // Unlike the other fields, a null radius only consumes the token and leaves
                    // the current value, for example the default 8, unchanged.
                    `in`.nextNull()
                }
            }
            359 -> {
                if (isPresent) {
                    disabledBackgroundColor = gson.getAdapter(PagoBackground::class.java).read(`in`)
                } else {
                    disabledBackgroundColor = jsonNull()
                    `in`.nextNull()
                }
            }
            204 -> {
                if (isPresent) {
                    errorBackgroundColor = gson.getAdapter(PagoBackground::class.java).read(`in`)
                } else {
                    errorBackgroundColor = jsonNull()
                    `in`.nextNull()
                }
            }
            178 -> {
                if (isPresent) {
                    backgroundColor = gson.getAdapter(PagoBackground::class.java).read(`in`)
                } else {
                    backgroundColor = jsonNull()
                    `in`.nextNull()
                }
            }
            else  ->  `in`.skipValue()
        }
    }

    /**
     * Writes one complete object. The caller supplies the FieldNameWriter that turns each index
     * into the emitted member name.
     */
    fun write(gson: Gson, writer: JsonWriter, fieldNameWriter: FieldNameWriter) {
        writer.beginObject()
        writeFields(gson, writer, fieldNameWriter)
        writer.endObject()
    }

    // Each value is preceded by its JSON name, written by index through the field name writer
    protected fun writeFields(gson: Gson, writer: JsonWriter, fieldNameWriter: FieldNameWriter) {
        fieldNameWriter.writeFieldName(writer, 380)
        // Properties are emitted in a fixed order, and all of them are written every time,
        // including those still at their defaults.
        TypeAdapterLookup.adapterFor(gson, PagoBackground::class.java, backgroundColor)
            .write(writer, backgroundColor)
        fieldNameWriter.writeFieldName(writer, 342)
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, checkedColor)
            .write(writer, checkedColor)
        fieldNameWriter.writeFieldName(writer, 212)
        // The radius is written as a plain JSON number.
        writer.value(cornerRadius)
        fieldNameWriter.writeFieldName(writer, 386)
        TypeAdapterLookup.adapterFor(gson, PagoBackground::class.java, disabledBackgroundColor)
            .write(writer, disabledBackgroundColor)
        fieldNameWriter.writeFieldName(writer, 18)
        TypeAdapterLookup.adapterFor(gson, PagoBackground::class.java, errorBackgroundColor)
            .write(writer, errorBackgroundColor)
        fieldNameWriter.writeFieldName(writer, 61)
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, errorColor)
            .write(writer, errorColor)
        fieldNameWriter.writeFieldName(writer, 59)
        // If a read left this string null, JsonWriter.value writes a JSON null instead of failing.
        writer.value(errorTextStyle)
        fieldNameWriter.writeFieldName(writer, 261)
        writer.value(textStyle)
        fieldNameWriter.writeFieldName(writer, 176)
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, uncheckedColor)
            .write(writer, uncheckedColor)
    }

    // A JSON null is stored into the field as-is, bypassing Kotlin's null safety
    @Suppress("UNCHECKED_CAST")
    private fun <T> jsonNull(): T = null as T
}
