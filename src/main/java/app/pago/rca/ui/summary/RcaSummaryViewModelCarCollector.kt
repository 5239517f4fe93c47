package app.pago.rca.ui.summary

import app.pago.rca.domain.models.car.PagoCar

/**
 * Reacts to car changes by validating the details and setting up the RCA details
 */
internal class RcaSummaryViewModelCarCollector(private val viewModel: RcaSummaryViewModel) {

    suspend operator fun invoke(car: PagoCar?) {
        viewModel.validateCarDetails()
        viewModel.checkDetailsValidity()
        // The resend-email check runs only for a non-null car. Validation and RCA setup still run
        // on null.
        if (car != null) viewModel.shouldBlockResendEmailButtonOnInit()
        viewModel.setUpRcaDetails(car?.rcaPolicy, car?.createdAt)
    }
}
