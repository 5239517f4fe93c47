package o

/** The OTP transaction that [SydeVioWithCountryCodeScreenStepBuilder] holds; its only caller reads no member of it. */
class OtpTransactionDto
