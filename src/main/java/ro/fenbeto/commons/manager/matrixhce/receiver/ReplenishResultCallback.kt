/*
 * Logs the outcome of every finished network operation for a MatrixHCECard, and logs one more
 * result line only for the two replenishment operations. onOperationFinished lets the superclass
 * handle the event first, then logs the operation name and returns early for any other operation.
 * Otherwise it logs card details from CardDetails.dispatch on success, or a fixed decoded message
 * on failure. Every text comes from decodeString, which reads a slice of SOURCE_CHARS and passes
 * each char through two reflectively resolved static methods cached in
 * ReflectionCache.methodCache. It then narrows the results to chars, and decodeName supplies
 * method names on the first lookup.
 */
package ro.fenbeto.commons.manager.matrixhce.receiver

import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.NetworkOperationPreparationInfo
import domain.CardDetails
import domain.DecodeCursor
import domain.HceLogger
import o.NetworkCallbackHandler
import domain.ReflectionCache
import java.lang.reflect.Method

/**
 * The superclass name is decoded from the first six entries of SOURCE_CHARS; card is read only
 * after a successful replenishment.
 */
class ReplenishResultCallback internal constructor(
    private val card: MatrixHCECard
) : NetworkCallbackHandler(
    (arrayOfNulls<Any>(1).also { decodeString(6, '\u0000', 0, it) }[0] as String).intern()
) {

    override fun onOperationFinished(
        networkOperation: NetworkOperationPreparationInfo.NetworkOperation?,
        success: Boolean
    ) {
        super.onOperationFinished(networkOperation, success)
        val logger = HceLogger.instance
        // A null operation yields a null name, which StringBuilder.append writes as the text null
        // instead of failing.
        val operationName = networkOperation?.name
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(40, '\u94be', 6, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val message = StringBuilder(prefix).append(operationName).toString()
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 46, tagOut)
        HceLogger.dispatch(
            arrayOf<Any?>(logger, (tagOut[0] as String).intern(), message),
            1005920925,
            -1005920924,
            System.identityHashCode(logger)
        )
        // Only VISA_REFILL_CONFIRM and MASTERCARD_REPLENISH continue. A null operation matches
        // neither, so it returns here after the first log line.
        if (networkOperation != NetworkOperationPreparationInfo.NetworkOperation.VISA_REFILL_CONFIRM &&
            networkOperation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REPLENISH
        ) {
            return
        }
        if (success) {
            val resultLogger = HceLogger.instance
            // The card is the only array element and the fourth argument is the current time
            // truncated to Int. The result is cast to a nullable String, so a null result is
            // appended as the text null.
            val cardInfo = CardDetails.dispatch(
                arrayOf<Any?>(card),
                69575056,
                -69575028,
                System.currentTimeMillis().toInt()
            ) as String?
            val resultTagOut = arrayOfNulls<Any>(1)
            // This is the same tag slice as the first log line, so every line this method writes
            // shares one tag.
            decodeString(12, '\u0000', 46, resultTagOut)
            val resultTag = (resultTagOut[0] as String).intern()
            val resultPrefixOut = arrayOfNulls<Any>(1)
            decodeString(18, '\u0000', 58, resultPrefixOut)
            val resultPrefix = (resultPrefixOut[0] as String).intern()
            resultLogger.log(resultTag, StringBuilder(resultPrefix).append(cardInfo).toString())
        } else {
            val resultLogger = HceLogger.instance
            val resultTagOut = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 46, resultTagOut)
            val resultTag = (resultTagOut[0] as String).intern()
            val resultMessageOut = arrayOfNulls<Any>(1)
            // This is the only call after construction that passes a nonzero key other than the
            // prefix call at 206, and the key's code becomes the last argument of the mixing
            // method.
            decodeString(19, '\u2eb1', 76, resultMessageOut)
            resultLogger.log(resultTag, (resultMessageOut[0] as String).intern())
        }
    }

    companion object {
        private val NAME_TABLE: ByteArray = byteArrayOf()

        private const val NAME_KEY = 8

        private val SOURCE_CHARS: CharArray = charArrayOf()

        private const val SEED = -129041020935824965L

        // Decodes SOURCE_CHARS[offset until offset + length] into out[0] through
        // reflectively resolved transformation functions.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // offset + length must not exceed SOURCE_CHARS.size. The five calls in this class read
            // adjacent slices starting at 0, 6, 46, 58 and 76, with lengths 6, 40, 12, 18 and 19,
            // so no two overlap.
            while (cursor.index < length) {
                val position = cursor.index
                val source = SOURCE_CHARS[cursor.index + offset]
                // The char code goes to a one-int static method, found under the name decodeName
                // builds, and comes back as a Long.
                val expanded = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = SEED
                // The expanded value, the position, SEED and the key's code are passed in that
                // order to a four-argument static method, and its Long result is stored at the
                // current position.
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = expanded
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so the exception from the invoked method surfaces instead
                    // of the reflection wrapper.
                    throw e.cause ?: e
                }
                values[position] = mixed
                // cursor.index is never incremented in this loop, so advancing relies on this call
                // receiving the cursor twice; the second loop depends on the same call.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing keeps only the low 16 bits of each Long, so 0x10041 becomes char code
                // 0x41.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from NAME_TABLE into out[0].
        private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            // At both call sites first is -1 and second is 0, so index starts at 3 and length is
            // 1. third is 0 for one lookup and 1 for the other, giving starting values 112 and
            // 116.
            var value = third * 4 + 112
            var index = first + 4
            val length = 1 - second * 3
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // With length 1, position 0 already equals last on the first pass, so the single
                // byte is emitted and the table is never read.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                position = next
                value += delta
            }
        }
    }
}
