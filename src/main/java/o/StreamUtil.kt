/*
 * Turns the card-detail stream for one card id into a stream of card info results. Each successful
 * step from getCardDetails is combined with the HCE card returned by InternalDocSide.dispatch and
 * with the step's overdraft. The result is an OverdraftInfoModel or a NoInfoCreditModel fallback.
 * Loading and failure steps pass through without a model. write returns the same fallback, and
 * mapResult returns its input unchanged.
 */
package o

import app.DateUtil
import com.insidesecure.hce.MatrixHCECard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

class StreamUtil @Injectable constructor(
    private val impl: PKCS12BagAttributeCarrierImpl,
    private val side: InternalDocSide
) : MRZData<DateUtil, CardInfoModel>() {

    /**
     * Maps the card details of the given card to its overdraft info,
     * or to [CardInfoModel.NoInfoCreditModel] when the card or its overdraft is missing.
     */
    override fun read(params: DateUtil): Flow<Resource<CardInfoModel>> {
        return impl.getCardDetails(params.cardId).map { step ->
            if (!step.isLoading() && !step.isFailure()) {
                // looks up the HCE card for this card id
                val card = InternalDocSide.dispatch(
                    arrayOf<Any?>(side, params.cardId),
                    -476370552,
                    476370555,
                    System.identityHashCode(side)
                ) as MatrixHCECard?
                val overdraft: OverdraftModel? = step.data?.overdraft?.toOverdraftModel()
                val info = safeLet(card, overdraft) { matrixCard, overdraftModel ->
                    card?.let { SHA1SHA1Mac.attachOverdraft(it, overdraftModel) }
                    CardInfoModel.OverdraftInfoModel(
                        params.cardId,
                        overdraftModel,
                        SHA1SHA1Mac.getLifecycle(matrixCard),
                        SHA1SHA1Mac.getCardState(matrixCard),
                        SHA1SHA1Mac.getCardLabels(matrixCard)
                    )
                }
                // When safeLet yields null, NoInfoCreditModel is emitted instead, tagged as
                // NETWORK data.
                resourceOf(info ?: CardInfoModel.NoInfoCreditModel(), DataSource.NETWORK)
            } else {
                // Loading and failed steps keep their status but carry no data.
                step.withData(null)
            }
        }
    }

    override fun write(): CardInfoModel {
        return CardInfoModel.NoInfoCreditModel()
    }

    override fun mapResult(model: CardInfoModel): CardInfoModel {
        return model
    }
}
