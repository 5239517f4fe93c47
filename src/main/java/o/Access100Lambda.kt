/*
 * Fills a lazy list scope with one composable item per string in the list, all built with the same
 * Fips186Params. The first string gets a FirstItemLambda, the last a LastItemLambda and every
 * other string a MiddleItemLambda. Each is wrapped by ComposableLambdas.lambdaInstance with a
 * fixed key per kind before it is passed to LazyScope.item.
 */
package o

import app.MiddleItemLambda

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class Access100Lambda(
    private val list: List<String>?,
    private val fips: Fips186Params
) : Lambda<Unit>(1), Function1<LazyScope, Unit> {

    override fun invoke(p1: LazyScope) {
        addItems(p1)
    }

    @Suppress("UNCHECKED_CAST")
    fun addItems(scope: LazyScope) {
        // A null list adds no items, and an empty list adds none either.
        val items = list
        if (items != null) {
            val params = fips
            // Index 0 is tested before the last index, so a one-string list yields only a first
            // item. With three strings, index 0 is first, 1 is middle and 2 is last.
            items.forEachIndexed { index, s ->
                if (index == 0) {
                    LazyScope.item(
                        scope,
                        ComposableLambdas.lambdaInstance(1579133823, true, FirstItemLambda(params, s))
                            as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
                    )
                } else if (index == items.size - 1) {
                    LazyScope.item(
                        scope,
                        ComposableLambdas.lambdaInstance(-650670296, true, LastItemLambda(params, s))
                            as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
                    )
                } else {
                    LazyScope.item(
                        scope,
                        ComposableLambdas.lambdaInstance(-1986487608, true, MiddleItemLambda(params, s))
                            as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
                    )
                }
            }
        }
    }
}
