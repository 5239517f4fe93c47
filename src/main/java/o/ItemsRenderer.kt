/*
 * Turns a nullable list of consent view models into list items on a ListScope. Each model is
 * wrapped in one of three composable content classes according to its position, so the first and
 * last entries can be drawn differently from the rest. A null list adds no items.
 */
package o

import core.MiddleItemContent

import core.FirstItemContent
import androidx.compose.runtime.Composer

/**
 * Both values are fixed at construction and shared by every item it adds, so all rows use the same
 * titleBar.
 */
internal class ItemsRenderer(
    private val items: List<UserConsentViewModel>?,
    private val titleBar: TitleBar
) : kotlin.jvm.functions.Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        val list = items
        if (list != null) {
            // `when` takes the first branch that matches, so a one-item list gets only the
            // first-item content. A list of 3 yields first, middle and last.
            list.forEachIndexed { index, model ->
                when (index) {
                    0 -> {
                        ListScope.addItem(
                            scope,
                            ComposableLambdas.lambdaInstance(659987716, true, FirstItemContent(titleBar, model))
                                as kotlin.jvm.functions.Function3<ItemScope, Composer, Int, Unit>
                        )
                    }
                    // Only reached when index is not 0, so a list of 2 maps index 1 here.
                    list.size - 1 -> {
                        ListScope.addItem(
                            scope,
                            ComposableLambdas.lambdaInstance(-1831864005, true, LastItemContent(titleBar, model))
                                as kotlin.jvm.functions.Function3<ItemScope, Composer, Int, Unit>
                        )
                    }
                    else -> {
                        // Indices strictly between the first and the last, for example index 1 to
                        // 3 in a list of 5.
                        ListScope.addItem(
                            scope,
                            ComposableLambdas.lambdaInstance(2096667035, true, MiddleItemContent(titleBar, model))
                                as kotlin.jvm.functions.Function3<ItemScope, Composer, Int, Unit>
                        )
                    }
                }
            }
        }
    }
}
