/*
 * Renders the onboarding screen for additional user data as a three-argument Compose lambda.
 * invoke casts its arguments and hands them to read. read skips when Compose reports nothing
 * changed, wraps the body in an optional trace section, and remembers an action lambda keyed on
 * mac. It then passes that action and a content lambda to TitledScreen.render. decryptChars builds
 * the trace name through reflectively resolved helpers cached in ReflectionCache.methodCache, and
 * decodeByteString supplies some of those method names.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import o.alt1.CipherState

/**
 * Arity 3 matches the scope, Composer and change-flag arguments a composable lambda with a
 * receiver receives.
 */
internal class KGMacViewModels(private val mac: KGMac) : Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    fun read(snapshotContextElement: SnapshotContextElementKt, composer: Composer, flags: Int) {
        invokeIndex = (stateCounter + 19) % 128
        // Skipping is only considered when bit 0x10 is set and bits 0x41 are clear: flags 16 gives
        // 16 and may skip, while flags 17 gives 17 and always recomposes.
        if ((flags and 0x51) == 16) {
            invokeIndex = (stateCounter + 65) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), 0, charArrayOf(), '\u3b26', charArrayOf(), traceName)
            // The decoded name is read from traceName[0], the out-slot that decryptChars fills,
            // then cast to String and interned.
            traceEventStart(591418068, flags, -1, (traceName[0] as String).intern())
        }
        // The fixed group key keeps the remembered action at a stable slot across recompositions.
        composer.startReplaceableGroup(-2112349534)
        val macChanged = composer.changed(mac)
        var remembered = composer.rememberedValue()
        if (!macChanged) {
            invokeIndex = (stateCounter + 39) % 128
        }
        // A new action is created when mac differs from the previous composition or when the slot
        // is still empty on first composition; otherwise the stored lambda is reused.
        if (macChanged || remembered === Composer.Empty) {
            val created = OnboardingActionLambda(mac) as Function0<Unit>
            composer.updateRememberedValue(created)
            remembered = created
        }
        val onAction = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // onAction goes in as the fourth argument, and the screen content comes from
        // OnboardingContentLambda(mac) wrapped by ComposableLambdaFactory.
        TitledScreen.render(
            R.string.onboarding_additional_user_data_screen_title,
            null,
            0f,
            onAction,
            ComposableLambdaFactory.create(composer, -1818296093, OnboardingContentLambda(mac)) as Function2<Composer, Int, Unit>,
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
            4070
        )
        // Closes the trace section opened above, so the start and end calls stay paired whenever
        // tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
            invokeIndex = (stateCounter + 39) % 128
        }
    }

    companion object {
        /**
         * Holds the deltas that decodeByteString subtracts byte by byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 179

        // Control-flow state counters
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateCounter: Int = 0
        private var invokeIndex: Int = 1

        /**
         * These three seeds are each XORed with the same 64-bit constant before being folded into
         * every character that decryptChars produces.
         */
        private var seedLong: Long = 9091969481185780490L
        private var seedInt: Int = 1657103114
        private var seedChar: Char = '\ufc1a'
    }

    /**
     * Decodes [data] with the given keys through reflectively resolved helpers and stores the
     * resulting string in result[0].
     */
    private fun decryptChars(
        input: CharArray,
        offset: Int,
        data: CharArray,
        keyChar: Char,
        seed: CharArray,
        result: Array<Any?>,
    ) {
        // CipherState carries the loop index and the current key, and the reflected helpers read
        // and update both.
        val state = CipherState()
        val keyCopy = CharArray(seed.size)
        val inputCopy = CharArray(input.size)
        System.arraycopy(seed, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(input, 0, inputCopy, 0, inputCopy.size)
        keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
        inputCopy[2] = (inputCopy[2].code + offset).toChar()
        val length = data.size
        val output = CharArray(length)
        state.index = 0
        // Produces one output char per element of data, so an empty data array yields an empty
        // string.
        while (state.index < length) {
            cursorB = (cursorA + 23) % 128
            var inputIndex = 0
            var keyIndex = 0
            try {
                // Each Method is looked up once and cached under its integer key, so later
                // iterations skip class loading and getMethod.
                var first = ReflectionCache.methodCache.get(-818761910)
                if (first == null) {
                    val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    first = cls.getMethod(decodeByteString(0, 1, 0), Any::class.java)
                    ReflectionCache.methodCache.put(-818761910, first)
                }
                inputIndex = (first as Method).invoke(null, state) as Int
                var second = ReflectionCache.methodCache.get(-1356573093)
                if (second == null) {
                    second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methodCache.put(-1356573093, second)
                }
                keyIndex = (second as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps helper failures, so the underlying cause is rethrown when
                // present.
                throw e.cause ?: e
            }
            // The key is indexed modulo 4, so only its first four chars feed this step.
            val mixed = keyCopy[state.index % 4].code * 32718
            val current = inputCopy[inputIndex]
            try {
                var third = ReflectionCache.methodCache.get(1813657188)
                if (third == null) {
                    third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(1813657188, third)
                }
                (third as Method).invoke(null, state, mixed, current.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyMixed = keyCopy[keyIndex].code * 32718
            val keyCurrent = inputCopy[inputIndex]
            var nextChar = '\u0000'
            try {
                var fourth = ReflectionCache.methodCache.get(-1139470247)
                if (fourth == null) {
                    val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    fourth = cls.getMethod(decodeByteString(0, 0, 0), Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(-1139470247, fourth)
                }
                nextChar = (fourth as Method).invoke(null, keyMixed, keyCurrent.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing nextChar and state.key back changes the arrays that later iterations read,
            // so each char depends on all earlier ones.
            inputCopy[keyIndex] = nextChar
            keyCopy[keyIndex] = state.key
            // The XOR is computed in Long and narrowed through toInt().toChar(), which keeps only
            // the low 16 bits as the output char.
            output[state.index] = (data[state.index].code.toLong()
                xor keyCopy[keyIndex].code.toLong()
                xor (seedLong xor 0x7e2d2a1262c5630aL)
                xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            cursorB = (cursorA + 33) % 128
        }
        val decoded = String(output)
        cursorB = (cursorA + 61) % 128
        // The string is returned through the caller's array rather than a return value.
        result[0] = decoded
    }

    /** Builds a reflective method name from [encodedBytes]. */
    private fun decodeByteString(seedVal: Short, stateStart: Short, step: Int): String {
        var value = 121 - stateStart * 7
        var cursor = 3 - step * 2
        val bytes = encodedBytes
        // The buffer holds seedVal*4+1 bytes; seedVal 0 gives a single byte, written once before
        // returning without reading encodedBytes.
        val size = seedVal * 4 + 1
        val buffer = ByteArray(size)
        val last = size - 1
        var write = 0
        // When no byte table exists, the starting value is derived from the buffer length and
        // cursor instead.
        if (bytes == null) {
            value = last - cursor
        }
        while (true) {
            buffer[write] = value.toByte()
            cursor++
            if (write == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
            }
            write++
            value -= bytes!![cursor]
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        invokeIndex = (stateCounter + 121) % 128
        // The third argument is read as a Number so that both boxed Int and other numeric types
        // convert to the flags Int.
        read(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
        invokeIndex = (stateCounter + 39) % 128
    }
}
