/*
 * A one-argument function that forwards a string to the host as a close-input action followed by a
 * submit-input action carrying it.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

import kotlin.jvm.internal.Lambda

internal class StringSenderLambda(private val host: ScreenHost) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        write(value)
    }

    fun write(value: String) {
        host.onAction().invoke(ScreenContract.Action.CloseInput)
        host.onAction().invoke(ScreenContract.Action.SubmitInput(value))
    }
}
