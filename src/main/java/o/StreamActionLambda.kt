/*
 * A coroutine body that sends a fixed event to the outer DocumentStream when a Boolean flag
 * reached through a chain of lookups starting at that stream is true and
 * offset.ActivityViewModelLazyKtviewModels2() returns false. The call path runs from invoke
 * through invokeInScope to create, which makes a new instance, and then to invokeSuspend on that
 * instance. The companion counters index and counter are shared by every instance and are advanced
 * modulo 128 on each call.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class StreamActionLambda internal constructor(
    private val outer: DocumentStream,
    private val offset: computeVerticalScrollOffset, continuation: Continuation<*>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private var label: Int = 0
    /**
     * Function2 entry point: p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        try {
            val i = index + 91
            counter = i % 128
            if (i % 2 == 0) {
            }
            val o = invokeInScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            val i1 = index
            val i2 = i1 + 99
            val i3 = i2 % 128
            counter = i3
            val i4 = i2 % 2
            return o
        } catch (e: Throwable) {
            throw e
        }
    }
    fun invokeInScope(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        val i = index + 23
        counter = i % 128
        if (i % 2 == 0) {
        }
        val o = (create(p1, p2) as StreamActionLambda).invokeSuspend(Unit)
        val i1 = counter + 1
        index = i1 % 128
        if (i1 % 2 != 0) {
        }
        return o
    }
    /**
     * The value argument is ignored; the new instance shares outer and offset and takes completion
     * as its continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return try {
            val stream = outer
            val offset2 = offset
            val listener = StreamActionLambda(stream, offset2, completion)
            val continuation: Continuation<Unit> = listener as Continuation<kotlin.Unit>
            val i = index
            val i1 = i + 25
            val i2 = i1 % 128
            counter = i2
            when (if (i1 % 2 == 0) 'F' else ']') {
                'F' -> try {
                    (null as java.lang.Object).hashCode()
                    continuation
                } catch (e: Throwable) {
                    throw e
                }
                else -> continuation
            }
        } catch (e2: Throwable) {
            throw e2
        }
    }
    override fun invokeSuspend(result: Any?): Any? {
        ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val state = label
        val stream = outer
        // Passes the stream through the factory chain to a GCMParameters, then an
        // isOnlyOneDocAvailable, whose write() result is cast and read as a Boolean; any cast
        // mismatch throws ClassCastException.
        val source = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)) as GCMParameters
        val parameters = (GCMParameters.RemoteActionCompatParcelizer(arrayOf<Any?>(source), -1639345908, 1639345912, System.identityHashCode(source)) as isOnlyOneDocAvailable).write()
        val stateFlow = (parameters as CapturePresenterstartOverlayDisplayTimer3).read() as Boolean
        if (stateFlow) {
            // The event goes out only when the flag is true and the offset check returns false; in
            // every other case the body just returns Unit.
            if (!offset.ActivityViewModelLazyKtviewModels2()) {
                val i = index + 17
                counter = i % 128
                if (i % 2 == 0) {
                    // Both parity branches pass the same addOnContextAvailableListener.write value
                    // to the function returned by outer.access001().
                    outer.access001().invoke(IssuerAndSerialNumber.write.addOnContextAvailableListener.write)
                    (null as java.lang.Object).hashCode()
                } else {
                    outer.access001().invoke(IssuerAndSerialNumber.write.addOnContextAvailableListener.write)
                }
            }
        }
        val value = Unit
        val i2 = counter + 57
        index = i2 % 128
        when (if (i2 % 2 != 0) 'L' else 'U') {
            'U' -> {
            }
            else -> {
                (null as java.lang.Object).hashCode()
            }
        }
        return value
    }

    companion object {
        /**
         * Shared across instances and kept in 0..127 by the modulo-128 updates.
         */
        private var index = 0
        private var counter = 1
    }
}
