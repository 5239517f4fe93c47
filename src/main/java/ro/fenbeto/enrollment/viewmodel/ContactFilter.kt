/*
 * Passes the contact-pair event only after it finishes loading and succeeds; in-progress and
 * failed events are dropped.
 */
package ro.fenbeto.enrollment.viewmodel

import common.DataState
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object ContactFilter : (DataState<Pair<List<ContactPerson>, List<ContactPerson>>>) -> Boolean {
    override fun invoke(event: DataState<Pair<List<ContactPerson>, List<ContactPerson>>>): Boolean =
        !event.isLoading() && DataState.isSuccess(event)
}
