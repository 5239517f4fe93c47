/*
 * Holds one card's details, mostly as optional values, together with the lists of actions and
 * settings allowed for that card.
 */
package model

import app.CardAction
import app.CardStatus
import common.CardScheme

/**
 * Only cardScheme and productCode must be passed; every other field defaults to null, or to false
 * for the two 3DS flags. childName is the only var, so reassigning it after creation changes
 * equals and hashCode results.
 */
data class CardDetails(
    val cardDescription: String? = null,
    val cardInstanceUuid: String? = null,
    val cardStatus: CardStatus? = null,
    val changePhoneAllowed: Boolean? = null,
    val childCnp: String? = null,
    var childName: String? = null,
    val childPhone: String? = null,
    val currency: String? = null,
    val listOfActionsAllowed: List<CardAction>? = null,
    val listOfActionsAllowedOnTrxHistory: List<CardAction>? = null,
    val listOfActionsAllowedOnCardTap: List<CardTapAction>? = null,
    val listOfCardSettingsAllowed: List<CardSetting>? = null,
    val shortPan: String? = null,
    val uuid: String? = null,
    val iban: String? = null,
    val cardScheme: CardScheme,
    val productCode: String,
    val offline3DS: Boolean = false,
    val online3DS: Boolean = false
)
