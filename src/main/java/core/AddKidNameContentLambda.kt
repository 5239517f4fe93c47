/*
 * Provides a two-argument Compose lambda whose body emits no UI: it skips when Compose allows, and
 * otherwise only opens and closes a trace section. invoke casts its arguments to a Composer and
 * changed flags and hands them to Content. The trace name comes from decodeChars, which runs char
 * pairs through 16 rounds of a method found by reflection and cached in ReflectionCache. It then
 * advances its cursor through a second reflective method, whose name comes from decodeBytes. The
 * companion counters and char keys are shared mutable state, and the keys are set before instance
 * is built.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class AddKidNameContentLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun Content(composer: Composer, changed: Int) {
        val counter = flipB + 67
        flipA = counter % 128
        // The counter's parity picks the mask: with flipB at 1 the counter is 68, which is even,
        // so skipping needs (changed and 0xb) == 2.
        val canSkip = if (counter % 2 == 0) (changed and 0xb) == 2 else (changed and 0x12) == 3
        // The group is skipped only when the flags allow it and the composer is also skipping.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The name is decoded only while a trace is active, so untraced runs never pay for
        // decoding.
        if (isTraceInProgress()) {
            val traceCounter = flipA + 7
            flipB = traceCounter % 128
            val traceName = arrayOfNulls<Any>(1)
            // The second argument, 63 or 114 by parity, becomes the length of the decoded string.
            decodeChars(charArrayOf(), if (traceCounter % 2 == 0) 63 else 114, traceName)
            traceEventStart(1152398288, changed, -1, (traceName[0] as String).intern())
        }
        // This closes the section opened above, and nothing is emitted in between.
        if (isTraceInProgress()) {
            traceEventEnd()
            flipA = (flipB + 25) % 128
        }
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        // With flipB at 1 the counter is 56, which is even, so the call returns Unit.
        val counter = flipB + 55
        flipA = counter % 128
        Content(arg1 as Composer, (arg2 as Number).toInt())
        if (counter % 2 != 0) {
            // Only reached when the counters lose their parity
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    // Decrypts the chars pairwise with 16 mixing rounds done by reflectively looked-up methods
    private fun decodeChars(data: CharArray, length: Int, output: Array<Any?>) {
    // Only the reflective call below moves state.index, so the loop relies on it to end.
    val state = DecodeCursor()
    val result = CharArray(data.size)
    state.index = 0
    val chunk = CharArray(2)
    while (state.index < data.size) {
        chunk[0] = data[state.index]
        // The data is consumed two chars per pass.
        chunk[1] = data[state.index + 1]
        // The key drops by 40503 each round, so the first two rounds use 58224 and then 17721, for
        // example.
        var key = 58224
        for (i in 0 until 16) {
            cursorB = (cursorA + 23) % 128
            val part1 = chunk[1].code
            val k1 = (chunk[0].code + key) xor
                ((chunk[0].code shl 4) + (charD.code.toLong() xor KEY_MASK).toInt().toChar().code)
            val k2 = chunk[0].code ushr 5
            val k3 = charB.code
            chunk[1] = try {
                // The method is cached under 1430812162, so the class load and lookup happen only
                // on the first use.
                var mix: Any? = ReflectionCache.methodCache.get(1430812162)
                if (mix == null) {
                    mix = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, mix)
                }
                (mix as Method).invoke(null, part1, k1, k2, k3) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions, so the cause is rethrown when present.
                throw e.cause ?: e
            }

            // This half reads the chunk[1] just rewritten above, so the order of the two halves
            // matters.
            val part0 = chunk[0].code
            val k4 = (chunk[1].code + key) xor
                ((chunk[1].code shl 4) + (charA.code.toLong() xor KEY_MASK).toInt().toChar().code)
            val k5 = chunk[1].code ushr 5
            val k6 = charC.code
            chunk[0] = try {
                var mix: Any? = ReflectionCache.methodCache.get(1430812162)
                if (mix == null) {
                    mix = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, mix)
                }
                (mix as Method).invoke(null, part0, k4, k5, k6) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            key -= 40503
        }
        result[state.index] = chunk[0]
        result[state.index + 1] = chunk[1]
        // Advances the cursor through a reflectively looked-up method
        try {
            var advance: Any? = ReflectionCache.methodCache.get(-1313859182)
            if (advance == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                // The zero arguments set the byte count that decodeBytes uses to build the method
                // name.
                decodeBytes(0, 0, 0, nameOut)
                advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1313859182, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        cursorB = (cursorA + 65) % 128
    }
    // Only the first length chars of the result go into the output.
    output[0] = String(result, 0, length)
}
    // Builds a string from the byte table, one byte per char
    private fun decodeBytes(op: Byte, num: Byte, count: Short, output: Array<Any?>) {
    // With all arguments zero, i is 3, acc is 72 and n is 1, so the loop stores acc once and
    // breaks before it reads src.
    var i = 3 - op * 4
    var acc = 72 - num * 2
    val n = 1 - count * 3
    val src = cipherData
    val dst = ByteArray(n)
    if (src == null) {
        acc += n
    }
    var pos = 0
    while (true) {
        i++
        dst[pos] = acc.toByte()
        pos++
        if (pos == n) break
        // Each later byte is the running sum of the earlier value and the next table entry.
        acc += src[i]
    }
    // ISO_8859_1 maps each byte to exactly one char.
    output[0] = String(dst, Charsets.ISO_8859_1)
}

    companion object {
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L
        private val cipherData: ByteArray = byteArrayOf()
        private val cipherLength: Int = 230
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var flipA: Int = 0
        private var flipB: Int = 1
        private var charA: Char = '\u0000'
        private var charB: Char = '\u0000'
        private var charC: Char = '\u0000'
        private var charD: Char = '\u0000'

        /**
         * This block runs first, so the keys are set before instance is constructed.
         */
        init {
            initKeys()
        }

        @JvmField
        val instance: AddKidNameContentLambda = AddKidNameContentLambda()

        init {
            // With flipA still 0, flipB becomes 81.
            flipB = (flipA + 81) % 128
        }

        @JvmStatic
        internal fun initKeys() {
            charA = '\ud80e'
            charC = '\u6c18'
            charD = '\uffd5'
            charB = '\u2fd1'
        }
    }
}
