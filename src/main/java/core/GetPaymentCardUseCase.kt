package core

/** Reads the masked number of the card that pays from the account with the given IBAN. */
abstract class GetPaymentCardUseCase : RequestParamsUseCase<PaymentCardParams, String>()
