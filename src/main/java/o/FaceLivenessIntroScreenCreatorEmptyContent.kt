/*
 * Supplies a two-argument Compose content lambda that emits no UI: when Compose reports it may
 * skip, it jumps to the group end, and otherwise it opens and closes a trace section whose name is
 * built at run time. decodeString builds that name from the seeds and tables set by initTables,
 * which init runs before any call. It calls helper methods found by reflection through
 * DecoderRegistry and cached by integer key, and unmaskString builds those methods' names. The
 * counter pairs are advanced modulo 128 on each call, and each member of a pair is read only to
 * compute the other.
 */
package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Composable lambda that draws nothing; it only opens and closes a trace section.
@OptIn(ComposeCompilerApi::class)
internal object FaceLivenessIntroScreenCreatorEmptyContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * decodeString XORs each table entry and most seed reads with this constant, then narrows the
     * result to Byte, Short or Int before using it.
     */
    private const val MASK = 0x264559edf55e2f5eL

    private var dataBytes: ByteArray? = null
    private var byteBias: Int = 0
    private var indexSeed: Int = 0
    private var dataShorts: ShortArray? = null
    private var decodeSeed: Int = 0
    /**
     * Always empty, so its size narrows to 0 wherever it is passed as a byte.
     */
    private val lookupBytes: ByteArray = byteArrayOf()
    private val KEY_SEED: Int = 218
    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    private var callCounter: Int = 0
    private var callState: Int = 1

    /**
     * Property initializers run first, so callCounter is 0 here; next is then 85, which is odd, so
     * the even branch is not entered on this path and callState becomes 85.
     */
    init {
        initTables()
        val next = callCounter + 85
        callState = next % 128
        if (next % 2 == 0) {
            val trap = 85 / 0
        }
    }

    /**
     * Compose calls this with the composer and its change flags; the counter updates before and
     * after do not change what content does.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = callState + 39
        callCounter = before % 128
        content(composer, changed)
        val after = callCounter + 125
        callState = after % 128
    }

    fun content(composer: Composer, changed: Int) {
        val step = callCounter + 101
        callState = step % 128
        // Only when the masked flags equal 2 and the composer reports skipping does it skip to the
        // group end and return without tracing.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                val skipStep = callCounter + 91
                callState = skipStep % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // Fills name[0] with the section label; the interned string and the key -194559086 tag
            // the group, and traceEventEnd below closes the section.
            decodeString(-1940184234, -119, -1951183173, 122, -127, name)
            traceEventStart(-194559086, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Writes one string into out[0]. A reflected two-int helper turns lengthSeed and byteBias into
     * the length, and -1 switches to reading it from the tables. If the length is 1 or more, a
     * reflected four-argument helper supplies the first character and each later one is read
     * backwards from a table. If the length is 0 or less, nothing is appended and out[0] is an
     * empty string.
     */
    private fun decodeString(seed: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
        val state = StringDecodeState()
        val builder = StringBuilder()
        val bias = byteBias
        var length = try {
            // Checks the method cache first and stores the Method after a miss, so the class load
            // and name build below run only while the key is absent.
            var cached: Any? = DecoderRegistry.methodCache.get(-2013912985)
            if (cached == null) {
                val type = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                unmaskString(0, 0, 0, name)
                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecoderRegistry.methodCache.put(-2013912985, cached)
            }
            (cached as Method).invoke(null, lengthSeed, bias) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // rethrowing the cause surfaces that exception; a failure without a cause is rethrown
            // as is.
            throw e.cause ?: e
        }
        // -1 means the length and characters come from the byte table
        val useBytes = length == -1
        if (!useBytes) {
            val step = decodeCounter + 23
            decodeState = step % 128
        }
        if (useBytes) {
            var bytes = dataBytes
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (index in 0 until bytes.size) {
                    val step = decodeCounter + 29
                    decodeState = step % 128
                    val value = bytes[index]
                    decoded[index] = try {
                        var cached: Any? = DecoderRegistry.methodCache.get(26780931)
                        if (cached == null) {
                            val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unmaskString(0, 0, 1, name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(26780931, cached)
                        }
                        (cached as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decoded
            }
            // The entry XOR MASK is narrowed to Byte, then byteBias XOR MASK is added and the sum
            // narrowed again, so this length lies in -128..127 (the short path gives
            // -32768..32767).
            length = if (bytes != null) {
                val table = dataBytes
                val seedIndex = indexSeed
                val tableIndex = try {
                    var cached: Any? = DecoderRegistry.methodCache.get(-2013912985)
                    if (cached == null) {
                        val type = DecoderRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unmaskString(0, 0, 0, name)
                        cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-2013912985, cached)
                    }
                    (cached as Method).invoke(null, offset, seedIndex) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((table!![tableIndex].toLong() xor MASK).toByte() + (byteBias.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                ((dataShorts!![(indexSeed.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toShort() +
                        (byteBias.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            val step = decodeState + 7
            decodeCounter = step % 128
            // Characters are read from the end of the range towards its start. For example, offset
            // 10 and length 3 give end 11, start is (indexSeed XOR MASK) plus 11, and the byte
            // path adds one more.
            val end = offset + length - 2
            val start = (indexSeed.toLong() xor MASK).toInt() + end
            val extra: Int
            if (useBytes) {
                extra = 1
            } else {
                extra = 0
                val nextStep = decodeCounter + 49
                decodeState = nextStep % 128
            }
            state.index = extra + start
            val seedValue = decodeSeed
            val target = try {
                var cached: Any? = DecoderRegistry.methodCache.get(-225920088)
                if (cached == null) {
                    val type = DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // lookupBytes has size 0, so this passes the same third argument as the name
                    // build for the length helper.
                    unmaskString(0, 0, lookupBytes.size.toByte(), name)
                    cached = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    DecoderRegistry.methodCache.put(-225920088, cached)
                }
                (cached as Method).invoke(null, state, seed, seedValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            val table = dataBytes
            val masked: ByteArray?
            if (table != null) {
                masked = ByteArray(table.size)
                for (index in 0 until table.size) {
                    masked[index] = (table[index].toLong() xor MASK).toByte()
                }
            } else {
                masked = table
            }
            // Only whether dataBytes is null matters here; a non-null table sends every later read
            // to dataBytes and a null one sends them to dataShorts.
            val hasTable = masked != null
            state.position = 1
            while (state.position < length) {
                if (hasTable) {
                    // The term is the entry XOR MASK, plus addend, XOR xorKey, added to the
                    // previous code; for example, a term of 5 after 'A' (65) gives 'F' (70). index
                    // is post-decremented, so reads move downward.
                    state.current = ((((dataBytes!![state.index--].toLong() xor MASK).toByte() + addend).toByte().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((dataShorts!![state.index--].toLong() xor MASK).toShort() + addend).toShort().toInt()
                            xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Sets the seeds that decodeString reads and gives dataBytes a new empty array; init calls
     * this once before the lambda is used.
     */
    internal fun initTables() {
        indexSeed = -2129486309
        byteBias = -178376928
        decodeSeed = -2030374334
        dataBytes = byteArrayOf()
    }

    /**
     * The output holds 1 - 3*s bytes. The first is 2*b + 102, and each later byte subtracts the
     * next lookupBytes entry, starting at index 4 - 3*i. With s = 0 the size is 1, so it returns
     * after the first byte without reading lookupBytes.
     */
    private fun unmaskString(s: Short, i: Int, b: Byte, os: Array<Any?>) {
        var index = 4 - i * 3
        var position = -1
        val source = lookupBytes
        val size = 1 - s * 3
        var value = b * 2 + 102
        val result = ByteArray(size)
        val last = size - 1
        if (source == null) {
            value = index + -value
            index++
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                // each byte becomes the char with the same low 8 bits and a zero high byte
                os[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value += -source[index]
            index++
        }
    }
}
