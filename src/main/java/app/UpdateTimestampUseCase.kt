/*
 * Formats the current time and stores it in the session. UpdateTimestampUseCase wraps a
 * RefreshTimestampAction in an Operation. When that action runs, it decodes a format argument from
 * the companion's character table, passes it with a formatter and the epoch time to
 * TimestampFormatter.dispatch, and hands the returned string to sessionState.updateTimestamp.
 * decode runs each character through three methods found by reflection and cached in
 * ClassResolver.methodCache under fixed integer keys; decodeName builds their names from a byte
 * table. The counters in the companion object are static, so every action instance shares them.
 */
package app

import java.lang.reflect.Method
import java.util.Date

/**
 * The session state comes through the injected constructor and can also be replaced later through
 * its injectable setter.
 */
class UpdateTimestampUseCase @Injectable constructor(
    @set:Injectable var sessionState: SessionState
) : UseCase<Unit>() {

    /**
     * Each call wraps a new action bound to this use case, so sessionState is read when the
     * operation runs, not when it is built.
     */
    override fun buildOperation(): Operation<Unit> {
        return Operation.from(RefreshTimestampAction(this))
    }
}

/**
 * Implements () -> Unit so it can be passed straight to Operation.from.
 */
private class RefreshTimestampAction(private val useCase: UpdateTimestampUseCase) : () -> Unit {

    override fun invoke() {
        // Branch counters mixed on each call; with the seeds never written, the throwing branches are not taken.
        val first = branchSeed + 35
        branchState = first % 128
        // Does the real work; the counter updates around this call do not change its result.
        refreshTimestamp()
        val second = branchSeed + 105
        branchState = second % 128
        if (second % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
        }
    }

    fun refreshTimestamp() {
        // Read at call time, so a state replaced through the setter is the one updated.
        val state = useCase.sessionState
        val formatter = TimestampFormatter.INSTANCE
        // Milliseconds since the epoch.
        val time = Date().time
        val decodedOut = arrayOfNulls<Any>(1)
        // Decodes 11 characters starting at offset 0 of encodedChars with the given key; the
        // result comes back through decodedOut[0].
        decode(11, '\u5de3', 0, decodedOut)
        val decoded = (decodedOut[0] as String).intern()
        // The result of dispatch is cast to String, so a non-string result throws
        // ClassCastException before the state is touched.
        state.updateTimestamp(
            TimestampFormatter.dispatch(
                arrayOf<Any?>(formatter, time, decoded),
                -616484722,
                616484724,
                System.identityHashCode(formatter)
            ) as String
        )
        val mixed = branchSeed + 65
        branchState = mixed % 128
        if (mixed % 2 == 0) {
            val quotient = 51 / 0
        }
    }

    companion object {
        private val encodedNameBytes = byteArrayOf()
        private const val nameSeed = 217
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchSeed = 0
        private var branchState = 1
        private var encodedChars = charArrayOf()
        private var decodeKey = -7842307468191566232L

        // Rebuilds a hidden string from the encoded character table through reflectively loaded helpers.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The counter is passed to the step method as both arguments, and the loop condition
            // reads counter.index, so each pass moves forward only through that reflective call.
            val counter = IndexCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // offset plus index must stay inside encodedChars, or an
                // ArrayIndexOutOfBoundsException is thrown.
                val source = encodedChars[counter.index + offset]
                val charCode: Long = try {
                    // On a cache miss the method is resolved and stored once; later calls reuse
                    // the cached Method.
                    var charMethod = ClassResolver.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        charMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1906896943, charMethod)
                    }
                    (charMethod as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to show
                    // callers the underlying error.
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val mixKey = decodeKey
                // Combines the character's code with its position, the shared decodeKey and the
                // caller's key.
                val mixed: Long = try {
                    var mixMethod = ClassResolver.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-1618389283, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, charCode, index, mixKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var stepMethod = ClassResolver.methodCache.get(-583565890)
                    if (stepMethod == null) {
                        val owner = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        stepMethod = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each mixed long as a char.
            val chars = CharArray(values.size)
            counter.index = 0
            val entry = decodeSeed + 111
            decodeState = entry % 128
            // Moves forward through the same step method as the first loop.
            while (counter.index < length) {
                val step = decodeSeed + 71
                decodeState = step % 128
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var stepMethod = ClassResolver.methodCache.get(-583565890)
                    if (stepMethod == null) {
                        val owner = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        stepMethod = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds size bytes, where size is 1 minus four times first; with first = 0 one byte is
         * written and the function returns before reading the table. second picks the starting
         * byte value.
         */
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var index = 4 - third * 2
            val size = 1 - first * 4
            val source = encodedNameBytes
            var value = 116 - second * 4
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value = size + -index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry.
                value += -source[index]
                index++
            }
        }
    }
}
