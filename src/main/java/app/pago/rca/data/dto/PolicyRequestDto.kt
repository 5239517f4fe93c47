package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult as JsonName

data class PolicyRequestDto(
    @field:JsonName("carId")
    var carId: String?,
    @field:JsonName("endDate")
    var endDate: Long?
)
