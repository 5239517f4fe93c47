package app

import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class WriteCallback(private val stats: SQLiteDebugDbStats) : Function0<Unit> {
    override fun invoke() {
        sendCarrierEvent()
    }

    fun sendCarrierEvent() {
        val read = stats
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(read), 1598841046, -1598841035, System.identityHashCode(read)) as Function1<Challenge.Event.Transfer.CarrierEvent, Unit>).invoke(Challenge.Event.Transfer.CarrierEvent((stats.access100() as AccountTransferViewModel).carrierModel().write() as AccountTransferMoneyCarrierModel))
    }
}
