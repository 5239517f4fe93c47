package core

object PassportMapper {
    @JvmStatic
    fun toPassport(flag: BalanceFlag): BalanceCheckStatus {
        val checkedBalance = flag.checkedBalance
        return BalanceCheckStatus(checkedBalance)
    }
}
