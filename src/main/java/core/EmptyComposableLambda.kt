/*
 * Implements a composable lambda that takes a Composer and change flags and renders nothing. When
 * no input changed and the composer is skipping, it skips its group; otherwise it emits only a
 * trace start/end pair while tracing is active. The trace label is built at run time by
 * decodeString, which maps the key chars through a reflected helper, gets an offset from keyIndex
 * by another reflected call, and then picks one of three index arrays according to flagA and
 * flagB. Methods found by reflection are cached in ReflectionCache under an integer key, so later
 * calls reuse them. init runs decodeInit first; the modulo-128 counters are shared and steer loop
 * branches in decodeString.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object EmptyComposableLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val next = stateFlag + 83
        stateFlagB = next % 128
        render(composer, changed)
        val after = stateFlagB + 105
        stateFlag = after % 128
    }

    fun render(composer: Composer, changed: Int) {
        val next = stateFlagB + 83
        stateFlag = next % 128
        // Masking with 11 keeps bits 0, 1 and 3, so changed = 2 can skip while changed = 3 or 10
        // always recomposes.
        if ((changed and 11) == 2) {
            val step = stateFlag + 31
            stateFlagB = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), name)
            // The label is interned so repeated traces share one String instance.
            traceEventStart(2009572858, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private var chars: CharArray = charArrayOf()
    private const val DATA_SEED = 239
    private val ENCODED_DATA: ByteArray = byteArrayOf()
    private var keyIndex = 0
    private var flagB = false
    private var flagA = false

    // Branch counters; their parity never changes at run time.
    private var stateCounter = 0
    private var stateIndex = 1
    private var stateFlag = 0
    private var stateFlagB = 1

    init {
        decodeInit()
        val next = stateFlag + 119
        stateFlagB = next % 128
    }

    /**
     * Sets the state that decodeString reads; with both flags true, decodeString takes the
     * byteData path.
     */
    private fun decodeInit() {
        chars = charArrayOf()
        keyIndex = -1975575289
        flagB = true
        flagA = true
    }

    // Builds a method name from ENCODED_DATA and stores it in out[0].
    private fun decodeKey(
        readIntKey: Byte,
        readShortKey: Byte,
        readStringKey: Short,
        out: Array<Any?>
    ) {
        // The first byte read is data[readShortKey + 5], because offset is incremented before each
        // read.
        var offset = readShortKey + 4
        // readStringKey must be 0 or negative, because a value of 1 or more gives a negative size
        // and the ByteArray allocation throws; for example, -3 gives 7 bytes.
        val length = 1 - readStringKey * 2
        val data = ENCODED_DATA
        var pos = -1
        var value = 101 - readIntKey
        val retVal = ByteArray(length)
        val last = length - 1
        while (true) {
            pos++
            retVal[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(retVal.size) { (retVal[it].toInt() and 0xFF).toChar() })
                return
            }
            // Each byte is the running sum of the start value and the data bytes read so far, cut
            // to its low 8 bits.
            offset++
            value += data[offset]
        }
    }

    // Reflection failures surface as their underlying cause.
    private inline fun <R> rethrowCause(block: () -> R): R {
        try {
            return block()
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown and callers see the original error.
            throw e.cause ?: e
        }
    }

    private fun lookupMethod(
        cacheKey: Int,
        classCode: Int,
        classLength: Int,
        nameSeed: Byte,
        nameShift: Byte,
        vararg parameterTypes: Class<*>
    ): Method {
        // On a cache miss, the owner class is resolved, the name is decoded and getMethod finds a
        // public method, which is then stored for later calls.
        var method = ReflectionCache.methodCache[cacheKey]
        if (method == null) {
            val owner = ReflectionCache.resolveClass('\u0000', classCode, classLength) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeKey(nameSeed, nameShift, (nameShift + 1).toByte().toShort(), name)
            method = owner.getMethod(name[0] as String, *parameterTypes)
            ReflectionCache.methodCache[cacheKey] = method
        }
        return method as Method
    }

    // The cursor's index is moved on by the reflected helper.
    private fun advance(cursor: DecodeCursor) {
        val seed = ENCODED_DATA.size.toByte()
        rethrowCause {
            // This is a static call with a null receiver, and the same cursor is passed as both
            // arguments.
            lookupMethod(-1584789702, 1597, 19, seed, (seed - 5).toByte(), Any::class.java, Any::class.java)
                .invoke(null, cursor, cursor)
        }
    }

    // Builds a string from the key chars and one of the index arrays and stores it in results[0].
    private fun decodeString(
        intKey: IntArray?,
        t: Int,
        charsData: CharArray?,
        byteData: ByteArray?,
        results: Array<Any?>
    ) {
        val cursor = DecodeCursor()
        val source = chars
        val charKey = CharArray(source.size)
        var k = 0
        while (k < source.size) {
            val next = stateCounter + 85
            stateIndex = next % 128
            val charSeed: Byte = 0
            val mapped = rethrowCause {
                lookupMethod(678113782, 456, 37, charSeed, (charSeed - 1).toByte(), Int::class.javaPrimitiveType!!)
                    .invoke(null, source[k].code) as Char
            }
            charKey[k] = mapped
            // k advances only when next is odd; when next is even, the same source char is mapped
            // again.
            if (next % 2 != 0) {
                k++
            }
        }

        // 239 and 1 is 1, so the lookup is made with seeds 1 and -1.
        val offsetSeed = (DATA_SEED and 1).toByte()
        val offset = rethrowCause {
            lookupMethod(1899903855, 1410, 37, offsetSeed, (-offsetSeed).toByte(), Int::class.javaPrimitiveType!!)
                .invoke(null, keyIndex) as Int
        }

        if (!flagA) {
            if (!flagB) {
                cursor.length = intKey!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                val next = stateIndex + 13
                stateCounter = next % 128
                while (cursor.index < cursor.length) {
                    // The indices are read in reverse: with length 3, out[0] uses intKey[2]. Each
                    // value minus t indexes charKey, and offset is subtracted from that char's
                    // code.
                    out[cursor.index] = (charKey[intKey[cursor.length - 1 - cursor.index] - t].code - offset).toChar()
                    cursor.index++
                }
                results[0] = String(out)
                return
            }
            val next = stateIndex + 69
            stateCounter = next % 128
            cursor.length = charsData!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] =
                    (charKey[charsData[cursor.length - 1 - cursor.index].code - t].code - offset).toChar()
                // The loop ends only because advance moves cursor.index forward.
                advance(cursor)
                val step = stateCounter + 119
                stateIndex = step % 128
            }
            results[0] = String(out)
            return
        }

        cursor.length = byteData!!.size
        val out = CharArray(cursor.length)
        cursor.index = 0
        val next = stateIndex + 37
        stateCounter = next % 128
        while (cursor.index < cursor.length) {
            val step = stateIndex + 15
            stateCounter = step % 128
            if (step % 2 != 0) {
                out[cursor.index] = (charKey[byteData[cursor.length * 0 - cursor.index] - t].code - offset).toChar()
            } else {
                // This path reads byteData from the end and adds t, where the other paths subtract
                // it.
                out[cursor.index] = (charKey[byteData[cursor.length - 1 - cursor.index] + t].code - offset).toChar()
            }
            // As in the charsData path, termination depends on the reflected helper moving
            // cursor.index.
            advance(cursor)
        }
        results[0] = String(out)
    }
}
