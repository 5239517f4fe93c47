/*
 * Runs one step that maps a StepInput to a flow of Boolean results. It reads a token and a scope
 * string from readValue through reflectively resolved methods and requests a challenge from the
 * SignatureCreator. When the challenge succeeds, it goes on to request a session-scoped signature.
 * ChallengeCollector chooses between that signature path and an immediate false result, and
 * ResultCollector turns the signature outcome into the final Boolean after a reflective call on
 * extra. digest.enabled is read before the challenge and set to false before the signature
 * request, and the companion's decoders supply the key name and one signature argument.
 */
package o

import shared.StepResult

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/**
 * readValue and extra are typed Any and are used only as receivers for reflective calls, digest
 * supplies and receives the enabled flag, and creator issues both requests.
 */
class SharedViewModel @InjectConstructor constructor(private val creator: SignatureCreator, private val digest: SessionState, private val readValue: Any, private val extra: Any) : MRZData<StepInput, Boolean>() {

    override fun initialValue(): Boolean {
        return false
    }

    // Methods on readValue are resolved by name at runtime and cached in ReflectionCache.
    private fun invokeReflectiveCalls() {
        // Three methods are called on readValue in a fixed order, each with one String argument,
        // and an exception from any of them stops the rest.
        try {
            val invokeargs = arrayOf<Any>("")
            // The int key makes getMethod run only on a cache miss, and the resolved Method is
            // stored so later calls reuse it.
            var invokemethod = ReflectionCache.methods.get(1350497159)
            if (invokemethod == null) {
                val invokeobj = ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>
                invokemethod = invokeobj.getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise2", *arrayOf<Class<*>>(String::class.java)) as Method
                ReflectionCache.methods.put(1350497159, invokemethod)
            }
            (invokemethod as Method).invoke(this.readValue, *invokeargs)
        } catch (e: Throwable) {
            // Reflection wraps a callee's exception in InvocationTargetException, so rethrowing
            // its cause surfaces the original exception, while lookup failures with no cause are
            // rethrown as they are.
            throw e.cause ?: e
        }
        try {
            val invokeargs = arrayOf<Any>("")
            var invokemethod = ReflectionCache.methods.get(873457237)
            if (invokemethod == null) {
                val invokeobj = ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>
                invokemethod = invokeobj.getMethod("Cancellable", *arrayOf<Class<*>>(String::class.java)) as Method
                ReflectionCache.methods.put(873457237, invokemethod)
            }
            (invokemethod as Method).invoke(this.readValue, *invokeargs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            val invokeargs = arrayOf<Any>("")
            var invokemethod = ReflectionCache.methods.get(1304996086)
            if (invokemethod == null) {
                val invokeobj = ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>
                invokemethod = invokeobj.getMethod("createFullyDrawnExecutor", *arrayOf<Class<*>>(String::class.java)) as Method
                ReflectionCache.methods.put(1304996086, invokemethod)
            }
            (invokemethod as Method).invoke(this.readValue, *invokeargs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun transform(value: Boolean): Boolean {
        return value
    }

    override fun execute(input: StepInput): Flow<StepResult<Boolean>> {
        return this.startFlow(input)
    }

    protected fun startFlow(input: StepInput): Flow<StepResult<Boolean>> {
        return StepFlows.create {
            // The builder's receiver is the downstream collector, and it is captured so the nested
            // collectors can emit the final Boolean into it.
            val collector = this
            val token = try {
                var invokemethod = ReflectionCache.methods.get(323060032)
                if (invokemethod == null) {
                    val invokeobj = ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>
                    invokemethod = invokeobj.getMethod("access100")
                    ReflectionCache.methods.put(323060032, invokemethod)
                }
                (invokemethod as Method).invoke(readValue) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Read once before the challenge and passed unchanged to both requests, even though
            // the signature path later writes false to digest.enabled.
            val enabled = digest.enabled
            val scope = try {
                var invokemethod = ReflectionCache.methods.get(-596209437)
                if (invokemethod == null) {
                    val invokeobj = ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>
                    invokemethod = invokeobj.getMethod("ActivityViewModelLazyKtviewModels3")
                    ReflectionCache.methods.put(-596209437, invokemethod)
                }
                (invokemethod as Method).invoke(readValue) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key name is decoded again on every call and then interned, so equal names share
            // one String instance.
            val keyName = decryptPairs(charArrayOf(), 10).intern()
            // Collecting suspends the builder until the challenge flow completes, and
            // ChallengeCollector handles each challenge result it emits.
            creator.requestChallenge(ChallengeRequest(token, keyName, scope), enabled)
                .collect(ChallengeCollector(this@SharedViewModel, token, enabled, collector))
        }
    }

    private class ChallengeCollector constructor(private val model: SharedViewModel, val token: String, val enabled: Boolean, val collector: FlowCollector<StepResult<Boolean>>) : FlowCollector<StepResult<Nothing?>> {
        override suspend fun emit(value: StepResult<Nothing?>) {
            // A non-failed result whose status is neither COMPUTED nor NETWORK_EMPTY is dropped
            // without emitting anything.
            if (!StepResults.isFailed(value)) {
                // Only computed or empty network results continue to the signature step.
                if (value.status != StepStatus.COMPUTED && value.status != StepStatus.NETWORK_EMPTY) {
                    return
                }
                // The same three readValue calls also run on the failure branch, in both cases
                // before anything is emitted.
                model.invokeReflectiveCalls()
                // Cleared before the signature request starts, while the request still receives
                // the value captured earlier.
                model.digest.enabled = false
                val creator = model.creator
                val scopeName = ScopeNames.nameOf(TokenScope.SESSION)
                // Loading results are filtered out, so ResultCollector receives only settled
                // results and emits one Boolean for each.
                creator.createSignature(token, decryptStream(charArrayOf(), 1).intern(), scopeName, enabled)
                    .filter { !StepResults.isLoading(it) }
                    .collect(ResultCollector(model, collector))
            } else {
                model.invokeReflectiveCalls()
                // A failed challenge ends the step with false plus the challenge's error, and no
                // signature is requested.
                collector.emit(StepResult(false, value.error))
            }
        }
    }

    private class ResultCollector(private val model: SharedViewModel, val collector: FlowCollector<StepResult<Boolean>>) : FlowCollector<StepResult<Unit>> {
        override suspend fun emit(value: StepResult<Unit>) {
            // Every settled signature result first triggers a call on extra with APP_PIN, DISABLED
            // and true, whether the signature succeeded or failed.
            val target = model.extra
            try {
                val invokeargs = arrayOf<Any>(AuthMethod.APP_PIN, FeatureState.DISABLED, true)
                var invokemethod = ReflectionCache.methods.get(-439637233)
                if (invokemethod == null) {
                    val invokeobj = ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>
                    invokemethod = invokeobj.getMethod("ActivityViewModelLazyKt", AuthMethod::class.java, FeatureState::class.java, Boolean::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-439637233, invokemethod)
                }
                (invokemethod as Method).invoke(target, *invokeargs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The Boolean is true when the signature result is not failed, and no signature error
            // is carried into this result.
            collector.emit(StepResult(!StepResults.isFailed(value)))
        }
    }

    companion object {
        /**
         * XORed with STREAM_MASK before it goes to StreamCursor.prepare, and also passed raw to
         * the per-character step.
         */
        private const val STREAM_SEED = -5955398952243653579L
        private val STREAM_MASK = 0xc2633718d77256e4uL.toLong()
        /**
         * Each half key is XORed with this mask, then truncated to Int and then to Char, so only
         * its low 16 bits reach the round arithmetic.
         */
        private val PAIR_MASK = 0xbe1ed7534af03308uL.toLong()
        private const val FIRST_HALF_KEY = '\u2314'
        private const val FIRST_HALF_ARG = '\u2130'
        private const val SECOND_HALF_KEY = '\ufbbd'
        private const val SECOND_HALF_ARG = '\ue657'
        /**
         * Source bytes for decodeMethodName, where each byte is added to the running value to form
         * the next character.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes a string enciphered with a seeded key stream; the first four characters are key material.
        private fun decryptStream(chars: CharArray, length: Int): String {
            val cursor = StreamCursor()
            // Positions 0 to 3 of the prepared buffer hold key material that the loop reads but
            // never overwrites, because writes start at position 4.
            val out = StreamCursor.prepare(STREAM_SEED xor STREAM_MASK, chars, length)
            cursor.index = 4
            // The loop body changes cursor.index only through the second reflective call, which
            // receives the cursor, so that call must advance it or the loop never ends.
            while (cursor.index < out.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each character is XORed with key character index % 4, so the four key characters
                // repeat, and offset is 0 at the first payload position.
                val mixed = (out[cursor.index].code xor out[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = STREAM_SEED
                try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    out[position] = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so the result has out.size minus 4 characters.
            return String(out, 4, out.size - 4)
        }

        // Decodes a string stored as enciphered character pairs, 16 rounds per pair.
        private fun decryptPairs(chars: CharArray, length: Int): String {
            val cursor = PairCursor()
            val out = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            // Input is read two characters at a time, so chars must have even length or reading
            // index + 1 throws.
            while (cursor.index < chars.size) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // -589824, and Int arithmetic allows the negative values.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    // The second character is updated from the first: mixed adds sum to the first
                    // code and XORs it with the first code shifted left by four plus the masked
                    // key, and the static call combines this with the current second character,
                    // the right-shifted first code and the argument constant.
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (SECOND_HALF_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val secondArg = SECOND_HALF_ARG
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        block[1] = (method as Method).invoke(null, second.code, mixed, shifted, secondArg.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The first character is then updated from the freshly updated second one, so
                    // the order of the two halves within a round matters.
                    val first = block[0]
                    val mixedFirst = (block[1].code + sum) xor ((block[1].code shl 4) + (FIRST_HALF_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedFirst = block[1].code ushr 5
                    val firstArg = FIRST_HALF_ARG
                    try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        block[0] = (method as Method).invoke(null, first.code, mixedFirst, shiftedFirst, firstArg.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Each decoded pair is written to the same positions it was read from.
                out[cursor.index] = block[0]
                out[cursor.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = cursorClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so length must not exceed chars.size.
            return String(out, 0, length)
        }

        // Builds a method name from NAME_BYTES; each byte becomes one character.
        private fun decodeMethodName(seed: Byte, step: Int, size: Byte): String {
            // The first byte is 72 minus 3 times seed, the length is 2 times size plus 1, and
            // reading starts at 4 minus 2 times step in NAME_BYTES; for size 0 the length is 1, so
            // the loop writes one byte and returns without reading NAME_BYTES.
            var value = 72 - seed * 3
            val length = size * 2 + 1
            var position = 4 - step * 2
            val source: ByteArray? = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + position
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so negative bytes become characters 128 to
                    // 255 instead of negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each further byte is the previous value plus the next source byte, wrapping when
                // it is stored as a byte.
                val next = source!![position]
                index++
                value += next
                position++
            }
        }
    }
}
