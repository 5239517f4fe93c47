/*
 * Maps an onboarding module or an eligible card to a TermsModHelper. Both results start
 * unselected, with icon 0 and the requested-card drawable.
 */
@file:JvmName("TermsAndConditionsMapper")

package o

import ro.fenbeto.commons.model.EligibleCardModel

/**
 * Non-virtual cards put the description in imageUrl, and a null becomes an empty string.
 */
fun toModel(module: OnboardingResidencyModule): TermsModHelper =
        TermsModHelper(
                title = module.title(),
                imageUrl = if (module.isVirtualCard) module.imageUrl.orEmpty() else module.description.orEmpty(),
                description = module.subtitle(),
                isVirtualCard = module.isVirtualCard,
                isSelected = false,
                iconResId = 0,
                cardImage = R.drawable.ic_requested_card,
                productCode = module.productInfo?.productCode
        )

/**
 * defaultImageUrl fills title, and description and productCode keep the TermsModHelper defaults.
 */
fun toModel(model: EligibleCardModel): TermsModHelper =
        TermsModHelper(
                title = model.defaultImageUrl,
                imageUrl = if (model.isVirtual) "" else model.description,
                isVirtualCard = model.isVirtual,
                isSelected = false,
                iconResId = 0,
                cardImage = R.drawable.ic_requested_card)
