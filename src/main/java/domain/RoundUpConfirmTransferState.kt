package domain

import com.insidesecure.hce.MatrixHCECard

/**
 * The data model of the round-up confirm-transfer screen: the card that the money goes to, the result of the transfer
 * and whether the round-up was turned off.
 */
class RoundUpConfirmTransferState {
    private var card: MatrixHCECard? = null
    private var transferResult: Boolean? = null
    private var roundUpDeactivated: Boolean? = null

    fun card(): MatrixHCECard? = card

    fun setCard(card: MatrixHCECard?) {
        this.card = card
    }

    fun transferResult(): Boolean? = transferResult

    fun setTransferResult(transferResult: Boolean) {
        this.transferResult = transferResult
    }

    fun roundUpDeactivated(): Boolean? = roundUpDeactivated

    fun setRoundUpDeactivated(roundUpDeactivated: Boolean) {
        this.roundUpDeactivated = roundUpDeactivated
    }

    companion object {
        /**
         * Call route of the obfuscated build: the member that it reaches is named only by these keys, whose table is
         * not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
