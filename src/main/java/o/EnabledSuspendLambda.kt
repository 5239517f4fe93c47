// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class EnabledSuspendLambda(private val host: ViewModelHost, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion),
        Function2<Boolean, Continuation<Unit>, Any?> {

    /**
     * The Boolean taken from the flow, stored by create on the fresh instance that runs the body.
     */
    private var enabled: Boolean = false;

    override fun invokeSuspend(result: Result<Any?>): Any? {

        val coroutine = COROUTINE_SUSPENDED
        result.getOrThrow()
        val enabled = this.enabled

        // Inverts the value: for example, true disables driverSwitch and false enables it.
        ViewModelHost.binding(host).driverSwitch.isEnabled = !enabled


        return Unit
    }

    fun execute(enabled: Boolean, continuation: Continuation<Unit>): Any? {
        // create makes a new instance holding the value and runs it at once; this instance stays a
        // template, with its own enabled left false.
        return (this.create(enabled, continuation) as EnabledSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override operator fun invoke(b: Boolean, continuation: Continuation<Unit>): Any? {
        return this.execute(b, continuation)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = EnabledSuspendLambda(host, completion as Continuation<Any?>)
        // A value that is not a Boolean fails here with ClassCastException.
        instance.enabled = value as Boolean
        return instance as Continuation<Unit>
    }
}
