/*
 * Renders the card-limit content as a three-argument composable lambda with a scope, a composer
 * and change flags. It takes the limit text from readRef, truncates shiftValue to an integer and
 * builds a period label from stateRef: a resource string when the value is zero, otherwise a
 * MireLixScreen.dispatch result. These values, a second resource string and four callback objects
 * go to one more dispatch call. The same refs are handed to every callback object, so screen and
 * callbacks share one set of values; the companion decodes the trace label.
 */
package o

import common.MireLixState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Details about limit. */
class MireLixScreenContent1(private val readRef: Ref.ObjectRef<String>, private val shiftValue: Double, private val stateRef: Ref.LongRef, private val domainFactory: MireLixScreen, private val background: MireLixState) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Companion fields are shared by every instance, and the counters in it are rewritten on each
     * call without synchronization.
     */
    private companion object {
        private var maskInt: Int = 1657103114
        private var maskLong: Long = 9091969481185780490L
        private var maskChar: Char = '\u68cf'
        private const val KEY_SEED: Int = 38
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateCounter: Int = 0
        private var parityCounter: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes a string; the per-character steps run through reflectively cached helper methods.
        private fun decryptChars(
            seedChars: CharArray,
            offset: Int,
            encodedChars: CharArray,
            decodeStep: Char,
            keyChars: CharArray,
            result: Array<Any?>,
        ) {
            // DecoderState carries index and value between the reflective helpers, which read and
            // write it in place.
            val state = DecoderState()
            val localKey: CharArray = keyChars.copyOf()
            val seed: CharArray = seedChars.copyOf()
            localKey[0] = (localKey[0].code xor decodeStep.code).toChar()
            seed[2] = seed[2].plus(offset)
            val decoded = CharArray(encodedChars.size)
            state.index = 0
            while (state.index < decoded.size) {
                cursorA = (cursorB + 75) % 128
                val first: Int = try {
                    // Each helper Method is resolved once, keyed by a fixed integer, and reused on
                    // later loop turns; its name is built by decryptBytes before the lookup.
                    var method: Any? = ReflectionCache.cache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method: Any? = ReflectionCache.cache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char code is scaled by 32718, so a key char with code 2 gives 65436.
                val product = localKey[state.index % 4].code * 32718
                val seedChar = seed[first]
                try {
                    var method: Any? = ReflectionCache.cache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = localKey[second].code * 32718
                val secondSeedChar = seed[first]
                val charValue: Char = try {
                    var method: Any? = ReflectionCache.cache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptBytes(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into seed and localKey at index second is what chains later
                // characters to earlier ones.
                seed[second] = charValue
                localKey[second] = state.value
                // Each mask is XORed with the same 64-bit constant before folding in, and the
                // final toInt().toChar() keeps only the low 16 bits.
                decoded[state.index] = (
                    (encodedChars[state.index].code xor localKey[second].code).toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
                cursorB = (cursorA + 29) % 128
            }
            // The decoded text is returned through the single-slot out array rather than a return
            // value.
            result[0] = String(decoded)
        }

        // Builds a short string from a byte seed; each char is the low byte of the running value.
        private fun decryptBytes(
            size: Byte,
            mask: Int,
            startIndex: Int,
            result: Array<Any?>,
        ) {
            // The output length is always odd, because it is size*2+1: size 3 gives 7 bytes, and
            // the last index is 6.
            val base = size * 2 + 1
            var stateIndex = startIndex * 7 + 114
            var dataIndex = 3 - mask * 2
            val data: ByteArray? = encodedBytes
            val decoded = ByteArray(base)
            val last = base - 1
            var index = 0
            // With a null data array, the start value is shifted back by last, but the loop still
            // dereferences data once it needs a second byte.
            if (data == null) {
                stateIndex += -last
            }
            while (true) {
                dataIndex++
                decoded[index] = stateIndex.toByte()
                if (index == last) {
                    // Masking with 0xff maps negative bytes to chars 128..255 instead of
                    // sign-extending them.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                stateIndex += -data!![dataIndex]
            }
        }
    }

    /**
     * Compose calls this with the content scope, the active composer and the change bitmask; all
     * rendering is delegated to Content.
     */
    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int,
    ) {
        val next = stateCounter + 29
        parityCounter = next % 128
        Content(p1, p2, p3)
        // Opaque branch: the counters keep this sum odd, so it is never taken.
        if (next % 2 == 0) {
            18 / 0
        }
    }

    /** Details about limit. */
    fun Content(
        kt: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // Only when the masked bits equal 16 and the composer allows skipping is the whole group
        // skipped, so i = 0x10 skips but i = 0x11 (masked 17) recomposes.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section opened here is closed at the matching isTraceInProgress check at the
        // end of Content.
        if (isTraceInProgress()) {
            val next = stateCounter + 15
            parityCounter = next % 128
            val result = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                0,
                charArrayOf(),
                '\u8108',
                charArrayOf(),
                result,
            )
            traceEventStart(893511748, i, -1, (result[0] as String).intern())
        }
        // The flag is true for any nonzero result, and it is computed from the same readRef value
        // captured in str.
        val mask = LimitTextUtils.checkValue(readRef.element) != 0
        val str = readRef.element
        // toInt truncates toward zero, so 2.9 becomes 2, which is later passed as the string "2".
        val num2 = shiftValue.toInt()
        // The replaceable group wraps both branches so the slot table stays consistent whichever
        // branch runs; it must be closed by endReplaceableGroup below.
        composer.startReplaceableGroup(-468455430)
        // A zero stateRef means no period is set, which selects the fixed resource text; any other
        // value is formatted by dispatch together with this composer.
        var shift: String = if (stateRef.element == 0L) {
            val next = parityCounter + 21
            stateCounter = next % 128
            val text = ResourceStrings.getString(ro.fenbeto.pay.R.string.card_limits_undetermined_period)
            // Opaque branch: the counters keep this sum even, so it is never taken.
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            text
        } else {
            val arg2 = stateRef.element
            val arg3 = composer
            val arg5 = System.currentTimeMillis()
            val arg97 = -1338829301
            val arg98 = 1338829301
            MireLixScreen.dispatch(
                arrayOf(domainFactory, arg2, arg3),
                arg97,
                arg98,
                arg5.toInt(),
            ) as String
        }
        composer.endReplaceableGroup()
        val str1 = ResourceStrings.getString(ro.fenbeto.pay.R.string.settings_daily_card_limits_info_transactions)
        // The argument order in this array is positional, so reordering it changes which value
        // each slot receives; the four callback objects capture the same refs that this lambda
        // reads.
        MireLixScreen.dispatch(
            arrayOf(
                domainFactory,
                mask,
                str,
                num2.toString(),
                shift,
                null,
                0,
                KeyGenerationAction(domainFactory, stateRef, background, readRef),
                KeyValueUpdateAction(readRef, domainFactory, background, stateRef),
                StringCallback(readRef, domainFactory, background, stateRef),
                DecryptCallback(readRef, domainFactory, background, stateRef, shiftValue),
                ThresholdFlagAction(domainFactory),
                str1,
                composer,
                0,
                512,
                48,
            ),
            1821672056,
            -1821672055,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
