package app

/** The loan origination part of [LoanAccountsResponse] as the server sends it. */
class LoanOrigination
