/*
 * Gathers the values a round-up transfer input state needs: the destination card, the round-up
 * balance for a card id, and whether a network connection is present. Each method subscribes to
 * one use case with the view model as first argument and, on success, writes the value into the
 * shared RoundUpTransferInputState through read. The three calls are independent, and none reads
 * what another has stored.
 */
package ro.fenbeto.roundup.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import o.GetMatrixHceCardUseCase
import domain.GetRoundUpBalanceUseCase
import domain.InjectConstructor
import domain.MatrixHceCardParams
import domain.RoundUpBalanceParams
import domain.RoundUpTransferInputContract
import domain.RoundUpTransferInputState
import domain.read

class RoundUpTransferInputViewModel@InjectConstructor constructor(private val getMatrixHceCardUseCase: GetMatrixHceCardUseCase,
                                                       private val getRoundUpBalanceUseCase: GetRoundUpBalanceUseCase,
                                                       private val checkForNetworkUseCase: CheckForNetworkUseCase): DataModelViewModel<RoundUpTransferInputState>(), RoundUpTransferInputContract
{
    override fun getToCard(cardId:String)
    {
        // only a success callback is given; the error callback keeps its default
        getMatrixHceCardUseCase.read(MatrixHceCardParams(cardId)).subscribe(this) { card ->
            read { roundUpTransferInputState ->
                roundUpTransferInputState.setCard(card)
            }
        }
    }

    override fun getRoundUpBalance(cardId:String)
    {
        // Unlike the card and connection results, the balance result is not stored as delivered:
        // its own read() is called first, and that value goes to setBalance.
        getRoundUpBalanceUseCase.read(RoundUpBalanceParams(cardId)).subscribe(this) { balanceResult ->
            read { roundUpTransferInputState ->
                roundUpTransferInputState.setBalance(balanceResult.read())
            }
        }
    }

    override fun checkInternetConnection()
    {
        // the network check use case is itself the observable result
        checkForNetworkUseCase.subscribe(this) { connected ->
            read { roundUpTransferInputState ->
                roundUpTransferInputState.setInternetConnected(connected)
            }
        }
    }

}
