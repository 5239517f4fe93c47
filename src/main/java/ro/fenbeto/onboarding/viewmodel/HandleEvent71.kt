/*
 * Reports whether a document-type outcome counts as resolved, by calling isResolved with true.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.Pair

import domain.DocumentType
import shared.Outcome

internal object HandleEvent71 : (Outcome<Pair<DocumentType, Boolean>>) -> Boolean {
    override fun invoke(available: Outcome<Pair<DocumentType, Boolean>>): Boolean =
        available.isResolved(true)
}
