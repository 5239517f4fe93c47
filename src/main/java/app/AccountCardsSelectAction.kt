/*
 * Wraps a callback so that selecting an account item forwards that item unchanged to it.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountCardsSelectAction(
    private val callback: (AccountItem) -> Unit
) : Lambda<Unit>(1), (AccountItem) -> Unit {

    fun select(analyze: AccountItem) {
        callback.invoke(analyze)
    }

    override fun invoke(analyze: AccountItem) {
        select(analyze)
    }
}
