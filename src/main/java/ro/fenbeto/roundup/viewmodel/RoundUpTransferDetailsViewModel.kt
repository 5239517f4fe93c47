/*
 * Loads one round-up transfer's details and deletes a round-up transaction, both by id and each
 * through its own use case. Each method wraps the id in a params object, subscribes with the view
 * model as first argument, and on success writes the delivered value into the shared
 * RoundUpTransferDetailsState through read. The two calls are independent and can be made in any
 * order.
 */
package ro.fenbeto.roundup.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.DeleteRoundUpTransactionUseCase
import domain.DeleteTransactionParams
import domain.GetRoundUpTransferDetailsUseCase
import domain.InjectConstructor
import domain.RoundUpTransferDetailsContract
import domain.RoundUpTransferDetailsState
import domain.TransactionDetailsParams
import domain.read

class RoundUpTransferDetailsViewModel@InjectConstructor constructor(private val deleteRoundUpTransactionUseCase: DeleteRoundUpTransactionUseCase,
                                                         private val getRoundUpTransferDetailsUseCase: GetRoundUpTransferDetailsUseCase): DataModelViewModel<RoundUpTransferDetailsState>(),
                                                                                                RoundUpTransferDetailsContract
{
    override fun getTransactionDetails(id: String)
    {
        // only a success callback is given; the error callback keeps its default
        getRoundUpTransferDetailsUseCase.read(TransactionDetailsParams(id)).subscribe(this) { transactionDetails ->
            read { transactionDetailsState ->
                transactionDetailsState.setTransactionDetails(transactionDetails)
            }
        }
    }

    override fun deleteRoundUpTransaction(id: String)
    {
        // The delete result is passed unchanged to setDeleted; as with the details load, only a
        // success handler is given here.
        deleteRoundUpTransactionUseCase.read(DeleteTransactionParams(id)).subscribe(this) { deleted ->
            read { transactionDetailsState->
                transactionDetailsState.setDeleted(deleted)
            }
        }
    }

}
