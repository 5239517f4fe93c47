/*
 * Supplies a Compose content lambda that draws a section made of a spacer, a header whose text
 * comes from a string resource, and a second spacer, wrapped in trace markers while tracing is on.
 * The trace name is built at run time by decrypt, which reads a length and characters from
 * byteTable or shortTable using the seeds set by initTables, with help from methods found by
 * reflection and cached in MethodCache. evaluate builds those helper method names from nameBytes.
 * The counters stateIndex, stateCounter, indexA and indexB are shared mutable state that most
 * methods step modulo 128. The init block runs initTables before any other member can be used.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A singleton that can be called as a (ContentScope, Composer?, Int) -> Unit function; invoke
 * passes its arguments straight to Content.
 */
internal object RawKeyReader : Lambda<Unit>(3),
    Function3<ContentScope, Composer?, Int, Unit> {

    /**
     * Seeds and table entries are mostly XORed with this constant and then cut down to the width
     * they need before use.
     */
    private const val MASK = 0x264559edf55e2f5eL

    /**
     * decrypt reads characters from this table whenever byteTable is null.
     */
    private var shortTable: ShortArray? = null
    private var byteTable: ByteArray? = null
    private var seedA = 0
    private var seedB = 0
    /**
     * Deltas that evaluate subtracts one at a time from a running value to build helper method
     * names.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 0xAC
    /**
     * indexA and indexB only advance through `% 128` arithmetic, and their parity picks branches
     * in decrypt.
     */
    private var indexA = 0x0
    private var indexB = 0x1
    private var stateIndex = 0x0
    private var stateCounter = 0x1
    private var seedC = 0

    /**
     * Runs once, on first access to the object, so the seeds and tables are set before decrypt
     * reads them.
     */
    init {
        initTables()
        val step = stateCounter + 53
        stateIndex = step % 128
        if (step % 2 != 0) {

        }
    }

    // Decodes an obfuscated string into out[0], partly through reflectively resolved helpers.
    private fun decrypt(mode: Int, bias: Byte, offset: Int, step: Short, start: Int, out: Array<Any?>) {
        // Holds index, counter, current and previous while the reflective helper and the character
        // loop share them.
        val result = CipherState()
        val builder = StringBuilder()
        val skew: Int = seedB
        // The helper is given (start, seedB), and a result of -1 means the length must be read
        // from a table instead.
        var chunkLen: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = skew
            args[0] = start
            // Lookups are cached by integer key, so each helper is found by reflection only once
            // and later calls reuse the Method.
            var method: Any? = MethodCache.methods.get(-2013912985)
            if (method == null) {
                val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val nameLow: Byte = 0
                val nameLength = nameBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                evaluate(nameLow.toShort(), nameLow.toShort(), nameLength, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException from Method.invoke so the caller sees the
            // helper's own exception.
            throw e.cause ?: e
        }

        val fromTable = if (chunkLen == -1) 1 else 0
        if (fromTable != 0) {
            // Builds a copy of byteTable with every byte passed through another helper; src then
            // only serves as a null check.
            var src = byteTable
            if (src != null) {
                val copy = ByteArray(src.size)
                for (i in copy.indices) {
                    val b = src[i]
                    copy[i] = try {
                        val args = arrayOf<Any?>(b.toInt())
                        var method: Any? = MethodCache.methods.get(26780931)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLow: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            evaluate(nameLow.toShort(), nameLow.toShort(), (nameLow + 3).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                src = copy
            }

            if (src != null) {
                val raw = byteTable
                val seed = seedA
                // The table position comes from a helper called with (offset, seedA).
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = offset
                    var method: Any? = MethodCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameLow: Byte = 0
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        evaluate(nameLow.toShort(), nameLow.toShort(), nameLength, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Length is the unmasked table byte plus unmasked seedB, truncated to a byte, so
                // it ranges from -128 to 127.
                chunkLen = ((raw!![position].toLong() xor MASK).toInt().toByte()
                        + (seedB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // When there is no byte table, the short table is read at unmasked seedA plus
                // offset, and the sum is truncated to a short.
                chunkLen = ((shortTable!![(seedA.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                        + (seedB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less skips all decoding, so out[0] becomes an empty string.
        if (chunkLen > 0) {
            val branch = indexB + 57
            indexA = branch % 128
            // The parity of indexB + 57 picks which formula gives the starting index.
            val base = if (branch % 2 != 0) {
                (offset shr chunkLen) / 3 - (seedA.toLong() * 2757709225393008478L).toInt()
            } else {
                offset + chunkLen - 2 + (seedA.toLong() xor MASK).toInt()
            }
            val adjust: Int
            if (fromTable != 0) {
                adjust = 1
                val counter = indexB + 49
                indexA = counter % 128
            } else {
                adjust = 0
            }
            // The start index moves one further when the length came from a table, which skips the
            // slot the length was read from.
            result.index = base + adjust

            val seed = seedC
            // The helper gets (result, mode, seedC, builder); its return value is cast to
            // StringBuilder and result.current is appended to it as the first character.
            val appended: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seed
                args[1] = mode
                args[0] = result
                var method: Any? = MethodCache.methods.get(-225920088)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameLow: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    evaluate(nameLow.toShort(), nameLow.toShort(), nameLow, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    MethodCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(result.current)
            result.previous = result.current

            // Only whether decoded is null matters below; the loop reads byteTable again rather
            // than this copy.
            val table = byteTable
            val decoded: ByteArray?
            if (table != null) {
                val counter = indexB + 85
                indexA = counter % 128
                val length = table.size
                val copy = ByteArray(length)
                var i = if (counter % 2 != 0) 1 else 0
                while (i < length) {
                    val inner = indexB + 33
                    indexA = inner % 128
                    copy[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    i++
                }
                decoded = copy
            } else {
                decoded = table
            }

            val useBytes: Int
            if (decoded != null) {
                val counter = indexB + 97
                indexA = counter % 128
                useBytes = 1
            } else {
                useBytes = 0
                val counter = indexB + 39
                indexA = counter % 128
            }

            // The loop emits chunkLen - 1 more characters while walking the index downward. Each
            // one is ((unmasked entry + step) truncated, XOR bias) + previous char code. For
            // example, entry 100, step 5, bias 0 and previous 65 give 105 + 65 = 170.
            result.counter = 1
            while (result.counter < chunkLen) {
                if (useBytes != 0) {
                    result.current = ((((byteTable!![result.index--].toLong() xor MASK).toInt().toByte() + step)
                        .toByte().toInt() xor bias.toInt()) + result.previous.code).toChar()
                } else {
                    result.current = ((((shortTable!![result.index--].toLong() xor MASK).toInt().toShort() + step)
                        .toShort().toInt() xor bias.toInt()) + result.previous.code).toChar()
                }
                builder.append(result.current)
                result.previous = result.current
                result.counter++
            }
        }
        // out[0] is set on every normal return, so callers can cast it to String without a null
        // check.
        out[0] = builder.toString()
    }

    /**
     * Steps the shared counters around the call to Content.
     */
    override operator fun invoke(arg0: ContentScope, arg1: Composer?, arg2: Int) {
        val entry = stateCounter + 11
        stateIndex = entry % 128
        Content(arg0, arg1, arg2)
        val exit = stateIndex + 15
        stateCounter = exit % 128
        if (exit % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    /**
     * Draws the section, or skips it when Compose reports nothing to recompute.
     */
    fun Content(model: ContentScope, composer: Composer?, flags: Int) {
        val entry = stateCounter + 67
        stateIndex = entry % 128
        // Masked flags equal to 16 mean none of the inputs changed, so the composer may skip this
        // group.
        if ((flags and 0x51) == 16) {
            val check = stateCounter + 61
            stateIndex = check % 128
            val skipping: Boolean
            if (check % 2 != 0) {
                skipping = composer!!.skipping
                val probe = 93 / 0
            } else {
                skipping = composer!!.skipping
            }
            if (skipping) {
                val skip = stateCounter + 51
                stateIndex = skip % 128
                // Reuses the previous output for this group, so nothing below is emitted on this
                // pass.
                composer!!.skipToGroupEnd()
                val after = stateIndex + 71
                stateCounter = after % 128
                if (after % 2 == 0) {
                    (null as Any?)!!.hashCode()
                    return
                }
                return
            }
        }
        // The trace name is decoded only while tracing runs, so normal composition skips the cost
        // of decrypt.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decrypt(-1664025621, 0, 1757610392, -84, 117, name)
            // Interning lets repeated trace starts share one String instance.
            traceEventStart(992215442, flags, -1, (name[0] as String).intern())
        }
        // The spacer, header and spacer must stay in this order because Compose matches groups by
        // their call position.
        SectionSpacing.before(composer, 0)
        SectionHeader.render(
            TextResources.stringResource(R.string.p2p_contact_frequent_list, composer, 0),
            null,
            false,
            composer,
            0,
            6
        )
        SectionSpacing.after(composer, 0)
        // Closes the trace event under the same condition that opened it, keeping start and end
        // paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Sets the three seeds and the byte table that decrypt reads; shortTable stays untouched.
     */
    private fun initTables() {
        seedA = 1650643254
        seedB = -178376874
        seedC = -1770968103
        byteTable = byteArrayOf()
    }

    // Builds a reflective method name from nameBytes into out[0].
    private fun evaluate(type: Short, bias: Short, salt: Byte, out: Array<Any?>) {
        var value = 110 - salt * 2
        val source: ByteArray? = nameBytes
        val length = bias * 2 + 1
        var position = 4 - type * 4
        val buffer = ByteArray(length)
        var index: Int
        if (source == null) {
            index = 0
            value = position + -value
            position++
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            // Only the low 8 bits of the running value are kept in each byte.
            buffer[index] = value.toByte()
            if (next == length) {
                // Maps each byte to a char from 0 to 255, one for one, with no charset decoding.
                out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                return
            }
            // Read only after the length check, so a one-character name never touches source.
            val delta = source!![position]
            index = next
            value += -delta
            position++
        }
    }
}
