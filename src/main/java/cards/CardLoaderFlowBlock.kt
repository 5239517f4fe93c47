/*
 * A suspend block whose state machine runs CardLoaderFetchBlock in the dispatcher's context and
 * then emits the fetched value to a flow collector. A call to invoke goes through get, which uses
 * create to build a fresh instance bound to the collector and continuation, then starts it by
 * calling invokeSuspend with Unit. The field state records how far the instance has got, and
 * savedCollector holds the collector across a suspension. The companion's counters are shared by
 * every instance, and decode turns key tables and input into a message string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cards

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [CardLoaderFetchBlock] on [dispatcher] and emits its result to the collector.
 */
internal class CardLoaderFlowBlock(
    val dispatcher: CoroutineDispatcher,
    val loader: CardLoader,
    val identifier: String,
    continuation: Continuation<in CardLoaderFlowBlock>?
    ) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started, 1 means waiting for the fetch, and 2 means waiting for the emit; any
     * other value goes to the branch that throws.
     */
    var state: Int = 0
    /**
     * create sets this to the collector it was given, and it is kept only while the fetch may
     * suspend.
     */
    private var savedCollector: Any? = null

    /**
     * First called with Unit through get; after a suspension the coroutine machinery calls it
     * again, passing the fetch or emit outcome as the parameter.
     */
    public override fun invokeSuspend(averageRttMillis: Any?): Any? {
        var result = averageRttMillis
        // Each counter update takes the other counter plus a constant, modulo 128, so both
        // counters stay in 0..127.
        val counter = branchCounter + 77
        branchCounterNext = counter % 128
        // Compared with the values returned by runInContext and emit to tell whether they
        // suspended.
        val suspended = CoroutineMarkers.suspendedMarker()
        val current = state
        val collector: FlowCollector<Any?>
        if (current != 0) {
            val counter2 = branchCounterNext + 61
            branchCounter = counter2 % 128
            if (current == 1) {
                collector = savedCollector as FlowCollector<Any?>
                // If the fetch ended in failure, this rethrows it before the collector is used.
                result.throwOnFailure()
                val counter3 = branchCounter + 65
                branchCounterNext = counter3 % 128
            } else {
                if (current == 2) {
                    result.throwOnFailure()
                    return Unit
                }
                // Only a state other than 0, 1 or 2 gets here; the exception message comes from
                // decode.
                val message = arrayOfNulls<Any>(1)
                decode(intArrayOf(), 47, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        } else {
            result.throwOnFailure()
            collector = savedCollector as FlowCollector<Any?>
            val context: CoroutineContext = dispatcher
            val block = CardLoaderFetchBlock(loader, identifier, null) as Function2<Any?, Any?, Any?>
            // The collector and state 1 must be stored before runInContext, because a suspended
            // fetch resumes this method at state 1, which reads the collector back from this
            // field.
            savedCollector = collector
            state = 1
            result = CoroutineHelpers.runInContext(context, block, this)
            if (result === suspended) {
                return suspended
            }
        }
        // State 2 makes the resume after a suspended emit only check for failure and return Unit.
        savedCollector = null
        state = 2
        // Calls the suspending emit with this object as its continuation
        val emitter: suspend Any?.() -> Unit = collector::emit
        // If emit finishes without suspending, the block completes here with Unit.
        if (emitter.startCoroutineUninterceptedOrReturn(result, this as Continuation<Unit>) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Each call runs a new instance made by create, so every collection has its own state and
     * collector.
     */
    fun get(
        p1: FlowCollector<in Outcome<MatrixHCECard>>,
        p2: Continuation<in Unit>
    ): Any? {
        val counter = branchCounter + 27
        branchCounterNext = counter % 128
        val result = (create(p1, p2) as CardLoaderFlowBlock).invokeSuspend(Unit)
        if (counter % 2 == 0) {
            val quotient = 10 / 0
        }
        val counter2 = branchCounterNext + 87
        branchCounter = counter2 % 128
        return result
    }

    /**
     * Function2 entry point; it casts its untyped arguments and hands them to get.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = branchCounter + 47
        branchCounterNext = counter % 128
        val result = get(
            p1 as FlowCollector<Outcome<MatrixHCECard>>,
            p2 as Continuation<Unit>
        )
        if (counter % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        val counter2 = branchCounter + 39
        branchCounterNext = counter2 % 128
        return result
    }

    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The copy shares dispatcher, loader and identifier, while its state starts at 0.
        val block = CardLoaderFlowBlock(dispatcher, loader, identifier, continuation as Continuation<in CardLoaderFlowBlock>)
        // value is the flow collector that invokeSuspend later reads from savedCollector.
        block.savedCollector = value
        val result = block as Continuation<Unit>
        val counter = branchCounterNext + 75
        branchCounter = counter % 128
        if (counter % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return result
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 241
        private var decoderCounter: Int = 0
        private var decoderCounterNext: Int = 1
        private var branchCounter: Int = 0
        private var branchCounterNext: Int = 1
        /**
         * decode reads this table twice: once for the length of the round-key array and once for
         * the transformed values copied into it.
         */
        private var decoderKeys: IntArray? = intArrayOf()

        /**
         * Decodes an obfuscated string from [input] into out[0].
         */
        private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            // input is read as pairs of ints, and each int is split into two 16-bit chars, so
            // chars holds two chars per input int; for example, 4 ints give 8 chars.
            val cipher = CipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            var keys = decoderKeys
            if (keys != null) {
                val counter = decoderCounter + 71
                decoderCounterNext = counter % 128
                val size = keys.size
                val transformed = IntArray(size)
                // On an even counter the first key is left at zero
                var index = if (counter % 2 == 0) 1 else 0
                while (index < size) {
                    transformed[index] = transformKey(keys[index])
                    index++
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            val source = decoderKeys
            val copied: IntArray?
            if (source == null) {
                copied = null
            } else {
                copied = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val counter = decoderCounterNext + 85
                    decoderCounter = counter % 128
                    copied[index] = transformKey(source[index])
                    index++
                }
            }
            // roundKeys and copied both take their size from decoderKeys, so the whole array is
            // filled.
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            cipher.position = 0
            while (cipher.position < input.size) {
                block[0] = (input[cipher.position] shr 16).toChar()
                block[1] = input[cipher.position].toChar()
                block[2] = (input[cipher.position + 1] shr 16).toChar()
                block[3] = input[cipher.position + 1].toChar()
                // Each pair of ints forms two 32-bit halves of one block.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // The keys are shuffled before and after each block, and roundKeys needs at least
                // 18 entries because rounds use indices 0..15 and the final step uses 16 and 17.
                CipherState.shuffleKeys(roundKeys)
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(cipher.left)
                    val next: Int
                    try {
                        // Reflected methods are cached under int keys, so the class and method are
                        // looked up only once.
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflection failure so the exception the target
                        // method threw propagates.
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // This swap undoes the exchange made by the last round before the two final keys
                // are applied.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                val outputBlock = intArrayOf(cipher.left, cipher.right)
                // ushr keeps sign bits out of the high char, and toChar keeps only the low 16
                // bits.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                chars[cipher.position * 2] = block[0]
                chars[cipher.position * 2 + 1] = block[1]
                chars[cipher.position * 2 + 2] = block[2]
                chars[cipher.position * 2 + 3] = block[3]
                // Moves the cipher to the next block
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so length must not exceed chars.size.
            out[0] = String(chars, 0, length)
        }

        /**
         * Runs a static Int-to-Int method found through reflection; its name comes from decodeName
         * and the method is cached after the first lookup.
         */
        private fun transformKey(key: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Decodes an obfuscated method name from [nameBytes] into out[0].
         */
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The output has s * 2 + 1 bytes; with s = 0 it has one byte, and the loop returns
            // before reading nameBytes.
            val size = s * 2 + 1
            val bytes = nameBytes
            var value = b * 3 + 103
            var index = 3 - i * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // When nameBytes is null the starting index is added to the value, and only the
            // one-byte case can finish without dereferencing it.
            if (bytes == null) {
                value += index
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The index is increased before each read, so the first delta comes from index 4 -
                // 4 * i, and each later byte is the previous value plus that delta.
                index++
                val delta = bytes!![index]
                position++
                value += delta
            }
        }
    }
}
