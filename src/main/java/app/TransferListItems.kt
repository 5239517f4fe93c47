/*
 * List-building callback that adds the transfer screen's items to a ListScope: a header, then
 * either the entries item or a loading item depending on two view-model load states. The view
 * model is fetched from the screen through CallDispatcher before each check instead of being kept,
 * and TransferViewModel.dispatch supplies the state whose loading flag and data are tested first.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Lambda

internal class TransferListItems(
    private val screen: TransferScreen,
    private val background: HeaderState,
    private val params: HeaderParams,
    private val transferItems: List<TransferItem>,
    private val card: MatrixHCECard,
    private val available: LoadState<Boolean>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        fill(p1 as ListScope)
    }

    // Always adds the header item; adds the entries item when neither state is loading and
    // there is data, and the loading item while either state is loading.
    fun fill(scope: ListScope) {
        ListScope.item(
            scope,
            ComposableLambdas.lambdaInstance(590584697, true, TransferListHeader(background, params))
                as Function3<Any?, Any?, Any?, Unit>
        )
        val firstModel = CallDispatcher.call(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as TransferViewModel
        if (!(TransferViewModel.dispatch(
                arrayOf<Any?>(firstModel), 1473111196, -1473111195, System.identityHashCode(firstModel)
            ) as LoadState<*>).isLoading()
        ) {
            val secondModel = CallDispatcher.call(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as TransferViewModel
            // If the details state is loading, control falls through to the loading item below.
            if (!secondModel.getDetailsState().isLoading()) {
                val thirdModel = CallDispatcher.call(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as TransferViewModel
                // The data is cast to Collection, so a non-loading state must carry a non-null
                // collection or the cast throws.
                if (!((TransferViewModel.dispatch(
                        arrayOf<Any?>(thirdModel), 1473111196, -1473111195, System.identityHashCode(thirdModel)
                    ) as LoadState<*>).getData() as Collection<*>).isEmpty()
                ) {
                    ListScope.item(
                        scope,
                        ComposableLambdas.lambdaInstance(
                            1188519416,
                            true,
                            TransferListEntries(screen, transferItems, card, available)
                        ) as Function3<Any?, Any?, Any?, Unit>
                    )
                }
                // An empty collection therefore yields just the header, with neither entries nor
                // loading item.
                return
            }
        }
        // Reached when either state reports loading; the content comes from a shared singleton.
        ListScope.item(scope, TransferSingletons.loadingItem.getContent())
    }
}
