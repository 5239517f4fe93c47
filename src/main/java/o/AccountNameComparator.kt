/*
 * Sorts account items by display name with a collator for the app's current language.
 */
package o

import domain.AccountItem
import java.text.Collator
import java.util.Comparator
import ro.fenbeto.commons.CommonApp

class AccountNameComparator: Comparator<AccountItem> {
    private fun compareByCollator(first: AccountItem, second: AccountItem): Int {
        // The collator is fetched on every compare call, so a language change applies to the next
        // comparison.
        val collator = Collator.getInstance(FormatUtils.Companion.toLocale(CommonApp.getInstance().getLanguage()))

        return collator.compare(first.getDisplayName(), second.getDisplayName())
    }

    override fun compare(p0: AccountItem, p1: AccountItem): Int {
        return compareByCollator(p0, p1)
    }
}
