/*
 * KeyModuleRead is a composable lambda singleton that, when invoked with a Composer and a change
 * mask, shows a SharedComposables.TitledMessage whose title and body come from decodeChars.
 * decodeChars transforms a char array two chars at a time over 16 rounds. Each half-step calls a
 * four-int method that is loaded by reflection, and a second reflective method advances the shared
 * CipherCursor after every pair. Resolved methods are memoized in MethodCache.methods under fixed
 * integer keys. The four key chars must be set by remoteActionCharInit, which the companion init
 * does before anything else.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 and implementing Function2 lets the single INSTANCE be passed
 * wherever a (Composer, Int) -> Unit content lambda is expected.
 */
internal class KeyModuleRead : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        private var remoteActionChar: Char = '\u0000'
        private var writeChar: Char = '\u0000'
        private var readChar: Char = '\u0000'
        private var iconChar: Char = '\u0000'

        /**
         * decodeBytes reads this table, starting at index length2 * 4 + 4.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val keyLength: Int = 214

        /**
         * Each update sets one of these to a non-negative value plus a positive constant, mod 128,
         * so all four stay within 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1

        @JvmField
        val INSTANCE: KeyModuleRead

        init {
            // Keys are assigned before INSTANCE exists, so no decoding done through the instance
            // can see the zero defaults.
            remoteActionCharInit()
            INSTANCE = KeyModuleRead()
            val i: Int = flagA + 115
            flagB = i % 128
            val parity: Int = i % 2
        }

        private fun remoteActionCharInit() {
            // Each Int becomes the Char with that UTF-16 code unit; all four values are below
            // 65536, so none is truncated.
            remoteActionChar = 37272.toChar()
            writeChar = 2225.toChar()
            readChar = 1469.toChar()
            iconChar = 49100.toChar()
        }

        // Decodes the chars pair by pair in 16 rounds; the round function is looked up by reflection.
        private fun decodeChars(charArray: CharArray, length: Int, objArr: Array<Any?>) {
            // cursor.index is never advanced by this loop itself; only the reflective call after
            // each pair moves it forward.
            val cursor = CipherCursor()
            val charArray2 = CharArray(charArray.size)
            cursor.index = 0
            val charArray3 = CharArray(2)
            while (cursor.index < charArray.size) {
                val step = counterB + 113
                counterA = step % 128
                // Reading index + 1 means the input needs an even length for the last pair to
                // exist.
                charArray3[0] = charArray[cursor.index]
                charArray3[1] = charArray[cursor.index + 1]
                // sum drops by 40503 per round, so over 16 rounds it falls by 648048, from 58224
                // to -589824.
                var sum: Int = 58224
                var round: Int = 0
                while (round < 16) {
                    val second = charArray3[1]
                    // The key term keeps only the low 16 bits of readChar XORed with the 64-bit
                    // constant, because toInt and then toChar truncate twice.
                    val mixed = (charArray3[0].code + sum) xor
                            ((charArray3[0].code shl 4) +
                                    (readChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    // An unsigned shift keeps the sign bit out of the result.
                    val shifted = charArray3[0].code ushr 5
                    val key = iconChar
                    // The call receives the old second half, the mix, the shift and the key code,
                    // and returns the new second half.
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        // The lookup happens once under key 1430812162; both half-steps share this
                        // key and therefore the same Method.
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper, so callers see the invoked method's
                        // own exception, or the wrapper itself if it has no cause.
                        throw e.cause ?: e
                    }
                    // The second half is updated before mixed2 is computed, so the next half-step
                    // works on the new value.
                    charArray3[1] = decoded
                    val first = charArray3[0]
                    val mixed2 = (charArray3[1].code + sum) xor
                            ((charArray3[1].code shl 4) +
                                    (remoteActionChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = charArray3[1].code ushr 5
                    val key2 = writeChar
                    val decoded2: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = first.code
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray3[0] = decoded2
                    sum -= 40503
                    round++
                    val step2 = counterA + 87
                    counterB = step2 % 128
                }
                // After all 16 rounds, the pair is stored at the same positions in the output
                // array.
                charArray2[cursor.index] = charArray3[0]
                charArray2[cursor.index + 1] = charArray3[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments, decodeBytes builds a one-byte string (size 0 *
                        // 4 + 1), so the method name resolved here is a single character.
                        decodeBytes(zero.toInt(), zero.toInt(), zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is the first length chars of the output, so length must not exceed the
            // input size.
            objArr[0] = String(charArray2, 0, length)
        }

        /**
         * decodeBytes builds someByte * 4 + 1 bytes: the first is base, and each later one is the
         * previous value minus the next table entry. For example, someByte 1 and length2 0 give 5
         * bytes and read entries 4 to 7.
         */
        private fun decodeBytes(length: Int, length2: Int, someByte: Byte, objArr: Array<Any?>) {
            var index = -1
            val size = someByte * 4 + 1
            var base = length * 4 + 72
            val b = encodedBytes
            var position = length2 * 4 + 4
            val bArr = ByteArray(size)
            val last = size - 1
            if (b == null) {
                base = last + -position
                position++
            }
            while (true) {
                index++
                bArr[index] = base.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // string length equals size.
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                base += -b[position]
                position++
            }
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        val i2: Int = flagB + 29
        flagA = i2 % 128
        val parity = i2 % 2
        Content(composer, i)
        val i3: Int = flagB + 61
        flagA = i3 % 128
        if (i3 % 2 != 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
    }

    fun Content(
        composer: Composer,
        i: Int
    ) {
        val step: Int = flagB + 67
        flagA = step % 128
        // On even steps this is the usual Compose test for an unchanged parameter; for example, i
        // = 2 gives 2 and 11 = 2. Odd steps test the low four bits against 4 instead.
        val unchanged = if (step % 2 == 0) (i and 11) == 2 else (i and 15) == 4
        if (unchanged) {
            val step2: Int = flagB + 121
            flagA = step2 % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val step3: Int = flagB + 109
                flagA = step3 % 128
                if (step3 % 2 != 0) {
                    val nothing: Any? = null
                    nothing!!.hashCode()
                }
                return
            }
        }
        // A trace section, named by a decoded and interned string under group key -2146680061, is
        // opened only while tracing is active.
        if (isTraceInProgress()) {
            val objArr = arrayOfNulls<Any?>(1)
            decodeChars(CharArray(0), 89, objArr)
            traceEventStart(
                -2146680061,
                i,
                -1,
                (objArr[0] as String).intern()
            )
            val step4: Int = flagB + 63
            flagA = step4 % 128
        }
        val objArr2 = arrayOfNulls<Any?>(1)
        decodeChars(CharArray(0), 5, objArr2)
        val intern = (objArr2[0] as String).intern()
        val objArr3 = arrayOfNulls<Any?>(1)
        decodeChars(CharArray(0), 8, objArr3)
        val intern2 = (objArr3[0] as String).intern()
        // The default mask 508 has bits 2 through 8 set, which in the Compose convention marks the
        // seven placeholder arguments after the two strings as defaulted.
        SharedComposables.TitledMessage(
            intern,
            intern2,
            null,
            null,
            0L,
            0L,
            null,
            null,
            false,
            composer,
            54,
            508
        )
        // The end event is emitted under the same condition as the start, so the trace calls stay
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
