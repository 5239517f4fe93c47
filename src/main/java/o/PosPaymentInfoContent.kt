/*
 * Runs a Compose content lambda that draws nothing of its own. invoke forwards to content, which
 * skips the group when allowed and otherwise wraps the call in trace events. The trace label comes
 * from decodeString, which transforms character pairs through a method found by reflection and
 * cached in ReflectionCache.methodCache. initKeys must run before any decode, because the rounds
 * read keyA to keyD.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object PosPaymentInfoContent :
    Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Key characters used by decodeString's rounds; they stay zero until initKeys runs from init.
     */
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private val encodedBytes: ByteArray = byteArrayOf()
    private val mask: Int = 128
    private var stepA: Int = 0
    private var stepB: Int = 1
    /**
     * Counters advanced modulo 128 by init, invoke and content; only their parity picks a branch.
     */
    private var stateIndex: Int = 0
    private var stateSeed: Int = 1

    /**
     * Fills the keys before anything can call decodeString.
     */
    init {
        initKeys()
        val i = stateIndex + 89
        stateSeed = i % 128
        if (i % 2 == 0) {
        }
    }

    /**
     * Compose calls this Function3 entry point. For example, stateIndex 0 gives next 125, which is
     * odd, so branch 20 runs and only calls content.
     */
    override fun invoke(lambda: ContentScope, composer: Composer, i: Int) {
        val next = stateIndex + 125
        stateSeed = next % 128
        when (if (next % 2 == 0) 22 else 20) {
            20 -> {
                content(lambda, composer, i)
            }
            else -> {
                content(lambda, composer, i)
                (null as Array<Any?>?)!!.size
            }
        }
    }

    private fun initKeys() {
        keyD = '\u670e'
        keyB = '\ufc72'
        keyA = '\u9fbf'
        keyC = '\u507f'
    }

    // Decodes pairs of chars in 16 rounds each, using a reflectively looked-up round function.
    private fun decodeString(cp: CharArray, nextChar: Int, dp: Array<Any?>) {
        val dg = CipherState()
        val resultChars = CharArray(cp.size)
        dg.index = 0
        val chunk = CharArray(2)
        // Reads two chars per pass, so cp needs an even length or cp[dg.index + 1] is out of
        // range.
        while (dg.index < cp.size) {
            var sum: Int
            val i = stepA + 75
            stepB = i % 128
            when (if (i % 2 == 0) 1 else 0) {
                0 -> {
                    chunk[0] = cp[dg.index]
                    chunk[1] = cp[dg.index + 1]
                    // The running sum starts at 58224 and drops by 40503 after each of the 16
                    // rounds, so it is 17721 after the first.
                    sum = 58224
                }
                else -> {
                    chunk[0] = cp[dg.index]
                    chunk[0] = cp[dg.index / 0]
                    sum = 58224
                }
            }
            var i2 = 0
            while (i2 < 16) {
                val a2 = chunk[1]
                // The first half-round mixes chunk[0] (shifted left 4, keyA and the sum) with
                // chunk[0] shifted right 5 and keyC; the reflected method turns these and the old
                // chunk[1] into the new chunk[1].
                val i3 = (chunk[0].code + sum) xor
                    ((chunk[0].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                val i4 = chunk[0].code ushr 5
                val k3 = keyC
                chunk[1] = try {
                    val baseArgs = arrayOf<Any?>(a2.code, i3, i4, k3.code)
                    // Looked up once under a fixed key, then reused from methodCache on later
                    // rounds.
                    var method: Any? = ReflectionCache.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *baseArgs) as Char
                } catch (ex: Throwable) {
                    // Unwraps the reflection wrapper so the callee's own exception propagates.
                    throw ex.cause ?: ex
                }
                val r02 = chunk[0]
                // The second half-round mirrors the first, using the new chunk[1], keyD and keyB
                // to write chunk[0].
                val i5 = (chunk[1].code + sum) xor
                    ((chunk[1].code shl 4) + (keyD.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                val i6 = chunk[1].code ushr 5
                val k4 = keyB
                chunk[0] = try {
                    val baseArgs = arrayOf<Any?>(r02.code, i5, i6, k4.code)
                    var method: Any? = ReflectionCache.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *baseArgs) as Char
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                sum -= 40503
                i2++
            }
            resultChars[dg.index] = chunk[0]
            resultChars[dg.index + 1] = chunk[1]
            try {
                // Passes the CipherState twice to a reflected method named by decodeName. The loop
                // changes dg.index nowhere else, so progress depends on this call.
                val stateArgs = arrayOf<Any?>(dg, dg)
                var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toShort(), b1.toInt(), names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, *stateArgs)
            } catch (ex: Throwable) {
                throw ex.cause ?: ex
            }
        }
        // Only the first nextChar chars form the result, so nextChar must not exceed cp.size.
        val result = String(resultChars, 0, nextChar)
        val nextIndex = stepB + 1
        stepA = nextIndex % 128
        when (if (nextIndex % 2 != 0) 0 else 1) {
            1 -> {
                // The result goes back through dp[0], not as a return value.
                dp[0] = result
            }
            else -> {
                88 / 0
                dp[0] = result
            }
        }
    }

    private fun decodeName(i: Int, s: Short, i1: Int, dp: Array<Any?>) {
        // The first byte is 72 - i1 * 4, and each later byte subtracts the next encodedBytes
        // entry, starting at index s * 2 + 4. size is 1 - i * 2, so i = 0 yields one byte and
        // reads no table entry.
        var temp = 72 - i1 * 4
        val dataArray = encodedBytes
        val size = 1 - i * 2
        var sourceIndex = s * 2 + 4
        val resultArray = ByteArray(size)
        var returnIndex = 0
        while (true) {
            resultArray[returnIndex] = temp.toByte()
            returnIndex++
            if (returnIndex == size) {
                // Each byte becomes the char of the same value.
                dp[0] = String(resultArray, Charsets.ISO_8859_1)
                return
            }
            temp += -dataArray[sourceIndex]
            sourceIndex++
        }
    }

    fun content(
        lambda: ContentScope,
        composer: Composer,
        i1: Int,
    ) {
        // Bits 0x51 of the change flags must equal 16, and the composer must report skipping,
        // before the group is skipped.
        if ((i1 and 81) == 16) {
            val next = stateSeed + 3
            stateIndex = next % 128
            if (next % 2 == 0) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The label is built only while tracing is active. The parity of stateSeed + 21 picks
        // nextChar (105 or 4), and the decoded string is interned.
        if (isTraceInProgress()) {
            val next = stateSeed + 21
            stateIndex = next % 128
            val dp = arrayOfNulls<Any>(1)
            when (if (next % 2 != 0) 0 else 1) {
                1 -> decodeString(charArrayOf(), 105, dp)
                else -> decodeString(charArrayOf(), 4, dp)
            }
            traceEventStart(196387837, i1, -1, (dp[0] as String).intern())
        }
        // Checks tracing again rather than reusing the first result, so the end event follows the
        // same condition as the start.
        if (isTraceInProgress()) {
            val next = stateSeed + 109
            stateIndex = next % 128
            traceEventEnd()
        }
    }
}
