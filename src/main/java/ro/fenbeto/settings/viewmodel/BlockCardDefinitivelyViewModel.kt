/*
 * Backs a permanent card-block screen by collecting each use case's result into the CardBlockState
 * model through modelBy. The screen loads card details for the toolbar, stores a chosen blocking
 * reason, sends the block request and checks whether reissue is active.
 */
package ro.fenbeto.settings.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.BlockCardParams
import domain.BlockCardUseCase
import domain.BlockingReason
import o.CardActions
import o.CardBlockState
import domain.CardMapper
import domain.CheckIsReissueCardActiveUseCase
import domain.GetCardDataParams
import domain.GetCardDataUseCase
import domain.collectIn
import domain.modelBy
import javax.inject.Inject

class BlockCardDefinitivelyViewModel @Inject constructor(
    private val getCardDataUseCase: GetCardDataUseCase,
    private val blockCardUseCase: BlockCardUseCase,
    private val checkIsReissueCardActiveUseCase: CheckIsReissueCardActiveUseCase
) : DataModelViewModel<CardBlockState>(), CardActions {

    /**
     * Only selectBlockingReason sets this, so calling blockCard first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBlockingReason: BlockingReason

    override fun updateToolbarTitle(cardId: String) {
        getCardDataUseCase.read(GetCardDataParams(cardId))
            .collectIn(this) { card: MatrixHCECard? ->

                modelBy {
                    cardName = card?.let {
                        CardMapper.toBuilder(it)?.displayName
                    }
                    lastFour = card?.fourDigitPan
                    // A null card counts as not definitive, so this field is never null.
                    isCardDefinitive = card?.let {
                        CardMapper.isDefinitive(it)
                    } ?: false
                }
            }
    }

    override fun selectBlockingReason(code: Int) {
       // An unknown code makes fromCode return null and !! throws, leaving any earlier reason
       // unchanged.
       mBlockingReason = BlockingReason.fromCode(code)!!
    }

    override fun blockCard(cardId: String) {
        blockCardUseCase.read(BlockCardParams(cardId, mBlockingReason))
            .collectIn(this) { result: Pair<String, String> ->
                modelBy { cardBlockResponse = result }
            }
    }

    override fun checkIfReissueCardActive() {
        checkIsReissueCardActiveUseCase.collectIn(this) { isActive: Boolean ->
            modelBy { isReissueCardActive = isActive }
        }
    }
}
