/*
 * Shows a toast on the add-money screen saying the card cannot be changed, as a no-argument
 * callback for a view.
 */
package o

import shared.StringResolver

internal class CantChangeReadToast(
    private val fragment: AddMoneyFragment
) : () -> Unit {

    override fun invoke() {
        showToast()
    }

    fun showToast() {
        BaseFragment.showToast(
            fragment as BaseFragment,
            StringResolver.getString(ro.fenbeto.pay.R.string.salary_porting_cant_change_card)
        )
    }
}
