/*
 * Holds an account's identity and display details for a statement, with every field defaulting to
 * an empty string or to NONE.
 */
package ro.fenbeto.businessmodel.account_statements.model

import core.AccountStatementsType
import org.parceler.Parcel

/**
 * The Parceler annotation lets this model be passed through an Android Parcel, and giving every
 * parameter a default makes Kotlin generate a no-argument constructor.
 */
@Parcel
data class AccountStatementsModel (
    val number: String = "",
    val accountImageUuid: String = "",
    val alias: String = "",
    val description: String = "",
    val currency: String = "",
    val iban: String = "",
    val accountOpenDate: String = "",
    val accountStatementsType: AccountStatementsType = AccountStatementsType.NONE,
)
