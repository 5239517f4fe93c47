/*
 * Holds five string style settings for a switch and moves them to and from a JSON object through
 * ConfigReader and ConfigWriter. readFields opens the object, asks FieldNameReader for an integer
 * id for each name, and hands that id to readField, which fills the matching property or skips the
 * value. serialize wraps writeFields, which writes every property under a numeric id through
 * FieldNameWriter. Reading and writing use different id numbers for the same property.
 */
package app.pago.ui.config.models

import domain.ConfigReader
import domain.ConfigWriter
import domain.FieldNameReader
import domain.FieldNameWriter
import domain.TokenType

/**
 * Properties a payload leaves out keep these defaults, so only textLabelStyle has a non-empty
 * value when absent.
 */
data class PagoSwitchM3Config(
    internal var thumbCheckedColor: String = "",
    internal var thumbUncheckedColor: String = "",
    internal var trackCheckedColor: String = "",
    internal var trackUncheckedColor: String = "",
    internal var textLabelStyle: String = "blackRegular14",
) {

    // A JSON null is stored as is, even though the properties are declared non-null
    @Suppress("UNCHECKED_CAST")
    private fun <T> jsonNull(): T = null as T

    // field is the id of the JSON name that was just read
    protected fun readField(
        input: ConfigReader,
        field: Int
    ) {
        // The token is peeked once up front, and each branch then consumes exactly one value
        // (string, boolean, null or skipped), keeping the reader aligned with the next name.
        val isNotNull = input.peek() != TokenType.NULL
        // Ids not listed here fall through to skipValue, so unknown keys are discarded rather than
        // stalling the loop.
        when (field) {
            158 -> {
                if (isNotNull) {
                    // A boolean token is turned into text, so true is stored as "true"; any other
                    // non-null token goes through nextString.
                    val fieldValue = if (input.peek() != TokenType.BOOLEAN) {
                        input.nextString()
                    } else {
                        input.nextBoolean().toString()
                    }
                    thumbCheckedColor = fieldValue
                } else {
                    thumbCheckedColor = jsonNull()
                    input.nextNull()
                }
            }

            286 -> {
                if (isNotNull) {
                    val fieldValue = if (input.peek() != TokenType.BOOLEAN) {
                        input.nextString()
                    } else {
                        input.nextBoolean().toString()
                    }
                    thumbUncheckedColor = fieldValue
                } else {
                    thumbUncheckedColor = jsonNull()
                    input.nextNull()
                }
            }

            397 -> {
                if (isNotNull) {
                    val fieldValue = if (input.peek() != TokenType.BOOLEAN) {
                        input.nextString()
                    } else {
                        input.nextBoolean().toString()
                    }
                    trackUncheckedColor = fieldValue
                } else {
                    trackUncheckedColor = jsonNull()
                    input.nextNull()
                }
            }

            438 -> {
                if (isNotNull) {
                    val fieldValue = if (input.peek() != TokenType.BOOLEAN) {
                        input.nextString()
                    } else {
                        input.nextBoolean().toString()
                    }
                    trackCheckedColor = fieldValue
                } else {
                    trackCheckedColor = jsonNull()
                    input.nextNull()
                }
            }

            364 -> {
                if (isNotNull) {
                    val fieldValue = if (input.peek() != TokenType.BOOLEAN) {
                        input.nextString()
                    } else {
                        input.nextBoolean().toString()
                    }
                    textLabelStyle = fieldValue
                } else {
                    textLabelStyle = jsonNull()
                    input.nextNull()
                }
            }

            else -> input.skipValue()
        }
    }

    fun readFields(
        input: ConfigReader,
        fieldNames: FieldNameReader
    ) {
        input.beginObject()
        // This loop depends on readField consuming exactly one value per name; if it did not,
        // hasNext and endObject would see the wrong token.
        while (input.hasNext()) {
            readField(input, fieldNames.readFieldIndex(input))
        }
        input.endObject()
    }

    // Each number is the id of the JSON name written before the value
    protected fun writeFields(
        output: ConfigWriter,
        description: FieldNameWriter
    ) {
        // Properties are written with textLabelStyle first, then the thumb colors and the track
        // colors. A null held from a JSON null is passed to value unchanged.
        description.writeFieldName(output, 162)
        output.value(this.textLabelStyle)
        description.writeFieldName(output, 368)
        output.value(this.thumbCheckedColor)
        description.writeFieldName(output, 40)
        output.value(this.thumbUncheckedColor)
        description.writeFieldName(output, 96)
        output.value(this.trackCheckedColor)
        description.writeFieldName(output, 79)
        output.value(this.trackUncheckedColor)
    }

    fun serialize(
        output: ConfigWriter,
        description: FieldNameWriter
    ) {
        // writeFields emits no braces of its own, so serialize is the call that produces a
        // complete object.
        output.beginObject()
        writeFields(output, description)
        output.endObject()
    }

}
