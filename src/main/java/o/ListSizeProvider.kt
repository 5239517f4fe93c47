package o

import domain.AccountItem
import kotlin.jvm.internal.Lambda

/** Supplies the current number of accounts held by [accountsState]. */
internal class ListSizeProvider(
    val accountsState: ValueBox<List<AccountItem>>,
) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = accountsState.current().size
}
