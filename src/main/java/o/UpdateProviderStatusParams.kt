package o

import common.ProviderStatus

/** The parameters of changing the status of a Pago provider: the id of the provider and its new status. */
data class UpdateProviderStatusParams(
    val providerId: String,
    val status: ProviderStatus,
)
