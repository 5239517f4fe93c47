/*
 * When invoked with no arguments, this reads the investment flow from the screen's carrier model
 * and sends the matching action to the info's action handler. It then launches a coroutine in the
 * screen's scope that closes the callback. The close is launched rather than awaited, so
 * continueFlow returns before the callback is closed.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel

internal class PasswordRecipientInfoReadContinueFlow(
    private val info: PasswordRecipientInfo,
    private val i: Int,
    private val material: SellType,
    private val callback: SharedElementCallback

) : Function0<Unit> {
    override fun invoke() {
        continueFlow()
    }

    /**
     * The cast to FundOperationCarrierModel throws ClassCastException if the carrier writes
     * another type, before any action is sent or the callback closed.
     */
    fun continueFlow() {
        // indirect call that returns the current POPOPrivKey of the screen
        val sell = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(info),
            -1157186570,
            1157186579,
            System.identityHashCode(info)
        ) as POPOPrivKey).carrier().write() as FundOperationCarrierModel).investmentFlow
        // Any flow outside the four listed falls to the empty branch: no action is sent, but the
        // callback is still closed afterwards.
        when (sell) {
            NfcHostViewModelUIMessageNfcScanSkipped.DIRECT_INVEST_FLOW,
            NfcHostViewModelUIMessageNfcScanSkipped.UPDATE_RECURRENCE_FLOW -> {
                info.actionHandler().invoke(PKIPublicationInfo.Action.ItemSelected(i))
            }

            // Both sell flows send the stored SellType, while the invest and recurrence flows
            // above send i instead.
            NfcHostViewModelUIMessageNfcScanSkipped.SELL_INTEGRAL_FLOW,
            NfcHostViewModelUIMessageNfcScanSkipped.SELL_PARTIAL_FLOW -> {
                info.actionHandler().invoke(PKIPublicationInfo.Action.SellTypeSelected(material))
            }
            else -> { }
        }
        // indirect call that returns the coroutine scope of the screen
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(info),
            1640351052,
            -1640351047,
            System.identityHashCode(info)
        ) as CoroutineScope).launch(
            block = PasswordRecipientInfoReadClose(
                callback
            )
        )
    }
}
