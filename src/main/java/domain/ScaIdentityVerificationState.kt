package domain

/**
 * The data model of the sca identity verification screens: the results of the checks that their view models run,
 * each absent until its check has answered.
 */
class ScaIdentityVerificationState {
    var onfidoStatus: Boolean? = null
        private set
    var walletRegisterStatus: Boolean? = null
        private set
    var scaProcessResult: Boolean? = null
        private set
    var scaProcessCompleted: Boolean? = null
        private set
    var pagoSetupDone: Boolean? = null
        private set
    var scaStartedFromBtPayKids: Boolean? = null
        private set

    fun setOnfidoStatus(onfidoStatus: Boolean) {
        this.onfidoStatus = onfidoStatus
    }

    fun setWalletRegisterStatus(walletRegisterStatus: Boolean) {
        this.walletRegisterStatus = walletRegisterStatus
    }

    fun setScaProcessResult(scaProcessResult: Boolean) {
        this.scaProcessResult = scaProcessResult
    }

    fun setScaProcessCompleted(scaProcessCompleted: Boolean) {
        this.scaProcessCompleted = scaProcessCompleted
    }

    fun setPagoSetupDone(pagoSetupDone: Boolean) {
        this.pagoSetupDone = pagoSetupDone
    }

    fun setScaStartedFromBtPayKids(scaStartedFromBtPayKids: Boolean) {
        this.scaStartedFromBtPayKids = scaStartedFromBtPayKids
    }
}
