/*
 * Supplies the body of a composable: invoke forwards the composer and change flags to render.
 * render either skips the group, or packs three slot lambdas from AddKidNameSlots, a default
 * modifier and the composer into one call to ComposableRouter. While composition tracing is on,
 * render builds a trace label with decodeChars before the call and closes the trace section after
 * it. decodeChars runs 16 rounds of pairwise mixing with the four char keys, which init fills
 * through initKeys. It finds its helper methods through ReflectionCache, and decodeName builds one
 * of their names.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Singleton two-argument lambda taking the Composer and the change flags; the Lambda arity of 2
 * matches Function2.
 */
internal object AddKidNamePageContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private var keyA: Char = 0.toChar()
    private var keyB: Char = 0.toChar()
    private var keyC: Char = 0.toChar()
    private var keyD: Char = 0.toChar()
    private val encodedBytes: ByteArray = byteArrayOf()

    private const val blockSize: Int = 32

    private var sequenceSeed: Int = 0

    private var sequenceNext: Int = 1

    private var modCounter: Int = 0

    private var opCounter: Int = 1

    /**
     * initKeys runs first so the keys are set before decodeChars reads them; with opCounter at 1,
     * step is 6, so modCounter becomes 6 and the even check lets construction finish.
     */
    init {
        initKeys()
        val step = opCounter + 5
        modCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes the chars in blocks of two, 16 rounds per block, through reflectively loaded helpers.
    private fun decodeChars(cs: CharArray, length: Int, os: Array<Any?>) {
        val state = DecodeState()
        val decoded = CharArray(cs.size)
        state.position = 0
        val block = CharArray(2)
        // Each pass reads cs[position] and cs[position + 1], so cs needs an even length; this
        // method never advances position itself, so loop progress depends on the reflective call
        // below that receives state.
        while (state.position < cs.size) {
            sequenceNext = (sequenceSeed + 35) % 128
            block[0] = cs[state.position]
            block[1] = cs[state.position + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each round
            // mixes with a different value.
            var sum = 58224
            var round = 0
            while (round < 16) {
                sequenceNext = (sequenceSeed + 25) % 128
                val high = block[1]
                val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                val shiftedLow = block[0].code ushr 5
                val roundKeyLow = keyB
                val newHigh: Char
                // The new high char comes from the old high char, the low char mixed with sum and
                // keyA, the low char shifted right by 5, and keyB.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKeyLow.code
                    args[2] = shiftedLow
                    args[1] = mixedLow
                    args[0] = high.code
                    // The Method is cached under a fixed int key, so class loading and getMethod
                    // happen only on the first miss; both half-rounds share this key and so the
                    // same method.
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    newHigh = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions; rethrowing the cause lets callers
                    // see the helper's own exception.
                    throw e.cause ?: e
                }
                block[1] = newHigh
                val low = block[0]
                // Mirror of the first half-round with the roles swapped, using the just-updated
                // high char, keyC and keyD.
                val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                val shiftedHigh = block[1].code ushr 5
                val roundKeyHigh = keyD
                val newLow: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKeyHigh.code
                    args[2] = shiftedHigh
                    args[1] = mixedHigh
                    args[0] = low.code
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    newLow = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLow
                sum -= 40503
                round++
            }
            // The mixed pair is stored at the same positions it was read from.
            decoded[state.position] = block[0]
            decoded[state.position + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = (encodedBytes[0] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), seed, seed.toShort(), nameOut)
                    method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            sequenceNext = (sequenceSeed + 123) % 128
        }
        // Only the first length chars become the result, so length must not exceed cs.size.
        os[0] = String(decoded, 0, length)
    }

    /**
     * Renders, then recomputes modCounter twice; with opCounter at 1 the sums are 66 and 116, both
     * even, so neither throw fires.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val first = opCounter + 65
        modCounter = first % 128
        render(p1, p2)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = opCounter + 115
        modCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(composer: Composer, i: Int) {
        // When the change flags masked with 0xb equal 2 and the composer reports skipping, the
        // group is skipped without emitting anything.
        if ((i and 0xb) == 2 && composer.skipping) {
            modCounter = (opCounter + 65) % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace label is decoded only while a trace is running, so ordinary composition never
        // calls decodeChars.
        if (isTraceInProgress()) {
            modCounter = (opCounter + 27) % 128
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(cs, 116, os)
            traceEventStart(394150238, i, -1, (os[0] as String).intern())
        }
        val modifier = ModifierSupport.applyDefaults(ModifierChain.DEFAULT)
        val header = AddKidNameSlots.INSTANCE.header()
        val body = AddKidNameSlots.INSTANCE.body()
        val footer = AddKidNameSlots.INSTANCE.footer()
        // Slot lambdas, modifier and composer travel in one array; their positions decide what
        // ComposableRouter receives, so reordering changes which slot goes where.
        ComposableRouter.call(
            arrayOf<Any?>(null, header, false, null, body, modifier, null, footer, null, composer, 12804144, 333),
            231182541, -231182541, 12804144
        )
        // traceEventEnd runs in both branches so the section opened above is closed; with
        // opCounter at 1, step is 66 and the even branch is taken.
        if (isTraceInProgress()) {
            val step = opCounter + 65
            modCounter = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                throw NullPointerException()
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * decodeChars XORs keyA and keyC with a fixed mask before use, while keyB and keyD are passed
     * as they are.
     */
    private fun initKeys() {
        keyC = 36069.toChar()
        keyD = 8933.toChar()
        keyA = 62462.toChar()
        keyB = 45779.toChar()
    }

    // Builds a name from running sums over the byte table.
    private fun decodeName(i: Int, b: Byte, s: Short, os: Array<Any?>) {
        val bArr = encodedBytes
        // Writes i * 3 + 1 bytes: the first is b * 4 + 72 cut to a byte, and each later one adds
        // the next table byte, read from index 4 - s * 2 onward; for i = 0 one byte is written and
        // no table byte is read.
        val size = i * 3 + 1
        var value = b * 4 + 72
        var index = 3 - s * 2
        val bArr2 = ByteArray(size)
        val last = size - 1
        var pos: Int
        if (bArr == null) {
            pos = 0
            value = index + last
        } else {
            pos = 0
        }
        while (true) {
            bArr2[pos] = value.toByte()
            if (pos == last) {
                // ISO-8859-1 maps each byte to one char, so the name has exactly size chars.
                os[0] = String(bArr2, Charsets.ISO_8859_1)
                return
            }
            index++
            val step = bArr[index]
            pos++
            value += step
        }
    }
}
