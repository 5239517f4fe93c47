package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The body of the car details request (rca/utils/cars), as o/CarFlow builds it. */
class CarDetailsDto(
    @field:DocumentProcessingUseCaseResult("brand") val brand: String,
    @field:DocumentProcessingUseCaseResult("model") val model: String,
)
