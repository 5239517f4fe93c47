/*
 * Builds a CardBenefitsModel from a CardBenefit's id, title, description and details.
 */
package common

import ro.fenbeto.settings.model.CardBenefitsModel

fun toCardBenefitsModel(viewstate: CardBenefit): CardBenefitsModel = CardBenefitsModel(
    viewstate.id,
    viewstate.title,
    viewstate.description,
    viewstate.details,
)
