/*
 * Builds the rows of a lazy consent list. Each fragment becomes one item, and its content is a
 * first, last or middle item composable. Each one is wrapped through LambdaFactory with its own
 * key and bound to the same screen and text.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ConsentItemsLambda(
    private val list: List<UserConsentFragment>?,
    private val screen: ConsentList,
    private val text: String
) : Lambda<Unit>(1),
    Function1<ListScope, Unit> {
    override fun invoke(p1: ListScope): Unit {
        addItems(p1)
        return Unit
    }

    /**
     * Adds one item per fragment, in list order; a null list adds nothing.
     */
    fun addItems(`$this$LazyColumn`: ListScope) {
        var i = 0
        list?.let { list ->
            for (fragment in list) {
                // Position decides the variant, and index 0 is checked before the last index. A
                // one-element list therefore gets only the first-item content, while for two
                // elements index 0 is first and index 1 is last.
                val itemIndex = i++
                val content: Function3<ItemScope, Composer, Int, Unit> = if (itemIndex == 0) {
                    LambdaFactory.create(
                        -1365901657,
                        true,
                        FirstConsentItemLambda(
                            screen,
                            fragment,
                            text
                        )
                    ) as Function3<ItemScope, Composer, Int, Unit>
                } else if (itemIndex == list.size - 1) {
                    LambdaFactory.create(
                        -495932208,
                        true,
                        LastConsentItemLambda(
                            screen,
                            fragment,
                            text
                        )
                    ) as Function3<ItemScope, Composer, Int, Unit>
                } else {
                    LambdaFactory.create(
                        -1132640144,
                        true,
                        MiddleConsentItemLambda(screen, fragment, text)
                    ) as Function3<ItemScope, Composer, Int, Unit>
                }
                ListScope.item(
                    `$this$LazyColumn`,
                    content
                )
            }

        }

    }
}
