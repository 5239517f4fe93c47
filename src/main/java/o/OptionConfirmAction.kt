/*
 * Confirms a dialog choice by sending Dialog.Select with the option held in the ObjectRef when
 * invoke runs, not when this object was built, plus the stored request.
 */
package o

import kotlin.jvm.internal.Ref

internal class OptionConfirmAction(
    private val screen: KGMac,
    private val chosenOption: Ref.ObjectRef<PepOption>,
    private val request: G3413CTRBlockCipher.read,
) : Function0<Unit> {

    override fun invoke() {
        confirm()
    }

    fun confirm() {
        val onEvent = screen.access001()
        val option = chosenOption.element
        val target = request
        onEvent.invoke(PepFormEvent.Dialog.Select(option, target))
    }
}
