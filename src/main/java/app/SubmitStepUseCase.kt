/*
 * Exposes two flow paths. createFlow casts its argument to StepRequest and returns the
 * repository's observed flow. execute builds a flow that either submits a signed request or marks
 * the digest as flagged and stores the value in the session. Step kinds and labels are decoded at
 * each call by decodeTable or decodeKeyed, whose per-character work and index advance run through
 * methods that callHidden looks up at runtime. The session object is read and written only through
 * callHidden, by member name.
 */
package app

import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Method

class SubmitStepUseCase @AutoInject constructor(private val source: StepRepository, private val signatureCreator: SignatureCreator, private val digest: HarakaDigest256, private val session: Any) : FlowUseCase() {
    /**
     * The effect is cast to Unit, so any other value throws ClassCastException before onResult
     * runs.
     */
    override fun mapResult(effect: Any?): Any? {
        this.onResult(effect as Unit)
        return Unit
    }

    override fun createFlow(sideEffect: Any?): Flow<*> {
        // A non-StepRequest argument fails this cast. Otherwise the flow is whatever the
        // repository returns for the request's payload.
        return this.buildFlow(sideEffect as StepRequest)
    }

    override fun initialValue(): Any? {
        return Unit
    }

    protected fun buildFlow(sideEffect: StepRequest): Flow<StepResult<Unit>> {
        return source.observe(sideEffect.payload())
    }

    protected fun onResult(effect: Unit) {
    }

    private companion object {
        init {
            // Makes StepRepository initialize together with this class
            val counter = StepRepository.stateCounter
        }

        private const val KEYED_MASK = 4197136171074924090L

        private const val TABLE_SEED = 3739033343800094234L

        private val TABLE = charArrayOf()

        private val NAME_BYTES = byteArrayOf()

        /** Invokes a method of a runtime-loaded class, caching the lookup and rethrowing the invocation's cause. */
        private fun callHidden(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            target: Any?,
            vararg args: Any?
        ): Any? {
            // On a cache miss, the class is resolved, the method is found by name and parameter
            // types, and the method is stored under key. Hits go straight to invoke. A null target
            // means a static call.
            try {
                var method = HiddenMembers.cache[key]
                if (method == null) {
                    method = (HiddenMembers.loadClass(classKey, classOffset, classLength) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    HiddenMembers.cache[key] = method
                }
                return (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // The invoked method's own exception is unwrapped from the reflection wrapper so
                // that callers see it directly.
                throw e.cause ?: e
            }
        }

        /** Decodes a string from [chars] with the given key. */
        private fun decodeKeyed(chars: CharArray, key: Int): String {
            // Runs in two passes. The first pass turns each char into a long, using a hidden
            // method that takes the char code and the shared state, and then XORs the result with
            // a fixed mask. The second pass keeps the low 16 bits of each long as a char.
            val state = KeyedDecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val mixed = callHidden(
                    1402162071, '\ue275', 3643, 40, "",
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    null, chars[state.index].code, state, state
                ) as Long
                values[position] = mixed xor (KEYED_MASK xor 0xee1ef0123c7519ceUL.toLong())
                // This hidden call is the only thing that advances state.index. Both loops depend
                // on it to terminate.
                callHidden(
                    -1754542114, '\u951e', 3067, 54, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    null, state, state
                )
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                callHidden(
                    -1754542114, '\u951e', 3067, 54, "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    null, state, state
                )
            }
            return String(result)
        }

        /** Decodes [length] characters of the shared table starting at [offset]. */
        private fun decodeTable(seed: Char, offset: Int, length: Int): String {
            // Reads TABLE from offset to offset + length - 1, so offset + length must not exceed
            // TABLE.size. Each entry is mapped through one hidden call, then combined with its
            // index, TABLE_SEED and seed by a second hidden call.
            val state = TableDecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val raw = callHidden(
                    -1906896943, '\u8dcc', 1202, 60, methodName(-1, 0, 0),
                    arrayOf<Class<*>>(Int::class.java),
                    null, TABLE[state.index + offset].code
                ) as Long
                values[position] = callHidden(
                    -1618389283, '\ue40a', 123, 24, "",
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    null, raw, state.index.toLong(), TABLE_SEED, seed.code
                ) as Long
                callHidden(
                    -583565890, '\u0000', 456, 37, methodName(-1, 1, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    null, state, state
                )
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                result[state.index] = values[state.index].toInt().toChar()
                callHidden(
                    -583565890, '\u0000', 456, 37, methodName(-1, 1, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    null, state, state
                )
            }
            return String(result)
        }

        /** Builds a method name from [NAME_BYTES]. */
        private fun methodName(start: Int, base: Byte, count: Int): String {
            // The length is 1 - 4 * count and the first byte is 4 * base + 112. Each later byte
            // subtracts the next NAME_BYTES entry. With count = 0 only one byte is written, and
            // the loop breaks before it reads NAME_BYTES.
            val length = 1 - count * 4
            var value = base * 4 + 112
            var index = start + 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                out[position++] = value.toByte()
                if (position == length) break
                value -= NAME_BYTES[index]
            }
            // Masking with 0xff maps each byte to a char from U+0000 to U+00FF instead of a
            // negative code.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }

    override fun mapResult(value: Boolean): Boolean = value

    override fun defaultResult(): Boolean = false

    /**
     * For a supported kind, the flag is read once before submitting. Each emission from the
     * submission clears the three session members and then emits that earlier flag. For an
     * unsupported kind, the digest is set flagged, the value is stored in the session's
     * "Cancellable" member, and true is emitted without submitting anything.
     */
    override fun execute(params: StepParams): Flow<StepResult<Boolean>> = StepFlows.build {
        if (isSupported(params.kind())) {
            val flagged = digest.isFlagged()
            signatureCreator.submit(buildRequest(params.value(), params.kind()), flagged).collect {
                clearSession()
                emit(StepResult(flagged))
            }
        } else {
            digest.setFlagged(true)
            sessionSet(873457237, "Cancellable", params.value())
            emit(StepResult(true))
        }
    }

    /** Maps the step kind to the session value and label sent with the submission. */
    private fun buildRequest(value: String, kind: String): SubmissionRequest {
        // The switch on the hash code only picks a candidate. The string comparison that follows
        // confirms the match, so a kind that merely shares a hash code falls to group 0.
        val group = when (kind.hashCode()) {
            -1503342150 -> if (kind == decodeTable('\u08a3', 63, 29).intern()) 3 else 0
            -561315253 -> if (kind == decodeTable('\u0000', 38, 25).intern()) 2 else 0
            114875346 -> if (kind == decodeKeyed(charArrayOf(), 24659).intern()) 2 else 0
            350013979 -> if (kind == decodeKeyed(charArrayOf(), 22259).intern()) 1 else 0
            784709108 -> if (kind == decodeTable('\ue0e8', 10, 22).intern()) 1 else 0
            1065912838 -> if (kind == decodeKeyed(charArrayOf(), 43853).intern()) 3 else 0
            1697768560 -> if (kind == decodeKeyed(charArrayOf(), 50101).intern()) 4 else 0
            else -> 0
        }
        // The group decides the label and which session member supplies the value. Groups 1 and 3
        // read the same member but send different labels. Group 0 sends null for both.
        return when (group) {
            1 -> {
                val sessionValue = sessionText(-596209437, "ActivityViewModelLazyKtviewModels3")
                SubmissionRequest(value, decodeTable('\ueab4', 32, 6).intern(), sessionValue)
            }
            2 -> {
                val sessionValue = sessionText(1475886239, "Cancellable")
                SubmissionRequest(value, decodeKeyed(charArrayOf(), 63659).intern(), sessionValue)
            }
            3 -> {
                val sessionValue = sessionText(-596209437, "ActivityViewModelLazyKtviewModels3")
                SubmissionRequest(value, decodeKeyed(charArrayOf(), 19697).intern(), sessionValue)
            }
            4 -> {
                val sessionValue = sessionText(323060032, "access100")
                SubmissionRequest(value, decodeTable('\u0000', 0, 10).intern(), sessionValue)
            }
            else -> SubmissionRequest(value, null, null)
        }
    }

    /**
     * A kind is supported only when it differs from all four decoded kinds. Kotlin's != compares
     * content, so intern does not affect the result.
     */
    private fun isSupported(kind: String): Boolean =
        kind != decodeTable('\u0000', 92, 19).intern() &&
            kind != decodeKeyed(charArrayOf(), 42169).intern() &&
            kind != decodeKeyed(charArrayOf(), 43853).intern() &&
            kind != decodeTable('\u08a3', 63, 29).intern()

    /**
     * Writes an empty string to three session members through their one-String setters.
     */
    private fun clearSession() {
        sessionSet(1350497159, "ActivityViewModelLazyKtviewModelsfactoryPromise2", "")
        sessionSet(873457237, "Cancellable", "")
        sessionSet(1304996086, "createFullyDrawnExecutor", "")
    }

    /**
     * Calls a no-argument member on session. A non-String result fails the cast, and null passes
     * through.
     */
    private fun sessionText(key: Int, name: String): String? =
        callHidden(key, '\u2f89', 3205, 83, name, emptyArray(), session) as String?

    private fun sessionSet(key: Int, name: String, text: String) {
        callHidden(key, '\u2f89', 3205, 83, name, arrayOf<Class<*>>(String::class.java), session, text)
    }
}
