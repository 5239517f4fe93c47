package o

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Kiddo u14 parent get cards: loads the parent's wallet cards that can be used for a transfer with the
 * child's card. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation.
 */
interface KiddoU14ParentGetCardsUseCase : BaseUseCase<KiddoU14ParentGetCardsParams, List<MatrixHCECard>, Nothing> {

    /**
     * Loads the cards for [params] in the scope of [viewModel]; a result that [condition] accepts is folded into
     * its state with [reducer].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: KiddoU14ParentGetCardsParams,
        condition: (Resource<List<MatrixHCECard>>) -> Boolean,
        reducer: (S, Resource<List<MatrixHCECard>>) -> S,
    ) = BaseUseCase.execute<List<MatrixHCECard>, S>(
        this, viewModel, params, condition, null, true, null, null, reducer, 0,
    )
}
