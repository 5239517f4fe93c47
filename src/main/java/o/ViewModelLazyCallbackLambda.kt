/*
 * Callback that first updates the host with the scroll offset and the shared state, then sends a
 * Basic.Requested action to the host's onAction.
 */
package o

import domain.ScreenHost

import kotlin.jvm.internal.Ref
import o.CreatePublicKeyCredentialException

internal class ViewModelLazyCallbackLambda(
    private val host: ScreenHost,
    private val offset: ScrollOffset,
    private val state: Ref.ObjectRef<CreatePublicKeyCredentialException<Boolean>>,
) : Function0<Unit> {

    override fun invoke() = dispatch()

    private fun dispatch() {
        // state.element is read at call time, so the update receives whatever value was last
        // stored in the reference.
        ScreenHost.update(host, offset, state.element)
        host.onAction.invoke(ScreenAction.Basic.Requested())
    }
}
