/*
 * Renders one Compose screen element: a top bar whose title string is decoded at runtime, sized
 * with a 20 dp modifier and given an action object. invoke casts its two arguments to a Composer
 * and an Int flag set and hands them to render, which either skips the group or draws the bar
 * inside optional trace events. Strings come from decrypt, which XORs input characters with key
 * fields that initKeys sets during companion initialization. decrypt looks up helper methods by
 * reflection and caches them in ReflectionCache.methodCache by integer key. branchSeed and
 * branchState are companion counters that every render and invoke call reads and overwrites.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so callers can invoke it as a two-argument
 * content lambda; the shared instance is created in the companion init.
 */
class KiddoAddKidNameContent internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Parity of step picks the skip mask: with branchSeed 0, step is 103, which is odd, so the
     * mask 0xb applies and changed = 2 allows a skip.
     */
    fun render(composer: Composer, changed: Int) {
        val step = branchSeed + 103
        // Keeps branchState within 0..127 for non-negative seeds; the same update pattern repeats
        // at each step counter below.
        branchState = step % 128
        val canSkip = if (step % 2 == 0) {
            (changed and 0x7b) == 4
        } else {
            (changed and 0xb) == 2
        }
        // Skips only when the flag test passes and the composer also reports skipping;
        // skipToGroupEnd then leaves the previous output of this group in place.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Decoding the trace name happens only while tracing is active, so untraced frames skip
        // the decrypt call.
        if (isTraceInProgress()) {
            val traceStep = branchSeed + 7
            branchState = traceStep % 128
            if (traceStep % 2 == 0) {
            }
            val traceName = arrayOfNulls<Any>(1)
            // decrypt returns its string through out[0]; the caller casts that slot to String and
            // interns it.
            decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
            // Paired with traceEventEnd below, which runs under the same isTraceInProgress check.
            traceEventStart(1889199246, changed, -1, (traceName[0] as String).intern())
        }
        val modifierBase = SizeModifierLambda.instance as SizeModifierLambda
        // The 20 dp size and the base modifier are combined by ModifierFactory.sized before being
        // passed to the top bar.
        val size = DpConverter.toDp(20.0f)
        val title = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), title)
        // Arguments go to AppTopBar.show in this order: title, modifier, null, the action, the
        // composer, then two integer flags passed through unchanged.
        AppTopBar.show(
            (title[0] as String).intern(),
            ModifierFactory.sized(modifierBase, size),
            null,
            KiddoAddKidNameEmptyAction.instance as Function0<Unit>,
            composer,
            3126,
            4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = branchSeed + 5
        branchState = endStep % 128
        if (endStep % 2 == 0) {
            val unreachable = 20 / 0
        }
    }

    /**
     * Unchecked casts: a p1 that is not a Composer or a p2 that is not a Number throws
     * ClassCastException before render runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = branchSeed + 3
        branchState = step % 128
        if (step % 2 == 0) {
        }
        render(p1 as Composer, (p2 as Number).toInt())
        val result = Unit
        val endStep = branchSeed + 107
        branchState = endStep % 128
        if (endStep % 2 == 0) {
            val unreachable = 93 / 0
        }
        return result
    }

    companion object {
        /**
         * The three key fields stay zero until initKeys runs; decrypt mixes all three into every
         * output character.
         */
        private var xorKeyInt: Int = 0
        private var xorKeyLong: Long = 0L
        private var xorKeyChar: Char = '\u0000'
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedBase: Int
        private var decoderState: Int
        private var decoderSeed: Int
        /**
         * Shared by every call of render and invoke; each call overwrites branchState from
         * branchSeed plus a fixed step.
         */
        private var branchSeed: Int
        private var branchState: Int

        @JvmField
        val instance: KiddoAddKidNameContent

        /**
         * initKeys runs before the instance is created, so no caller can reach decrypt while the
         * key fields are still zero.
         */
        init {
            encodedBase = 10
            decoderState = 0
            decoderSeed = 1
            branchSeed = 0
            branchState = 1
            initKeys()
            instance = KiddoAddKidNameContent()
            val step = branchState + 73
            branchSeed = step % 128
            if (step % 2 != 0) {
            }
        }

        /**
         * Writes into copies of keys and table, so the caller's arrays are left unchanged. Output
         * length equals input length. For each character, reflected helpers produce a table index
         * and a key index from stateHolder, update the holder, and combine a key value with a
         * table character. The result is the input character XORed with the updated key entry and
         * the three companion key fields.
         */
        private fun decrypt(
            table: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            keys: CharArray,
            out: Array<Any?>
        ) {
            val stateHolder = DecodeState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            stateHolder.counter = 0
            while (stateHolder.counter < length) {
                val step = decoderSeed + 13
                decoderState = step % 128
                val parity = step % 2
                var tableIndex = 0
                var keyIndex = 0
                try {
                    // Each reflected method is resolved once per cache key and then reused on
                    // later iterations and calls.
                    var indexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), second.toShort(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, indexMethod)
                    }
                    tableIndex = (indexMethod as Method).invoke(null, stateHolder) as Int
                    var keyMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, keyMethod)
                    }
                    keyIndex = (keyMethod as Method).invoke(null, stateHolder) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // surfaces the helper's own exception, or the original exception when no cause
                    // is set.
                    throw e.cause ?: e
                }
                // Cycles over the first four key entries: counter 5 uses keyCopy[1], so keys needs
                // at least four entries.
                val mixed = keyCopy[stateHolder.counter % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = stateHolder
                    var updateMethod = ReflectionCache.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val combined: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextTableChar.code
                    args[0] = keyMixed
                    var combineMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (combineMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), (second - 1).toByte().toShort(), name)
                        combineMethod = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1139470247, combineMethod)
                    }
                    combined = (combineMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the table and key copies makes every later character depend on
                // the ones decoded before it.
                tableCopy[keyIndex] = combined
                keyCopy[keyIndex] = stateHolder.latest
                // Each key field is XORed with the same 64-bit constant; the int term is cut to 32
                // bits and the char term to 16 bits before use.
                result[stateHolder.counter] = (input[stateHolder.counter].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (xorKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (xorKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                stateHolder.counter++
                val nextStep = decoderSeed + 39
                decoderState = nextStep % 128
            }
            out[0] = String(result)
        }

        /**
         * Called from the companion init; decrypt depends on these values.
         */
        internal fun initKeys() {
            xorKeyLong = 9091969481185780490L
            xorKeyInt = 1657103114
            xorKeyChar = '\u892d'
        }

        /**
         * Builds count * 4 + 1 bytes, so count 0 yields one byte and count 1 yields five. Each
         * byte after the first is the previous value minus data[index], reading encodedBytes from
         * index 4 - start * 4 onward.
         */
        private fun decodeBytes(start: Byte, seed: Short, count: Short, out: Array<Any?>) {
            val data = encodedBytes
            val length = count * 4 + 1
            var value = seed * 7 + 114
            var index = 4 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The loop ends right after the last byte is written, so it stores exactly length
                // bytes and reads length - 1 entries of data.
                if (position == last) {
                    // each byte maps to the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[index]
                position++
                value += -delta
                index++
            }
        }
    }
}
