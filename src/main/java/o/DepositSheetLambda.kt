/*
 * Adds one item to the given ListScope: a ComposableLambdas.create wrapper keyed 897449355 around
 * DepositContentLambda, which renders content for state.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class DepositSheetLambda(
    private val content: Function3<DepositState, Composer, Int, Unit>,
    internal val state: DepositState
) : Lambda<Unit>(1), Function1<ListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ListScope) {
        ListScopes.addItem(
            scope,
            ComposableLambdas.create(897449355, true, DepositContentLambda(content, state))
                    as Function3<ItemScope, Composer, Int, Unit>
        )
    }
}
