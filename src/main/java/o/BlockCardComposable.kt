/*
 * Supplies the Compose content lambda that draws the block-card settings row and sends its clicks
 * to a new BlockCardAction. invoke delegates to content, which emits the row only when
 * recomposition cannot be skipped, and wraps it in a trace section while tracing is active. The
 * trace label comes from decode, which builds a lookup table from companion state through helper
 * methods found by reflection. Those methods are cached in ReflectionCache under fixed integer
 * keys. Both methods also step shared companion counters that are kept within 0..127 by modulo
 * 128.
 */
package o

import app.CardSettingsScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class BlockCardComposable(private val mappings: CardSettingsScreen) :
    Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int
    ) {
        // invokeCounterA is derived from invokeCounterB, and the modulo keeps the stored value in
        // 0..127.
        val step = invokeCounterB + 111
        invokeCounterA = step % 128
        content(p1, p2, p3)
        // Counter-driven branch; the odd path deliberately throws ArithmeticException.
        if (step % 2 != 0) {
            val unused = 21 / 0
        }
    }

    public fun content(
        paddingValues: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // With changed = 16, the masked flags equal 16, so the row is skipped if the composer
        // allows it; with changed = 0, the flags differ from 16 and the row is always emitted.
        if (changed and 81 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                // decode writes its result into out[0], and the String cast on the next line
                // depends on that slot being filled.
                decode(null, 127, null, bytes, out)
                traceEventStart(-568720007, changed, -1, (out[0] as String).intern())
                val step = invokeCounterA + 125
                invokeCounterB = step % 128
            }
            // Each pass that reaches this line creates a new BlockCardAction bound to the same
            // screen as this composable.
            SettingsRows.item(R.string.settings_block_card_preference_title, null, 0.0f, BlockCardAction(mappings), null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            val step = invokeCounterA + 81
            invokeCounterB = step % 128
            // Skipping jumps past the row's group, so the click handler and title from the last
            // composition stay in place.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * decodeName reads the entries of nameBytes in order, and its size is passed as one
         * decodeName argument.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameKey: Int = 193
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var invokeCounterA: Int = 0
        private var invokeCounterB: Int = 1
        /**
         * decode maps alphabet char by char into its lookup table; when alphabet is null, the
         * table stays null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * key is passed through a reflected helper, and the helper's result is subtracted from
         * every char taken from the table.
         */
        private var key: Int = -1975575523
        private var useChars: Boolean = true
        /**
         * useBytes takes priority in decode: when it is true, the bytes argument is read, and
         * useChars matters only when useBytes is false.
         */
        private var useBytes: Boolean = true

        // Decodes the trace label; helper methods are looked up by reflection and cached.
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor's index and length are shared with advance, which is the only step that
            // moves index in the bytes and chars loops.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var position = 0
                // Each alphabet char goes through the reflected single-Int method and is stored at
                // the same position, so table has alphabet's length.
                while (position < length) {
                    val step = counterB + 121
                    counterA = step % 128
                    val c = source[position]
                    val converted = try {
                        // The Method is cached under a fixed key, so the class lookup and name
                        // decoding run only while the cache has no entry.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), nameBytes!!.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's failure in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    table[position] = converted
                    position++
                    val next = counterA + 83
                    counterB = next % 128
                }
            } else {
                table = source
            }
            val keySource = key
            val keyValue = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), (zero + 3).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, keySource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val step = counterB + 25
                counterA = step % 128
                while (cursor.index < cursor.length) {
                    // Bytes are read last to first, so with length 3, index 0 reads bytes[2] and
                    // index 2 reads bytes[0]. Each byte plus offset indexes table, and keyValue is
                    // subtracted from that char.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - keyValue
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            // This branch is reached only when useBytes is false and useChars is also false, and
            // it reads the int codes instead.
            if (!useChars) {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = counterA + 105
                    counterB = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] = (table!![codes[(cursor.length ushr 1) + cursor.index] shr offset].code * keyValue).toChar()
                        cursor.index--
                    } else {
                        // This path mirrors the bytes loop, reading codes in reverse but
                        // subtracting offset instead of adding it.
                        result[cursor.index] = table!![codes[cursor.length - 1 - cursor.index] - offset] - keyValue
                        cursor.index++
                    }
                }
                out[0] = String(result)
                return
            }
            // This fallback runs when useBytes is false and useChars is true: chars are read in
            // reverse, and each code minus offset indexes table.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - keyValue
                advance(cursor)
            }
            out[0] = String(result)
        }

        // Steps the cursor through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero, name)
                    // The helper is looked up with two Any parameters and receives the same cursor
                    // for both.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of s*3+1 chars, so s = 2 gives 7. The first char is b1+97, and each later
         * char subtracts the next nameBytes entry from the running value, starting at index b*3+4.
         */
        private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            var value = b1 + 97
            val size = s * 3 + 1
            var index = b * 3 + 4
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            val position0: Int
            // A null nameBytes changes only the starting value and index; the loop still
            // dereferences it once more than one slot is needed.
            if (source == null) {
                position0 = 0
                value = last + -index
                index++
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                result[position] = value.toByte()
                // The loop ends right after filling the last slot, so exactly size bytes are
                // written and size - 1 entries of nameBytes are read.
                if (position == last) {
                    // Each byte becomes one char in the range 0..255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source!![index]
                position++
                value += -next
                index++
            }
        }
    }
}
