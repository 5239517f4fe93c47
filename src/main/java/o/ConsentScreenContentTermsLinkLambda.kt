/*
 * Opens the general terms and conditions link, read from string resources, through the given link
 * opener.
 */
package o

import shared.AppStrings

 class  ConsentScreenContentTermsLinkLambda(private val
        linkOpener:LinkOpener) :
    () -> Unit {
    override fun invoke() {
        linkOpener.open(AppStrings.get(ro.fenbeto.pay.R.string.onboarding_it_contractual_terms_and_conditions_general_link))
    }
}
