package core

/** [ScaVerifyOtpUseCase] under the name that the SCA view model imports. */
typealias VerifyScaOtpUseCase = ScaVerifyOtpUseCase
