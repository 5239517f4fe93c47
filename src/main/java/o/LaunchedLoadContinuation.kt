/*
 * Runs one suspendable load step for a given index and reports its completion to the host.
 * LaunchedLoadContinuation is a two-state coroutine body: invoke casts its arguments and passes
 * them to runInScope, which builds a fresh copy through create and starts it with invokeSuspend.
 * That body calls LoadController.load, returns the suspension marker if load suspends, and on
 * resume or on immediate return sends a Completed event with the index through the host's result
 * callback. The companion object builds strings at run time from tables and keys, calling helper
 * methods it finds by reflection and caches by integer id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that keeps the controller, the host and the index so that create can copy them
 * into each new run.
 */
internal final class LaunchedLoadContinuation(
    private val callback: LoadController,
    private val encoding: LoadHost,
    private val index: Int,
    continuation: Continuation<in LaunchedLoadContinuation>?
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means load has not been called yet, and 1 means load
     * suspended and the next invokeSuspend call is its resumption.
     */
    private var label: Int
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineMarkers.suspendedMarker()
        when (label) {
            0 -> {
                // Rethrows a failure handed in on resume.
                if (result is Result.Failure) throw result.exception
                label = 1
                // The label is set before load is called, so a resumption caused by load enters
                // the else branch instead of calling load again.
                if (callback.load(this) === coroutineSuspended) {
                    val step = lazyStep + 115
                    lazyIndex1 = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val nextStep = lazyStep + 85
                    lazyIndex1 = nextStep % 128
                    if (nextStep % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return coroutineSuspended
                }
            }
            else -> {
                val step = lazyStep + 49
                lazyIndex1 = step % 128
                // Only label 1 is a valid resume state; any other value throws an
                // IllegalStateException whose message is built at run time by decodeString.
                if (label != 1) {
                    val message = arrayOfNulls<Any?>(1)
                    decodeString(null, 127, null, ByteArray(0), message)
                    throw IllegalStateException((message[0] as String).intern())
                }
                if (result is Result.Failure) throw result.exception
                val nextStep = lazyStep + 67
                lazyIndex1 = nextStep % 128
            }
        }
        // Both paths reach this line, when load returns without suspending and when the coroutine
        // resumes after load, so Completed(index) is sent exactly once per run that does not fail.
        encoding.resultCallback().invoke(LoadEvent.Step.Completed(index))
        return Unit
    }

    fun runInScope(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = lazyStep + 91
        lazyIndex1 = step % 128
        // create returns a new instance whose label is 0, so each start runs from the first branch
        // and does not share state with this object.
        val result = (create(scope, continuation) as LaunchedLoadContinuation).invokeSuspend(Unit)
        val nextStep = lazyStep + 125
        lazyIndex1 = nextStep % 128
        return result
    }

    /**
     * Entry point for the coroutine builder: the first argument is the scope and the second is the
     * caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = lazyStep + 37
        lazyIndex1 = step % 128
        val result = runInScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun create(p1: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Only the three constructor values are copied; the receiver p1 is not stored.
        val created = LaunchedLoadContinuation(callback, encoding, index, continuation as Continuation<in LaunchedLoadContinuation>) as Continuation<Unit>
        val step = lazyStep + 113
        lazyIndex1 = step % 128
        return created
    }

    companion object {
        private val decodeSeed: Int = 203
        private var decodeKey: Int = -1975575540
        private val decodeByteArray: ByteArray = byteArrayOf()
        private var lazyIndex1: Int = 0
        private var lazyStep: Int = 1
        private var charTable: CharArray? = charArrayOf()
        private var decodeIndex: Int = 0
        private var decodeStep: Int = 1
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true

        /**
         * The result goes into out[0]. When charTable is set, each of its chars is first mapped
         * through a reflected int method, and a key is taken from decodeKey through a second
         * reflected method. One of three sources is then read in reverse: each element plus or
         * minus offset indexes the mapped table, and the key is subtracted from that char. For
         * example, when the source length is 3, position 0 reads source element 2.
         */
        private fun decodeString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val step = decodeStep + 109
                decodeIndex = step % 128
                val converted = CharArray(table.size)
                for (pos in table.indices) {
                    converted[pos] = try {
                        // Reflected methods are looked up once, then taken from ReflectionCache
                        // under a fixed integer id.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val base: Byte = 0
                            val name = arrayOfNulls<Any?>(1)
                            decodeMethodName(base.toInt(), base.toShort(), base.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, table[pos].code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause lets callers see the exception thrown inside the
                        // invoked method rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                mapped = converted
            } else {
                // With a null table, mapped stays null, and every branch below dereferences it
                // with !!.
                mapped = table
            }
            val key = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val base: Byte = 0
                    val next = (base + 1).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeMethodName(base.toInt(), next.toShort(), (next - 1).toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Source priority: the byte array when useByteIndices is set, then the int array when
            // useCharIndices is clear, otherwise the char array.
            if (useByteIndices) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                val step = decodeStep + 7
                decodeIndex = step % 128
                while (state.position < state.length) {
                    // In this branch the offset is added to the byte value, whereas the other two
                    // branches subtract it.
                    decoded[state.position] = (mapped!![bytes[state.length - 1 - state.position] + offset].code - key).toChar()
                    // Reflected step over the decode state.
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = decodeByteArray.size.toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeMethodName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // In this branch position never changes in the shown code, so the loop ends only
                // if the reflected call advances state.position.
                out[0] = String(decoded)
            } else if (!useCharIndices) {
                state.length = indices!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    decoded[state.position] = (mapped!![indices[state.length - 1 - state.position] - offset].code - key).toChar()
                    // Only the int-array branch advances position directly, so its loop always
                    // ends after length steps.
                    state.position++
                }
                out[0] = String(decoded)
            } else {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                val step = decodeIndex + 47
                decodeStep = step % 128
                while (state.position < state.length) {
                    val innerStep = decodeIndex + 123
                    decodeStep = innerStep % 128
                    decoded[state.position] = (mapped!![chars[state.length - 1 - state.position].code - offset].code - key).toChar()
                    // Reflected step over the decode state.
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = decodeByteArray.size.toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeMethodName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
            }
        }

        /**
         * Writes seed * 4 + 1 bytes and returns them as an ISO-8859-1 string. The first byte is
         * 101 - shift, and each later byte subtracts decodeByteArray at a running index that
         * starts at 4 - start * 3. With seed 0 the length is 1, so the loop returns before it
         * reads the source.
         */
        private fun decodeMethodName(seed: Int, shift: Short, start: Short, out: Array<Any?>) {
            var value = 101 - shift
            val length = seed * 4 + 1
            var index = 3 - start * 3
            val source = decodeByteArray
            val values = ByteArray(length)
            var pos = 0
            while (true) {
                index += 1
                val next = pos + 1
                values[pos] = value.toByte()
                if (next == length) {
                    out[0] = String(values, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
                pos = next
            }
        }
    }

    /**
     * A new instance starts at label 0 so that its first invokeSuspend call takes the load branch.
     */
    init {
        label = 0
    }
}
