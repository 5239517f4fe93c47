/*
 * Turns each emitted person list into a string resource id for the add button label and passes
 * that id to the wrapped downstream collector, one id per list.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.pay.R

// KCC CLASS: PersonListAddButtonTextCollector
public class PersonListAddButtonTextCollector(private val downstream: FlowCollector<Int>) : FlowCollector<List<BasePagoPerson?>> {
  public override suspend fun emit(value: List<BasePagoPerson?>) {
        downstream.emit(
            when {
                // An empty list picks pago_add_person; a list with any entry, even a null one,
                // picks pago_add_new_person.
                value.isEmpty() -> R.string.pago_add_person
                else -> R.string.pago_add_new_person
            }
        )
    }

}
