package domain

import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal

/**
 * The data model of RoundUpTransferInputViewModel: the card that the round-up money goes to, the balance of the
 * round-up account (the most that can be moved) and whether the device is online. Each is set on its own, so the
 * loads that fill them can finish in any order.
 */
class RoundUpTransferInputState {
    private var card: MatrixHCECard? = null
    private var balance: BigDecimal? = null
    private var internetConnected: Boolean? = null

    fun setCard(card: MatrixHCECard?) {
        this.card = card
    }

    fun setBalance(balance: BigDecimal?) {
        this.balance = balance
    }

    fun setInternetConnected(connected: Boolean) {
        internetConnected = connected
    }

    fun getCard(): MatrixHCECard? = card

    fun getBalance(): BigDecimal? = balance

    fun getInternetConnected(): Boolean? = internetConnected
}
