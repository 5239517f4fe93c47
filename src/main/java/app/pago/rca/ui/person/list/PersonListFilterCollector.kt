/*
 * Filters pairs of persons and phone contact ids before passing them to the downstream collector
 * unchanged.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListFilterCollector
internal class PersonListFilterCollector(private val downstream: FlowCollector<Pair<List<BasePagoPerson?>, List<String>>>) : FlowCollector<Pair<List<BasePagoPerson?>, List<String>>> {
  override suspend fun emit(value: Pair<List<BasePagoPerson?>, List<String>>) {
      val (persons, phoneContactIds) = value
      // A pair is forwarded if at least one of its lists has entries; a pair with both lists empty
      // is dropped without any signal.
      if (persons.isNotEmpty() || phoneContactIds.isNotEmpty()) {
          downstream.emit(value)
      }
  }

}
