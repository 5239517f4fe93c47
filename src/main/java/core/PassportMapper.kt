/*
 * Converts a BalanceFlag into a BalanceCheckStatus that carries only its checked-balance value.
 */
package core

import o.BalanceFlag
import o.CheckedBalanceState as BalanceCheckStatus

object PassportMapper {
    @JvmStatic
    fun toPassport(flag: BalanceFlag): BalanceCheckStatus {
        val checkedBalance = flag.checkedBalance
        return BalanceCheckStatus(checkedBalance)
    }
}
