/*
 * Turns card detail records into EligibleCardModel values for display, packing each card's main,
 * extra and other services into WelcomeInfo entries with their icons. toCards sends every list
 * element through toCard, and toCard calls toWelcomeInfo once for each of the three service
 * groups.
 */
@file:JvmName("EligibleCardMapper")

package o

import common.CardDetails

import ro.fenbeto.commons.model.EligibleCardModel
import ro.fenbeto.commons.ui.model.WelcomeInfo

/**
 * The suppression covers the cast of dispatch's result to List<String>, whose element types are
 * not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun CardDetails.toCard(givenName: String? = null): EligibleCardModel {
    // cardType is the first element of the list that dispatch returns, or null if that list is
    // empty; issuerImages calls dispatch again with the same arguments and keeps the whole list. A
    // null country becomes an empty string.
    return EligibleCardModel(walletType = this.details().walletType(), customizedName = this.details().customizedName(), cardProductCode = this.cardProductCode(), customizedCode = this.customizedCode(), cardType = (CardDetails.dispatch(arrayOf<Any>(this), 1371607905, -1371607905, System.identityHashCode(this)) as List<*>).firstOrNull() as String?, issuerImages = CardDetails.dispatch(arrayOf<Any>(this), 1371607905, -1371607905, System.identityHashCode(this)) as List<String>, services = mutableListOf(
            this.mainServices().toWelcomeInfo(CardResources.Icons.mainServicesIcon),
            this.extraServices().toWelcomeInfo(CardResources.Icons.extraServicesIcon),
            this.otherServices().toWelcomeInfo(CardResources.Icons.otherServicesIcon)
        ), country = this.country() ?: "", isEligibleForRegistration = this.details().isEligibleForRegistration(), customizedImage = givenName)
}

/**
 * No givenName is passed here, so every mapped card gets a null customizedImage.
 */
fun List<CardDetails>.toCards(): List<EligibleCardModel> = map { it.toCard() }

fun List<CardService>.toWelcomeInfo(infoIcon: Int): WelcomeInfo {
    // Each service's label becomes one entry, in list order, and an empty list gives an empty
    // infoList; every group starts unchecked.
    return WelcomeInfo(infoIcon = infoIcon, infoList = map { it.label() }.toMutableList(), isChecked = false)
}
