/*
 * Stores the transaction in the view state and lets the expiry flag drive confirmation and
 * scrolling. An expired transaction turns both on and takes the fixed identification title and
 * description strings.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import app.Transaction
import common.CallCenterIdentificationState as ViewState
import o.text
import ro.fenbeto.pay.R

internal class HandleEventStateBuilder(
    private val isTxExpired: Boolean,
    private val viewModel: CallCenterIdentificationViewModel,
    private val transaction: Transaction,
) : (ViewState) -> ViewState {

    override fun invoke(certificate: ViewState): ViewState = certificate.copy(
        confirmation = Field(isTxExpired),
        canScroll = Field(isTxExpired),
        transaction = transaction,
        title = when (isTxExpired) {
            true -> Field(text(R.string.call_center_identification_title))
            else -> viewModel.viewState.current.title
        },
        description = when (isTxExpired) {
            true -> Field(text(R.string.call_center_identification_description))
            else -> viewModel.viewState.current.description
        }
    )


}
