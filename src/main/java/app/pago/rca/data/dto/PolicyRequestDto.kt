/*
 * Holds the car id and end date copied from a BaseRcaPolicy, each tagged with its JsonName key.
 */
package app.pago.rca.data.dto

import app.pago.rca.sdkApi.BaseRcaPolicy
import o.DocumentProcessingUseCaseResult as JsonName

data class PolicyRequestDto(
    @field:JsonName("carId")
    var carId: String?,
    @field:JsonName("endDate")
    var endDate: Long?
) {
    constructor(policy: BaseRcaPolicy) : this(policy.carId, policy.endDate)
}
