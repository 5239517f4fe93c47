package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

public object SigPolicyQualifiers {

    private object ApplicationTitle {

        // Shows the application name as a title; the scope itself is not used.
        @Composable
        fun Content(state: LivenessScreenState) {
            TitleText(R.string.application_name)
        }
    }

    val applicationTitle: @Composable (LivenessScreenState) -> Unit = { ApplicationTitle.Content(it) }
}
