package o

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The onboarding screens' shared widgets that their callers name (o/ContractDocumentsContent.kt:11). */
object OnboardingComponents {
    /** A text-only action: Material 3's `TextButton` with the given string. */
    @Composable
    fun TextActionButton(@StringRes textRes: Int, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(stringResource(textRes)) }
    }
}
