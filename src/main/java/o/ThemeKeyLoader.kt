/*
 * Runs a suspendable step that hands its stored source to KeyModule.loadKey, packaged as a
 * two-argument coroutine lambda taking a scope and a continuation. invoke casts its arguments and
 * calls invokeInScope, which builds a fresh instance through create and starts it with
 * invokeSuspend(Unit). label records whether loadKey has already been called, so a resumption
 * takes a separate branch. The companion keeps counters that each method rewrites modulo 128, and
 * holds two string builders: decryptToString runs a 16-round block routine whose key words and
 * round step go through reflected methods cached in ReflectionCache.methods, and decodeLiteral
 * builds bytes from running sums.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that passes [source] to [KeyModule.loadKey].
 */
internal class ThemeKeyLoader(
    internal val source: OperationCanceledException<SourceItem>,
    continuation: Continuation<in ThemeKeyLoader>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Zero means loadKey has not been called yet; any other value sends invokeSuspend down the
     * resume branch.
     */
    internal var label = 0

    /**
     * Returns the suspension marker when loadKey suspends, otherwise Unit; a failed result is
     * rethrown in either branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val entry = readIndex + 105
        writeIndex = entry % 128
        // loadKey's return value is compared against this marker, and equality means the call
        // suspended, so the marker is passed up unchanged.
        val coroutineSuspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val state = label
        if (state != 0) {
            val check = writeIndex + 59
            readIndex = check % 128
            // The parity of check picks the test: with writeIndex 1, check is 60, which is even,
            // so state 1 is accepted; with writeIndex 10, check is 69, which is odd, so the test
            // becomes state == 0, which is false on this branch, and the method throws.
            val resumed = if (check % 2 != 0) state == 0 else state == 1
            if (!resumed) {
                val message = arrayOfNulls<Any>(1)
                // Fills message[0] with the exception text before it is interned and thrown.
                decryptToString(intArrayOf(), 47, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            val input = source
            // Set before the call so that when loadKey suspends and later resumes this
            // continuation, the resume branch runs instead of calling loadKey a second time.
            label = 1
            if (KeyModule.loadKey(input, this) == coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }

    /**
     * Starts a new instance rather than this one, so this object's label stays as it was and the
     * same loader can be invoked repeatedly.
     */
    fun invokeInScope(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val before = readIndex + 79
        writeIndex = before % 128
        val value = (create(scope, continuation) as ThemeKeyLoader).invokeSuspend(Unit)
        val after = readIndex + 85
        writeIndex = after % 128
        return value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val before = writeIndex + 17
        readIndex = before % 128
        // Throws ClassCastException unless the caller passes a CoroutineScope and a Continuation
        // in that order.
        val value = invokeInScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val after = writeIndex + 73
        readIndex = after % 128
        return value
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; only source carries over to the new instance.
        val cont = ThemeKeyLoader(source, continuation as Continuation<in ThemeKeyLoader>)
        val step = readIndex + 43
        writeIndex = step % 128
        return cont as Continuation<Unit>
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        private val blockLength = 96

        // Counters updated on each call; their parity selects branches below.
        private var seedA = 0

        private var seedB = 1

        private var readIndex = 0

        private var writeIndex = 1

        private var keyWords = intArrayOf()

        /**
         * Reads encoded two ints at a time and produces four chars per pair, two per int, then
         * keeps the first length chars; encoded needs an even size, and length may be at most
         * twice its size.
         */
        private fun decryptToString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherBlock()
            val buf = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var keys = keyWords

            val converted = IntArray(keys.size)
            // Each key word is passed through a static one-int method found by reflection, and its
            // result is stored at the same index.
            for (i in keys.indices) {
                seedB = (seedA + 5) % 128
                val keyValue = keys[i]
                val keyRes: Int
                try {
                    // On a cache miss the class is loaded, the method name is built by
                    // decodeLiteral and the method is stored, so later calls skip the lookup.
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(seed, seed.toInt(), seed.toShort(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    keyRes = (method as Method).invoke(null, keyValue) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the called method's own exception
                    // propagates; errors that have no cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                converted[i] = keyRes
                seedB = (seedA + 79) % 128
            }
            keys = converted

            val schedule = IntArray(keys.size)
            var words = keyWords
            seedB = (seedA + 73) % 128
            val transformed = IntArray(words.size)
            seedB = (seedA + 109) % 128
            for (i in words.indices) {
                seedB = (seedA + 99) % 128
                val keyValue = words[i]
                val keyRes: Int
                try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(seed, seed.toInt(), seed.toShort(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    keyRes = (method as Method).invoke(null, keyValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[i] = keyRes
            }
            words = transformed
            // schedule must hold at least 18 words, because the rounds read indices 0 to 15 and
            // the final step reads indices 16 and 17.
            System.arraycopy(words, 0, schedule, 0, schedule.size)

            block.index = 0
            while (block.index < encoded.size) {
                seedB = (seedA + 103) % 128
                buf[0] = (encoded[block.index] shr 16).toChar()
                buf[1] = encoded[block.index].toChar()
                buf[2] = (encoded[block.index + 1] shr 16).toChar()
                buf[3] = encoded[block.index + 1].toChar()
                // Splitting into 16-bit chars and joining them again restores the original bits,
                // so left equals encoded[block.index] and right equals the next int.
                block.left = (buf[0].code shl 16) + buf[1].code
                block.right = (buf[2].code shl 16) + buf[3].code
                CipherBlock.expand(schedule)

                var count = 0
                // Each round XORs left with the next schedule word, mixes it, combines the result
                // through a reflected method, and then swaps the halves.
                while (count < 16) {
                    val branch = seedA + 85
                    seedB = branch % 128
                    block.left = block.left xor schedule[count]
                    val mixed = CipherBlock.mix(block.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                    // an even counter skips the remaining rounds
                    count += if (branch % 2 == 0) 15 else 1
                }

                // Undoes the last round's swap, then XORs the halves with the two schedule words
                // that follow the round words.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor schedule[16]
                block.left = block.left xor schedule[17]
                val pair = intArrayOf(block.left, block.right)
                buf[0] = (block.left ushr 16).toChar()
                buf[1] = block.left.toChar()
                buf[2] = (block.right ushr 16).toChar()
                buf[3] = block.right.toChar()
                CipherBlock.expand(schedule)
                // Output starts at block.index * 2 because each input int yields two chars; for
                // example, the pair at index 2 fills chars 4 to 7.
                chars[block.index * 2] = buf[0]
                chars[block.index * 2 + 1] = buf[1]
                chars[block.index * 2 + 2] = buf[2]
                chars[block.index * 2 + 3] = buf[3]
                // advances block.index to the next pair
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Characters past length are dropped, including any tail left over from the final
            // pair.
            out[0] = String(chars, 0, length)
        }

        /**
         * Writes 1 - length * 3 bytes: the first is 103 - seed * 4, and each later byte adds the
         * next entry of encodedBytes, starting at index 4 - offset * 4.
         */
        private fun decodeLiteral(seed: Byte, offset: Int, length: Short, result: Array<Any?>) {
            val size = 1 - length * 3
            var position = -1
            var value = 103 - seed * 4
            val array = encodedBytes
            var index = 3 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // With all-zero arguments the size is 1, so the loop returns after the first byte
                // and never reads encodedBytes; a positive length makes the size zero or less,
                // which fails.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += array[index]
            }
        }
    }
}
