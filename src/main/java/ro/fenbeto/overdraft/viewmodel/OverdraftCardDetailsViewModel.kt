/*
 * Loads two pieces of overdraft data for the card details screen: the offer card, as a
 * MatrixHCECard, and the overdraft info model. Each method observes its use case directly, with no
 * params object, and passes what it emits to the view through ViewStateUpdater.
 */
package ro.fenbeto.overdraft.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel

import common.GetOverdraftInfoModelUseCase
import common.GetOverdraftOfferCardUseCase
import common.InjectConstructor
import common.OverdraftCardDetailsContract
import common.OverdraftCardDetailsView
import common.ViewStateUpdater

import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel

class OverdraftCardDetailsViewModel @InjectConstructor constructor(
    private val getOverdraftOfferCardUseCase: GetOverdraftOfferCardUseCase,
    private val getOverdraftInfoModelUseCase: GetOverdraftInfoModelUseCase
) : DataModelViewModel<OverdraftCardDetailsView>(),
    OverdraftCardDetailsContract {

    /**
     * The emitted card goes unchanged to the view's onOfferCard.
     */
    fun getOfferCard() {
        getOverdraftOfferCardUseCase
            .observe(this) { result: MatrixHCECard ->
                ViewStateUpdater.read(this) { loadingState: OverdraftCardDetailsView ->
                    loadingState.onOfferCard(result)
                }
            }
    }

    /**
     * The info model is nullable and is passed to the view's write as it is, so the view must
     * accept null.
     */
    override fun getOverdraftInfoModel() {
        getOverdraftInfoModelUseCase
            .observe(this) { result: CardInfoModel.OverdraftInfoModel? ->
                ViewStateUpdater.read(this) { loadingState: OverdraftCardDetailsView ->
                    loadingState.write(result)
                }
            }
    }
}
