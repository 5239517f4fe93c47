package com.telreno.network.error

/** The error that a failed request for enrolling all accounts ends with. */
class EnrollAllAccountsInfo : ErrorException()
