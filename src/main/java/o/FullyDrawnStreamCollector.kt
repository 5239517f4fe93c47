/*
 * Runs a coroutine body that takes a reader from the host's source, awaits it, and then finishes
 * with Unit or rethrows a failure. invoke and read both build a fresh instance bound to the same
 * stream through create, then start it by calling invokeSuspend with Unit. The state field records
 * whether the await has already been issued, so a later resumption lands in the right branch. The
 * companion holds counters shared by all instances, each stepped modulo 128 on calls. It also
 * holds helpers that build the text of the error thrown for an unknown resume label, resolving
 * their helper methods by reflection and caching them in ReflectCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that awaits the reader exposed by [StreamHost.source].
 */
internal class FullyDrawnStreamCollector(
    val stream: StreamHost,
    completion: Continuation<in FullyDrawnStreamCollector>?
) : SuspendBlock(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /** Resume label: 0 before the reader was awaited, 1 after. */
    internal var state: Int = 0

    /**
     * Entry used when the block is called as a two-argument function: the first argument is cast
     * to the scope and the second to the continuation. For example, writeIndex 0 gives step 73,
     * which is odd, so the else branch is taken.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = writeIndex + 73
        invokeIndex = step % 128
        val result: Any?
        if (step % 2 == 0) {
            result = read(p1 as CoroutineScope?, p2 as Continuation<in Unit>?)
            val trap = 12 / 0
        } else {
            result = read(p1 as CoroutineScope?, p2 as Continuation<in Unit>?)
        }
        return result
    }

    /**
     * Starts a fresh run: the copy made by create begins at label 0, so feeding it Unit makes it
     * fetch and await the reader. The result is either the suspension marker or Unit.
     */
    fun read(scope: CoroutineScope?, continuation: Continuation<in Unit>?): Any? {
        val step = writeIndex + 117
        invokeIndex = step % 128
        // The cast is needed because create is declared to return Continuation<Unit>, which does
        // not expose invokeSuspend.
        val result = (create(scope, continuation) as FullyDrawnStreamCollector).invokeSuspend(Unit)
        val next = invokeIndex + 43
        writeIndex = next % 128
        return result
    }

    /**
     * The copy shares this instance's stream, starts with state 0, and takes completion as the
     * continuation to resume when it finishes. The value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val created = FullyDrawnStreamCollector(
            stream,
            completion as Continuation<in FullyDrawnStreamCollector>?
        ) as Continuation<Unit>
        val step = invokeIndex + 29
        writeIndex = step % 128
        return created
    }

    /**
     * A state machine with two real labels: 0 issues the await and 1 handles the resumption after
     * it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = writeIndex + 93
        invokeIndex = step % 128
        // The marker is compared by identity with the reader's return value to tell a suspension
        // apart from an immediate result.
        val suspended = CoroutineMarkers.suspended()
        return when (val label = state) {
            0 -> {
                // A failure delivered before any work starts is rethrown at once.
                if (result is Result.Failure) throw result.exception
                val reader = stream.source().read()
                // The label is set before calling the reader, so that when the reader resumes this
                // continuation, invokeSuspend takes the label 1 branch instead of reading again.
                state = 1
                // Returning the marker suspends the caller. Any other return means the reader
                // finished synchronously, and the block ends with Unit.
                if (reader.read(this) === suspended) suspended else Unit
            }
            else -> {
                val next = writeIndex + 13
                invokeIndex = next % 128
                when (label) {
                    1 -> {
                        val resumed = invokeIndex + 121
                        writeIndex = resumed % 128
                        // A resumption that carries a failure from the reader is rethrown here. A
                        // success value is discarded.
                        if (result is Result.Failure) throw result.exception
                        Unit
                    }
                    else -> {
                        // The machine never sets any other label. The message is built from 47
                        // chars of encodedChars starting at offset 0, then interned.
                        val message = arrayOfNulls<Any>(1)
                        decodeString(47, '\u4426', 0, message)
                        throw IllegalStateException((message[0] as String).intern())
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_SEED: Int = 72
        private val encodedBytes: ByteArray = byteArrayOf()
        private var cursorA = 0
        private var cursorB = 1
        private var encodedChars: CharArray = charArrayOf()
        private var writeIndex = 0
        private var invokeIndex = 1
        /**
         * Passed as the third argument to the mixing helper for every char that decodeString
         * reads.
         */
        private var seed: Long = 4869547016980327557L

        /**
         * Decodes [length] chars of [encodedChars] starting at [offset] through reflectively
         * resolved helpers; failures rethrow their cause when there is one.
         */
        private fun decodeString(
            length: Int,
            startChar: Char,
            offset: Int,
            output: Array<Any?>
        ): Unit {
            // The cursor's index drives both passes. The loop bodies never increment it
            // themselves, so each loop ends only through the reflective advance call.
            val cursor = DecodeCursor()
            // The first pass stores one long per char, and the second pass turns those longs into
            // chars.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                try {
                    val slot = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    // The method is looked up in the cache by a constant key. On a miss it is
                    // resolved once and stored, so later iterations and later calls reuse it.
                    var expandMethod: Any? = ReflectCache.methods.get(-1906896943)
                    if (expandMethod == null) {
                        val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), (-second).toByte(), name)
                        expandMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1906896943, expandMethod)
                    }
                    // The helper turns the char's code into the long that the mixing step
                    // combines.
                    val currentLong = (expandMethod as Method).invoke(null, encoded.code) as Long

                    val keyLong = cursor.index.toLong()
                    val seedLong = seed
                    var mixMethod: Any? = ReflectCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectCache.methods.put(-1618389283, mixMethod)
                    }
                    // The value is combined with its position, seed and startChar's code, so the
                    // same encoded char gives different results at different positions.
                    val finalLong = (mixMethod as Method)
                        .invoke(null, currentLong, keyLong, seedLong, startChar.code) as Long
                    values[slot] = finalLong

                    var advanceMethod: Any? = ReflectCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), (second - 1).toByte(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)

                    val round = cursorB + 57
                    cursorA = round % 128
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. The cause is rethrown so callers see the helper's
                    // own exception, and the caught one is thrown only when it has no cause.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }

            // Each long becomes a char by narrowing to Int and then to Char, so only its low 16
            // bits are kept.
            val decoded = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val round = cursorB + 23
                cursorA = round % 128
                try {
                    if (round % 2 != 0) {
                        decoded[cursor.index] = values[cursor.index].toInt().toChar()
                        var advanceMethod: Any? = ReflectCache.methods.get(-583565890)
                        if (advanceMethod == null) {
                            val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second.toShort(), (second - 1).toByte(), name)
                            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-583565890, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                        val trap = 39 / 0
                        continue
                    }
                    decoded[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod: Any? = ReflectCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), (second - 1).toByte(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // The string always holds exactly length chars, one for each position filled by the
            // second pass.
            output[0] = String(decoded)
        }

        /**
         * Builds a short member name from [encodedBytes]; the keys select its length,
         * first value and read position.
         */
        private fun decodeBytes(
            lengthKey: Byte,
            startKey: Short,
            offsetKey: Byte,
            output: Array<Any?>
        ): Unit {
            // The first byte comes from startKey, the length from lengthKey, and the read position
            // from offsetKey. For example, a lengthKey of -2 would give a length of 5.
            var current = 116 - startKey * 4
            val length = 1 - lengthKey * 2
            var position = offsetKey + 4
            val source = encodedBytes
            var idx = -1
            val result = ByteArray(length)
            val end = length - 1
            if (source == null) {
                current = position + -current
            }
            while (true) {
                idx++
                position++
                result[idx] = current.toByte()
                // The loop stops right after writing index length - 1, so the read at the bottom
                // of the loop runs one time fewer than the number of bytes.
                if (idx == end) {
                    // This String constructor puts each byte in the low 8 bits of a char and 0 in
                    // the high byte, so each byte maps to one char.
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each next value is the previous one minus the byte at the advanced position, so
                // the result depends on the order of reads.
                current += -source[position]
            }
        }
    }
}
