/*
 * Runs when the navigation icon is clicked and turns a boolean state into one of two dispatched
 * events. The state is read each time the click runs, not when the object is built, so a change
 * after the bar is drawn still picks the right branch.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Click handler of the navigation icon: dispatches the back event while
 * [available] holds (back arrow shown), the close event otherwise.
 */
internal class NavigationIconAction(
    private val available: isOnlyOneDocAvailable<Boolean>,
    private val token: CertEtcToken,
) : Lambda<Unit>(0), () -> Unit {

    override fun `invoke`() {
        // Both branches build the same dispatcher from token with identical arguments and differ
        // only in the event object they pass to it.
        if (available.write()) {
            (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any>(token),
                1598841046, -1598841035, System.identityHashCode(token)
            ) as (Any?) -> Any?)
                .invoke(DVCSRequestInformationBuilder.IconCompatParcelizer.write.ActivityViewModelLazyKt.read)
        } else {
            (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                arrayOf<Any>(token),
                1598841046, -1598841035, System.identityHashCode(token)
            ) as (Any?) -> Any?)
                .invoke(DVCSRequestInformationBuilder.IconCompatParcelizer.write.Close.ActivityViewModelLazyKt)
        }
    }
}
