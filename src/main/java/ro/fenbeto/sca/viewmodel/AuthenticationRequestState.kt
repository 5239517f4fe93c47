/*
 * Builds a reducer that marks the view state as refreshing and stores the transaction status given
 * at construction, which may be null.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import shared.TransactionStatus
import common.CallCenterIdentificationState as ViewState

internal class AuthenticationRequestState(private val transactionStatus: TransactionStatus?) :
    (ViewState) -> ViewState {
    override fun invoke(certificate: ViewState): ViewState = certificate.copy(
        refreshing = Field(true),
        transactionStatus = transactionStatus
    )
}
