/*
 * A coroutine suspend lambda whose state machine calls callback.write once, passing itself as the
 * continuation, and then finishes with Unit. invoke casts its arguments and hands them to
 * invokeInScope, which uses create to build a fresh instance bound to the same callback and then
 * runs its first step through invokeSuspend with a successful Unit result. label records the
 * resume point between those steps. Every method also updates the shared companion counters and
 * branches on their parity, while decodeString and decodeName read the companion's keys and tables
 * and cache reflected methods in ReflectionCache.methods.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that awaits [SharedElementCallback.write] once.
 */
internal class CancellableBlockLambda internal constructor(
    @JvmField val callback: SharedElementCallback,
    continuation: Continuation<in CancellableBlockLambda>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first step, and 1 once write has been
     * called, so a later resume takes the second branch of invokeSuspend.
     */
    @JvmField
    var label: Int = 0

    /**
     * On the first step it rethrows any failure carried in result, sets label to 1 and calls
     * write; a suspend marker from write is returned so the caller suspends. A later resume with
     * label 1 rethrows write's failure, if any, and otherwise falls through to Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Starts as the suspend marker so that write's return value can be compared with it by
        // identity.
        var outcome: Any? = SuspendMarker.coroutineSuspended()
        val state = label
        if (state != 0) {
            // Any label other than 0 or 1 ends the run with an IllegalStateException.
            if (state != 1) {
                val message = arrayOfNulls<Any>(1)
                // decodeString places the message in message[0]; intern returns the canonical
                // String instance for it.
                decodeString(1003410461, 0.toByte(), 2045411642, 97.toShort(), -19, message)
                val text = (message[0] as String).intern()
                throw IllegalStateException(text)
            }
            // The step is reduced modulo 128 into flowCounter, and its parity picks the branch.
            val step = flowParity + 83
            flowCounter = step % 128
            when (if (step % 2 == 0) 1 else 0) {
                0 -> {
                    result.getOrThrow()
                    (null as Any?)!!.hashCode()
                }
                else -> result.getOrThrow()
            }
        } else {
            result.getOrThrow()
            val target = callback
            // Set before write runs, so a resume of this same instance enters the label 1 branch
            // instead of calling write again.
            label = 1
            // Only an identity match with the suspend marker leaves early; any other return
            // continues to Unit.
            if (target.write(this) === outcome) {
                val step = flowParity + 47
                flowCounter = step % 128
                when (if (step % 2 != 0) 61 else 79) {
                    61 -> {
                        79 / 0
                        return outcome
                    }
                    else -> return outcome
                }
            }
        }
        // Reached when write finished without suspending, or on a successful resume; the lambda's
        // result is Unit.
        outcome = Unit
        return outcome
    }

    /**
     * Builds a new instance through create and runs its first step at once, returning either the
     * suspend marker or Unit.
     */
    fun invokeInScope(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val entry = flowCounter + 35
        flowParity = entry % 128
        // The scope is passed on to create, which does not read its value argument; only the
        // continuation is kept.
        val outcome = (create(scope, continuation) as CancellableBlockLambda).invokeSuspend(Result.success<Any?>(Unit))
        val exit = flowParity + 83
        flowCounter = exit % 128
        when (if (exit % 2 != 0) 94 else 46) {
            94 -> (null as Any?)!!.hashCode()
            else -> {}
        }
        return outcome
    }

    /**
     * Entry point for Function2 callers; the unchecked casts throw ClassCastException if the
     * arguments have other types.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val entry = flowCounter + 83
        flowParity = entry % 128
        val outcome = invokeInScope(scope as CoroutineScope, continuation as Continuation<in Unit>)
        val exit = flowCounter + 39
        flowParity = exit % 128
        return outcome
    }

    /**
     * The copy shares callback, takes completion as its continuation and starts with label 0, so
     * each created instance runs write from the beginning.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = CancellableBlockLambda(callback, completion as Continuation<in CancellableBlockLambda>) as Continuation<Unit>
        val step = flowParity + 119
        flowCounter = step % 128
        val passes = if (step % 2 != 0) 0 else 1
        when (passes) {
            1 -> {}
            else -> 81 / 0
        }
        return copy
    }

    private companion object {
        /**
         * Starts null and is read only on the short-table paths of decodeString.
         */
        private var shortTable: ShortArray? = null
        /**
         * Source of the steps subtracted in decodeName; its size also serves as the seed for one
         * name lookup.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 43

        // Counters that only steer the obfuscated control flow.
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var flowCounter: Int = 0
        private var flowParity: Int = 1

        /**
         * Keys combined with the seeds passed to decodeString, both through reflected calls and
         * through XOR with a fixed constant.
         */
        private var offsetKey: Int = 1934315928
        private var lengthKey: Int = -178376884
        private var charKey: Int = 829358872
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string from the byte or short table into out[0].
         */
        private fun decodeString(charSeed: Int, xorMask: Byte, startIndex: Int, charShift: Short, lengthSeed: Int, out: Array<Any?>) {
            // The cursor carries the read index, the current and previous characters and the count
            // of characters produced.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            // The string length comes from a reflected two-int method called with lengthSeed and
            // lengthKey.
            val lengthKeyValue = lengthKey
            val lookedUp = try {
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = lengthKeyValue
                lookupArgs[0] = lengthSeed
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                // On a cache miss the class is loaded, the method name is built by decodeName, and
                // the Method is stored under the same key, so later calls skip the lookup.
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (-1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *lookupArgs) as Int
            } catch (e: Throwable) {
                // Unwraps the cause of a reflective failure so the called method's own exception
                // propagates, or rethrows the original if it has no cause.
                throw e.cause ?: e
            }
            var length = lookedUp
            // A lookup result of -1 means the length is read from a table instead of being used
            // directly.
            val usesTable = if (length == -1) 1 else 0
            val fromTable = when (usesTable) {
                1 -> 1
                else -> 0
            }
            if (fromTable != 0) {
                val table = byteTable
                val mapped: ByteArray?
                if (table != null) {
                    val size = table.size
                    mapped = ByteArray(size)
                    // Each byte is passed through a reflected one-int method, and the results fill
                    // mapped.
                    for (position in 0 until size) {
                        val entry = table[position]
                        val converted = try {
                            val convertArgs = arrayOf<Any?>(entry.toInt())
                            var converter: Any? = ReflectionCache.methods.get(26780931)
                            if (converter == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), (second + 1).toByte(), name)
                                converter = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, converter)
                            }
                            (converter as Method).invoke(null, *convertArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = converted
                    }
                } else {
                    // A null byteTable leaves mapped null, which sends the length lookup to
                    // shortTable below.
                    mapped = table
                }
                if (mapped != null) {
                    val source = byteTable
                    val offset = offsetKey
                    val index = try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = offset
                        indexArgs[0] = startIndex
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at the reflected index is combined with lengthKey and truncated to
                    // a byte, so this path yields lengths only from -128 to 127.
                    val decoded = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte()
                    val step = decodeParity + 69
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        length = decoded.toInt()
                    } else {
                        length = decoded.toInt()
                    }
                } else {
                    // Same derivation as above, but from shortTable and truncated to a short.
                    length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + startIndex].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                val step = decodeCounter + 69
                decodeParity = step % 128
                val start: Int
                // The parity of the step chooses one of two formulas for the starting read index.
                if (step % 2 == 0) {
                    start = (startIndex * length + 4) ushr (offsetKey.toLong() / 2757709225393008478L).toInt()
                } else {
                    start = startIndex + length - 2 + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                }
                val carry: Int
                // On the table path the start index is shifted by one.
                if (fromTable != 0) {
                    carry = 1
                } else {
                    carry = 0
                    val skip = decodeCounter + 65
                    decodeParity = skip % 128
                }
                cursor.index = start + carry
                val charKeyValue = charKey
                // The reflected four-argument call gets the cursor, charSeed, charKey and builder;
                // afterwards cursor.current is appended as the first character.
                val appended = try {
                    val charArgs = arrayOfNulls<Any>(4)
                    charArgs[3] = builder
                    charArgs[2] = charKeyValue
                    charArgs[1] = charSeed
                    charArgs[0] = cursor
                    var appender: Any? = ReflectionCache.methods.get(-225920088)
                    if (appender == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (-1).toByte()
                        val sizeByte = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), (first + 1).toByte().toInt(), sizeByte, name)
                        appender = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, appender)
                    }
                    (appender as Method).invoke(null, *charArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                // mapped is checked only for null, and that check decides between the byte and
                // short tables.
                val table = byteTable
                val mapped: ByteArray?
                if (table != null) {
                    val size = table.size
                    mapped = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val tick = decodeParity + 97
                        decodeCounter = tick % 128
                        val value = (table[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        mapped[position] = value
                        position++
                    }
                } else {
                    mapped = table
                }
                val useBytes: Int
                if (mapped != null) {
                    val tick = decodeParity + 43
                    decodeCounter = tick % 128
                    useBytes = if (tick % 2 != 0) 1 else 1
                } else {
                    useBytes = 0
                }
                cursor.count = 1
                // Appends length minus one more characters while reading the table backwards; each
                // one is ((raw + charShift) truncated, XOR xorMask) plus the previous character's
                // code, e.g. 5 after 'a' (97) with a zero mask gives 102, 'f'.
                while (cursor.count < length) {
                    if (useBytes != 0) {
                        val raw = (byteTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        cursor.current = (((raw + charShift).toByte().toInt() xor xorMask.toInt()) + cursor.previous.code).toChar()
                    } else {
                        val raw = (shortTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        cursor.current = (((raw + charShift).toShort().toInt() xor xorMask.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // out[0] is written on every path that returns normally.
            out[0] = builder.toString()
        }

        /**
         * Builds a reflective method name from [nameBytes] into out[0].
         */
        private fun decodeName(base: Int, lengthFactor: Int, seed: Byte, out: Array<Any?>) {
            val size = 1 - lengthFactor * 4
            var position = base + 4
            val source = nameBytes
            var value = seed * 2 + 102
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = size + -position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index = next
                value += -step
            }
        }
    }
}
