/*
 * Converts a flow step and its items into the onboarding provinces model, mapping each item's
 * title, subtitle and code to a province's name, region and code. Null strings become empty
 * strings and null items an empty list.
 */
package common

import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ProvinceModel

fun FlowStepType.toProvincesModel(): OnboardingForeignCountryProvincesModel {
    return OnboardingForeignCountryProvincesModel(
        title = this.name() ?: "",
        items = this.items()?.map { it.toProvince() } ?: emptyList()
    )
}

fun FlowStepItem.toProvince(): ProvinceModel {
    return ProvinceModel(
        name = title() ?: "",
        region = subtitle() ?: "",
        code = code() ?: ""
    )
}
