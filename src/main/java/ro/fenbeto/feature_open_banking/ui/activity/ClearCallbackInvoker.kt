/*
 * Invokes the controller held in the shared ref as a function, read at call time; an empty ref
 * makes this a no-op.
 */
package ro.fenbeto.feature_open_banking.ui.activity

import domain.IbanInputController
import kotlin.jvm.internal.Ref

internal class ClearCallbackInvoker(
    private val ref: Ref.ObjectRef<IbanInputController>,
) : () -> Unit {
    override fun invoke() {
        ref.element?.invoke()
    }
}
