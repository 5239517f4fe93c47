/*
 * Returns true only when the progress Field is neither consumed nor loading. Either of the two
 * makes it false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.Progress

private object AllBannersViewModelHandleEvent37 : (Field<Progress>) -> Boolean {
    override fun invoke(available: Field<Progress>): Boolean {
        return !available.consumed && !available.isLoading
    }
}
