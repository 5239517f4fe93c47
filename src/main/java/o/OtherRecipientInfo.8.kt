package o

import androidx.compose.runtime.Composer
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

object OtherRecipientInfo {
    private val encodedBytes: ByteArray? = byteArrayOf()

    @JvmStatic
    fun read(fundOperationCarrierModel: FundOperationCarrierModel, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(fundOperationCarrierModel, composer, changed), -1733306807, 1733306809, changed)
    }

    private fun otherRecipientContent(
        fundOperationCarrierModel: FundOperationCarrierModel,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(fundOperationCarrierModel, composer, changed), 1181455871, -1181455871, changed)
    }

    private fun otherRecipientDetails(
        fundOperationCarrierModel: FundOperationCarrierModel,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(fundOperationCarrierModel, composer, changed), -484238346, 484238347, changed)
    }

    // Rebuilds a string from running deltas in encodedBytes and stores it in args[0].
    private fun decodeString(seed: Byte, offset: Short, lengthKey: Byte, args: Array<Any?>) {
        var index = offset + 4
        val table = encodedBytes
        var value = 116 - seed * 4
        val length = lengthKey * 3 + 1
        val out = ByteArray(length)
        val last = length - 1
        val position: Int
        if (table == null) {
            position = 0
            value += last
        } else {
            position = 0
        }
        var pos = position
        while (true) {
            index++
            out[pos] = value.toByte()
            if (pos == last) {
                // Each byte maps to the char with the same low 8 bits.
                args[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val delta = table!![index]
            pos++
            value += delta
        }
    }

    private fun <T : Throwable> rethrow(th: Throwable): RuntimeException {
        @Suppress("UNCHECKED_CAST")
        throw th as T
    }
}
