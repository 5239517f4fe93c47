/*
 * Turns each transaction-status step into a step carrying the transaction authorization model. For
 * every incoming value, emit compares the returned status with a string built by the companion's
 * decode routine. On a match it forwards the model it holds. Otherwise it first clears the saved
 * model through the use case's storage, then forwards no model. Either way the incoming error is
 * passed on and the step is created with code 13. The companion holds counters and tables shared
 * by all instances, and decode reaches its helper methods through reflection, caching each Method
 * in ReflectionCache.methodCache under a fixed integer key.
 */
package authorization

import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

/**
 * Wraps the downstream collector: transactionAuthorizationModel is what gets forwarded on a
 * confirmed status, and creator is used only to reach its storage for clearing.
 */
internal class ReadCollector(
    private val flowCollector: FlowCollector<StepResult<TransactionAuthorizationModel>>,
    private val transactionAuthorizationModel: TransactionAuthorizationModel?,
    private val creator: TransactionAuthorizationUseCase
) : FlowCollector<StepResult<TransactionStatusResponse>> {

    /**
     * Sends one downstream step per incoming value, and does so before the trailing counter update
     * at the end.
     */
    override suspend fun emit(value: StepResult<TransactionStatusResponse>) {
        var confirmed = false
        // Only a present status response is checked; when data() is null, confirmed stays false
        // and the unconfirmed branch runs.
        if (value.data() != null) {
            // The parity of emitSeed plus 11 picks the offset handed to decode; with emitSeed at
            // its initial 1, toggle is 12, which is even, so offset 127 is used.
            val toggle = emitSeed + 11
            emitToggle = toggle % 128
            val status = value.data()!!.status()
            // A one-slot array that receives decode's output string.
            val expectedStatus = arrayOfNulls<Any>(1)
            if (toggle % 2 != 0) {
                decode(null, 18, null, byteArrayOf(), expectedStatus)
            } else {
                decode(null, 127, null, byteArrayOf(), expectedStatus)
            }
            // Kotlin == calls equals, so the status must match the decoded text by content.
            confirmed = status == (expectedStatus[0] as String).intern()
        }

        // A confirmed step carries the held model, which may itself be null because the
        // constructor parameter is nullable; an unconfirmed step saves an empty string first,
        // which TransactionAuthorizationUseCase.flow treats as nothing to restore.
        val step = if (confirmed) {
            StepResults.create(transactionAuthorizationModel, null, value.error(), null, null, 13)
        } else {
            creator.storage.saveModel("")
            StepResults.create(null, null, value.error(), null, null, 13)
        }
        flowCollector.emit(step)

        // With emitSeed at 1 the sum is 38, which is even, so the block below is skipped.
        val toggle = emitSeed + 37
        emitToggle = toggle % 128
        if (toggle % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    /**
     * Everything here is shared by every ReadCollector instance and by every call to decode.
     */
    private companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 133
        private var decodeToggle = 0
        private var decodeSeed = 1
        private var emitToggle = 0
        private var emitSeed = 1
        /**
         * Source characters for decode; each one passes through translateChar before it is used as
         * a lookup result.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charOffset = -1975575336
        /**
         * decode checks useByteKeys first, so while both flags are true only the byte-key path
         * runs.
         */
        private var useCharKeys = true
        private var useByteKeys = true

        // Builds a string from the character table, indexed through whichever key array is in use.
        private fun decode(intKeys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?, out: Array<Any?>) {
            // Works on a translated copy of charTable, so the shared table is never written; a
            // null table leaves chars null.
            val cursor = DecodeCursor()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val length = table.size
                chars = CharArray(length)
                for (index in 0 until length) {
                    val step = decodeSeed + 95
                    decodeToggle = step % 128
                    chars[index] = translateChar(table[index])
                }
            } else {
                chars = table
            }
            // The key is derived once from charOffset and subtracted from, or shifted into, each
            // looked-up character code.
            val key = translateKey(charOffset)

            // Reads byteKeys from last to first: each byte plus offset indexes chars, and that
            // char's code minus key becomes the output character; for example, with three keys,
            // result[0] comes from byteKeys[2] and result[2] from byteKeys[0].
            if (useByteKeys) {
                cursor.length = byteKeys!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (chars!![byteKeys[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // The loop ends only if this reflective call increases cursor.index.
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }

            // Per character, the parity of decodeToggle plus 13 chooses between two formulas; the
            // odd branch mirrors the byte-key path but subtracts offset from the key's code.
            if (useCharKeys) {
                var step = decodeSeed + 33
                decodeToggle = step % 128
                cursor.length = charKeys!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                step = decodeToggle + 63
                decodeSeed = step % 128
                while (cursor.index < cursor.length) {
                    val branch = decodeToggle + 13
                    decodeSeed = branch % 128
                    if (branch % 2 == 0) {
                        result[cursor.index] =
                            (chars!![charKeys[(cursor.length shl 0) % cursor.index].code % offset].code ushr key).toChar()
                    } else {
                        result[cursor.index] =
                            (chars!![charKeys[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    }
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }

            // The int-key path also reads keys in reverse and subtracts offset, but it advances
            // cursor.index directly instead of calling advance.
            cursor.length = intKeys!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = decodeSeed + 9
                decodeToggle = step % 128
                result[cursor.index] = (chars!![intKeys[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        /**
         * Looks up a cached Method by a fixed key. On a miss it loads a class, builds the method
         * name with decodeName, finds a method taking one int, and caches it. Passing null as the
         * receiver to invoke means the method must be static.
         */
        private fun translateChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                var method: Any? = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val size = nameTable.size.toByte()
                    val shifted = (size - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(size, shifted.toInt(), (shifted - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                // helper's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Same lookup-and-cache pattern as translateChar, but the result is an Int.
         */
        private fun translateKey(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val size = 3.toByte()
                    val shifted = (size - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(size, shifted.toInt(), (shifted - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a static method that takes two Object parameters and passes the same cursor as
         * both arguments; the return value is ignored.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val size = 0.toByte()
                    val shifted = size
                    val name = arrayOfNulls<Any>(1)
                    decodeName(size, shifted.toInt(), (shifted - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is seed plus 97, and each later byte is the previous one minus the next
         * nameTable entry; size is 1 minus three times lengthSeed, so translateKey's lengthSeed of
         * 0 yields one byte and returns before reading the table.
         */
        private fun decodeName(seed: Byte, lengthSeed: Int, start: Byte, out: Array<Any?>) {
            var position = start + 4
            val table = nameTable
            val size = 1 - lengthSeed * 3
            var current = seed + 97
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                current = position + -current
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                position++
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to a char whose low eight bits
                    // are that byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[position]
                index++
                current += -next
            }
        }
    }
}
