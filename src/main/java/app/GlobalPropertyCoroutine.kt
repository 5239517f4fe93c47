/*
 * Runs a suspendable search for the option in list whose value is the same object as the
 * property's current state value, and hands the resulting index to IndexObserver.write. The field
 * label drives the state machine. At 0 it searches and writes, stores 1, and may suspend. At 1 it
 * continues after the write. Either path then compares the state's current and read values by
 * identity and fires the property's listener when they differ. The companion's counters are static
 * and shared by all instances, and its decoder supplies the message for an invalid label.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports to [observer] the index of the option in [list] whose value matches
 * the property's current value (-1 if none), then notifies the property's listener when the
 * current value differs from the read one.
 */
internal class GlobalPropertyCoroutine(
    @JvmField val observer: IndexObserver,
    @JvmField val list: List<GlobalPropertyOption>,
    @JvmField val property: GlobalPropertyModel,
    continuation: Continuation<in GlobalPropertyCoroutine>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * State-machine position: 0 before the first step, 1 after the observer write; invokeSuspend
     * rejects any other value with an IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Called for the first run with Unit and again on resumption with the result of the suspended
     * observer write; the branch taken depends on label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Companion counter step: with flagA 0, i is 7 and flagB becomes 7; every such step keeps
        // the stored value within 0..127.
        val i = flagA + 7
        flagB = i % 128
        if (i % 2 == 0) {
        }
        // Marker compared against the observer's return value to tell whether the write suspended.
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (state == 0) {
            // A failure result delivered on entry is rethrown here before any work is done.
            Result<Any?>(result).throwOnFailure()
            // Walks the options in order and stops at the first match, so with three options where
            // only the second matches, index ends at 1; an exhausted iterator sets index to -1.
            val iterator = list.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                val i3 = flagA + 61
                flagB = i3 % 128
                if (i3 % 2 == 0) {
                }
                // The property's state is fetched again for every option, and the match uses
                // identity (===), not equals, so an equal but distinct value does not count.
                if (iterator.next().value() === (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(property),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(property)
                    ) as PropertyStateBase as PropertyState).current().write()
                ) {
                    break
                }
                index++
            }
            // label is set before the call so that a resumption after suspension enters the state
            // 1 branch instead of searching again.
            label = 1
            // Returning the marker lets the caller suspend; the coroutine machinery later calls
            // invokeSuspend again with the write's outcome.
            if (IndexObserver.write(observer, index, this) === suspended) {
                return suspended
            }
        } else {
            // Only labels 0 and 1 are valid; anything else throws with a message produced by
            // decodeText.
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decodeText(intArrayOf(), 47, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // Resumption path: rethrows a failed observer write; otherwise execution falls through
            // to the value comparison.
            Result<Any?>(result).throwOnFailure()
        }

        // Both values are read after the observer write completes, so changes made during that
        // write are reflected in the comparison.
        val current: Any? = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(property),
            -1157186570,
            1157186579,
            System.identityHashCode(property)
        ) as PropertyStateBase as PropertyState).current().write()
        // Identity comparison: the listener fires only when current and read yield different
        // objects.
        if (current !== (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(property),
                -1157186570,
                1157186579,
                System.identityHashCode(property)
            ) as PropertyStateBase as PropertyState).read().write()
        ) {
            property.listener().invoke(DerivationParameters.Event.write.write)
            val i2 = flagB + 79
            flagA = i2 % 128
            if (i2 % 2 != 0) {
            }
        }
        // Unit is the coroutine's completion value on both paths.
        return Unit
    }

    /**
     * Builds a fresh instance bound to continuation through create and runs its first step at
     * once, returning either Unit or the suspension marker.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = flagA + 65
        flagB = i % 128
        if (i % 2 == 0) {
        }
        val result = (create(scope, continuation) as GlobalPropertyCoroutine).invokeSuspend(Unit)
        val i1 = flagB + 61
        flagA = i1 % 128
        if (i1 % 2 != 0) {
        }
        return result
    }

    /**
     * The counter's parity selects the branch; execute is called in both.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = flagB + 11
        flagA = i % 128
        val result: Any?
        if (i % 2 != 0) {
            result = execute(scope, continuation)
            (null as Any?)!!.hashCode()
        } else {
            result = execute(scope, continuation)
        }
        return result
    }

    /**
     * The value argument is ignored; the copy carries the same observer, list and property with
     * completion as its continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = GlobalPropertyCoroutine(
            observer,
            list,
            property,
            completion as Continuation<in GlobalPropertyCoroutine>
        ) as Continuation<Unit>
        val i = flagA + 21
        flagB = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return continuation
    }

    companion object {
        /**
         * Byte source read by decodeMethodName, one byte per character after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 140
        private var cipherFlagA = 0
        private var cipherFlagB = 1
        private var flagA = 0
        private var flagB = 1
        /**
         * Key material; each entry passes through transformKey before use as a round key.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        /** Decodes [input] with a 16-round Feistel cipher keyed by [cipherKeys] and stores [length] characters in out[0]. */
        private fun decodeText(input: IntArray, length: Int, out: Array<Any?>) {
            // Each input int carries two 16-bit characters, and each block consumes two ints,
            // giving four output characters.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                var k = 0
                while (k < size) {
                    val i2 = cipherFlagB + 53
                    cipherFlagA = i2 % 128
                    if (i2 % 2 != 0) {
                    }
                    transformed[k] = transformKey(keys[k])
                    k++
                    val i4 = cipherFlagB + 45
                    cipherFlagA = i4 % 128
                    if (i4 % 2 != 0) {
                    }
                }
                keys = transformed
            }
            // The schedule must hold at least 18 entries, because indexes 0–15 are used in the
            // rounds and 16 and 17 after them.
            val schedule = IntArray(keys!!.size)
            val source = cipherKeys
            val copy: IntArray?
            if (source != null) {
                val i1 = cipherFlagA + 103
                cipherFlagB = i1 % 128
                if (i1 % 2 == 0) {
                }
                val size = source.size
                val transformed = IntArray(size)
                var k = 0
                while (k < size) {
                    val i3 = cipherFlagA + 29
                    cipherFlagB = i3 % 128
                    if (i3 % 2 == 0) {
                        transformed[k] = transformKey(source[k])
                        k += 0
                        continue
                    }
                    transformed[k] = transformKey(source[k])
                    k++
                }
                copy = transformed
            } else {
                copy = source
            }
            // Fills the schedule with the transformed keys; the earlier transformed array only
            // fixes the schedule's size.
            System.arraycopy(copy, 0, schedule, 0, schedule.size)
            state.index = 0
            while (state.index < input.size) {
                val i1 = cipherFlagA + 41
                cipherFlagB = i1 % 128
                if (i1 % 2 == 0) {
                }
                // Splits each int into its high and low 16 bits and recombines them. For example,
                // 0x00410042 gives chars 0x41 and 0x42, and left becomes 0x00410042 again.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherState.write(schedule)
                // Each round XORs the left half with its round key, mixes it, computes the new
                // right half reflectively, and then moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.write(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        // The resolved Method is cached under a fixed integer key, so reflection
                        // lookup happens only on the first use.
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the underlying exception reaches the
                        // caller.
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = value
                }
                // Undoes the last round's swap, then XORs with schedule entries 17 and 16 as final
                // whitening.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor schedule[16]
                state.left = state.left xor schedule[17]
                val halves = intArrayOf(state.left, state.read)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherState.write(schedule)
                // Output position is index*2 because each input int yields two chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters of the decoded buffer.
            out[0] = String(chars, 0, length)
        }

        /** Maps one cipher key through a reflectively resolved static method. */
        private fun transformKey(key: Int): Int {
            // Uses the same cache-then-invoke pattern as decodeText, with the method name built by
            // decodeMethodName.
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toShort(), zero, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameBytes]; each byte becomes one char with a zero high byte. */
        private fun decodeMethodName(seed: Byte, offset: Short, count: Byte, out: Array<Any?>) {
            // The output length is count*4+1. The first char is 103 - 2*offset, and each later
            // char is the previous one minus the next byte of nameBytes, starting at seed*3+4.
            var index = seed * 3 + 4
            val source = nameBytes
            val size = count * 4 + 1
            var value = 103 - offset * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                // When nameBytes is null, the start value becomes last minus value; the loop reads
                // nameBytes only when more than one char is produced.
                value = last + -value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xff maps negative bytes to 128..255, so each char has a zero
                    // high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![index]
                index++
                position = next
            }
        }
    }
}
