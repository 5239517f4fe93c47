/*
 * Holds a commission's type and amount as text, serialized with kotlinx.serialization.
 */
package ro.fenbeto.businessmodel.openbanking.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings, while an explicit null stays null.
 */
@Serializable
data class OpenBankingCommission(
    @SerialName("type")
    val type: String? = "",
    @SerialName("amount")
    val amount: String? = ""
)
