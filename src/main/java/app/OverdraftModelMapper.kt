/*
 * Maps an overdraft response entry onto OverdraftModel, copying fields in order, turning a null
 * type into an empty string, and taking the final BigDecimal from dispatch.
 */
package app

import java.math.BigDecimal

import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

object OverdraftModelMapper {

    @JvmStatic
    fun toOverdraftModel(overdraft: OverdraftResponse.Overdraft) = OverdraftModel(
            overdraft.overdraftId,
            overdraft.type.orEmpty(),
            overdraft.creditLimit,
            overdraft.minLimit,
            overdraft.availableAmount,
            overdraft.interestRate,
            OverdraftResponse.Overdraft.dispatch(arrayOf<Any?>(overdraft), 1954573511, -1954573511,
                    System.identityHashCode(overdraft)) as BigDecimal
    )
}
