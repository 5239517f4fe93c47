/*
 * When run, hands the gate a callback that sends the host an Open navigation event.
 */
package o

import kotlin.jvm.internal.Lambda

class ReadActionCallback(private val module: ActionGate, private val host: ActionsViewModel) : Lambda<Unit>(0), () -> Unit {
    fun dispatch() {
        this.module.execute(StringResultCallback(this.host))
    }

    override fun invoke() {
        dispatch()
    }
}
