/*
 * Holds the composable content for the ui package as three Kotlin composable values and six raw
 * Function2/Function3 fields. Each of the six fields takes a Composer and an Int of changed flags,
 * and is built by ComposableLambdaFactory.instance from a numeric key, a false flag and a
 * singleton lambda object. The getters read the fields at call time, so reassigning a field
 * changes what later calls return. EmptyScopeContentLambda is the one lambda body shown: invoke
 * casts its untyped arguments and forwards them to content, which either skips or only emits trace
 * start and end events, drawing nothing. Its companion keeps mutable counters that invoke and
 * content update, and a character routine that builds the trace label.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance, so every caller reads and writes the same content fields.
 */
object ComposableContents {

    /**
     * Shows the sections one after another.
     */
    val sectionsContent: @Composable (ContentScope) -> Unit =
        {
            SectionComposables.Header()
            SharedComposables.Separator()
            SectionComposables.Section()
            SharedComposables.Spacer()
            SectionComposables.Content()
            SharedComposables.Separator()
            SectionComposables.Section()
            SharedComposables.Spacer()
            SectionComposables.Section()
        }

    /**
     * Content that draws nothing.
     */
    val emptyContent = @Composable {}

    /**
     * Shows the value of the given item.
     */
    val itemContent = @Composable { reassembleGraph: ContentItem ->
        CommonComposables.Label(reassembleGraph.details().value())
    }

    @JvmField
    var primaryContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.instance(-2134960121, false, PrimaryContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var primaryScopeContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.instance(-453549307, false, PrimaryScopeContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var secondaryScopeContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.instance(-1809718057, false, SecondaryScopeContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Its key, 204427991, is the same number EmptyScopeContentLambda.content passes to
     * traceEventStart, so that body's trace events carry this wrapper's key.
     */
    @JvmField
    var emptyScopeContent: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdaFactory.instance(204427991, false, EmptyScopeContentLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var errorContent: Function3<ErrorException, Composer, Int, Unit> =
        ComposableLambdaFactory.instance(428399024, false, ErrorContentLambda.INSTANCE) as Function3<ErrorException, Composer, Int, Unit>

    @JvmField
    var secondaryContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.instance(80655896, false, SecondaryContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Each getter returns the field's current value rather than a copy fixed at class load.
     */
    fun getSecondaryContent(): Function2<Composer, Int, Unit> =
        secondaryContent

    fun getErrorContent(): Function3<ErrorException, Composer, Int, Unit> =
        errorContent

    fun getEmptyScopeContent(): Function3<ContentScope, Composer, Int, Unit> =
        emptyScopeContent

    fun getSecondaryScopeContent(): Function3<ContentScope, Composer, Int, Unit> =
        secondaryScopeContent

    fun getPrimaryScopeContent(): Function3<ContentScope, Composer, Int, Unit> =
        primaryScopeContent

    fun getPrimaryContent(): Function2<Composer, Int, Unit> =
        primaryContent

    /**
     * Lambda arity 3 with untyped Function3 lets the single INSTANCE go to the factory as a plain
     * function object; the private constructor keeps INSTANCE the only object.
     */
    private class EmptyScopeContentLambda private constructor() : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        companion object {
            /**
             * Zero until initKeys runs; the three keys are XORed into every character decodeString
             * produces.
             */
            private var longKey: Long = 0L

            private var intKey: Int = 0

            private var charKey: Char = '\u0000'

            private val nameBytes: ByteArray = byteArrayOf()

            /**
             * Only its lowest bit is read: 143 and 1 gives 1, which decodeString passes to
             * decodeName as the start value.
             */
            private val nameSeed: Int = 143

            /**
             * Every update below stores (counter + constant) % 128, so these values stay within
             * 0..127.
             */
            private var decodeState: Int = 0
            private var decodeCounter: Int = 1
            private var flowCounter: Int = 0
            private var flowState: Int = 1

            /**
             * Companion initializers run in source order, so the keys are set before INSTANCE is
             * built and before any decode.
             */
            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: EmptyScopeContentLambda = EmptyScopeContentLambda()

            init {
                // With flowCounter still 0 the seed is 109, so flowState becomes 109 and the
                // even-seed branch is not entered.
                val seed = flowCounter + 109
                flowState = seed % 128
                if (seed % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            @JvmStatic
            private fun initKeys() {
                longKey = 9091969481185780490L
                intKey = 1657103114
                charKey = '\u10e6'
            }

            // Decodes an obfuscated character table into out[0], resolving the mixing steps reflectively
            @JvmStatic
            private fun decodeString(table: CharArray, offset: Int, data: CharArray, mask: Char, keys: CharArray, out: Array<Any?>) {
                // Works on copies so the caller's arrays are not changed by the in-place writes
                // below.
                val state = CipherState()
                val keyCopy = CharArray(keys.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                // Indexes 0 and 2 are written directly, so keys must hold at least one char and
                // table at least three.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                state.index = 0
                val seed = decodeCounter + 89
                decodeState = seed % 128
                if (seed % 2 != 0) {
                }
                // One output char is produced per data char, with state.index as the shared cursor
                // that the reflective calls also receive.
                while (state.index < length) {
                    val step = decodeCounter + 125
                    decodeState = step % 128

                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        // The method is looked up once and cached in ReflectionCache.methods under
                        // this key, so later iterations and later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val start: Byte = 0
                            val shift: Byte = start
                            val names = arrayOfNulls<Any>(1)
                            // With start 0, shift 0 and size 0, decodeName gets length 1, writes
                            // only its starting value and returns without reading nameBytes.
                            decodeName(start.toInt(), shift.toInt(), shift.toShort(), names)
                            method = cls.getMethod(names[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so the cause is rethrown; other failures with no cause are rethrown as
                        // they are.
                        throw e.cause ?: e
                    }

                    val keyIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The key char at index % 4 cycles through the first four key slots; this
                    // product goes with the table char into a call whose return value is ignored.
                    val product = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = product
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val keyProduct = keyCopy[keyIndex].code * 32718
                    val mixedChar = tableCopy[tableIndex]
                    val mixed: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = mixedChar.code
                        args[0] = keyProduct
                        var method: Any? = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            // 143 and 1 is 1, so start is 1 and shift is 0, which again gives
                            // decodeName a name length of 1.
                            val start = (nameSeed and 1).toByte()
                            val shift = (start - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), shift.toInt(), shift.toShort(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // These writes carry into the next iteration, so later characters depend on
                    // earlier ones and the loop order cannot change.
                    tableCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = state.value
                    // Uses keyCopy[keyIndex] after the write above, so it mixes in state.value;
                    // the int and char keys are cut to 32 and 16 bits after their XOR with the
                    // shared 64-bit constant.
                    result[state.index] = (data[state.index].code.toLong() xor
                        keyCopy[keyIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                // Set only after the whole loop, so an exception in any step leaves out[0]
                // untouched.
                out[0] = String(result)
            }

            // Builds a reflective method name from the name byte table into out[0]
            @JvmStatic
            private fun decodeName(start: Int, shift: Int, size: Short, out: Array<Any?>) {
                val bytes = nameBytes
                // Shift selects the starting offset in nameBytes and size the output length; for
                // example size -1 gives length 4 and reads three table bytes.
                var position = 4 - shift * 4
                val length = 1 - size * 3
                var current = start * 7 + 114
                val decoded = ByteArray(length)
                var written: Int
                if (bytes == null) {
                    current += length
                    position++
                    written = 0
                } else {
                    written = 0
                }
                // Each table byte is a delta added to the running value, so every output byte is a
                // cumulative sum.
                while (true) {
                    val next = written + 1
                    decoded[written] = current.toByte()
                    if (next == length) {
                        // ISO-8859-1 maps each byte to exactly one char in the range 0..255.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    current += bytes[position]
                    position++
                    written = next
                }
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val seed = flowCounter + 89
            flowState = seed % 128
            if (seed % 2 == 0) {
            }
            // A wrong argument type fails here with ClassCastException before anything is
            // composed.
            val scope = p1 as ContentScope
            content(scope, p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val next = flowCounter + 5
            flowState = next % 128
            if (next % 2 == 0) {
            }
            return unit
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Skips only when the masked flags equal 16 and the composer is skipping: changed 0x10
            // gives 0x10 and 0x51 = 16 and may skip, while 0x11 gives 17 and always runs.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                val seed = flowState + 61
                flowCounter = seed % 128
                if (seed % 2 != 0) {
                }
                return
            }
            // The label is built and interned only while a trace is running, so the decode cost is
            // paid only when tracing.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u36e4', charArrayOf(), out)
                traceEventStart(204427991, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val seed = flowCounter + 67
                flowState = seed % 128
                if (seed % 2 == 0) {
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                }
                // Closes the event opened by traceEventStart above; this body draws nothing
                // between the two.
                traceEventEnd()
            }
        }
    }
}
