/*
 * Serves as a two-argument suspend body for a flow builder. invoke casts its arguments to a flow
 * collector and a continuation, and write uses create to build a fresh instance that stores the
 * collector in value, then runs invokeSuspend. On the first pass the body reads three settings
 * values from the host, packs them into ScreenState.Flags and emits them, with label telling a
 * resumed call where to continue. The companion builds the message for an unexpected label through
 * decode and methodName, which read the shared static tables and a reflection cache keyed by fixed
 * integers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the host's current settings flags into the collecting flow.
 */
internal class WindowStateCollector(
    private val write: HostScreen,
    continuation: Continuation<in WindowStateCollector>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create to the flow collector; invokeSuspend reads it at label 0.
     */
    private var value: Any? = null
    /**
     * 0 before the emit, 1 after it; any other value reaches the error branch.
     */
    internal var label = 0

    fun write(flowCollector: FlowCollector<in ScreenState.Flags>, continuation: Continuation<in Unit>): Any? {
        return (create(flowCollector, continuation) as WindowStateCollector).invokeSuspend(Unit)
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val collector = WindowStateCollector(write, continuation as Continuation<in WindowStateCollector>)
        collector.value = obj
        return collector as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return write(p1 as FlowCollector<ScreenState.Flags>, p2 as Continuation<Unit>)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // The marker is compared by identity with emit's return value to tell whether emit paused.
        val suspended = CoroutineMarkers.suspended()
        val state = label
        if (state == 0) {
            obj.throwOnFailure()
            val flowCollector = value as FlowCollector<Any?>
            val ensureViewModelStore = write.settings().ensureViewModelStore()
            val addContentView = write.settings().addContentView()
            val activityResultRegistry = write.settings().getActivityResultRegistry()
            // The registry value goes second and the addContentView value third, which is not the
            // order they were read in.
            val flags = ScreenState.Flags(ensureViewModelStore, activityResultRegistry, addContentView)
            // Set before emit starts, so that if emit pauses and later resumes this instance, the
            // state-1 branch runs instead of emitting again.
            label = 1
            // Hands this instance to emit as its continuation, as a compiled suspend call would
            val emit: suspend Any?.() -> Unit = flowCollector::emit
            // A returned marker means the coroutine is paused, and it is passed up; any other
            // result falls through to return Unit.
            if (emit.startCoroutineUninterceptedOrReturn(flags, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        } else if (state == 1) {
            // Resumption after a paused emit: obj carries emit's outcome, and a failure is
            // rethrown here.
            obj.throwOnFailure()
        } else {
            // Any label other than 0 or 1: the message comes back through the one-slot array, is
            // interned and thrown.
            val out = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(), intArrayOf(), out)
            throw IllegalStateException((out[0] as String as java.lang.String).intern())
        }
        return Unit
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val cipherChars: CharArray? = charArrayOf()

        /**
         * Rebuilds a string from the cipher table: maps each character through a cached reflective
         * helper, applies the mask, rotation, optional reversal and shift, and stores it in out[0].
         */
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Holds the loop position; the mask loop advances it only through the reflective
            // helper call.
            val state = DecodeState()
            // params layout: offset and length pick the slice, shift is subtracted last, and
            // rotation turns the slice left.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            // With no table, the source stays null and the later copy from it fails.
            if (source != null) {
                val mapped = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val character = source[index]
                    mapped[index] = try {
                        // Each helper is looked up once and cached under its own key; later
                        // characters reuse the cached method.
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The table size becomes base, and four less becomes both offset and
                            // count for methodName.
                            val first = nameBytes!!.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(first.toInt(), second.toShort(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(26989468, method)
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    index++
                }
                source = mapped
            }
            // offset + length must stay within the source size, or arraycopy throws.
            val copy = CharArray(length)
            System.arraycopy(source, offset, copy, 0, length)
            var result: CharArray
            // With a mask, a byte of 1 picks one helper and any other byte picks another; both
            // take the current input and the previous output character, so each output depends on
            // the one before it.
            if (mask != null) {
                result = CharArray(length)
                var previous = '\u0000'
                state.read = 0
                while (state.read < length) {
                    val position = state.read
                    val current = copy[state.read]
                    if (mask[state.read].toInt() == 1) {
                        result[position] = try {
                            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                methodName(first.toInt(), first.toShort(), first, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.addOnMultiWindowModeChangedListener.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(first.toInt(), second.toShort(), second, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.addOnMultiWindowModeChangedListener.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain feeds on output characters, not inputs.
                    previous = result[state.read]
                    // The cached helper advances the state's position
                    try {
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without a mask, the sliced copy is used unchanged.
                result = copy
            }
            // Left rotation: for "abcde" and rotation 2, "ab" moves to the end, giving "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                System.arraycopy(temp, 0, result, length - rotation, rotation)
                System.arraycopy(temp, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    reversed[state.read] = result[length - state.read - 1]
                    state.read++
                }
                result = reversed
            }
            if (shift > 0) {
                state.read = 0
                while (state.read < length) {
                    // Subtracts the shift from each code, so 'd' with shift 3 becomes 'a'.
                    result[state.read] = result[state.read] - params[2]
                    state.read++
                }
            }
            // The result comes back through out because the function returns nothing.
            out[0] = String(result)
        }

        /**
         * Builds a method name from the name byte table; each byte becomes one character.
         */
        private fun methodName(base: Int, offset: Short, count: Byte, out: Array<Any?>) {
            val table = nameBytes
            // Reading starts at 4 - offset * 4 in the table, so offset 1 starts at 0.
            var index = 4 - offset * 4
            // count * 3 + 1 characters: count 2 gives 7, and count 0 gives 1, in which case the
            // loop returns before reading the table.
            val size = count * 3 + 1
            var current = base + 107
            val bytes = ByteArray(size)
            var written = 0
            if (table == null) {
                // With no table, the first value and the starting position come from the size
                // instead.
                current = size + index
                index++
            }
            while (true) {
                val next = written + 1
                bytes[written] = current.toByte()
                // The loop stops once size bytes are written, so the table is read size - 1 times.
                if (next == size) {
                    // Masking with 0xff keeps each character in the range 0 to 255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                written = next
                // Each table byte is a difference added to the running value, not a character by
                // itself.
                current += table!![index]
                index++
            }
        }
    }
}
