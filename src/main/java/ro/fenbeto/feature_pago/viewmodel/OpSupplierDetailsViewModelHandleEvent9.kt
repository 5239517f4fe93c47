/*
 * Maps any boolean state value, whatever it holds, to the Second flag; the argument is never read.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.OpEvent
import domain.StateValue
import kotlin.jvm.internal.Lambda

internal object OpSupplierDetailsViewModelHandleEvent9 : Lambda<OpEvent.Flag>(1),
    Function1<StateValue<Boolean>, OpEvent.Flag> {
    override fun invoke(it: StateValue<Boolean>): OpEvent.Flag = OpEvent.Flag.Second
}
