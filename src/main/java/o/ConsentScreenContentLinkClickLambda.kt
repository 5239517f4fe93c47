/*
 * Handles a click at a character offset in the consent text by looking for string annotations at
 * that exact offset under three resource-named tags. Each tag is checked independently, so if
 * annotations for several tags overlap, one click opens every matching link in order. An offset
 * with no matching annotation opens nothing.
 */
package o

import shared.AppStrings
import androidx.compose.ui.text.AnnotatedString as StyledText

 class  ConsentScreenContentLinkClickLambda(private val text: StyledText,
    private val linkOpener: LinkOpener) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val canOpenLegacyBlocking = text.getStringAnnotations(AppStrings.get(ro.fenbeto.pay.R.string.consent_note_it), offset, offset).firstOrNull() != null
        if (canOpenLegacyBlocking) {
            linkOpener.open(AppStrings.get(ro.fenbeto.pay.R.string.onboarding_it_consent_note_link))
        }

        val canOpenGeneral = text.getStringAnnotations(AppStrings.get(ro.fenbeto.pay.R.string.consent_note_it_general), offset, offset).firstOrNull() != null
        if (canOpenGeneral) {
            linkOpener.open(AppStrings.get(ro.fenbeto.pay.R.string.onboarding_it_consent_note_link_general))
        }

        val canOpenContractual = text.getStringAnnotations(AppStrings.get(ro.fenbeto.pay.R.string.contractual_doc), offset, offset).firstOrNull() != null
        if (canOpenContractual) {
            linkOpener.open(AppStrings.get(ro.fenbeto.pay.R.string.onboarding_it_contractual_doc_link))
        }
    }
}
