/*
 * Builds a LoanNextInstallmentModel from a PoaResultObserver as twelve positional values, with
 * null numbers turned into 0.0 and null text into empty strings.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel

/**
 * The fifth and sixth values are read through PoaResultObserver.dispatch on this object.
 */
fun PoaResultObserver.toNextInstallmentModel(): LoanNextInstallmentModel =
    LoanNextInstallmentModel(
        stringA.orEmpty(),
        numberA ?: 0.0,
        numberB ?: 0.0,
        numberC ?: 0.0,
        (PoaResultObserver.dispatch(arrayOf<Any>(this), 1042044121, -1042044120, System.identityHashCode(this)) as Double?) ?: 0.0,
        (PoaResultObserver.dispatch(arrayOf<Any>(this), 1748770503, -1748770503, System.identityHashCode(this)) as String?).orEmpty(),
        numberE ?: 0.0,
        textA.orEmpty(),
        numberF ?: 0.0,
        numberG ?: 0.0,
        numberH ?: 0.0,
        textB.orEmpty()
    )
