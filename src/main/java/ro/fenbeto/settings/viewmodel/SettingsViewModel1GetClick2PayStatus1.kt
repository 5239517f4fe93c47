/*
 * Tells whether a document-type availability counts as available by delegating entirely to
 * Availability.isAvailable, with no checks of its own.
 */
package ro.fenbeto.settings.viewmodel

import domain.Availability
import domain.DocumentType

private object SettingsViewModel1GetClick2PayStatus1 : (Availability<DocumentType>) -> kotlin.Boolean {
    override fun invoke(available: Availability<DocumentType>): kotlin.Boolean =
        Availability.isAvailable(available)
}
