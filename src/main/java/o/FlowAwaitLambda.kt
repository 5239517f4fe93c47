/*
 * Wraps a zero-argument function that yields a Flow in a two-argument suspend lambda. invoke casts
 * its arguments to a scope and a continuation, execute builds a fresh instance through create and
 * runs it, and invokeSuspend drives that instance's state machine: it calls the function, then
 * suspends in FlowAwaiter.await. stateLabel records where to resume, so the second entry after a
 * suspension only checks the delivered result. The companion counters are shared by every instance
 * and are kept modulo 128 on each call. decodeString builds the text for an unexpected label from
 * byte and short tables, using helper methods looked up by reflection and cached in
 * ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The function is only invoked on an instance's first entry; the continuation is handed to
 * SuspendLambdaBase together with an arity of 2.
 */
internal class FlowAwaitLambda(
    private val function: Function0<*>,
    continuation: Continuation<Any?>?
): SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Is 0 before the flow is requested and 1 once await has been called; any other value sends
     * invokeSuspend to the IllegalStateException branch.
     */
    var stateLabel: Int = 0

    override fun invokeSuspend(o1: Any?): Any? {
        var result = o1
        // Keeps the shared counter within 0..127 for non-negative inputs: starting from stateStep
        // 1, (1 + 113) % 128 gives 114.
        val step = stateStep + 113
        stateIndex = step % 128
        // If await returns this sentinel, the coroutine has suspended, and the same object must be
        // returned so the caller waits for resumption instead of treating it as a value.
        val o2 = CoroutineMarkers.coroutineSuspended()
        val label = stateLabel

        if (label == 0) {
            // A failure passed in on first entry is rethrown before the function is called.
            result.throwOnFailure()
            val flow = function.invoke() as Flow<*>
            val continuation = this as Continuation<Any?>
            // The label is set before awaiting, so a resumed call takes the label-1 branch and
            // does not build a second flow.
            stateLabel = 1
            result = FlowAwaiter.await(flow, continuation)
            if (result === o2) return o2
        } else if (label == 1) {
            // On resumption the awaited value arrives as o1; a failure is rethrown, and otherwise
            // that value falls through to be returned.
            result.throwOnFailure()
        } else {
            val message = arrayOfNulls<Any>(1)
            // decodeString writes the message text into message[0], which is interned before being
            // thrown.
            decodeString(-712074669, 0.toByte(), -188509666, 71.toShort(), 25, message)
            throw IllegalStateException((message[0] as String).intern())
        }

        val next = stateIndex + 121
        stateStep = next % 128
        return result
    }

    /**
     * Runs a new instance from create rather than this one, so every call starts with its own
     * stateLabel of 0; either branch returns invokeSuspend's result, which may be the suspension
     * sentinel.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val step = stateIndex + 51
        stateStep = step % 128
        val result: Any?
        if (step % 2 == 0) {
            result = (create(scope, continuation) as FlowAwaitLambda).invokeSuspend(Unit)
            (null as Any?)!!.hashCode()
        } else {
            result = (create(scope, continuation) as FlowAwaitLambda).invokeSuspend(Unit)
        }
        return result
    }

    /**
     * Adapts the untyped Function2 entry point: p1 must be a CoroutineScope and p2 a Continuation,
     * or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = stateIndex + 75
        stateStep = step % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Any?>)
        val next = stateIndex + 79
        stateStep = next % 128
        return result
    }

    /**
     * value is ignored; the copy reuses the same function but resumes into the given continuation.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val created = FlowAwaitLambda(function, continuation) as Continuation<Any?>
        val step = stateIndex + 119
        stateStep = step % 128
        return created
    }

    companion object {
        /**
         * cursorA and cursorB are counters that decodeString steps modulo 128 while it builds
         * text.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * decodeIndexA, decodeIndexB and readIndex are passed to the reflective helpers or XORed
         * with the shared 64-bit constant to form table positions and adjustments.
         */
        private var decodeIndexA: Int = -27114820
        private var decodeIndexB: Int = -178376888
        /**
         * When decodeBytes is non-null, decodeString reads characters from it; when it is null, it
         * reads from invokeTable.
         */
        private var decodeBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED: Int = 128
        private var readIndex: Int = -550549170
        private var stateStep: Int = 1
        private var stateIndex: Int = 0
        private var invokeTable: ShortArray? = null

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Rebuilds an encoded string from the tables, partly through reflectively looked-up
         * helpers, and stores it in out[0].
         */
        private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries index, counter, current and previous between this loop and the
            // reflective helper that produces the first character.
            val state = DecodeState()
            val stringBuilder = StringBuilder()
            val outerDecodeIndexB = decodeIndexB

            // The length comes from a helper called with lengthKey and decodeIndexB; the looked-up
            // Method is cached under a fixed key, so getMethod only runs while the cache lacks it.
            var length: Int = try {
                val objArr = arrayOfNulls<Any>(2)
                objArr[1] = outerDecodeIndexB
                objArr[0] = lengthKey
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameBase = encodedBytes.size.toByte()
                    val nameOffset = (nameBase - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameBase, nameOffset, (nameOffset + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *objArr) as Int
            } catch (th: Throwable) {
                // Reflective calls wrap the helper's exceptions, so the cause is rethrown when
                // there is one, letting the caller see the helper's own error.
                throw th.cause ?: th
            }

            // A helper result of -1 means the length must instead be read from the tables below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte goes through a second reflective helper; afterwards the code only
                // checks whether the converted array is null.
                val source = decodeBytes
                val converted: ByteArray?
                if (source != null) {
                    val size = source.size
                    converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value: Byte = try {
                            val objArr = arrayOf<Any?>(source[index].toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameBase = 3.toByte()
                                val nameOffset = (nameBase - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameBase, nameOffset, (nameOffset + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *objArr) as Byte
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        converted[index] = value
                        index++
                    }
                } else {
                    converted = source
                }

                // Reads the length byte at a position returned by the helper, XORs it with the
                // constant, adds decodeIndexB XORed the same way and truncates the sum to a byte;
                // without byte data the same is done on invokeTable with a short.
                if (converted != null) {
                    val step = cursorB + 1
                    cursorA = step % 128
                    val bytes = decodeBytes
                    val outerDecodeIndexA = decodeIndexA
                    val position: Int = try {
                        val objArr = arrayOfNulls<Any>(2)
                        objArr[1] = outerDecodeIndexA
                        objArr[0] = offset
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameBase = encodedBytes.size.toByte()
                            val nameOffset = (nameBase - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameOffset, (nameOffset + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *objArr) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    length = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (decodeIndexB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((invokeTable!![(decodeIndexA.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (decodeIndexB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less leaves the builder empty, so out[0] becomes an empty
            // string.
            if (length > 0) {
                // The start position lies at the far end of the entry; it is moved one further
                // when the length came from the tables.
                val start = (decodeIndexA.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val extra: Int
                if (fromTable != 0) {
                    val step = cursorB + 119
                    cursorA = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val read = readIndex
                // The helper receives state, seed, readIndex and the builder, and returns the
                // builder, to which the first character it left in state.current is appended.
                val appended: Any? = try {
                    val objArr = arrayOfNulls<Any>(4)
                    objArr[3] = stringBuilder
                    objArr[2] = read
                    objArr[1] = seed
                    objArr[0] = state
                    var method: Any? = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameBase = 0.toByte()
                        val nameOffset = (nameBase - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameBase, nameOffset, (nameOffset + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *objArr)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                val source = decodeBytes
                val plain: ByteArray?
                if (source != null) {
                    val size = source.size
                    plain = ByteArray(size)
                    for (index in 0 until size) {
                        plain[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    plain = source
                }
                // Only whether decodeBytes is null matters here; it picks the source for the loop
                // below.
                val useBytes = if (plain != null) 1 else 0

                state.counter = 1
                // Appends length - 1 further characters, each derived from the previous one: a
                // table value adjusted by delta, XORed with mask and added to the previous
                // character code, with index stepping down.
                while (state.counter < length) {
                    if (useBytes == 0) {
                        state.current = ((((invokeTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        val step = cursorB + 99
                        cursorA = step % 128
                    } else {
                        val step = cursorA + 45
                        cursorB = step % 128
                        // On even steps the index moves up instead, and the shifted value is
                        // subtracted from the previous character code.
                        if (step % 2 == 0) {
                            val bytes = decodeBytes
                            val position = state.index
                            state.index = position + 1
                            val value = (bytes!![position].toLong() % 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code - ((value.toInt() shl delta.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            state.current = ((((decodeBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta)
                                    .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
                // The return skips the final assignment, which serves only the zero-length case.
                out[0] = stringBuilder.toString()
                return
            }
            out[0] = stringBuilder.toString()
        }

        /**
         * Builds a method name from encodedBytes and stores it in out[0].
         */
        private fun decodeMethodName(base: Byte, offset: Byte, count: Short, out: Array<Any?>) {
            // Builds 1 - 3 * count bytes: the first comes from base, and each later one is the
            // previous value minus encodedBytes at the next position.
            var value: Int = 110 - base * 2
            val bytes: ByteArray? = encodedBytes
            var position: Int = offset + 4
            val size: Int = 1 - count * 3
            val bArr = ByteArray(size)
            var index: Int
            // With no byte table, the starting value is shifted by size; the loop still reads
            // bytes for a name longer than one byte.
            if (bytes == null) {
                index = 0
                value += -size
            } else {
                index = 0
            }
            while (true) {
                position++
                bArr[index] = value.toByte()
                if (++index == size) {
                    // This String constructor takes each byte as the low 8 bits of a char with a
                    // zero high byte, so values map to 0..255 rather than being decoded through a
                    // charset.
                    out[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                value += -bytes!![position]
            }
        }
    }
}
