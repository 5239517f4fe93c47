/*
 * Reports true while the list result is loading or when invoking the result returns true.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.Async
import domain.ListItem

internal object HandleEvent1 : (Async<List<ListItem>>) -> Boolean {
    override fun invoke(p1: Async<List<ListItem>>): Boolean = Async.isLoading(p1) || p1.invoke()
}
