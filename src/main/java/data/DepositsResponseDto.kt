package data

/** The deposits that CurrencyDepositsDto.depositsResponseDto holds. Nothing in the app reads one of its fields, so it declares none. */
class DepositsResponseDto
