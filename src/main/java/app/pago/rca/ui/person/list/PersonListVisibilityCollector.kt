/*
 * Turns each person list into an Android view visibility constant and forwards it. Any entry, even
 * a null one, gives View.VISIBLE; an empty list gives View.GONE.
 */
package app.pago.rca.ui.person.list

import android.view.View
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListVisibilityCollector
public class PersonListVisibilityCollector(private val downstream: FlowCollector<Int>) : FlowCollector<List<BasePagoPerson?>> {
  public override suspend fun emit(value: List<BasePagoPerson?>) {
        downstream.emit(
            when {
                value.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        )
    }

}
