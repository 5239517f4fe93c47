package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** A leasing company of the static data, as the server sends it. */
data class LeasingStaticDto(
    @field:DocumentProcessingUseCaseResult("id") val id: Int,
    @field:DocumentProcessingUseCaseResult("name") val name: String
)
