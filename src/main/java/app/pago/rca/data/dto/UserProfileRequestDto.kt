package app.pago.rca.data.dto

import o.DocumentProcessingUseCaseResult

/** The body of the user profile request (rca/users), as o/ConsentManager builds it. */
class UserProfileRequestDto(
    @field:DocumentProcessingUseCaseResult("userId") val userId: String,
)
