/*
 * Adds one item to a ListScope. The stored radius, title and content composable are wrapped in
 * SelectDepositContent, turned into a composable lambda by LambdaFactory under a fixed key, and
 * passed to ListScope.item.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class SelectDepositSetContent(
    private val radius: Float,
    private val title: String,
    private val content: (Composer, Int) -> Unit
) : Lambda<Unit>(1), (ListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ListScope) {
        ListScope.item(
            scope,
            LambdaFactory.create(
                1260920418,
                true,
                SelectDepositContent(radius, title, content)
            ) as Function3<ItemScope, Composer, Int, Unit>
        )
    }
}
