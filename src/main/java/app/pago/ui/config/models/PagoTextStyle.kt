package app.pago.ui.config.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import domain.JsonFieldIdReader
import domain.JsonFieldNameWriter
import domain.TypeAdapterLookup
import java.io.IOException
import o.accessnfcPropertiesToBinaryResult
import o.getMediaNfcClassified
import o.isDocumentNfcClassifiedonfido_capture_sdk_core_release

/**
 * Text styling built either through the primary constructor or empty through the no-arg
 * constructor and then filled by fromJson.
 */
class PagoTextStyle {
    /**
     * A JSON null text size is not stored, so an instance from the no-arg constructor keeps 0
     * unless a number arrives.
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
     * This needs a text color. If the color was never set, or was cleared by a JSON null, the !!
     * throws NullPointerException.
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
    protected fun readField(gson: Gson, reader: accessnfcPropertiesToBinaryResult, fieldId: Int) {
        val hasValue = reader.access001() != getMediaNfcClassified.NULL
        when (fieldId) {
            8 -> if (hasValue) {
                _textColor = gson.read(PagoColor::class.java).RemoteActionCompatParcelizer(reader)
            } else {
                _textColor = null
                reader.ActivityViewModelLazyKtviewModelsfactoryPromise1()
            }
            218 -> if (hasValue) {
                _isAllCaps = gson.read(Boolean::class.javaObjectType).RemoteActionCompatParcelizer(reader)
            } else {
                _isAllCaps = null
                reader.ActivityViewModelLazyKtviewModelsfactoryPromise1()
            }
            254 -> if (hasValue) {
                try {
                    // A number that can't be read as an Int is rethrown as JsonSyntaxException,
                    // matching Gson's type for malformed input.
                    _textSize = reader.viewModels()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            } else {
                reader.ActivityViewModelLazyKtviewModelsfactoryPromise1()
            }
            287 -> if (hasValue) {
                // For example, a JSON false is stored as the string "false".
                if (reader.access001() != getMediaNfcClassified.BOOLEAN) {
                    _fontStyle = reader.ActivityViewModelLazyKtviewModels3()
                } else {
                    // A boolean token is kept as its text
                    _fontStyle = reader.invoke().toString()
                }
            } else {
                _fontStyle = null
                reader.ActivityViewModelLazyKtviewModelsfactoryPromise1()
            }
            else -> reader.ComponentActivity()
        }
    }

    @Throws(IOException::class)
    fun fromJson(gson: Gson, reader: accessnfcPropertiesToBinaryResult, fieldIdReader: JsonFieldIdReader) {
        reader.ActivityViewModelLazyKt()
        // Each readField call must consume the whole value, or the next field id is read from
        // inside it.
        while (reader.ActivityViewModelLazyKtviewModels1()) {
            readField(gson, reader, fieldIdReader.nextFieldId(reader))
        }
        reader.RemoteActionCompatParcelizer()
    }

    @Throws(IOException::class)
    protected fun writeFields(
        gson: Gson,
        writer: isDocumentNfcClassifiedonfido_capture_sdk_core_release,
        nameWriter: JsonFieldNameWriter
    ) {
        // Every field is written, even when null. Write ids differ from read ids: the text color
        // is read as 8 but written as 211.
        nameWriter.writeFieldName(writer, 3)
        writer.ActivityViewModelLazyKt(_fontStyle)
        nameWriter.writeFieldName(writer, 163)
        writer.IconCompatParcelizer(_isAllCaps)
        nameWriter.writeFieldName(writer, 211)
        val textColor = _textColor
        TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, textColor)
            .IconCompatParcelizer(writer, textColor)
        nameWriter.writeFieldName(writer, 420)
        writer.write(_textSize)
    }

    @Throws(IOException::class)
    fun toJson(
        gson: Gson,
        writer: isDocumentNfcClassifiedonfido_capture_sdk_core_release,
        nameWriter: JsonFieldNameWriter
    ) {
        // writeFields must run between these two writer calls.
        writer.read()
        writeFields(gson, writer, nameWriter)
        writer.write()
    }
}
