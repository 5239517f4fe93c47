/*
 * Returns true while the progress Field is not consumed, whether or not it is loading.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Field
import common.Progress

private object AllBannersViewModelHandleEvent38 : (Field<Progress>) -> Boolean {
    override fun invoke(available: Field<Progress>): Boolean {
        return !available.consumed
    }
}
