/*
 * Runs a stored two-argument suspending function as a coroutine step, and its companion rebuilds
 * strings at run time from index arrays and byte tables. invoke passes the scope and continuation
 * to runBlock, which uses create to make a fresh instance bound to the same function and state,
 * then drives it with invokeSuspend. invokeSuspend is a small state machine: label 0 calls the
 * function, label 1 resumes after a suspension, and any other label throws with a message from
 * decodeChars. decodeChars and unpackName resolve helper methods by reflection, cache them in
 * ReflectionCache.methodCache, and share the companion's counters and flags.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes arity 2 and the caller's continuation to CoroutineLambda, cast to Continuation<Any?> to
 * fit its parameter type; that unchecked cast is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal class StringDecodeCoroutine(
    private val function: Function2<ReceiverState?, Continuation<*>, Any?>?,
    private val state: ReceiverState?,
    continuation: Continuation<*>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // Current suspension point of the state machine.
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        // seqIdxA and seqIdxB are shared companion counters; each write takes a sum mod 128, and
        // nothing in this method reads them to form its result.
        val i = seqIdxA + 17
        seqIdxB = i % 128
        // Captured first so the function's return value can be compared by identity against the
        // suspension marker.
        val suspended = CoroutineMarkers.suspended()
        val currentLabel = label
        if (currentLabel != 0) {
            val i1 = seqIdxB + 71
            seqIdxA = i1 % 128
            if (currentLabel == 1) {
                val i2 = seqIdxA + 51
                seqIdxB = i2 % 128
                // Rethrows when the resumed result is a failure.
                Result.success(result).getOrThrow()
            } else {
                // Any label other than 0 or 1 is a state this machine never sets; decodeChars
                // fills the one-slot array with the message text.
                val message = arrayOfNulls<Any>(1)
                decodeChars(null, 127, null, byteArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        } else {
            Result.success(result).getOrThrow()
            val block = function
            if (block != null) {
                // Set before the call so that, if the function suspends and later resumes this
                // continuation, control enters the label 1 branch instead of calling the function
                // again.
                label = 1
                if (block.invoke(state, this) === suspended) {
                    val i1 = seqIdxA + 81
                    seqIdxB = i1 % 128
                    // Passing the marker up tells the caller the result will arrive later through
                    // resumption.
                    return suspended
                }
            } else {
                // With no function there is nothing to run, so this returns null and leaves label
                // at 0.
                return outcome
            }
        }
        // Both the label 1 resumption and a non-suspending call end here with Unit.
        outcome = Unit
        return outcome
    }

    /**
     * Starts a new run: the instance from create has label 0, so invokeSuspend(Unit) calls the
     * function at once and returns its suspension marker or Unit. create ignores the scope.
     */
    fun runBlock(scope: CoroutineScope?, continuation: Continuation<in Unit>): Any? {
        val i = seqIdxB + 91
        seqIdxA = i % 128
        val outcome: Any?
        if (i % 2 == 0) {
            outcome = (create(scope, continuation) as StringDecodeCoroutine).invokeSuspend(Unit)
        } else {
            outcome = (create(scope, continuation) as StringDecodeCoroutine).invokeSuspend(Unit)
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val trap = 63 / 0
        }
        return outcome
    }

    /**
     * Entry point as a Function2: it casts the untyped arguments and hands them to runBlock, so an
     * argument of the wrong type fails here with ClassCastException.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val i1 = seqIdxB + 47
        seqIdxA = i1 % 128
        val outcome: Any?
        if (i1 % 2 != 0) {
            outcome = runBlock(scope as CoroutineScope?, continuation as Continuation<in Unit>)
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val trap = 18 / 0
        } else {
            outcome = runBlock(scope as CoroutineScope?, continuation as Continuation<in Unit>)
        }
        val i2 = seqIdxA + 43
        seqIdxB = i2 % 128
        if (i2 % 2 == 0) {
            @Suppress("UNUSED_VARIABLE")
            val trap = (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    /**
     * Each call returns a new instance with label 0 that shares this function and state but
     * completes into the given continuation; value is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = function
        val target = state
        val created = StringDecodeCoroutine(block, target, completion)
        val continuation = created as Continuation<Unit>
        val i = seqIdxB + 97
        seqIdxA = i % 128
        return continuation
    }

    companion object {
        private const val bias = 67
        private var sequenceIndexA = 0
        private var sequenceIndexB = 1
        /**
         * Every write to these counters is a value mod 128, so they stay within 0..127.
         */
        private var seqIdxA = 0
        private var seqIdxB = 1
        private var charTable: CharArray? = "".toCharArray()
        private var offset = -1975575361
        private val cipherBytes = byteArrayOf()
        /**
         * decodeChars checks flagB first, then flagA, to pick which index array it reads; with
         * both false it falls back to idxA.
         */
        private var flagA = true
        private var flagB = true

        // Decodes an obfuscated string from one of the index arrays and stores it in result[0].
        private fun decodeChars(idxA: IntArray?, biasA: Int, idxB: CharArray?, idxC: ByteArray?, result: Array<Any?>) {
            // DecodeState carries length and index so the reflective step helper can move the loop
            // position.
            val state = DecodeState()
            val charTableLocal = charTable
            val decodedTable: CharArray?
            if (charTableLocal == null) {
                decodedTable = charTableLocal
            } else {
                // Builds a per-call copy of charTable in which each char has gone through a
                // reflectively resolved static Int-to-Char method; charTable itself is not
                // changed.
                val size = charTableLocal.size
                decodedTable = CharArray(size)
                var pos = 0
                while (pos < size) {
                    val c = charTableLocal[pos]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once under a fixed key and reused on later
                        // calls; its name comes from unpackName.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val first = (cipherBytes[1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            unpackName(first, second, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // one.
                        throw e.cause ?: e
                    }
                    decodedTable[pos] = charValue
                    pos++
                }
                val next = sequenceIndexA + 115
                sequenceIndexB = next % 128
            }
            val i: Int
            try {
                val args = arrayOf<Any?>(offset)
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val first = (cipherBytes[1] - 1).toByte()
                    val second = cipherBytes[1]
                    val name = arrayOfNulls<Any>(1)
                    unpackName(first, first, second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                // i is subtracted from every output char; it comes from passing offset to another
                // cached static method.
                i = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagB) {
                state.length = idxC!!.size
                val buf = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = sequenceIndexB + 43
                    sequenceIndexA = step % 128
                    if (step % 2 != 0) {
                        buf[state.index] = (decodedTable!![idxC[(state.length shr 1) % state.index] / biasA].code ushr i).toChar()
                    } else {
                        // Reads idxC from the end: for length 3, position 0 takes idxC[2] and
                        // position 2 takes idxC[0], so the output is reversed. The byte plus biasA
                        // picks an entry in decodedTable, and i is subtracted from its code; with
                        // biasA 127, a byte of -120 picks entry 7.
                        buf[state.index] = (decodedTable!![idxC[state.length - 1 - state.index] + biasA].code - i).toChar()
                    }
                    // Advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // The loop has no increment of its own, so it ends only when this helper
                        // moves state.index forward.
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first = (cipherBytes[1] - 1).toByte()
                            val second = cipherBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackName(first, first, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(buf)
                return
            }
            if (flagA) {
                state.length = idxB!!.size
                val buf = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed walk over idxB, except the table entry is the char code minus
                    // biasA.
                    buf[state.index] = (decodedTable!![idxB[state.length - 1 - state.index].code - biasA].code - i).toChar()
                    // Advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first = (cipherBytes[1] - 1).toByte()
                            val second = cipherBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackName(first, first, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(buf)
                return
            }
            state.length = idxA!!.size
            val buf = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Fallback over idxA, also reversed, using the element minus biasA; this loop
                // advances the index itself.
                buf[state.index] = (decodedTable!![idxA[state.length - 1 - state.index] - biasA].code - i).toChar()
                state.index++
            }
            result[0] = String(buf)
        }

        // Builds a name from the running sum of cipherBytes and stores it in result[0].
        private fun unpackName(start: Byte, count: Byte, first: Short, result: Array<Any?>) {
            // Produces count*4+1 bytes. The first is 101 - first, and each later byte adds
            // cipherBytes[index] to the running sum, with index starting at 4 - start*4. For start
            // 1, count 2 and first 0, it writes 9 bytes starting from 101 and reads cipherBytes[0]
            // through cipherBytes[7].
            val table = cipherBytes
            var accum = 101 - first
            var index = 4 - start * 4
            val numChars = count * 4 + 1
            val buf = ByteArray(numChars)
            val limit = numChars - 1
            var pos = 0
            if (table == null) {
                accum += index
                index++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the sum wraps modulo 256; ISO_8859_1 then
                // maps each byte to exactly one char.
                buf[pos] = accum.toByte()
                if (pos == limit) {
                    result[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                pos++
                accum += table[index]
                index++
            }
        }
    }
}
