/*
 * Maps a card's status to the title and header resource ids and to resolved label strings shown
 * for it. Each method switches on cardStatus() and treats the same six statuses as one group, with
 * only titleRes telling them apart, and every other status falls to a default branch. The string
 * methods resolve ids through ResourceText. Two of them also read app activation or the current
 * settings state, so their result can change between calls for the same card.
 */
package o

import core.AppSettings

import common.CardDetails

import o.CardResources.CardStatusLabels
import ro.fenbeto.commons.CommonApp

object CardStatusTexts {
    /**
     * Splits the six grouped statuses into four titles, with CARD_ISSUED_16 and CARD_NEACTIVAT_22
     * sharing the on-demand title with REISSUED_ON_DEMAND.
     */
    fun titleRes(card: CardDetails): Int = when (card.cardStatus()) {
        CardStatus.NEWLY_REISSUED -> CardStatusLabels.newlyReissuedTitle
        CardStatus.REISSUED_AT_DUE_DATE -> CardStatusLabels.dueDateTitle
        CardStatus.REISSUED_ON_DEMAND, CardStatus.CARD_ISSUED_16,
        CardStatus.CARD_NEACTIVAT_22 -> CardStatusLabels.onDemandTitle

        CardStatus.ATM_ACTIVATION_NEEDED -> CardStatusLabels.atmActivationTitle
        else -> CardStatusLabels.defaultTitle
    }

    /**
     * The same six-status set is repeated in every method here and in
     * isReissuedOrAwaitingActivation, so adding a status to the group means editing each list.
     */
    fun headerRes(card: CardDetails): Int = when (card.cardStatus()) {
        CardStatus.NEWLY_REISSUED, CardStatus.REISSUED_AT_DUE_DATE,
        CardStatus.REISSUED_ON_DEMAND, CardStatus.CARD_ISSUED_16,
        CardStatus.CARD_NEACTIVAT_22, CardStatus.ATM_ACTIVATION_NEEDED ->
            CardStatusLabels.titleIssued
        else -> CardStatusLabels.defaultTitleEmpty
    }

    fun statusLabel(card: CardDetails): String = when (card.cardStatus()) {
        CardStatus.NEWLY_REISSUED, CardStatus.REISSUED_AT_DUE_DATE,
        CardStatus.REISSUED_ON_DEMAND, CardStatus.CARD_ISSUED_16,
        CardStatus.CARD_NEACTIVAT_22, CardStatus.ATM_ACTIVATION_NEEDED ->
            ResourceText.resolve(CardStatusLabels.dueDateLabel)
        else -> ResourceText.resolve(CardStatusLabels.defaultLabel)
    }

    /**
     * Only statuses outside the six-status group look at activation: an activated app gives
     * labelActivated, otherwise labelNotActivated.
     */
    fun secondaryLabel(card: CardDetails): String = when (card.cardStatus()) {
        CardStatus.NEWLY_REISSUED, CardStatus.REISSUED_AT_DUE_DATE,
        CardStatus.REISSUED_ON_DEMAND, CardStatus.CARD_ISSUED_16,
        CardStatus.CARD_NEACTIVAT_22, CardStatus.ATM_ACTIVATION_NEEDED ->
            ResourceText.resolve(CardStatusLabels.secondaryLabelCommon)
        else -> ResourceText.resolve(
            if (CommonApp.Companion.getInstance().isActivated()) CardStatusLabels.labelActivated
            else CardStatusLabels.labelNotActivated
        )
    }

    /**
     * For statuses outside the group the settings flag is checked first, and when it is off,
     * activation is not consulted and iconLabelDefault is used.
     */
    fun iconLabel(card: CardDetails): String = when (card.cardStatus()) {
        CardStatus.NEWLY_REISSUED, CardStatus.REISSUED_AT_DUE_DATE,
        CardStatus.REISSUED_ON_DEMAND, CardStatus.CARD_ISSUED_16,
        CardStatus.CARD_NEACTIVAT_22, CardStatus.ATM_ACTIVATION_NEEDED ->
            ResourceText.resolve(CardStatusLabels.iconLabelCommon)
        else -> if (AppSettings.settings.getCurrent().isEnabled()) {
            if (CommonApp.Companion.getInstance().isActivated()) ResourceText.resolve(CardStatusLabels.iconLabelActive)
            else ResourceText.resolve(CardStatusLabels.iconLabelInactive)
        } else ResourceText.resolve(CardStatusLabels.iconLabelDefault)
    }

    // True for reissued or issued cards and for cards that still await activation.
    fun isReissuedOrAwaitingActivation(card: CardDetails): Boolean =
        card.cardStatus() == CardStatus.NEWLY_REISSUED ||
                card.cardStatus() == CardStatus.REISSUED_AT_DUE_DATE ||
                card.cardStatus() == CardStatus.REISSUED_ON_DEMAND ||
                card.cardStatus() == CardStatus.ATM_ACTIVATION_NEEDED ||
                card.cardStatus() == CardStatus.CARD_ISSUED_16 ||
                card.cardStatus() == CardStatus.CARD_NEACTIVAT_22
}
