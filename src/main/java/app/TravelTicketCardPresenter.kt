/*
 * Exposes travel ticket actions as flows of Resource. syncTicket hands
 * ResourceFlows.networkBoundResource the ticket DAO's observeAll query, the updateTicket API call
 * and a local flag write. setTicketFlag writes the flag to the local DAO and then emits Unit.
 */
package app

import kotlinx.coroutines.flow.Flow

class TravelTicketCardPresenter @Injectable constructor() : BasePresenter(), TravelTicketCardContract {
    override fun syncTicket(
        ticketId: String,
        clientInfo: ClientInfo,
        flag: Boolean
    ): Flow<Resource<List<TravelTicket>>> {
        return ResourceFlows.networkBoundResource(
            { database().travelTicketDao().observeAll() },
            { apiService().updateTicket(ticketId, clientInfo) },
            // the response carries no body to store
            { },
            // sets the stored flag to the opposite of the requested value
            { database().travelTicketDao().updateFlag(ticketId, !flag) },
            null,
            null,
            null,
            false,
            null,
            1000
        )
    }

    override fun setTicketFlag(ticketId: String, flag: Boolean): Flow<Resource<Unit>> {
        return ResourceFlows.resourceFlow {
            FlowBuilders.flowFrom {
                database().travelTicketDao().updateFlag(ticketId, flag)
                // Unit is emitted only after updateFlag returns, so a collector sees the value
                // once the write is done.
                emit(Unit)
            }
        }
    }
}
