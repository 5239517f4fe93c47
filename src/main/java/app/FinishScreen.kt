/*
 * Shows a Compose finish screen through InfoScreen, with title, message and button text resolved
 * from AppStrings ids, a button action that starts an intent, and a dismiss action that closes the
 * activity task. FinishButton follows the restart-group pattern: it opens a group, may start a
 * trace section named by decodeString, renders, ends the trace and registers itself to be
 * recomposed with the same context. OpenLinkAction builds an Intent from an action and a URI
 * produced by decodeStringWithKey, then starts it. The small counters on the object and its
 * companion are shared mutable state, each reduced modulo 128 on update. The decoders resolve
 * their worker methods by integer key through ReflectionCache.
 */
package app

import o.Texts
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object FinishScreen {

    /**
     * A cursor pair advanced in decodeString; the modulo 128 on each write keeps both in 0..127.
     */
    private var charCursor = 0
    private var charCursorAlt = 1
    private var readIndex = 0
    private var stateIndex = 1
    /**
     * Mixed with a fixed constant in decodeString: each decoded long is XORed with (keyValue xor
     * constant), so changing either value changes every output character.
     */
    private var keyValue = 2232009492071128295L

    @JvmStatic
    fun FinishButton(context: Context, composer: Composer, changed: Int) {
        // The parity of step picks the branch below, and readIndex keeps step within 0..127. For
        // example, stateIndex 1 gives step 88, which is even, so the else branch runs and
        // readIndex becomes 88.
        val step = stateIndex + 87
        readIndex = step % 128
        val startRestartGroup: Composer
        val traceStart: Boolean
        if (step % 2 != 0) {
            startRestartGroup = composer.startRestartGroup(411363800)
            val traceInProgress = isTraceInProgress()
            // Dereferences null and therefore throws a NullPointerException
            (null as Array<Any>?)!!.size
            traceStart = traceInProgress
        } else {
            startRestartGroup = composer.startRestartGroup(411363800)
            traceStart = isTraceInProgress()
        }
        // The trace name is decoded only while tracing is active, so the decode is skipped
        // otherwise; the key 411363800 ties the trace event to the group.
        if (traceStart) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            // decodeString returns through result[0] rather than a return value, so the cast below
            // depends on it setting that slot.
            decodeString(chars, 48383, result)
            ComposerTrace@ traceEventStart(
                411363800,
                changed,
                -1,
                (result[0] as String).intern()
            )
        }
        // The last lambda calls finishAffinity, which requires context to be an Activity; any
        // other Context makes the cast throw ClassCastException when that lambda runs.
        InfoScreen.show(
            true,
            2131231902,
            Texts.resolve(
                AppStrings.Ids.title, startRestartGroup,
                0
            ),
            Texts.resolve(
                AppStrings.Ids.message, startRestartGroup,
                0
            ),
            Texts.resolve(
                AppStrings.Ids.buttonLabel, startRestartGroup,
                0
            ),
            ScreenOptions(
                false,
                false,
                null,
                5
            ),
            OpenLinkAction(context),
            {
                (context as Activity).finishAffinity()
            },
            startRestartGroup,
            196614,
            0
        )
        // traceEventEnd pairs with traceEventStart only while tracing is active, and stateIndex is
        // refreshed from readIndex only in that case.
        if (isTraceInProgress()) {
            traceEventEnd()
            stateIndex = (readIndex + 37) % 128
        }
        // endRestartGroup returns null when no recompose scope is needed, and then there is
        // nothing to schedule.
        val scopeUpdateScope = startRestartGroup.endRestartGroup()
        if (scopeUpdateScope == null) return
        // The scope re-runs FinishButton with the same context and with bit 0 of changed set,
        // passed through ComposeFlags.updateChangedFlags.
        scopeUpdateScope.updateScope(
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer2: Composer, changedFlags: Int) {
                    FinishButton(
                        context,
                        composer2,
                        ComposeFlags.updateChangedFlags(
                            changed or 1)
                    )
                }
            })
    }

    /**
     * Works in two passes over a shared CharDecodeState seeded with key. The first pass turns each
     * input char into a long through a resolved method that takes the char code and the state,
     * then XORs in the key mask. The second pass narrows each long to a char. Neither loop changes
     * state.index itself; both rely on the second resolved method, called once per iteration, to
     * move it forward. The output goes to result[0].
     */
    private fun decodeString(chars: CharArray, key: Int, result: Array<Any?>) {
        val state = CharDecodeState()
        state.key = key
        val values = LongArray(chars.size)
        state.index = 0
        charCursorAlt = (charCursor + 119) % 128
        while (state.index < chars.size) {
            charCursor = (charCursorAlt + 85) % 128
            val index = state.index
            val c = chars[state.index]
            val longValue: Long
            try {
                // Lookups are cached under integer keys, so resolveClass and getMethod run only
                // when the cache has no entry.
                var method = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                longValue = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps callee exceptions, so rethrowing the cause surfaces the
                // original error, falling back to e when there is none.
                throw e.cause ?: e
            }
            values[index] = longValue xor (keyValue xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // decoded has the same length as values, which is chars.size.
        val decoded = CharArray(values.size)
        state.index = 0
        while (state.index < chars.size) {
            // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits reach the
            // string; for example 0x10041 becomes 'A'.
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded)
    }

    /**
     * Passed to InfoScreen as the button action and holding the context it was built with; invoke
     * starts the intent and updates the companion counters.
     */
    internal class OpenLinkAction(private val context: Context) : Function0<Unit> {

        override fun invoke() {
            stepIndex = (stepSeed + 107) % 128
            startIntent()
            val step = stepSeed + 85
            stepIndex = step % 128
            if (step % 2 != 0) {
                46 / 0
            }
        }

        /**
         * Both branches build the Intent the same way, from a decoded action and a parsed URI;
         * they differ only in which counter they update afterwards.
         */
        fun startIntent() {
            stepIndex = (stepSeed + 117) % 128
            val intent: Intent
            if (MobileServicesDetector.instance.detect() == MobileServices.HUAWEI_MOBILE_SERVICES) {
                val uriResult = arrayOfNulls<Any>(1)
                // Results come back through uriResult[0]; shift 127 is applied to each index
                // before the key table is read.
                decodeStringWithKey(null, 127, null, byteArrayOf(), uriResult)
                val parse = Uri.parse((uriResult[0] as String).intern())
                val actionResult = arrayOfNulls<Any>(1)
                decodeStringWithKey(null, 127, null, byteArrayOf(), actionResult)
                val action = (actionResult[0] as String).intern()
                val huaweiIntent = Intent(action, parse)
                stepSeed = (stepIndex + 1) % 128
                intent = huaweiIntent
            } else {
                val uriResult = arrayOfNulls<Any>(1)
                decodeStringWithKey(null, 127, null, byteArrayOf(), uriResult)
                val parse = Uri.parse((uriResult[0] as String).intern())
                val actionResult = arrayOfNulls<Any>(1)
                decodeStringWithKey(null, 127, null, byteArrayOf(), actionResult)
                val action = (actionResult[0] as String).intern()
                intent = Intent(action, parse)
                stepIndex = (stepSeed + 17) % 128
            }
            context.startActivity(intent)
            val step = stepSeed + 23
            stepIndex = step % 128
            if (step % 2 != 0) {
                18 / 0
            }
        }

        companion object {
            /**
             * Read in decodeMethodName and sized in decodeStringWithKey; its size feeds the
             * method-name arguments.
             */
            private val constantBytes: ByteArray? = byteArrayOf()
            private const val constantSeed = 185
            private var bitCursor = 0
            private var bitCursorAlt = 1
            private var stepIndex = 0
            private var stepSeed = 1
            private var encodedChars: CharArray? = charArrayOf()
            private var seedValue = -1975575282
            /**
             * These flags choose, in order, which index source decodeStringWithKey uses; the first
             * one that is true wins.
             */
            private var useCharIndices = true
            private var useByteIndices = true

            /**
             * Builds a string by reading an index array from its end, picking chars from a key
             * table and subtracting keyOffset. If encodedChars is set, the table is that array
             * with each char passed through a resolved method; keyOffset is another resolved
             * method applied to seedValue. Exactly one index source is then used: byteIndices,
             * charIndices or indices, and the chosen one must be non-null or !! throws.
             */
            private fun decodeStringWithKey(
                indices: IntArray?,
                shift: Int,
                charIndices: CharArray?,
                byteIndices: ByteArray?,
                result: Array<Any?>
            ) {
                val ipdAsMap = KeyedDecodeState()
                var string_decrypt_keys = encodedChars
                if (string_decrypt_keys != null) {
                    bitCursor = (bitCursorAlt + 41) % 128
                    val size = string_decrypt_keys.size
                    val cs2 = CharArray(size)
                    var read = 0
                    while (read < size) {
                        val c = string_decrypt_keys[read]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methodCache.get(678113782)
                            if (method == null) {
                                val targetClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                // The size of constantBytes supplies both method-name arguments;
                                // second is that size minus 4, kept in a byte.
                                val first = constantBytes!!.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toShort(), second.toInt(), second.toInt(), name)
                                method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(678113782, method)
                            }
                            charValue = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[read] = charValue
                        read++
                        bitCursor = (bitCursorAlt + 65) % 128
                    }
                    bitCursorAlt = (bitCursor + 73) % 128
                    string_decrypt_keys = cs2
                }
                val keyInput = seedValue
                val keyOffset: Int
                try {
                    var method = ReflectionCache.methodCache.get(1899903855)
                    if (method == null) {
                        val targetClass = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                        val first: Byte = 3
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1899903855, method)
                    }
                    keyOffset = (method as Method).invoke(null, keyInput) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Output position i reads input position length-1-i, so the order is reversed, and
                // shift is added to byte indices. For example, byteIndices [2, 5] with shift 127
                // read table positions 132 and then 129; a negative byte such as -100 reads
                // position 27.
                if (useByteIndices) {
                    bitCursor = (bitCursorAlt + 101) % 128
                    ipdAsMap.length = byteIndices!!.size
                    val cs3 = CharArray(ipdAsMap.length)
                    ipdAsMap.index = 0
                    while (ipdAsMap.index < ipdAsMap.length) {
                        bitCursorAlt = (bitCursor + 45) % 128
                        cs3[ipdAsMap.index] = (string_decrypt_keys!![byteIndices[ipdAsMap.length - 1 - ipdAsMap.index] + shift].code
                                - keyOffset).toChar()
                        advance(ipdAsMap)
                    }
                    result[0] = String(cs3)
                    return
                }
                // Here shift is subtracted from the char code; for example, char code 200 with
                // shift 127 reads table position 73.
                if (useCharIndices) {
                    ipdAsMap.length = charIndices!!.size
                    val cs3 = CharArray(ipdAsMap.length)
                    ipdAsMap.index = 0
                    while (ipdAsMap.index < ipdAsMap.length) {
                        cs3[ipdAsMap.index] = (string_decrypt_keys!![charIndices[ipdAsMap.length - 1 - ipdAsMap.index].code - shift].code
                                - keyOffset).toChar()
                        advance(ipdAsMap)
                    }
                    result[0] = String(cs3)
                    return
                }
                // This last source moves the index directly instead of through advance.
                ipdAsMap.length = indices!!.size
                val cs4 = CharArray(ipdAsMap.length)
                ipdAsMap.index = 0
                while (ipdAsMap.index < ipdAsMap.length) {
                    cs4[ipdAsMap.index] =
                        (string_decrypt_keys!![indices[ipdAsMap.length - 1 - ipdAsMap.index] - shift].code - keyOffset).toChar()
                    ipdAsMap.index++
                }
                result[0] = String(cs4)
            }

            // Moves the decode state to the next position through a reflectively resolved method
            private fun advance(ipdAsMap: KeyedDecodeState) {
                // The first two loops in decodeStringWithKey never change index themselves, so
                // this call must run once per iteration or they would not end.
                try {
                    var method = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val targetClass = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, ipdAsMap, ipdAsMap)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Fills 1 - count*4 bytes by running difference: the first byte is derived from
             * seed+97, and each later byte subtracts the next source byte. When count is 0 the
             * size is 1, so the loop writes one byte and returns before any source byte is read.
             */
            private fun decodeMethodName(seed: Short, offset: Int, count: Int, result: Array<Any?>) {
                var value = seed + 97
                val source = constantBytes
                var sourceIndex = 4 - offset * 4
                val size = 1 - count * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                // With no source, the start value is reflected against last and sourceIndex skips
                // one position; source!! below is reached only when more than one byte is needed.
                if (source == null) {
                    value = last + -value
                    sourceIndex++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        // ISO-8859-1 maps each byte to one char in 0..255, so the string length
                        // equals size.
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -source!![sourceIndex]
                    sourceIndex++
                    position = next
                }
            }
        }
    }
}
