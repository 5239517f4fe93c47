/*
 * A suspendable two-argument function that, when invoked with a collector and a continuation,
 * makes a fresh instance bound to that collector and runs it as a two-state machine. In state 0 it
 * asks the held response to emit into the collector, and it stays at state 1 if that call
 * suspends. On resumption in state 1 it rethrows any failure in the resumed value and finishes
 * with Unit. The companion keeps shared step counters and builds strings and reflective method
 * handles, which it caches in ReflectionCache by integer key.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal class ViewModelStoreDecoder(
    @JvmField internal val response: BiometricTokenEncryptionResponse,
    continuation: Continuation<Any?>?,
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create on the new instance, and cast to Collector when state 0 runs.
     */
    @JvmField
    internal var collector: Any? = null

    /**
     * 0 before the first run and 1 once emitTo has been called; any other value reaches the
     * IllegalStateException branch.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * The result is either the suspension marker, which tells the caller to suspend, or Unit when
     * the work has finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspended()
        val current = label
        if (current != 0) {
            // Only labels 0 and 1 are valid states; the exception message is built by decodeString
            // rather than taken from a literal.
            if (current != 1) {
                val message = arrayOfNulls<Any>(1)
                decodeString(-876540059, 0, 931902070, -75, -61, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            val step = flowCounterA + 101
            flowCounterB = step % 128
            // Resumed after emitTo suspended: a failed result is rethrown here, otherwise
            // execution falls through to return Unit.
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val target = collector as ActivityRetainedComponentManagerLifecycleModule.Collector
            val owner = response
            // The label must advance before the call, so that if emitTo suspends and later resumes
            // this continuation, the label-1 branch runs instead of emitting again.
            label = 1
            // An identity comparison with the suspension marker; any other return value means
            // emitTo finished without suspending, so Unit is returned at once.
            if (owner.emitTo(target, this) === suspended) {
                val first = flowCounterA + 111
                flowCounterB = first % 128
                val second = flowCounterA + 5
                flowCounterB = second % 128
                return suspended
            }
            return Unit
        }
        return Unit
    }

    /**
     * Runs a new instance from its start state rather than the receiver, so the receiver's label
     * and collector are left unchanged.
     */
    fun execute(
        collector: ActivityRetainedComponentManagerLifecycleModule.Collector?,
        continuation: Continuation<*>,
    ): Any? {
        val step = flowCounterA + 29
        flowCounterB = step % 128
        // The cast holds because create always builds a ViewModelStoreDecoder; invokeSuspend is
        // passed Unit because a first run has no resumption value.
        val outcome = (create(collector, continuation) as ViewModelStoreDecoder).invokeSuspend(Unit)
        // The parity test below uses this sum; for example, if flowCounterA is 1 the sum is 108,
        // which is even, so the call throws even though outcome was already computed.
        val next = flowCounterA + 107
        flowCounterB = next % 128
        // Fails on even counter steps.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Entry point for callers of Function2; a second argument that is not a Continuation fails the
     * cast with ClassCastException before any work runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowCounterA + 41
        flowCounterB = step % 128
        val outcome = execute(
            p1 as ActivityRetainedComponentManagerLifecycleModule.Collector?,
            p2 as Continuation<*>,
        )
        // Fails on even counter steps, after the work above has run.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = flowCounterA + 31
        flowCounterB = next % 128
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val decoder = ViewModelStoreDecoder(response, continuation as Continuation<Any?>)
        decoder.collector = value
        val step = flowCounterB + 81
        // With flowCounterB at its initial 1, this gives step 82 and sets flowCounterA to 82.
        flowCounterA = step % 128
        return decoder as Continuation<Unit>
    }

    companion object {
        private const val XOR_MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 67

        /**
         * Read by decodeString only when no byte table is available, and dereferenced there with
         * !!.
         */
        private var cipherShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        /**
         * counterA and counterB are advanced only by decodeString; flowCounterA and flowCounterB
         * are advanced by the coroutine methods; every update keeps the value below 128.
         */
        private var counterA = 0
        private var counterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private val offsetKey = 1026187988
        private val xorKey = -178376910
        private val charKey = -1050615904
        /**
         * Byte table read by decodeString, both directly and through reflective conversions of
         * each entry.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Rethrows the exception carried by a failed resumption value.
        private fun throwOnFailure(result: Any?) {
            // A plain value gives a null exception, so nothing is thrown.
            Result.success(result).exceptionOrNull()?.let { throw it }
        }

        // Reflective calls report the target's own exception rather than the wrapper.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // If the wrapper has no cause, the wrapper itself is rethrown.
                throw e.cause ?: e
            }

        /**
         * Looks up a static method taking two ints, and caches it under a fixed key so later calls
         * skip the class load and name building.
         */
        private fun indexMethod(): Method {
            var method = ReflectionCache.methods[-2013912985]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val length = nameBytes.size.toByte()
                val offset = (length - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(length.toShort(), offset.toInt(), (offset - 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-2013912985] = method
            }
            return method as Method
        }

        /**
         * Builds the name with length 3 and offset 0, which NAME_SEED masked with 0xf and the
         * subtraction of 3 yield.
         */
        private fun byteMethod(): Method {
            var method = ReflectionCache.methods[26780931]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val length = (NAME_SEED and 0xf).toByte()
                val offset = (length - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(length.toShort(), offset.toInt(), (offset - 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[26780931] = method
            }
            return method as Method
        }

        /**
         * Its result is used by decodeString as a StringBuilder, so the target must return the
         * builder it is given.
         */
        private fun appendMethod(): Method {
            var method = ReflectionCache.methods[-225920088]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val length: Byte = 0
                val offset = length
                val name = arrayOfNulls<Any>(1)
                decodeName(length.toShort(), offset.toInt(), (offset - 1).toByte(), name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.methods[-225920088] = method
            }
            return method as Method
        }

        /**
         * Gets the length from a reflective call, derives the first character through
         * appendMethod, then builds each further character from the previous one and a table entry
         * read backwards from state.index, combined with shift and mask.
         */
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = unwrapped { indexMethod().invoke(null, lengthKey, xorKey) as Int }
            var fromBytes = 0
            // A length of -1 means the real length must be read from the byte or short tables
            // below.
            if (length == -1) {
                val step = counterB + 13
                counterA = step % 128
                fromBytes = 1
            }
            if (fromBytes != 0) {
                val source = cipherBytes
                val converted: ByteArray? = if (source != null) {
                    ByteArray(source.size) { position ->
                        unwrapped { byteMethod().invoke(null, source[position].toInt()) as Byte }
                    }
                } else {
                    source
                }
                // When the byte table converts, the length comes from one of two byte formulas
                // chosen by the parity of step; otherwise it comes from the short table.
                length = if (converted != null) {
                    val step = counterB + 87
                    counterA = step % 128
                    val index = unwrapped { indexMethod().invoke(null, start, offsetKey) as Int }
                    if (step % 2 != 0) {
                        ((cipherBytes!![index] * XOR_MASK).toInt().toByte() * (xorKey / XOR_MASK).toInt()).toByte().toInt()
                    } else {
                        ((cipherBytes!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (xorKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    }
                } else {
                    ((cipherShorts!![(offsetKey.toLong() xor XOR_MASK).toInt() + start].toLong() xor XOR_MASK).toInt().toShort()
                        + (xorKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string, and no table reads follow.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            // The reading index starts near the end of the encoded run and moves down by one per
            // character; reading from bytes starts one entry higher.
            val end = start + length - 2
            val base = (offsetKey.toLong() xor XOR_MASK).toInt() + end
            var adjust = 0
            if (fromBytes != 0) {
                val step = counterA + 67
                counterB = step % 128
                adjust = 1
            }
            state.index = adjust + base
            // The first character is written into state.current by the reflective call, not by
            // code shown here.
            val first = unwrapped { appendMethod().invoke(null, state, seed, charKey, builder) }
            (first as StringBuilder).append(state.current)
            state.previous = state.current
            val source = cipherBytes
            val decoded: ByteArray? = if (source != null) {
                ByteArray(source.size) { position -> (source[position].toLong() xor XOR_MASK).toInt().toByte() }
            } else {
                source
            }
            // Selects whether the loop reads cipherBytes or falls back to cipherShorts.
            val useBytes = if (decoded != null) 1 else 0
            state.position = 1
            // Position starts at 1 because the first character has already been appended, so the
            // loop adds length minus one characters.
            while (state.position < length) {
                val step = counterA + 17
                counterB = step % 128
                if (step % 2 == 0) {
                    // Always throws ArithmeticException.
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 96 / 0
                }
                if (useBytes != 0) {
                    val inner = counterA + 97
                    counterB = inner % 128
                    // The two branches combine the table byte with the previous character
                    // differently: a remainder when inner is even, addition when inner is odd.
                    if (inner % 2 == 0) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code % ((value * shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        state.current = ((((cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                } else {
                    // Same addition formula as the odd byte branch, but reading 16-bit entries.
                    state.current = ((((cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                        .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
            out[0] = builder.toString()
        }

        /**
         * Produces 2*count+1 bytes: the first is 110 minus twice lengthSeed, and each next byte
         * subtracts the table entry after the previous read, starting at index offset+5.
         */
        private fun decodeName(lengthSeed: Short, count: Int, offset: Byte, out: Array<Any?>) {
            val table: ByteArray? = nameBytes
            var index = offset + 4
            val size = count * 2 + 1
            var value = 110 - lengthSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table the starting value is lowered by the last index; a later step would
            // still dereference the table.
            if (table == null) {
                value += -last
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The index advances before the check, so the first entry subtracted is at
                // offset+5, not offset+4.
                index++
                if (position == last) {
                    // Each byte becomes the low byte of a char, high byte zero.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // With count 0 the size is 1, the loop returns on its first pass, and no table
                // entry is read.
                position++
                value += -table!![index]
            }
        }
    }
}
