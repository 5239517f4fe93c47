package app

/** A loan account as the server sends it; [LoanAccountsResponse] lists them. */
class LoanAccountDto
