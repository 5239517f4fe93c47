package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

object TermsAndConditionsLambdas {
    // Composable content showing the terms and conditions label
    var termsAndConditionsText: @Composable ContentScope.() -> Unit = {
        ResourceText(R.string.terms_and_conditions)
    }
        private set
}
