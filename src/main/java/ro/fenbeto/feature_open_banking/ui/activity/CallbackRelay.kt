/*
 * Calls onAction on the controller that the shared ref holds at call time, so the ref may be
 * filled after construction.
 */
package ro.fenbeto.feature_open_banking.ui.activity

import domain.IbanInputController
import kotlin.jvm.internal.Ref

internal class CallbackRelay(
    private val ref: Ref.ObjectRef<IbanInputController>,
) : () -> Unit {
    override fun invoke() {
        // If the ref is still empty, this does nothing.
        ref.element?.onAction()
    }
}
