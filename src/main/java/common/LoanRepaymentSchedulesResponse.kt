package common

/** A loan's repayment schedule as the service gives it: its name and its installments. */
class LoanRepaymentSchedulesResponse(
    private val name: String? = null,
    private val schedules: List<LoanRepaymentScheduleResponse> = emptyList(),
) {
    fun name(): String? = name

    fun schedules(): List<LoanRepaymentScheduleResponse> = schedules
}
