/*
 * Wraps an upstream flow of person lists so that collecting it yields add-button label resource
 * ids through PersonListAddButtonTextCollector. Each collect call subscribes to upstream anew.
 */
package app.pago.rca.ui.person.list

import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// KCC CLASS: PersonListAddButtonTextFlow
public class PersonListAddButtonTextFlow(private val upstream: Flow<List<BasePagoPerson?>>) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>): Unit {
        upstream.collect(PersonListAddButtonTextCollector(collector))
    }

}
