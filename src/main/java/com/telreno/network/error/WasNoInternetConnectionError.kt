package com.telreno.network.error

/** The connection to the internet was lost while the request ran. */
class WasNoInternetConnectionError : ErrorException()
