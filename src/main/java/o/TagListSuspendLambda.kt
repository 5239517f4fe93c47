/*
 * Runs one coroutine step that reads the current tag record list from a value holder and asks a
 * CountUpdater to store one more than its size, suspending if that call suspends. The companion
 * turns packed int words into a string through sixteen rounds that xor a key into one half and
 * swap the halves, with its per-round and per-block steps reached through reflected methods cached
 * in ReflectCache under fixed integer keys. decodeLiteral builds short ISO-8859-1 strings from a
 * byte table by subtracting running differences. invokeSuspend uses label as its state: 0 starts
 * the update, 1 resumes after suspension, and any other value throws. invoke and runInScope build
 * a fresh instance through create and run it at once, and all instances share the companion
 * counters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 2 passed to the base matches Function2; reader and provider are carried into every
 * copy that create makes.
 */
internal class TagListSuspendLambda(
    private val reader: CountUpdater,
    private val provider: ValueHolder<List<TagRecords.Record>>,
    continuation: Continuation<TagListSuspendLambda>?,
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and is set to 1 just before updateCount, so a resumed call
     * takes the finished branch.
     */
    private var label = 0

    companion object {
        private val stringData: ByteArray? = byteArrayOf()
        private val stringDataMark = 82
        /**
         * These counters are stored modulo 128, and their parity picks between branches across all
         * instances.
         */
        private var scratchIndexA = 0
        private var scratchIndexB = 1
        private var stateA = 0
        private var stateB = 1
        private val cachedWords: IntArray? = intArrayOf()

        /**
         * Each input int carries two 16-bit chars, and count is how many decoded chars are kept in
         * os[0]; input.size must be even, because each pass reads index and index + 1.
         */
        private fun decryptWords(input: IntArray, count: Int, os: Array<Any?>) {
            try {
                val state = CipherState()
                val block = CharArray(4)
                // Twice the input length, since every int yields two chars; for example, 4 ints
                // give 8 chars.
                val output = CharArray(input.size * 2)
                // The stored keys are unmasked twice; the first pass only sizes the working copy.
                var words = cachedWords
                if (words != null) {
                    val length = words.size
                    val unmasked = IntArray(length)
                    var index = 0
                    while (index < length) {
                        // For example, scratchIndexB = 1 gives step 64, which is even, so the
                        // index advances after each word.
                        val step = scratchIndexB + 63
                        scratchIndexA = step % 128
                        val value = try {
                            val args = arrayOf<Any?>(words[index])
                            // The cached method takes one int and returns an int; on a cache miss
                            // the owner class is loaded and the name comes from decodeLiteral
                            // before the method is stored for later calls.
                            var method = ReflectCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLiteral(b.toShort(), b1, b1.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures, so the cause is rethrown to surface
                            // the exception the target itself threw.
                            throw e.cause ?: e
                        }
                        unmasked[index] = value
                        // An odd step leaves the index where it is
                        if (step % 2 == 0) {
                            index++
                        }
                    }
                    words = unmasked
                }
                // Sized from the first pass, so keys has one slot per stored word.
                val keys = IntArray(words!!.size)
                var source = cachedWords
                if (source != null) {
                    val step = scratchIndexA + 81
                    scratchIndexB = step % 128
                    val length = source.size
                    val unmasked = IntArray(length)
                    // An even step starts at 1 and leaves slot 0 zero; for example, scratchIndexA
                    // = 0 gives step 81, which is odd, so every slot is filled.
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < length) {
                        val value = try {
                            val args = arrayOf<Any?>(source[index])
                            var method = ReflectCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLiteral(b.toShort(), b1, b1.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[index] = value
                        index++
                    }
                    source = unmasked
                }
                // keys needs at least 18 entries, because the rounds read keys[0..15] and the
                // finish reads keys[16] and keys[17].
                System.arraycopy(source, 0, keys, 0, keys.size)
                state.index = 0
                // Each pass decrypts two input words into four chars; the index is advanced by the reflected call.
                while (state.index < input.size) {
                    // The high and low 16 bits are split into chars and then recombined, so left
                    // ends up equal to input[index] and right equal to input[index + 1].
                    block[0] = (input[state.index] shr 16).toChar()
                    block[1] = input[state.index].toChar()
                    block[2] = (input[state.index + 1] shr 16).toChar()
                    block[3] = input[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Applied before and after each block, so the key order seen by the next block
                    // depends on both calls.
                    CipherState.permuteKeys(keys)
                    var round = 0
                    // Each round xors keys[round] into left, feeds mix(left) to the reflected step
                    // and shifts the halves so that right takes that step's result.
                    while (round < 16) {
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.mix(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            // The round step receives the state object in three slots and the
                            // mixed value in slot 1, and its int result becomes the new right
                            // half.
                            var method = ReflectCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    }
                    // Undoing the last round's swap and then xoring in the two remaining keys
                    // finishes the block.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    val pair = intArrayOf(state.left, state.right)
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.permuteKeys(keys)
                    // Block output lands at twice the word index; for example, state.index 2
                    // writes output[4] to output[7].
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first count chars are kept, so count may not exceed output.size.
                os[0] = String(output, 0, count)
            } catch (undeclared: Throwable) {
                // rethrow is typed Nothing, so this throw passes the original throwable on
                // unchanged.
                throw rethrow(undeclared)
            }
        }

        /**
         * The seeds are turned into the start position, byte count and first byte value; for
         * example, lengthSeed -1 gives length 3, and each later byte is the previous value minus
         * the next table entry.
         */
        private fun decodeLiteral(valueSeed: Short, indexSeed: Byte, lengthSeed: Short, os: Array<Any?>) {
            var index = 3 - indexSeed * 4
            val length = 1 - lengthSeed * 2
            val source = stringData
            var value = 103 - valueSeed * 3
            val bytes = ByteArray(length)
            var position: Int
            // Without a table the first value becomes index minus value, and any byte after the
            // first still reads the table.
            if (source == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // index moves before each table read, so the first difference used is source[index
                // + 1] relative to the seed.
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = next
                value += -delta
            }
        }

        private fun rethrow(thrown: Throwable): Nothing {
            throw thrown
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var suspended: Any? = CoroutineMarkers.suspended()
        val current = label
        if (current != 0) {
            // Both parity branches treat label 1 the same way: they check the resumed result and
            // finish with Unit.
            val i = stateB + 93
            stateA = i % 128
            if (i % 2 != 0) {
                if (current == 1) {
                    Result<Any?>(result).throwOnFailure()
                    return Unit
                }
            } else if (current == 1) {
                Result<Any?>(result).throwOnFailure()
                return Unit
            }
            // Any label other than 0 or 1 ends with an IllegalStateException whose text comes from
            // decryptWords.
            val os = arrayOfNulls<Any>(1)
            decryptWords(intArrayOf(), 47, os)
            val message = (os[0] as String).intern()
            throw IllegalStateException(message)
        }
        Result<Any?>(result).throwOnFailure()
        val updater = reader
        // For example, a holder with 3 records makes updateCount receive 4.
        val size = provider.current().size
        val continuation = this as Continuation<Any?>
        // Set before the call, so that a resumption after suspension enters the label 1 branch.
        label = 1
        // The result is compared by identity with the suspension marker; returning that marker
        // lets the caller suspend, and any other result means the update finished and Unit is
        // returned.
        if (CountUpdater.updateCount(updater, size + 1, continuation) === suspended) {
            val i = stateB + 25
            stateA = i % 128
            if (i % 2 != 0) {
                val missing: Array<Any>? = null
                missing!!.size
                return suspended
            }
            return suspended
        }
        suspended = Unit
        return suspended
    }

    /**
     * The scope is passed to create, which ignores it, and the new instance is run from label 0
     * with Unit as its input.
     */
    fun runInScope(scope: CoroutineScope?, continuation: Continuation<Unit>?): Any? {
        val i = stateA + 103
        stateB = i % 128
        val result = (create(scope, continuation) as TagListSuspendLambda).invokeSuspend(Unit)
        val i2 = stateA + 1
        stateB = i2 % 128
        return result
    }

    /**
     * Function2 entry point: both arguments are cast and handed to runInScope.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = stateA + 111
        stateB = i % 128
        val o3: Any?
        if (i % 2 == 0) {
            o3 = runInScope(o1 as CoroutineScope?, o2 as Continuation<Unit>?)
            val missing: Any? = null
            missing!!.hashCode()
        } else {
            o3 = runInScope(o1 as CoroutineScope?, o2 as Continuation<Unit>?)
        }
        return o3
    }

    /**
     * Builds a fresh instance that shares reader and provider but starts with its own label of 0.
     */
    override fun create(o1: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val created = TagListSuspendLambda(reader, provider, continuation as Continuation<TagListSuspendLambda>?) as Continuation<Unit>
        val i = stateB + 79
        stateA = i % 128
        return created
    }
}
