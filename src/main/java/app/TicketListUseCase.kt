/*
 * Turns repository ticket entries into a list of TicketItem for a flow use case. buildFlow asks
 * TicketRepository for tickets using the query taken from TicketParams. transform maps each Entry
 * and its seats into TicketItem and TicketSeat values. emptyResult supplies an empty list.
 */
package app

import kotlinx.coroutines.flow.Flow

class TicketListUseCase @Injected constructor(
    private val repository: TicketRepository
) : FlowUseCase<TicketParams, List<NfcHostFragmentNfcHostResultNfcScanSuccess.Entry>, List<TicketItem>>() {

    override fun transform(value: List<NfcHostFragmentNfcHostResultNfcScanSuccess.Entry>): List<TicketItem> = value.map {
        val formProgramDate = it.formProgramDate()
        // displayDate falls back to formProgramDate when the entry has none.
        val displayDate = it.displayDate() ?: formProgramDate
        // A null result from dispatch becomes an empty string, so id is never null. The ticket
        // product name and the dispatched seat value below stay nullable.
        val id = NfcHostFragmentNfcHostResultNfcScanSuccess.Entry.dispatch(
            arrayOf<Any?>(it), 66590442, -66590442, System.identityHashCode(it)
        ) as String? ?: ""
        val sessionId = it.sessionId()
        val refundTicketSessionId = it.refundTicketSessionId()
        val refundHistorySessionId = it.refundHistorySessionId()
        val formProgramId = it.formProgramId()
        val programDate = it.formProgramDate()
        val ticketProductName = NfcHostFragmentNfcHostResultNfcScanSuccess.Entry.dispatch(
            arrayOf<Any?>(it), -1888604311, 1888604312, System.identityHashCode(it)
        ) as String?
        val ticketingAreaName = it.ticketingAreaName()
        // Seats keep their order. Each TicketSeat takes rowName, seat, numAndCnt and a dispatched
        // nullable string.
        val seats = it.seats().map { seat ->
            TicketSeat(
                seat.rowName(),
                seat.seat(),
                seat.numAndCnt(),
                NfcHostFragmentNfcHostResultNfcScanSuccess.EntrySeat.dispatch(
                    arrayOf<Any?>(seat), 1740619682, -1740619682, System.identityHashCode(seat)
                ) as String?
            )
        }
        // Besides the entry data, each item gets fixed values: an empty string, empty lists, zero
        // and a new NfcPropertiesRequest from its factory.
        TicketItem(
            id,
            sessionId,
            refundTicketSessionId,
            refundHistorySessionId,
            formProgramId,
            programDate,
            ticketProductName,
            displayDate,
            "",
            ticketingAreaName,
            seats,
            emptyList(),
            NfcPropertiesRequest.Factory.create(),
            emptyList(),
            it.programName(),
            0,
            it.findKey(),
            emptyList()
        )
    }

    override fun emptyResult(): List<TicketItem> = emptyList()

    override fun buildFlow(value: TicketParams): Flow<ResultState<List<NfcHostFragmentNfcHostResultNfcScanSuccess.Entry>>> =
        repository.getTickets(value.query())
}
