/*
 * Reports the end of a card's network operation. When the operation finishes, it builds a log
 * message from decoded text pieces, the card name and the success flag, and sends it through the
 * event logger's dispatch under a decoded tag. It then tells the owning job service that the job
 * is done. Every literal text is produced at run time by the companion's init, which maps a char
 * table through methods found by reflection and cached in ReflectionCache, then applies a mask,
 * rotation, reversal and shift. buildName supplies the names for those lookups from nameBytes, and
 * the companion counters are shared by all instances.
 */
package app

import android.app.job.JobParameters
import android.app.job.JobService
import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation
import common.EventLogger as EventLog
import java.lang.reflect.Method
import o.NetworkCallbackHandler

/**
 * Logs the outcome of a network operation for a card and finishes the job that started it.
 */
class InternalDocSideJobCallback internal constructor(
    private val card: MatrixHCECard,
    private val service: JobService?,
    private val parameters: JobParameters?
) : NetworkCallbackHandler(run {
    /**
     * The superclass argument is decoded before any instance exists, so only the companion's
     * static init can produce it; the resulting string is interned and passed up.
     */
    val mask = byteArrayOf(1, 1, 1, 1, 0, 0, 1, 1, 1, 1)
    val layout = intArrayOf()
    val out = arrayOfNulls<Any>(1)
    /**
     * out is a one-element output parameter: init writes its decoded String into out[0], and the
     * cast that follows relies on init having finished.
     */
    init(true, mask, layout, out)
    (out[0] as String).intern()
}) {
    // Builds prefix + card name + separator + success + suffix, decoding each literal piece with
    // its own reverse flag and mask, then logs the message and finishes the job.
    override fun onOperationFinished(operation: NetworkOperation?, success: Boolean) {
        val log = EventLog.instance
        val cardName = card.getCardName()
        val prefixMask = byteArrayOf()
        val prefixLayout = intArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // A false reverse flag makes init skip its reversal stage for this piece.
        init(false, prefixMask, prefixLayout, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The card name is appended as is; if getCardName returns null, StringBuilder appends the
        // text null.
        val builder = StringBuilder(prefix).append(cardName)
        val separatorMask = byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1)
        val separatorLayout = intArrayOf()
        val separatorOut = arrayOfNulls<Any>(1)
        init(true, separatorMask, separatorLayout, separatorOut)
        // append(Boolean) adds the text true or false.
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(success)
        val suffixMask = byteArrayOf(1)
        val suffixLayout = intArrayOf()
        val suffixOut = arrayOfNulls<Any>(1)
        init(false, suffixMask, suffixLayout, suffixOut)
        val message = builder1.append((suffixOut[0] as String).intern()).toString()
        val tagMask = byteArrayOf(0, 0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1)
        val tagLayout = intArrayOf()
        val tagOut = arrayOfNulls<Any>(1)
        init(false, tagMask, tagLayout, tagOut)
        // The logger, the decoded tag and the message travel together in one Object array; the
        // paired numbers and the logger's identity hash are passed to dispatch alongside it.
        EventLog.dispatch(
            arrayOf<Any?>(log, (tagOut[0] as String).intern(), message), 595851564,
            -595851564, System.identityHashCode(log)
        )
        // Copied to a local so the null check and the call see the same reference; with no
        // service, no job is finished.
        val jobService = service
        if (jobService != null) {
            // The parity of writeCounterB + 83 chooses the reschedule flag for jobFinished.
            // writeCounterB is never reassigned in this class, so the sum is always 1 + 83 = 84,
            // which is even, and jobFinished receives false.
            val counter = writeCounterB + 83
            writeCounterA = counter % 128
            if (counter % 2 == 0) {
                jobService.jobFinished(parameters, false)
            } else {
                jobService.jobFinished(parameters, true)
            }
        }
        // Updates writeCounterA again on the way out: 1 + 35 = 36, and 36 % 128 = 36.
        val counter = writeCounterB + 35
        writeCounterA = counter % 128
    }

    companion object {
        /**
         * Byte table for buildName: each step adds the next entry to a running value to form a
         * method name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val SEED = 63

        // Opaque branch counters
        private var branchCounterA = 0
        private var branchCounterB = 1
        private var writeCounterA = 0
        private var writeCounterB = 1
        /**
         * Char table that init first maps char by char through a one-argument reflective method,
         * before it takes the slice.
         */
        private var encryptedChars: CharArray? = charArrayOf()

        /**
         * Decodes a string from the encrypted char table into out[0], using layout as
         * offset, length, shift and rotation.
         */
        private fun init(reverse: Boolean, mask: ByteArray?, layout: IntArray, out: Array<Any?>) {
            // The cursor's index is shared by the mask and reversal loops; inside the mask loop it
            // is advanced only by the reflective call at the end of each pass.
            val state = DecodeCursor()
            // layout must hold at least four ints. Offset and length pick the slice, shift is
            // subtracted from every char at the end, and rotation moves leading chars to the end.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var source = encryptedChars
            // When the table is present, every char is converted into a new array of the same
            // size, and the slice is then taken from that array.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                val counter = branchCounterA + 79
                branchCounterB = counter % 128
                var index = if (counter % 2 == 0) 0 else 0
                while (index < size) {
                    val current = source[index]
                    val charValue: Char = try {
                        // The Method is looked up once under a fixed key in
                        // ReflectionCache.methods and then reused, so later calls skip loadClass
                        // and getMethod.
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The seed is nameBytes' size as a byte, so the start value of the
                            // built name depends on the table's size.
                            val seed = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, seed, (seed - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps whatever the target throws in an
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception, while other failures such as a missing method are rethrown
                        // unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                    index++
                    val step = branchCounterA + 23
                    branchCounterB = step % 128
                }
                val after = branchCounterB + 49
                branchCounterA = after % 128
                source = decoded
            }
            // Keeps exactly length chars starting at offset; if offset + length exceeds the source
            // size, arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val counter = branchCounterA + 11
                branchCounterB = counter % 128
                val masked = CharArray(length)
                var previous = '\u0000'
                // When the sum is even the loop starts at 1, so masked[0] keeps its default zero
                // char.
                state.index = if (counter % 2 == 0) 1 else 0
                while (state.index < length) {
                    // A 1 in the mask selects one two-argument transform, and any other value
                    // selects a different one. Both take the current char and the previous output
                    // char, so each result feeds into the next.
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue: Char = try {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second, second.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = charValue
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue: Char = try {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second, (second - 1).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = charValue
                    }
                    // Carries this output char into the next step, which makes every char depend
                    // on the one before it.
                    previous = masked[state.index]
                    // Advances the state; the loop has no other increment
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation places: with length 5 and rotation 2, the copy's first two
            // chars land at positions 3 and 4, so abcde becomes cdeab.
            if (rotation > 0) {
                val counter = branchCounterB + 105
                branchCounterA = counter % 128
                if (counter % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 1, chars, length * rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length / rotation)
                }
            }
            // Reversal reads from the end: for length 3, position 0 takes chars[2] and position 2
            // takes chars[0].
            if (reverse) {
                val counter = branchCounterB + 3
                branchCounterA = counter % 128
                val reversed = CharArray(length)
                state.index = if (counter % 2 != 0) 1 else 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                    val step = branchCounterB + 85
                    branchCounterA = step % 128
                }
                chars = reversed
            }
            // Subtracts layout[2], the same value as shift, from each char code; with shift 3, d
            // becomes a.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - layout[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        /** Builds the name of a reflectively resolved method into out[0]. */
        private fun buildName(lengthSeed: Int, start: Byte, offsetSeed: Short, out: Array<Any?>) {
            // Produces size = 2 * lengthSeed + 1 bytes. The first byte is start + 107, and each
            // later byte adds the next nameBytes entry, reading from index 4 - 4 * offsetSeed
            // onward. With lengthSeed 0 there is a single byte and no table read.
            var value = start + 107
            val size = lengthSeed * 2 + 1
            val source = nameBytes
            var position = 3 - offsetSeed * 4
            val bytes = ByteArray(size)
            var index: Int
            // With no table, the first value is position + size instead of start + 107.
            if (source == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // String(bytes, 0), the hibyte constructor, turns each byte into the char with
                    // that byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = source!![position]
                index = next
                value += delta
            }
        }
    }
}
