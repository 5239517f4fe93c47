/*
 * Renders the top app bar of the transfer details screen and supplies the label it reports while
 * Compose tracing is active. Content skips when Compose reports unchanged input; otherwise it
 * places the bar between traceEventStart and traceEventEnd. The label comes from decodeString,
 * which rebuilds text from keyA, keyB, keyC, MASK and either decodeTable or gun, calling helper
 * methods through reflection. Each helper is looked up in DynamicLoader.methodCache first and
 * resolved only on a miss, with its name assembled by buildKey from encodedBytes.
 */
package o

import shared.TransferDetailsScreen

import common.DynamicLoader

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class ViewModelContent(
    private val module: TransferDetailsModel,
    private val screen: TransferDetailsScreen,
) : (ScreenScope, Composer, Int) -> Unit {
    override fun invoke(scope: ScreenScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }

    fun Content(scope: ScreenScope, composer: Composer, service: Int) {
        // Of the bits under 0x51, only 0x10 may be set for a skip. For example, changed 0x12 masks
        // to 16 and can skip, but 0x11 masks to 17 and always renders. The skip also needs
        // composer.skipping.
        if ((service and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val output = arrayOfNulls<Any>(1)
            // The label is written into the one-slot array and interned before traceEventStart
            // uses it. It is built only while tracing, so untraced frames never run the reflective
            // decoding.
            decodeString(1335270514, 0.toByte(), 1677352801, 0.toShort(), -99, output)
            traceEventStart(125444793, service, -1, (output[0] as String).intern())
        }
        // Passes the title resource, a fresh TitleBarAction wrapping module and screen, and the
        // composer. Every other argument is fixed.
        AppTopBar.render(
            R.string.transfer_details_title,
            null,
            0.0f,
            TitleBarAction(module, screen),
            null,
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            0,
            0,
            4086
        )
        // Checked again so that the end event is only emitted when tracing is active, pairing it
        // with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        /**
         * Every stored table value and key is XORed with this constant as a Long before use, then
         * narrowed to Int and then to Byte or Short.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Used as the character source only when decodeTable is null.
         */
        private var gun: ShortArray? = null

        private var decodeTable: ByteArray? = byteArrayOf()

        private val encodedBytes: ByteArray = byteArrayOf()

        private var keyA: Int = 1767608257

        private var keyB: Int = -178376900

        private var keyC: Int = 1161251678

        // Decodes an obfuscated string into output[0], resolving helper methods reflectively.
        private fun decodeString(service: Int, xorKey: Byte, visited: Int, shift: Short, payload: Int, output: Array<Any?>) {
            // iteration carries the read position, the loop counter and the current and previous
            // characters between steps. result collects the output.
            val iteration = DecoderState()
            val result = StringBuilder()
            val seedKey = keyB
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = payload
                // The method is cached under a fixed integer id. On a miss, the class is loaded,
                // the method is found by a name from buildKey and is stored. It is then invoked
                // statically with (payload, keyB) and returns the character count.
                var method: Any? = DynamicLoader.methodCache.get(-2013912985)
                if (method == null) {
                    val type = DynamicLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = encodedBytes.size.toByte()
                    val nameStart = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKey(nameLength.toInt(), nameStart.toShort(), nameStart, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicLoader.methodCache.put(-2013912985, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so its cause
                // is rethrown. Any other throwable is rethrown as is.
                throw e.cause ?: e
            }
            // A count of -1 means the length must be read from decodeTable or gun. It also shifts
            // the start position by one further down.
            val missing = length == -1
            if (missing) {
                // Each table byte is mapped through a second cached helper into a new array. This
                // copy only decides the branch below; the length is read from decodeTable itself.
                var table = decodeTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val entry = table[index]
                        val value: Byte
                        try {
                            val args = arrayOf<Any?>(entry.toInt())
                            var method: Any? = DynamicLoader.methodCache.get(26780931)
                            if (method == null) {
                                val type = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength = 3.toByte()
                                val nameStart = (nameLength - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKey(nameLength.toInt(), nameStart.toShort(), nameStart, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                DynamicLoader.methodCache.put(26780931, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    table = copy
                }
                if (table == null) {
                    // Reads gun at offset (keyA^MASK)+visited, unmasks it, narrows it to Short and
                    // adds keyB^MASK. The sum is narrowed to Short again, so it can wrap to zero
                    // or below.
                    length = ((gun!![(keyA.toLong() xor MASK).toInt() + visited].toLong() xor MASK).toInt().toShort().toInt()
                            + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val source = decodeTable
                    val firstKey = keyA
                    val sourceIndex: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = firstKey
                        args[0] = visited
                        var method: Any? = DynamicLoader.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = DynamicLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = encodedBytes.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKey(nameLength.toInt(), nameStart.toShort(), nameStart, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicLoader.methodCache.put(-2013912985, method)
                        }
                        // The same helper as the count call, now given (visited, keyA), picks
                        // which table byte holds the length.
                        sourceIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is narrowed to Byte, so 100 + 100 becomes -56. Any result of zero or
                    // less yields an empty string.
                    length = ((source!![sourceIndex].toLong() xor MASK).toInt().toByte().toInt()
                            + (keyB.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                // Example: not missing, visited 10, length 5, and k = (keyA^MASK) as Int gives a
                // start position of k+13. Reading then moves downward from there.
                iteration.position = (if (missing) 1 else 0) + ((keyA.toLong() xor MASK).toInt() + (visited + length - 2))
                val thirdKey = keyC
                val appended: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = result
                    args[2] = thirdKey
                    args[1] = service
                    args[0] = iteration
                    var method: Any? = DynamicLoader.methodCache.get(-225920088)
                    if (method == null) {
                        val type = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = 0.toByte()
                        val nameStart = nameLength
                        val name = arrayOfNulls<Any>(1)
                        buildKey(nameLength.toInt(), nameStart.toShort(), nameStart, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DynamicLoader.methodCache.put(-225920088, method)
                    }
                    // The helper receives the state, service, keyC and result. The returned
                    // object, cast to StringBuilder, gets iteration.current as the first
                    // character.
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(iteration.current)
                iteration.previous = iteration.current
                // The unmasked copy only sets fromBytes. The loop reads decodeTable directly and
                // unmasks each entry itself.
                val table = decodeTable
                val decoded: ByteArray?
                if (table != null) {
                    decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decoded = table
                }
                val fromBytes = decoded != null
                iteration.counter = 1
                // Starts at 1 because one character is already appended, so exactly length
                // characters are produced. For length 3, positions p and p-1 are consumed.
                while (iteration.counter < length) {
                    if (fromBytes) {
                        // Each character is the unmasked entry plus shift, narrowed, XORed with
                        // xorKey, then added to the previous character's code. Every character
                        // therefore depends on all earlier ones.
                        val entry = (decodeTable!![iteration.position--].toLong() xor MASK).toInt().toByte()
                        iteration.current = (((entry.toInt() + shift).toByte().toInt() xor xorKey.toInt())
                                + iteration.previous.code).toChar()
                    } else {
                        // Same step as the byte branch, but narrowed to Short, so sums wrap at 16
                        // bits instead of 8.
                        val entry = (gun!![iteration.position--].toLong() xor MASK).toInt().toShort()
                        iteration.current = (((entry + shift).toShort().toInt() xor xorKey.toInt())
                                + iteration.previous.code).toChar()
                    }
                    result.append(iteration.current)
                    iteration.previous = iteration.current
                    iteration.counter++
                }
            }
            output[0] = result.toString()
        }

        // Builds a method name from encodedBytes into output[0].
        private fun buildKey(token: Int, count: Short, value: Byte, output: Array<Any?>) {
            // position starts one before the first step byte, so steps are read from index
            // 4-4*value onward.
            var position = 3 - value * 4
            var base = 110 - token * 2
            val encodedData = encodedBytes
            // The name is always 4*count+1 bytes. For example, count 1 gives 5 bytes, with steps
            // read from four consecutive encodedBytes entries.
            val targetLength = count * 4 + 1
            val outputBuffer = ByteArray(targetLength)
            val last = targetLength - 1
            var index = 0
            while (true) {
                // The first byte is 110-2*token, for example 104 when token is 3. Each later byte
                // adds the next encodedBytes step, and toByte wraps the sum modulo 256.
                outputBuffer[index] = base.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has targetLength
                    // characters.
                    output[0] = String(outputBuffer, Charsets.ISO_8859_1)
                    return
                }
                // Read only after the last-index check, so the final iteration never touches
                // encodedData.
                val step = encodedData[position]
                index = next
                base += step
            }
        }

    }
}
