/*
 * Supplies an offer screen's dialog content as a three-argument composable lambda. invoke updates
 * a shared counter and hands off to read, which may skip when Compose reports unchanged inputs.
 * Otherwise read builds the inner content lambda, remembers a wrapper around onIndexChange, and
 * calls BeneficiaryKeyModule.Content with the captured flags and callbacks. A trace label is built
 * at runtime by decryptString, which maps input codes through a translated lookup table and a
 * reflected key. Reflected methods are resolved once and kept in ReflectionCache, and the
 * companion's counters and flags are shared by every instance.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Captures the screen's values and callbacks; the Lambda arity of 3 matches the Function3 it
 * implements.
 */
internal class OfferScreenLambda(
    private val index: Int,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onIndexChange: (Int) -> Unit,
    private val offer: OfferScreen,
    private val docAvailability: ContentState<DialogScope>,
) : Lambda<Unit>(3), Function3<DialogScope, Composer, Int, Unit> {

    /**
     * Runs one composition pass; changed carries Compose's change bits, and a mask test on them
     * decides whether the group may be skipped.
     */
    @Suppress("UNCHECKED_CAST")
    fun read(scope: DialogScope, composer: Composer, changed: Int) {
        // Sets stateB from stateA modulo 128, and the sum's parity picks the mask: stateA 0 gives
        // 87, which is odd, so (changed and 0x51) must equal 16.
        val counter = stateA + 87
        stateB = counter % 128
        val canSkip = if (counter % 2 == 0) (changed and 0x67) == 52 else (changed and 0x51) == 16
        // Skipping needs both the mask match and composer.skipping; otherwise the full body runs.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while tracing is active, so the string work is avoided
        // otherwise.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The result comes back through out[0] and is interned before being passed to
            // traceEventStart.
            decryptString(null, 127, null, byteArrayOf(), out)
            traceEventStart(2107158504, changed, -1, (out[0] as String).intern())
        }
        // Wraps ViewModelContentLambda, holding the offer and docAvailability, in a composable
        // lambda tied to this composer.
        val content = ComposableLambdaFactory.create(
            composer,
            -1153191581,
            ViewModelContentLambda(offer, docAvailability),
        ) as Function3<*, *, *, *>
        val onInfo = OfferScreenInfoLambda.instance as () -> Unit
        // The replaceable group keeps the remembered wrapper's slot at a stable position across
        // passes.
        composer.startReplaceableGroup(591408785)
        val changedInstance = composer.changedInstance(onIndexChange)
        var remembered: Any? = composer.rememberedValue()
        // The wrapper is rebuilt when onIndexChange is a different instance, or when nothing has
        // been remembered yet (Composer.Empty); otherwise the stored one is reused.
        var update = changedInstance
        if (!changedInstance) {
            val groupCounter = stateA + 45
            stateB = groupCounter % 128
            update = remembered === Composer.Empty
        }
        if (update) {
            // Storing the new wrapper makes later passes get it back from rememberedValue.
            remembered = OfferScreenIndexLambda(onIndexChange) as Function1<*, *>
            composer.updateRememberedValue(remembered)
        }
        val indexChange = remembered as Function1<*, *>
        // Closing the group before Content keeps the start and end calls paired.
        composer.endReplaceableGroup()
        BeneficiaryKeyModule.Content(
            index,
            enabled,
            visible,
            content,
            onInfo,
            onBack,
            onDismiss,
            indexChange,
            composer,
            27648,
            0,
        )
        // Closes the trace section opened above; both ends are guarded by the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Compose calls this entry point; it sets stateA from stateB modulo 128 before delegating to
     * read.
     */
    override fun invoke(scope: DialogScope, composer: Composer, changed: Int) {
        val counter = stateB + 81
        stateA = counter % 128
        read(scope, composer, changed)
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Static state shared by all instances: counter pairs kept modulo 128, the lookup table, the
     * seed, and two flags that choose decryptString's input source.
     */
    companion object {
        private val emptyBytes: ByteArray = ByteArray(0)
        private val keySeed: Int = 244
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * decryptString maps each char through a reflected method into its working table; when
         * this is null the table stays null.
         */
        private var lookupChars: CharArray? = CharArray(0)
        /**
         * Passed through a reflected int-to-int method to get the key that is subtracted from
         * every looked-up char code.
         */
        private var seedValue: Int = -1975575456
        /**
         * flagB and flagA select bytesIn, chars or indexes in decryptString; both start true, so
         * bytesIn is read.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true

        // Builds a string from the lookup table and one of the index sources, storing it in out[0].
        private fun decryptString(
            indexes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytesIn: ByteArray?,
            out: Array<Any?>,
        ) {
            // DecodeState holds size and pos; the bytesIn and chars loops never increment pos
            // themselves, so only the reflected call given state can advance it.
            val state = DecodeState()
            val source = lookupChars
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                // The working table has the same length as lookupChars, each entry being the
                // converted char code.
                val length = source.size
                table = CharArray(length)
                var i = 0
                while (i < length) {
                    val counter = counterA + 111
                    counterB = counter % 128
                    val value = try {
                        // Methods are cached by integer key, so getMethod runs only on the first
                        // miss; decodeChunk supplies the method name.
                        var method: Any? = ReflectionCache.cache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so the called method's own exception
                        // propagates; a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    table[i] = value
                    if (counter % 2 == 0) i *= 0 else i++
                }
            }
            val seed = seedValue
            val key = try {
                var method: Any? = ReflectionCache.cache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Every branch reads its source in reverse: with size 3, result[0] comes from the last
            // element. The key is then subtracted from the looked-up char code.
            if (flagB) {
                state.size = bytesIn!!.size
                val result = CharArray(state.size)
                state.pos = 0
                while (state.pos < state.size) {
                    // The table index is the byte plus offset: a byte of 5 with offset 127 reads
                    // table[132].
                    result[state.pos] = (table!![bytesIn[state.size - 1 - state.pos] + offset].code - key).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, 0, emptyBytes.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            } else if (flagA) {
                val counter = counterA + 71
                counterB = counter % 128
                // In the chars path the index is the char code minus offset.
                state.size = chars!!.size
                val result = CharArray(state.size)
                state.pos = 0
                while (state.pos < state.size) {
                    result[state.pos] = (table!![chars[state.size - 1 - state.pos].code - offset].code - key).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, 0, emptyBytes.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopCounter = counterB + 111
                    counterA = loopCounter % 128
                }
                out[0] = String(result)
            } else {
                // Unlike the other branches, the indexes path advances pos itself.
                state.size = indexes!!.size
                val result = CharArray(state.size)
                state.pos = 0
                while (state.pos < state.size) {
                    val loopCounter = counterB + 39
                    counterA = loopCounter % 128
                    // An entry of 130 with offset 127 selects table[3].
                    result[state.pos] = (table!![indexes[state.size - 1 - state.pos] - offset].code - key).toChar()
                    state.pos++
                }
                out[0] = String(result)
            }
        }

        // Builds a short name from emptyBytes, storing it in out[0].
        private fun decodeChunk(count: Short, step: Int, base: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = emptyBytes
            var position = 3 - step * 3
            var value = 101 - base
            val length = count * 4 + 1
            val buffer = ByteArray(length)
            var index: Int
            // Both branches start at index 0; only the null case also shifts value by position.
            if (bytes == null) {
                index = 0
                value += position
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                buffer[index] = value.toByte()
                if (next == length) {
                    // This String constructor sets each char's high byte from its second argument
                    // (here 0) and takes the low byte from the buffer.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val delta = bytes!![position]
                index = next
                value += delta
            }
        }
    }
}
