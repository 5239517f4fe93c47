package o

import androidx.compose.runtime.Composer
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1

// Restarts the share section with the recorded changed flags.
internal class ShareSectionLambda(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        ShareSection.Content(composer,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(this.changed or 1))
    }
}
