/*
 * Starts the scan pipeline for a view model and returns its Job. launch hands JobLauncher the
 * model's viewModelScope, a context from DispatcherSource, null, a ViewModelFlowCollector carrying
 * the data, model, flag and all handlers, and the value 2. The companion object rebuilds text from
 * sourceChars one char at a time through reflective helpers cached in MethodRegistry by integer
 * key, with decodeText producing the names used for those lookups. An IndexCell holds the loop
 * position, and advance moves it.
 */
package o

import shared.MethodRegistry

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import ro.fenbeto.commons.components.ComposeViewModel
import android.content.Context
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ViewModelLauncher(
    private val model: ComposeViewModel,
    private val data: MRZData,
    private val firstHandler: (Any?) -> Any?,
    private val secondHandler: (Any?) -> Any?,
    private val thirdHandler: (Any?) -> Any?,
    private val invokeFunction: (Any?, Any?) -> Any?,
    private val flag: Boolean,
    private val fourthHandler: (Any?) -> Any?,
    private val fifthHandler: (Any?) -> Any?
) : () -> Job {

    override fun invoke(): Job {
        return launch()
    }

    fun launch(): Job {
        return JobLauncher.launch(
            model.viewModelScope,
            DispatcherSource.dispatcher() as CoroutineContext,
            null,
            ViewModelFlowCollector(
                data,
                model,
                firstHandler,
                secondHandler,
                thirdHandler,
                invokeFunction,
                flag,
                fourthHandler,
                fifthHandler
            ),
            2
        )
    }

    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val mask: Int = 77
        /**
         * Written from stateBase at each step; stateBase itself is never changed in this object.
         */
        private var stateIndex: Int = 0
        private var stateBase: Int = 1
        private var counter: Int = 0
        private var counterBase: Int = 1
        private var sourceChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second helper for every char and never modified here.
         */
        private var seedLong: Long = 3952627637174532972L

        /** Rebuilds an encoded string from [sourceChars] through reflective helpers and stores it in dest[0]. */
        private fun decodeString(length: Int, seed: Char, offset: Int, dest: Array<Any?>) {
            // The loops end only once advance has raised cell.index to length, since the index is
            // never incremented directly.
            val cell = IndexCell()
            val values = LongArray(length)
            cell.index = 0
            while (cell.index < length) {
                stateIndex = (stateBase + 57) % 128
                val index = cell.index
                // offset picks where this string starts, so chars offset through offset + length -
                // 1 are read.
                val sourceValue = sourceChars[cell.index + offset]
                val decodedBits = try {
                    // Only the first use resolves the class and name; the Method is then reused
                    // for every later char and call.
                    var decodedToken = MethodRegistry.cache[-1906896943]
                    if (decodedToken == null) {
                        val owner = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // mask and 3 is 77 and 3 = 1, so first is 1 and second is 0, giving
                        // decodeText offset 1, repeat 0 and start 0.
                        val first = (mask and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeText(first.toInt(), second.toShort(), second.toShort(), name)
                        decodedToken = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.cache[-1906896943] = decodedToken
                    }
                    (decodedToken as Method).invoke(null, sourceValue.code) as Long
                } catch (e: Throwable) {
                    // Reflective failures are unwrapped to the helper's own exception.
                    throw e.cause ?: e
                }
                val indexLong = cell.index.toLong()
                val seedValue = seedLong
                // Each position combines the char's bits with its index, seedLong and the seed
                // char's code into one long.
                val hashedSeed = try {
                    var innerToken = MethodRegistry.cache[-1618389283]
                    if (innerToken == null) {
                        innerToken = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodRegistry.cache[-1618389283] = innerToken
                    }
                    (innerToken as Method).invoke(null, decodedBits, indexLong, seedValue, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = hashedSeed
                // index was captured before this call, so the value is already stored under the
                // right position when the cell moves.
                advance(cell)
            }
            val chars = CharArray(values.size)
            cell.index = 0
            while (cell.index < length) {
                // With stateBase at 1, step is 126, which is even, and stateIndex becomes 126.
                val step = stateBase + 125
                stateIndex = step % 128
                // Only the low 16 bits of each long survive the conversion to Char.
                chars[cell.index] = values[cell.index].toInt().toChar()
                advance(cell)
                if (step % 2 != 0) {
                    // Never taken while stateBase stays odd.
                    throw NullPointerException()
                }
            }
            val text = String(chars)
            // With stateBase at 1, this leaves stateIndex at 6 after each call.
            stateIndex = (stateBase + 5) % 128
            dest[0] = text
        }

        /** Moves the cell to its next index through a reflectively looked-up method. */
        private fun advance(cell: IndexCell) {
            try {
                // The result is ignored; any effect is on the cell, which is passed twice.
                var step = MethodRegistry.cache[-583565890]
                if (step == null) {
                    val owner = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    // All-zero arguments give decodeText offset 0, repeat 0 and start 0, so the
                    // name is one char long.
                    decodeText(first.toInt(), first.toShort(), first.toShort(), name)
                    step = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodRegistry.cache[-583565890] = step
                }
                (step as Method).invoke(null, cell, cell)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a short name from [encodedBytes]; each byte maps to one character. */
        private fun decodeText(offset: Int, repeat: Short, start: Short, dest: Array<Any?>) {
            // start 0 makes delta 3, and repeat 0 makes the buffer one byte long.
            var delta = 3 - start * 3
            val bytes = encodedBytes
            var cursor = 116 - offset * 4
            val scratch = ByteArray(1 - repeat * 3)
            val last = scratch.size - 1
            if (bytes == null) {
                cursor = last + delta
            }
            var loopIndex = 0
            while (true) {
                scratch[loopIndex] = cursor.toByte()
                // Both callers pass repeat 0, so this returns on the first pass without reading
                // bytes.
                if (loopIndex == last) {
                    dest[0] = String(CharArray(scratch.size) { (scratch[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer buffers, each further char adds the next encoded byte, read from
                // index delta + 1 onward, to cursor.
                delta += 1
                cursor += bytes[delta]
                loopIndex += 1
            }
        }
    }
}
