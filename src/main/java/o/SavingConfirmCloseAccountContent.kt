/*
 * Draws one text label inside a Compose content scope, coloured and styled from the app theme and
 * cut off with an ellipsis. invoke skips its body when Compose reports no change, and otherwise
 * draws the label between optional trace markers. The trace name is built at run time by
 * decodeName, which reads the companion's tables and calls helper methods found by reflection.
 * lookupIndex, transformByte and appendFirst each find their method once through callCached, which
 * stores it in ReflectionCache.methods under a fixed key. decodeMethodName builds those method
 * names from nameTable.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class SavingConfirmCloseAccountContent(
    private val label: String
) : (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // The body is skipped only when the changed bits masked with 81 equal 16 and the composer
        // is skipping. Otherwise the label is drawn again.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The name is built and interned only while a trace is running, so the decoding
                // cost is paid only then. traceEventStart here pairs with traceEventEnd below.
                decodeName(-1504474142, 0.toByte(), 1806108602, 4.toShort(), 88, traceName)
                traceEventStart(-70833124, changed, -1, (traceName[0] as String).intern())
            }
            // The colour is read through the composer, so it comes from the current theme.
            val color = AppThemeColors.colorScheme(AppTheme.instance, composer, AppTheme.stability).textColor()
            val style = AppTypography.textStyle()
            val overflow = TextOverflowOptions.defaults.ellipsis()
            Texts.text(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, 0, 1575984, 55290)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the content from the last composition when this pass is skipped.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Every table entry and stored offset is XORed with this key before it is used.
         */
        private const val KEY = 0x264559edf55e2f5eL

        private val shortTable: ShortArray? = null
        private val nameTable: ByteArray = byteArrayOf()
        private val tableOffset = 1627838232
        private val lengthKey = -178376883
        private val decodeKey = -1393402930
        private val byteTable: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string from the lookup tables, partly through cached reflective helpers.
        private fun decodeName(seed: Int, xorByte: Byte, start: Int, offset: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 means the string length must be read from the tables instead.
            var length = lookupIndex(lengthSeed, lengthKey)
            val fromTables = length == -1
            if (fromTables) {
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        mapped[k] = transformByte(bytes[k])
                    }
                    bytes = mapped
                }
                // With no byte table, the length comes from shortTable at the decoded offset plus
                // start. With a byte table, it comes from byteTable at an index that lookupIndex
                // gives. In both cases the entry is XORed with KEY, truncated, and added to the
                // decoded lengthKey.
                length = if (bytes == null) {
                    ((shortTable!![(tableOffset.toLong() xor KEY).toInt() + start].toLong() xor KEY).toInt().toShort()
                            + (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                } else {
                    val position = lookupIndex(start, tableOffset)
                    ((byteTable!![position].toLong() xor KEY).toInt().toByte()
                            + (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so out[0] gets an empty string.
            if (length > 0) {
                // Decoding starts at the end of the span and moves backward, because state.index
                // is decremented on each read. One is added when the length itself came from the
                // tables.
                state.index = (if (fromTables) 1 else 0) + ((tableOffset.toLong() xor KEY).toInt() + (start + length - 2))
                // appendFirst sets the first character from seed and decodeKey, and that character
                // becomes the base for the next one.
                appendFirst(state, seed, builder).append(state.current)
                state.previous = state.current
                val useBytes = byteTable != null
                state.counter = 1
                while (state.counter < length) {
                    // Each character is the table entry XORed with KEY, plus offset, XORed with
                    // xorByte, and then added to the previous character's code. Because of this
                    // chain, characters must be decoded in order.
                    state.current = if (useBytes) {
                        ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + offset).toByte().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + offset).toShort().toInt()
                                xor xorByte.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Calls a static method that takes two ints, found by reflection, and casts its result to
         * Int. The method is cached under the key given here.
         */
        private fun lookupIndex(first: Int, second: Int): Int =
            callCached(-2013912985, arrayOf<Any?>(first, second)) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val size = nameTable.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(-1, size, (size - 4).toByte(), name)
                type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int

        /**
         * Calls a static method that takes one int, found by reflection, and casts its result to
         * Byte.
         */
        private fun transformByte(value: Byte): Byte =
            callCached(26780931, arrayOf<Any?>(value.toInt())) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first: Byte = -1
                val step = (first + 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(first.toInt(), step, (step - 3).toByte(), name)
                type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            } as Byte

        /**
         * Calls a four-argument static method, found by reflection, that fills the state and
         * builder and returns the StringBuilder.
         */
        private fun appendFirst(state: DecodeState, seed: Int, builder: StringBuilder): StringBuilder =
            callCached(-225920088, arrayOf<Any?>(state, seed, decodeKey, builder)) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first: Byte = -1
                val step = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(first.toInt(), step, step, name)
                type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            } as StringBuilder

        // Resolves the method once, caches it under the key and calls it statically.
        private fun callCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(key, method)
                }
                // Passing null as the receiver works only for static methods.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying exception from a failed reflective call. If there is
                // none, it rethrows the caught one.
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(start: Int, step: Byte, count: Byte, out: Array<Any?>) {
            // Produces count*4+1 bytes; for example, a count of 2 gives 9 bytes.
            val length = count * 4 + 1
            var value = 110 - step * 2
            var index = start + 4
            val table = nameTable
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // Each pass writes the current value and then adds the next delta from the table.
            // index is increased first, so the first delta is read at start+5.
            while (true) {
                index++
                result[position] = value.toByte()
                // The loop stops once the last position is written, so only length-1 deltas are
                // read.
                if (position == last) {
                    // Each byte is masked to 0–255 and turned into a char, so the bytes map
                    // straight to characters.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                position++
                value += delta
            }
        }
    }
}
