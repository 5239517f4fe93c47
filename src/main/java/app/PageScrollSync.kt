/*
 * Scrolls the observer to the screen's selected index as a one-shot coroutine body. invoke leads
 * to execute, which builds a fresh instance through create and starts its invokeSuspend. That body
 * rereads the screen's state through AccessorDispatcher.dispatch, checks the index against the
 * item list, then awaits the observer's write. label records whether that call has already been
 * made.
 */
package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import o.ConfirmationStepButtonsCompanion
import o.ConfirmationStepButtonsExternalSyntheticLambda12
import o.SnapshotStateObserverObservedScopeMapderivedStateObserver1

/**
 * Moves the observer to the screen's selected index once it has content and the index
 * lies within the screen's item list.
 */
@Suppress("UNCHECKED_CAST")
internal class PageScrollSync(
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val screen: PagedScreen,
    continuation: Continuation<in PageScrollSync>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // Resume point of the coroutine state machine
    private var label: Int = 0

    /**
     * Returns the suspension marker when the write call suspends, and Unit when it finishes at
     * once, when a guard fails, or after a resume.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        when (label) {
            0 -> {
                result.getOrThrow()
                // Nothing is done while BackEventCompat() reports zero or less, so an observer
                // without content is left alone.
                if (observer.BackEventCompat() > 0) {
                    val index = ((AccessorDispatcher.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as PagedScreenState).selectedIndex().write() as Number).toInt()
                    if (index >= 0) {
                        val current = ((AccessorDispatcher.dispatch(
                            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                        ) as PagedScreenState).selectedIndex().write() as Number).toInt()
                        val count = ((AccessorDispatcher.dispatch(
                            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                        ) as PagedScreenState).items().write() as List<*>).size
                        // Together with the check above this keeps the index in 0 until count:
                        // with three items, 2 passes and 3 fails here, while -1 stops at the
                        // earlier check.
                        if (current < count) {
                            val target = ((AccessorDispatcher.dispatch(
                                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                            ) as PagedScreenState).selectedIndex().write() as Number).toInt()
                            // Set before the call, so that a resume after suspension lands in
                            // branch 1 instead of repeating the reads and the write.
                            label = 1
                            if (SnapshotStateObserverObservedScopeMapderivedStateObserver1.write(
                                    observer, target, this
                                ) == suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> {
                // label is only ever set to 0 or 1 in this class, so this branch reports an
                // invalid resume with a message that decode writes into a one-slot array.
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as PageScrollSync).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is ignored; the copy shares observer and screen but starts with its own
        // label of 0.
        return PageScrollSync(observer, screen, completion as Continuation<in PageScrollSync>)
    }

    private companion object {
        private const val STRING_KEY = 2728512095204030978L

        // Decodes an encoded message into out[0]
        private fun decode(chars: CharArray, start: Int, out: Array<Any?>) {
            val state = DecoderState()
            // The first four characters of the prepared buffer act as a repeating pad and are not
            // part of the result.
            val buffer = DecoderState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, start)
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each character is combined with one of the four pad characters, chosen by
                // position modulo 4, so position 6 uses buffer[2].
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown
                    // to keep the original error type.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[index] = decoded
                // The loop body changes state.position only through this call receiving state, so
                // the loop ends only by that call's effect.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
