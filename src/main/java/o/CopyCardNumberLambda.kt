/*
 * When invoked, copies the model's PAN to the clipboard through the host activity, then shows the
 * card-number-copied message on the host.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

internal class CopyCardNumberLambda(
    private val host: TermsHost,
    private val model: PanAndCvvModel,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * invoke only forwards to the method below, which does all the work.
     */
    override fun invoke() {
        ActivityViewModelLazyKt()
    }
    fun ActivityViewModelLazyKt() {
        ClipboardUtils.copyText(host.hostActivity(), model.pan)
        BaseFragment.showMessage(host, ResourceText.getString(R.string.card_number_copied))
    }
}
