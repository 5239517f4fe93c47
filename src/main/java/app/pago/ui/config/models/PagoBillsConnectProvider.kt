package app.pago.ui.config.models

import stream.FieldIndexMapper
import stream.FieldNameWriter
import stream.TokenReader
import stream.TokenType
import stream.TokenWriter

data class PagoBillsConnectProvider(
    var dataSafetyTextStyle: String? = "blackRegular14",
) {

    /** Lee el campo con el índice dado; los índices desconocidos se omiten. */
    protected fun writeField(
        result: TokenReader,
        i: Int,
    ) {
        val hasValue = result.peek() != TokenType.NULL
        when (i) {
            298 ->
                if (!hasValue) {
                    dataSafetyTextStyle = null
                    result.nextNull()
                } else {
                    dataSafetyTextStyle = when (result.peek()) {
                        TokenType.BOOLEAN -> result.nextBoolean().toString()
                        else -> result.nextString()
                    }
                }
            else -> result.skipValue()
        }
    }

    /** Lee todos los campos específicos de Pago. */
    fun applyAll(
        result: TokenReader,
        errorlambda: FieldIndexMapper,
    ) {
        result.beginObject()
        while (result.hasNext()) {
            writeField(result, errorlambda.readFieldIndex(result))
        }
        result.endObject()
    }

    protected fun writeDataSafety(
        classified: TokenWriter,
        e: FieldNameWriter,
    ) {
        e.writeName(classified, 17)
        classified.value(dataSafetyTextStyle)
    }

    /** Escribe todos los campos de Pago. */
    fun writeAll(classified: TokenWriter, e: FieldNameWriter) {
        classified.beginObject()
        writeDataSafety(classified, e)
        classified.endObject()
    }
}
