/*
 * Emits one event into the MutableSharedFlow returned by CommonApp's eventBus, written as a
 * coroutine state machine. invoke casts its arguments, and execute makes a fresh instance through
 * create and runs invokeSuspend with Unit. invokeSuspend sets label to 1 before emitting. If emit
 * suspends, the resumed call lands in branch 1 and only checks the outcome. The companion builds
 * the message for an unexpected label by calling static methods that are found by reflection and
 * cached in ReflectionCache under integer keys.
 */
package core

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ro.fenbeto.commons.CommonApp

/**
 * Suspend block that emits [event] into the application's shared event flow.
 */
@Suppress("UNCHECKED_CAST")
internal final class PublishEventLambda(
    private val event: AppEvents.Event,
    continuation: Continuation<in PublishEventLambda>,
) : CoroutineLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the emit call and 1 after it. Any other value reaches the error
     * branch.
     */
    private var label = 0

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    public override fun invokeSuspend(result: Any?): Any? {
        // Sentinel that emit returns when it suspends instead of finishing.
        val suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> {
                // Rethrows if the block is started with a failed result, before anything is
                // emitted.
                Result<Any?>(result).throwOnFailure()
                val flow: MutableSharedFlow<AppEvents.Event> = CommonApp.Companion.eventBus().events()
                // Set before emit so that a resume after suspension continues in branch 1 instead
                // of emitting a second time.
                label = 1
                // The suspending emit is called with this block as its continuation.
                val emit = flow::emit as (AppEvents.Event, Continuation<Any?>) -> Any?
                if (emit(event, this as Continuation<Any?>) === suspended) {
                    // Propagates the suspension. emit later resumes this block through
                    // invokeSuspend with its outcome.
                    return suspended
                }
            }

            // Resumed after a suspended emit. A failed emit is rethrown here.
            1 ->
                Result<Any?>(result).throwOnFailure()

            else ->
                throw IllegalStateException(decode(-1306589560, 117.toByte(), 304481613, 0.toShort(), -94).intern())
        }
        // Reached when emit finished without suspending, or after the resume.
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Works on a copy made by create, so every call starts at label 0 and this instance's
        // label is not changed.
        return (create(scope, continuation) as PublishEventLambda).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts fail with ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored. Only event carries over to the new instance.
        return PublishEventLambda(event, completion as Continuation<in PublishEventLambda>) as Continuation<Unit>
    }

    companion object {
        /**
         * The table entries and several keys are used only after XOR with XOR_KEY and truncation
         * to Int, Byte or Short.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val indexKey = 411555309
        private val lengthKey = -178376957
        private val seed = -1195452795
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string constant with the help of the methods cached in [ReflectionCache].
         */
        private fun decode(charSeed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // The length seed is mapped reflectively. A result of -1 means the length is read from
            // a table instead.
            var length = lookupIndex(lengthSeed, lengthKey)
            val fromTable = length == -1
            if (fromTable) {
                val source = encodedBytes
                val copy = if (source != null) {
                    ByteArray(source.size) { position -> lookupByte(source[position].toInt()) }
                } else {
                    source
                }
                length = if (copy != null) {
                    // The length comes from the byte-table entry at the mapped offset, decoded
                    // with XOR_KEY and shifted by the decoded lengthKey. The short table is used
                    // only when the byte table is null.
                    val position = lookupIndex(offset, indexKey)
                    ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so the result is an empty string.
            if (length > 0) {
                // Characters are read backwards from this index, which is one step further when
                // the length came from the table.
                val start = (indexKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                state.index = (if (fromTable) 1 else 0) + start
                (startDecoding(state, charSeed, seed, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                var decoded = encodedBytes
                if (decoded != null) {
                    val bytes = ByteArray(decoded.size)
                    for (position in bytes.indices) {
                        bytes[position] = (decoded[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    decoded = bytes
                }
                val useBytes = decoded != null
                // Starts at 1 because the first character is already in builder.
                state.count = 1
                while (state.count < length) {
                    // Each entry is XORed with XOR_KEY, shifted, XORed with mask and added to the
                    // previous character's code. For example, a shifted value of 3 with mask 1
                    // after code 97 gives 2 + 97 = 99.
                    state.current = if (useBytes) {
                        val value = ((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte()
                        ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val value = ((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort()
                        ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        private fun lookupIndex(value: Int, key: Int): Int {
            try {
                // Methods are cached by integer key in ReflectionCache.methods, so each lookup
                // runs once. The target is static, so it is invoked with a null receiver.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException so that callers see the called method's
                // own exception.
                throw e.cause ?: e
            }
        }

        private fun lookupByte(value: Int): Byte {
            try {
                // Same caching scheme as lookupIndex, under its own key, for a static method
                // taking one int.
                var method = ReflectionCache.methods.get(26780931)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26780931, method)
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun startDecoding(state: DecodeState, charSeed: Int, seed: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val size = nameBytes.size.toByte()
                    method = type.getMethod(
                        decodeName(0, size.toInt(), (size - 4).toByte().toInt()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                // The target takes (Object, int, int, Object), and its result is returned
                // unchanged to decode.
                return (method as Method).invoke(null, state, charSeed, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds the name of a reflectively called method from [nameBytes].
         */
        private fun decodeName(first: Byte, second: Int, third: Int): String {
            // The first byte is second * 2 + 102. Each next byte subtracts the next nameBytes
            // entry, read from cursor onward.
            var current = second * 2 + 102
            var position = -1
            // A third of 0 gives a single byte, so the loop returns before reading the table. A
            // third of -1 gives 5 bytes.
            val size = 1 - third * 4
            var cursor = 4 - first * 2
            val table: ByteArray? = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            if (table == null) {
                current += -last
                cursor++
            }
            while (true) {
                position++
                out[position] = current.toByte()
                if (position == last) {
                    // The bytes are read as ISO-8859-1, one character per byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                current += -table!![cursor]
                cursor++
            }
        }
    }
}
