/*
 * Builds a LoanOriginationCustomerInfoModel from a submitted-document result, passing ten
 * constructor arguments in order: a value from PoaHostFragmentPoaResultExit.read over a dispatched
 * lookup, then eight text accessors and one more dispatched text value.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanOriginationCustomerInfoModel

object PoaHostFragmentPoaResultExitCreator {
    /**
     * Each nullable text value falls back to an empty string, so the model never receives null for
     * those fields.
     */
    @JvmStatic
    fun create(result: PoaHostFragmentPoaResultOnDocumentSubmittedResult): LoanOriginationCustomerInfoModel = LoanOriginationCustomerInfoModel(
        PoaHostFragmentPoaResultExit.read(
            PoaHostFragmentPoaResultOnDocumentSubmittedResult.dispatch(
                arrayOf<Any>(result), -840208425, 840208425, System.identityHashCode(result)
            ) as PoaHostFragmentPoaResultCanceled
        ),
        result.cnp() ?: "",
        result.firstName() ?: "",
        result.read() ?: "",
        result.write() ?: "",
        result.birthCountry() ?: "",
        result.citizenship() ?: "",
        result.invoke().orEmpty(),
        (PoaHostFragmentPoaResultOnDocumentSubmittedResult.dispatch(
            arrayOf<Any>(result), 109467542, -109467541, System.identityHashCode(result)
        ) as String?) ?: "",
        result.viewModels() ?: "",
    )
}
