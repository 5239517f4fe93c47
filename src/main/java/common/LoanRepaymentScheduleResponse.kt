package common

import java.math.BigDecimal

/** One installment of a loan's repayment schedule as the service gives it; every field may be missing. */
class LoanRepaymentScheduleResponse(
    private val paymentDate: String? = null,
    private val amount: Double? = null,
    private val totalLock: BigDecimal? = null,
    private val lockRelease: BigDecimal? = null,
    private val totalLoanAmount: BigDecimal? = null,
    private val ibanDestinatar: String? = null,
    private val outstandingPrincipal: BigDecimal? = null,
    private val currencyId: String? = null,
    private val debtService: Double? = null,
    private val outstandingLoanBalance: BigDecimal? = null,
    private val outstandingInterest: BigDecimal? = null,
    private val paymentNo: String? = null,
) {
    fun paymentDate(): String? = paymentDate

    fun totalLock(): BigDecimal? = totalLock

    fun lockRelease(): BigDecimal? = lockRelease

    fun totalLoanAmount(): BigDecimal? = totalLoanAmount

    fun ibanDestinatar(): String? = ibanDestinatar

    fun outstandingPrincipal(): BigDecimal? = outstandingPrincipal

    fun currencyId(): String? = currencyId

    fun outstandingLoanBalance(): BigDecimal? = outstandingLoanBalance

    fun outstandingInterest(): BigDecimal? = outstandingInterest

    fun paymentNo(): String? = paymentNo

    companion object {
        private const val AMOUNT_KEY = -1479045687
        private const val DEBT_SERVICE_KEY = 601192362

        /**
         * The accessors that the compiled callers reach through the dispatcher, chosen by [key]: the amount and the
         * debt service of the installment in args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? {
            val response = args[0] as LoanRepaymentScheduleResponse
            return when (key) {
                AMOUNT_KEY -> response.amount
                DEBT_SERVICE_KEY -> response.debtService
                else -> throw IllegalArgumentException("No accessor for key $key")
            }
        }
    }
}
