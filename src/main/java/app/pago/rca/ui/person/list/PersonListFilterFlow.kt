/*
 * Flow wrapper that sends every upstream pair through PersonListFilterCollector, so collectors get
 * the same pairs in the same order, minus those where both lists are empty.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListFilterFlow
public class PersonListFilterFlow(private val upstream: Flow<Pair<List<BasePagoPerson?>, List<String>>>) : Flow<Pair<List<BasePagoPerson?>, List<String>>> {
  public override suspend fun collect(collector: FlowCollector<Pair<List<BasePagoPerson?>, List<String>>>): Unit {
        upstream.collect(PersonListFilterCollector(collector))
    }

}
