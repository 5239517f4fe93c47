/*
 * Maps a product state field to a dashboard effect. It reads the value the field holds and
 * compares it with two decoded reference strings, returning Unsupported when neither matches. When
 * one matches, the effect depends on a Boolean obtained by reflective calls on a static field of a
 * loaded class. decodeChars runs sixteen paired rounds over each two-char block, using a
 * reflectively resolved round method and a reflectively resolved cursor step, and decodeBytes
 * builds that step's name from running sums over encodedBytes. The four key chars are set once in
 * init and read in every decode round.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import common.DecodeCursor
import common.InvestmentsDashboardContract
import common.ProductInfo
import common.ReflectionCache
import common.StateField
import java.lang.reflect.Method

internal object InvestmentsDashboardViewModelHandleEvent21 : Function1<StateField<ProductInfo>, InvestmentsDashboardContract.Effect> {
    // 0xbe1ed7534af03308 as a signed long
    private const val KEY_MASK = -0x41e128acb50fccf8L
    private val encodedBytes = byteArrayOf()
    /**
     * Round keys: charD and charA feed the update of the second char of a pair, charB and charC
     * the update of the first; initKeys assigns all four.
     */
    private var charA: Char = '\u0000'
    private var charB: Char = '\u0000'
    private var charC: Char = '\u0000'
    private var charD: Char = '\u0000'

    override fun invoke(p1: StateField<ProductInfo>): InvestmentsDashboardContract.Effect {
        // The != below calls equals, so a match is by content; the decoded string's length equals
        // the number passed to decodeChars (7 or 17 chars).
        val dynamic = p1.write().read()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 7, decoded)
        if (dynamic != (decoded[0] as String).intern()) {
            val again = p1.write().read()
            val other = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 17, other)
            // Only a value matching neither decoded string gets Unsupported at this point; a match
            // on either falls through to the flag check.
            if (again != (other[0] as String).intern()) {
                return InvestmentsDashboardContract.Effect.Unsupported
            }
        }
        // For the two matching codes the result depends on a flag read through reflection.
        val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val enabled: Boolean
        try {
            // Method lookups are memoized in ReflectionCache.methods under fixed integer keys, so
            // getMethod runs only when the key is missing and later calls reuse the stored Method.
            val getter = ReflectionCache.methods[1846808193]
                ?: (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt").also { ReflectionCache.methods[1846808193] = it }
            val config = (getter as Method).invoke(holder)
            val check = ReflectionCache.methods[1518491198]
                ?: (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("setExpandActivityOverflowButtonDrawable").also { ReflectionCache.methods[1518491198] = it }
            // The result must be a Boolean, or the cast throws ClassCastException.
            enabled = (check as Method).invoke(config) as Boolean
        } catch (e: Throwable) {
            // Reflective invoke wraps an exception thrown by the target in
            // InvocationTargetException; rethrowing its cause passes the original exception to the
            // caller.
            throw e.cause ?: e
        }
        return if (enabled) InvestmentsDashboardContract.Effect.Supported else InvestmentsDashboardContract.Effect.Unsupported
    }

    // Decodes an obfuscated string; the round function and the cursor step are resolved by reflection.
    private fun decodeChars(input: CharArray, seed: Int, output: Array<Any?>) {
        // proxy.write is the block cursor; only the reflective step call at the end of each block
        // advances it.
        val proxy = DecodeCursor()
        val result = CharArray(input.size)
        proxy.write = 0
        val cache = CharArray(2)
        // Input is consumed two chars per block, and the loop ends only once the step has moved
        // the cursor to the end of the input.
        while (proxy.write < input.size) {
            cache[0] = input[proxy.write]
            cache[1] = input[proxy.write + 1]
            // isAlt starts at 58224 and drops by 40503 each round: round 1 uses 58224, round 2
            // 17721, round 3 -22782, and so on as a plain Int.
            var isAlt = 58224
            var index = 0
            while (index < 16) {
                val tmpChar1 = cache[1]
                // KEY_MASK.toInt() keeps the low 32 bits of the mask, and toChar() then cuts the
                // xor with the key back to 16 bits.
                val temp1 = (cache[0].code + isAlt) xor ((cache[0].code shl 4) + (charD.code xor KEY_MASK.toInt()).toChar().code)
                val temp2 = cache[0].code ushr 5
                val temp3 = charA
                val result1: Char
                try {
                    val round = ReflectionCache.methods[1430812162]
                        ?: (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also { ReflectionCache.methods[1430812162] = it }
                    result1 = (round as Method).invoke(null, tmpChar1.code, temp1, temp2, temp3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second char is replaced first, and its new value feeds the update of the
                // first char in the same round.
                cache[1] = result1
                val tmpChar2 = cache[0]
                val temp4 = (cache[1].code + isAlt) xor ((cache[1].code shl 4) + (charB.code xor KEY_MASK.toInt()).toChar().code)
                val temp5 = cache[1].code ushr 5
                val temp6 = charC
                val result2: Char
                try {
                    val round = ReflectionCache.methods[1430812162]
                        ?: (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also { ReflectionCache.methods[1430812162] = it }
                    result2 = (round as Method).invoke(null, tmpChar2.code, temp4, temp5, temp6.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cache[0] = result2
                isAlt -= 40503
                index++
            }
            // The decoded pair is stored at the cursor position before the step moves the cursor
            // on.
            result[proxy.write] = cache[0]
            result[proxy.write + 1] = cache[1]
            try {
                // The step method's name is built by decodeBytes with all-zero arguments, and only
                // when the cache has no entry.
                val step = ReflectionCache.methods[-1313859182] ?: run {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    type.getMethod(name[0] as String, Any::class.java, Any::class.java).also { ReflectionCache.methods[-1313859182] = it }
                }
                (step as Method).invoke(null, proxy, proxy)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // seed sets the length of the returned string, taken from the start of result.
        output[0] = String(result, 0, seed)
    }

    /**
     * Builds a byte string from running sums: the first byte is seed*2+72 and each later byte adds
     * the next encodedBytes entry to the previous sum. With dataLen 0, as in the only call here,
     * resultSize is 1, so the loop writes one byte and reads no data.
     */
    private fun decodeBytes(dataLen: Short, initialIndex: Int, seed: Short, output: Array<Any?>) {
        val data = encodedBytes
        // pos starts at 4 minus twice initialIndex, so with initialIndex 0 reading begins at index
        // 4.
        var pos = 4 - initialIndex * 2
        var seedVal = seed * 2 + 72
        val resultSize = dataLen * 2 + 1
        val outputBuffer = ByteArray(resultSize)
        var outIndex = 0
        if (data == null) {
            seedVal = resultSize + pos
            pos++
        }
        while (true) {
            // toByte keeps only the low 8 bits of the sum, while seedVal itself stays an
            // untruncated Int.
            outputBuffer[outIndex++] = seedVal.toByte()
            if (outIndex == resultSize) break
            seedVal += data[pos++]
        }
        // Each byte becomes one char with a zero high byte.
        output[0] = String(CharArray(outputBuffer.size) { (outputBuffer[it].toInt() and 0xff).toChar() })
    }

    /**
     * Called from init, so the keys are set before invoke first runs.
     */
    private fun initKeys() {
        charA = '\u9864'
        charB = '\u2fa1'
        charC = '\uae5b'
        charD = '\ufd90'
    }

    init {
        initKeys()
    }
}
