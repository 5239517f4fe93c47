/*
 * Holds singleton composable lambdas for a hosted web module screen, each built with
 * composableLambdaInstance under a fixed group key and untracked. The transfer top bar composes
 * TitledTopBar around transferTopBarContent.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ro.fenbeto.pay.R

/**
 * The suppression covers the casts from composableLambdaInstance's result to the composable
 * function type.
 */
@Suppress("UNCHECKED_CAST")
object HostedWebModuleScreenCreator {

    // Each slot wraps a prebuilt lambda body under its fixed composition group key.
    val screenContent: @Composable () -> Unit = composableLambdaInstance(
        96979245, false, `HostedWebModuleScreenCreator$ScreenContent`.INSTANCE
    ) as @Composable () -> Unit

    val secondaryContent: @Composable () -> Unit = composableLambdaInstance(
        1388332132, false, `HostedWebModuleScreenCreator$SecondaryContent`.INSTANCE
    ) as @Composable () -> Unit

    /**
     * Used only as the inner content of transferTopBar.
     */
    val transferTopBarContent: @Composable () -> Unit = composableLambdaInstance(
        942569672, false, `HostedWebModuleScreenCreator$TransferTopBarContent`.INSTANCE
    ) as @Composable () -> Unit

    /**
     * A plain composable lambda rather than a keyed instance, titled from the transfer string
     * resource.
     */
    private val transferTopBar: @Composable () -> Unit = {
        TitledTopBar(
            title = R.string.transfer,
            onBack = { },
            content = transferTopBarContent
        )
    }

    private val unreferencedContent: @Composable () -> Unit = composableLambdaInstance(
        -534596382, false, `HostedWebModuleScreenCreator$UnreferencedContent`.INSTANCE
    ) as @Composable () -> Unit
}
