/*
 * Renders a titled top bar for a query and an error state, with a click action kept across
 * recompositions and optional trace markers. SQLiteQueryTopBar is a two-argument composable lambda
 * whose invoke forwards to Content. Content either skips, or reads the bar value from the error
 * state, remembers a click action keyed on the query, and hands both to TopBars.TitleTopBar. The
 * companion's decodeString builds the trace section name only while tracing is active, passing a
 * shared DecoderState through methods resolved by reflection. decodeText builds the names used for
 * some of those lookups, and ReflectionCache holds the resolved Methods so later calls reuse them.
 */
package o

import app.TopBars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import o.alt1.DecoderState

/**
 * Lambda arity 2 matches Function2, so Compose can call the instance with the composer and the
 * change flags.
 */
internal class SQLiteQueryTopBar(
    private val errorState: ErrorState,
    private val query: SQLiteQuery,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    fun Content(composer: Composer, changed: Int) {
        // The body is skipped only when the flags masked with 0xb equal 2 and the composer allows
        // skipping. For example, changed = 6 gives 6 and 0xb = 2, so a skipping composer jumps to
        // the group end and emits nothing.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is running, so normal composition never
            // calls decodeString.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any?>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
                traceEventStart(1122669263, changed, -1, (traceName[0] as String).intern())
            }
            val value = ErrorStates.topBarValue(errorState)
            // The fixed group key keeps the remembered slot at the same position on every
            // recomposition; it must be closed by the endReplaceableGroup below.
            composer.startReplaceableGroup(1381459805)
            val queryChanged = composer.changed(query)
            var rememberedValue = composer.rememberedValue()
            // Recreate the click action when the query changed or nothing is remembered yet
            if (queryChanged || rememberedValue == Composer.Empty) {
                val action: Function0<Unit> = SQLiteQueryTopBarClick(query)
                composer.updateRememberedValue(action)
                rememberedValue = action
            }
            // Only the block above writes this slot, so the stored value is the Function0 created
            // there.
            val onClick = rememberedValue as Function0<Unit>
            composer.endReplaceableGroup()

            TopBars.TitleTopBar(
                R.string.all_transactions_title,
                null,
                value,
                onClick,
                ASN1BitString.IconCompatParcelizer_4.RemoteActionCompatParcelizer(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4066
            )
            // This end event pairs with the start event emitted under the same check above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\ua721'

        // Rebuilds a string from its encoded chars through reflectively resolved cipher steps.
        private fun decodeString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
            out: Array<Any?>
        ) {
            // The reflective steps below all read and update this one state, and its index drives
            // the loop.
            val state = DecoderState()
            // The loop writes into seedCopy and keyCopy, so it works on copies and leaves the
            // caller's arrays unchanged.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The first seed char is combined with mask before any step reads the seed.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = keyCopy[2] + offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each step looks up its Method by an int key, resolves it on first use, and
                    // stores it for later iterations.
                    var invoke = ReflectionCache.methods[-818761910]
                    if (invoke == null) {
                        val clazz: Class<*> = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val byte = 0.toByte()
                        val byte2 = byte
                        val array2 = arrayOfNulls<Any?>(1)
                        decodeText(byte, byte2.toShort(), byte2.toInt(), array2)
                        invoke = clazz.getMethod(array2[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = invoke
                    }
                    val intValue = (invoke as Method).invoke(null, state) as Int
                    var invoke2 = ReflectionCache.methods[-1356573093]
                    if (invoke2 == null) {
                        val clazz2: Class<*> = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                        invoke2 = clazz2.getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = invoke2
                    }
                    val intValue2 = (invoke2 as Method).invoke(null, state) as Int
                    // The seed is read at index mod 4, so the seed copy needs at least four chars.
                    val n4 = seedCopy[state.index % 4].code * 32718
                    val c = keyCopy[intValue]
                    var invoke3 = ReflectionCache.methods[1813657188]
                    if (invoke3 == null) {
                        val clazz3: Class<*> = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>
                        invoke3 = clazz3.getMethod(
                            "",
                            Any::class.java,
                            java.lang.Integer.TYPE,
                            java.lang.Integer.TYPE
                        )
                        ReflectionCache.methods[1813657188] = invoke3
                    }
                    (invoke3 as Method).invoke(null, state, n4, c.code)
                    val n5 = seedCopy[intValue2].code * 32718
                    val c2 = keyCopy[intValue]
                    var any: Any? = ReflectionCache.methods[-1139470247]
                    if (any == null) {
                        val clazz4: Class<*> = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val byte7 = 0.toByte()
                        val byte8 = (byte7 + 1).toByte()
                        val array5 = arrayOfNulls<Any?>(1)
                        decodeText(byte7, byte8.toShort(), (byte8 - 1), array5)
                        any = clazz4.getMethod(
                            array5[0] as String,
                            java.lang.Integer.TYPE,
                            java.lang.Integer.TYPE
                        )
                        ReflectionCache.methods[-1139470247] = any
                    }
                    val character: Char = (any as Method).invoke(null, n5, c2.code) as Char
                    // Writing back into keyCopy and seedCopy makes each later char depend on the
                    // steps run for earlier ones.
                    keyCopy[intValue2] = character
                    seedCopy[intValue2] = state.key
                    // Each output char is the data char XORed with the current seed char and fixed
                    // terms derived from the three companion constants, then narrowed to a char.
                    result[state.index] = (data[state.index].code.toLong()
                        xor seedCopy[intValue2].code.toLong()
                        xor (LONG_KEY xor 0x7e2d2a1262c5630aL)
                        xor (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e2: Throwable) {
                    // Errors raised inside a reflected call are rethrown as their cause when one
                    // exists, so callers see the original exception.
                    throw e2.cause ?: e2
                }
            }
            val string = String(result)
            // The result goes back through the single-slot array rather than a return value.
            out[0] = string
        }

        // Builds a reflective method name from a byte seed.
        private fun decodeText(count: Byte, seed: Short, start: Int, out: Array<Any?>) {
            val bytes = NAME_BYTES
            // The read position starts at 4 - start * 4. For example, start 0 gives 4 and start 1
            // gives 0.
            var i = 4 - (start * 4)
            // The first byte is seed * 7 + 114. For example, seed 1 gives 121.
            var value = ((seed * 7) + 114)
            // The result holds count * 4 + 1 bytes. For example, count 0 gives one byte, so the
            // loop writes that byte and returns before reading NAME_BYTES.
            val result = ByteArray((count * 4) + 1)
            var i2 = 0
            if (bytes == null) {
                i++
                value += result.size
                i2 = 0
            }
            while (true) {
                // Each pass stores the running value, then adds the next NAME_BYTES entry to it
                // for the following byte.
                i2++
                result[i2 - 1] = value.toByte()
                if (i2 == result.size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[i].toInt()
                i++
            }
        }
    }
}
