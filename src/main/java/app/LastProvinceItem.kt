/*
 * Draws the final row of a province list as a composable list item. When invoked, it first checks
 * whether recomposition can be skipped. If tracing is active, it wraps its work in trace events.
 * It then renders the province label through ProvinceList.provinceRow with fixed 10 dp sizes. The
 * trace name and the row's second text are both rebuilt at runtime by decodeString, which resolves
 * its helper methods by reflection once and caches them in ReflectionCache under integer keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ProvinceModel
import java.lang.reflect.Method

internal class LastProvinceItem(
    private val screen: ProvinceList,
    private val model: ProvinceModel,
    private val function: (ProvinceListEvent.Action) -> Unit
) : Function3<ListItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ListItemScope,
        composer: Composer,
        i: Int
    ) { content(scope, composer, i) }


    fun content(scope: ListItemScope, composer: Composer, i: Int) {
        // i is the Compose change-flags word. When its masked bits equal 16 and the composer
        // reports it may skip, the earlier output is kept and the body is not run again.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is recording, and the matching
        // traceEventEnd below is guarded by the same check so that start and end stay paired.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(178, '\u0000', 0, info)
            traceEventStart(
                958623276, i, -1, (info[0] as String).intern()
            )
        }
        val label = model.label
        val firstDp = Dimensions.dp(10f)
        val secondDp = Dimensions.dp(10f)
        val text = arrayOfNulls<Any>(1)
        decodeString(9, '\ue920', 178, text)
        // The composer and the two trailing integer flags are passed straight through, and the
        // click action goes to the row unchanged.
        ProvinceList.provinceRow(
            screen,
            label,
            (text[0] as String).intern(),
            0.0f,
            0.0f,
            firstDp,
            secondDp,
            function,
            composer,
            221184,
            12
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private const val methodNameShift = 4
        private val methodNameData = byteArrayOf()
        private val charData = charArrayOf()
        private const val decodeKey = -2366429370864756698L

        // Decodes an obfuscated string from charData through reflectively loaded helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // state.index is the loop counter, but only advanceIndex moves it forward, so both
            // loops depend on that helper to terminate.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The slot is captured before the helpers run, so the result is stored at the
                // position being decoded.
                val position = state.index
                val encoded = charData[state.index + offset]
                val mixed = try {
                    // On the first call the owner class and method are resolved and stored under
                    // this key, and later characters reuse the cached Method.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // With methodNameShift at 4, base is -1 and next is 0.
                        val base = (methodNameShift - 5).toByte()
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toShort(), next.toInt(), next.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in an invocation exception, so the cause
                    // is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advanceIndex(state)
            }
            // The second pass narrows each Long to an Int and then to a Char, which keeps only the
            // low 16 bits.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advanceIndex(state)
            }
            out[0] = String(chars)
        }

        // Moves the decode position forward through a reflectively loaded helper.
        private fun advanceIndex(state: DecodeState) {
            // This uses the same cache-then-invoke pattern as decodeString, with the state object
            // passed as both arguments.
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base = (methodNameShift - 5).toByte()
                    val next = (base + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(base.toShort(), next.toInt(), (next + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated method name from methodNameData.
        private fun decodeMethodName(shift: Short, lengthFactor: Int, seed: Int, out: Array<Any?>) {
            // The method name is built from a starting value that is stepped down by successive
            // entries of methodNameData.
            var value = seed * 4 + 112
            var position = shift + 4
            val data = methodNameData
            // A lengthFactor of 0 gives a one-byte array, and any positive value would produce a
            // negative size and throw.
            val length = 1 - lengthFactor * 3
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == length) {
                    // Each byte is masked to 0–255 before it becomes a char, so negative bytes do
                    // not produce sign-extended characters.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data[position]
                written = next
                value += -step
            }
        }
    }
}
