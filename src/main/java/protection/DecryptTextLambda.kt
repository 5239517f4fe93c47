/*
 * A Compose content function of arity two that does nothing when its group is unchanged and
 * skippable and otherwise, only while tracing is on, decodes a label and brackets the body with
 * traceEventStart and traceEventEnd. The label comes from decodeString, which reads the keys that
 * initKeys sets during init, finds helper methods by reflection, caches them in ReflectionCache
 * under fixed integer keys and builds the text one character at a time. Each character depends on
 * the one before it. The step counters are shared by every path and are advanced on each call.
 */
package protection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A singleton, so every field below is one process-wide copy shared by all invocations.
 */
internal object DecryptTextLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Table entries and keys are XORed with this as Long values and then truncated to Int, Short
     * or Byte before use.
     */
    private const val MASK = 0x264559edf55e2f5eL

    private val blankBytes = byteArrayOf()
    private val lookupSalt: Int = 114
    private var keyA: Int = 0
    private var keyB: Int = 0
    private var readIndex: Int = 0
    private var cipherBytes: ByteArray? = null
    /**
     * Read in place of cipherBytes whenever that field is null.
     */
    private var shortTable: ShortArray? = null
    /**
     * Each counter update adds a constant and takes the remainder by 128, so non-negative values
     * stay in 0..127, and the parity of the sum picks branches.
     */
    private var decodeStepA = 0
    private var decodeStepB = 1
    private var callStepA = 0
    private var callStepB = 1

    init {
        // Runs first so the keys and cipherBytes are set before any decode can read them.
        initKeys()
        val step = callStepB + 113
        callStepA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Assigns fixed keys and a non-null cipherBytes, which makes decodeString take its byte-table
     * branches rather than shortTable.
     */
    internal fun initKeys() {
        keyA = -912049945
        keyB = 443404529
        readIndex = -1493340943
        cipherBytes = byteArrayOf()
    }

    /**
     * Delegates to content and advances the shared counters before and after the call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val step = callStepA + 31
        callStepB = step % 128
        content(p1, p2)
        val next = callStepA + 87
        callStepB = next % 128
    }

    fun content(composer: Composer, changed: Int) {
        val step = callStepA + 35
        callStepB = step % 128
        // The parity of step picks the bit test; with callStepA at 0, step is 35, which is odd, so
        // the test is (changed and 0xb) == 2.
        val unchanged = if (step % 2 == 0) (changed and 0x14) == 5 else (changed and 0xb) == 2
        // The group is skipped only when both the changed bits match and the composer reports
        // skipping, and skipToGroupEnd then keeps the group's existing content.
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // Every argument is fixed, so the same label is produced on each traced call, and it
            // is then interned for traceEventStart.
            decodeString(-1403208509, 97.toByte(), -1023219641, 126.toShort(), 281805019, out)
            traceEventStart(-280844721, changed, -1, (out[0] as String).intern())
        }
        // Checked again so the end event is emitted only while tracing is still on.
        if (isTraceInProgress()) {
            val next = callStepA + 95
            callStepB = next % 128
            if (next % 2 == 0) {
                traceEventEnd()
                (null as Array<Any?>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a string from the cipher tables and stores it in out[0].
     */
    private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
        // This shared state carries position, current, previous and count between the reflective
        // helper and the loop below.
        val state = CipherState()
        val builder = StringBuilder()
        val lengthKey = keyB
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = lengthSeed
            // The method is resolved once by name and parameter types and then reused from the
            // cache under this key.
            var method = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                val first = 0.toByte()
                val third = blankBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                buildName(first.toInt(), first.toInt(), third, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-2013912985] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's exception, so its cause is rethrown to surface the
            // helper's own error.
            throw e.cause ?: e
        }

        val flagged: Int
        // A length of -1 means it must be recomputed from a table, and flagged is also added to
        // the start position later.
        if (length == -1) {
            val step = decodeStepA + 15
            decodeStepB = step % 128
            flagged = 1
        } else {
            flagged = 0
        }

        if (flagged != 0) {
            // Each byte is passed through a helper into a new array, but only the local is
            // replaced; the field cipherBytes keeps its original bytes.
            var bytes = cipherBytes
            if (bytes != null) {
                val step = decodeStepB + 5
                decodeStepA = step % 128
                val size = bytes.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    val raw = bytes[k]
                    val value = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = ReflectionCache.methodCache[26780931]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toInt(), second.toInt(), (second + 3).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[26780931] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[k] = value
                }
                bytes = decoded
            }
            if (bytes == null) {
                val table = shortTable
                val tableOffset = keyA
                // Reads shortTable at (keyA xor MASK) plus offset, adds keyB xor MASK and
                // truncates to Short.
                val high = (table!![(tableOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                length = (high + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
            } else {
                val table = cipherBytes
                val tableOffset = keyA
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableOffset
                    args[0] = offset
                    var method = ReflectionCache.methodCache[-2013912985]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val first = 0.toByte()
                        val third = blankBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), first.toInt(), third, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Truncating to Byte keeps length in -128..127, and any result of zero or less
                // leaves the builder empty.
                length = ((table!![index].toLong() xor MASK).toInt().toByte() + (keyB.toLong() xor MASK).toInt()).toByte().toInt()
            }
        }

        if (length > 0) {
            val step = decodeStepB + 117
            decodeStepA = step % 128
            // With offset 10, length 5 and flagged 0, start is 13, so position becomes (keyA xor
            // MASK) plus 13.
            val start = offset + length - 2
            state.position = flagged + ((keyA.toLong() xor MASK).toInt() + start)
            val charKey = readIndex
            // The helper gets the state, seed, readIndex and builder, and its return value is cast
            // to StringBuilder; the first character is whatever state.current holds afterwards.
            val target = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = charKey
                args[1] = seed
                args[0] = state
                var method = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toInt(), second.toInt(), second, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[-225920088] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current

            // This array only decides useBytes; the loop below reads the cipherBytes field
            // directly.
            val bytes = cipherBytes
            val decoded: ByteArray?
            if (bytes != null) {
                val size = bytes.size
                decoded = ByteArray(size)
                for (k in 0 until size) {
                    val next = decodeStepA + 69
                    decodeStepB = next % 128
                    decoded[k] = (bytes[k].toLong() xor MASK).toInt().toByte()
                }
            } else {
                decoded = bytes
            }
            val useBytes = decoded != null

            // Count starts at 1 because the first character is already appended, so the loop adds
            // length minus one more.
            state.count = 1
            while (state.count < length) {
                if (!useBytes) {
                    // Each entry is unmasked, shifted, truncated, XORed with mask and added to the
                    // previous character's code, so a wrong character corrupts every one after it;
                    // the position decrements, walking the table backwards.
                    state.current = ((((shortTable!![state.position--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((cipherBytes!![state.position--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Always set, and empty when length was not positive.
        out[0] = builder.toString()
    }

    /**
     * Writes value at each position and returns at the last one, subtracting the next source byte
     * from value before every later position.
     */
    private fun buildName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
        var value = 110 - third * 2
        var index = 4 - first * 3
        val source: ByteArray? = blankBytes
        // With second equal to 0 the size is 1, so one byte is stored and the method returns
        // without reading source.
        val size = 1 - second * 3
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        if (source == null) {
            index++
            value = last + -value
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // each byte becomes the char with the same low eight bits
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val next = source!![index]
            index++
            value += -next
        }
    }
}
