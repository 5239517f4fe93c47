// throwOnFailure is published but internal in the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector

/**
 * A two-step suspending block over a flow collector. It first runs a MultiWindowCollectorInner,
 * which writes list into the store reached through encoding, in the dispatcher context, and then
 * emits Unit to the collector. invoke and read get a fresh instance from create, which keeps
 * encoding and list and stores the collector in savedState, and start it with invokeSuspend. state
 * records the resume point (0 at start, 1 after the inner block, 2 after emit), so each resume
 * continues where the previous call suspended. decryptString supplies the message for an
 * unexpected state, and buildName supplies a method name that decryptString looks up by
 * reflection.
 */
internal class MultiWindowCollector(internal val encoding: ListHost, internal val list: List<ListEntry>, continuation: Continuation<Any?>?): CoroutineBlock(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * Holds the flow collector between suspensions: create sets it, it is kept across the state-1
     * suspension, and it is cleared before emit.
     */
    private var savedState: Any? = null

    internal var state: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {

        writeIndex = (invokeIndex + 7) % 128

        val suspended = CoroutineMarkers.suspended()
        val current = state
        val flowCollector: FlowCollector<Any?>?

        if (current != 0) {
            writeIndex = (invokeIndex + 63) % 128

            // Resumed after the inner block finished: restore the collector and rethrow any
            // failure it reported, then fall through to emit.
            if (current == 1) {
                flowCollector = this.savedState as FlowCollector<Any?>?
                result.throwOnFailure()
            } else if (current == 2) {
                // Resumed after emit completed, so nothing is left to do beyond surfacing an emit
                // failure.
                invokeIndex = (writeIndex + 65) % 128

                result.throwOnFailure()
                return Unit
            } else {
                // No other state value is assigned in this class; the exception message is
                // produced by decryptString.
                val encoded = CharArray(0)
                val decoded = arrayOfNulls<Any>(1)
                decryptString(encoded, 47, decoded)
                val message = (decoded[0] as String).intern()
                throw IllegalStateException(message)
            }
        } else {
            // First entry: the start result is checked for failure before any work is done.
            result.throwOnFailure()
            flowCollector = this.savedState as FlowCollector<Any?>?
            val context = CoroutineContexts.dispatcher() as CoroutineContext
            val multiWindowCollectorInner =
                MultiWindowCollectorInner(encoding, list, null)

            // savedState and state must be written before runIn, because if it suspends, the later
            // resume enters at state 1 and reads the collector back from savedState.
            this.savedState = flowCollector
            this.state = 1

            // runIn returns the suspended marker when the inner block could not finish
            // synchronously; any other return is ignored and execution goes straight on to emit.
            if (ContextRunner.runIn(
                    context,
                    multiWindowCollectorInner,
                    this as Continuation<Any?>
                ) === suspended
            ) {
                invokeIndex = (writeIndex + 105) % 128
                return suspended
            }
        }

        // Clearing savedState drops the collector reference before emit, and state 2 makes a
        // resume after a suspended emit just return Unit.
        this.savedState = null
        this.state = 2

        // emit is called with this object as its continuation
        val emit: suspend (Any?) -> Unit = flowCollector!!::emit
        // Starting emit directly, without interception, with this as its continuation lets a
        // suspended emit resume this object in state 2.
        if (emit.startCoroutineUninterceptedOrReturn(Unit, this as Continuation<Unit>) === suspended) {
            return suspended
        }

        return Unit
    }

    /**
     * Builds a new instance bound to flowCollector and continuation and runs its first step
     * synchronously, returning either Unit or the suspended marker.
     */
    fun read(flowCollector: FlowCollector<Unit>?, continuation: Continuation<Unit>?): Any? {

        invokeIndex = (writeIndex + 81) % 128

        val result = (create(flowCollector, continuation) as MultiWindowCollector).invokeSuspend(Unit)

        writeIndex = (invokeIndex + 83) % 128

        return result
    }

    /**
     * Fills objects[0] with a Latin-1 string of sizeSeed*2+1 chars: the first char is value, and
     * each later one adds the next entry of encodedBytes to the running value. With all seeds 0,
     * as in decryptString, size is 1, so the loop stores value once and returns before reading
     * encodedBytes.
     */
    private fun buildName(
        indexSeed: Byte,
        sizeSeed: Byte,
        valueSeed: Short,
        objects: Array<Any?>
    ) {
        var index: Int = 4 - (indexSeed * 4)
        var value: Int = 72 - (valueSeed * 2)
        val bytes: ByteArray? = encodedBytes

        val size = (sizeSeed * 2) + 1
        val bArr = ByteArray(size)

        var position = 0

        if (bytes == null) {
            value += size
            index++
        }

        while (true) {
            val next = position + 1

            bArr[position] = value.toByte()

            if (next == size) {
                // String(byte[], 0) maps every byte to the char of the same value, as Latin-1 does
                objects[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }

            value += bytes!![index]
            index++
            position = next
        }
    }

    /**
     * Transforms input two chars at a time and stores the first length chars of the result in
     * objects[0]. Each pair goes through 16 rounds that update the halves in turn, Feistel-style:
     * the target half, a keyed mix of the other half, that half shifted right by 5 and one of keyA
     * to keyD are passed to a method found by reflection. input must have an even size, because
     * every pass reads input[dg.write + 1].
     */
    private fun decryptString(input: CharArray, length: Int, objects: Array<Any?>) {
        val dg = CipherCursor()

        val output = CharArray(input.size)

        dg.write = 0

        val pair = CharArray(2)

        while (dg.write < input.size) {
            cursorB = (cursorA + 31) % 128

            pair[0] = input[dg.write]
            pair[1] = input[dg.write + 1]

            // key falls by 40503 each round, from 58224 down to 58224 - 15*40503 = -549321 in the
            // last round, well within Int range.
            var key = 58224
            var round = 0

            while (round < 16) {
                cursorB = (cursorA + 93) % 128

                val second = pair[1]
                // mixedFirst XORs pair[0] plus key with pair[0] shifted left by 4 plus a char
                // derived from keyC.
                val mixedFirst = (pair[0].code + key) xor
                        ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedFirst = pair[0].code ushr 5

                pair[1] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyD.code
                    args[2] = shiftedFirst
                    args[1] = mixedFirst
                    args[0] = second.code
                    // The Method is cached in ReflectionCache.methods under a fixed id, so the
                    // class lookup and getMethod run only while no entry is stored.
                    var method: Any? = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause gives callers the original
                    // exception, and the throwable itself is rethrown when it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val first = pair[0]
                // Second half of the round: pair[0] is now updated from the freshly computed
                // pair[1], with keyA in the mix and keyB passed to the method.
                val mixedSecond = (pair[1].code + key) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedSecond = pair[1].code ushr 5

                pair[0] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyB.code
                    args[2] = shiftedSecond
                    args[1] = mixedSecond
                    args[0] = first.code
                    var method: Any? = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                key -= 40503

                round++

                cursorB = (cursorA + 35) % 128
            }

            // The pair is copied to output only after all 16 rounds, at the same offset it was
            // read from.
            output[dg.write] = pair[0]
            output[dg.write + 1] = pair[1]

            // the looked-up method moves the cursor on to the next pair
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = dg
                args[0] = dg
                var method: Any? = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    // The method name is built only when no cached Method exists, and it is then
                    // cached together with the Method.
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildName(seed, seed, seed.toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Chars past length are dropped, and length must not exceed input.size or the String
        // constructor throws.
        val str = String(output, 0, length)
        objects[0] = str
    }

    /**
     * Entry point as a two-argument function: p1 is the flow collector and p2 the continuation,
     * and both are passed on to read.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {

        writeIndex = (invokeIndex + 15) % 128

        val collector = p1 as FlowCollector<Unit>?
        val result = this.read(collector, p2 as Continuation<Unit>?)

        invokeIndex = (writeIndex + 39) % 128

        return result
    }

    /**
     * Each call gives a new instance that shares encoding and list; obj, the collector, goes into
     * savedState, where invokeSuspend reads it at state 0.
     */
    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<Unit> {

        val multiWindowCollector = MultiWindowCollector(encoding, list, continuation as Continuation<Any?>?)

        multiWindowCollector.savedState = obj

        writeIndex = (invokeIndex + 47) % 128

        return multiWindowCollector as Continuation<Unit>
    }

    public companion object {

        /**
         * Key chars mixed into every round of decryptString: keyC and keyA feed the shifted sums,
         * and keyD and keyB are passed to the reflected method.
         */
        private var keyA: Char = '\ua932'
        private var keyB: Char = '\u8930'
        private var keyC: Char = '\uece4'
        private var keyD: Char = '\ue985'

        private const val encodedBase: Int = 125

        private val encodedBytes: ByteArray = byteArrayOf()

        private var cursorA: Int = 1
        private var cursorB: Int = 0

        /**
         * Each update sets one counter from the other plus a constant, modulo 128, which keeps
         * both in 0..127.
         */
        private var invokeIndex: Int = 0
        private var writeIndex: Int = 1
    }

}
