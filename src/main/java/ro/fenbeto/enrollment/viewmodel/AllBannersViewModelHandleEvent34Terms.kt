/*
 * Returns a Terms result with the value of the rcaTerms Field given at construction. The Boolean
 * argument is never read.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Action.Result
import common.Field
import common.Term

private class AllBannersViewModelHandleEvent34Terms(
    private val rcaTerms: Field<List<Term>>,
) : (Field<Boolean>) -> Result {
    override fun invoke(available: Field<Boolean>): Result {
        return Result.Terms(value = rcaTerms.value)
    }
}
