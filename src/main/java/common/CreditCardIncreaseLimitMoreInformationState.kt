package common

import app.CnpInfo

/** The data model of the credit card increase limit more information screen. */
class CreditCardIncreaseLimitMoreInformationState {
    private var inputDataSaved: Boolean? = null

    private var moveToNextStep: Boolean? = null

    private var walletCnp: CnpInfo? = null

    /** Whether the entered data were saved; null while no answer has come back. */
    fun getInputDataSaved(): Boolean? = inputDataSaved

    /** Stores the answer of the saving. */
    fun setInputDataResult(saved: Boolean) {
        inputDataSaved = saved
    }

    /** Whether the screen may move to the next step; null while no check has come back. */
    fun getMoveToNextStep(): Boolean? = moveToNextStep

    /** Stores the outcome of the network check. */
    fun setResult(moveToNextStep: Boolean) {
        this.moveToNextStep = moveToNextStep
    }

    /** The CNP of the wallet; null until it was read. */
    fun getWalletCnp(): CnpInfo? = walletCnp

    /** Stores the CNP read from the wallet. */
    fun setResult(walletCnp: CnpInfo) {
        this.walletCnp = walletCnp
    }
}
