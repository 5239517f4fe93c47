package ro.fenbeto.enrollment.viewmodel

import o.Holder
import o.SelectedAccount

/**
 * Predicate which tells whether the given accounts holder is available.
 */
internal object HandleEvent21 : (Holder<List<SelectedAccount>>) -> Boolean {

    override fun invoke(accounts: Holder<List<SelectedAccount>>): Boolean {
        // Availability is left to Holder.isAvailable; the list contents are not inspected.
        return Holder.isAvailable(accounts)
    }
}
