/*
 * Holds one card's details, with JsonKey annotations naming the keys for two properties, and
 * provides an empty placeholder card through its companion. Nearly every property is read-only;
 * customerCategory is the only one that can be reassigned after construction. The placeholder uses
 * blanks, zero, empty lists and UNKNOWN enum values, so callers get a complete non-null card
 * without real data.
 */
package o

import common.CardScheme
import shared.JsonKey

import app.CardAction
import model.CardBanner
import model.CardSetting
import model.CardTapAction

/**
 * The JsonKey on listOfActiveBanners ties it to the key creditBannerList, while stopDebit's
 * annotation repeats its own name. cardPinNotSetMessage, createdDate, pinSetupDate and
 * requestedNfc have no val, so they are plain constructor parameters rather than properties.
 */
class CardInfo(
    val cardUuid: String,
    val cardInstanceUuid: String,
    val cardIdentifier: String?,
    val shortPan: String,
    val expirationDate: Long,
    val productCode: String,
    val productCodeName: String,
    @JsonKey(value = "creditBannerList")
    val listOfActiveBanners: List<CardBanner>?,
    val type: CardType,
    val currency: CardCurrency,
    val cardholderName: String?,
    val status: String,
    val statusCode: String?,
    val listOfOperationsAllowed: List<String>,
    var customerCategory: String?,
    val scheme: CardScheme,
    val cif: String?,
    val iban: String?,
    val listOfActionsAllowed: List<CardAction>?,
    val listOfActionsAllowedOnTrxHistory: List<CardAction>?,
    val listOfActionsAllowedOnCardTap: List<CardTapAction>?,
    val listOfCardSettingsAllowed: List<CardSetting>?,
    val hasBenefits: Boolean?,
    val ownCard: Boolean?,
    val offline3DS: Boolean?,
    val online3DS: Boolean?,
    val listOfShortcutsAllowed: List<String>,
    val virtual: Boolean = false,
    val bt: Boolean = false,
    cardPinNotSetMessage: String? = null,
    createdDate: Long? = null,
    val defaultPayCard: Boolean = false,
    val p2pDefaultAccept: Boolean = false,
    pinSetupDate: Long? = null,
    requestedNfc: Boolean = false,
    val reissueAllowed: Boolean?,
    val designatedHolderOnly: Boolean,
    val dhRestrictedActions: List<String>?,
    @JsonKey(value = "stopDebit")
    val stopDebit: Boolean,
    val backImageUUID: String?,
    val frontImageUUID: String?,
    val homescreenImageUUID: String?
) {
    // The matching constructor values are ignored; these always start out empty.
    private val cardPinNotSetMessage: String? = null
    private val createdDate: Long? = null
    private val pinSetupDate: Long? = null
    // As private vals these cannot be reassigned, so each instance keeps these values for its
    // whole lifetime.
    private val requestedNfc = false

    companion object {
        /**
         * reissueAllowed is set to true, while every other boolean is false. Nullable strings and
         * lists get "" and empty lists instead of null, expirationDate is 0, and the four
         * non-property parameters are left to their defaults.
         */
        fun empty() = CardInfo(
            cardUuid = "",
            cardInstanceUuid = "",
            cardIdentifier = "",
            shortPan = "",
            expirationDate = 0,
            productCode = "",
            productCodeName = "",
            listOfActiveBanners = listOf(),
            type = CardType.UNKNOWN,
            currency = CardCurrency.UNKNOWN,
            cardholderName = "",
            status = "",
            statusCode = "",
            listOfOperationsAllowed = listOf(),
            customerCategory = "",
            scheme = CardScheme.UNKNOWN,
            cif = "",
            iban = "",
            listOfCardSettingsAllowed = listOf(),
            listOfActionsAllowed = listOf(),
            listOfActionsAllowedOnTrxHistory = listOf(),
            hasBenefits = false,
            ownCard = false,
            offline3DS = false,
            online3DS = false,
            listOfShortcutsAllowed = listOf(),
            virtual = false,
            p2pDefaultAccept = false,
            defaultPayCard = false,
            bt = false,
            listOfActionsAllowedOnCardTap = listOf(),
            reissueAllowed = true,
            designatedHolderOnly = false,
            dhRestrictedActions = listOf(),
            backImageUUID = "",
            frontImageUUID = "",
            homescreenImageUUID = "",
            stopDebit = false
        )
    }
}
