package core

/** Verifies with the bank the one-time code of the strong customer authentication; the result is the verified code. */
abstract class ScaVerifyOtpUseCase : RequestParamsUseCase<VerifyOtpRequest, String>()
