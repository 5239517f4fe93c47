/*
 * Records a picked option: it sets the boolean holder to true through read(true), then stores the
 * option in the ObjectRef for whoever reads that reference later.
 */
package o

import kotlin.jvm.internal.Ref

internal class OptionPickedAction(
    private val hasSelection: CreatePublicKeyCredentialException<Boolean>,
    private val chosenOption: Ref.ObjectRef<PepOption>,
) : Function1<PepOption, Unit> {

    override fun invoke(
        option: PepOption,
    ) {
        select(option)
    }

    fun select(option: PepOption) {
        hasSelection.read(true)
        chosenOption.element = option
    }
}
