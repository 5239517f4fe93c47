package common

/** The leasing confirmation that its callers hand on; they read none of its members. */
class LeasingConfirmation
