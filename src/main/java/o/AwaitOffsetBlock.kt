/*
 * Runs a two-argument suspending block that awaits a ScrollOffsetProvider, written out by hand as
 * a coroutine state machine. invoke casts its arguments and calls start. start builds a fresh
 * instance through create and drives it with invokeSuspend and a successful Unit result.
 * invokeSuspend branches on resumeLabel: label 0 awaits the provider with itself as the
 * continuation, label 1 finishes with Unit, and any other label throws with a message built by
 * decodeString. The companion's counters and the int-keyed Method cache in ReflectionCache are
 * shared by every instance.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class AwaitOffsetBlock(
    private val offsetProvider: ScrollOffsetProvider,
    completion: Continuation<in AwaitOffsetBlock>?,
) : CoroutineLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the await, 1 after it; invokeSuspend moves it to
     * 1 before calling await, so a later resume takes the finishing path.
     */
    internal var resumeLabel = 0

    companion object {
        /**
         * Byte source that buildKeyString reads by key index; decodeString also passes its size as
         * the base when fetching the per-character method.
         */
        private val ENCODED_DATA = ByteArray(0)
        private val SEED_KEY = 97
        /**
         * The ticket counters are updated inside decodeString and the state counters in the
         * instance methods; each update is taken modulo 128, so the values stay within 0..127.
         */
        private var ticketA = 0
        private var ticketB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Source table for decodeString; each entry is first passed through a reflectively fetched
         * Int-to-Char method and only then indexed by the key arrays.
         */
        private var charTable = CharArray(0)
        /**
         * Passed through a reflectively fetched Int-to-Int method; the result is the amount
         * subtracted from, or added to, each output character.
         */
        private var seedValue = -1975575388
        /**
         * Together these pick the key array in decodeString: flagB selects byteKey; otherwise
         * flagA false selects intKey and true selects charKey.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true

        // Builds a string into out[0] from the character table and one of the given key arrays.
        private fun decodeString(
            intKey: IntArray?,
            offset: Int,
            charKey: CharArray?,
            byteKey: ByteArray?,
            out: Array<Any?>,
        ) {
            // Holds the loop index and length; the byteKey and charKey loops never increment index
            // themselves, so they end only through the reflected method that receives this state.
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray
            if (table != null) {
                val length = table.size
                mapped = CharArray(length)
                // Each table character is mapped by the cached method and stored at the same
                // position, so indexes into mapped line up with charTable.
                for (position in 0 until length) {
                    ticketA = (ticketB + 35) % 128
                    val c = table[position]
                    val charValue: Char
                    try {
                        // The Method is resolved once per int key: on a miss, loadClass supplies
                        // the class and buildKeyString supplies the method name, and the result is
                        // cached for later calls.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            buildKeyString(zero.toInt(), zero, zero.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
            } else {
                mapped = table
            }

            val seed = seedValue
            val intValue: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    // The base here is 1 instead of 0, so buildKeyString produces a different name
                    // for this Int-to-Int lookup.
                    buildKeyString(zero.toInt(), zero, (zero + 1).toByte().toShort(), methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                intValue = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads byteKey from last to first, so output position i uses byteKey[length - 1 - i]
            // plus offset as the table index. For example, with length 3, position 0 reads
            // byteKey[2]. The early return keeps the other branches from running.
            if (flagB) {
                ticketB = (ticketA + 123) % 128
                // Throws NullPointerException if flagB is set and byteKey is null; the same holds
                // for intKey and charKey in their branches.
                state.length = byteKey!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    ticketB = (ticketA + 95) % 128
                    decoded[state.index] =
                        (mapped[byteKey[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            buildKeyString(zero.toInt(), zero, ENCODED_DATA.size.toByte().toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }

            // Same reversed order as the byteKey branch, but offset is subtracted from the index,
            // and this loop advances state.index itself.
            if (!flagA) {
                state.length = intKey!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    ticketB = (ticketA + 27) % 128
                    decoded[state.index] =
                        (mapped[intKey[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(decoded)
            } else {
                state.length = charKey!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // The parity of ticketB + 13 picks the formula for each character; the even case
                // reads charKey in reverse, subtracts offset from the index and subtracts
                // intValue.
                while (state.index < state.length) {
                    val counter = ticketB + 13
                    ticketA = counter % 128
                    if (counter % 2 != 0) {
                        decoded[state.index] =
                            (mapped[charKey[(state.length shl 0) shl state.index].code ushr offset].code + intValue).toChar()
                        try {
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                buildKeyString(zero.toInt(), zero, ENCODED_DATA.size.toByte().toShort(), methodName)
                                method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[state.index] =
                            (mapped[charKey[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                        try {
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                buildKeyString(zero.toInt(), zero, ENCODED_DATA.size.toByte().toShort(), methodName)
                                method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(decoded)
            }
        }

        /**
         * Builds a string of 1 - 2 * lengthKey bytes into out[0]. The first byte is 101 - base,
         * and each later byte adds ENCODED_DATA[key] to the running value, starting at key 4 + 2 *
         * start. Every call in decodeString passes lengthKey 0, so the size is 1 and one byte is
         * stored before the loop returns, without reading ENCODED_DATA.
         */
        private fun buildKeyString(
            start: Int,
            lengthKey: Byte,
            base: Short,
            out: Array<Any?>,
        ) {
            val decryptOffset = 4
            val decryptSize = 1 - lengthKey * 2

            val decryptedDataCopy: ByteArray = ENCODED_DATA
            var index = 0
            val decryptedChars = ByteArray(decryptSize)

            var dataIndex = 101 - base
            var key = decryptOffset + start * 2
            var charIndex = decryptedChars.size - 1
            if (decryptedDataCopy == null) {
                dataIndex += key
                key++
            }

            while (true) {
                decryptedChars[index] = dataIndex.toByte()
                // Stops as soon as the last slot is filled, so no data byte is read past the final
                // character.
                if (index == charIndex) {
                    // Each byte becomes one char (high byte 0).
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] =
                        java.lang.String(
                            decryptedChars,
                            0,
                        )
                    return
                }

                dataIndex += decryptedDataCopy[key].toInt()

                key++
                index++
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val counter = stateA + 115
        stateB = counter % 128
        val suspended =
            CoroutineMarkers.suspended()
        val label = resumeLabel
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // getOrThrow rethrows any failure handed in. The label becomes 1 before await, so a later
        // resume takes the finishing path. If await returns the suspended marker, that marker goes
        // back to the caller; otherwise the block completes with Unit at once.
        if (label == 0) {
            result.getOrThrow()
            resumeLabel = 1
            val awaited =
                offsetProvider.await(
                    this
                )
            if (awaited == suspended) return suspended
            return Unit
        }
        // A label other than 0 or 1 is an invalid resume; the exception message is produced by
        // decodeString and interned.
        if (label != 1) {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), out)
            throw IllegalStateException((out[0] as String).intern())
        }
        // Resumed after the await; getOrThrow rethrows any exception the await completed with
        // before the block reports Unit.
        result.getOrThrow()
        stateA = (stateB + 47) % 128
        return Unit
    }

    /**
     * Runs a new instance made by create rather than this one, so each start begins at resumeLabel
     * 0; it returns either the suspended marker or Unit.
     */
    fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        stateB = (stateA + 49) % 128
        val result = (create(scope, continuation) as AwaitOffsetBlock).invokeSuspend(Result.success(Unit))
        val counter = stateB + 25
        stateA = counter % 128
        if (counter % 2 != 0) {
            val quotient = 78 / 0
        }
        return result
    }

    /**
     * Entry point as Function2; an argument of the wrong type fails here with ClassCastException.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val counter = stateA + 25
        stateB = counter % 128
        val result = start(scope as CoroutineScope, completion as Continuation<Unit>)
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        stateA = (stateB + 105) % 128
        return result
    }

    /**
     * The new instance copies only offsetProvider, and value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation =
            AwaitOffsetBlock(offsetProvider, completion as Continuation<in AwaitOffsetBlock>) as Continuation<Unit>
        val counter = stateA + 1
        stateB = counter % 128
        if (counter % 2 == 0) {
            val quotient = 93 / 0
        }
        return continuation
    }
}
