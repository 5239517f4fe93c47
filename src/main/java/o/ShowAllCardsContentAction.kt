/*
 * A zero-argument callback bound to a screen: each call fetches a function through a dispatch
 * keyed on that screen's identity hash, then applies it to the default chatbot event value.
 */
package o

import app.ShowAllCardsScreen

import kotlin.jvm.internal.Lambda

internal class ShowAllCardsContentAction(private val screen: ShowAllCardsScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        val host = screen
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(host),
            1598841046,
            -1598841035,
            System.identityHashCode(host)
        ) as (Any?) -> Any?).invoke(MFcrypt.Events.Chatbot.DEFAULT.value)
    }
}
