/*
 * Runs one suspendable step that switches to the coroutine context from DispatcherProvider and
 * calls process(id) on the processor reached through the creator's component. invoke builds a
 * fresh instance through create and starts it in invokeSuspend. The state field records whether
 * the block has already been handed to ContextSwitcher. Counters and reflective helpers in the
 * companion are shared by every instance.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ProofOfAddressCaptureSDKOutputCreatorInvoke2(
    private val creator: ProofOfAddressCaptureSDKOutputCreator,
    private val id: CaptureInput,
    continuation: Continuation<ProofOfAddressCaptureSDKOutputCreatorInvoke2>?
) : ConfirmationStepButtonsCompanion(2, continuation), Function2<FlowCollector<Unit>, Continuation<Unit>, Any?> {
    /**
     * Resumption label: 0 before the first run, 1 once the block has been handed to
     * ContextSwitcher.runIn.
     */
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val counter = cursorD + 77
        cursorC = counter % 128
        val COROUTINE_SUSPENDED = SuspensionMarker.value()
        val label = state
        // The counters keep their parity, so this branch is never taken.
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        when (label) {
            0 -> {
                // Rethrows any failure passed in when the step starts.
                result.getOrThrow()
                val context = DispatcherProvider.dispatcher() as CoroutineContext
                val block: suspend CoroutineScope.() -> Unit = {
                    creator
                        .component()
                        .processor()
                        .process(id)
                }
                // Set before the call so that a resumption after suspension takes branch 1 rather
                // than starting the block again.
                state = 1
                // If runIn reports suspension, this object is resumed later through invokeSuspend;
                // otherwise the block has already finished and the step returns Unit at once.
                if (ContextSwitcher.runIn(context, block, this) === COROUTINE_SUSPENDED) {
                    cursorD = (cursorC + 57) % 128
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                // On resumption this rethrows an exception from the block, or else falls through
                // to return Unit.
                result.getOrThrow()
            }

            else -> {
                // Any label other than 0 or 1 is an invalid resumption, so the step throws
                // IllegalStateException with a message built by decodeString.
                val message = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 37717, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }

        return Unit
    }

    /**
     * Ignores the collector value, then creates a new instance bound to the given continuation and
     * starts it with a successful Unit result.
     */
    override fun invoke(value: FlowCollector<Unit>, continuation: Continuation<Unit>): Any? {
        cursorC = (cursorD + 115) % 128
        val counter = cursorD + 49
        cursorC = counter % 128
        val result = (create(value, continuation) as ProofOfAddressCaptureSDKOutputCreatorInvoke2)
            .invokeSuspend(Result.success(Unit))
        if (counter % 2 != 0) {
            throw NullPointerException()
        }

        cursorC = (cursorD + 33) % 128
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ProofOfAddressCaptureSDKOutputCreatorInvoke2(
            creator,
            id,
            completion as Continuation<ProofOfAddressCaptureSDKOutputCreatorInvoke2>
        )
        cursorD = (cursorC + 79) % 128
        return created
    }

    private companion object {
        /**
         * Counters kept modulo 128 and shared by all instances, because they live in the
         * companion.
         */
        private var cursorC = 0
        private var cursorD = 1

        private var cursorA = 0
        private var cursorB = 1

        private var decodeKey = 5356381711139737896L

        // Decodes an obfuscated string through reflectively loaded helpers.
        private fun decodeString(chars: CharArray, key: Int, result: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val encrypted = LongArray(chars.size)
            state.index = 0

            while (state.index < chars.size) {
                val position = state.index
                // Each input char goes through a reflectively loaded helper, and the result is
                // XORed with a key derived from decodeKey.
                encrypted[position] = logRenderProcessGoneDetail(
                    chars[state.index], decodeKey xor 0xee1ef0123c7519ceuL.toLong(), state)
                // Advances state.index, which this loop needs in order to terminate.
                reportFullyDrawn(state)

                cursorA = (cursorB + 47) % 128
            }

            // Convert to string
            val charArray = CharArray(encrypted.size)
            state.index = 0
            while (state.index < chars.size) {
                charArray[state.index] = encrypted[state.index].toInt().toChar()
                reportFullyDrawn(state)

                cursorB = (cursorA + 45) % 128
            }

            result[0] = String(charArray)
        }

        // Moves the decoding state on to the next character.
        private fun reportFullyDrawn(
            decodedChars: DecodeState
        ) {
            try {
                // The Method is resolved once and cached under a fixed integer key, so later calls
                // skip the class loading and lookup.
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(
                    null, decodedChars, decodedChars
                )
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so callers see the
                // helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun logRenderProcessGoneDetail(
            hexChar: Char,
            xorValue: Long,
            decodedChars: DecodeState
        ): Long {
            val value = try {
                var method = ReflectionCache.methods[1402162071]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[1402162071] = method
                }
                (method as Method).invoke(
                    null, hexChar.code, decodedChars, decodedChars
                ) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return value xor xorValue
        }
    }
}
