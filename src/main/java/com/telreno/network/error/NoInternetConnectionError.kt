package com.telreno.network.error

/** No connection to the internet. */
class NoInternetConnectionError : ErrorException()
