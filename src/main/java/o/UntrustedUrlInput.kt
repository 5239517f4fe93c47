/*
 * Starts or accepts a 3-D Secure transfer for the operation in params. It copies the
 * authentication request into the operation's form, calls the matching repository method, and maps
 * the response through UntrustedUrlInputMapper into a TransactionResult.
 */
package o

import core.ParamUseCase

import shared.AsyncResult
import common.TransactionResult

import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation

internal class UntrustedUrlInput @Injectable constructor(
    private val repository: P2PRepository
) : ParamUseCase<TrustedInput, TransactionResult>() {

    override fun createResult(): AsyncResult<TransactionResult> {
        // The when has no else branch, so it covers exactly these two operation subtypes; each
        // branch returns straight out of createResult.
        return when (params().operation()) {
            is P2PThreeDSecureOperation.SendMoney -> {
                val sendMoneyOperation = params().operation() as P2PThreeDSecureOperation.SendMoney
                // The form is changed in place before it is sent, so the operation object held in
                // params keeps the authentication request afterwards.
                sendMoneyOperation
                    .initTransactionForm
                    .setNonBTAuthenticationRequestDto(params().authenticationRequest())
                return repository.initTransaction(sendMoneyOperation.initTransactionForm).map(UntrustedUrlInputMapper)
            }
            is P2PThreeDSecureOperation.AcceptRequestMoney -> {
                val acceptRequestMoneyOperation = params().operation() as P2PThreeDSecureOperation.AcceptRequestMoney
                acceptRequestMoneyOperation.acceptTransactionForm
                    .setNonBTAuthenticationRequestDto(params().authenticationRequest())
                // Accepting a request also needs the card instance UUID, which a send does not.
                return repository.acceptRequest(
                    acceptRequestMoneyOperation.cardInstanceUuid,
                    acceptRequestMoneyOperation.acceptTransactionForm
                ).map(UntrustedUrlInputMapper)
            }
        }
    }
}
