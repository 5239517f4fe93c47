/*
 * Callable that writes its captured URL string into an agreements state through setUrl.
 */
package ro.fenbeto.overdraft.viewmodel

import common.AgreementsState

internal class AnafDocumentUrlUpdate(private val url: String) : (AgreementsState) -> Unit {
    override fun invoke(parameters: AgreementsState) {
        parameters.setUrl(url)
    }
}
