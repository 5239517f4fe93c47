/*
 * Renders the theme carousel for a composable content scope. invoke forwards to content, which may
 * skip the group, may open a trace section whose name comes from decode, remembers a selection
 * callback keyed on the screen state, and passes state, label resource, options and callback to
 * ThemeSelectionScreen.dispatch between CarouselFrame.before and CarouselFrame.after. decode and
 * decodeBytes build strings from tables, resolving helper methods by reflection and caching each
 * in ReflectionCache.methods under a fixed integer key. The companion fields are shared by every
 * instance and are rewritten on each call.
 */
package o

import app.ThemeSelectionScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Holds the screen state and option list that each composition hands to dispatch; invoke is the
 * composable body.
 */
internal class ThemeCarouselLambda(
    private val state: ThemeSelectionScreen,
    private val list: List<ThemeOption>,
) : Function3<ContentScope, Composer, Int, Unit> {
    companion object {
        /**
         * decode tests useSecondPath before this flag, so this branch runs only while
         * useSecondPath is false.
         */
        private var useFirstPath: Boolean = true
        private var useSecondPath: Boolean = true
        private val encodedData: ByteArray = byteArrayOf()
        private const val keyLength: Int = 113
        /**
         * Character table for decode; when null, no mapped copy is made and the later !! lookups
         * throw NullPointerException.
         */
        private var decodedChars: CharArray? = charArrayOf()
        private var sharedCounter: Int = 0
        private var recentIndexA: Int = 0
        private var recentIndexB: Int = 1
        /**
         * Passed through a reflectively resolved method; decode subtracts the result from every
         * looked-up character.
         */
        private var seedValue: Int = -1975575407
        private var sharedCounterB: Int = 1

        // Builds a string by looking up each index of the chosen source array in the character table.
        @JvmStatic
        private fun decode(
            ints: IntArray?,
            i: Int,
            chars: CharArray?,
            bytes: ByteArray,
            out: Array<Any?>,
        ) {
            // Holds the shared index and length; the two reflective branches advance the index
            // through the resolved method, the int branch by incrementing it directly.
            val dg = DecodeCursor()
            val cs1: CharArray? = decodedChars
            var cs2: CharArray? = cs1
            // Each table entry is mapped through the resolved method into a fresh array, so the
            // companion table itself is never changed.
            if (cs1 != null) {
                recentIndexA = (recentIndexB + 25) % 128
                val length = cs1.size
                cs2 = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = cs1[i2]
                    val charValue: Char
                    try {
                        val os1 = arrayOf<Any?>(c.code)
                        // On a cache miss the class is loaded, the method name is built by
                        // decodeBytes and looked up, then stored, so later calls skip resolution.
                        var o1: Any? = ReflectionCache.methods.get(678113782)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, o1)
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so a failure inside the invoked method surfaces as
                        // its own exception rather than a reflection wrapper.
                        throw e.cause ?: e
                    }
                    cs2[i2] = charValue
                    i2++
                }
            }
            val read1 = seedValue
            val intValue: Int
            try {
                val os1 = arrayOf<Any?>(read1)
                var o1: Any? = ReflectionCache.methods.get(1899903855)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (keyLength and 7).toByte()
                    val b1 = (b - 1).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, o1)
                }
                intValue = (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useSecondPath) {
                recentIndexA = (recentIndexB + 107) % 128
                val length = bytes.size
                dg.length = length
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    recentIndexA = (recentIndexB + 63) % 128
                    // Reads the source backwards and adds the offset: with three bytes, output
                    // position 0 uses bytes[2] + i as the table index.
                    cs3[dg.index] = (cs2!![bytes[dg.length - 1 - dg.index] + i].code - intValue).toChar()
                    // The cursor is advanced through a method resolved at run time.
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = dg
                        os1[0] = dg
                        var o1: Any? = ReflectionCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = encodedData.size.toByte()
                            val b1 = (b - 4).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here keeps the char and int branches from overwriting the result.
                out[0] = String(cs3)
                return
            }
            if (useFirstPath) {
                dg.length = chars!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                recentIndexA = (recentIndexB + 79) % 128
                while (dg.index < dg.length) {
                    // Here the offset is subtracted from the character code instead of added.
                    cs3[dg.index] = (cs2!![chars[dg.length - 1 - dg.index].code - i].code - intValue).toChar()
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = dg
                        os1[0] = dg
                        var o1: Any? = ReflectionCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = encodedData.size.toByte()
                            val b1 = (b - 4).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1.toInt(), b1.toShort(), os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cs3)
                return
            }
            // Fallback used when both flags are false; ints must then be non-null.
            dg.length = ints!!.size
            val cs3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                // Example: ints [5, 9] with offset 2 gives output position 0 from table[9 - 2]
                // minus the seed result.
                cs3[dg.index] = (cs2!![ints[dg.length - 1 - dg.index] - i].code - intValue).toChar()
                dg.index++
            }
            val s = String(cs3)
            recentIndexA = (recentIndexB + 39) % 128
            out[0] = s
        }

        /**
         * Builds a string of 1 - s * 4 bytes: the first is 101 - i, each next one subtracts an
         * encodedData entry from the previous; with s = 0 the single byte is produced without
         * reading encodedData.
         */
        @JvmStatic
        private fun decodeBytes(i: Int, i1: Int, s: Short, out: Array<Any?>) {
            var i2: Int = 101 - i
            var i3: Int = 3 - i1 * 4
            var i4: Int = -1
            val bs = encodedData
            val i5: Int = 1 - s * 4
            val bs1 = ByteArray(i5)
            val i6: Int = i5 - 1
            if (bs == null) {
                i2 = i3 + -i2
            }
            while (true) {
                i3++
                i4++
                bs1[i4] = i2.toByte()
                // The check comes after the store, so the table is read one time fewer than the
                // number of bytes produced.
                if (i4 == i6) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                // i3 was incremented first, so the first entry read is at index 4 - i1 * 4.
                i2 += -bs[i3]
            }
        }
    }

    /**
     * Composable entry point; the real work happens in content.
     */
    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        integer: Int,
    ) {
        val i = sharedCounter + 43
        sharedCounterB = i % 128
        content(scope, composer, integer)
        val i1 = sharedCounter + 39
        sharedCounterB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(
        scope: ContentScope,
        composer: Composer,
        integer: Int,
    ) {
        val i1 = sharedCounter + 41
        sharedCounterB = i1 % 128
        // The bit test on the changed flags is chosen by counter parity; for example integer 16
        // passes the 0x51 test because 16 and 0x51 equals 16.
        val mayBeSkipped: Boolean =
            if (i1 % 2 == 0) (integer and 0x56) == 114 else (integer and 0x51) == 16
        // Skipping jumps to the group end, so neither the remembered callback nor dispatch runs
        // when inputs are unchanged.
        if (mayBeSkipped && composer.skipping) {
            val i2 = sharedCounterB + 87
            sharedCounter = i2 % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while tracing is active and is interned before it is passed
        // on.
        if (isTraceInProgress()) {
            val bs1 = byteArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decode(null, 127, null, bs1, os1)
            traceEventStart(
                -511488193,
                integer,
                -1,
                (os1[0] as String).intern(),
            )
        }
        CarouselFrame.before(composer, 0)
        val accessState: ThemeSelectionScreen = state
        val accessLambda: List<ThemeOption> = list
        // The replaceable group keeps the remembered slot at a stable position around the remember
        // logic.
        composer.startReplaceableGroup(701867454)
        val z: Boolean = composer.changed(state)
        var rememberedValue: Any? = composer.rememberedValue()
        // A new callback is stored on first composition (Empty) or when state changed, so it
        // always refers to the current screen state.
        if (z || rememberedValue == Composer.Empty) {
            rememberedValue = CarouselItemSelectedLambda(state)
            composer.updateRememberedValue(rememberedValue)
        }
        val function = rememberedValue as Function1<*, *>?
        composer.endReplaceableGroup()
        // The label resource id goes both boxed inside the argument array and as the final
        // argument.
        ThemeSelectionScreen.dispatch(
            arrayOf<Any?>(
                accessState,
                Integer.valueOf(
                    R.string.bt_pay_kids_select_theme_app_theme_carousel_label,
                ),
                accessLambda,
                function,
                composer,
                64,
            ),
            978373995,
            -978373994,
            R.string.bt_pay_kids_select_theme_app_theme_carousel_label,
        )
        CarouselFrame.after(composer, 0)
        // Tracing is checked again here; the end event pairs with the start only when tracing
        // stayed active throughout.
        if (isTraceInProgress()) {
            val i2 = sharedCounter + 85
            sharedCounterB = i2 % 128
            traceEventEnd()
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
