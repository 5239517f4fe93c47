package domain

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

/** The designated owner dashboard state: the fields that its view model sets and reads. */
data class DesignatedOwnerDashboardState(
    val navArgs: DesignatedOwnerNavArgs? = null,
    val ownerDetails: Resource<Any?> = Resource(null),
    val lastDesignatedOwnerPaymentTransactions: shared.Resource<List<PaymentTransactionModel>> = shared.Resource(),
    val shouldShow: Resource<Boolean> = Resource(false),
) : shared.ViewState
