// Result's raw constructor and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspending two-argument lambda that picks a starting number (count, or fallback when count is
 * null) and hands it to StateObserver.write. It then passes one less than that number, floored at
 * 0, to StateReader.consume, and finally hands the starting number through IntBoxing.write to
 * onEmit. invokeSuspend is a state machine keyed on label: 0 runs the write, 1 resumes after the
 * write and runs consume, and 2 resumes after consume and emits. Fields result and previous carry
 * both numbers across suspension points. invoke goes through execute, which builds a fresh
 * instance with create before running it.
 */
internal class ObservedStateCollector(
    private val count: Int?,
    private val fallback: Int,
    private val observer: StateObserver,
    private val reader: StateReader,
    private val onEmit: (Int?) -> Unit,
    continuation: Continuation<in ObservedStateCollector>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the number meant for consume; it is saved before the write so that it survives a
     * suspension at that call.
     */
    var previous = 0
    /**
     * Resume point: 0 on first entry, 1 while waiting on the write, 2 while waiting on consume;
     * any other value is treated as invalid.
     */
    var label = 0
    /**
     * Holds the starting number, which is emitted at the end whichever resume path is taken.
     */
    var result = 0

    public override fun invokeSuspend(outcome: Any?): Any? {
        // Call results are compared to this marker by identity; a match means the callee suspended
        // and will re-enter invokeSuspend later with the stored label.
        val suspended = CoroutineMarkers.suspended()
        val state = this.label
        val current: Int
        val previous: Int
        if (state != 0) {
            if (state == 1) {
                previous = this.previous
                current = this.result
                // Rethrows a failure delivered with the resumption of the write before consume
                // runs.
                Result<Any?>(outcome).throwOnFailure()
            } else {
                if (state == 2) {
                    current = this.result
                    Result<Any?>(outcome).throwOnFailure()
                    // Resumed after consume, so only the emit step is left.
                    onEmit(IntBoxing.write(current))
                    return Unit
                }
                // A label other than 0, 1 or 2 is not a valid resume point and ends in an
                // exception.
                val message = arrayOfNulls<Any>(1)
                decode(false, byteArrayOf(), intArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        } else {
            // On first entry, a failure passed in with the start value is rethrown before any work
            // is done.
            Result<Any?>(outcome).throwOnFailure()
            val number: Int? = count
            // A null count falls back to fallback; e.g. count null and fallback 5 give current 5.
            if (number != null) {
                val step = stepParity + 95
                stepRound = step % 128
                current = number
            } else {
                current = fallback
            }
            // For positive numbers previous is current minus one, otherwise it is 0: current 5
            // gives 4, while 0 or -3 give 0, so consume never receives a negative value.
            if (current > 0) {
                val step = stepRound + 57
                stepParity = step % 128
                previous = current - 1
            } else {
                previous = 0
            }
            // Both numbers and the next label are stored before write is called, because a
            // suspended write resumes at label 1 and reads them back from these fields.
            this.result = current
            this.previous = previous
            this.label = 1
            // When write returns without suspending, control falls through to the consume step in
            // this same call.
            if (StateObserver.write(observer, current, this) === suspended) {
                val step = stepRound + 91
                stepParity = step % 128
                if (step % 2 != 0) {
                    // always throws ArithmeticException
                    val quotient = 64 / 0
                    return suspended
                }
                return suspended
            }
        }
        // The label becomes 2 before consume, so a resumption skips straight to the emit.
        this.result = current
        this.label = 2
        // When consume returns without suspending, the number is emitted at once in this call.
        if (StateReader.consume(reader, previous, this) === suspended) {
            val step = stepRound + 31
            stepParity = step % 128
            if (step % 2 != 0) {
                // always throws NullPointerException
                (null as Any?)!!.hashCode()
                return suspended
            }
            return suspended
        }
        // Emits the starting number rather than the one given to consume; e.g. count 3 passes 2 to
        // consume and emits 3.
        onEmit(IntBoxing.write(current))
        return Unit
    }

    /**
     * Starts one run: create binds a new instance to continuation, and invokeSuspend(Unit) drives
     * it until the first suspension or the end, returning either the suspended marker or Unit.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = stepRound + 123
        stepParity = step % 128
        val value: Any?
        if (step % 2 != 0) {
            value = (create(scope, continuation) as ObservedStateCollector).invokeSuspend(Unit)
            // always throws NullPointerException
            (null as Array<Any?>?)!!.size
        } else {
            value = (create(scope, continuation) as ObservedStateCollector).invokeSuspend(Unit)
        }
        val next = stepRound + 105
        stepParity = next % 128
        return value
    }

    /**
     * Untyped entry point from Function2 that casts its arguments and defers to execute; an
     * argument of another type fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val step = stepParity + 61
        stepRound = step % 128
        val value: Any?
        if (step % 2 == 0) {
            value = execute(scope as CoroutineScope, continuation as Continuation<in Unit>)
            // always throws NullPointerException
            (null as Array<Any?>?)!!.size
        } else {
            value = execute(scope as CoroutineScope, continuation as Continuation<in Unit>)
        }
        return value
    }

    /**
     * Copies every constructor argument into a fresh instance whose label starts at 0, so a rerun
     * never shares resume state with this one; value is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ObservedStateCollector(
            count, fallback, observer, reader, onEmit,
            completion as Continuation<in ObservedStateCollector>
        ) as Continuation<Unit>
        val step = stepRound + 47
        stepParity = step % 128
        return continuation
    }

    private companion object {
        private val keyBytes = byteArrayOf()
        private const val keyShift = 126

        // Counters that only drive branches which are never meant to be taken.
        private var decodeParity = 0
        private var decodeRound = 1
        private var stepParity = 0
        private var stepRound = 1

        /**
         * Source characters for decode; when non-null they are first mapped one by one through a
         * reflected method and only then sliced.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from a slice of encodedChars: optional per-char mapping, masked chaining,
        // rotation, reversal and a final shift.
        private fun decode(reverse: Boolean, mask: ByteArray?, bounds: IntArray, out: Array<Any?>) {
            // bounds is read positionally as offset, length, shift and rotation. The steps run in
            // a fixed order: map, slice, masked chaining, rotation, reversal, then shift.
            val cursor = DecodeCursor()
            val offset = bounds[0]
            val length = bounds[1]
            val shift = bounds[2]
            val rotation = bounds[3]
            var source = encodedChars
            if (source != null) {
                decodeParity = (decodeRound + 79) % 128
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val value = source[index]
                    val mappedValue = try {
                        // Each reflected method is cached in ReflectionCache.methods under a fixed
                        // key, so the class load and name building happen only on the first
                        // lookup.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (keyBytes[0] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second.toInt(), second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                // last is the previous output char, so each decoded char depends on the one before
                // it; the chain starts from the zero char.
                var last = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    // A mask byte of 1 selects one reflected two-argument method, and any other
                    // value selects the other.
                    if (mask[cursor.read] == 1.toByte()) {
                        val position = cursor.read
                        val current = chars[cursor.read]
                        val value = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = (keyBytes[0] - 1).toByte()
                                val second = keyBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(first.toInt(), second.toInt(), (second - 4).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, last.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = cursor.read
                        val current = chars[cursor.read]
                        val value = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = (keyBytes[0] - 1).toByte()
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(first.toInt(), second.toInt(), (second - 3).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, last.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    last = decoded[cursor.read]
                    // Nothing else in this loop changes cursor.read, so the loop relies on this
                    // reflected call, which receives the cursor, to advance it.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places; e.g. "abcde" with rotation 2 becomes "cdeab".
            // Rotation must not exceed length, or the copies go out of bounds.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Writes chars back to front into a new array, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = chars[length - cursor.read - 1]
                    cursor.read++
                    decodeParity = (decodeRound + 97) % 128
                }
                chars = reversed
            }
            // Lowers every char code by bounds[2], the same value as shift; e.g. a shift of 3
            // turns 'd' into 'a'.
            if (shift > 0) {
                cursor.read = 0
                decodeRound = (decodeParity + 81) % 128
                while (cursor.read < length) {
                    chars[cursor.read] = (chars[cursor.read].code - bounds[2]).toChar()
                    cursor.read++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Produces count * 3 + 1 chars. The first byte is 111 - base, and each later byte adds the
         * next entry of keyBytes to a running sum, starting at index start * 2 + 4.
         */
        private fun decodeString(count: Int, base: Int, start: Int, out: Array<Any?>) {
            var index = start * 2 + 4
            val data: ByteArray? = keyBytes
            var value = 111 - base
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (data == null) {
                index++
                value += size
            }
            while (true) {
                val next = position + 1
                // The running sum stays an Int, and only its low 8 bits are stored; e.g. a sum of
                // 300 is stored as 44.
                bytes[position] = value.toByte()
                // With count 0 the size is 1, so the method returns after the first byte without
                // reading keyBytes.
                if (next == size) {
                    // each byte becomes the low half of a char whose high half is zero
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // data must be non-null here; the null branch above only moves the index and
                // raises the starting value before this read.
                val step = data!![index]
                index++
                value += step
                position = next
            }
        }
    }
}
