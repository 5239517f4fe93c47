/*
 * Shows a screen with a top bar titled from a tax residency string, an empty content area and a
 * continue button in the bottom bar. Incoming events go through write, which narrows them to the
 * tax residency contract and passes each to the superclass before any navigation. A Proceed event
 * and a button tap both navigate to the same Next destination.
 */
package o

import app.TopBar
import app.PrimaryButton
import shared.TaxResidencyContract

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

class Zuc128MacInternalZuc128Engine : BiometricTokenEncryptionResponse() {
    override suspend fun write(e: ScreenEvent) {
        // Any event that is not a TaxResidencyContract.Event makes this cast throw.
        handleEvent(e as TaxResidencyContract.Event)
    }

    suspend fun handleEvent(event: TaxResidencyContract.Event) {
        // The superclass sees every event first, and navigation follows only for Proceed.
        super.write(event)
        if (event is TaxResidencyContract.Event.Proceed) {
            navigator().invoke(TaxResidencyContract.Event.Destination.Next.write)
        }
    }

    @Composable
    override fun Content() {
        // Hosting activity, if any; closed on back press.
        val activity = LocalContext.current as? Activity
        // Back closes the whole activity rather than navigating back, and does nothing when the
        // context is not an Activity.
        BackHandler { activity?.finish() }
        val style = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val state = SnapshotApplyConflictException.read.read()
        // The state cast throws if the state is of any other type.
        ScreenScaffold(
            topBar = {
                TopBar(
                    titleRes = R.string.onboarding_it_tax_residency_screen_title,
                    onNavigationClick = {},
                    actions = {},
                    navigationIcon = R.drawable.ic_empty,
                )
            },
            content = {},
            bottomBar = { _ ->
                PrimaryButton(
                    text = stringResource(R.string.continue_label),
                    modifier = Modifier.padding(20.dp),
                    onClick = { navigator().invoke(TaxResidencyContract.Event.Destination.Next.write) },
                )
            },
            state = state as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
            style = style,
        )
    }
}
