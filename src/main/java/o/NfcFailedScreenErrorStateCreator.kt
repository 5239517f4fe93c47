/*
 * Holds one card's account, balance, limit, turnover and status values as immutable properties,
 * with no behaviour beyond what a Kotlin data class generates.
 */
package o

import java.math.BigDecimal

/**
 * The generated equals uses BigDecimal.equals for the three BigDecimal fields, so values such as
 * 1.0 and 1.00 make two instances unequal.
 */
data class NfcFailedScreenErrorStateCreator(
    val accountId: String, 
    val automatedTurnover: Int, 
    val balanceAvailableAmount: BigDecimal, 
    val balancePoints: BigDecimal,
    val binCurrency: String,
    val blockedAmount: Double,
    val cardUuid: String?,
    val creditLimit: Double,
    val customerType: String?,
    val expDate: BigDecimal,
    val holderName: String?,
    val identifier: Int,
    val last4digits: String,
    val minimumTurnover: Int,
    val monthlyTurnover: Int,
    val productName: String,
    val description: String?,
    val scheme: String?,
    val status: String,
    val type: String,
    val utilizedAmount: Int,
    val virtual: Boolean
    )
