package app.pago.core.sdkApi

import android.app.Activity

/** What the host app can do with a Pago flow: start it, at its beginning or at [StartFlowAction], and close it. */
interface PagoSdkFlowController {

    fun startFlow(activity: Activity)

    fun startFlow(activity: Activity, action: StartFlowAction)

    fun finishFlow()
}
