package ro.fenbeto.businessmodel.aliaspay.response

import java.io.Serializable

/** The server's alias-pay details of a card: for each phone number, the aliases it may use and the current one. */
data class AliasPayDto(
    val aliasDetails: List<AliasDetails>
) {
    data class AliasDetails(
        val phoneNumber: String,
        val aliasValues: List<String>,
        val currentAlias: GetAliasDto?
    ) : Serializable
}
