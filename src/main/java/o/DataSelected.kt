/*
 * Holds two optional strings and moves them to and from a JSON-style token stream. writeTo opens
 * an object, writeFields emits a name id and a string for each value, and then the object is
 * closed. readFrom loops over the object's fields, gets an index for each from FieldIndex and
 * hands it to readField, which fills the matching property or passes the field to
 * readUnknownField.
 */
package o

import domain.FieldNameWriter

import domain.TokenType

import com.google.gson.Gson
import java.io.IOException
import java.io.Serializable

class DataSelected : JsonModel, Serializable {

    /**
     * Assigned only by the two-argument constructor or by readField, so outside code can read it
     * but never set it.
     */
    var firstValue: String? = null
        private set

    var secondValue: String? = null
        private set

    constructor() {
    }

    constructor(first: String, second: String) : super() {
        firstValue = first
        secondValue = second
    }

    /**
     * Writes the first value, then the second, each as a name id followed by its string, with null
     * values passed straight to writeString.
     */
    @Throws(IOException::class)
    protected fun writeFields(writer: TokenWriter, names: FieldNameWriter) {
        var first = firstValue
        names.writeName(writer, 393)
        writer.writeString(firstValue)
        var second = secondValue
        names.writeName(writer, 301)
        writer.writeString(secondValue)
    }

    @Throws(IOException::class)
    fun writeTo(gson: Gson, out: TokenWriter, names: FieldNameWriter) {
        out.openObject()
        writeFields(out, names)
        out.closeObject()
    }

    @Throws(IOException::class)
    protected fun readField(reader: TokenReader, index: Int) {
        val nextPresent = reader.peekToken() != TokenType.NULL
        when (index) {
            253 -> {
                if (nextPresent) {
                    firstValue = if (reader.peekToken() == TokenType.BOOLEAN) {
                        reader.readBoolean().toString()
                    } else {
                        reader.readString()
                    }
                } else {
                    firstValue = null
                    // readNull consumes the null token so the reader moves on to the next field.
                    reader.readNull()
                }
            }
            378 -> {
                if (nextPresent) {
                    secondValue = if (reader.peekToken() == TokenType.BOOLEAN) {
                        reader.readBoolean().toString()
                    } else {
                        reader.readString()
                    }
                } else {
                    secondValue = null
                    reader.readNull()
                }
            }
            else -> readUnknownField(reader)
        }
    }

    @Throws(IOException::class)
    fun readFrom(gson: Gson, reader: TokenReader, fieldIndex: FieldIndex) {
        reader.openObject()
        while (reader.hasMore()) {
            readField(reader, fieldIndex.nextField(reader))
        }
        reader.closeObject()
    }
}
