/*
 * Renders the district search top bar for the delivery address screen. invoke forwards to content,
 * which skips the group when Compose reports the inputs unchanged. Otherwise it remembers a close
 * callback and a query-changed callback, both keyed on screen, and passes them with a label, close
 * icon and placeholder to SearchTopBar.render, wrapping the work in a trace section while tracing
 * runs. The companion holds counters shared by every instance, and its two decoders build the
 * trace name and the names of methods that are looked up reflectively and cached in
 * ReflectionCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

private const val keyMask = 47

internal class DistrictFieldComposable(
    internal val screen: DeliveryAddressScreen
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // offset and offsetAlt are shared counters kept in 0..127 by % 128. Their parity picks
        // branches elsewhere, and they never change the arguments given to content.
        val i = offsetAlt + 15
        offset = i % 128
        content(composer, changed)
        val i1 = offset + 29
        offsetAlt = i1 % 128
    }

    fun content(composer: Composer, changed: Int) {
        // When the change bits masked with 0xb equal exactly 2 and the composer allows skipping,
        // nothing is remembered or rendered; the group end is skipped to and the method returns.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val i3 = offset + 103
            offsetAlt = i3 % 128
            if (i3 % 2 != 0) {
                composer.skipToGroupEnd()
            } else {
                composer.skipToGroupEnd()
                val absent: Any? = null
                absent!!.hashCode()
            }
            val i4 = offset + 19
            offsetAlt = i4 % 128
            if (i4 % 2 == 0) {
                9 / 0
            }
            return
        }
        if (isTraceInProgress()) {
            val i3 = offsetAlt + 47
            offset = i3 % 128
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(true, null, params, out)
            traceEventStart(-766361351, changed, -1, (out[0] as String).intern())
        }
        val placeholder =
            ResourceStrings.getString(ro.fenbeto.pay.R.string.onboarding_search_district_placeholder)
        // The group key scopes the remembered close callback. A new DistrictFieldDismiss is stored
        // only when screen changed or nothing is remembered yet (Composer.Empty), so
        // recompositions with the same screen reuse one instance.
        composer.startReplaceableGroup(1297108741)
        val changed1: Boolean = composer.changed(screen)
        val screen1 = screen
        var remembered = composer.rememberedValue()
        if (changed1 || remembered == Composer.Empty) {
            val onClose: Function0<Unit> = DistrictFieldDismiss(screen1)
            composer.updateRememberedValue(onClose)
            remembered = onClose
        }
        @Suppress("UNCHECKED_CAST")
        val function0: Function0<Unit> = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Same remember pattern for the query callback under its own group key. create stays true
        // when screen changed or the slot holds Composer.Empty, and only then is a new
        // DistrictFieldQueryChanged stored.
        composer.startReplaceableGroup(1297108927)
        val changed2: Boolean = composer.changed(screen)
        val screen2 = screen
        var remembered2 = composer.rememberedValue()
        var create = true
        if (!changed2) {
            val i3 = offsetAlt + 59
            offset = i3 % 128
            if (i3 % 2 != 0) {
                val empty = Composer.Empty
                89 / 0
                if (remembered2 != empty) {
                    create = false
                }
            } else if (remembered2 != Composer.Empty) {
                create = false
            }
        }
        if (create) {
            val onQueryChanged: Function1<String, Unit> = DistrictFieldQueryChanged(screen2)
            composer.updateRememberedValue(onQueryChanged)
            remembered2 = onQueryChanged
        }
        @Suppress("UNCHECKED_CAST")
        val function1: Function1<String, Unit> = remembered2 as Function1<String, Unit>
        composer.endReplaceableGroup()
        // Passes the district label resource, the remembered close callback, the close icon, the
        // placeholder text and the remembered query callback. SearchTopBar defines what the
        // remaining literal arguments mean.
        SearchTopBar.render(
            ro.fenbeto.pay.R.string.onboarding_delivery_address_district_label,
            0f,
            function0,
            null,
            ro.fenbeto.pay.R.drawable.ic_close,
            null,
            false,
            0,
            placeholder,
            function1,
            composer,
            0,
            234
        )
        if (isTraceInProgress()) {
            val i3 = offset + 63
            offsetAlt = i3 % 128
            if (i3 % 2 != 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                9 / 0
            }
        }
    }

    companion object {
        /**
         * Byte deltas that decodeKey subtracts, one per output byte after the first.
         */
        private val encodedBytes = ByteArray(0)
        private var sequenceA = 0
        private var sequenceB = 1
        private var offset = 0
        private var offsetAlt = 1
        /**
         * When non-null, each char is mapped through a reflectively found static method before
         * decodeChars slices it.
         */
        private var charTable: CharArray? = CharArray(0)

        // Rebuilds a string from charTable using the start, length, shift and rotation in params.
        @JvmStatic
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val i4 = sequenceA + 17
                sequenceB = i4 % 128
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached by an Int key in ReflectionCache.methods, so each
                        // lookup by name happens once and later calls reuse the Method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(b.toShort(), b1, b1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflective invocation wrapper, so the
                        // underlying exception reaches the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            var chars = CharArray(length)
            // start + length must fit in the table, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length)
            // With a mask, each char goes through one of two reflective methods, chosen by whether
            // its mask byte is 1. Both methods receive the current char and the previously
            // produced char.
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val i4 = sequenceB + 5
                    sequenceA = i4 % 128
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, b1, name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (keyMask and 3).toByte()
                                val b1 = (b - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(b.toShort(), b1, b1, name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // Each output char becomes the input for the next one, so every result depends
                    // on all the chars before it.
                    previous = masked[cursor.index]
                    // No other statement in this loop changes cursor.index, so the loop relies on
                    // this reflective call, which gets the cursor twice, to move it forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 copies "ab" to
            // positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
                val i4 = sequenceB + 69
                sequenceA = i4 % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= length) {
                        chars = reversed
                        break
                    }
                    val i4 = sequenceA + 7
                    sequenceB = i4 % 128
                    if (i4 % 2 == 0) {
                        reversed[cursor.index] = chars[(length shr cursor.index) / 0]
                        cursor.index *= 1
                        continue
                    }
                    // Fills from the far end, so "abc" becomes "cba".
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            }
            // Subtracts the shift (params[2]) from each char code. For example, 'd' with shift 3
            // becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from encodedBytes.
        @JvmStatic
        private fun decodeKey(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // The output length comes from b1 and the first read position in encodedBytes from b.
            // For example, b1 = -1 gives 3 bytes, and b = 1 starts reading at index 2.
            val size = 1 - b1 * 2
            var source = 4 - b * 2
            val bytes: ByteArray? = encodedBytes
            var value = 111 - s
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                index = 0
                source++
                value += -last
            } else {
                index = 0
            }
            // Writes the running value as a byte, then subtracts the next encodedBytes entry. A
            // start value of 100 with deltas 3 and 5 gives 100, 97, 92, and the loop stops once
            // the last index is written.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = bytes!![source]
                source++
                value += -step
            }
        }
    }
}
