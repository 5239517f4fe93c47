/*
 * Zero-argument callback: invoking it asks MethodDispatcher for a one-argument function tied to
 * the held view model's identity hash, then passes that function the button-pressed event.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SendEventLambda(
    @JvmField
    internal val viewModel: TermSelectionViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatchEvent()
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchEvent() {
        val target = viewModel
        (MethodDispatcher.dispatch(arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target))
            as Function1<Any?, Any?>)
            .invoke(ScreenEvent.UserAction.Button.Pressed)
    }
}
