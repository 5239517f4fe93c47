package ro.fenbeto.enrollment.viewmodel.salaryporting

/**
 * What the salary porting card picker was opened for. [ErrorPickedAccount] stands for a picker opened without a
 * flow in its navigation data.
 */
sealed class PickCardForSalaryPortingFlow {

    object ErrorPickedAccount : PickCardForSalaryPortingFlow()
}
