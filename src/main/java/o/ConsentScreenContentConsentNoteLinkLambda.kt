/*
 * Opens the consent note link, read from string resources, through the given link opener.
 */
package o

import shared.AppStrings

 class  ConsentScreenContentConsentNoteLinkLambda(private val
        linkOpener:LinkOpener) :
    () -> Unit {
    override fun invoke() {
        linkOpener.open(AppStrings.get(ro.fenbeto.pay.R.string.onboarding_it_consent_note_link))
    }
}
