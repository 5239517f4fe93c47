/*
 * Adapts a CertificateBase into a flow of ErrorTypeGeoblocked results by reading four values from
 * it and handing them, with a decoded string, to the injected JournalingSecureRandom. The other
 * two hooks return the input unchanged or a default ErrorTypeGeoblocked. The companion holds four
 * key chars that its initializer sets on class load, so they are ready before decodeString runs
 * its 16-round pairwise transform. Reflected methods used by that transform are cached in a map on
 * getDg9, keyed by fixed integers.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class BitmapSspRange @CapturePresenterstartLivenessProcessing2 constructor(
    private val random: JournalingSecureRandom
) : MRZData<CertificateBase, ErrorTypeGeoblocked>() {

    /**
     * Identity hook: checkGeoblocked returns the same instance it receives.
     */
    override fun IconCompatParcelizer(geoblocked: ErrorTypeGeoblocked): ErrorTypeGeoblocked = checkGeoblocked(geoblocked)

    override fun read(base: CertificateBase): Flow<removeStep<ErrorTypeGeoblocked>> = readFlow(base)

    override fun write(): ErrorTypeGeoblocked = defaultGeoblocked()

    protected fun defaultGeoblocked(): ErrorTypeGeoblocked = ErrorTypeGeoblocked.IconCompatParcelizer()

    protected fun readFlow(base: CertificateBase): Flow<removeStep<ErrorTypeGeoblocked>> {
        // The four getters are read in this order and passed positionally, with the decoded string
        // inserted as the second argument.
        val first = base.ActivityViewModelLazyKt()
        val second = base.read()
        val decimal = base.write()
        val flag = base.RemoteActionCompatParcelizer()
        // Single-slot array used as an out-parameter, because decodeString returns its result
        // through result[0].
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 11, decoded)
        // The decoded string is cut to 11 chars and interned, so equal results share one String
        // instance.
        return random.read(first, (decoded[0] as String).intern(), second, decimal, flag)
    }

    protected fun checkGeoblocked(geoblocked: ErrorTypeGeoblocked): ErrorTypeGeoblocked = geoblocked

    companion object {
        private val encodedData: ByteArray
            get() = byteArrayOf()

        private val mask: Int
            get() = 87

        /**
         * These fields are declared above the init block, so their zero initializers run first and
         * initChars then overwrites them; declaring them below the init block would reset them to
         * zero.
         */
        private var keyPart2: Char = 0.toChar()
        private var keyPart3: Char = 0.toChar()
        private var keyPart0: Char = 0.toChar()
        private var keyPart1: Char = 0.toChar()

        init {
            initChars()
        }

        private fun initChars() {
            keyPart2 = 55146.toChar()
            keyPart3 = 64177.toChar()
            keyPart0 = 32885.toChar()
            keyPart1 = 15870.toChar()
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName3(start: Int, count: Int, op: Byte, result: Array<Any?>) {
            val total = 1 - count * 3
            // srcPos is incremented before each table read, so the first byte read is at index op
            // + 5.
            var srcPos = op + 4
            val table = encodedData
            var delta = 72 - start * 3
            val out = ByteArray(total)
            var i = 0
            if (table == null) {
                delta += -total
                i = 0
            }
            // The loop writes a byte before it checks the count, so at least one byte is always
            // produced; each later byte is the previous delta minus the next table byte.
            while (true) {
                out[i] = delta.toByte()
                i++
                if (i == total) {
                    // ISO_8859_1 maps each byte to exactly one char in the 0 to 255 range.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                srcPos++
                delta += -table[srcPos].toInt()
            }
        }

        // Decodes the input two chars at a time in 16 rounds; the round and advance steps are
        // resolved reflectively and cached.
        private fun decodeString(input: CharArray, length: Int, result: Array<Any?>) {
            val decoder = getDg8()
            val out = CharArray(input.size)
            // decoder.write is the shared pair position and is reset here; nothing in this method
            // increments it, so the loop depends on the reflected advance call to move it forward.
            decoder.write = 0
            val buffer = CharArray(2)
            try {
                while (decoder.write < input.size) {
                    buffer[0] = input[decoder.write]
                    buffer[1] = input[decoder.write + 1]
                    // acc starts at 58224 and drops by 40503 each round, so it is 17721 after the
                    // first round and -589824 after all 16.
                    var acc = 58224
                    var round = 0
                    while (round < 16) {
                        val right = buffer[1]
                        // The key char is XORed with the 64-bit constant and narrowed through Int
                        // to Char, so only its low 16 bits reach the mix.
                        val mixedLeft = (buffer[0].code + acc) xor
                            ((buffer[0].code shl 4) +
                                (keyPart0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedLeft = buffer[0].code ushr 5
                        // Both half-rounds share cache key 1430812162, so the method is looked up
                        // only on first use and reused afterwards.
                        var roundMethod = getDg9.addOnMultiWindowModeChangedListener[1430812162]
                        if (roundMethod == null) {
                            roundMethod = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener[1430812162] = roundMethod
                        }
                        buffer[1] = (roundMethod as Method).invoke(
                            null, right.code, mixedLeft, shiftedLeft, keyPart1.code
                        ) as Char

                        // The left half is mixed using the right half just produced, so the two
                        // half-rounds must stay in this order.
                        val left = buffer[0]
                        val mixedRight = (buffer[1].code + acc) xor
                            ((buffer[1].code shl 4) +
                                (keyPart2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftedRight = buffer[1].code ushr 5
                        var nextRoundMethod = getDg9.addOnMultiWindowModeChangedListener[1430812162]
                        if (nextRoundMethod == null) {
                            nextRoundMethod = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener[1430812162] = nextRoundMethod
                        }
                        buffer[0] = (nextRoundMethod as Method).invoke(
                            null, left.code, mixedRight, shiftedRight, keyPart3.code
                        ) as Char
                        acc += -40503
                        round++
                    }
                    out[decoder.write] = buffer[0]
                    out[decoder.write + 1] = buffer[1]
                    // The advance method's name is built by decodeName3, and the method is cached
                    // under -1313859182 and called statically with decoder as both arguments.
                    var advanceMethod = getDg9.addOnMultiWindowModeChangedListener[-1313859182]
                    if (advanceMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName3(0, 0, (-1).toByte(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-1313859182] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, decoder, decoder)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present
                // to surface the original error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only the first length chars of the output become the result.
            result[0] = String(out, 0, length)
        }
    }
}
