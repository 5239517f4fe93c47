package app.pago.rca.data.dto.address

import o.DocumentProcessingUseCaseResult

/** A locality inside a [CountyDto]. */
class CityDto(
    @field:DocumentProcessingUseCaseResult("id") val id: Int,
    @field:DocumentProcessingUseCaseResult("name") val name: String,
)
