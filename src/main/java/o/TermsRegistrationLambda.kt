/*
 * Adds three items to a ListScope in a fixed order, one built from the TermsItem and two from the
 * TermsActions, each wrapped as a Function3 of item scope, Composer and Int.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class TermsRegistrationLambda(private val background: TermsItem, private val actions: TermsActions) : Lambda<Unit>(1), Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        // Forwards to register, so this object can be passed wherever a one-argument ListScope
        // function is expected.
        register(scope)
    }

    @Suppress("UNCHECKED_CAST")
    fun register(scope: ListScope) {
        // The order of these three calls sets the order in which the items are added.
        ListScope.item(scope, ComposableLambdas.lambdaInstance(-2074530304, true, TermsContentLambda(background)) as Function3<ListItemScope, Composer, Int, Unit>)
        ListScope.item(scope, ComposableLambdas.lambdaInstance(-1933430089, true, ComposeContentLambda(actions)) as Function3<ListItemScope, Composer, Int, Unit>)
        ListScope.item(scope, ComposableLambdas.lambdaInstance(-1299131080, true, ComposableContentWrapper(actions)) as Function3<ListItemScope, Composer, Int, Unit>)
    }
}
