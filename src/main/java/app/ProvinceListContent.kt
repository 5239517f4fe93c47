/*
 * Fills a lazy list scope with one composable item per province. Each row's class depends on its
 * position: the first index gets FirstProvinceItem, the last gets LastProvinceItem and all others
 * get MiddleProvinceItem. Every item is wrapped through ComposableLambdas.lambdaInstance with its
 * own fixed key.
 */
package app

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ProvinceModel

internal class ProvinceListContent(
    private val models: List<ProvinceModel>?,
    private val screen: ProvinceList,
    private val function: (ProvinceListEvent.Action) -> Unit
) : (ListScope) -> Unit {
    override operator fun invoke(scope: ListScope) = addItems(scope)


    @Suppress("UNCHECKED_CAST")
    fun addItems(scope: ListScope) {
        // A null model list adds no items at all.
        val items = models ?: return
        for ((i, model) in items.withIndex()) {
            // The first-index check runs before the last-index check, so a one-element list gets
            // only a first-style row, while a two-element list gets indices 0 and 1 as first and
            // last.
            if (i == 0) {
                ListScope.item(
                    scope,
                    ComposableLambdas.lambdaInstance(
                        1623240181,
                        true,
                        FirstProvinceItem(screen, model, function)
                    ) as Function3<ListItemScope, Composer, Int, Unit>
                )
            } else if (i == items.size - 1) {
                ListScope.item(
                    scope,
                    ComposableLambdas.lambdaInstance(
                        958623276,
                        true,
                        LastProvinceItem(screen, model, function)
                    ) as Function3<ListItemScope, Composer, Int, Unit>
                )
            } else {
                ListScope.item(
                    scope,
                    ComposableLambdas.lambdaInstance(
                        -1984786804,
                        true,
                        MiddleProvinceItem(screen, model, function)
                    ) as Function3<ListItemScope, Composer, Int, Unit>
                )
            }
        }
    }
}
