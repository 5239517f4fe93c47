package ro.fenbeto.businessmodel.travelinsurance.model

import org.parceler.Parcel

/**
 * A travel insurance policy of the user: its title, travel type, status, the flow id (the policy
 * number) that reopens it, whether it is a return trip, and whether it is active.
 */
@Parcel
data class PolicyModel(
    val title: String?,
    val type: String?,
    val status: PolicyStatus,
    val flowId: String?,
    val isReturnTrip: Boolean,
    val isActive: Boolean
)
