/*
 * Shows a text button whose click sends the engine a view-documents event.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ContentScope.ContractDocumentsContent(engine: ContractDocumentsEngine) {
    // Keyed on engine, so recomposition reuses the same action until the engine changes.
    val viewDocumentsAction = remember(engine) {
        ViewDocumentsAction(engine)
    }
    OnboardingComponents.TextActionButton(
        ro.fenbeto.pay.R.string.onboarding_foreign_country_view_documents_title,
        onClick = viewDocumentsAction
    )
}
